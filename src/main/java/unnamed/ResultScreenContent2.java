/*
 * Composable lambda that lays out the result screen. An outer box is aligned by orientation.
 * Inside it, a padded, inset column holds an animated loading area above a weighted box, and that
 * box hosts PhotoBoothContent. The constructor only stores the many values it captures, and invoke
 * forwards them almost unchanged to PhotoBoothContent. Each of the three layout nodes follows the
 * same sequence: read the key hash and locals, materialize the modifier, create or reuse the node,
 * then set policy, locals, key hash and modifier. The nodes are opened in nesting order and all
 * closed together at the end.
 */
package unnamed;

public final class ResultScreenContent2 implements BinaryLambda {
   public final NoArgFunction closeText;
   public final CallbackHolder callbacks;
   public final SingleArgFunction fourthAction;
   public final NoArgFunction footnoteText;
   public final NoArgFunction buttonLabel;
   public final NoArgFunction qrText;
   public final DashboardUiState uiState;
   public final SingleArgFunction buttonAction;
   public final NoArgFunction detailText;
   public final SingleArgFunction secondAction;
   public final SingleArgFunction buttonIcon;
   public final NoArgFunction statusText;
   public final SingleArgFunction topAction;
   public final ScreenScope palette;
   public final SingleArgFunction leadingIcon;
   public final NoArgFunction noteText;
   public final NoArgFunction middleText;
   public final NoArgFunction infoText;
   public final NoArgFunction headerText;
   public final SingleArgFunction secondaryButton;
   public final DashboardViewModel accentStyle;
   public final PhotoBoothViewModel headerStyle;
   public final ThreeArgFunction layoutSpec;
   public final boolean isLoading;
   public final SingleArgFunction primaryButton;
   public final NoArgFunction footerText;
   public final SingleArgFunction thirdAction;
   public final NoArgFunction trailingText;
   public final SingleArgFunction footerAction;
   public final NoArgFunction subtitleText;
   public final int screenIndex;
   public final NoArgFunction hintText;
   public final NoArgFunction captionText;
   public final boolean isPortrait;
   public final NoArgFunction extraText;
   public final AdminUiState session;

