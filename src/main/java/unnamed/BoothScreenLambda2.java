/*
 * Implements one two-argument composable lambda type that serves four unrelated screens, chosen by
 * the mode in a that each constructor fixes. The constructors store their captured values in the
 * same ten generic fields, each in a different order, and invoke casts those fields back for the
 * active mode. Mode 0 drives the booth screen: it collects the current event and UI state,
 * registers cached effects for frame capture, gallery import and capture start, and shows a frame
 * picker, import progress, an error dialog and the kiosk lock. Mode 1 lays out the sign-in form,
 * mode 2 forwards to LayoutRenderer.render, and mode 3 draws the subscription plan card.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.CachedSlots;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.FrameEntityExtKt;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;

public final class BoothScreenLambda2 implements BinaryLambda {
    // Selects which composable body invoke() runs.
    public final int a;
    /**
     * The ten Object fields are shared slots whose content depends on a; B holds the AppState in
     * modes 0 and 2, the password text state in mode 1 and the first Function1 in mode 3.
     */
    public final Object B;
    /**
     * d holds the AppViewModel in mode 0, the CardSource in mode 1, the MergeableVisitor passed to
     * render in mode 2 and the SubscriptionPlan in mode 3.
     */
    public final Object d;
    /**
     * b holds the UI state holder in mode 0, the state whose non-null string shows
     * AuthUiComponents.g in mode 1, the ContentAlignment in mode 2 and the SubscriptionInfo in
     * mode 3.
     */
    public final Object b;
    public final Object e;
    public final Object f;
    /**
     * A holds the loaded-event holder in mode 0 and, in mode 1, the state whose string is passed
     * as the email field's extra argument.
     */
    public final Object A;
    /**
     * H holds the Context in mode 0 and, in mode 1, the state whose string is passed as the
     * password field's extra argument.
     */
    public final Object H;
    /**
     * L holds the CoroutineScope in mode 0 and the password visibility flag in mode 1.
     */
    public final Object L;
    /**
     * M holds the CameraController in mode 0 and, in mode 1, the state bound to the Forgot
     * Password text's ToggleHandler.
     */
    public final Object M;
    /**
     * c holds the MutableState handed to FrameSelectedAction in mode 0 and the email text state in
     * mode 1.
     */
    public final Object c;

    /**
     * Mode 1 constructor; parameter order differs from field order, so the first MutableState
     * lands in b and the email text state in c.
     */
    public BoothScreenLambda2(CardSource cardSource, AuthViewModel authViewModel, FlagSettings flagSettings, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.a = 1;
        this.d = cardSource;
        this.e = authViewModel;
        this.f = flagSettings;
        this.b = mutableState;
        this.c = mutableState2;
        this.A = mutableState3;
        this.B = mutableState4;
        this.H = mutableState5;
        this.L = mutableState6;
        this.M = mutableState7;
    }
    /**
     * Mode 3 constructor; all ten values reach PlanCardContent, and the plan also picks the card
     * padding.
     */
    public BoothScreenLambda2(SubscriptionPlan subscriptionPlan, SubscriptionInfo subscriptionInfo, List list, List list2, List list3, Function1 function1, PurchaseResult purchaseResult, Function1 function12, Function0 function0, Function1 function13) {
        this.a = 3;
        this.d = subscriptionPlan;
        this.b = subscriptionInfo;
        this.e = list;
        this.f = list2;
        this.A = list3;
        this.B = function1;
        this.H = purchaseResult;
        this.L = function12;
        this.M = function0;
        this.c = function13;
    }
    /**
     * Mode 2 constructor; every stored value is passed to LayoutRenderer.render in the same order
     * as these parameters.
     */
    public BoothScreenLambda2(AppState appState, MergeableVisitor mergeableVisitor, ContentAlignment contentAlignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, BinaryLambda binaryLambda, BinaryLambda binaryLambda2, Function1 function15, int i) {
        this.a = 2;
        this.B = appState;
        this.d = mergeableVisitor;
        this.b = contentAlignment;
        this.e = function1;
        this.f = function12;
        this.A = function13;
        this.H = function14;
        this.L = binaryLambda;
        this.M = binaryLambda2;
        this.c = function15;
    }
    /**
     * Mode 0 constructor; cameraController lands in M and mutableState in c, so a new parameter
     * means updating both this mapping and the casts in case 0.
     */
    public BoothScreenLambda2(CameraController cameraController, AppViewModel appViewModel, CoroutineScope coroutineScope, MutableState mutableState, AppState appState, StateHolder5 stateHolder5, StateHolder5 stateHolder52, StateHolder5 stateHolder53, StateHolder5 stateHolder54, Context context) {
        this.a = 0;
        this.d = appViewModel;
        this.b = stateHolder5;
        this.B = appState;
        this.H = context;
        this.L = coroutineScope;
        this.e = stateHolder52;
        this.f = stateHolder53;
        this.M = cameraController;
        this.A = stateHolder54;
        this.c = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.a;
        // Fields are copied to locals up front; cases 0 and 2 cast these locals, while case 1 and
        // the default case read the fields directly.
        Object obj3 = this.L;
        Object obj4 = this.H;
        Object obj5 = this.B;
        Object obj6 = this.A;
        Object obj7 = this.f;
        Object obj8 = this.e;
        Object obj9 = this.b;
        Object obj10 = this.d;
        UnitValue unitValue = UnitValue.a;
        Object obj11 = this.c;
        Object obj12 = this.M;
        // composeIntrinsic is the marker compared against R() to detect a slot where nothing has
        // been stored yet.
        ComposeIntrinsic composeIntrinsic = ComposerEmpty.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.a;
        switch (i) {
            case 0: {
                AppViewModel appViewModel = (AppViewModel) obj10;
                StateHolder5 uiState = (StateHolder5) obj9;
                AppState appState = (AppState) obj5;
                Context context = (Context) obj4;
                CoroutineScope coroutineScope = (CoroutineScope) obj3;
                StateHolder5 stateHolder52 = (StateHolder5) obj8;
                StateHolder5 stateHolder53 = (StateHolder5) obj7;
                CameraController cameraController = (CameraController) obj12;
                StateHolder5 loadedEvent = (StateHolder5) obj6;
                MutableState mutableState = (MutableState) obj11;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits of intValue equal 2, for example 2 gives
                // false and 3 gives true; W takes it with bit 0 to decide whether the body runs or
                // Z() is called.
                boolean z = (intValue & 3) != 2;
                if (composerImpl.W(intValue & 1, z)) {
                    Long eventId = null;
                    // The event is read from eventState three times and each read is null-checked,
                    // so a missing event gives HomeStyles.b a null input, kiosk mode false and a
                    // null eventId.
                    MutableState eventState = StateCollector.a(appViewModel.l0, null, composerImpl, 48, 2);
                    EventEntity event = (EventEntity) eventState.getValue();
                    String homeStyle = HomeStyles.b(event != null ? event.getHomeScreenStyle() : null);
                    EventEntity event1 = (EventEntity) eventState.getValue();
                    boolean kioskMode = event1 != null ? event1.getKioskMode() : false;
                    EventEntity event2 = (EventEntity) eventState.getValue();
                    if (event2 != null) {
                        eventId = event2.getId();
                    }
                    Boolean bool = ((BoothUiState) uiState.getValue()).b;
                    boolean z2 = composerImpl.g(uiState) | composerImpl.i(appViewModel) | composerImpl.g(eventState);
                    // Cache pattern used throughout: R() returns the value stored at this slot,
                    // and a new action is built and stored with p0 only when a checked input
                    // changed or the slot still holds the marker, so later passes reuse the same
                    // object.
                    Object lambdaCacheEntry = composerImpl.R();
                    if (z2 || lambdaCacheEntry == composeIntrinsic) {
                        lambdaCacheEntry = new ComposeAction(appViewModel, uiState, eventState, null, 2);
                        composerImpl.p0(lambdaCacheEntry);
                    }
                    // The cached action is paired with eventId and the UI flag b; a missing event
                    // passes a null eventId.
                    EffectRunner.f(eventId, bool, (BinaryLambda) lambdaCacheEntry, composerImpl);
                    boolean i2 = composerImpl.i(appViewModel);
                    Object R2 = composerImpl.R();
                    if (i2 || R2 == composeIntrinsic) {
                        R2 = new ResetStateAction(appViewModel, null, 1);
                        composerImpl.p0(R2);
                    }
                    // Only the constant unitValue accompanies this action, so the one thing that
                    // can change here is the cached ResetStateAction, rebuilt when appViewModel
                    // changes.
                    EffectRunner.e(composerImpl, (BinaryLambda) R2, unitValue);
                    boolean i3 = composerImpl.i(appViewModel);
                    Object R3 = composerImpl.R();
                    if (i3 || R3 == composeIntrinsic) {
                        R3 = new EffectRunner2(appViewModel, 0);
                        composerImpl.p0(R3);
                    }
                    EffectRunner.a(unitValue, (Function1) R3, composerImpl);
                    // selection stays null until loaded event data exists.
                    LoadedEventData loaded = (LoadedEventData) loadedEvent.getValue();
                    FrameSelection selection;
                    if (loaded != null) {
                        EventEntity currentEvent = (EventEntity) eventState.getValue();
                        selection = loaded.b;
                        // The loaded frames only count when they belong to the current event.
                        if (!EqualityHelper.g(loaded.a, currentEvent)) {
                            selection = null;
                        }
                    } else {
                        selection = null;
                    }
                    FrameEntity boothFrame;
                    if (selection != null) {
                        boothFrame = (FrameEntity) selection.b;
                    } else {
                        boothFrame = null;
                    }
                    boolean cameraReady;
                    // cameraReady needs both the CAMERA capture source and a booth frame; for
                    // example CAMERA with a selection whose b is null gives false, so the frame
                    // picker below is shown.
                    if (((BoothUiState) uiState.getValue()).a == CaptureSource.CAMERA && boothFrame != null) {
                        cameraReady = true;
                    } else {
                        cameraReady = false;
                    }
                    EventEntity event3 = (EventEntity) eventState.getValue();
                    Boolean cameraReadyKey = cameraReady;
                    Integer frameId;
                    if (boothFrame != null) {
                        frameId = boothFrame.getId();
                    } else {
                        frameId = null;
                    }
                    // The cached FrameCaptureEffect is rebuilt when cameraReady, the view model,
                    // event state, app state or booth frame changes; the event, cameraReadyKey and
                    // frameId go to EffectRunner.g with it.
                    boolean z4 = composerImpl.h(cameraReady) | composerImpl.i(appViewModel) | composerImpl.g(eventState) | composerImpl.i(appState) | composerImpl.g(boothFrame);
                    Object R4 = composerImpl.R();
                    if (z4 || R4 == composeIntrinsic) {
                        R4 = new FrameCaptureEffect(cameraReady, appViewModel, appState, boothFrame, eventState, null, 0);
                        composerImpl.p0(R4);
                    }
                    EffectRunner.g(event3, cameraReadyKey, frameId, (BinaryLambda) R4, composerImpl);
                    StateHolder5 captureRequested = StateCollector.b(appViewModel.X, composerImpl);
                    // frameBusy is cached with no inputs, so it is created once as false and the
                    // same state reaches FrameSelectedAction on every pass.
                    Object R5 = composerImpl.R();
                    if (R5 == composeIntrinsic) {
                        R5 = StateFactory.c(Boolean.FALSE);
                        composerImpl.p0(R5);
                    }
                    MutableState frameBusy = (MutableState) R5;
                    MutableState importState = FlowStateCollector.c(appViewModel.Z, composerImpl);
                    ValuePair importProgress = ((GalleryImportState) importState.getValue()).a;
                    Object R6 = composerImpl.R();
                    if (R6 == composeIntrinsic) {
                        R6 = StateFactory.c(null);
                        composerImpl.p0(R6);
                    }
                    // importError is a cached state starting at null; GalleryImportCallback and
                    // GalleryImportEffect receive it, and a non-null value opens the error dialog
                    // below.
                    MutableState importError = (MutableState) R6;
                    FrameEntity selectedFrame = ((BoothUiState) uiState.getValue()).c;
                    CachedSlots cachedSlots;
                    int uniquePhotoCount;
                    // uniquePhotoCount comes from the selected frame's cached slots and falls back
                    // to 1 when no frame is selected or it has no cached slots; for example slots
                    // holding 4 unique photos give 4. It goes to GalleryImport.d and to
                    // EffectRunner.g for the capture start effect.
                    if (selectedFrame != null && (cachedSlots = FrameEntityExtKt.getCachedSlots(selectedFrame)) != null) {
                        uniquePhotoCount = cachedSlots.getUniquePhotoCount();
                    } else {
                        uniquePhotoCount = 1;
                    }
                    // The four messages are resolved during composition so the import effect
                    // receives plain strings; each string is also part of the check that rebuilds
                    // GalleryImportEffect.
                    String noEventMessage = StringResources.j(composerImpl, R.string.gallery_import_no_event);
                    String failedMessage = StringResources.j(composerImpl, R.string.gallery_import_failed_message);
                    String undecodableMessage = StringResources.j(composerImpl, R.string.gallery_import_failed_undecodable);
                    String storageMessage = StringResources.j(composerImpl, R.string.gallery_import_failed_storage);
                    boolean z5 = composerImpl.i(appViewModel) | composerImpl.i(context) | composerImpl.e(R.string.gallery_import_wrong_count);
                    Object R7 = composerImpl.R();
                    if (z5 || R7 == composeIntrinsic) {
                        R7 = new GalleryImportCallback(appViewModel, context, importError, 4);
                        composerImpl.p0(R7);
                    }
                    // launchImport is the Function0 returned by GalleryImport.d and is later
                    // handed to CaptureStartEffect.
                    Function0 launchImport = GalleryImport.d(uniquePhotoCount, (Function1) R7, composerImpl, 0);
                    GalleryImportState importValue = (GalleryImportState) importState.getValue();
                    boolean z6 = composerImpl.g(importState) | composerImpl.g(uiState) | composerImpl.i(appViewModel) | composerImpl.i(appState) | composerImpl.g(noEventMessage) | composerImpl.g(storageMessage) | composerImpl.g(undecodableMessage)
                            | composerImpl.g(failedMessage);
                    Object R8 = composerImpl.R();
                    if (z6 || R8 == composeIntrinsic) {
                        R8 = new GalleryImportEffect(appViewModel, appState, importState, uiState, noEventMessage, storageMessage, undecodableMessage, failedMessage, importError, null);
                        composerImpl.p0(R8);
                    }
                    // The current GalleryImportState value accompanies the cached
                    // GalleryImportEffect here.
                    EffectRunner.e(composerImpl, (BinaryLambda) R8, importValue);
                    // The frame picker appears only when the camera is not ready and frames are
                    // loaded for the current event. Each branch opens a group with its own key
                    // through f0 and closes it with r(false), even when it emits nothing, so the
                    // composer can tell the branches apart.
                    if (!cameraReady && selection != null) {
                        composerImpl.f0(174287120);
                        List frames = selection.a;
                        // The initial frame is the id saved under booth_frame in appViewModel.w,
                        // else the id of selection.c, else null; for example no saved id and a
                        // selection.c with id 7 gives 7.
                        Integer initialFrameId = (Integer) appViewModel.w.a("booth_frame");
                        if (initialFrameId == null) {
                            FrameEntity fallbackFrame = (FrameEntity) selection.c;
                            initialFrameId = fallbackFrame != null ? Integer.valueOf(fallbackFrame.getId()) : null;
                        }
                        // FrameSelectedAction captures eleven values; the cached callback is
                        // rebuilt when any checked input changes, while frameBusy and mutableState
                        // are not part of the check.
                        boolean z7 = composerImpl.i(appViewModel) | composerImpl.g(eventState) | composerImpl.g(uiState) | composerImpl.i(appState) | composerImpl.g(importProgress) | composerImpl.i(coroutineScope)
                                | composerImpl.i(context) | composerImpl.g(stateHolder52) | composerImpl.g(stateHolder53);
                        Object R9 = composerImpl.R();
                        if (z7 || R9 == composeIntrinsic) {
                            R9 = new FrameSelectedAction(appViewModel, appState, importProgress, coroutineScope, eventState, uiState, frameBusy, context, stateHolder52, stateHolder53, mutableState);
                            composerImpl.p0(R9);
                        }
                        Function1 onFrameSelected = (Function1) R9;
                        boolean z8 = composerImpl.i(appViewModel) | composerImpl.g(eventState);
                        Object R10 = composerImpl.R();
                        if (z8 || R10 == composeIntrinsic) {
                            R10 = new EventStateAction(appViewModel, 7, eventState);
                            composerImpl.p0(R10);
                        }
                        Function1 eventAction = (Function1) R10;
                        boolean z9 = composerImpl.i(appViewModel) | composerImpl.i(appState);
                        Object R11 = composerImpl.R();
                        if (z9 || R11 == composeIntrinsic) {
                            R11 = new NavigationAction(appViewModel, appState, 6);
                            composerImpl.p0(R11);
                        }
                        FramePicker.e(frames, initialFrameId, onFrameSelected, eventAction, (Function0) R11, cameraController, homeStyle, composerImpl, 0);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(1112157982);
                        composerImpl.r(false);
                    }
                    // CaptureStartEffect is paired with the capture flag, the current frame id and
                    // photoCount, and a change of launchImport rebuilds it.
                    Boolean captureValue = (Boolean) captureRequested.getValue();
                    FrameEntity currentFrame = ((BoothUiState) uiState.getValue()).c;
                    Integer currentFrameId = currentFrame != null ? Integer.valueOf(currentFrame.getId()) : null;
                    Integer photoCount = uniquePhotoCount;
                    boolean z10 = composerImpl.g(captureRequested) | composerImpl.g(uiState) | composerImpl.i(appViewModel) | composerImpl.g(launchImport);
                    Object R12 = composerImpl.R();
                    if (z10 || R12 == composeIntrinsic) {
                        R12 = new CaptureStartEffect(appViewModel, launchImport, captureRequested, uiState, null, 0);
                        composerImpl.p0(R12);
                    }
                    EffectRunner.g(captureValue, currentFrameId, photoCount, (BinaryLambda) R12, composerImpl);
                    // importProgress holds two numbers that GalleryImport.a receives as ints; when
                    // it is null no progress content is emitted.
                    if (importProgress == null) {
                        composerImpl.f0(1112993648);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(1112993649);
                        GalleryImport.a(((Number) importProgress.a).intValue(), ((Number) importProgress.b).intValue(), composerImpl, 0);
                        composerImpl.r(false);
                    }
                    // onDismiss and the confirm button both work on importError; onDismiss is
                    // cached without inputs because importError is itself a cached state.
                    String errorMessage = (String) importError.getValue();
                    if (errorMessage == null) {
                        composerImpl.f0(1113199488);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(1113199489);
                        Object R13 = composerImpl.R();
                        if (R13 == composeIntrinsic) {
                            R13 = new StateClearAction(importError, 24);
                            composerImpl.p0(R13);
                        }
                        Function0 onDismiss = (Function0) R13;
                        ComposableContent confirmButton = LambdaCache.h(-498823997, new DialogButtonContent(importError, 6), composerImpl);
                        ComposableContent dialogText = LambdaCache.h(-33439266, new DialogTextContent(errorMessage, 12), composerImpl);
                        AlertDialogs.a(onDismiss, confirmButton, null, null, null, PresetContents.c, dialogText, null, 0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284);
                        composerImpl.r(false);
                    }
                    Object R14 = composerImpl.R();
                    if (R14 == composeIntrinsic) {
                        R14 = new NoOpAction(4);
                        composerImpl.p0(R14);
                    }
                    // KioskLock gets kioskMode, which is false when no event is loaded, and a
                    // cached NoOpAction as its callback.
                    KioskLock.a(kioskMode, (Function0) R14, composerImpl, 48, 0);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
            case 1: {
                CardSource cardSource = (CardSource) this.d;
                AuthViewModel authViewModel = (AuthViewModel) this.e;
                FlagSettings flagSettings = (FlagSettings) this.f;
                final StateHolder5 stateHolder5 = (StateHolder5) this.b;
                final MutableState mutableState2 = (MutableState) this.c;
                final MutableState mutableState3 = (MutableState) this.A;
                MutableState mutableState4 = (MutableState) this.B;
                MutableState mutableState5 = (MutableState) this.H;
                MutableState mutableState6 = (MutableState) this.L;
                MutableState mutableState7 = (MutableState) this.M;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as mode 0: the form is emitted only when W accepts the change
                // bits.
                if (!composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.Z();
                } else {
                    // Opens the outer row node: measure policy, then j0, then l(LayoutNodes.b1)
                    // when S is set or s0() otherwise, then setters for policy, composition, key
                    // hash and modifier. This order must match the r(true) that closes the row at
                    // the end of the case.
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.a(new Border(20.0f, true, new ColorParams(26)), ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionRef pairwiseMap = composerImpl.m();
                    MergeableVisitor kBounds2 = LayoutHelper.c(composerImpl, modifierCompanion);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(LayoutNodes.b1);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, rowMeasurePolicy);
                    ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, pairwiseMap);
                    ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.B, Integer.valueOf(hashCode));
                    ComposeNodeSetters2.c(composerImpl);
                    ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, kBounds2);
                    // AuthUiComponents.g is emitted only while the b state holds a non-null
                    // string; the empty else group keeps the branch structure stable.
                    if ((String) stateHolder5.getValue() != null) {
                        composerImpl.f0(-850261708);
                        AuthUiComponents.g(composerImpl, 0);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(-588287067);
                        composerImpl.r(false);
                    }
                    String str = (String) mutableState2.getValue();
                    Object R = composerImpl.R();
                    if (R == composeIntrinsic) {
                        // TextChangeHandler receives the email text state and the email field's
                        // extra string state with tag 6; the password handler below uses tag 7.
                        R = new TextChangeHandler(mutableState2, mutableState3, 6);
                        composerImpl.p0(R);
                    }
                    AuthUiComponents.p(str, (Function1) R, "Email Address", "name@company.com", TextFieldDefaults.a(), false, false, null, 6, 6, null, (String) mutableState3.getValue(), null, composerImpl, 905973168, 0, 5344);
                    String value = (String) mutableState4.getValue();
                    Object R2 = composerImpl.R();
                    if (R2 == composeIntrinsic) {
                        R2 = new TextChangeHandler(mutableState4, mutableState5, 7);
                        composerImpl.p0(R2);
                    }
                    Function1 onPasswordChange = (Function1) R2;
                    KeyboardConfig keyboardConfig = TextStyleDefaults.b();
                    boolean passwordVisible = (Boolean) mutableState6.getValue();
                    Object R3 = composerImpl.R();
                    if (R3 == composeIntrinsic) {
                        R3 = new ToggleHandler(mutableState6, 4);
                        composerImpl.p0(R3);
                    }
                    Function0 onToggleVisibility = (Function0) R3;
                    // The cached PasswordValidatorAction is rebuilt when cardSource or
                    // authViewModel changes; it receives the email and password states and both
                    // extra string states, which are not checked.
                    boolean z2 = composerImpl.i(cardSource) | composerImpl.i(authViewModel);
                    Object R4 = composerImpl.R();
                    if (z2 || R4 == composeIntrinsic) {
                        R4 = new PasswordValidatorAction(cardSource, authViewModel, mutableState2, mutableState4, mutableState3, mutableState5, 1);
                        composerImpl.p0(R4);
                    }
                    // The password field differs from the email one by its keyboard config, the
                    // true flag, the visibility state and toggle, and the validator action.
                    AuthUiComponents.p(value, onPasswordChange, "Password", "Enter your password", keyboardConfig, true, passwordVisible, onToggleVisibility, 0, 7, (Function0) R4, (String) mutableState5.getValue(), null, composerImpl, 818089392, 0, 4352);
                    MergeableVisitor pr1 = BorderColors.e(modifierCompanion, 1.0f);
                    BoxMeasurePolicy zi = BoxLayouts.c(ComposeDefaults.e, false);
                    int hashCode1 = Long.hashCode(composerImpl.T);
                    CompositionRef nr1 = composerImpl.m();
                    MergeableVisitor pr2 = LayoutHelper.c(composerImpl, pr1);
                    // Opens an inner box node for the Forgot Password text, closed by the first
                    // r(true) below; CompositeKeySetter.p sets the key hash in one call.
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(LayoutNodes.b1);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.A, zi);
                    ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.f, nr1);
                    CompositeKeySetter.p(hashCode1, composerImpl, ComposeNodeSetters.B, composerImpl);
                    ComposeNodeSetters2.d(composerImpl, ComposeNodeSetters.e, pr2);
                    TextStyle2 typography = ((SettingsHolder) composerImpl.k(LocalContentColor.a)).b.n;
                    long j = ((SettingsHolder) composerImpl.k(LocalContentColor.a)).a.s;
                    MergeableVisitor pr3 = ModifierFactory.a(modifierCompanion, CheckboxDefaults.b(4.0f));
                    Object R5 = composerImpl.R();
                    if (R5 == composeIntrinsic) {
                        R5 = new ToggleHandler(mutableState7, 5);
                        composerImpl.p0(R5);
                    }
                    // The text uses typography and colour read from LocalContentColor, and the
                    // cached ToggleHandler bound to mutableState7 is handed to BeautyFilter.b.
                    TextComposables.b("Forgot Password?", PaddingKt.h(BeautyFilter.b(pr3, false, null, (Function0) R5, 15), 4.0f), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography, composerImpl, 6, 0, 131064);
                    composerImpl.r(true);
                    // AuthUiComponents.h is emitted inside the row, after the inner box closes and
                    // before the row itself closes.
                    AuthUiComponents.h(flagSettings, composerImpl, 0);
                    composerImpl.r(true);
                }
                return unitValue;
            }
            case 2: {
                AppState appState2 = (AppState) obj5;
                MergeableVisitor mergeableVisitor = (MergeableVisitor) obj10;
                ContentAlignment contentAlignment = (ContentAlignment) obj9;
                Function1 function12 = (Function1) obj8;
                Function1 function13 = (Function1) obj7;
                Function1 function14 = (Function1) obj6;
                Function1 function15 = (Function1) obj4;
                BinaryLambda binaryLambda = (BinaryLambda) obj3;
                BinaryLambda binaryLambda2 = (BinaryLambda) obj12;
                Function1 function16 = (Function1) obj11;
                Composer composer2 = (Composer) obj;
                // Only the composer is taken from the arguments; render receives fixed flags from
                // BitFlags.f rather than obj2.
                LayoutRenderer.render(appState2, mergeableVisitor, contentAlignment, function12, function13, function14, function15, binaryLambda, binaryLambda2, function16, composer2, BitFlags.f(115015681));
                return unitValue;
            }
            default: {
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.d;
                final SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.b;
                final List list = (List) this.e;
                final List list2 = (List) this.f;
                final List list3 = (List) this.A;
                final Function1 function17 = (Function1) this.B;
                final PurchaseResult purchaseResult = (PurchaseResult) this.H;
                final Function1 function18 = (Function1) this.L;
                final Function0 function0 = (Function0) this.M;
                final Function1 function19 = (Function1) this.c;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                if (!composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.Z();
                } else {
                    // TokenPacksOnly plans get 20 padding on every side; any other plan gets 24,
                    // 28, 24, 28.
                    boolean z2 = subscriptionPlan == SubscriptionPlan.TokenPacksOnly;
                    PaddingValues paddingValues = z2 ? new PaddingValues(20.0f, 20.0f, 20.0f, 20.0f) : new PaddingValues(24.0f, 28.0f, 24.0f, 28.0f);
                    MergeableVisitor r3 = BorderColors.e(BorderColors.t(modifierCompanion, 0.0f, 760.0f, 1), 0.96f);
                    RoundedShape r02 = CheckboxDefaults.b(28.0f);
                    // The card content is cached by LambdaCache.h and receives the padding, the
                    // plan flag and all ten captured values; the border comes from GradientKt.a
                    // with width 1.0 and theme colour B passed through ColorValues.b with 0.38.
                    SurfaceCard.a(r3, r02, ((SettingsHolder) composerImpl.k(LocalContentColor.a)).a.p, 0L, 6.0f, 0.0f,
                            GradientKt.a(1.0f, ColorValues.b(0.38f, ((SettingsHolder) composerImpl.k(LocalContentColor.a)).a.B)),
                            LambdaCache.h(-1230509113, new PlanCardContent(paddingValues, z2, subscriptionInfo, subscriptionPlan, list, list2, list3, function17, purchaseResult, function18, function0, function19), composerImpl),
                            composerImpl, 12607494, 40);
                }
                return unitValue;
            }
        }
    }
}
