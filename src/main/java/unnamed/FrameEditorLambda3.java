/*
 * A three-argument callback that lays out an AI frame editor screen, and what it draws depends on
 * kind. With a nonzero kind it takes padding, builds a padded content area and nests a copy of
 * itself with kind 0 as that area's content. The kind 0 copy takes constraints and draws a
 * background ScreenLayer. It then picks a row or a column layout by width, holding the controls
 * and a preview. Both layouts read the captured tw6 holders on each call and cache the controls'
 * callbacks in the composer's slots, rebuilding one only when its inputs change.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

import java.util.List;

public final class FrameEditorLambda3 implements qp4 {
    /**
     * Captured inputs shared by both bodies of invoke. The tw6 holders are read through getValue
     * every time invoke runs, so each call sees their current contents rather than values fixed at
     * construction.
     */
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
    public final tc2 frameTheme;
    public final String title;
    public final boolean isPreview;
    public final Context context;
    public final LockedFrameLayout uiModel;

    /**
     * Selects the body of invoke: 0 runs the layout body, any other value runs the padding wrapper
     * that nests a kind 0 copy.
     */
    public final int kind;

    /**
     * Arguments come in a different order from the field declarations; the nested copy built in
     * invoke passes them back in this constructor order with kind 0, so reordering parameters here
     * must be mirrored there.
     */
    public FrameEditorLambda3(AiFramePromptPackage state, PromptHolder session, tw6 isProcessing, Context context, q9a promptState, boolean isPreview, tw6 titleState, String title, LockedFrameLayout uiModel, tw6 subtitleState, tw6 tokenState, tw6 primaryTextState, tw6 secondaryTextState, tw6 imageState, tw6 tokenStatus, tw6 promptText, tw6 errorMessage, tc2 frameTheme, AiFrameGenerationRepository frameInfo, tw6 onBackState, tw6 onSaveState, tw6 onDeleteState, tw6 onShareState, tw6 onRetryState, vf6 layoutSpec, boolean isEnabled, tw6 loadingState, tw6 emptyState, tw6 selectedState, tw6 editedState, tw6 draftState, int kind) {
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
        // Wrapper body: it only adds padding and spacing around the kind 0 content, so all layout
        // and state reads happen in the nested copy.
        if (this.kind != 0) {
            if7 padding = (if7) p1;
            int changed = (Integer) p3;
            // If bits 1 and 2 (mask 6) are both clear, the caller gave no answer about p1, so it
            // is checked with g. For example, changed 0 becomes 4 when g is true, or 2 when it is
            // false.
            if ((changed & 6) == 0) {
                changed |= ((es4) p2).g(padding) ? 4 : 2;
            }
            // Only the pattern where bits 16 and 2 are set and bit 1 is clear gives false. For
            // example, 18 & 0x13 is 18, so shouldRender is false, while 4 & 0x13 is 0 and 2 & 0x13
            // is 2, both true.
            boolean shouldRender = (changed & 0x13) != 18;
            es4 composer = (es4) p2;
            // Content is emitted only when W, given bit 1 and shouldRender, returns true;
            // otherwise Z is called and nothing is drawn this pass.
            if (composer.W(changed & 1, shouldRender)) {
                // The padding is applied to b0a.c, then 16.0F is added with tfd.h. The inner
                // content is a fresh copy of this object with kind 0, wrapped by n7e.h under a
                // fixed key.
                iyd.a(tfd.h(tfd.g(b0a.c, padding), 16.0F), null,
                        n7e.h(2035192845,
                                new FrameEditorLambda3(this.state, this.session, this.isProcessing, this.context, this.promptState, this.isPreview, this.titleState, this.title, this.uiModel, this.subtitleState, this.tokenState, this.primaryTextState, this.secondaryTextState, this.imageState, this.tokenStatus, this.promptText, this.errorMessage, this.frameTheme, this.frameInfo, this.onBackState, this.onSaveState, this.onDeleteState, this.onShareState, this.onRetryState, this.layoutSpec, this.isEnabled, this.loadingState, this.emptyState, this.selectedState, this.editedState, this.draftState, 0),
                                composer),
                        composer, 3072, 6);
            } else {
                composer.Z();
            }
            return iab.a;
        }

        // These four r9e setters are applied to whichever layout node is emitted below, and they
        // are read once so both branches share them.
        g42 setModifier = r9e.e;
        g42 setCompositeKeyHash = r9e.B;
        g42 setCompositionLocals = r9e.f;
        g42 setMeasurePolicy = r9e.A;
        xv0 constraints = (xv0) p1;
        int changed = (Integer) p3;
        if ((changed & 6) == 0) {
            changed |= ((es4) p2).g(constraints) ? 4 : 2;
        }
        boolean shouldRender = (changed & 0x13) != 18;
        es4 composer = (es4) p2;
        if (composer.W(changed & 1, shouldRender)) {
            p04 fillModifier = b0a.c;
            // The ScreenLayer is emitted before the layout branch, so it sits under both the row
            // and the column.
            AppScreenKt.ScreenLayer(54, 4, AppScreen.DASHBOARD_STUDIO, composer, fillModifier, false);
            // The width from constraints.c() is passed with 840.0F to a73.a, and its result picks
            // the branch below.
            int widthCompare = a73.a(constraints.c(), 840.0F);
            do5 nodeFactory = vx5.b1;
            tf3 empty = l52.a;
            mr6 modifierCompanion = mr6.a;
            // A result of zero or more takes the row; any negative result takes the column.
            if (widthCompare >= 0) {
                // Wide layout: controls and preview side by side in a row
                composer.f0(-1622880395);
                // The row uses 20.0F spacing and fu6.M; the policy is produced before the node is
                // opened so it can be applied right after.
                m89 rowPolicy = l89.a(new r10(20.0F, true, new vg(26)), fu6.M, composer, 6);
                // The key hash, the locals and the materialized modifier are all taken before j0
                // opens the node.
                int keyHash = Long.hashCode(composer.T);
                nr7 locals = composer.m();
                pr6 materialized = v7e.c(composer, fillModifier);
                composer.j0();
                // When S is set a new node is created with nodeFactory; otherwise s0 reuses the
                // existing one. Either way the setters below then write onto it.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                // Setters run in a fixed order: measure policy, locals and key hash, then vnd.c,
                // then the modifier last.
                vnd.d(composer, setMeasurePolicy, rowPolicy);
                vnd.d(composer, setCompositionLocals, locals);
                vnd.d(composer, setCompositeKeyHash, keyHash);
                vnd.c(composer);
                vnd.d(composer, setModifier, materialized);
                // Each state value is read once into a local and passed into AiFrameControls, so
                // the controls see one consistent snapshot per pass.
                boolean processing = (Boolean) this.isProcessing.getValue();
                boolean loading = (Boolean) this.loadingState.getValue();
                String titleValue = (String) this.titleState.getValue();
                boolean hasError;
                // Any non-null message counts as an error, including an empty string; only null
                // gives false.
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
                // A null session yields a null text instead of throwing.
                String sessionText = this.session != null ? this.session.text : null;
                boolean isEmpty = (Boolean) this.emptyState.getValue();
                AiFrameTokenStatus aiFrameTokenStatus = (AiFrameTokenStatus) this.selectedState.getValue();
                // The controls take a 380.0F width and are stretched by 1.0F through b0a.c, then
                // wrapped by fjd.f with the value from fjd.e(composer).
                pr6 controlsModifier = fjd.f(b0a.c(b0a.r(modifierCompanion, 380.0F), 1.0F), fjd.e(composer), true);
                // A single | is used so every check is evaluated, not stopped at the first true.
                // When a captured input is added to FrameEditorLambda1, a matching check belongs
                // here, or the stored callback keeps the earlier one.
                boolean generateChanged = composer.g(this.isProcessing) | composer.i(this.context) | composer.g(this.promptState) | composer.h(this.isPreview) | composer.g(this.titleState) | composer.g(this.title) | composer.i(this.uiModel)
                        | composer.g(this.subtitleState) | composer.g(this.session) | composer.g(this.tokenState) | composer.g(this.primaryTextState) | composer.g(this.secondaryTextState) | composer.g(this.imageState) | composer.g(this.tokenStatus)
                        | composer.g(this.promptText) | composer.g(this.errorMessage) | composer.i(this.frameTheme) | composer.i(this.frameInfo) | composer.g(this.onBackState) | composer.g(this.onSaveState);
                Object generateAction = composer.R();
                // The slot value from R is reused unless an input changed or the slot still holds
                // the empty marker l52.a; a new callback is then stored with p0 so later passes
                // read it back.
                if (generateChanged || generateAction == empty) {
                    generateAction = new FrameEditorLambda1(this.context, this.isPreview, this.title, this.uiModel, this.session, this.frameTheme, this.loadingState, this.isProcessing, this.promptState, this.titleState, this.imageState, this.subtitleState, this.tokenState, this.primaryTextState, this.secondaryTextState, this.tokenStatus, this.promptText, this.errorMessage, this.frameInfo, this.onBackState, this.onSaveState, this.selectedState, 0);
                    composer.p0(generateAction);
                }
                // The save callback has its own check list; loadingState, editedState and
                // selectedState are captured by it without being among these checks.
                boolean saveChanged = composer.i(this.frameTheme) | composer.i(this.frameInfo) | composer.g(this.isProcessing) | composer.g(this.imageState) | composer.g(this.tokenStatus) | composer.g(this.primaryTextState) | composer.g(this.secondaryTextState)
                        | composer.g(this.subtitleState) | composer.g(this.tokenState) | composer.g(this.promptText) | composer.g(this.onDeleteState) | composer.g(this.onShareState) | composer.g(this.onRetryState) | composer.g(this.titleState)
                        | composer.g(this.promptState) | composer.g(this.errorMessage) | composer.g(this.onBackState) | composer.i(this.context);
                Object saveAction = composer.R();
                if (saveChanged || saveAction == empty) {
                    saveAction = new FrameEditorLambda2(this.frameTheme, this.loadingState, this.frameInfo, this.context, this.isProcessing, this.imageState, this.tokenStatus, this.primaryTextState, this.secondaryTextState, this.subtitleState, this.tokenState, this.promptText, this.onDeleteState, this.onShareState, this.onRetryState, this.editedState, this.promptState, this.titleState, this.errorMessage, this.onBackState, this.selectedState, 0);
                    composer.p0(saveAction);
                }
                Object draftAction = composer.R();
                // No inputs are checked, so the ViewModelLambda is built only while the slot is
                // empty and is reused on every later pass.
                if (draftAction == empty) {
                    draftAction = new ViewModelLambda(this.draftState, 6);
                    composer.p0(draftAction);
                }
                // Each setter wraps one holder with a fixed ActionLambda code, 11 to 17 in the row
                // branch, and it is rebuilt only when g reports that holder changed.
                boolean tokenStatusChanged = composer.g(this.tokenStatus);
                Object tokenStatusSetter = composer.R();
                if (tokenStatusChanged || tokenStatusSetter == empty) {
                    tokenStatusSetter = new ActionLambda(this.tokenStatus, 11);
                    composer.p0(tokenStatusSetter);
                }
                boolean primaryTextChanged = composer.g(this.primaryTextState);
                Object primaryTextSetter = composer.R();
                if (primaryTextChanged || primaryTextSetter == empty) {
                    primaryTextSetter = new ActionLambda(this.primaryTextState, 12);
                    composer.p0(primaryTextSetter);
                }
                boolean secondaryTextChanged = composer.g(this.secondaryTextState);
                Object secondaryTextSetter = composer.R();
                if (secondaryTextChanged || secondaryTextSetter == empty) {
                    secondaryTextSetter = new ActionLambda(this.secondaryTextState, 13);
                    composer.p0(secondaryTextSetter);
                }
                boolean imageChanged = composer.g(this.imageState);
                Object imageSetter = composer.R();
                if (imageChanged || imageSetter == empty) {
                    imageSetter = new ActionLambda(this.imageState, 14);
                    composer.p0(imageSetter);
                }
                boolean promptTextChanged = composer.g(this.promptText);
                Object promptTextSetter = composer.R();
                if (promptTextChanged || promptTextSetter == empty) {
                    promptTextSetter = new ActionLambda(this.promptText, 15);
                    composer.p0(promptTextSetter);
                }
                boolean subtitleChanged = composer.g(this.subtitleState);
                Object subtitleSetter = composer.R();
                if (subtitleChanged || subtitleSetter == empty) {
                    subtitleSetter = new ActionLambda(this.subtitleState, 16);
                    composer.p0(subtitleSetter);
                }
                boolean tokenChanged = composer.g(this.tokenState);
                Object tokenSetter = composer.R();
                if (tokenChanged || tokenSetter == empty) {
                    tokenSetter = new ActionLambda(this.tokenState, 17);
                    composer.p0(tokenSetter);
                }
                // The launch callback depends only on layoutSpec, checked with i, and uses
                // CallbackLambda code 1 in this branch.
                boolean launcherChanged = composer.i(this.layoutSpec);
                Object launchAction = composer.R();
                if (launcherChanged || launchAction == empty) {
                    launchAction = new CallbackLambda(this.layoutSpec, 1);
                    composer.p0(launchAction);
                }
                // One callback closes over the delete, share and retry holders and is rebuilt if
                // any of the three changes.
                boolean closureChanged = composer.g(this.onDeleteState) | composer.g(this.onShareState) | composer.g(this.onRetryState);
                Object closureAction = composer.R();
                if (closureChanged || closureAction == empty) {
                    closureAction = new ClosureLambda(this.onDeleteState, this.onShareState, this.onRetryState, 1);
                    composer.p0(closureAction);
                }
                // The callbacks are cast to yo4 or ap4 at the call. The trailing 384 and 0 are the
                // flag arguments that this branch passes.
                AiFrameUiKt.AiFrameControls((yo4) generateAction, (yo4) saveAction, (yo4) draftAction, this.isPreview, processing, loading, titleValue, hasError, tokenStatusValue, (ap4) tokenStatusSetter, primaryText, (ap4) primaryTextSetter,
                        secondaryText, (ap4) secondaryTextSetter, exposureSettings, (ap4) imageSetter, items, prompt, token, promptTextValue, (ap4) promptTextSetter, subtitle, (ap4) subtitleSetter, (ap4) tokenSetter, sessionText,
                        (yo4) launchAction, (yo4) closureAction, isEmpty, aiFrameTokenStatus, controlsModifier, composer, 384, 0);
                // In the row the preview is emitted after the controls, with the false flag. Its
                // values are read straight from the holders instead of the locals above.
                AiFrameUiKt.AiFramePreview(this.uiModel, this.state, (String) this.errorMessage.getValue(), (Boolean) this.loadingState.getValue(), (String) this.titleState.getValue(),
                        this.isEnabled, (String) this.promptState.getValue(), false,
                        fjd.f(b0a.c(new py5(1.0F, true), 1.0F), fjd.e(composer), true), composer, 0, 128);
                // Both children must be emitted before these two r calls, which close the node
                // opened with j0 and the group opened with f0.
                composer.r(true);
                composer.r(false);
            } else {
                // Narrow layout: preview stacked above the controls in a scrolling column
                composer.f0(-1620146319);
                // The column fills the area and is wrapped by fjd.f with fjd.e(composer), like the
                // row's controls.
                pr6 columnModifier = fjd.f(fillModifier, fjd.e(composer), true);
                // The column uses 16.0F spacing and fu6.Y, and it follows the same node sequence
                // as the row.
                l02 columnPolicy = j02.a(new r10(16.0F, true, new vg(26)), fu6.Y, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                nr7 locals = composer.m();
                pr6 materialized = v7e.c(composer, columnModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, columnPolicy);
                vnd.d(composer, setCompositionLocals, locals);
                vnd.d(composer, setCompositeKeyHash, keyHash);
                vnd.c(composer);
                vnd.d(composer, setModifier, materialized);
                // Here the preview comes first, with the true flag, full width through b0a.e and
                // the flag value 113246208.
                AiFrameUiKt.AiFramePreview(this.uiModel, this.state, (String) this.errorMessage.getValue(), (Boolean) this.loadingState.getValue(), (String) this.titleState.getValue(), this.isEnabled,
                        (String) this.promptState.getValue(), true, b0a.e(modifierCompanion, 1.0F), composer, 113246208, 0);
                // The same snapshot reads as in the row branch follow, taken after the preview is
                // emitted.
                boolean processing = (Boolean) this.isProcessing.getValue();
                boolean loading = (Boolean) this.loadingState.getValue();
                String titleValue = (String) this.titleState.getValue();
                // As in the row, only a null message means no error.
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
                // Without the 380.0F limit, the controls span the full column width.
                pr6 controlsModifier = b0a.e(modifierCompanion, 1.0F);
                boolean generateChanged = composer.g(this.isProcessing) | composer.i(this.context) | composer.g(this.promptState) | composer.h(this.isPreview) | composer.g(this.titleState) | composer.g(this.title) | composer.i(this.uiModel)
                        | composer.g(this.subtitleState) | composer.g(this.session) | composer.g(this.tokenState) | composer.g(this.primaryTextState) | composer.g(this.secondaryTextState) | composer.g(this.imageState) | composer.g(this.tokenStatus)
                        | composer.g(this.promptText) | composer.g(this.errorMessage) | composer.i(this.frameTheme) | composer.i(this.frameInfo) | composer.g(this.onBackState) | composer.g(this.onSaveState);
                Object generateAction = composer.R();
                if (generateChanged || generateAction == empty) {
                    // The trailing 1, and the 1 passed to FrameEditorLambda2 below, set this
                    // branch apart from the row branch, which passes 0.
                    generateAction = new FrameEditorLambda1(this.context, this.isPreview, this.title, this.uiModel, this.session, this.frameTheme, this.loadingState, this.isProcessing, this.promptState, this.titleState, this.imageState, this.subtitleState, this.tokenState, this.primaryTextState, this.secondaryTextState, this.tokenStatus, this.promptText, this.errorMessage, this.frameInfo, this.onBackState, this.onSaveState, this.selectedState, 1);
                    composer.p0(generateAction);
                }
                boolean saveChanged = composer.i(this.frameTheme) | composer.i(this.frameInfo) | composer.g(this.isProcessing) | composer.g(this.imageState) | composer.g(this.tokenStatus) | composer.g(this.primaryTextState) | composer.g(this.secondaryTextState)
                        | composer.g(this.subtitleState) | composer.g(this.tokenState) | composer.g(this.promptText) | composer.g(this.onDeleteState) | composer.g(this.onShareState) | composer.g(this.onRetryState) | composer.g(this.titleState)
                        | composer.g(this.promptState) | composer.g(this.errorMessage) | composer.g(this.onBackState) | composer.i(this.context);
                Object saveAction = composer.R();
                if (saveChanged || saveAction == empty) {
                    saveAction = new FrameEditorLambda2(this.frameTheme, this.loadingState, this.frameInfo, this.context, this.isProcessing, this.imageState, this.tokenStatus, this.primaryTextState, this.secondaryTextState, this.subtitleState, this.tokenState, this.promptText, this.onDeleteState, this.onShareState, this.onRetryState, this.editedState, this.promptState, this.titleState, this.errorMessage, this.onBackState, this.selectedState, 1);
                    composer.p0(saveAction);
                }
                Object draftAction = composer.R();
                if (draftAction == empty) {
                    // Code 7 here against 6 in the row branch; as there, it is built only while
                    // the slot is empty.
                    draftAction = new ViewModelLambda(this.draftState, 7);
                    composer.p0(draftAction);
                }
                boolean tokenStatusChanged = composer.g(this.tokenStatus);
                Object tokenStatusSetter = composer.R();
                if (tokenStatusChanged || tokenStatusSetter == empty) {
                    // The setter codes here run 4 to 10, matching the same holders that the row
                    // branch maps to 11 to 17.
                    tokenStatusSetter = new ActionLambda(this.tokenStatus, 4);
                    composer.p0(tokenStatusSetter);
                }
                boolean primaryTextChanged = composer.g(this.primaryTextState);
                Object primaryTextSetter = composer.R();
                if (primaryTextChanged || primaryTextSetter == empty) {
                    primaryTextSetter = new ActionLambda(this.primaryTextState, 5);
                    composer.p0(primaryTextSetter);
                }
                boolean secondaryTextChanged = composer.g(this.secondaryTextState);
                Object secondaryTextSetter = composer.R();
                if (secondaryTextChanged || secondaryTextSetter == empty) {
                    secondaryTextSetter = new ActionLambda(this.secondaryTextState, 6);
                    composer.p0(secondaryTextSetter);
                }
                boolean imageChanged = composer.g(this.imageState);
                Object imageSetter = composer.R();
                if (imageChanged || imageSetter == empty) {
                    imageSetter = new ActionLambda(this.imageState, 7);
                    composer.p0(imageSetter);
                }
                boolean promptTextChanged = composer.g(this.promptText);
                Object promptTextSetter = composer.R();
                if (promptTextChanged || promptTextSetter == empty) {
                    promptTextSetter = new ActionLambda(this.promptText, 8);
                    composer.p0(promptTextSetter);
                }
                boolean subtitleChanged = composer.g(this.subtitleState);
                Object subtitleSetter = composer.R();
                if (subtitleChanged || subtitleSetter == empty) {
                    subtitleSetter = new ActionLambda(this.subtitleState, 9);
                    composer.p0(subtitleSetter);
                }
                boolean tokenChanged = composer.g(this.tokenState);
                Object tokenSetter = composer.R();
                if (tokenChanged || tokenSetter == empty) {
                    tokenSetter = new ActionLambda(this.tokenState, 10);
                    composer.p0(tokenSetter);
                }
                boolean launcherChanged = composer.i(this.layoutSpec);
                Object launchAction = composer.R();
                if (launcherChanged || launchAction == empty) {
                    // Code 0 here against 1 in the row branch; the ClosureLambda below likewise
                    // gets 0.
                    launchAction = new CallbackLambda(this.layoutSpec, 0);
                    composer.p0(launchAction);
                }
                boolean closureChanged = composer.g(this.onDeleteState) | composer.g(this.onShareState) | composer.g(this.onRetryState);
                Object closureAction = composer.R();
                if (closureChanged || closureAction == empty) {
                    closureAction = new ClosureLambda(this.onDeleteState, this.onShareState, this.onRetryState, 0);
                    composer.p0(closureAction);
                }
                // This branch passes 805306368 as the final flag argument where the row passes 0.
                AiFrameUiKt.AiFrameControls((yo4) generateAction, (yo4) saveAction, (yo4) draftAction, this.isPreview, processing, loading, titleValue, hasError, tokenStatusValue, (ap4) tokenStatusSetter, primaryText, (ap4) primaryTextSetter,
                        secondaryText, (ap4) secondaryTextSetter, exposureSettings, (ap4) imageSetter, items, prompt, token, promptTextValue, (ap4) promptTextSetter, subtitle, (ap4) subtitleSetter, (ap4) tokenSetter, sessionText,
                        (yo4) launchAction, (yo4) closureAction, isEmpty, aiFrameTokenStatus, controlsModifier, composer, 384, 805306368);
                // This closes the column node and its group, just as in the row branch.
                composer.r(true);
                composer.r(false);
            }
        } else {
            // When W declines, Z is called and neither layout nor the ScreenLayer is emitted.
            composer.Z();
        }
        // The return value is the same whichever branch ran.
        return iab.a;
    }
}