   public ResultScreenContent2(DashboardUiState uiState, boolean isPortrait, boolean isLoading, CallbackHolder callbacks, AdminUiState session, ScreenScope palette, DashboardViewModel accentStyle, PhotoBoothViewModel headerStyle, NoArgFunction headerText, SingleArgFunction leadingIcon, NoArgFunction middleText, NoArgFunction qrText, NoArgFunction extraText, SingleArgFunction topAction, SingleArgFunction secondAction, SingleArgFunction thirdAction, SingleArgFunction fourthAction, NoArgFunction footerText, SingleArgFunction primaryButton, SingleArgFunction secondaryButton, NoArgFunction buttonLabel, SingleArgFunction buttonIcon, SingleArgFunction buttonAction, NoArgFunction infoText, NoArgFunction detailText, NoArgFunction statusText, NoArgFunction hintText, NoArgFunction captionText, NoArgFunction subtitleText, NoArgFunction noteText, NoArgFunction footnoteText, SingleArgFunction footerAction, NoArgFunction closeText, int screenIndex, ThreeArgFunction layoutSpec, NoArgFunction trailingText) {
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
      UiComposerImpl composer = (UiComposerImpl)composerArg;
      int changed = (Integer)changedArg;
      AlignmentBias topStart = ComposeDefaults.ALIGN_TOP_START;
      // Bit 0 of changed and the (changed & 3) != 2 test decide whether to compose. If not, the
      // whole group is skipped and its last output stays.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
         return UnitValue.INSTANCE;
      } else {
         ShapeElement fillSize = BorderColors.fillSize;
         DashboardUiState uiState = this.uiState;
         // The root modifier depends on the selected tab and starts from a fill-size element.
         MergeableVisitor tabModifier = TabStyles.styleFor(uiState.selectedTab, composer, fillSize);
         boolean portrait = this.isPortrait;
         // Portrait centers the content at the top; landscape keeps it at the top start.
         BoxPolicy rootPolicy = BoxPolicies.boxPolicy(portrait ? ComposeDefaults.ALIGN_TOP_CENTER : topStart, false);
         // The key hash, locals and materialized modifier are taken before the node opens, because
         // the setters below write them into it.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionRef locals = composer.currentCompositionLocals();
         MergeableVisitor rootModifier = LayoutHelper.materialize(composer, tabModifier);
         composer.startReusableNode();
         // During insertion a fresh node comes from the layout factory; on recomposition the
         // existing node is reused.
         if (composer.inserting) {
            composer.createNode(LayoutNodes.factory);
         } else {
            composer.useNode();
         }

         ComposeActionLambda setPolicy = ComposeNodeSetters.setMeasurePolicy;
         // The root node uses plain set calls and a validate step, while the nested nodes below
         // update their key hash through InlineHelpers.updateKeyHash.
         ComposeNodeSetters2.set(composer, setPolicy, rootPolicy);
         ComposeActionLambda setLocals = ComposeNodeSetters.setLocals;
         ComposeNodeSetters2.set(composer, setLocals, locals);
         ComposeActionLambda setKeyHash = ComposeNodeSetters.setKeyHash;
         ComposeNodeSetters2.set(composer, setKeyHash, keyHash);
         ComposeNodeSetters2.validate(composer);
         ComposeActionLambda setModifier = ComposeNodeSetters.setModifier;
         ComposeNodeSetters2.set(composer, setModifier, rootModifier);
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         MergeableVisitor contentModifier;
         // Portrait limits the column to at most 800 wide; landscape fills the full width.
         if (portrait) {
            contentModifier = BorderColors.widthIn(modifierCompanion, 0.0F, 800.0F, 1);
         } else {
            contentModifier = BorderColors.fillWidth(modifierCompanion, 1.0F);
         }

         // The column then fills the height and is pushed inside the status bar and navigation bar
         // insets before padding is added.
         contentModifier = BorderColors.fillHeight(contentModifier, 1.0F);
         contentModifier = ModifierExtras.withInsets(ModifierExtras.withInsets(contentModifier, ModifierExtras.statusBars), ModifierExtras.navigationBars);
         ((ThemeColors)composer.consume(LocalThemeColors.local)).getClass();
         // Padding of 24 and 8 is applied after the insets, so it sits inside the system bar
         // space.
         MergeableVisitor paddedModifier = Paddings.symmetricPadding(contentModifier, 24.0F, 8.0F);
         ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, ComposeDefaults.ALIGN_START, composer, 0);
         keyHash = Long.hashCode(composer.compoundKeyHash);
         locals = composer.currentCompositionLocals();
         MergeableVisitor columnModifier = LayoutHelper.materialize(composer, paddedModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodes.factory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetters2.set(composer, setPolicy, columnPolicy);
         ComposeNodeSetters2.set(composer, setLocals, locals);
         InlineHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer);
         ComposeNodeSetters2.set(composer, setModifier, columnModifier);
         // The loading area expands and fades in on entry, and shrinks and fades out on exit.
         ContentSpec enterSpec = Scaler.expandIn(null, null, 15).plus(Scaler.fadeIn(null, 3));
         ActionSpec exitSpec = Scaler.shrinkOut(null, null, 15).plus(Scaler.fadeOut(null, 3));
         // The loading content is remembered under a fixed key, so the lambda built over callbacks
         // is reused across recompositions.
         ComposableBlock loadingContent = LambdaCache.remember(-1918428950, new CallbackLambda(this.callbacks, 0), composer);
         boolean loading = this.isLoading;
         // The loading content is visible only while isLoading is true.
         LoadingBarKt.animatedVisibility(loading, null, enterSpec, exitSpec, null, loadingContent, composer, 200064, 18);
         // Weight 1 with fill set lets this box take the column height left over after the loading
         // area.
         WeightImpl weight = new WeightImpl(1.0F, true);
         BoxPolicy contentPolicy = BoxPolicies.boxPolicy(topStart, false);
         keyHash = Long.hashCode(composer.compoundKeyHash);
         locals = composer.currentCompositionLocals();
         MergeableVisitor weightedModifier = LayoutHelper.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodes.factory);
         } else {
            composer.useNode();
         }

         ComposeNodeSetters2.set(composer, setPolicy, contentPolicy);
         ComposeNodeSetters2.set(composer, setLocals, locals);
         InlineHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer);
         ComposeNodeSetters2.set(composer, setModifier, weightedModifier);
         // Besides the captured values, this passes the loading flag and fixed values false and
         // 0.0F. The trailing ints are the changed and default masks for this call.
         PhotoBoothScreenKt.PhotoBoothContent(uiState, this.session, this.palette, this.accentStyle, this.headerStyle, this.headerText, this.leadingIcon, this.middleText, this.qrText, this.extraText, this.topAction, this.secondAction, this.thirdAction, this.fourthAction, this.footerText, this.primaryButton, this.secondaryButton, this.buttonLabel, this.buttonIcon, this.buttonAction, this.infoText, loading, this.detailText, this.statusText, this.hintText, this.captionText, this.subtitleText, this.noteText, this.footnoteText, this.footerAction, this.closeText, this.screenIndex, false, 0.0F, this.layoutSpec, this.trailingText, composer, 0, 0, 0, 0, 6);
         // Closes the three nodes opened above: the content box, the column and the root box.
         MessageBuilder.endNodes(composer, true, true, true);
         return UnitValue.INSTANCE;
      }
   }
}
