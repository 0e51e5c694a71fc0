package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds every piece of editor state the frame editor screen needs and renders it when invoked. The
 * kind field picks the role: any non-zero kind wraps the content in padding and hands it to a copy
 * with kind 0, while kind 0 builds the wide or narrow layout.
 */
public final class FrameEditorLambda3 implements Function3 {
    public final AiFramePromptPackage state;
    public final boolean isEnabled;
    public final PromptHolder session;
    public final AiFrameGenerationRepository frameInfo;
    public final tw6 onBackState;
    public final tw6 tokenStatus;
    public final tw6 onRetryState;
    public final tw6 onSaveState;
    public final tw6 titleState;
    public final tw6 primaryTextState;
    public final tw6 isProcessing;
    public final vf6 layoutSpec;
    public final tw6 secondaryTextState;
    public final tw6 subtitleState;
    public final tw6 tokenState;
    public final tw6 imageState;
    public final tw6 promptText;
    public final tw6 errorMessage;
    public final tw6 loadingState;
    public final tw6 emptyState;
    public final tw6 onShareState;
    public final q9a promptState;
    public final tw6 selectedState;
    public final tw6 editedState;
    public final tw6 onDeleteState;
    public final tw6 draftState;
    public final CoroutineScope frameTheme;
    public final String title;
    public final boolean isPreview;
    public final Context context;
    public final LockedFrameLayout uiModel;

    /**
     * Set once in the constructor and never changed. 0 runs the layout branch of invoke, and every
     * other value runs the padded wrapper.
     */
    public final int kind;

