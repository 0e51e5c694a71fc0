package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Root layout of the dashboard result screen. A box styled for the selected tab holds a padded
 * column, with an animated loading bar above a weighted content box. Most fields pass straight
 * through to PhotoBoothContent.
 */
public final class ResultScreenContent2 implements Function2 {
   public final Function0 closeText;
   public final CallbackHolder callbacks;
   public final Function1 fourthAction;
   public final Function0 footnoteText;
   public final Function0 buttonLabel;
   public final Function0 qrText;
   public final DashboardUiState uiState;
   public final Function1 buttonAction;
   public final Function0 detailText;
   public final Function1 secondAction;
   public final Function1 buttonIcon;
   public final Function0 statusText;
   public final Function1 topAction;
   public final ScreenScope palette;
   public final Function1 leadingIcon;
   public final Function0 noteText;
   public final Function0 middleText;
   public final Function0 infoText;
   public final Function0 headerText;
   public final Function1 secondaryButton;
   public final DashboardViewModel accentStyle;
   public final PhotoBoothViewModel headerStyle;
   public final Function3 layoutSpec;
   public final boolean isLoading;
   public final Function1 primaryButton;
   public final Function0 footerText;
   public final Function1 thirdAction;
   public final Function0 trailingText;
   public final Function1 footerAction;
   public final Function0 subtitleText;
   public final int screenIndex;
   public final Function0 hintText;
   public final Function0 captionText;
   public final boolean isPortrait;
   public final Function0 extraText;
   public final AdminUiState session;

