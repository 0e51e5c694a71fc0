/*
 * Packs nine two-argument op4 callbacks into one class: ids 0 to 7 plus a default body. Each
 * constructor records a classId, fixed or given, and up to seven captured values. invoke switches
 * on that id and casts the captured values back to the types the constructor received. Ids 0, 2, 3
 * and 5 hand their captures straight to another composable function. Ids 1, 4, 6 and the default
 * draw their section themselves, gated on the low bits of the Integer second argument. Id 7 takes
 * a report text and a Boolean, builds a support email body and passes it to
 * SupportScreensKt.sendReport. Every case that completes returns iab.a.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.PaperSize;

import java.util.List;

// Several composable lambdas share this class; classId selects the body that runs.
public final class ComposeLambda2 implements op4 {
    /**
     * Selects the body that invoke runs. The typed constructors fix it at 0, 2, 3, 5, 6 or 7. The
     * generic constructor passes it in for id 1, id 4 and any id that reaches the default body.
     */
    public final int classId;
    /**
     * The captured slots hold different types for each classId. A constructor's slot assignment
     * must match the casts in its case. A mismatch surfaces only when invoke runs, as a
     * ClassCastException.
     */
    public final Object captured3;
    public final Object captured0;
    public final Object captured4;
    public final Object captured1;
    public final Object captured2;
    public final Object captured5;
    public final Object captured6;

    /**
     * Builds the classId 5 callback. The continue and start-fresh choice actions go to slots 1 and
     * 2, the primary pair to slots 3 and 4, and the photo-card and continue-session actions to
     * slots 5 and 6, matching the reads in case 5.
     */
    public ComposeLambda2(ViewState viewState, yo4 onStartPhotoCard, yo4 onContinueSession, yo4 onContinueChoice, yo4 onStartFreshChoice, yo4 onContinuePrimary, yo4 onStartFreshPrimary, int i) {
        this.classId = 5;
        this.captured0 = viewState;
        this.captured5 = onStartPhotoCard;
        this.captured6 = onContinueSession;
        this.captured1 = onContinueChoice;
        this.captured2 = onStartFreshChoice;
        this.captured3 = onContinuePrimary;
        this.captured4 = onStartFreshPrimary;
    }

    /**
     * Used for ids that have no typed constructor: 1, 4 and any id handled by the default body.
     * Arguments fill slots 0 to 6 in order, so callers must pass them in the order the chosen case
     * casts them. For id 4 that order is a TiledCacheWindow, an AppState, an AuthViewModel and
     * four tw6 states. For the default body it is a nullable warning string, three Integers and
     * three tw6 states.
     */
    public ComposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.classId = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured5 = obj6;
        this.captured6 = obj7;
    }

    /**
     * Builds the classId 6 photo-card intro. The card state goes to slot 0 and the stage to slot
     * 1. The five actions go to slots 5, 6, 2, 3 and 4, in parameter order.
     */
    public ComposeLambda2(b02 cardState, PhotoCardStage imageHandler, yo4 onCaptureOrder, yo4 onUseAsMainPhoto, yo4 onOpenAiControls, yo4 onAddToFrame, yo4 onClose) {
        this.classId = 6;
        this.captured0 = cardState;
        this.captured1 = imageHandler;
        this.captured5 = onCaptureOrder;
        this.captured6 = onUseAsMainPhoto;
        this.captured2 = onOpenAiControls;
        this.captured3 = onAddToFrame;
        this.captured4 = onClose;
    }

    /**
     * Builds the classId 0 callback. The three strings take slots 0 to 2 and the four callbacks
     * slots 3 to 6. Case 0 interleaves them again, string then callback, when calling
     * drawPromptTabs.
     */
    public ComposeLambda2(String str, ap4 function1, String str2, ap4 function12, String str3, yo4 function0, yo4 function02, int i) {
        this.classId = 0;
        this.captured0 = str;
        this.captured3 = function1;
        this.captured1 = str2;
        this.captured4 = function12;
        this.captured2 = str3;
        this.captured5 = function0;
        this.captured6 = function02;
    }

    /**
     * Builds the classId 3 callback. The string is the last parameter but is stored in slot 0, and
     * case 3 passes it last to FormatSelection again.
     */
    public ComposeLambda2(List list, Integer num, ap4 function1, ap4 function12, yo4 function0, cz cameraController, String str, int i) {
        this.classId = 3;
        this.captured1 = list;
        this.captured2 = num;
        this.captured3 = function1;
        this.captured4 = function12;
        this.captured5 = function0;
        this.captured6 = cameraController;
        this.captured0 = str;
    }

    /**
     * Builds the classId 2 callback. The list goes in slot 0, the add-frame and legend actions in
     * slots 5 and 6, manage in slot 1, calibration in slot 2, and the two ap4 callbacks in slots 3
     * and 4.
     */
    public ComposeLambda2(List list, yo4 function0, yo4 function02, yo4 function03, ap4 function1, ap4 function12, yo4 function04, int i) {
        this.classId = 2;
        this.captured0 = list;
        this.captured5 = function0;
        this.captured6 = function02;
        this.captured1 = function03;
        this.captured3 = function1;
        this.captured4 = function12;
        this.captured2 = function04;
    }

    /**
     * Builds the classId 7 callback. The context sits in slot 3, and the string stored in slot 0
     * later becomes composeEmail's second argument.
     */
    public ComposeLambda2(Context context, String str, tw6 mutableState, String str2, String str3, tc2 coroutineScope, p3a hostState) {
        this.classId = 7;
        this.captured3 = context;
        this.captured0 = str;
        this.captured4 = mutableState;
        this.captured1 = str2;
        this.captured2 = str3;
        this.captured5 = coroutineScope;
        this.captured6 = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        iab frameUi = iab.a;
        int i = this.classId;
        do5 nodeFactory = vx5.b1;
        mr6 modifier = mr6.a;
        // Cached-value checks compare against this marker. A slot equal to it has nothing stored
        // yet, so a fresh lambda is created and passed to p0.
        tf3 empty = l52.a;
        switch (i) {
            case 0:
                String message = (String) this.captured0;
                ap4 onTryAgain = (ap4) this.captured3;
                String tailMessage = (String) this.captured1;
                ap4 onCopyTail = (ap4) this.captured4;
                String generationId = (String) this.captured2;
                yo4 onCopyGenerationId = (yo4) this.captured5;
                yo4 onReport = (yo4) this.captured6;
                m52 composer = (m52) obj;
                ((Integer) obj2).intValue();
                // The delegating cases read obj2 but ignore its value, and always pass a9c.f(1) as
                // the final argument.
                AiFrameUiKt.drawPromptTabs(message, onTryAgain, tailMessage, onCopyTail, generationId, onCopyGenerationId, onReport, composer, a9c.f(1));
                return frameUi;
            case 1:
                ap2 frameSource = (ap2) this.captured0;
                m11 dateFormatSpec = (m11) this.captured1;
                mn2 dateFormatCache = (mn2) this.captured2;
                dn2 contentCallback = (dn2) this.captured3;
                ob4 drawLayer = (ob4) this.captured4;
                ob4 onClose = (ob4) this.captured5;
                ob4 onTakePhoto = (ob4) this.captured6;
                m52 composer2 = (m52) obj;
                int intValue = ((Integer) obj2).intValue();
                es4 pickerComposer = (es4) composer2;
                // W receives obj2's lowest bit and whether its two low bits differ from 2. For
                // obj2 = 2 that is (0, false); for 3 it is (1, true). When W returns false only Z
                // runs and nothing is drawn.
                if (pickerComposer.W(intValue & 1, (intValue & 3) != 2)) {
                    Long current = frameSource.f();
                    Long available = frameSource.e();
                    // The current and available values, the packed n11 value and the mode are read
                    // fresh on every pass; only the two lambdas below are cached.
                    long packedValue = ((n11) ((yh7) frameSource.e).getValue()).e;
                    int mode = frameSource.d();
                    boolean changed2 = pickerComposer.g(frameSource);
                    Object rememberedValue = pickerComposer.R();
                    // The capture lambda is rebuilt only when g reports frameSource changed or the
                    // slot is still empty. Otherwise the same instance is handed on.
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new CaptureLambda(frameSource, 17);
                        pickerComposer.p0(rememberedValue);
                    }
                    op4 onCapture = (op4) rememberedValue;
                    boolean changed3 = pickerComposer.g(frameSource);
                    Object rememberedValue2 = pickerComposer.R();
                    if (changed3 || rememberedValue2 == empty) {
                        rememberedValue2 = new ProgressLambda(frameSource, 1);
                        pickerComposer.p0(rememberedValue2);
                    }
                    // Besides the cached lambdas, zo2.c gets the captured format spec, cache,
                    // callback and the three ob4 actions unchanged, plus the current di5 and zf9
                    // values read from frameSource.
                    zo2.c(current, available, packedValue, mode, onCapture, (ap4) rememberedValue2, dateFormatSpec, (di5) frameSource.a, dateFormatCache, (zf9) ((yh7) frameSource.d).getValue(), contentCallback, drawLayer, onClose, onTakePhoto, pickerComposer, 0);
                } else {
                    pickerComposer.Z();
                }
                return frameUi;
            case 2:
                List formats = (List) this.captured0;
                yo4 onAddFrame = (yo4) this.captured5;
                yo4 onAddLegendFrame = (yo4) this.captured6;
                yo4 onManageFrames = (yo4) this.captured1;
                ap4 onDeleteProject = (ap4) this.captured3;
                ap4 onLoadProject = (ap4) this.captured4;
                yo4 onOpenCalibration = (yo4) this.captured2;
                m52 composer3 = (m52) obj;
                ((Integer) obj2).intValue();
                FrameComposables3.FrameManagement(formats, onAddFrame, onAddLegendFrame, onManageFrames, onDeleteProject, onLoadProject, onOpenCalibration, composer3, a9c.f(1));
                return frameUi;
            case 3:
                List legacyFrames = (List) this.captured1;
                Integer num = (Integer) this.captured2;
                ap4 onSelectFormat = (ap4) this.captured3;
                ap4 formatDisplayName = (ap4) this.captured4;
                yo4 onOpenTimerSettings = (yo4) this.captured5;
                cz cameraController = (cz) this.captured6;
                m52 composer4 = (m52) obj;
                ((Integer) obj2).intValue();
                FormatComposables.FormatSelection(legacyFrames, num, onSelectFormat, formatDisplayName, onOpenTimerSettings, cameraController, (String) this.captured0, composer4, a9c.f(1));
                return frameUi;
            case 4:
                TiledCacheWindow tiledCacheWindow = (TiledCacheWindow) this.captured0;
                AppState appState = (AppState) this.captured1;
                AuthViewModel authViewModel = (AuthViewModel) this.captured2;
                tw6 tempBoothIdToVerify = (tw6) this.captured3;
                tw6 tempPinToVerify = (tw6) this.captured4;
                tw6 showVerificationDialog = (tw6) this.captured5;
                tw6 isVerifyingPin = (tw6) this.captured6;
                m52 composer5 = (m52) obj;
                int intValue2 = ((Integer) obj2).intValue();
                es4 authComposer = (es4) composer5;
                if (authComposer.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // AuthButton's second argument is whether the window is a LoadingWindow at
                    // this moment.
                    boolean z = tiledCacheWindow instanceof LoadingWindow;
                    // The single | evaluates both i checks on every pass, so both calls happen
                    // even when the first already reports a change.
                    boolean changed5 = authComposer.i(appState) | authComposer.i(authViewModel);
                    Object rememberedValue3 = authComposer.R();
                    if (changed5 || rememberedValue3 == empty) {
                        // The lambda also captures the four tw6 states, but only appState and
                        // authViewModel trigger a rebuild.
                        rememberedValue3 = new PinVerificationLambda(appState, authViewModel, tempBoothIdToVerify, tempPinToVerify, showVerificationDialog, isVerifyingPin, 0);
                        authComposer.p0(rememberedValue3);
                    }
                    AuthUiComponents.AuthButton("Log In", z, (yo4) rememberedValue3, authComposer, 6);
                } else {
                    authComposer.Z();
                }
                return frameUi;
            case 5:
                ViewState viewState = (ViewState) this.captured0;
                yo4 onStartPhotoCard = (yo4) this.captured5;
                yo4 onContinueSession = (yo4) this.captured6;
                yo4 onContinueChoice = (yo4) this.captured1;
                yo4 onStartFreshChoice = (yo4) this.captured2;
                yo4 onContinuePrimary = (yo4) this.captured3;
                yo4 onStartFreshPrimary = (yo4) this.captured4;
                m52 composer6 = (m52) obj;
                ((Integer) obj2).intValue();
                // Delegates to SessionStartOptions with the seven captures in parameter order,
                // after undoing the slot shuffle made by the classId 5 constructor.
                ScreenRenderer.SessionStartOptions(viewState, onStartPhotoCard, onContinueSession, onContinueChoice, onStartFreshChoice, onContinuePrimary, onStartFreshPrimary, composer6, a9c.f(1));
                return frameUi;
            case 6:
                b02 cardState = (b02) this.captured0;
                PhotoCardStage imageHandler = (PhotoCardStage) this.captured1;
                yo4 onCaptureOrder = (yo4) this.captured5;
                yo4 onUseAsMainPhoto = (yo4) this.captured6;
                yo4 onOpenAiControls = (yo4) this.captured2;
                yo4 onAddToFrame = (yo4) this.captured3;
                yo4 onClose2 = (yo4) this.captured4;
                m52 composer7 = (m52) obj;
                int intValue3 = ((Integer) obj2).intValue();
                es4 introComposer = (es4) composer7;
                if (introComposer.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Opens the intro column; the final r(true) of this case balances it.
                    pr6 columnModifier = tfd.i(fjd.f(modifier, fjd.e(introComposer), true), 24.0f, 28.0f);
                    l02 introPolicy = j02.a(u10.c, fu6.Z, introComposer, 48);
                    int hashCode = Long.hashCode(introComposer.T);
                    nr7 introLocals = introComposer.m();
                    pr6 introModifier = v7e.c(introComposer, columnModifier);
                    f52.u.getClass();
                    introComposer.j0();
                    if (introComposer.S) {
                        introComposer.l(nodeFactory);
                    } else {
                        introComposer.s0();
                    }
                    // Passes the measure policy, locals, hash and modifier with their r9e keys,
                    // with vnd.c between the hash and the modifier. The canvas body repeats this
                    // same order.
                    vnd.d(introComposer, r9e.A, introPolicy);
                    vnd.d(introComposer, r9e.f, introLocals);
                    vnd.d(introComposer, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(introComposer);
                    vnd.d(introComposer, r9e.e, introModifier);
                    // The card's inner content comes from CardContentLambda over cardState,
                    // wrapped by n7e.h under a fixed key.
                    ula.a(b0a.n(modifier, 68.0f), c89.a, cardState.c, 0L, 0.0f, 0.0f, null, n7e.h(-417842009, new CardContentLambda(cardState, 7), introComposer), introComposer, 12582918, 120);
                    String title = wp3.f(18.0f, R.string.photocard_intro_title, introComposer, introComposer, modifier);
                    fe3 themeLocal = ki6.a;
                    lxa titleStyle = ((ii6) introComposer.k(themeLocal)).b.f;
                    mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, titleStyle, introComposer, 1572864, 0, 129982);
                    String desc = wp3.f(6.0f, R.string.photocard_intro_desc, introComposer, introComposer, modifier);
                    lxa descStyle = ((ii6) introComposer.k(themeLocal)).b.k;
                    // The description passes cardState.s where the title passes 0L. Both texts use
                    // the theme read through ki6.a.
                    mwa.b(desc, null, cardState.s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, descStyle, introComposer, 0, 0, 130042);
                    w8d.b(introComposer, b0a.g(modifier, 20.0f));
                    // StepProgress receives the stage itself, so it follows the same stage that
                    // picks the button action below.
                    StepIndicatorKt.StepProgress(imageHandler, introComposer, 0);
                    w8d.b(introComposer, b0a.g(modifier, 18.0f));
                    // The three step rows use the capture, style and print string resources in
                    // that order.
                    StepIndicatorKt.StepRow(g5e.b(), R.string.photocard_intro_step_capture, introComposer, 0);
                    w8d.b(introComposer, b0a.g(modifier, 10.0f));
                    StepIndicatorKt.StepRow(pvd.b(), R.string.photocard_intro_step_style, introComposer, 0);
                    w8d.b(introComposer, b0a.g(modifier, 10.0f));
                    StepIndicatorKt.StepRow(oi.d(), R.string.photocard_intro_step_print, introComposer, 0);
                    w8d.b(introComposer, b0a.g(modifier, 22.0f));
                    // The primary button's action depends on the current stage.
                    if (imageHandler instanceof CaptureStage) {
                        // CaptureStage keeps onCaptureOrder as the action. Each non-throwing
                        // branch pairs f0 with its own key and a closing r(false).
                        introComposer.f0(-1582330989);
                        introComposer.r(false);
                    } else if (imageHandler instanceof MainPhotoStage) {
                        introComposer.f0(-1582328418);
                        introComposer.r(false);
                        onCaptureOrder = onUseAsMainPhoto;
                    } else if (imageHandler instanceof AiControlsStage) {
                        introComposer.f0(-1582325736);
                        introComposer.r(false);
                        onCaptureOrder = onOpenAiControls;
                    } else if (imageHandler instanceof AddToFrameStage) {
                        introComposer.f0(-1582323501);
                        introComposer.r(false);
                        onCaptureOrder = onAddToFrame;
                    } else if (vj5.g(imageHandler, BusyStage.INSTANCE)) {
                        introComposer.f0(-1807323948);
                        Object rememberedValue4 = introComposer.R();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new DisabledActionLambda(9);
                            introComposer.p0(rememberedValue4);
                        }
                        onCaptureOrder = (yo4) rememberedValue4;
                        introComposer.r(false);
                    } else {
                        // Any other stage type throws here, so a new PhotoCardStage subtype needs
                        // its own branch.
                        throw wp3.a(introComposer, -1582333183, false);
                    }
                    // The busy flag is passed negated as the primary button's third argument and
                    // also suppresses the close button below.
                    boolean z2 = imageHandler instanceof BusyStage;
                    pr6 buttonModifier = b0a.g(b0a.e(modifier, 1.0f), 56.0f);
                    a89 buttonShape = c89.b(18.0f);
                    mf7 buttonDefaults = gz0.a;
                    // The button label comes from StageLabelLambda over the same stage, so label
                    // and action stay in step.
                    hzd.b(onCaptureOrder, buttonModifier, !z2, buttonShape, gz0.a(introComposer), null, null, null, null, n7e.h(513431548, new StageLabelLambda(imageHandler, 21), introComposer), introComposer, 805306416, 480);
                    // Only the MainPhoto, AiControls and AddToFrame stages reach the else branch
                    // with the close button. Capture and Busy skip it, and other types already
                    // threw.
                    if (imageHandler instanceof CaptureStage || z2) {
                        introComposer.f0(-1806428234);
                        introComposer.r(false);
                    } else {
                        wp3.q(8.0f, -1806823205, introComposer, introComposer, modifier);
                        // The close button always calls onClose2, whatever the stage.
                        hzd.g(onClose2, b0a.g(b0a.e(modifier, 1.0f), 50.0f), false, c89.b(18.0f), null, null, null, null, PhotoCardIntroContents.secondaryButtonContent, introComposer, 805306416, 500);
                        introComposer.r(false);
                    }
                    introComposer.r(true);
                } else {
                    introComposer.Z();
                }
                return frameUi;
            case 7:
                Context context = (Context) this.captured3;
                String str = (String) this.captured0;
                tw6 mutableState = (tw6) this.captured4;
                String str2 = (String) this.captured1;
                String str3 = (String) this.captured2;
                tc2 snapshotReader = (tc2) this.captured5;
                p3a grRegistry = (p3a) this.captured6;
                String source = (String) obj;
                // obj2 decides whether the diagnostics block is appended.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Fails with NullPointerException right away if the report text is null.
                source.getClass();
                // Set to false on every call, before the email is built.
                mutableState.setValue(Boolean.FALSE);
                // The subject is read from resources and null-checked the same way.
                String string = context.getString(R.string.support_report_email_subject);
                string.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(bca.y0(source).toString());
                sb.append('\n');
                // Example: report text "Hi" without diagnostics gives "Hi\n" before the final
                // bca.y0 pass. With diagnostics, a blank line, the header, and the app, Android
                // and device lines follow, each ending in a newline.
                if (booleanValue) {
                    sb.append('\n');
                    sb.append(context.getString(R.string.support_diagnostics_report_header));
                    sb.append('\n');
                    sb.append(context.getString(R.string.support_diagnostics_app, "3.0.7", 149));
                    sb.append('\n');
                    // The Android release string and SDK level come from Build each time a report
                    // is built.
                    sb.append(context.getString(R.string.support_diagnostics_android, Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)));
                    sb.append('\n');
                    sb.append(context.getString(R.string.support_diagnostics_device, Build.MANUFACTURER, Build.MODEL));
                    sb.append('\n');
                }
                // The whole body passes through bca.y0 again before composeEmail gets the context,
                // str, the subject and the body. Its result goes to sendReport along with str2,
                // str3 and the two captured objects.
                SupportScreensKt.sendReport(str2, str3, snapshotReader, grRegistry, ExternalLinkLauncher.composeEmail(context, str, string, bca.y0(sb.toString()).toString()));
                return frameUi;
            default:
                // Canvas size fields and paper size selection.
                String warning = (String) this.captured0;
                // The width and height appear in the summary text only when warning is null.
                Integer canvasWidth = (Integer) this.captured1;
                Integer canvasHeight = (Integer) this.captured2;
                // A null dpi selects the not-yet-chosen message at the bottom instead of the dpi
                // line.
                Integer dpi = (Integer) this.captured3;
                tw6 widthText = (tw6) this.captured4;
                tw6 heightText = (tw6) this.captured5;
                tw6 paperSize = (tw6) this.captured6;
                m52 composer8 = (m52) obj;
                int intValue4 = ((Integer) obj2).intValue();
                es4 canvasComposer = (es4) composer8;
                // Uses the same W gate as the other drawing cases.
                if (canvasComposer.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Outer column for all canvas and paper content; the last r(true) of this case
                    // balances it.
                    l02 canvasPolicy = j02.a(new r10(10.0f, true, new vg(26)), fu6.Y, canvasComposer, 6);
                    int canvasHash = Long.hashCode(canvasComposer.T);
                    nr7 canvasLocals = canvasComposer.m();
                    pr6 canvasModifier = v7e.c(canvasComposer, modifier);
                    f52.u.getClass();
                    canvasComposer.j0();
                    if (canvasComposer.S) {
                        canvasComposer.l(nodeFactory);
                    } else {
                        canvasComposer.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(canvasComposer, setMeasurePolicy, canvasPolicy);
                    g42 setLocals = r9e.f;
                    vnd.d(canvasComposer, setLocals, canvasLocals);
                    g42 setHash = r9e.B;
                    vnd.d(canvasComposer, setHash, Integer.valueOf(canvasHash));
                    vnd.c(canvasComposer);
                    g42 setModifier = r9e.e;
                    vnd.d(canvasComposer, setModifier, canvasModifier);
                    lxa hintStyle = bqd.z(canvasComposer).l;
                    mwa.b("Use pixels only. The frame image and slots will be rescaled to this canvas.", null, bqd.w(canvasComposer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, canvasComposer, 6, 0, 131066);
                    // Inner row holding the width and height fields. It is balanced by the r(true)
                    // after the height field, so the text that follows belongs to the column.
                    m89 rowPolicy = l89.a(new r10(8.0f, true, new vg(26)), fu6.M, canvasComposer, 6);
                    int rowHash = Long.hashCode(canvasComposer.T);
                    nr7 rowLocals = canvasComposer.m();
                    pr6 rowModifier = v7e.c(canvasComposer, modifier);
                    canvasComposer.j0();
                    if (canvasComposer.S) {
                        canvasComposer.l(nodeFactory);
                    } else {
                        canvasComposer.s0();
                    }
                    vnd.d(canvasComposer, setMeasurePolicy, rowPolicy);
                    vnd.d(canvasComposer, setLocals, rowLocals);
                    az1.p(rowHash, canvasComposer, setHash, canvasComposer);
                    vnd.d(canvasComposer, setModifier, rowModifier);
                    String widthValue = (String) widthText.getValue();
                    // Both fields use identical ot5 options and the same weight of 1.0, checked
                    // against Float.MAX_VALUE, so their setup stays symmetric.
                    ot5 widthKeyboard = new ot5(null, 3, 0, 123);
                    if (!(1.0f > 0.0)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }
                    py5 widthWeight = new py5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    boolean widthChanged = canvasComposer.g(widthText);
                    Object widthSetter = canvasComposer.R();
                    // Each setter is cached per state and rebuilt when g sees its tw6 change.
                    // TextChangeLambda ids 11 and 12 keep the width and height setters distinct.
                    if (widthChanged || widthSetter == empty) {
                        widthSetter = new TextChangeLambda(widthText, 11);
                        canvasComposer.p0(widthSetter);
                    }
                    // The field shows the current widthText value on each pass, and typed text
                    // flows back only through the cached setter.
                    m2e.c(widthValue, (ap4) widthSetter, widthWeight, false, null, CanvasFieldContents.widthLabel, null, null, null, CanvasFieldContents.widthTrailing, null, false, null, widthKeyboard, null, true, 0, 0, null, null, canvasComposer, 1572864, 12779568, 8222648);
                    String heightValue = (String) heightText.getValue();
                    ot5 heightKeyboard = new ot5(null, 3, 0, 123);
                    if (!(1.0f > 0.0)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }
                    py5 heightWeight = new py5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    boolean heightChanged = canvasComposer.g(heightText);
                    Object heightSetter = canvasComposer.R();
                    if (heightChanged || heightSetter == empty) {
                        heightSetter = new TextChangeLambda(heightText, 12);
                        canvasComposer.p0(heightSetter);
                    }
                    // Mirrors the width field, with heightText, its own cached setter and the
                    // height label and trailing contents.
                    m2e.c(heightValue, (ap4) heightSetter, heightWeight, false, null, CanvasFieldContents.heightLabel, null, null, null, CanvasFieldContents.heightTrailing, null, false, null, heightKeyboard, null, true, 0, 0, null, null, canvasComposer, 1572864, 12779568, 8222648);
                    canvasComposer.r(true);
                    // Example: with no warning, width 1200 and height 1800 give "Canvas:
                    // 1200x1800px". A null width prints "null" through string concatenation. Any
                    // non-null warning replaces the whole line.
                    String canvasText = warning == null ? "Canvas: " + canvasWidth + "x" + canvasHeight + "px" : warning;
                    lxa canvasStyle = bqd.z(canvasComposer).o;
                    long canvasColor;
                    // The warning line uses theme color w; the normal summary uses s, the same
                    // color as the hint text above.
                    if (warning == null) {
                        canvasComposer.f0(1494399005);
                        canvasColor = bqd.w(canvasComposer).s;
                        canvasComposer.r(false);
                    } else {
                        canvasComposer.f0(1494501832);
                        canvasColor = bqd.w(canvasComposer).w;
                        canvasComposer.r(false);
                    }
                    mwa.b(canvasText, null, canvasColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, canvasStyle, canvasComposer, 0, 0, 131066);
                    bic.a(null, 0.0f, 0L, canvasComposer, 0, 7);
                    mwa.b("Kertas fisik saat dicetak", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bqd.z(canvasComposer).m, canvasComposer, 6, 0, 131070);
                    lxa paperHintStyle = bqd.z(canvasComposer).l;
                    mwa.b("Menentukan ukuran cetak yang sebenarnya. Tanpa ini, ukuran mengikuti default driver di PC.", null, bqd.w(canvasComposer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, paperHintStyle, canvasComposer, 6, 0, 131066);
                    // Paper choices are drawn by PaperSizeOptionsLambda over the paperSize state,
                    // which the dpi line below also reads.
                    pcd.a(null, new r10(8.0f, true, new vg(26)), null, null, 0, 0, n7e.h(-706650146, new PaperSizeOptionsLambda(paperSize, 18), canvasComposer), canvasComposer, 1572912, 61);
                    if (dpi != null) {
                        canvasComposer.f0(1495679212);
                        PaperSize selectedPaper = (PaperSize) paperSize.getValue();
                        String id;
                        // A missing selection or a null id gives an empty id, so the line ends
                        // right after "di ".
                        if (selectedPaper == null || (id = selectedPaper.getId()) == null) {
                            id = "";
                        }
                        // Below 250 dpi the hint also warns about soft prints.
                        String dpiText;
                        if (dpi.intValue() < 250) {
                            // Example: dpi 200 takes this long form; 250 and above use the short
                            // form.
                            dpiText = "\u2248 " + dpi + " dpi di " + id + " \u2014 di bawah 250 dpi hasil cetak bisa terlihat lunak. Naikkan piksel canvas untuk lebih tajam.";
                        } else {
                            dpiText = "\u2248 " + dpi + " dpi di " + id;
                        }
                        lxa dpiStyle = bqd.z(canvasComposer).o;
                        long dpiColor;
                        // The same 250 threshold picks color w for low dpi and a otherwise, so
                        // text and color always agree.
                        if (dpi.intValue() < 250) {
                            canvasComposer.f0(1496225184);
                            dpiColor = bqd.w(canvasComposer).w;
                            canvasComposer.r(false);
                        } else {
                            canvasComposer.f0(1496325438);
                            dpiColor = bqd.w(canvasComposer).a;
                            canvasComposer.r(false);
                        }
                        mwa.b(dpiText, null, dpiColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dpiStyle, canvasComposer, 0, 0, 131066);
                        canvasComposer.r(false);
                    } else {
                        canvasComposer.f0(1496506602);
                        lxa noneStyle = bqd.z(canvasComposer).o;
                        // Shown whenever dpi is null, whatever paper is selected.
                        mwa.b("Belum dipilih \u2014 ukuran cetak akan mengikuti default driver PC.", null, bqd.w(canvasComposer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noneStyle, canvasComposer, 6, 0, 131066);
                        canvasComposer.r(false);
                    }
                    canvasComposer.r(true);
                } else {
                    canvasComposer.Z();
                }
                return frameUi;
        }
    }
}