    /**
     * The parameter order differs from the field order. Code that copies an instance, as invoke
     * does, has to follow this list, not the field declarations.
     */
    public FrameEditorLambda3(AiFramePromptPackage state, PromptHolder session, tw6 isProcessing, Context context, q9a promptState, boolean isPreview, tw6 titleState, String title, LockedFrameLayout uiModel, tw6 subtitleState, tw6 tokenState, tw6 primaryTextState, tw6 secondaryTextState, tw6 imageState, tw6 tokenStatus, tw6 promptText, tw6 errorMessage, CoroutineScope frameTheme, AiFrameGenerationRepository frameInfo, tw6 onBackState, tw6 onSaveState, tw6 onDeleteState, tw6 onShareState, tw6 onRetryState, vf6 layoutSpec, boolean isEnabled, tw6 loadingState, tw6 emptyState, tw6 selectedState, tw6 editedState, tw6 draftState, int kind) {
        this.kind = kind;
        this.state = state;
        this.session = session;
        this.isProcessing = isProcessing;
        this.context = context;
        this.promptState = promptState;
        this.isPreview = isPreview;
        this.titleState = titleState;
        this.title = title;
        this.uiModel = uiModel;
        this.subtitleState = subtitleState;
        this.tokenState = tokenState;
        this.primaryTextState = primaryTextState;
        this.secondaryTextState = secondaryTextState;
        this.imageState = imageState;
        this.tokenStatus = tokenStatus;
        this.promptText = promptText;
        this.errorMessage = errorMessage;
        this.frameTheme = frameTheme;
        this.frameInfo = frameInfo;
        this.onBackState = onBackState;
        this.onSaveState = onSaveState;
        this.onDeleteState = onDeleteState;
        this.onShareState = onShareState;
        this.onRetryState = onRetryState;
        this.layoutSpec = layoutSpec;
        this.isEnabled = isEnabled;
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.selectedState = selectedState;
        this.editedState = editedState;
        this.draftState = draftState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (this.kind != 0) {
            if7 padding = (if7) p1;
            int changed = (Integer) p3;
            // Bits 2 and 4 carry what is known about p1. When the caller left both at zero, they
            // are filled here from composer.g: 4 when it returns true, 2 otherwise.
            if ((changed & 6) == 0) {
                changed |= ((Composer) p2).changed(padding) ? 4 : 2;
            }
            // 0x13 is 19, which keeps bits 1, 2 and 16. Only the pattern 16 plus 2 turns rendering
            // off: changed = 18 gives 18 and false, changed = 20 gives 16 and true, and changed =
            // 19 gives 19 and true.
            boolean shouldRender = (changed & 0x13) != 18;
            Composer composer = (Composer) p2;
            // When W returns false, Z runs instead and no content is built on this pass.
            if (composer.shouldExecute(shouldRender, changed & 1)) {
                // The nested instance repeats every field with kind 0, so the wrapped content runs
                // the layout branch. Arguments must stay in constructor parameter order, because
                // many share the type tw6 and the compiler cannot catch a swap.
                iyd.a(tfd.h(tfd.g(b0a.c, padding), 16.0F), null,
                        n7e.h(2035192845,
                                new FrameEditorLambda3(this.state, this.session, this.isProcessing, this.context, this.promptState, this.isPreview, this.titleState, this.title, this.uiModel, this.subtitleState, this.tokenState, this.primaryTextState, this.secondaryTextState, this.imageState, this.tokenStatus, this.promptText, this.errorMessage, this.frameTheme, this.frameInfo, this.onBackState, this.onSaveState, this.onDeleteState, this.onShareState, this.onRetryState, this.layoutSpec, this.isEnabled, this.loadingState, this.emptyState, this.selectedState, this.editedState, this.draftState, 0),
                                composer),
                        composer, 3072, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        g42 setModifier = r9e.e;
        g42 setCompositeKeyHash = r9e.B;
        g42 setCompositionLocals = r9e.f;
        g42 setMeasurePolicy = r9e.A;
        xv0 constraints = (xv0) p1;
        int changed = (Integer) p3;
        // This is the same bit handling as the wrapper branch, applied to the constraints
        // argument.
        if ((changed & 6) == 0) {
            changed |= ((Composer) p2).changed(constraints) ? 4 : 2;
        }
        boolean shouldRender = (changed & 0x13) != 18;
        Composer composer = (Composer) p2;
        if (composer.shouldExecute(shouldRender, changed & 1)) {
            p04 fillModifier = b0a.c;
            // The screen layer is emitted before the width test, so both layouts get it.
            AppScreenKt.ScreenLayer(54, 4, AppScreen.DASHBOARD_STUDIO, composer, fillModifier, false);
            int widthCompare = a73.a(constraints.c(), 840.0F);
            do5 nodeFactory = vx5.b1;
            Object empty = l52.a;
            mr6 modifierCompanion = mr6.a;
            // The test is widthCompare >= 0, so a zero result from a73.a against 840 also takes
            // the wide row.
            if (widthCompare >= 0) {
                // Wide layout: controls and preview side by side in a row
                composer.startReplaceGroup(-1622880395);
                m89 rowPolicy = l89.a(new r10(20.0F, true, new vg(26)), fu6.M, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                nr7 locals = composer.getCurrentCompositionLocalMap();
                pr6 materialized = v7e.c(composer, fillModifier);
                // Both branches build their container with the same sequence: j0, then l with
                // nodeFactory when S is set or s0 otherwise, then the five vnd calls in this
                // order. Keep the two copies identical in shape.
                composer.j0();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                vnd.d(composer, setMeasurePolicy, rowPolicy);
                vnd.d(composer, setCompositionLocals, locals);
                vnd.d(composer, setCompositeKeyHash, keyHash);
                vnd.c(composer);
                vnd.d(composer, setModifier, materialized);
                // Values are read on every pass and handed on as plain values. The Boolean casts
                // unbox, so a null in isProcessing, loadingState or emptyState throws
                // NullPointerException.
                boolean processing = (Boolean) this.isProcessing.getValue();
                boolean loading = (Boolean) this.loadingState.getValue();
                String titleValue = (String) this.titleState.getValue();
                boolean hasError;
                // Any non-null message counts as an error, including an empty string.
                if ((String) this.errorMessage.getValue() != null) {
                    hasError = true;
                } else {
                    hasError = false;
                }
                AlignmentValue tokenStatusValue = (AlignmentValue) this.tokenStatus.getValue();
                String primaryText = (String) this.primaryTextState.getValue();
                String secondaryText = (String) this.secondaryTextState.getValue();
                ExposureSettings exposureSettings = (ExposureSettings) this.imageState.getValue();
                List items = this.state.items;
                String prompt = (String) this.promptState.getValue();
                String token = (String) this.tokenState.getValue();
                String promptTextValue = (String) this.promptText.getValue();
                String subtitle = (String) this.subtitleState.getValue();
                // A null session yields null text rather than failing.
                String sessionText = this.session != null ? this.session.text : null;
                boolean isEmpty = (Boolean) this.emptyState.getValue();
                AiFrameTokenStatus aiFrameTokenStatus = (AiFrameTokenStatus) this.selectedState.getValue();
                pr6 controlsModifier = fjd.f(b0a.c(b0a.r(modifierCompanion, 380.0F), 1.0F), fjd.e(composer), true);
                // The non-short-circuit | runs every g, h and i call on every pass, so the number
                // and order of calls never depend on earlier results; with ||, a true early result
                // would skip the rest. Only the inputs listed here decide whether the stored
                // action is rebuilt. An argument passed to FrameEditorLambda1 but absent here does
                // not trigger a rebuild by itself.
                boolean generateChanged = composer.changed(this.isProcessing) | composer.changedInstance(this.context) | composer.changed(this.promptState) | composer.changed(this.isPreview) | composer.changed(this.titleState) | composer.changed(this.title) | composer.changedInstance(this.uiModel)
                        | composer.changed(this.subtitleState) | composer.changed(this.session) | composer.changed(this.tokenState) | composer.changed(this.primaryTextState) | composer.changed(this.secondaryTextState) | composer.changed(this.imageState) | composer.changed(this.tokenStatus)
                        | composer.changed(this.promptText) | composer.changed(this.errorMessage) | composer.changedInstance(this.frameTheme) | composer.changedInstance(this.frameInfo) | composer.changed(this.onBackState) | composer.changed(this.onSaveState);
                Object generateAction = composer.rememberedValue();
                // The object returned by R is reused unless an input changed or the slot still
                // holds l52.a. In either of those cases a new action is built and stored with p0.
                // Every action below follows this pattern.
                if (generateChanged || generateAction == empty) {
                    generateAction = new FrameEditorLambda1(this.context, this.isPreview, this.title, this.uiModel, this.session, this.frameTheme, this.loadingState, this.isProcessing, this.promptState, this.titleState, this.imageState, this.subtitleState, this.tokenState, this.primaryTextState, this.secondaryTextState, this.tokenStatus, this.promptText, this.errorMessage, this.frameInfo, this.onBackState, this.onSaveState, this.selectedState, 0);
                    composer.updateRememberedValue(generateAction);
                }
                // This list is separate from the one above and must track the arguments of
                // FrameEditorLambda2, not FrameEditorLambda1.
                boolean saveChanged = composer.changedInstance(this.frameTheme) | composer.changedInstance(this.frameInfo) | composer.changed(this.isProcessing) | composer.changed(this.imageState) | composer.changed(this.tokenStatus) | composer.changed(this.primaryTextState) | composer.changed(this.secondaryTextState)
                        | composer.changed(this.subtitleState) | composer.changed(this.tokenState) | composer.changed(this.promptText) | composer.changed(this.onDeleteState) | composer.changed(this.onShareState) | composer.changed(this.onRetryState) | composer.changed(this.titleState)
                        | composer.changed(this.promptState) | composer.changed(this.errorMessage) | composer.changed(this.onBackState) | composer.changedInstance(this.context);
                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    saveAction = new FrameEditorLambda2(this.frameTheme, this.loadingState, this.frameInfo, this.context, this.isProcessing, this.imageState, this.tokenStatus, this.primaryTextState, this.secondaryTextState, this.subtitleState, this.tokenState, this.promptText, this.onDeleteState, this.onShareState, this.onRetryState, this.editedState, this.promptState, this.titleState, this.errorMessage, this.onBackState, this.selectedState, 0);
                    composer.updateRememberedValue(saveAction);
                }
                Object draftAction = composer.rememberedValue();
                // No input is checked, so this action is built only on the first pass and reused
                // after that.
                if (draftAction == empty) {
                    draftAction = new ViewModelLambda(this.draftState, 6);
                    composer.updateRememberedValue(draftAction);
                }
                boolean tokenStatusChanged = composer.changed(this.tokenStatus);
                Object tokenStatusSetter = composer.rememberedValue();
                if (tokenStatusChanged || tokenStatusSetter == empty) {
                    // Each branch passes its own trailing numbers to these constructors: 11 to 17
                    // in the row and 4 to 10 in the column. They are kept as given for each
                    // branch.
                    tokenStatusSetter = new ActionLambda(this.tokenStatus, 11);
                    composer.updateRememberedValue(tokenStatusSetter);
                }
                boolean primaryTextChanged = composer.changed(this.primaryTextState);
                Object primaryTextSetter = composer.rememberedValue();
                if (primaryTextChanged || primaryTextSetter == empty) {
                    primaryTextSetter = new ActionLambda(this.primaryTextState, 12);
                    composer.updateRememberedValue(primaryTextSetter);
                }
                boolean secondaryTextChanged = composer.changed(this.secondaryTextState);
                Object secondaryTextSetter = composer.rememberedValue();
                if (secondaryTextChanged || secondaryTextSetter == empty) {
                    secondaryTextSetter = new ActionLambda(this.secondaryTextState, 13);
                    composer.updateRememberedValue(secondaryTextSetter);
                }
                boolean imageChanged = composer.changed(this.imageState);
                Object imageSetter = composer.rememberedValue();
                if (imageChanged || imageSetter == empty) {
                    imageSetter = new ActionLambda(this.imageState, 14);
                    composer.updateRememberedValue(imageSetter);
                }
                boolean promptTextChanged = composer.changed(this.promptText);
                Object promptTextSetter = composer.rememberedValue();
                if (promptTextChanged || promptTextSetter == empty) {
                    promptTextSetter = new ActionLambda(this.promptText, 15);
                    composer.updateRememberedValue(promptTextSetter);
                }
                boolean subtitleChanged = composer.changed(this.subtitleState);
                Object subtitleSetter = composer.rememberedValue();
                if (subtitleChanged || subtitleSetter == empty) {
                    subtitleSetter = new ActionLambda(this.subtitleState, 16);
                    composer.updateRememberedValue(subtitleSetter);
                }
                boolean tokenChanged = composer.changed(this.tokenState);
                Object tokenSetter = composer.rememberedValue();
                if (tokenChanged || tokenSetter == empty) {
                    tokenSetter = new ActionLambda(this.tokenState, 17);
                    composer.updateRememberedValue(tokenSetter);
                }
                boolean launcherChanged = composer.changedInstance(this.layoutSpec);
                Object launchAction = composer.rememberedValue();
                if (launcherChanged || launchAction == empty) {
                    // The trailing number here is 1, against 0 in the column branch; the same
                    // holds for ClosureLambda below.
                    launchAction = new CallbackLambda(this.layoutSpec, 1);
                    composer.updateRememberedValue(launchAction);
                }
                boolean closureChanged = composer.changed(this.onDeleteState) | composer.changed(this.onShareState) | composer.changed(this.onRetryState);
                Object closureAction = composer.rememberedValue();
                if (closureChanged || closureAction == empty) {
                    closureAction = new ClosureLambda(this.onDeleteState, this.onShareState, this.onRetryState, 1);
                    composer.updateRememberedValue(closureAction);
                }
                // Controls are emitted before the preview, which places them first in the row.
                AiFrameUiKt.AiFrameControls((Function0) generateAction, (Function0) saveAction, (Function0) draftAction, this.isPreview, processing, loading, titleValue, hasError, tokenStatusValue, (Function1) tokenStatusSetter, primaryText, (Function1) primaryTextSetter,
                        secondaryText, (Function1) secondaryTextSetter, exposureSettings, (Function1) imageSetter, items, prompt, token, promptTextValue, (Function1) promptTextSetter, subtitle, (Function1) subtitleSetter, (Function1) tokenSetter, sessionText,
                        (Function0) launchAction, (Function0) closureAction, isEmpty, aiFrameTokenStatus, controlsModifier, composer, 384, 0);
                // The preview reads errorMessage, loadingState, titleState and promptState again
                // instead of reusing the locals above. Both reads happen within the same pass.
                AiFrameUiKt.AiFramePreview(this.uiModel, this.state, (String) this.errorMessage.getValue(), (Boolean) this.loadingState.getValue(), (String) this.titleState.getValue(),
                        this.isEnabled, (String) this.promptState.getValue(), false,
                        fjd.f(b0a.c(new py5(1.0F, true), 1.0F), fjd.e(composer), true), composer, 0, 128);
                // Both branches end with these two calls in this order.
                composer.r(true);
                composer.endReplaceGroup();
            } else {
                // Narrow layout: preview stacked above the controls in a scrolling column
                composer.startReplaceGroup(-1620146319);
                // The whole column takes the scroll modifier, so the preview and controls scroll
                // together.
                pr6 columnModifier = fjd.f(fillModifier, fjd.e(composer), true);
                l02 columnPolicy = j02.a(new r10(16.0F, true, new vg(26)), fu6.Y, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                nr7 locals = composer.getCurrentCompositionLocalMap();
                pr6 materialized = v7e.c(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                vnd.d(composer, setMeasurePolicy, columnPolicy);
                vnd.d(composer, setCompositionLocals, locals);
                vnd.d(composer, setCompositeKeyHash, keyHash);
                vnd.c(composer);
                vnd.d(composer, setModifier, materialized);
                // Here the preview is emitted before the controls, which places it above them,
                // unlike the row.
                AiFrameUiKt.AiFramePreview(this.uiModel, this.state, (String) this.errorMessage.getValue(), (Boolean) this.loadingState.getValue(), (String) this.titleState.getValue(), this.isEnabled,
                        (String) this.promptState.getValue(), true, b0a.e(modifierCompanion, 1.0F), composer, 113246208, 0);
                boolean processing = (Boolean) this.isProcessing.getValue();
                boolean loading = (Boolean) this.loadingState.getValue();
                String titleValue = (String) this.titleState.getValue();
                // This is the same rule as the row branch: any non-null message, even an empty
                // one, counts as an error.
                boolean hasError = (String) this.errorMessage.getValue() != null;
                AlignmentValue tokenStatusValue = (AlignmentValue) this.tokenStatus.getValue();
                String primaryText = (String) this.primaryTextState.getValue();
                String secondaryText = (String) this.secondaryTextState.getValue();
                ExposureSettings exposureSettings = (ExposureSettings) this.imageState.getValue();
                List items = this.state.items;
                String prompt = (String) this.promptState.getValue();
                String token = (String) this.tokenState.getValue();
                String promptTextValue = (String) this.promptText.getValue();
                String subtitle = (String) this.subtitleState.getValue();
                String sessionText = this.session != null ? this.session.text : null;
                boolean isEmpty = (Boolean) this.emptyState.getValue();
                AiFrameTokenStatus aiFrameTokenStatus = (AiFrameTokenStatus) this.selectedState.getValue();
                pr6 controlsModifier = b0a.e(modifierCompanion, 1.0F);
                // These are the same inputs as the row branch. Only the trailing number passed to
                // the action differs, 1 here and 0 there.
                boolean generateChanged = composer.changed(this.isProcessing) | composer.changedInstance(this.context) | composer.changed(this.promptState) | composer.changed(this.isPreview) | composer.changed(this.titleState) | composer.changed(this.title) | composer.changedInstance(this.uiModel)
                        | composer.changed(this.subtitleState) | composer.changed(this.session) | composer.changed(this.tokenState) | composer.changed(this.primaryTextState) | composer.changed(this.secondaryTextState) | composer.changed(this.imageState) | composer.changed(this.tokenStatus)
                        | composer.changed(this.promptText) | composer.changed(this.errorMessage) | composer.changedInstance(this.frameTheme) | composer.changedInstance(this.frameInfo) | composer.changed(this.onBackState) | composer.changed(this.onSaveState);
                Object generateAction = composer.rememberedValue();
                if (generateChanged || generateAction == empty) {
                    generateAction = new FrameEditorLambda1(this.context, this.isPreview, this.title, this.uiModel, this.session, this.frameTheme, this.loadingState, this.isProcessing, this.promptState, this.titleState, this.imageState, this.subtitleState, this.tokenState, this.primaryTextState, this.secondaryTextState, this.tokenStatus, this.promptText, this.errorMessage, this.frameInfo, this.onBackState, this.onSaveState, this.selectedState, 1);
                    composer.updateRememberedValue(generateAction);
                }
                boolean saveChanged = composer.changedInstance(this.frameTheme) | composer.changedInstance(this.frameInfo) | composer.changed(this.isProcessing) | composer.changed(this.imageState) | composer.changed(this.tokenStatus) | composer.changed(this.primaryTextState) | composer.changed(this.secondaryTextState)
                        | composer.changed(this.subtitleState) | composer.changed(this.tokenState) | composer.changed(this.promptText) | composer.changed(this.onDeleteState) | composer.changed(this.onShareState) | composer.changed(this.onRetryState) | composer.changed(this.titleState)
                        | composer.changed(this.promptState) | composer.changed(this.errorMessage) | composer.changed(this.onBackState) | composer.changedInstance(this.context);
                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    saveAction = new FrameEditorLambda2(this.frameTheme, this.loadingState, this.frameInfo, this.context, this.isProcessing, this.imageState, this.tokenStatus, this.primaryTextState, this.secondaryTextState, this.subtitleState, this.tokenState, this.promptText, this.onDeleteState, this.onShareState, this.onRetryState, this.editedState, this.promptState, this.titleState, this.errorMessage, this.onBackState, this.selectedState, 1);
                    composer.updateRememberedValue(saveAction);
                }
                Object draftAction = composer.rememberedValue();
                // As in the row branch, this is built once on the first pass and never rebuilt.
                if (draftAction == empty) {
                    draftAction = new ViewModelLambda(this.draftState, 7);
                    composer.updateRememberedValue(draftAction);
                }
                boolean tokenStatusChanged = composer.changed(this.tokenStatus);
                Object tokenStatusSetter = composer.rememberedValue();
                if (tokenStatusChanged || tokenStatusSetter == empty) {
                    tokenStatusSetter = new ActionLambda(this.tokenStatus, 4);
                    composer.updateRememberedValue(tokenStatusSetter);
                }
                boolean primaryTextChanged = composer.changed(this.primaryTextState);
                Object primaryTextSetter = composer.rememberedValue();
                if (primaryTextChanged || primaryTextSetter == empty) {
                    primaryTextSetter = new ActionLambda(this.primaryTextState, 5);
                    composer.updateRememberedValue(primaryTextSetter);
                }
                boolean secondaryTextChanged = composer.changed(this.secondaryTextState);
                Object secondaryTextSetter = composer.rememberedValue();
                if (secondaryTextChanged || secondaryTextSetter == empty) {
                    secondaryTextSetter = new ActionLambda(this.secondaryTextState, 6);
                    composer.updateRememberedValue(secondaryTextSetter);
                }
                boolean imageChanged = composer.changed(this.imageState);
                Object imageSetter = composer.rememberedValue();
                if (imageChanged || imageSetter == empty) {
                    imageSetter = new ActionLambda(this.imageState, 7);
                    composer.updateRememberedValue(imageSetter);
                }
                boolean promptTextChanged = composer.changed(this.promptText);
                Object promptTextSetter = composer.rememberedValue();
                if (promptTextChanged || promptTextSetter == empty) {
                    promptTextSetter = new ActionLambda(this.promptText, 8);
                    composer.updateRememberedValue(promptTextSetter);
                }
                boolean subtitleChanged = composer.changed(this.subtitleState);
                Object subtitleSetter = composer.rememberedValue();
                if (subtitleChanged || subtitleSetter == empty) {
                    subtitleSetter = new ActionLambda(this.subtitleState, 9);
                    composer.updateRememberedValue(subtitleSetter);
                }
                boolean tokenChanged = composer.changed(this.tokenState);
                Object tokenSetter = composer.rememberedValue();
                if (tokenChanged || tokenSetter == empty) {
                    tokenSetter = new ActionLambda(this.tokenState, 10);
                    composer.updateRememberedValue(tokenSetter);
                }
                boolean launcherChanged = composer.changedInstance(this.layoutSpec);
                Object launchAction = composer.rememberedValue();
                if (launcherChanged || launchAction == empty) {
                    launchAction = new CallbackLambda(this.layoutSpec, 0);
                    composer.updateRememberedValue(launchAction);
                }
                boolean closureChanged = composer.changed(this.onDeleteState) | composer.changed(this.onShareState) | composer.changed(this.onRetryState);
                Object closureAction = composer.rememberedValue();
                if (closureChanged || closureAction == empty) {
                    closureAction = new ClosureLambda(this.onDeleteState, this.onShareState, this.onRetryState, 0);
                    composer.updateRememberedValue(closureAction);
                }
                AiFrameUiKt.AiFrameControls((Function0) generateAction, (Function0) saveAction, (Function0) draftAction, this.isPreview, processing, loading, titleValue, hasError, tokenStatusValue, (Function1) tokenStatusSetter, primaryText, (Function1) primaryTextSetter,
                        secondaryText, (Function1) secondaryTextSetter, exposureSettings, (Function1) imageSetter, items, prompt, token, promptTextValue, (Function1) promptTextSetter, subtitle, (Function1) subtitleSetter, (Function1) tokenSetter, sessionText,
                        (Function0) launchAction, (Function0) closureAction, isEmpty, aiFrameTokenStatus, controlsModifier, composer, 384, 805306368);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // This is the same skip path as the wrapper branch.
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
