package unnamed;

import com.norvilor.photobooth.domain.printer.PrintProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable row with a status indicator, a weighted title and subtitle column, and an action
 * button shown only while inProgress.
 */
public final class PrintProgressContent implements Function2 {
  public final boolean inProgress;
  public final String title;
  public final String subtitle;
  public final boolean isFailed;
  public final PrintProgress progress;
  public final long indicatorColor;
  public final ClickHandler action;
  
  public PrintProgressContent(boolean inProgress, boolean isFailed, PrintProgress progress, long indicatorColor, ClickHandler action, String title, String subtitle) {
    this.inProgress = inProgress;
    this.isFailed = isFailed;
    this.progress = progress;
    this.indicatorColor = indicatorColor;
    this.action = action;
    this.title = title;
    this.subtitle = subtitle;
  }
  
  @Override
  public final Object invoke(Object composerValue, Object changedValue) {
    Composer composer = (Composer) composerValue;
    int changed = (Integer) changedValue;
    // composition is skipped when the changed flags say nothing is dirty
    boolean dirty = (changed & 3) != 2;
    int changedBit = changed & 1;
    Composer slots = (Composer) composer;
    // When nothing changed, skipToGroupEnd keeps the slot table aligned without re-emitting
    // children.
    if (slots.shouldExecute(dirty, changedBit)) {
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Modifier rowModifier = Paddings.padding(modifier, 14.0f);
      ColorScheme2 verticalAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
      DialogState rowPolicy = ContentColors.rememberContentColor(Alignments.START, verticalAlignment, slots, 48);
      int rowKeyHash = Long.hashCode(slots.getCompositeKeyHashCode());
      CompositionLocalMap rowLocals = slots.buildContext();
      Modifier resolvedRow = ModifierResolver.resolve(slots, rowModifier);

      UiNodes.COMPANION.getClass();
      slots.useNode();
      boolean inserting = slots.getInserting();
      // On first composition a node is created; on recomposition the existing node is reused. The
      // setters below run in both cases.
      if (inserting) {
        slots.createNode(Colors2.NODE_FACTORY);
      } else {
        slots.useNode();
      }
      Function2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
      ComposeNodeSetters2.set(slots, setMeasurePolicy, rowPolicy);

      Function2 setLocals = ComposeNodeSetters.SET_LOCALS;
      ComposeNodeSetters2.set(slots, setLocals, rowLocals);

      Integer rowKey = rowKeyHash;
      Function2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
      ComposeNodeSetters2.set(slots, setKeyHash, rowKey);

      ComposeNodeSetters2.endSet(slots);

      Function2 setModifier = ComposeNodeSetters.SET_MODIFIER;
      ComposeNodeSetters2.set(slots, setModifier, resolvedRow);

      long color = indicatorColor;
      if (!inProgress) {
        // Each branch opens its own replaceable group key, so switching between the indicator and
        // the icon replaces the group instead of reusing its slots.
        slots.startReplaceableGroup(124393286);
        ProgressIndicators.circular(SizeModifiers.size(modifier, 18.0f), 0L, null, slots, 6, 6);
        slots.endReplaceGroup();
      } else {
        slots.startReplaceableGroup(-438709832);
        IconViews.icon(isFailed ? SpinnerIcons.icon() : progress instanceof PrintProgress.Completed ? CheckIcons.icon() : ErrorIcons.icon(), null, SizeModifiers.size(modifier, 20.0f), color, slots, 432, 0);
        slots.endReplaceGroup();
      }

      // The column is padded by 12 and takes the remaining row width with weight 1, filling it.
      Modifier columnModifier = Spacers.paddedWeight(modifier, 12.0f, slots, 1.0f, true);
      MeasurePolicy columnPolicy = RowLayouts.measurePolicy(Alignments.TOP, ComposeDefaults.VERTICAL_BIAS_START, slots, 0);
      int columnKeyHash = Long.hashCode(slots.getCompositeKeyHashCode());
      CompositionLocalMap columnLocals = slots.buildContext();
      Modifier resolvedColumn = ModifierResolver.resolve(slots, columnModifier);

      slots.useNode();
      if (slots.getInserting()) {
        slots.createNode(Colors2.NODE_FACTORY);
      } else {
        slots.useNode();
      }
      ComposeNodeSetters2.set(slots, setMeasurePolicy, columnPolicy);
      ComposeNodeSetters2.set(slots, setLocals, columnLocals);
      KeyHashSetter.apply(columnKeyHash, slots, setKeyHash, slots);
      ComposeNodeSetters2.set(slots, setModifier, resolvedColumn);

      CompositionLocal themeLocal = CompositionLocals.THEME;
      // Text styles and the subtitle color come from the theme local. The title is drawn in
      // indicatorColor.
      TextStyle titleStyle = ((SettingsHolder) slots.consume(themeLocal)).textStyles.titleStyle;
      TextStyles titleWeight = TextStyles.EMPHASIZED;
      TextComposables.text(this.title, null, color, 0L, titleWeight, null, 0L,
              null, null, 0L, 0, false, 0, 0, titleStyle, slots, 1572864, 0, 131002);

      TextStyle subtitleStyle = ((SettingsHolder) slots.consume(themeLocal)).textStyles.subtitleStyle;
      long subtitleColor = ((SettingsHolder) slots.consume(themeLocal)).palette.subtitleColor;
      TextComposables.text(subtitle, null, subtitleColor, 0L, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, subtitleStyle, slots, 0, 0, 131066);
      // Closes the column node opened above.
      slots.endGroup(true);

      // Both branches open a group so the structure matches either way; only the inProgress branch
      // emits the 28-size button.
      if (inProgress) {
        slots.startReplaceableGroup(124418426);
        Modifier buttonModifier = SizeModifiers.size(modifier, 28.0f);
        DialogButton.render(1572912, 60, slots, action, DialogButtonDefaults.CONTENT, null, buttonModifier, null, false);
      } else {
        slots.startReplaceableGroup(-437878846);
      }
      slots.endReplaceGroup();
      // Closes the row node opened at the start.
      slots.endGroup(true);
    } else {
      slots.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
