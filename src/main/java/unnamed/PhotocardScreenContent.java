/*
 * Draws one composed screen as a two-argument function whose behaviour depends on which
 * constructor built it. Variant 0 draws the photocard flow in this order: a themed background, an
 * optional title card, a body chosen from the current CameraState, and finally a step-progress
 * overlay. Variant 1 only wraps the same kind of state in a ScreenContentPage inside a full-width
 * container. In the body, view-model callbacks are rebuilt only when the view model changes or
 * nothing has been stored yet; otherwise the stored instance is reused.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Both variants share these fields, but some fields hold different types in each variant. invoke
 * casts them back according to variant, so a field filled by one constructor must not be read with
 * the other variant's cast.
 */
public final class PhotocardScreenContent implements BinaryLambda {
    /**
     * Set to 0 by the view-model constructor and to 1 by the settings constructor. invoke treats
     * any value other than 0 as the second variant.
     */
    public final int variant;
    public final Object host;
    public final boolean enabled;
    public final Object stateSource;
    public final tw6 titleState;
    public final tw6 printState;
    public final Object extraState;
    public final tw6 listState;
    public final StateHolder5 pendingState;
    public final tw6 flowState;
    /**
     * In variant 0 this is a tw6 whose value invoke reads as an AiFrameTokenStatus. In variant 1
     * it is the CardSource.
     */
    public final Object bottomState;
    public final tw6 themeState;
    public final tw6 selectedState;
    public final tw6 countState;
    /**
     * In variant 0 this is a tw6 whose value is passed to the scaffold as a Boolean. In variant 1
     * it is the AuthViewModel.
     */
    public final Object sessionState;
    public final tw6 printStatusState;
    public final StateHolder5 frameTokenState;

    public PhotocardScreenContent(
        PhotocardViewModel viewModel,
        boolean enabled,
        yo4 stateCallback,
        tw6 titleState,
        tw6 printState,
        yo4 extraCallback,
        tw6 listState,
        tw6 pendingState,
        tw6 flowState,
        tw6 bottomState,
        tw6 themeState,
        tw6 selectedState,
        tw6 countState,
        tw6 sessionState,
        tw6 printStatusState,
        tw6 frameTokenState
    ) {
        this.variant = 0;
        this.host = viewModel;
        this.enabled = enabled;
        this.stateSource = stateCallback;
        this.titleState = titleState;
        this.printState = printState;
        this.extraState = extraCallback;
        this.listState = listState;
        this.pendingState = pendingState;
        this.flowState = flowState;
        this.bottomState = bottomState;
        this.themeState = themeState;
        this.selectedState = selectedState;
        this.countState = countState;
        this.sessionState = sessionState;
        this.printStatusState = printStatusState;
        this.frameTokenState = frameTokenState;
    }

    /**
     * The parameter order differs from the field order. stateSource, extraState and pendingState
     * come after printStatusState here, so callers must follow this signature rather than the
     * field list.
     */
    public PhotocardScreenContent(
        boolean enabled,
        FlagSettings settings,
        tw6 titleState,
        tw6 printState,
        tw6 listState,
        tw6 flowState,
        tw6 themeState,
        tw6 selectedState,
        tw6 countState,
        tw6 printStatusState,
        tw6 stateSource,
        tw6 extraState,
        tw6 pendingState,
        CardSource bottomState,
        AuthViewModel sessionState,
        tw6 frameTokenState
    ) {
        this.variant = 1;
        this.enabled = enabled;
        this.host = settings;
        this.stateSource = stateSource;
        this.titleState = titleState;
        this.printState = printState;
        this.extraState = extraState;
        this.listState = listState;
        this.pendingState = pendingState;
        this.flowState = flowState;
        this.bottomState = bottomState;
        this.themeState = themeState;
        this.selectedState = selectedState;
        this.countState = countState;
        this.sessionState = sessionState;
        this.printStatusState = printStatusState;
        this.frameTokenState = frameTokenState;
    }

