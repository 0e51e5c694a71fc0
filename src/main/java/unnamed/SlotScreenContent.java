/*
 * Bundles up to five captured values with a case number and, when invoked, runs the branch of one
 * large switch that the number selects, so one class serves as many different two-argument
 * callbacks. Most branches treat the first argument as a UI composer and the second as an Integer
 * flags word. They either emit a tree of layout nodes with remembered callbacks or forward the
 * captures to another composable function. Case 12 instead receives a slot index and a
 * SlotTransform, and case 13 a gesture scope and an offset. The capture fields are set once by a
 * constructor and only read afterwards, and what each one holds depends on the case number.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.SlotTransform;
import com.norvilor.photobooth.domain.printer.EpsonPrintAdjustments;

import java.util.List;
import java.util.Map;

// Holds the captured values of several composable lambdas and runs the one selected by caseIndex.
public final class SlotScreenContent implements Lambda2 {
    /**
     * Chooses the switch branch in invoke. The typed constructors fix it, and the generic ones
     * take it from the caller. A number without a case of its own, such as the 27 set by the
     * FrameSettingsState constructor, falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * The five capture fields have no fixed meaning: each branch casts captureB to captureF to its
     * own types. A value stored in a slot must therefore match what the selected case casts it to,
     * or invoke throws ClassCastException on its first line of work for that case.
     */
    public final Object captureC;
    public final Object captureD;
    public final Object captureB;
    public final Object captureF;
    public final Object captureE;

    /**
     * Captures for the top app bar branch (case 2). captureF is the back action. captureD,
     * captureE and captureB go to the actions lambda, together with captureC, which that branch
     * reads as a plain ValueState.
     */
    public SlotScreenContent(Lambda0 captureF, MutableValueState captureD, MutableValueState captureE,
            MutableValueState captureB, MutableValueState captureC) {
        caseIndex = 2;
        this.captureF = captureF;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureB = captureB;
        this.captureC = captureC;
    }

    /**
     * Captures for the confirm and cancel column (case 5). captureB is the host, and captureF and
     * captureC are the confirm and success actions that ConfirmLambda receives. captureD is the
     * input state that both buttons' callbacks close over, and captureE is the error state.
     */
    public SlotScreenContent(ActionHost captureB, Lambda0 captureF, Lambda0 captureC, MutableValueState captureD,
            MutableValueState captureE) {
        caseIndex = 5;
        this.captureB = captureB;
        this.captureF = captureF;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    /**
     * Captures for renderSlotBody (case 20): the caller's modifier, the state that receives
     * position reports, the body content, the overlay controls and the close action that is handed
     * to those controls.
     */
    public SlotScreenContent(UiModifier captureB, MutableValueState captureD, ComposableBlock captureC,
            SlotOverlayControls captureE, Lambda0 captureF) {
        caseIndex = 20;
        this.captureB = captureB;
        this.captureD = captureD;
        this.captureC = captureC;
        this.captureE = captureE;
        this.captureF = captureF;
    }

    /**
     * All five captures are mutable states for case 12, where invoke is called with a slot index
     * and a SlotTransform instead of a composer. captureD holds the job to cancel, and captureF
     * holds the visibility flag.
     */
    public SlotScreenContent(MutableValueState captureD, MutableValueState captureE, MutableValueState captureB,
            MutableValueState captureC, MutableValueState captureF) {
        caseIndex = 12;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureF = captureF;
    }

    /**
     * Captures for renderSlotRotationPanel (case 25): the float angle state, the text state of the
     * angle field, a change callback and a commit callback, and the focus handle that only the
     * keyboard done action uses.
     */
    public SlotScreenContent(AngleState captureC, MutableValueState captureD, Lambda1 captureB, Lambda1 captureE,
            FocusHandle captureF) {
        caseIndex = 25;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureB = captureB;
        this.captureE = captureE;
        this.captureF = captureF;
    }

    /**
     * Captures for the gesture branch (case 13). captureC must be a MeasuredNode at run time,
     * because that branch casts it to read the packed size.
     */
    public SlotScreenContent(LayoutNodeInfo captureC, Lambda1 captureB, Lambda1 captureF, MutableValueState captureD,
            MutableValueState captureE) {
        caseIndex = 13;
        this.captureC = captureC;
        this.captureB = captureB;
        this.captureF = captureF;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    /**
     * Captures for the frame settings section. Case number 27 has no case label, so invoke reaches
     * this work through the default branch, which reads the captures in the order captureC,
     * captureB, captureD, captureF, captureE.
     */
    public SlotScreenContent(FrameSettingsState captureC, Lambda1 captureB, Lambda2 captureD, Lambda0 captureF,
            Lambda0 captureE, int mask) {
        caseIndex = 27;
        this.captureC = captureC;
        this.captureB = captureB;
        this.captureD = captureD;
        this.captureF = captureF;
        this.captureE = captureE;
    }

    /**
     * Captures for the event card (case 15): the event entity, its summary, a change callback and
     * two actions. The first action is stored in captureF and the second in captureE.
     */
    public SlotScreenContent(EventEntity captureC, EventSummary captureD, Lambda1 captureB, Lambda0 captureF,
            Lambda0 captureE, int mask) {
        caseIndex = 15;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureB = captureB;
        this.captureF = captureF;
        this.captureE = captureE;
    }

    /**
     * Captures for the filter item (case 14). captureF is the click action, captureE is the
     * long-click action and captureB is the change callback.
     */
    public SlotScreenContent(FilterEntity captureC, String captureD, Lambda0 captureF, Lambda0 captureE,
            Lambda1 captureB, int mask) {
        caseIndex = 14;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureF = captureF;
        this.captureE = captureE;
        this.captureB = captureB;
    }

    /**
     * Captures for renderPhotoAreaActionsContent (case 24): a selected index, a selection callback
     * and three actions. Those actions are read back in the order captureF, captureD, captureE.
     */
    public SlotScreenContent(Integer captureC, Lambda1 captureB, Lambda0 captureF, Lambda0 captureD,
            Lambda0 captureE, int mask) {
        caseIndex = 24;
        this.captureC = captureC;
        this.captureB = captureB;
        this.captureF = captureF;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    /**
     * Generic constructor for branches that keep one-argument callbacks in captureB, captureD and
     * captureE. The caller picks caseIndex and must supply captures that match that branch's
     * casts.
     */
    public SlotScreenContent(Object captureC, Lambda1 captureB, Lambda1 captureD, Lambda1 captureE,
            Lambda4 captureF, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureC = captureC;
        this.captureB = captureB;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureF = captureF;
    }

    /**
     * Generic constructor with a one-argument callback in captureB. It suits branches such as case
     * 1 and case 18, which read their change or select callback from that slot. The other slots
     * are typed only as Object.
     */
    public SlotScreenContent(Object captureC, Lambda1 captureB, Object captureD, Object captureE, Object captureF,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureC = captureC;
        this.captureB = captureB;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureF = captureF;
    }

    /**
     * Generic constructor that types captureF and captureD as no-argument actions, matching
     * branches such as case 11, which reads its confirm action from captureF and its dismiss
     * action from captureD.
     */
    public SlotScreenContent(Object captureB, Object captureC, Lambda0 captureF, Lambda0 captureD, Object captureE,
            int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureF = captureF;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    /**
     * Generic constructor that types captureF as a no-argument action, as in case 19, whose
     * optional header action comes from captureF, or case 23, whose first action does.
     */
    public SlotScreenContent(Object captureB, Object captureC, Object captureD, Lambda0 captureF, Object captureE,
            int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureF = captureF;
        this.captureE = captureE;
    }

    /**
     * Fully untyped generic constructor. Nothing is checked until invoke casts the slots, so a
     * mismatch with the chosen caseIndex only shows up as a ClassCastException at call time.
     */
    public SlotScreenContent(Object captureB, Object captureC, Object captureD, Object captureE, Object captureF,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureF = captureF;
    }

    /**
     * Captures for the printer option selector (case 21): the current value, the option list, the
     * label, the selection callback and the dismiss action.
     */
    public SlotScreenContent(String captureC, List captureD, String captureE, Lambda1 captureB, Lambda0 captureF,
            int mask) {
        caseIndex = 21;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureB = captureB;
        this.captureF = captureF;
    }

    /**
     * Captures for the media preview (case 16): the loader, the label, the content resolver, the
     * uri and a change callback.
     */
    public SlotScreenContent(MediaLoader captureC, String captureD, ContentResolver captureE, Uri captureF,
            Lambda1 captureB, int mask) {
        caseIndex = 16;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureF = captureF;
        this.captureB = captureB;
    }

    /**
     * Emits one box node that wraps the body content and the overlay controls, and reports the
     * box's placement to boundsState. When the flags show no change and the composer allows it,
     * the whole group is skipped. Otherwise the node is created on the first composition and
     * reused on later passes.
     */
    private final Object renderSlotBody(Object first, Object second) {
        UiModifier modifier = (UiModifier) this.captureB;
        MutableValueState boundsState = (MutableValueState) this.captureD;
        ComposableBlock content = (ComposableBlock) this.captureC;
        SlotOverlayControls overlayControls = (SlotOverlayControls) this.captureE;
        Lambda0 onClose = (Lambda0) this.captureF;
        UiComposer composerRef = (UiComposer) first;
        int flags = (Integer) second;
        // Bit 0 forces execution; (flags & 3) != 2 means some input changed.
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) composerRef;
        if (composer.shouldExecute(force, changed)) {
            // The position callback only writes into boundsState, which is a final capture of this
            // instance. It is therefore built once, when the slot still holds the EMPTY marker,
            // and read back unchanged on later passes.
            Object positionCallback = composer.rememberedValue();
            if (positionCallback == ComposerConstants.EMPTY) {
                positionCallback = new StateWriterLambda(boundsState, 28);
                composer.updateRememberedValue(positionCallback);
            }
            // The callback is attached on top of the caller's modifier, so the box keeps whatever
            // sizing the caller applied and also reports its position.
            UiModifier trackedModifier = LayoutModifiers.onPositioned(modifier, (Lambda1) positionCallback);
            // Children are stacked from the top-start corner. The second argument is true here,
            // while the outer box in case 0 passes false.
            BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, true);
            // The key hash is read before the node starts, so it describes this position in the
            // composition and can be stored on the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, trackedModifier);
            UiNodeCompanion.INSTANCE.getClass();
            // Node setup has a fixed order: start a reusable node, create it when inserting (the
            // first composition) or reuse the existing one otherwise, then set the measure policy,
            // locals, key hash and modifier before any child is emitted. endGroup(true) closes the
            // node afterwards. Every node-emitting branch in this class repeats this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The content is emitted before the overlay controls, so within the box the controls
            // are the later child. The content receives 0 as its flags.
            content.invoke(composer, Integer.valueOf(0));
            // The overlay controls get the close action and a fixed flags value of 6.
            overlayControls.render(onClose, composer, 6);
            composer.endGroup(true);
        } else {
            // The flags reported no change and skipping was allowed, so the previous output of the
            // group is kept as it is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards the captures to photoAreaActions. The incoming Integer is only dereferenced, so a
     * null throws NullPointerException. Its bits are not passed on: ChangedFlags.update(1)
     * supplies the flags instead.
     */
    private final Object renderPhotoAreaActionsContent(Object first, Object second) {
        Integer selectedIndex = (Integer) this.captureC;
        Lambda1 onSelect = (Lambda1) this.captureB;
        Lambda0 firstAction = (Lambda0) this.captureF;
        Lambda0 secondAction = (Lambda0) this.captureD;
        Lambda0 thirdAction = (Lambda0) this.captureE;
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        PhotoAreaComposables.photoAreaActions(selectedIndex, onSelect, firstAction, secondAction, thirdAction,
                composer, ChangedFlags.update(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the slot angle panel. It is a column padded by 12 units that holds a header row (a
     * label and the current angle), a 0 to 360 slider, a row of three equal buttons, an outlined
     * text field and a small caption. Every callback is remembered and rebuilt only when a state
     * or callback it closes over reports a change.
     */
    private final Object renderSlotRotationPanel(Object first, Object second) {
        AngleState angleState = (AngleState) this.captureC;
        MutableValueState angleText = (MutableValueState) this.captureD;
        Lambda1 onAngleChange = (Lambda1) this.captureB;
        Lambda1 onAngleCommit = (Lambda1) this.captureE;
        FocusHandle focusHandle = (FocusHandle) this.captureF;
        UiComposer composerRef = (UiComposer) first;
        int flags = (Integer) second;
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) composerRef;
        if (composer.shouldExecute(force, changed)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The padding is applied to all sides of the outer column.
            UiModifier padded = PaddingModifiers.padding(base, 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = UiNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // SPACE_BETWEEN places the label at the start and the angle value at the end of the
            // full-width header row, with both centred vertically.
            RowMeasurePolicy headerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically,
                    composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            long labelSize = TextUnits.sp(12);
            FontWeights boldWeight = FontWeights.BOLD;
            CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
            // Both header texts take their colors from the theme local, which is consumed twice:
            // once for the label color and once for the value color.
            TextComponents.text("Slot Angle", null, ((AppTheme) composer.consume(themeKey)).colors.labelColor,
                    labelSize, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            // The header text is AngleFormat's text for the float angle followed by a degree sign.
            // For an angle of 90, it shows the formatted 90 with "°" appended. How many decimals
            // appear depends on AngleFormat.
            String angleLabel = ComposeHelpers.concat(AngleFormat.format(angleState.getFloatValue()), "\u00b0");
            long valueSize = TextUnits.sp(13);
            FontWeights semiBoldWeight = FontWeights.SEMI_BOLD;
            TextComponents.text(angleLabel, null, ((AppTheme) composer.consume(themeKey)).colors.valueColor,
                    valueSize, semiBoldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    262058);
            // Closes the header row, so the slider and the button row that follow are children of
            // the column.
            composer.endGroup(true);
            float angle = angleState.getFloatValue();
            // The slider range is fixed at 0 to 360, independent of the value currently stored in
            // angleState.
            FloatRange range = new FloatRange(0.0F, 360.0F);
            // The bitwise OR instead of || makes all three changed() checks run on every pass,
            // instead of stopping at the first one that returns true.
            boolean sliderChanged = composer.changed(angleState) | composer.changed(angleText)
                    | composer.changed(onAngleChange);
            Object sliderCallback = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The callback is rebuilt when any input changed, or on the first pass, when the
            // remembered slot still holds the EMPTY marker.
            if (sliderChanged || sliderCallback == empty) {
                sliderCallback = new SlotAngleChangeLambda(onAngleChange, angleState, angleText);
                composer.updateRememberedValue(sliderCallback);
            }
            Lambda1 onSliderChange = (Lambda1) sliderCallback;
            // This callback is passed to the slider as its finished callback. It is
            // SlotAngleActionLambda with variant 0, the same class that the first and third
            // buttons use with variants 1 and 3.
            boolean finishChanged = composer.changed(angleState) | composer.changed(angleText)
                    | composer.changed(onAngleCommit);
            Object finishCallback = composer.rememberedValue();
            if (finishChanged || finishCallback == empty) {
                finishCallback = new SlotAngleActionLambda(angleState, onAngleCommit, angleText, 0);
                composer.updateRememberedValue(finishCallback);
            }
            Sliders.slider(angle, onSliderChange, null, false, range, 0, (Lambda0) finishCallback, null, null,
                    composer, 0, 428);
            UiModifier buttonRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The buttons are spaced 6 units apart and each takes weight 1 with fill, so the three
            // share the row width equally.
            RowMeasurePolicy buttonRowPolicy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new SpacingAlignmentLambda(26)), Alignments.TOP, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap buttonRowLocals = composer.currentLocalMap();
            UiModifier buttonRowMaterialized = ModifierMaterializer.materialize(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonRowPolicy);
            NodeUpdater.set(composer, setLocals, buttonRowLocals);
            ComposeHelpers.updateKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, buttonRowMaterialized);
            boolean firstChanged = composer.changed(angleState) | composer.changed(angleText)
                    | composer.changed(onAngleCommit);
            Object firstClick = composer.rememberedValue();
            if (firstChanged || firstClick == empty) {
                firstClick = new SlotAngleActionLambda(angleState, onAngleCommit, angleText, 1);
                composer.updateRememberedValue(firstClick);
            }
            Lambda0 onFirstClick = (Lambda0) firstClick;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Each of the three buttons has 4 units of vertical and 6 units of horizontal content
            // padding and uses a fixed label from StaticContents.
            Buttons.button(onFirstClick, rowScope.weight(base, 1.0F, true), false, null, null, null, null,
                    new PaddingInsets(4.0F, 6.0F, 4.0F, 6.0F), StaticContents.FIRST_BUTTON_LABEL, composer, 817889280,
                    380);
            // The second button uses a different SlotAngleActionLambda constructor, with
            // onAngleCommit first and no variant number.
            boolean secondChanged = composer.changed(angleState) | composer.changed(angleText)
                    | composer.changed(onAngleCommit);
            Object secondClick = composer.rememberedValue();
            if (secondChanged || secondClick == empty) {
                secondClick = new SlotAngleActionLambda(onAngleCommit, angleState, angleText);
                composer.updateRememberedValue(secondClick);
            }
            Buttons.button((Lambda0) secondClick, rowScope.weight(base, 1.0F, true), false, null, null, null, null,
                    new PaddingInsets(4.0F, 6.0F, 4.0F, 6.0F), StaticContents.SECOND_BUTTON_LABEL, composer,
                    817889280, 380);
            boolean thirdChanged = composer.changed(angleState) | composer.changed(angleText)
                    | composer.changed(onAngleCommit);
            Object thirdClick = composer.rememberedValue();
            if (thirdChanged || thirdClick == empty) {
                thirdClick = new SlotAngleActionLambda(angleState, onAngleCommit, angleText, 3);
                composer.updateRememberedValue(thirdClick);
            }
            Buttons.button((Lambda0) thirdClick, rowScope.weight(base, 1.0F, true), false, null, null, null, null,
                    new PaddingInsets(4.0F, 6.0F, 4.0F, 6.0F), StaticContents.THIRD_BUTTON_LABEL, composer,
                    817889280, 380);
            // Ends the button row, so the text field below is again a direct child of the column.
            ComposeHelpers.endNodeThenSpacer(composer, true, base, 8.0F, composer);
            // The field's text comes from angleText, while the header and the slider read the
            // float in angleState. The two are separate states, and each callback here is handed
            // both.
            String value = (String) angleText.getValue();
            UiModifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(null, 9, 7, 115);
            // The done action is the only callback that also depends on the focus handle, which is
            // compared with changedInstance.
            boolean doneChanged = composer.changed(angleState) | composer.changed(angleText)
                    | composer.changed(onAngleCommit) | composer.changedInstance(focusHandle);
            Object doneAction = composer.rememberedValue();
            if (doneChanged || doneAction == empty) {
                SlotScreenCallback callback = new SlotScreenCallback(focusHandle, angleText, angleState,
                        onAngleCommit, 5);
                composer.updateRememberedValue(callback);
                doneAction = callback;
            }
            Lambda1 onDone = (Lambda1) doneAction;
            // Only the first slot of the keyboard actions, the done action, is filled. The other
            // three are null.
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(onDone, null, null, null, 62);
            // The argument order differs from the slider's SlotAngleChangeLambda: the text state
            // comes first here, which selects a different constructor of that class.
            boolean textChanged = composer.changed(angleText) | composer.changed(angleState)
                    | composer.changed(onAngleChange);
            Object textCallback = composer.rememberedValue();
            if (textChanged || textCallback == empty) {
                textCallback = new SlotAngleChangeLambda(angleText, onAngleChange, angleState);
                composer.updateRememberedValue(textCallback);
            }
            TextFields.outlinedTextField(value, (Lambda1) textCallback, fieldModifier, false, null,
                    StaticContents.INPUT_LABEL, null, null, StaticContents.INPUT_TRAILING, null, null, false, null,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 806879616, 12779520, 8158648);
            // An 8-unit gap separates the text field from the caption.
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            long captionSize = TextUnits.sp(9);
            // The caption uses the theme's hint color at 9 sp with a 12 sp line height.
            TextComponents.text("Memutar geometri slot. Photo 90\u00b0 hanya memutar isi foto.", null,
                    ((AppTheme) composer.consume(themeKey)).colors.hintColor, captionSize, null, null, 0L, null, null,
                    TextUnits.sp(12), 0, false, 0, 0, null, composer, 24582, 48, 260074);
            // Closes the outer column opened at the start of the panel.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards the captures to frameSettings with three change callbacks and extra content. It is
     * reached only through case 26, which no typed constructor sets, so a generic constructor must
     * be used.
     */
    private final Object renderFrameSettings(Object first, Object second) {
        FrameSettingsState settingsState = (FrameSettingsState) this.captureC;
        Lambda1 firstChange = (Lambda1) this.captureB;
        Lambda1 secondChange = (Lambda1) this.captureD;
        Lambda1 thirdChange = (Lambda1) this.captureE;
        Lambda2 extraContent = (Lambda2) this.captureF;
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        FrameSettingsComposables.frameSettings(settingsState, firstChange, secondChange, thirdChange, extraContent,
                composer, ChangedFlags.update(1));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Shared constants and all five captures are copied into locals once. Each branch then
        // casts them to its own types.
        int caseIndex = this.caseIndex;
        HorizontalArrangement startArrangement = Arrangements.START;
        NodeConstructor nodeConstructor = UiNodeFactories.CONSTRUCTOR;
        EmptyModifier base = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object capE = this.captureE;
        Object capF = this.captureF;
        Object capD = this.captureD;
        Object capB = this.captureB;
        Object capC = this.captureC;
        switch (caseIndex) {
            // Full-screen QR scanning view: a black box with the camera preview, a centred
            // 300-unit frame outline, a close button in the top-end corner and a hint label near
            // the bottom.
            case 0:
                {
                    Lambda1 onResult = (Lambda1) capB;
                    ScanSession scanSession = (ScanSession) capC;
                    MutableValueState firstState = (MutableValueState) capD;
                    MutableValueState secondState = (MutableValueState) capE;
                    Lambda0 onClose = (Lambda0) capF;
                    UiComposer composerRef = (UiComposer) first;
                    // For example, flags 2 gives changed = false and force = 0, so the group may
                    // be skipped. Flags 3 gives changed = true and force = 1. Flags 0 gives
                    // changed = true and force = 0.
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        long black = Colors.BLACK;
                        UiModifier background = BackgroundModifiers.background(fillMaxSize, black, RectShape.INSTANCE);
                        BoxMeasurePolicy outerPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, background);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // Only onResult and the scan session instance are checked. The two states
                        // given to the callback are whatever they are on the pass that builds it.
                        boolean scanChanged = composer.changed(onResult) | composer.changedInstance(scanSession);
                        Object scanCallback = composer.rememberedValue();
                        if (scanChanged || scanCallback == empty) {
                            // SlotScreenCallback variant 0 receives the scan session, both states
                            // and the result callback.
                            scanCallback = new SlotScreenCallback(scanSession, firstState, secondState, onResult, 0);
                            composer.updateRememberedValue(scanCallback);
                        }
                        // The preview fills the whole box and is emitted before the frame box, so
                        // the frame comes later in the box.
                        QrScanner.preview((Lambda1) scanCallback, fillMaxSize, null, composer, 48, 4);
                        // The 32-unit padding keeps the centred frame box away from the screen
                        // edges.
                        UiModifier framePadding = PaddingModifiers.padding(fillMaxSize, 32.0F);
                        BoxMeasurePolicy framePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
                        int frameKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap frameLocals = composer.currentLocalMap();
                        UiModifier frameMaterialized = ModifierMaterializer.materialize(composer, framePadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, framePolicy);
                        NodeUpdater.set(composer, setLocals, frameLocals);
                        ComposeHelpers.updateKeyHash(frameKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, frameMaterialized);
                        // The frame outline is a fixed 300-unit square with a 4-unit border in the
                        // theme's accent color and 16-unit rounded corners. It is a leaf box with
                        // no children.
                        UiModifier frameSize = SizeModifiers.size(base, 300.0F);
                        CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        BoxLayouts.box(0, composer, BorderModifiers.border(frameSize, 4.0F,
                                ((AppTheme) composer.consume(themeKey)).colors.accent, RoundedShapes.rounded(16.0F)));
                        BoxAlignment topEnd = Alignments.TOP_END;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // The close button is aligned to the top-end corner, padded by 16 units,
                        // and drawn on a circular black background at half alpha.
                        UiModifier closeModifier = BackgroundModifiers.background(
                                PaddingModifiers.padding(boxScope.align(base, topEnd), 16.0F),
                                Colors.withAlpha(0.5F, black), RoundedShapes.CIRCLE);
                        IconButtons.iconButton(1572864, 60, composer, onClose, CloseIconContent.INSTANCE, null,
                                closeModifier, null, false);
                        long white = Colors.WHITE;
                        TextStyleSpec hintStyle = ((AppTheme) composer.consume(themeKey)).typography.bodyStyle;
                        // The hint label is aligned to the bottom centre with 64 units of side
                        // padding, drawn on a half-alpha black rounded backdrop, padded
                        // symmetrically by 16 and 8 units, and shown in white with the theme's
                        // body style.
                        TextComponents.text("Arahkan QR ke Kamera",
                                PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                                        PaddingModifiers.paddingSides(boxScope.align(base, Alignments.BOTTOM_CENTER),
                                                0.0F, 0.0F, 0.0F, 64.0F, 7),
                                        Colors.withAlpha(0.5F, black), RoundedShapes.rounded(8.0F)), 16.0F, 8.0F),
                                white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 390,
                                0, 131064);
                        // The first endGroup closes the centred frame box, and the second closes
                        // the outer black box.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branding fields: a text input for the brand name, a medium-weight label, and a
            // full-width flow row of position choices. When language equals "id" the texts from
            // that branch are used, and any other value shows the English ones.
            case 1:
                {
                    String brandName = (String) capC;
                    Lambda1 onBrandNameChange = (Lambda1) capB;
                    String language = (String) capD;
                    BrandingPosition position = (BrandingPosition) capE;
                    Lambda1 onPositionChange = (Lambda1) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        FormFields.textInput(brandName, onBrandNameChange,
                                ObjectUtils.areEqual(language, "id") ? "Nama brand (opsional)"
                                        : "Brand name (optional)",
                                null, false, 0, 0, composer, 0);
                        String positionLabel = ObjectUtils.areEqual(language, "id") ? "Posisi branding"
                                : "Branding position";
                        TextStyleSpec labelStyle =
                                ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.labelStyle;
                        TextComponents.text(positionLabel, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, null,
                                0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131006);
                        // The position chips are built inside a composable lambda remembered under
                        // a fixed key. That lambda receives the current position, its change
                        // callback and the language.
                        FlowLayouts.flowRow(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F,
                                ComposableLambdas.remember(1271153432,
                                        new BoundComposableLambda(position, onPositionChange, language, 5), composer),
                                composer, 390);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Top app bar. The navigation icon and the actions are composable lambdas remembered
            // under fixed keys. The actions receive the three mutable states and the UI state from
            // the captures.
            case 2:
                {
                    Lambda0 onBack = (Lambda0) capF;
                    MutableValueState firstState = (MutableValueState) capD;
                    MutableValueState secondState = (MutableValueState) capE;
                    MutableValueState thirdState = (MutableValueState) capB;
                    ValueState uiState = (ValueState) capC;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        ComposableBlock navigationIcon = ComposableLambdas.remember(875557352,
                                new NavigationIconLambda(6, onBack), composer);
                        ComposableBlock actions = ComposableLambdas.remember(1717491985,
                                new TopBarActionsLambda(firstState, secondState, thirdState, uiState, 4), composer);
                        AppBars.topAppBar(TopBarTitle.CONTENT, null, navigationIcon, actions, 0.0F, null, null, null,
                                composer, 3462, 498);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Capture screen host. Nothing is emitted while the UI state has no active frame.
            // Otherwise it starts a launched effect and a dispose effect tied to the view model,
            // reads the active event and the pending slot, and passes everything to
            // CaptureScreen.content.
            case 3:
                {
                    BoothViewModel viewModel = (BoothViewModel) capB;
                    ScreenNavigator navigator = (ScreenNavigator) capC;
                    CaptureCallbacks callbacks = (CaptureCallbacks) capD;
                    ValueState uiState = (ValueState) capE;
                    ValueState selectionState = (ValueState) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // keepScreenOn is called before the active-frame check, so it applies even
                        // while no frame is active.
                        ScreenEffects.keepScreenOn(composer, 0);
                        // Each field is read through its own uiState.getValue() call.
                        FrameEntity activeFrame = ((BoothUiState) uiState.getValue()).activeFrame;
                        List availableFrames = ((BoothUiState) uiState.getValue()).availableFrames;
                        List availableSlotFrames = ((BoothUiState) uiState.getValue()).availableSlotFrames;
                        List availableFilters = ((BoothUiState) uiState.getValue()).availableFilters;
                        String gestureBindings = ((BoothUiState) uiState.getValue()).gestureBindings;
                        if (activeFrame != null) {
                            // The two arms use different replace-group keys, so the remembered
                            // values of the frame branch are kept apart from the empty branch when
                            // activeFrame switches between null and non-null.
                            composer.startReplaceGroup(-2022160867);
                            ValueState eventState = FlowStates.collectAsState(viewModel.activeEvent, null, composer,
                                    48, 2);
                            // The effect lambda is rebuilt only when a different view model
                            // instance arrives. It is then launched with the constant unit value
                            // as its key.
                            boolean effectChanged = composer.changedInstance(viewModel);
                            Object effect = composer.rememberedValue();
                            if (effectChanged || effect == empty) {
                                effect = new ViewModelEffect(viewModel, null, 4);
                                composer.updateRememberedValue(effect);
                            }
                            Effects.launched(composer, (Lambda2) effect, unit);
                            // The dispose callback follows the same rule and is also keyed on the
                            // unit value.
                            boolean disposeChanged = composer.changedInstance(viewModel);
                            Object dispose = composer.rememberedValue();
                            if (disposeChanged || dispose == empty) {
                                dispose = new DisposeCallback(viewModel, 1);
                                composer.updateRememberedValue(dispose);
                            }
                            Effects.disposable(unit, (Lambda1) dispose, composer);
                            EventEntity event = (EventEntity) eventState.getValue();
                            // When no event is loaded, kioskMode is false. Its value is passed to
                            // the back handler at the end of this branch.
                            boolean kioskMode = event != null ? event.getKioskMode() : false;
                            ValueState pendingSlotState = FlowStates.collect(viewModel.pendingSlot, composer);
                            int orientation = ((BoothUiState) uiState.getValue()).orientation;
                            int rotation = ((BoothUiState) uiState.getValue()).rotation;
                            FilterEntity selectedFilter = ((BoothUiState) uiState.getValue()).selectedFilter;
                            List filterPresets = ((BoothUiState) uiState.getValue()).filterPresets;
                            boolean autoFilterEnhancement = ((BoothUiState) uiState.getValue()).autoFilterEnhancement;
                            boolean autoFrame = ((BoothUiState) uiState.getValue()).autoFrame;
                            EventEntity styleEvent = (EventEntity) eventState.getValue();
                            // A null event passes null to resolve, so the fallback choice is left
                            // to HomeScreenStyles.
                            String homeScreenStyle = HomeScreenStyles.resolve(
                                    styleEvent != null ? styleEvent.getHomeScreenStyle() : null);
                            String selection = (String) selectionState.getValue();
                            EventEntity uuidEvent = (EventEntity) eventState.getValue();
                            String eventUuid = uuidEvent != null ? uuidEvent.getEventUuid() : null;
                            // For example, with a pending slot whose key is "a" and slotIndex is
                            // 2, and gestureBindings equal to "a", the index 2 is passed on. If
                            // gestureBindings is "b", the pending slot is dropped and null is
                            // passed.
                            PendingSlot pendingSlot = (PendingSlot) pendingSlotState.getValue();
                            Integer pendingSlotIndex;
                            // A pending slot only applies when it belongs to the current key.
                            if (pendingSlot != null) {
                                if (!ObjectUtils.areEqual(pendingSlot.key, gestureBindings)) {
                                    pendingSlot = null;
                                }
                                if (pendingSlot != null) {
                                    pendingSlotIndex = pendingSlot.slotIndex;
                                } else {
                                    pendingSlotIndex = null;
                                }
                            } else {
                                pendingSlotIndex = null;
                            }
                            Integer orientationValue = orientation;
                            Integer rotationValue = rotation;
                            // The three remembered values below share the same inputs: the view
                            // model instance, gestureBindings, and the navigator instance. Each
                            // one is rebuilt when any of these changes.
                            boolean actionChanged = composer.changedInstance(viewModel)
                                    | composer.changed(gestureBindings) | composer.changedInstance(navigator);
                            Object action = composer.rememberedValue();
                            if (actionChanged || action == empty) {
                                // BoundAction variant 2 becomes the frame action passed to the
                                // capture screen.
                                action = new BoundAction(viewModel, gestureBindings, navigator, 2);
                                composer.updateRememberedValue(action);
                            }
                            Lambda0 onFrameAction = (Lambda0) action;
                            boolean contentChanged = composer.changedInstance(viewModel)
                                    | composer.changed(gestureBindings) | composer.changedInstance(navigator);
                            Object contentLambda = composer.rememberedValue();
                            if (contentChanged || contentLambda == empty) {
                                // BoundComposableLambda variant 7 is passed as a three-argument
                                // slot content lambda.
                                contentLambda = new BoundComposableLambda(viewModel, gestureBindings, navigator, 7);
                                composer.updateRememberedValue(contentLambda);
                            }
                            Lambda3 slotContent = (Lambda3) contentLambda;
                            boolean callbackChanged = composer.changedInstance(viewModel)
                                    | composer.changed(gestureBindings) | composer.changedInstance(navigator);
                            Object callback = composer.rememberedValue();
                            if (callbackChanged || callback == empty) {
                                // BoundCallback variant 3 is passed as the one-argument callback
                                // near the end of the content call.
                                callback = new BoundCallback(viewModel, gestureBindings, navigator, 3);
                                composer.updateRememberedValue(callback);
                            }
                            CaptureScreen.content(availableFrames, availableFilters, availableSlotFrames, activeFrame,
                                    gestureBindings, selectedFilter, filterPresets, autoFilterEnhancement, autoFrame,
                                    orientationValue, rotationValue, onFrameAction, slotContent, callbacks,
                                    homeScreenStyle, selection, eventUuid, pendingSlotIndex, (Lambda1) callback, null,
                                    composer, 0);
                            // The back callback has no inputs, so it is built once on the first
                            // pass and reused afterwards.
                            Object backCallback = composer.rememberedValue();
                            if (backCallback == empty) {
                                backCallback = new EmptyCallback(26);
                                composer.updateRememberedValue(backCallback);
                            }
                            BackHandlers.handle(kioskMode, (Lambda0) backCallback, composer, 48, 0);
                            // endGroup(false) closes the replace group, not a layout node.
                            composer.endGroup(false);
                        } else {
                            // With no active frame, an empty replace group under its own key keeps
                            // the group structure in step with the other arm.
                            composer.startReplaceGroup(-2017908442);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards header, body and footer content to scaffold, together with the dismiss
            // action from captureF and the sheet state from captureE.
            case 4:
                {
                    ComposableBlock headerContent = (ComposableBlock) capB;
                    ComposableBlock bodyContent = (ComposableBlock) capC;
                    ComposableBlock footerContent = (ComposableBlock) capD;
                    Lambda0 onDismiss = (Lambda0) capF;
                    SheetState sheetState = (SheetState) capE;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    ScaffoldLayouts.scaffold(headerContent, bodyContent, footerContent, onDismiss, sheetState,
                            composer, ChangedFlags.update(3505));
                    return unit;
                }
            // Column with a full-width confirm button and a full-width cancel text button, each
            // with a fixed label from DialogContents.
            case 5:
                {
                    ActionHost host = (ActionHost) capB;
                    Lambda0 onConfirm = (Lambda0) capF;
                    Lambda0 onSuccess = (Lambda0) capC;
                    MutableValueState inputState = (MutableValueState) capD;
                    MutableValueState errorState = (MutableValueState) capE;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP,
                                Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, base);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // The confirm lambda is rebuilt when the host instance or either action
                        // changes. The input and error states it also receives are taken as they
                        // are when it is built.
                        boolean confirmChanged = composer.changedInstance(host) | composer.changed(onConfirm)
                                | composer.changed(onSuccess);
                        Object confirmClick = composer.rememberedValue();
                        if (confirmChanged || confirmClick == empty) {
                            ConfirmLambda confirm = new ConfirmLambda(host, onConfirm, onSuccess, inputState,
                                    errorState);
                            composer.updateRememberedValue(confirm);
                            confirmClick = confirm;
                        }
                        Buttons.button((Lambda0) confirmClick, SizeModifiers.fillMaxWidth(base, 1.0F), false, null,
                                null, null, null, null, DialogContents.CONFIRM_LABEL, composer, 805306416, 508);
                        // The cancel callback is built only when the slot holds the EMPTY marker,
                        // that is, on the first pass, and is then reused.
                        Object dismissClick = composer.rememberedValue();
                        if (dismissClick == empty) {
                            dismissClick = new DismissLambda(inputState, 1);
                            composer.updateRememberedValue(dismissClick);
                        }
                        Buttons.textButton((Lambda0) dismissClick, SizeModifiers.fillMaxWidth(base, 1.0F), false,
                                null, null, null, DialogContents.CANCEL_LABEL, composer, 805306422, 508);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Wraps the sheet content in a surface whose height is limited to the range 0 to 568
            // units, using the captured shape and the picker's container color.
            case 6:
                {
                    ShapeSpec shape = (ShapeSpec) capB;
                    PickerColors colors = (PickerColors) capC;
                    ComposableBlock headerContent = (ComposableBlock) capD;
                    Lambda2 headlineContent = (Lambda2) capE;
                    ComposableBlock bodyContent = (ComposableBlock) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        Surfaces.surface(SizeModifiers.heightIn(SizeModifiers.wrapContent(), 0.0F, 568.0F, 1), shape,
                                colors.containerColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(1782015378,
                                        new SheetContentLambda(headerContent, headlineContent, bodyContent, 11),
                                        composer),
                                composer, 12582912, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Header column: a full-width row with an optional title in titleStyle and optional
            // actions, followed by a divider in the picker's divider color.
            case 7:
                {
                    Lambda2 titleContent = (Lambda2) capB;
                    Lambda2 actionsContent = (Lambda2) capC;
                    Lambda2 extraContent = (Lambda2) capD;
                    PickerColors colors = (PickerColors) capE;
                    TextStyleSpec titleStyle = (TextStyleSpec) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        UiModifier columnModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP,
                                Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // Title and actions are spread apart; a lone title starts, lone actions end.
                        LayoutArrangement arrangement = titleContent != null && actionsContent != null
                                ? Arrangements.SPACE_BETWEEN
                                : titleContent != null ? startArrangement : Arrangements.END;
                        UiModifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // For example, with both a title and actions the arrangement is
                        // SPACE_BETWEEN; with only a title it is START; with only actions, or with
                        // neither, it is END.
                        RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement,
                                Alignments.CENTER_VERTICALLY, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap rowLocals = composer.currentLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // Each optional part sits in a replace group whose key differs between
                        // present and absent, so the group structure changes consistently when a
                        // part appears or disappears.
                        if (titleContent != null) {
                            composer.startReplaceGroup(1552443252);
                            TextComponents.provideStyle(titleStyle, ComposableLambdas.remember(-818278020,
                                    new TitleContentLambda(titleContent, 4, (byte) 0), composer), composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1552633530);
                            composer.endGroup(false);
                        }
                        // Both arms open a group and share the single endGroup(false) that
                        // follows.
                        if (actionsContent == null) {
                            composer.startReplaceGroup(1552672465);
                        } else {
                            composer.startReplaceGroup(-504103120);
                            actionsContent.invoke(composer, 0);
                        }
                        composer.endGroup(false);
                        // Closes the row. The last endGroup(true) below closes the column.
                        composer.endGroup(true);
                        // The divider shows when any of the title, the actions or extraContent is
                        // non-null. extraContent is read only for this check.
                        if (extraContent == null && titleContent == null && actionsContent == null) {
                            composer.startReplaceGroup(555234774);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(555152128);
                            Dividers.divider(null, 0.0F, colors.dividerColor, composer, 0, 3);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Date picker body: reads the selected date, the start of the displayed month and the
            // display mode from the picker state, then passes them with two remembered callbacks,
            // the year range and the selectable dates to DatePickerContent.render.
            case 8:
                {
                    PickerState pickerState = (PickerState) capB;
                    CalendarModel calendarModel = (CalendarModel) capC;
                    DateFormatterSpec formatter = (DateFormatterSpec) capD;
                    PickerColors colors = (PickerColors) capE;
                    PickerConfig config = (PickerConfig) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        Long selectedDate = pickerState.getSelectedDateMillis();
                        long displayedMonth = ((CalendarMonth) ((MutableSnapshotValue) pickerState.displayedMonthState)
                                .getValue()).startUtcMillis;
                        int displayMode = pickerState.getDisplayMode();
                        // Both callbacks are keyed only on the picker state. PickerLambda variant
                        // 1 is passed as the date selection callback and variant 2 as the month
                        // callback.
                        boolean selectChanged = composer.changed(pickerState);
                        Object selectCallback = composer.rememberedValue();
                        if (selectChanged || selectCallback == empty) {
                            selectCallback = new PickerLambda(pickerState, 1);
                            composer.updateRememberedValue(selectCallback);
                        }
                        Lambda1 onDateSelect = (Lambda1) selectCallback;
                        boolean monthChanged = composer.changed(pickerState);
                        Object monthCallback = composer.rememberedValue();
                        if (monthChanged || monthCallback == empty) {
                            monthCallback = new PickerLambda(pickerState, 2);
                            composer.updateRememberedValue(monthCallback);
                        }
                        DatePickerContent.render(selectedDate, displayedMonth, displayMode, onDateSelect,
                                (Lambda1) monthCallback, calendarModel, (IntRangeSpec) pickerState.yearRange,
                                formatter,
                                (SelectableDates) ((MutableSnapshotValue) pickerState.selectableDatesState).getValue(),
                                colors, config, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Month headline: formats the start of the month with the "yMMMM" pattern in the
            // calendar model's locale and the formatter's cache. A null result shows "-".
            case 9:
                {
                    DateFormatterSpec formatter = (DateFormatterSpec) capB;
                    CalendarMonth month = (CalendarMonth) capC;
                    CalendarModel calendarModel = (CalendarModel) capD;
                    List semanticsItems = (List) capE;
                    PickerColors colors = (PickerColors) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        String formatted = DateFormats.format(month.startUtcMillis, "yMMMM", calendarModel.locale,
                                formatter.formatterCache);
                        String label = formatted == null ? "-" : formatted;
                        UiModifier padded = PaddingModifiers.paddingValues(base, PickerPaddings.HEADLINE);
                        // The semantics lambda is rebuilt only when a different list instance
                        // arrives, since only the instance is compared.
                        boolean itemsChanged = composer.changedInstance(semanticsItems);
                        Object semanticsCallback = composer.rememberedValue();
                        if (itemsChanged || semanticsCallback == empty) {
                            semanticsCallback = new SemanticsLambda(2, semanticsItems);
                            composer.updateRememberedValue(semanticsCallback);
                        }
                        TextComponents.text(label,
                                SemanticsModifiers.semantics(padded, false, (Lambda1) semanticsCallback),
                                colors.subheadColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262136);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Overlay host: registers a dispose effect keyed on the lifecycle key, then shows the
            // content in an overlay host through a composable lambda remembered under a fixed key.
            case 10:
                {
                    LifecycleKey key = (LifecycleKey) capB;
                    OverlayController controller = (OverlayController) capC;
                    OverlayProperties properties = (OverlayProperties) capD;
                    OverlayWindow overlayWindow = (OverlayWindow) capE;
                    OverlayContent content = (OverlayContent) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // The dispose callback is rebuilt when the key or the controller instance
                        // changes. The overlay window it captures comes from the pass that builds
                        // it.
                        boolean keyChanged = composer.changedInstance(key) | composer.changedInstance(controller);
                        Object dispose = composer.rememberedValue();
                        if (keyChanged || dispose == empty) {
                            dispose = new BoundCallback(overlayWindow, key, controller, 20);
                            composer.updateRememberedValue(dispose);
                        }
                        Effects.disposable(key, (Lambda1) dispose, composer);
                        Overlays.host(key, properties, ComposableLambdas.remember(-497631156,
                                new OverlayContentLambda(content, 3, key), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards a confirm dialog's title, message, confirm action (captureF), dismiss
            // action (captureD) and options (captureE).
            case 11:
                {
                    String title = (String) capB;
                    String message = (String) capC;
                    Lambda0 onConfirm = (Lambda0) capF;
                    Lambda0 onDismiss = (Lambda0) capD;
                    ActionOptions options = (ActionOptions) capE;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    ConfirmDialogs.show(title, message, onConfirm, onDismiss, options, composer,
                            ChangedFlags.update(385));
                    return unit;
                }
            // Not a composable branch: invoke receives a slot index and a SlotTransform. When both
            // are present, any running job is cancelled, the pending value is cleared, the index
            // and the transform are stored, and the panel is made visible. If either is null, the
            // panel is only hidden.
            case 12:
                {
                    ValueState jobState = (MutableValueState) capD;
                    MutableValueState pendingState = (MutableValueState) capE;
                    MutableValueState slotIndexState = (MutableValueState) capB;
                    MutableValueState transformState = (MutableValueState) capC;
                    MutableValueState visibleState = (MutableValueState) capF;
                    Integer slotIndex = (Integer) first;
                    SlotTransform transform = (SlotTransform) second;
                    if (slotIndex != null && transform != null) {
                        // The previous job is cancelled before the new selection is written. A
                        // null job is allowed and skips the cancel.
                        CancellableTask job = (CancellableTask) jobState.getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                        pendingState.setValue(null);
                        // The index is stored before the transform, and visibility is set last,
                        // after both are in place.
                        slotIndexState.setValue(slotIndex);
                        transformState.setValue(transform);
                        visibleState.setValue(Boolean.TRUE);
                    } else {
                        // Hiding leaves the stored slot index, the transform and the job
                        // untouched.
                        visibleState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            // Gesture handler: consumes the event, then passes the two callbacks, the two states,
            // the gesture position and the measured width and height to SlotGestures.onTransform.
            case 13:
                {
                    LayoutNodeInfo layoutInfo = (LayoutNodeInfo) capC;
                    Lambda1 onTransform = (Lambda1) capB;
                    Lambda1 onTransformEnd = (Lambda1) capF;
                    MutableValueState firstState = (MutableValueState) capD;
                    MutableValueState secondState = (MutableValueState) capE;
                    // For example, a packed size of 0x0000043800000780 gives a width of 1080 and a
                    // height of 1920. The offset argument is cast but not used after that.
                    GestureScope gesture = (GestureScope) first;
                    GestureOffset offset = (GestureOffset) second;
                    // getClass() throws NullPointerException for a null gesture scope, before
                    // anything is consumed.
                    gesture.getClass();
                    gesture.consume();
                    // The measured size is packed as width in the high 32 bits and height in the low 32 bits.
                    SlotGestures.onTransform(onTransform, onTransformEnd, firstState, secondState, gesture.position,
                            (int) (((MeasuredNode) layoutInfo).packedSize >> 32),
                            (int) (((MeasuredNode) layoutInfo).packedSize & 0xffffffffL));
                    return unit;
                }
            // Forwards a filter entity with its label, its click and long-click actions and its
            // change callback to FilterItems.item.
            case 14:
                {
                    FilterEntity entity = (FilterEntity) capC;
                    String label = (String) capD;
                    Lambda0 onClick = (Lambda0) capF;
                    Lambda0 onLongClick = (Lambda0) capE;
                    Lambda1 onChange = (Lambda1) capB;
                    // As in every forwarding branch, the flags Integer is only dereferenced and
                    // then replaced by a fixed ChangedFlags.update value.
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    FilterItems.item(entity, label, onClick, onLongClick, onChange, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Forwards an event entity and its summary, with a change callback and two actions, to
            // the event card.
            case 15:
                {
                    EventEntity entity = (EventEntity) capC;
                    EventSummary summary = (EventSummary) capD;
                    Lambda1 onChange = (Lambda1) capB;
                    Lambda0 firstAction = (Lambda0) capF;
                    Lambda0 secondAction = (Lambda0) capE;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    EventComposables.eventCard(entity, summary, onChange, firstAction, secondAction, composer,
                            ChangedFlags.update(3457));
                    return unit;
                }
            // Forwards the media loader, label, resolver, uri and change callback to the media
            // preview.
            case 16:
                {
                    MediaLoader loader = (MediaLoader) capC;
                    String label = (String) capD;
                    ContentResolver resolver = (ContentResolver) capE;
                    Uri uri = (Uri) capF;
                    Lambda1 onChange = (Lambda1) capB;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    EventComposables.mediaPreview(loader, label, resolver, uri, onChange, composer,
                            ChangedFlags.update(1));
                    return unit;
                }
            // Forwards an event entity, a list and three actions to eventDetails. The actions are
            // read from captureF, captureD and captureE, in that order.
            case 17:
                {
                    EventEntity entity = (EventEntity) capB;
                    List list = (List) capC;
                    Lambda0 firstAction = (Lambda0) capF;
                    Lambda0 secondAction = (Lambda0) capD;
                    Lambda0 thirdAction = (Lambda0) capE;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    EventComposables.eventDetails(entity, list, firstAction, secondAction, thirdAction, composer,
                            ChangedFlags.update(1));
                    return unit;
                }
            // One filter chip per MediaSlotType entry, in entry order. A chip is marked selected
            // when its type is the selected type.
            case 18:
                {
                    MediaSlotType selectedType = (MediaSlotType) capC;
                    Lambda1 onSelect = (Lambda1) capB;
                    Map mediaMap = (Map) capD;
                    String firstKey = (String) capE;
                    String secondKey = (String) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        for (MediaSlotType type : (Iterable<MediaSlotType>) MediaSlotType.getEntries()) {
                            // Each type's media path is resolved from the map and the two string
                            // keys captured with this branch.
                            String mediaPath = MediaResolver.resolve(type, mediaMap, firstKey, secondKey)
                                    .getMediaPath();
                            // hasMedia is false for a null path or a blank one, and true
                            // otherwise. It only feeds the chip's label lambda.
                            boolean hasMedia = !(mediaPath == null || StringUtils.isBlank(mediaPath));
                            boolean selected = type == selectedType;
                            // The type's ordinal is compared together with the callback, so each
                            // remembered select callback stays tied to the type it was built for.
                            boolean typeChanged = composer.changed(onSelect) | composer.changedInt(type.ordinal());
                            Object selectCallback = composer.rememberedValue();
                            if (typeChanged || selectCallback == empty) {
                                selectCallback = new SelectTypeLambda(onSelect, type, 1);
                                composer.updateRememberedValue(selectCallback);
                            }
                            Chips.filterChip(selected, (Lambda0) selectCallback, null, false,
                                    ComposableLambdas.remember(1377744304, new ChipLabelLambda(type, hasMedia, 9),
                                            composer),
                                    0L, 0L, composer, 24576);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Code card: a column padded by 20 units with 8-unit spacing, holding a header row
            // (icon, title and optional action button) and the code on a large monospaced line
            // tagged for tests.
            case 19:
                {
                    String code = (String) capB;
                    String tagPrefix = (String) capC;
                    IconImage icon = (IconImage) capD;
                    String title = (String) capE;
                    Lambda0 onAction = (Lambda0) capF;
                    UiComposer composerRef = (UiComposer) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerRef;
                    if (composer.shouldExecute(force, changed)) {
                        UiModifier padded = PaddingModifiers.padding(base, 20.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignmentLambda(26)), Alignments.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(startArrangement,
                                Alignments.CENTER_VERTICALLY, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap rowLocals = composer.currentLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        IconViews.icon(icon, null, null, 0L, composer, 48, 12);
                        Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
                        TextComponents.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodyStyle, composer,
                                0, 0, 131070);
                        // The weight-1 spacer takes the remaining row width and pushes the action
                        // button to the end of the row.
                        Spacers.spacer(composer, new WeightModifier(1.0F, true));
                        // With no action, an empty replace group keeps the structure. Both arms
                        // are closed by the endGroup(false) that follows.
                        if (onAction != null) {
                            composer.startReplaceGroup(1882544676);
                            IconButtons.iconButton(1572864, 62, composer, onAction, HeaderIcons.ACTION_ICON, null, null,
                                    null, false);
                        } else {
                            composer.startReplaceGroup(-1770549554);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // Shows the code in groups of four characters, or dashes when it is blank.
                        String grouped = CollectionUtils.joinToString(StringUtils.chunked(4, code), " ", null, null,
                                null, 62);
                        // For example, "ABCD1234" shows as "ABCD 1234" and "ABCDEFGHIJ" as "ABCD
                        // EFGH IJ". A blank result shows the four dashes instead.
                        String display = StringUtils.isBlank(grouped) ? "\u2014 \u2014 \u2014 \u2014" : grouped;
                        // The test tag is the prefix plus "_code_display", so "pin" becomes
                        // "pin_code_display".
                        UiModifier codeModifier = TagModifiers.testTag(SizeModifiers.fillMaxWidth(base, 1.0F),
                                tagPrefix.concat("_code_display"));
                        // The code is drawn at 28 sp in bold monospace with 2 sp letter spacing.
                        long codeSize = TextUnits.sp(28);
                        FontWeights boldWeight = FontWeights.BOLD;
                        long letterSpacing = TextUnits.sp(2);
                        TextComponents.text(display, codeModifier, 0L, codeSize, boldWeight, FontFamilies.MONOSPACE,
                                letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261676);
                        // Closes the padded column opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                // The captures set by the case 20 constructor are rendered by renderSlotBody.
                return renderSlotBody(first, second);
            // Forwards the current value, options, label, select callback and dismiss action to
            // the printer option selector.
            case 21:
                {
                    String selected = (String) capC;
                    List options = (List) capD;
                    String label = (String) capE;
                    Lambda1 onSelect = (Lambda1) capB;
                    Lambda0 onDismiss = (Lambda0) capF;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    PrinterSettingsComposables.optionSelector(selected, options, label, onSelect, onDismiss, composer,
                            ChangedFlags.update(24577));
                    return unit;
                }
            // Forwards the print adjustments, three change callbacks and the reset action to
            // printAdjustments.
            case 22:
                {
                    EpsonPrintAdjustments adjustments = (EpsonPrintAdjustments) capC;
                    Lambda1 firstChange = (Lambda1) capB;
                    Lambda1 secondChange = (Lambda1) capD;
                    Lambda1 thirdChange = (Lambda1) capE;
                    Lambda0 onReset = (Lambda0) capF;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    PrinterSettingsComposables.printAdjustments(adjustments, firstChange, secondChange, thirdChange,
                            onReset, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Forwards the same code, tag prefix and icon that case 19 reads, plus two actions
            // (captureF, then captureE), to CodeCards.card.
            case 23:
                {
                    String code = (String) capB;
                    String tagPrefix = (String) capC;
                    IconImage icon = (IconImage) capD;
                    Lambda0 firstAction = (Lambda0) capF;
                    Lambda0 secondAction = (Lambda0) capE;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    CodeCards.card(code, tagPrefix, icon, firstAction, secondAction, composer,
                            ChangedFlags.update(24577));
                    return unit;
                }
            case 24:
                // The photo area actions are rendered by renderPhotoAreaActionsContent.
                return renderPhotoAreaActionsContent(first, second);
            case 25:
                // The slot angle panel is built by renderSlotRotationPanel.
                return renderSlotRotationPanel(first, second);
            case 26:
                // Case 26 is only reachable through a generic constructor, since no typed
                // constructor sets it.
                return renderFrameSettings(first, second);
            // Reached for caseIndex 27 from the FrameSettingsState constructor and for any other
            // number without its own case, which must then carry a FrameSettingsState in captureC.
            default:
                {
                    FrameSettingsState settingsState = (FrameSettingsState) capC;
                    Lambda1 onChange = (Lambda1) capB;
                    Lambda2 extraContent = (Lambda2) capD;
                    Lambda0 firstAction = (Lambda0) capF;
                    Lambda0 secondAction = (Lambda0) capE;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    FrameSettingsComposables.frameSettingsSection(settingsState, onChange, extraContent, firstAction,
                            secondAction, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }
}