   public ResultScreenContent2(DashboardUiState uiState, boolean isPortrait, boolean isLoading, CallbackHolder callbacks, AdminUiState session, ScreenScope palette, DashboardViewModel accentStyle, PhotoBoothViewModel headerStyle, Function0 headerText, Function1 leadingIcon, Function0 middleText, Function0 qrText, Function0 extraText, Function1 topAction, Function1 secondAction, Function1 thirdAction, Function1 fourthAction, Function0 footerText, Function1 primaryButton, Function1 secondaryButton, Function0 buttonLabel, Function1 buttonIcon, Function1 buttonAction, Function0 infoText, Function0 detailText, Function0 statusText, Function0 hintText, Function0 captionText, Function0 subtitleText, Function0 noteText, Function0 footnoteText, Function1 footerAction, Function0 closeText, int screenIndex, Function3 layoutSpec, Function0 trailingText) {
      this.uiState = uiState;
      this.isPortrait = isPortrait;
      this.isLoading = isLoading;
      this.callbacks = callbacks;
      this.session = session;
      this.palette = palette;
      this.accentStyle = accentStyle;
      this.headerStyle = headerStyle;
      this.headerText = headerText;
      this.leadingIcon = leadingIcon;
      this.middleText = middleText;
      this.qrText = qrText;
      this.extraText = extraText;
      this.topAction = topAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.footerText = footerText;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.buttonLabel = buttonLabel;
      this.buttonIcon = buttonIcon;
      this.buttonAction = buttonAction;
      this.infoText = infoText;
      this.detailText = detailText;
      this.statusText = statusText;
      this.hintText = hintText;
      this.captionText = captionText;
      this.subtitleText = subtitleText;
      this.noteText = noteText;
      this.footnoteText = footnoteText;
      this.footerAction = footerAction;
      this.closeText = closeText;
      this.screenIndex = screenIndex;
      this.layoutSpec = layoutSpec;
      this.trailingText = trailingText;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      AlignmentBias topStart = ComposeDefaults.ALIGN_TOP_START;
      // Skips the whole layout when the changed flags allow reuse.
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         Modifier fillSize = BorderColors.fillSize;
         DashboardUiState uiState = this.uiState;
         // The root modifier is the selected tab's style applied on top of fillSize.
         Modifier tabModifier = TabStyles.styleFor(uiState.selectedTab, composer, fillSize);
         boolean portrait = this.isPortrait;
         // Portrait centres content at the top; landscape pins it to the top start.
         MeasurePolicy rootPolicy = BoxPolicies.boxPolicy(portrait ? ComposeDefaults.ALIGN_TOP_CENTER : topStart, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier rootModifier = LayoutHelper.materialize(composer, tabModifier);
         // Each node follows the same steps. It is created when inserting and reused otherwise,
         // then given policy, locals, key hash and modifier in that order. The column and the
         // content box below repeat this.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(LayoutNodes.factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeNodeSetters.setMeasurePolicy;
         ComposeNodeSetters2.set(composer, setPolicy, rootPolicy);
         Function2 setLocals = ComposeNodeSetters.setLocals;
         ComposeNodeSetters2.set(composer, setLocals, locals);
         Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
         ComposeNodeSetters2.set(composer, setKeyHash, keyHash);
         ComposeNodeSetters2.validate(composer);
         Function2 setModifier = ComposeNodeSetters.setModifier;
         ComposeNodeSetters2.set(composer, setModifier, rootModifier);
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier contentModifier;
         // Portrait limits the column to at most 800 wide, while landscape fills the full width.
         // Both then fill the height.
         if (portrait) {
            contentModifier = BorderColors.widthIn(modifierCompanion, 0.0F, 800.0F, 1);
         } else {
            contentModifier = BorderColors.fillWidth(modifierCompanion, 1.0F);
         }

         contentModifier = BorderColors.fillHeight(contentModifier, 1.0F);
         // Status bar and navigation bar insets are applied before padding, so the padding adds to
         // the inset space.
         contentModifier = ModifierExtras.withInsets(ModifierExtras.withInsets(contentModifier, ModifierExtras.statusBars), ModifierExtras.navigationBars);
         ((ThemeColors)composer.consume(LocalThemeColors.local)).getClass();
         Modifier paddedModifier = Paddings.symmetricPadding(contentModifier, 24.0F, 8.0F);
         MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, ComposeDefaults.ALIGN_START, composer, 0);
         // Key hash and locals are read again, because each node takes the values current at its
         // own position.
         keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         locals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = LayoutHelper.materialize(composer, paddedModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(LayoutNodes.factory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetters2.set(composer, setPolicy, columnPolicy);
         ComposeNodeSetters2.set(composer, setLocals, locals);
         InlineHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer);
         ComposeNodeSetters2.set(composer, setModifier, columnModifier);
         // The loading bar expands and fades in on show, and shrinks and fades out on hide.
         ContentSpec enterSpec = Scaler.expandIn(null, null, 15).plus(Scaler.fadeIn(null, 3));
         ActionSpec exitSpec = Scaler.shrinkOut(null, null, 15).plus(Scaler.fadeOut(null, 3));
         // The loading content is remembered under a fixed key, so it is not rebuilt on every
         // recomposition.
         ComposableBlock loadingContent = LambdaCache.remember(-1918428950, new CallbackLambda(this.callbacks, 0), composer);
         boolean loading = this.isLoading;
         LoadingBarKt.animatedVisibility(loading, null, enterSpec, exitSpec, null, loadingContent, composer, 200064, 18);
         // Weight 1 with fill true gives the content box all height left after the loading bar.
         WeightImpl weight = new WeightImpl(1.0F, true);
         MeasurePolicy contentPolicy = BoxPolicies.boxPolicy(topStart, false);
         keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         locals = composer.getCurrentCompositionLocalMap();
         Modifier weightedModifier = LayoutHelper.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(LayoutNodes.factory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetters2.set(composer, setPolicy, contentPolicy);
         ComposeNodeSetters2.set(composer, setLocals, locals);
         InlineHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer);
         ComposeNodeSetters2.set(composer, setModifier, weightedModifier);
         // The same loading flag drives both the animated bar and PhotoBoothContent, so they stay
         // in step.
         PhotoBoothScreenKt.PhotoBoothContent(uiState, this.session, this.palette, this.accentStyle, this.headerStyle, this.headerText, this.leadingIcon, this.middleText, this.qrText, this.extraText, this.topAction, this.secondAction, this.thirdAction, this.fourthAction, this.footerText, this.primaryButton, this.secondaryButton, this.buttonLabel, this.buttonIcon, this.buttonAction, this.infoText, loading, this.detailText, this.statusText, this.hintText, this.captionText, this.subtitleText, this.noteText, this.footnoteText, this.footerAction, this.closeText, this.screenIndex, false, 0.0F, this.layoutSpec, this.trailingText, composer, 0, 0, 0, 0, 6);
         // Closes the three nodes opened above: content box, column and root box.
         MessageBuilder.endNodes(composer, true, true, true);
         return Unit.INSTANCE;
      }
   }
}
