/*
 * Composable pieces of the photocard printing flow, each following the composer's restart-group
 * protocol: start a restart group, fold the caller's changed bits and fresh comparisons into a
 * dirty mask, run the body or skip to the group end, then register a block that re-invokes the
 * function with the same arguments. PrinterSettingsScreen collects the repository's state flows
 * and launches three effects. When the camera is in OpeningState, it draws the print card and,
 * depending on two remembered flags, a print dialog and an info dialog. PrintStatusText maps a
 * UnifiedPrintState to a message and a color, while PrintProgressBanner and PrinterScaffold build
 * a button and a bottom bar.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

import java.util.WeakHashMap;

public abstract class PrinterComposablesKt {

    /**
     * Each parameter owns a 3-bit slot in changed and in the dirty mask, starting at bits 1–3 for
     * label; a fresh comparison sets the slot's high bit (4, 32, 256 …) when the value differs and
     * its low bit (2, 16, 128 …) when it matches.
     */
    public static final void PrintProgressBanner(String label, ButtonIcon icon, boolean filled, boolean enabled, boolean inProgress, float height, long color, MergeableVisitor modifier, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1927780041);
        // label is never compared here, so its slot carries only what the caller put in changed;
        // icon and filled are always compared.
        int dirty = (composerImpl.changed(icon) ? 32 : 16) | changed | (composerImpl.changed(filled) ? 256 : 128);
        // enabled (bits 10–12) is compared only when the caller left both of its low bits clear;
        // otherwise the caller's verdict stands.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // inProgress follows the same caller-first rule through 0x6000, while height, color,
        // modifier and onClick (bits 16–27) are compared unconditionally.
        int flags = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changed(inProgress) ? 16384 : 8192) : dirty) | (composerImpl.changed(height) ? 131072 : 65536) | (composerImpl.changed(color) ? 1048576 : 524288) | (composerImpl.changed(modifier) ? 8388608 : 4194304) | (composerImpl.changedInstance(onClick) ? 67108864 : 33554432);
        // The mask keeps bit 0 and the match bit of all nine slots (1, 4, 7 … 25); the second
        // argument is false only when every slot reports unchanged and bit 0 is clear, i.e. flags
        // & mask == 0x2492492, and then the else branch skips the body.
        if (composerImpl.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            // Filled button when set, outlined button otherwise; both use a 50 percent rounded shape.
            if (filled) {
                // Each branch opens its own replace group with a distinct key, so flipping filled
                // between calls swaps whole groups instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(1807776237);
                CornerShape shape = CornerShapeFactory.rounded(50);
                PaddingSpec contentPadding = PaddingDefaults.contentPadding;
                ButtonColorSet buttonColors = PaddingDefaults.buttonColors(color, 0L, 0L, 0L, composerImpl, 14);
                // flags >> 24 & 0xe moves onClick's slot (bits 25–27) to bits 1–3, and flags >> 3
                // & 0x380 moves enabled's slot (bits 10–12) to bits 7–9, matching their first and
                // third positions in this call.
                SwitchComponent.Switch(onClick, BorderColors.border(modifier, height), enabled, shape, buttonColors, null, null, null, LambdaCache.rememberComposableLambda(1752250724, new SwitchedComposableLambda(inProgress, icon, label, 7), composerImpl), composerImpl, flags >> 24 & 0xe | 0x30000000 | flags >> 3 & 0x380, 480);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1808396485);
                CornerShape shape = CornerShapeFactory.rounded(50);
                // flags >> 18 & 0xe hands color's slot (bits 19–21) to outlineColors as the bits
                // of its first parameter.
                OutlineButtonColors outlineColors = ProgressDefaults.outlineColors(color, 0L, composerImpl, flags >> 18 & 0xe, 14);
                MergeableVisitor sizedModifier = BorderColors.minBorder(modifier, height);
                // Repacks the onClick and enabled slots the same way as the filled branch, so the
                // outlined button sees the same change information.
                ProgressIndicators.Outlined(flags >> 24 & 0xe | 0x180000 | flags >> 3 & 0x380, 32, composerImpl, onClick, LambdaCache.rememberComposableLambda(-1873247215, new PrintBannerLambda(inProgress, icon, label, 1), composerImpl), outlineColors, sizedModifier, shape, enabled);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a block holding every argument and the caller's
        // original changed bits rather than the computed flags, so a restart compares everything
        // again.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PrintProgressBannerLambda(label, icon, filled, enabled, inProgress, height, color, modifier, onClick, changed);
        }
    }

    /**
     * Parameter slots: repository at bits 1–3, onStateChange at bits 4–6, onDone at bits 7–9.
     */
    public static final void PrinterSettingsScreen(PhotocardRepository photocardRepository, Function0 onStateChange, Function0 onDone, Composer composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so these three lines reject
        // null arguments before any group is started.
        photocardRepository.getClass();
        onStateChange.getClass();
        onDone.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1528138384);
        // Bit 8 of the caller's bits selects changedInstance instead of changed for the repository
        // comparison.
        int dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(photocardRepository) : composerImpl.changedInstance(photocardRepository)) ? 4 : 2);
        int flags = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onStateChange) ? 32 : 16) : dirty) | (composerImpl.changedInstance(onDone) ? 256 : 128);
        RestartScope restartScope;
        PrinterSettingsScreenLambda restartBlock;
        // 0x93 keeps bit 0 and the three match bits (1, 4, 7); 146 is 0x92, so the body is skipped
        // only when all three arguments report unchanged.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // Eight repository flows become composition state; reading their values below is what
            // links recomposition to each flow's updates.
            MutableState cameraState = NormalizationKt.collectAsState(photocardRepository.cameraState, composerImpl);
            MutableState infoMessage = NormalizationKt.collectAsState(photocardRepository.infoMessage, composerImpl);
            MutableState infoLoading = NormalizationKt.collectAsState(photocardRepository.infoLoading, composerImpl);
            MutableState printState = NormalizationKt.collectAsState(photocardRepository.printState, composerImpl);
            MutableState printerName = NormalizationKt.collectAsState(photocardRepository.printerName, composerImpl);
            State printerCapabilities = NormalizationKt.collectAsState(photocardRepository.printerCapabilities, composerImpl);
            State printerSummary = NormalizationKt.collectAsState(photocardRepository.printerSummary, composerImpl);
            State insetPolicy = NormalizationKt.collectAsState(photocardRepository.insetPolicy, composerImpl);
            LocalProvider localContext = AndroidCompositionLocals.LocalSecondProvider;
            Context context = (Context) composerImpl.consume(localContext);
            // Remembered values come back in the order they were stored, so each
            // rememberedValue/updateRememberedValue pair must keep its position; EMPTY marks a
            // slot that is being filled for the first time.
            Object objRememberedValue = composerImpl.rememberedValue();
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            if (objRememberedValue == composeIntrinsic) {
                objRememberedValue = RememberedState.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Both dialog flags start false and are created once, so their instances stay fixed
            // for the setters captured below.
            MutableState showPrintDialog = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == composeIntrinsic) {
                objRememberedValue2 = RememberedState.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState showInfoDialog = (MutableState) objRememberedValue2;
            int repositoryBits = flags & 0xe;
            // Evaluates to 1 when the repository slot reads 4 (changed), or when bit 8 is set and
            // changedInstance reports a new instance; the effect lambda captures the repository,
            // so it must be rebuilt in that case.
            int repositoryChanged = repositoryBits != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(photocardRepository)) ? 0 : 1;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (repositoryChanged != 0 || objRememberedValue3 == composeIntrinsic) {
                objRememberedValue3 = new PhotocardEffectLambda(photocardRepository, null, 1);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // Keyed on the constant unit value, unlike the two effects below, which are keyed on
            // the current camera state value and the current print state value.
            SideEffects.LaunchedEffect(composerImpl, (BinaryLambda) objRememberedValue3, UnitValue.INSTANCE);
            CameraState currentCameraState = (CameraState) cameraState.getValue();
            // (flags & 0x70) == 32 means onStateChange's slot reports changed; either that or a
            // changed cameraState holder rebuilds the lambda that captures onStateChange.
            boolean cameraEffectChanged = (flags & 0x70) == 32 | composerImpl.changed(cameraState);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (cameraEffectChanged || objRememberedValue4 == composeIntrinsic) {
                objRememberedValue4 = new CameraStateSuspendLambda(onStateChange, cameraState, null, 2);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            SideEffects.LaunchedEffect(composerImpl, (BinaryLambda) objRememberedValue4, currentCameraState);
            UnifiedPrintState unifiedPrintState = (UnifiedPrintState) printState.getValue();
            // The print-state effect captures the context, the repository and the print state, so
            // a change in any of them replaces the remembered lambda.
            boolean printEffectChanged = composerImpl.changed(printState) | composerImpl.changedInstance(context) | (repositoryBits == 4 || (flags & 8) != 0 && composerImpl.changedInstance(photocardRepository));
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (printEffectChanged || objRememberedValue5 == composeIntrinsic) {
                objRememberedValue5 = new PrintStateSuspendLambda(context, photocardRepository, printState, null);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            SideEffects.LaunchedEffect(composerImpl, (BinaryLambda) objRememberedValue5, unifiedPrintState);
            // Only OpeningState carries the photo paths; any other camera state leaves the screen
            // without content.
            CameraState latestCameraState = (CameraState) cameraState.getValue();
            OpeningState openingState;
            if (latestCameraState instanceof OpeningState) {
                openingState = (OpeningState) latestCameraState;
            } else {
                openingState = null;
            }
            // This early exit still closes the restart group and registers a restart block,
            // keeping the group balanced; its trailing 0 differs from the 1 used at the normal
            // exit.
            if (openingState == null) {
                restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new PrinterSettingsScreenLambda(photocardRepository, onStateChange, onDone, changed, 0);
                    restartScope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // Falls back to photoPath when resultPath is null.
            String photoPath = openingState.resultPath;
            if (photoPath == null) {
                photoPath = openingState.photoPath;
            }
            // Reads the same local provider again, this time for the file preparation step.
            Context fileContext = (Context) composerImpl.consume(localContext);
            boolean fileChanged = composerImpl.changedInstance(fileContext) | composerImpl.changed(photoPath);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            // The producer is rebuilt when the context instance or the chosen path changes, e.g.
            // when a newly set resultPath replaces photoPath.
            if (fileChanged || objRememberedValue6 == composeIntrinsic) {
                objRememberedValue6 = new PrepareFileAction(photoPath, fileContext, null, 8);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // photoPath is passed both as the first argument and as the key; the dialog below
            // reads preparedFile's current value as its preview path.
            State preparedFile = ComposeStateKt.produceState(photoPath, photoPath, (BinaryLambda) objRememberedValue6, composerImpl, 0);
            ShapeElement shape = BorderColors.shape;
            long surfaceColor = ((ThemeValues) composerImpl.consume(ThemeLocals.LocalTheme)).colors.surfaceColor;
            // The card content receives both dialog flags and the print-related states, so it
            // shares these holders with the dialog branches below.
            PhotocardPrintContent printContent = new PhotocardPrintContent(context, openingState, onDone, printState, printerName, infoMessage, infoLoading, showInfoDialog, showPrintDialog);
            SurfaceCard.Card(shape, null, surfaceColor, 0L, 0.0F, 0.0F, null, LambdaCache.rememberComposableLambda(-436030187, printContent, composerImpl), composerImpl, 12582918, 122);
            // Each branch, including the empty else, opens a replace group with its own key, so
            // the composer can tell the open-dialog and closed-dialog layouts apart.
            if (((Boolean) showPrintDialog.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-1877136263);
                String previewPath = (String) preparedFile.getValue();
                String summary = (String) printerSummary.getValue();
                // Both reads cast to PrintInsetPolicy.Applied, so this branch requires the policy
                // state to hold that type.
                float inset = ((PrintInsetPolicy.Applied) insetPolicy.getValue()).getInset();
                PrintInsetPolicy.Applied appliedInset = (PrintInsetPolicy.Applied) insetPolicy.getValue();
                PrinterCapabilities copyCapabilities = (PrinterCapabilities) printerCapabilities.getValue();
                // Defaults to 10 copies; only capabilities that are non-null and report copy
                // support replace it, e.g. supportsCopies true with maxCopies 3 gives 3.
                int maxCopies = 10;
                if (copyCapabilities != null && copyCapabilities.getSupportsCopies()) {
                    maxCopies = copyCapabilities.getMaxCopies();
                }
                String selectedPrinter = (String) printerName.getValue();
                PrinterCapabilities currentCapabilities = (PrinterCapabilities) printerCapabilities.getValue();
                Object dismissAction = composerImpl.rememberedValue();
                // Remembered without a key because it captures only the remembered flag, whose
                // instance never changes.
                if (dismissAction == composeIntrinsic) {
                    dismissAction = new MutableStateSetter(showPrintDialog, 5);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // Uses the same repository test as before because this action captures the
                // repository along with showPrintDialog.
                int repositoryChangedForPrint = repositoryBits != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(photocardRepository)) ? 0 : 1;
                Object printAction = composerImpl.rememberedValue();
                if (repositoryChangedForPrint != 0 || printAction == composeIntrinsic) {
                    printAction = new RepositoryStateAction(photocardRepository, showPrintDialog, 2);
                    composerImpl.updateRememberedValue(printAction);
                }
                PrinterDialogs.PrinterSettingsDialog(onDismiss, (Function1) printAction, previewPath, null, false, summary, "4R", inset, maxCopies, 0, selectedPrinter, currentCapabilities, "4R", appliedInset, false, false, null, null, null, null, null, null, null, null, null, null, composerImpl, 1572870, PrinterCapabilities.$stable << 3 | 0x180, 67093016);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1876460494);
                composerImpl.end(false);
            }
            // The info dialog shows the collected message and loading flag; its confirm action
            // captures the repository and is rebuilt on the same repository test, while the close
            // action captures only showInfoDialog and is created once.
            if (((Boolean) showInfoDialog.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-1876431044);
                String message = (String) infoMessage.getValue();
                boolean booleanValue = ((Boolean) infoLoading.getValue()).booleanValue();
                int repositoryChangedForInfo = repositoryBits != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(photocardRepository)) ? 0 : 1;
                Object confirmAction = composerImpl.rememberedValue();
                if (repositoryChangedForInfo != 0 || confirmAction == composeIntrinsic) {
                    confirmAction = new IndexedAction(photocardRepository, 4);
                    composerImpl.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                Object closeAction = composerImpl.rememberedValue();
                if (closeAction == composeIntrinsic) {
                    closeAction = new MutableStateSetter(showInfoDialog, 6);
                    composerImpl.updateRememberedValue(closeAction);
                }
                OnboardingScreens.ShowContentWithBackground(message, booleanValue, onConfirm, (Function0) closeAction, composerImpl, 3072);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1876225390);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Normal exit: registers the restart block with the same arguments and a trailing 1.
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new PrinterSettingsScreenLambda(photocardRepository, onStateChange, onDone, changed, 1);
        restartScope.updateBlock = restartBlock;
    }

    /**
     * Slots: print state at bits 1–3, printerName at bits 4–6.
     */
    public static final void PrintStatusText(UnifiedPrintState unifiedPrintState, String printerName, Composer composer, int changed) {
        // Throws NullPointerException for a null state before any group starts.
        unifiedPrintState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1017335560);
        int dirty = (composerImpl.changed(unifiedPrintState) ? 4 : 2) | changed;
        // printerName is compared only when the caller left its slot bits clear.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(printerName) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and both match bits; 18 (0x12) means both arguments are unchanged,
        // which skips the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean success = unifiedPrintState instanceof UnifiedPrintState.Success;
            // The chain tests types in order and stops at the first match: Success gets a fixed
            // text, each other state type supplies its own message (UnknownResult its operator
            // message), NoPrinterConfigured gets a fixed hint, and any remaining state shows the
            // prefixed printer name or, when the name is null, a fixed fallback.
            String statusMessage = success ? "\u2713 Terkirim ke printer" : unifiedPrintState instanceof UnifiedPrintState.Error ? ((UnifiedPrintState.Error) unifiedPrintState).getMessage() : unifiedPrintState instanceof UnifiedPrintState.Preparing ? ((UnifiedPrintState.Preparing) unifiedPrintState).getMessage() : unifiedPrintState instanceof UnifiedPrintState.Printing ? ((UnifiedPrintState.Printing) unifiedPrintState).getMessage() : unifiedPrintState instanceof UnifiedPrintState.Submitted ? ((UnifiedPrintState.Submitted) unifiedPrintState).getMessage() : unifiedPrintState instanceof UnifiedPrintState.Sent ? ((UnifiedPrintState.Sent) unifiedPrintState).getMessage() : unifiedPrintState instanceof UnifiedPrintState.UnknownResult ? ((UnifiedPrintState.UnknownResult) unifiedPrintState).getOperatorMessage() : unifiedPrintState instanceof UnifiedPrintState.Busy ? ((UnifiedPrintState.Busy) unifiedPrintState).getMessage() : unifiedPrintState.equals(UnifiedPrintState.NoPrinterConfigured.INSTANCE) ? "Belum ada printer aktif \u2014 atur di Pengaturan Printer." : printerName != null ? "Printer: ".concat(printerName) : "Cek printer aktif di Pengaturan.";
            long textColor;
            // Error and NoPrinterConfigured use the error color, Success the primary color and
            // every other state the neutral color; each choice has its own replace group.
            if (!(unifiedPrintState instanceof UnifiedPrintState.Error) && !unifiedPrintState.equals(UnifiedPrintState.NoPrinterConfigured.INSTANCE)) {
                if (success) {
                    composerImpl.startReplaceGroup(-1593036017);
                    textColor = ThemeDefaults.colorScheme(composerImpl).primary;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1593034280);
                    textColor = ThemeDefaults.colorScheme(composerImpl).neutral;
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(-1593038451);
                textColor = ThemeDefaults.colorScheme(composerImpl).error;
                composerImpl.end(false);
            }
            ComposeProperties.Text(statusMessage, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeDefaults.typography(composerImpl).bodySmall, composerImpl, 0, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PrintStatusLambda(unifiedPrintState, printerName, changed, 17);
        }
    }

    /**
     * Slots follow parameter order, from bits 1–3 for primaryEnabled to bits 22–24 for modifier.
     */
    public static final void PrinterScaffold(boolean primaryEnabled, boolean secondaryEnabled, boolean busy, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onExtraClick, Function0 onCloseClick, MergeableVisitor modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1439091058);
        // onPrimaryClick (bits 10–12) and onExtraClick (bits 16–18) are not compared, so their
        // match bits come only from changed.
        int dirty = changed | (composerImpl.changed(primaryEnabled) ? 4 : 2) | (composerImpl.changed(secondaryEnabled) ? 32 : 16) | (composerImpl.changed(busy) ? 256 : 128) | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192) | (composerImpl.changedInstance(onCloseClick) ? 1048576 : 524288) | (composerImpl.changed(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the match bit of all eight slots; the body is skipped only when
        // flags under the mask equal 0x492492.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The outer box fills the full width of the caller's modifier and places its children
            // from the top-start corner.
            MergeableVisitor fillModifier = BorderColors.fillWidth(modifier, 1.0F);
            MeasurePolicy measurePolicy = BoxComposables.measurePolicy(ComposeDefaults.topStart, false);
            // The key hash and the current local map are captured before the node starts so they
            // can be written into it.
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRef = composerImpl.getCurrentCompositionLocalMap();
            MergeableVisitor materializedModifier = LayoutHelper.materialize(composerImpl, fillModifier);
            CompositionLocals.Root.getClass();
            // Emits the layout node of the outer box.
            composerImpl.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
            NodeUpdates.set(composerImpl, ComposeNodeSetters.SetDensity, compositionRef);
            Integer keyHash = compositeKeyHash;
            NodeUpdates.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
            NodeUpdates.flush(composerImpl);
            NodeUpdates.set(composerImpl, ComposeNodeSetters.SetModifier, materializedModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The gradient strip spans the full width and gets 120.0F through the same
            // BorderColors.border call used for the banner height, then aligns to the bottom
            // center of the box.
            MergeableVisitor gradientArea = BorderColors.border(BorderColors.fillWidth(modifierCompanion, 1.0F), 120.0F);
            BoxAlignment bottomCenter = ComposeDefaults.bottomCenter;
            boxScope boxscope = boxScope.INSTANCE;
            MergeableVisitor alignedGradient = boxscope.align(gradientArea, bottomCenter);
            // Fades from transparent to the surface color behind the bottom bar.
            ColorValues[] gradientColors = new ColorValues[2];
            long transparent = ColorValues.transparent;
            gradientColors[0] = new ColorValues(transparent);
            // The gradient ends at the theme surface color at 0.9 alpha.
            long fadedSurface = ColorValues.withAlpha(0.9F, ((ThemeValues) composerImpl.consume(ThemeLocals.LocalTheme)).colors.surfaceColor);
            gradientColors[1] = new ColorValues(fadedSurface);
            BoxComposables.Box(0, composerImpl, BackgroundModifiers.background(alignedGradient, ThemeDefaults.verticalGradient(CollectionUtilsKt.listOf(gradientColors), 0.0F, 14), null, 6));
            MergeableVisitor alignedBar = boxscope.align(modifierCompanion, bottomCenter);
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            SystemInsets navigationInsets = InsetsAccess.current(composerImpl).navigationBars;
            // The bar sits at the bottom center, is chained with the navigation-bar insets and has
            // 20.0F of bottom padding; its content lambda captures both enable flags, busy and all
            // four click handlers.
            AppBar.TopAppBar(PaddingModifiers.padding(ModifierHelpers.chain(alignedBar, new ClickAction(navigationInsets, 32)), 0.0F, 0.0F, 0.0F, 20.0F, 7), null, LambdaCache.rememberComposableLambda(1473548622, new LayoutLambda(primaryEnabled, secondaryEnabled, onPrimaryClick, onSecondaryClick, busy, onExtraClick, onCloseClick), composerImpl), composerImpl, 3072, 6);
            // end(true) closes the layout node opened by startNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PrinterScaffoldLambda(primaryEnabled, secondaryEnabled, busy, onPrimaryClick, onSecondaryClick, onExtraClick, onCloseClick, modifier, changed);
        }
    }
}
