/*
 * Builds three Compose screens by driving the composer directly, and adds two argument checks for
 * entries and counts. Each screen opens a restart group under a fixed key and folds per-argument
 * change checks into a flag mask. It runs its body only when shouldExecute allows and otherwise
 * skips to the group end. It then stores a block that re-invokes the same function with the same
 * arguments for recomposition. Layout bodies follow one node sequence: prepare, create or reuse
 * the node, set the measure policy, locals and key hash, init, set the modifier, and finally close
 * with endScope(true).
 */
package unnamed;

import java.util.List;

public abstract class OnboardingScreens {

    public static final void ShowContentWithBackground(final String snackbarMessage, final boolean premiumSaved, final Function0 openLogoutPrompt, final Function0 content, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1216101401);
        // Each argument owns a flag slot in which the lower value means unchanged and the higher
        // means changed: 2/4 for snackbarMessage, 16/32 for premiumSaved and 128/256 for
        // openLogoutPrompt. The slot for content (1024) comes only from the caller's i.
        int i2 = i | (composerImpl.changed(snackbarMessage) ? 4 : 2) | (composerImpl.changed(premiumSaved) ? 32 : 16)
                | (composerImpl.changedInstance(openLogoutPrompt) ? 256 : 128);
        // The mask 1171 keeps bit 0 and the low bit of all four slots, and 1170 is the pattern
        // where every argument is unchanged and bit 0 is clear. For example, a changed
        // snackbarMessage turns its 2 into 4, the masked value no longer matches, and the body
        // runs.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            SheetState sheetState = BottomSheetDefaults.rememberSheetState(composerImpl);
            long containerColor = ((SettingsHolder) composerImpl.consume(LocalAppTheme.local)).colors.surface;
            // The sheet body lambda captures all four arguments, and content is also handed to
            // ModalBottomSheet as its first argument.
            Function3Like sheetContent = LambdaCache.composableLambda(-202580101,
                    new ComposeContentLambda4(snackbarMessage, premiumSaved, openLogoutPrompt, content, 6), composerImpl);
            BottomSheetDefaults.ModalBottomSheet(content, null, sheetState, 640.0f, false, null, containerColor, 0L, 0L,
                    NoLoad.Empty, null, null, sheetContent, composerImpl, 3078, 3078, 7090);
        } else {
            composerImpl.skipToGroupEnd();
        }
        AfterPhotoScreen endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the caller's original i rather than i2, so every
            // recomposition recomputes the change flags afresh.
            endRestartGroup.block = new StudioComposableLambda(snackbarMessage, premiumSaved, openLogoutPrompt, content, i, 18);
        }
    }

    public static final void TitledMessageRow(String str, String str2, boolean z, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-44613196);
        // No change checks are made here, so skipping depends solely on the caller's flags: 146
        // means all three argument slots are marked unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
            VerticalAlignment alignment = ComposeDefaults.VERTICAL_BIAS_CENTER;
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            MergeableVisitor padded = PaddingModifiers.padding(modifierCompanion, 0.0f, 32.0f, 1);
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rememberRow(Arrangements.Center, alignment, composerImpl, 48);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalScope();
            MergeableVisitor materialized = LayoutHelper.resolveModifier(composerImpl, padded);
            composerImpl.prepareNode();
            // While inserting, a new layout node is created. On later compositions the existing
            // node is reused, which keeps the node tree in step with the composition.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, rowMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetResolvedCompositionLocals, compositionLocalMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
            ComposeNodeSetters2.initNode(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, materialized);
            // When z is true, a progress indicator of size 64 and a spacer of 20 come before the
            // title. Otherwise an empty group under a different key is emitted, so toggling z
            // swaps the group content instead of leaving mismatched slots.
            if (z) {
                composerImpl.startReplaceableGroup(736872338);
                CoroutineBuilders.CircularProgress(SizeModifiers.size(modifierCompanion, 64.0f), 0L, null, composerImpl, 6, 6);
                StringBuilderAppender.spacer(modifierCompanion, 20.0f, composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(737012644);
                composerImpl.endScope(false);
            }
            // The title and caption are separated by a spacer of height 6, and the caption takes
            // onSurfaceVariant from the same theme local.
            CompositionLocalKey themeLocal = LocalAppTheme.local;
            TextStyle2 titleStyle = ((SettingsHolder) composerImpl.consume(themeLocal)).typography.titleStyle;
            TextComposables.Text(str, null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, new TextAlignValue(3), 0L, 0,
                    false, 0, 0, titleStyle, composerImpl, 1572870, 0, 129982);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0f));
            TextStyle2 captionStyle = ((SettingsHolder) composerImpl.consume(themeLocal)).typography.captionStyle;
            TextComposables.Text(str2, null, ((SettingsHolder) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L,
                    null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, captionStyle, composerImpl, 6, 0, 130042);
            // Closes the row node opened above.
            composerImpl.endScope(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        AfterPhotoScreen endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitledMessageRowBlock(i, str, str2, z);
        }
    }

    public static final void ScanInstructionCard(final String url, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2063659561);
        int i2 = (composerImpl.changed(url) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // i3 is set only when the caller or changed(url) marks url as changed (slot value 4).
            // It forces a new remembered ScanTextState built from the new url.
            int i3 = (i2 & 14) == 4 ? 1 : 0;
            Object obj = composerImpl.rememberedValue();
            if (i3 != 0 || obj == ComposerEmpty.Empty) {
                obj = new ScanTextState(url, 2, null);
                composerImpl.updateRememberedValue(obj);
            }
            // Shifting left by 3 moves url's flags into the second-argument slot of
            // rememberStateOf, with 6 added for the first argument. For example, a changed url
            // gives 4 << 3 = 32, so the flags passed are 38.
            SizeModifier footerTextResult = ThemeState.rememberStateOf(null, url, (BinaryLambda) obj, composerImpl, i2 << 3 & 112 | 6);
            long primary = ThemeProvider.colorScheme(composerImpl).primary;
            long tertiary = ThemeProvider.colorScheme(composerImpl).tertiary;
            BiasAlignment center = ComposeDefaults.CENTER;
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            MergeableVisitor padded = PaddingModifiers.padding(modifierCompanion, 0.0f, 16.0f, 1);
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionLocalMap = composerImpl.currentCompositionLocalScope();
            MergeableVisitor materialized = LayoutHelper.resolveModifier(composerImpl, padded);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetResolvedCompositionLocals, compositionLocalMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
            ComposeNodeSetters2.initNode(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, materialized);
            // Soft radial glow behind the code card
            MergeableVisitor glowModifier = SizeModifiers.size(modifierCompanion, 320.0f);
            // The three gradient stops fade from primary at 22% alpha, through tertiary at 16%, to
            // transparent, inside a square box of size 320.
            ColorValues[] stops = new ColorValues[3];
            long primaryGlow = ColorValues.withAlpha(0.22f, primary);
            stops[0] = new ColorValues(primaryGlow);
            long tertiaryGlow = ColorValues.withAlpha(0.16f, tertiary);
            stops[1] = new ColorValues(tertiaryGlow);
            long transparent = ColorValues.TRANSPARENT;
            stops[2] = new ColorValues(transparent);
            List list = ListHelpers.listOf(stops);
            BoxLayouts.box(0, composerImpl, CacheProvider.composable(glowModifier,
                    new Gradient(list, null, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6));
            CornerShape cornerShape = CheckboxDefaults.cornerShape(24.0f);
            long containerColor = ColorValues.DEFAULT;
            ThemeBorder stroke = BorderStrokes.of(1.0f, ColorValues.withAlpha(0.3f, ThemeProvider.colorScheme(composerImpl).outlineVariant));
            // The card gets a border of width 1 in outlineVariant at 30% alpha and a corner shape
            // of 24. Its content lambda receives the remembered footer state.
            SurfaceCard.Card(Padding.padding(modifierCompanion, 16.0f, CheckboxDefaults.cornerShape(24.0f), primary, primary, 4),
                    cornerShape, containerColor, 0L, 0.0f, 0.0f, stroke,
                    LambdaCache.composableLambda(-1464049096, new ScanCodeContent(footerTextResult, 7), composerImpl),
                    composerImpl, 12583296, 56);
            // Closes the centering box here, so the two text lines that follow are emitted into
            // the caller's layout and not inside the box.
            composerImpl.endScope(true);
            TextStyle2 titleStyle = ThemeProvider.typography(composerImpl).titleStyle;
            TextComposables.Text("Scan untuk unduh kartu", null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 129982);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 6.0f));
            TextStyle2 captionStyle = ThemeProvider.typography(composerImpl).captionStyle;
            TextComposables.Text("Buka kamera ponsel lalu arahkan ke kode di atas.", null,
                    ThemeProvider.colorScheme(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, new TextAlignValue(3), 0L,
                    0, false, 0, 0, captionStyle, composerImpl, 6, 0, 130042);
        } else {
            composerImpl.skipToGroupEnd();
        }
        AfterPhotoScreen scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block replays the function with the same url and the caller's original
            // flags.
            scope.block = new ScanInstructionCardBlock(url, i, 17);
        }
    }

    /**
     * The key is checked before the value, so an entry with both parts null is reported as a null
     * key. The value message names the key.
     */
    public static void checkNonNullEntry(Object obj, Object obj2) {
        if (obj == null) {
            ThrowingFactory.throwNullPointer(StringFormatter2.format(obj2, "null key in entry: null="));
            return;
        }
        if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }

    /**
     * Zero passes and only values below zero throw, with a message naming str and the value, for
     * example "count cannot be negative but was: -1".
     */
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }
}
