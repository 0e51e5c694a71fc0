/*
 * Draws one print-status row as a composable lambda: a leading indicator, a weighted column with
 * title and subtitle, and a trailing button while printing is in progress. The leading slot shows
 * a small circular progress indicator while inProgress, and otherwise an icon chosen by failure or
 * completion and tinted with indicatorColor. Each layout node is created on first composition or
 * reused afterwards, then given its measure policy, composition locals, key hash and modifier in
 * that order. When the changed flags allow it, the whole group is skipped.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PrintProgress;

public final class PrintProgressContent implements BinaryLambda {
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
    UiComposer composer = (UiComposer) composerValue;
    int changed = (Integer) changedValue;
    // composition is skipped when the changed flags say nothing is dirty
    boolean dirty = (changed & 3) != 2;
    int changedBit = changed & 1;
    SlotComposer slots = (SlotComposer) composer;
    if (slots.shouldCompose(changedBit, dirty)) {
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      // The row is padded by 14 on every side.
      MergeableVisitor rowModifier = Paddings.padding(modifier, 14.0f);
      ColorScheme2 verticalAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
      DialogState rowPolicy = ContentColors.rememberContentColor(Alignments.START, verticalAlignment, slots, 48);
      int rowKeyHash = Long.hashCode(slots.compositionId);
      CompositionRef rowLocals = slots.compositionRef();
      MergeableVisitor resolvedRow = ModifierResolver.resolve(slots, rowModifier);

      UiNodes.COMPANION.getClass();
      slots.useNode();
      boolean inserting = slots.inserting;
      // While inserting, the node does not exist yet and is built from the factory; on
      // recomposition the existing node is reused, so its state carries over.
      if (inserting) {
        slots.createNode(Colors2.NODE_FACTORY);
      } else {
        slots.reuseNode();
      }
      ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
      ComposeNodeSetters2.set(slots, setMeasurePolicy, rowPolicy);

      ComposeActionLambda setLocals = ComposeNodeSetters.SET_LOCALS;
      ComposeNodeSetters2.set(slots, setLocals, rowLocals);

      Integer rowKey = rowKeyHash;
      ComposeActionLambda setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
      ComposeNodeSetters2.set(slots, setKeyHash, rowKey);

      ComposeNodeSetters2.endSet(slots);

      ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
      ComposeNodeSetters2.set(slots, setModifier, resolvedRow);

      long color = indicatorColor;
      if (inProgress) {
        // The two branches use different group keys, so switching between progress indicator and
        // icon replaces the slot content instead of reusing it.
        slots.startReplaceableGroup(124393286);
        ProgressIndicators.circular(SizeModifiers.size(modifier, 18.0f), 0L, null, slots, 6, 6);
        slots.endGroup(false);
      } else {
        slots.startReplaceableGroup(-438709832);
        // Failure is checked first: a failed job that also reports Completed shows the error icon,
        // and any progress that is neither shows the spinner icon.
        IconViews.icon(isFailed ? ErrorIcons.icon() : progress instanceof PrintProgress.Completed ? CheckIcons.icon() : SpinnerIcons.icon(), null, SizeModifiers.size(modifier, 20.0f), color, slots, 432, 0);
        slots.endGroup(false);
      }

      // The column gets weight 1, so it takes the row width left over after the fixed-size
      // indicator and trailing slot.
      WeightedModifier columnModifier = Spacers.paddedWeight(modifier, 12.0f, slots, 1.0f, true);
      RowMeasurePolicy columnPolicy = RowLayouts.measurePolicy(Alignments.TOP, ComposeDefaults.VERTICAL_BIAS_START, slots, 0);
      int columnKeyHash = Long.hashCode(slots.compositionId);
      CompositionRef columnLocals = slots.compositionRef();
      MergeableVisitor resolvedColumn = ModifierResolver.resolve(slots, columnModifier);

      slots.useNode();
      if (slots.inserting) {
        slots.createNode(Colors2.NODE_FACTORY);
      } else {
        slots.reuseNode();
      }
      ComposeNodeSetters2.set(slots, setMeasurePolicy, columnPolicy);
      ComposeNodeSetters2.set(slots, setLocals, columnLocals);
      KeyHashSetter.apply(columnKeyHash, slots, setKeyHash, slots);
      ComposeNodeSetters2.set(slots, setModifier, resolvedColumn);

      ThemeLocal themeLocal = CompositionLocals.THEME;
      // The title uses the theme's title style with emphasized weight and the same indicatorColor
      // as the leading icon.
      TextAppearance titleStyle = ((SettingsHolder) slots.consume(themeLocal)).textStyles.titleStyle;
      TextStyles titleWeight = TextStyles.EMPHASIZED;
      TextComposables.text(this.title, null, color, 0L, titleWeight, null, 0L,
              null, null, 0L, 0, false, 0, 0, titleStyle, slots, 1572864, 0, 131002);

      TextAppearance subtitleStyle = ((SettingsHolder) slots.consume(themeLocal)).textStyles.subtitleStyle;
      // The subtitle takes both its style and its color from the theme, not from indicatorColor.
      long subtitleColor = ((SettingsHolder) slots.consume(themeLocal)).palette.subtitleColor;
      TextComposables.text(subtitle, null, subtitleColor, 0L, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, subtitleStyle, slots, 0, 0, 131066);
      // Ends the column node, so the trailing slot is emitted as the column's sibling inside the
      // row.
      slots.endGroup(true);

      // The button appears only while inProgress; the else branch still opens an empty group, so
      // the single endGroup below balances either branch.
      if (inProgress) {
        slots.startReplaceableGroup(124418426);
        MergeableVisitor buttonModifier = SizeModifiers.size(modifier, 28.0f);
        DialogButton.render(1572912, 60, slots, action, DialogButtonDefaults.CONTENT, null, buttonModifier, null, false);
      } else {
        slots.startReplaceableGroup(-437878846);
      }
      slots.endGroup(false);
      // Ends the row node.
      slots.endGroup(true);
    } else {
      // Emits nothing and keeps the previous output as it is.
      slots.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