    /**
     * The receiver must be an es4 and arg a boxed int flag mask. The method returns
     * UnitValue.INSTANCE except on two paths: an unrecognised processing step returns null, and an
     * unhandled CameraState throws.
     */
    @Override
    public final Object invoke(Object receiver, Object arg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Only the second variant reads this, as the fallback when the flag test fails.
        boolean defaultFlag = false;
        StateHolder5 frameTokens = this.frameTokenState;
        Object sessionValue = this.sessionState;
        Object bottomValue = this.bottomState;
        Object extraValue = this.extraState;
        Object sourceValue = this.stateSource;
        Object hostValue = this.host;
        switch (variant) {
            case 0:
                PhotocardViewModel viewModel = (PhotocardViewModel) hostValue;
                yo4 stateCallback = (yo4) sourceValue;
                yo4 extraCallback = (yo4) extraValue;
                StateHolder5 sessionState = (StateHolder5) bottomValue;
                StateHolder5 tokens = (StateHolder5) sessionValue;
                es4 composer = (es4) receiver;
                int changed = (int) arg;
                // Example: changed 3 gives key 1 and a true second argument, while changed 2 gives
                // key 0 and false. When W returns false, nothing is drawn and the code jumps to
                // Z().
                int key = changed & 1;
                if (composer.W(key, (changed & 3) != 2)) {
                    // The background is emitted first, so the title card, body and progress
                    // overlay all follow it.
                    ScreenHelpers2.ThemedContainer(6, 6, ImageSource2.PHOTOCARD, composer, null, false);
                    String title = (String) this.titleState.getValue();
                    // With no title, only an empty group under its own key is opened and closed,
                    // so both paths emit a group.
                    if (title != null) {
                        // On each path, every f0 call here is later followed by r(false). Keep
                        // that pairing when adding or removing branches.
                        composer.f0(-81250959);
                        FillModifier modifierBase = Modifier2.FULL_SIZE;
                        zi6 policy = lv0.c(ComposeDefaults.ALIGN_TOP_START, false);
                        // Long.hashCode folds the upper and lower 32 bits of T into one int. The
                        // result is later stored through SET_KEY_HASH.
                        int combined = Long.hashCode(composer.T);
                        CompositionRef weakRef = composer.m();
                        MergeableVisitor modifier = LayoutHelper.resolve(composer, modifierBase);
                        CompositionLocals.COMPANION.getClass();
                        composer.j0();
                        // Create the node when inserting, otherwise reuse the existing one
                        if (composer.S) {
                            composer.l(LayoutNodes.FACTORY);
                        } else {
                            composer.s0();
                        }
                        // These setters run after the create-or-reuse choice, so they apply on
                        // both paths. The key hash is set before updateKeyHash is called.
                        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_LOCALS, weakRef);
                        Integer combinedBoxed = combined;
                        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_KEY_HASH, combinedBoxed);
                        ComposeNodeSetters2.updateKeyHash(composer);
                        ComposeNodeSetters2.set(composer, ComposeNodeSetters.SET_MODIFIER, modifier);
                        // Both the container colour and the card shape come from the
                        // SettingsHolder that composer.k returns for ki6.a.
                        long containerColor = ((SettingsHolder) composer.k(ki6.a)).colors.containerColor;
                        a89 cardShape = ((SettingsHolder) composer.k(ki6.a)).shapes.cardShape;
                        rm0 alignment = ComposeDefaults.ALIGN_BOTTOM_CENTER;
                        // The card is anchored bottom-centre before the insets padding and the two
                        // spacing values (16 via tfd.h, then 10) are layered on in that order.
                        MergeableVisitor semanticsModifier = AlignedScope.INSTANCE.align(modifierCompanion, alignment);
                        WeakHashMap viewStore = ValueHolder3.views;
                        InsetsValue insets = AuthErrorMessages.rememberViewStore(composer).insets;
                        // 32 limits the insets to the bottom side
                        SideLimitedInsets onMeasured = new SideLimitedInsets(insets, 32);
                        MergeableVisitor measureModifier = InsetsModifiers.insetsPadding(semanticsModifier, onMeasured);
                        MergeableVisitor shape = SpacingModifiers.spacing(tfd.h(measureModifier, 16.0f), 10.0f);
                        TextBlock contentBlock = new TextBlock(title, 15);
                        // The title text goes into a remembered lambda under a fixed key. The
                        // trailing 12582912 and 120 flags are passed unchanged.
                        SurfaceCard.draw(shape, cardShape, containerColor, 0L, 0.0f, 0.0f, null, LambdaCache.rememberLambda(-1925644754, contentBlock, composer), composer, 12582912, 120);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(-81250960);
                        composer.r(false);
                    }

                    CameraState state = (CameraState) this.printState.getValue();
                    // Only a Selection whose source is IMPORT selects the import flow. Any other
                    // state, or a Selection from another source, leaves importSelection null.
                    Selection importSelection = state instanceof Selection ? (Selection) state : null;
                    if (importSelection == null || importSelection.source != ImportSource.IMPORT) {
                        importSelection = null;
                    }
                    tw6 listState = this.listState;
                    StateHolder5 themeState = this.pendingState;
                    if (importSelection != null) {
                        composer.f0(-79369011);
                        // The OR with 0 leaves the value at 3078, the same flags used for the
                        // container in the second variant.
                        int surfaceFlags = 3078 | 0;
                        FillModifier modifier2 = Modifier2.FULL_SIZE;
                        // The import content receives the selection, the view model, the extra
                        // callback, the capture list, the pending state and the flow state.
                        PhotoboothScreenContent defaultEffectFactory = new PhotoboothScreenContent(importSelection, viewModel, extraCallback, listState, themeState, this.flowState);
                        iyd.a(modifier2, null, LambdaCache.rememberLambda(1166085662, defaultEffectFactory, composer), composer, surfaceFlags, 6);
                        composer.r(false);
                    } else {
                        composer.f0(-77332621);
                        // printState is read again here, and this value drives the rest of the
                        // chain below.
                        CameraState currentState = (CameraState) this.printState.getValue();
                        // An EditingState shows the theme picker with a count of remaining uses.
                        boolean matched = currentState instanceof EditingState;
                        TaskAwaiter emptyMarker = ComposerEmpty.EMPTY;
                        if (matched) {
                            composer.f0(-279590832);
                            ThemeState theme = (ThemeState) themeState.getValue();
                            AiFrameTokenStatus status = (AiFrameTokenStatus) sessionState.getValue();
                            Integer remaining = null;
                            if (status != null) {
                                int photocardUsesRemaining = status.getPhotocardUsesRemaining();
                                // Each general remaining token counts as two photocard uses.
                                // Example: 3 photocard uses and 2 remaining tokens give 3 + 2×2 =
                                // 7. With no status, the count stays null.
                                int totalUses = photocardUsesRemaining + (status.getRemaining() * 2);
                                remaining = Integer.valueOf(totalUses);
                            }

                            // Caching pattern used throughout. If i reports the view model as
                            // changed, or R returns the EMPTY marker, a new callback is built,
                            // handed to p0 and used. Otherwise the object R returned is reused.
                            boolean viewModelChanged = composer.i(viewModel);
                            Object before = composer.R();
                            if (viewModelChanged || before == emptyMarker) {
                                MethodRefAdapter selectCallback = new MethodRefAdapter(1, viewModel, PhotocardViewModel.class, "selectTheme", "selectTheme(Lcom/norvilor/photobooth/domain/photocard/PhotocardTheme;)V", 0, 15);
                                composer.p0(selectCallback);
                                before = selectCallback;
                            }

                            ap4 themeSelectedCallback = (ap4) before;
                            boolean loading = this.enabled;
                            // The enabled flag is part of this check, so the load callback is
                            // rebuilt when either enabled or the view model changes. It captures
                            // both values along with themeState.
                            boolean loadChanged = composer.h(loading) | composer.i(viewModel);
                            Object loadBefore = composer.R();
                            if (loadChanged || loadBefore == emptyMarker) {
                                BooleanCallback themeLoadCallback = new BooleanCallback(loading, viewModel, this.themeState, 4);
                                composer.p0(themeLoadCallback);
                                loadBefore = themeLoadCallback;
                            }

                            ap4 themeLoadAction = (ap4) loadBefore;
                            int composableHelper = 0;
                            PhotoboothScreensKt.PhotocardLayout(theme, remaining, themeSelectedCallback, themeLoadAction, composer, composableHelper);
                            composer.r(false);
                        } else if (!(currentState instanceof IdleState) && !(currentState instanceof CapturingState) && !(currentState instanceof PreviewState) && !(currentState instanceof CountdownState) && !(currentState instanceof Selection)) {
                            // A ready state shows the print section. Its four callbacks are each
                            // cached by the same view-model check and differ only in method name
                            // and trailing index (16 to 19).
                            if (currentState instanceof CameraStateReady) {
                                composer.f0(-279531757);
                                CameraStateReady ready = (CameraStateReady) currentState;
                                UnifiedPrintState print = (UnifiedPrintState) this.printStatusState.getValue();
                                PhotocardViewModel callbackTarget = viewModel;
                                boolean pendingChanged = composer.i(callbackTarget);
                                Object pendingBefore = composer.R();
                                if (pendingChanged || pendingBefore == emptyMarker) {
                                    PhotocardCallback checkCallback = new PhotocardCallback(0, callbackTarget, PhotocardViewModel.class, "checkPendingResult", "checkPendingResult()V", 0, 16);
                                    callbackTarget = viewModel;
                                    composer.p0(checkCallback);
                                    pendingBefore = checkCallback;
                                }

                                yo4 pendingCallback = (yo4) pendingBefore;
                                boolean refundChanged = composer.i(callbackTarget);
                                Object refundBefore = composer.R();
                                if (refundChanged || refundBefore == emptyMarker) {
                                    PhotocardCallback restartCallback = new PhotocardCallback(0, callbackTarget, PhotocardViewModel.class, "restartAfterRefund", "restartAfterRefund()V", 0, 17);
                                    composer.p0(restartCallback);
                                    refundBefore = restartCallback;
                                }

                                yo4 refundCallback = (yo4) refundBefore;
                                boolean saveChanged = composer.i(callbackTarget);
                                Object saveBefore = composer.R();
                                if (saveChanged || saveBefore == emptyMarker) {
                                    PhotocardCallback saveCallback = new PhotocardCallback(0, callbackTarget, PhotocardViewModel.class, "saveAvailableCards", "saveAvailableCards()V", 0, 18);
                                    composer.p0(saveCallback);
                                    saveBefore = saveCallback;
                                }

                                yo4 saveAction = (yo4) saveBefore;
                                boolean printChanged = composer.i(callbackTarget);
                                Object printBefore = composer.R();
                                if (printChanged || printBefore == emptyMarker) {
                                    PhotocardCallback printCallback = new PhotocardCallback(0, callbackTarget, PhotocardViewModel.class, "printAvailableCards", "printAvailableCards()V", 0, 19);
                                    composer.p0(printCallback);
                                    printBefore = printCallback;
                                }

                                yo4 printAction = (yo4) printBefore;
                                PhotoboothScreensKt.PrintSection(ready, print, pendingCallback, refundCallback, saveAction, printAction, composer, 0);
                                composer.r(false);
                            } else if (currentState instanceof ProcessingState) {
                                composer.f0(-279518293);
                                // The status text depends on the step. Rendering a card names the
                                // slot's enum constant, and LayoutStep falls through to the final
                                // else.
                                ProcessingStep step = ((ProcessingState) currentState).step;
                                String valueText;
                                if (step instanceof RenderingCard) {
                                    valueText = StringFormatter2.concat("Menyusun Kartu ", ((RenderingCard) step).slot.name(), "\u2026");
                                } else if (!step.equals(LayoutStep.INSTANCE)) {
                                    if (step.equals(SavingStep.INSTANCE)) {
                                        valueText = "Menyimpan hasil…";
                                    } else if (step.equals(SessionStep.INSTANCE)) {
                                        valueText = "Menyimpan sesi…";
                                    } else {
                                        // For a step that matches none of the known ones,
                                        // ExtractorFactory.fail() is called and invoke returns
                                        // null without drawing any status text.
                                        ExtractorFactory.fail();
                                        return null;
                                    }
                                } else {
                                    valueText = "Menyusun layout 4R…";
                                }

                                PhotoboothScreensKt.StatusText(valueText, composer, 0);
                                composer.r(false);
                            } else if (currentState instanceof OpeningState) {
                                composer.f0(-279500691);
                                // Unlike the processing status above, this call passes 6 as the
                                // last argument instead of 0.
                                PhotoboothScreensKt.StatusText("Membuka hasil…", composer, 6);
                                composer.r(false);
                            } else if (currentState instanceof ErrorState5) {
                                composer.f0(-74135684);
                                // Device state, escalation and degraded mode are observed only
                                // while an error is shown. They feed the camera error panel below.
                                StateHolder5 health = PrintInsetStateKt.observe(viewModel.deviceState, composer);
                                StateHolder5 escalation = PrintInsetStateKt.observe(viewModel.escalationState, composer);
                                StateHolder5 degradedMode = PrintInsetStateKt.observe(viewModel.degradedMode, composer);
                                ErrorState5 error = (ErrorState5) currentState;
                                ErrorKind kind = error.kind;
                                // Camera-related failures get the detailed camera error panel
                                if (kind == ErrorKind.CAPTURE_FAILED || kind == ErrorKind.CAMERA_DISCONNECT || kind == ErrorKind.CAMERA_CONNECT) {
                                    composer.f0(-73581435);
                                    String errorMessage = error.message;
                                    // The retry count shown comes from the escalation state, not
                                    // from the error itself.
                                    int retryCount = ((EscalationState) escalation.getValue()).retryCount;
                                    // This is true only when the device state is exactly
                                    // PREVIEWING.
                                    boolean previewRunning = (DeviceState) health.getValue() == DeviceState.PREVIEWING;
                                    boolean previewUnavailable = (Boolean) degradedMode.getValue();
                                    boolean retryChanged = composer.i(viewModel);
                                    Object retryBefore = composer.R();
                                    if (retryChanged || retryBefore == emptyMarker) {
                                        PhotocardCallback retryCallback = new PhotocardCallback(0, viewModel, PhotocardViewModel.class, "onRetry", "onRetry()V", 0, 12);
                                        composer.p0(retryCallback);
                                        retryBefore = retryCallback;
                                    }

                                    yo4 onRetry = (yo4) retryBefore;
                                    boolean dismissChanged = composer.i(viewModel);
                                    Object dismissBefore = composer.R();
                                    if (dismissChanged || dismissBefore == emptyMarker) {
                                        PhotocardCallback dismissCallback = new PhotocardCallback(0, viewModel, PhotocardViewModel.class, "onDismissError", "onDismissError()V", 0, 13);
                                        composer.p0(dismissCallback);
                                        dismissBefore = dismissCallback;
                                    }

                                    yo4 onDismiss = (yo4) dismissBefore;
                                    // Back goes to the constructor's stateCallback directly, not
                                    // through the cache.
                                    yo4 onBack = stateCallback;
                                    ErrorPanels.cameraError(errorMessage, retryCount, false, previewRunning, previewUnavailable, onRetry, onDismiss, onBack, composer, 384);
                                    composer.r(false);
                                } else {
                                    composer.f0(-73030007);
                                    PhotocardViewModel retryTarget = viewModel;
                                    boolean retryChanged = composer.i(retryTarget);
                                    Object retryBefore = composer.R();
                                    if (retryChanged || retryBefore == emptyMarker) {
                                        PhotocardCallback retryCallback = new PhotocardCallback(0, retryTarget, PhotocardViewModel.class, "onRetry", "onRetry()V", 0, 14);
                                        composer.p0(retryCallback);
                                        retryBefore = retryCallback;
                                    }

                                    yo4 retryAction = (yo4) retryBefore;
                                    PhotocardViewModel dismissTarget = viewModel;
                                    boolean dismissChanged = composer.i(dismissTarget);
                                    Object dismissBefore = composer.R();
                                    if (dismissChanged || dismissBefore == emptyMarker) {
                                        IndexedAction dismissAction = new IndexedAction(dismissTarget, 1);
                                        composer.p0(dismissAction);
                                        dismissBefore = dismissAction;
                                    }

                                    yo4 dismissCallback = (yo4) dismissBefore;
                                    PhotoboothScreensKt.ActionDialog(error, retryAction, dismissCallback, composer, 0);
                                    composer.r(false);
                                }

                                // This matches the f0(-74135684) opened for the error branch,
                                // after the inner camera or generic group has been closed.
                                composer.r(false);
                            } else {
                                // Any CameraState not covered by the checks above ends here and
                                // throws, so a new state type needs its own branch.
                                throw StringBuilderAppender.error(composer, -279589265, false);
                            }
                        } else {
                            // Builds the scaffold from the current selection, the selected slot
                            // number, the capture list, the theme label (null when no theme is
                            // set) and the tokens flag.
                            composer.f0(-279544636);
                            Selection selection = (Selection) this.selectedState.getValue();
                            // countState must hold a Number; its int value is taken as the
                            // selected slot.
                            int selectedSlot = ((Number) this.countState.getValue()).intValue();
                            List captures = (List) listState.getValue();
                            ThemeState currentTheme = (ThemeState) themeState.getValue();
                            String label = currentTheme != null ? currentTheme.label : null;
                            PhotoboothScreensKt.PhotoboothScaffold(viewModel, currentState, selection, selectedSlot, captures, label, (Boolean) tokens.getValue(), composer, 0);
                            composer.r(false);
                        }

                        // This matches the f0(-77332621) that opened the non-import body.
                        composer.r(false);
                    }

                    // The progress overlay comes last, after the body. A null pair draws only an
                    // empty group, and a pair passes its two numbers to StepProgress.display.
                    IntPair2 measurePolicy = (IntPair2) this.frameTokenState.getValue();
                    if (measurePolicy == null) {
                        composer.f0(-72474705);
                        composer.r(false);
                    } else {
                        composer.f0(-72474704);
                        int first = ((Number) measurePolicy.first).intValue();
                        int second = ((Number) measurePolicy.second).intValue();
                        StepProgress.display(first, second, composer, 0);
                        composer.r(false);
                    }
                } else {
                    // When W returns false, only Z() is called, but invoke still returns the unit
                    // value.
                    composer.Z();
                }
                return unit;
            default:
                // Second variant: the fields are cast to the types the settings constructor
                // stored.
                FlagSettings host = (FlagSettings) hostValue;
                tw6 sourceState = (tw6) sourceValue;
                tw6 extraStateValue = (tw6) extraValue;
                tw6 postDeleteAction = (tw6) this.pendingState;
                CardSource sourceProvider = (CardSource) bottomValue;
                AuthViewModel authViewModel = (AuthViewModel) sessionValue;
                tw6 tokenState = (tw6) frameTokens;
                es4 pageComposer = (es4) receiver;
                int pageChanged = (int) arg;
                // Same flag test as variant 0. Example: pageChanged 2 gives false and key 0, so
                // only Z() runs.
                boolean shouldCompose = (pageChanged & 3) != 2 ? true : defaultFlag;
                int keyBits = pageChanged & 1;
                if (pageComposer.W(keyBits, shouldCompose)) {
                    MergeableVisitor fillModifier = Modifier2.fillWidth(modifierCompanion, 1.0f);
                    // Every state is handed to ScreenContentPage in its constructor order, and
                    // that page is drawn inside a full-width container with flags 3078.
                    ScreenContentPage contentPage = new ScreenContentPage(this.enabled, host, this.titleState, this.printState, this.listState, this.flowState, this.themeState, this.selectedState, this.countState, this.printStatusState, sourceState, extraStateValue, postDeleteAction, sourceProvider, authViewModel, tokenState);
                    iyd.a(fillModifier, null, LambdaCache.rememberLambda(-1184302751, contentPage, pageComposer), pageComposer, 3078, 6);
                } else {
                    pageComposer.Z();
                }
                return unit;
        }
    }
}
