/*
 * Draws a frame editor screen inside a box whose constraints choose between two layouts. invoke
 * compares the scope's primary and secondary extents: when the comparison is positive, all state
 * and callbacks go to FrameDesignUi.editorLayout in one call; otherwise it emits, node by node, a
 * root box that holds a row split 65/35 between a canvas area and a side panel. The canvas area
 * stacks a title, a hint line and the CanvasPreviewContent, and while no text is active it
 * overlays a canvas editor. The constructor only stores its arguments, and every field is read in
 * at least one branch of invoke.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.QrSlot;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.printer.FrameOutputLayout;

import java.util.ArrayList;
import java.util.List;

public final class FrameEditorContent implements Lambda3 {
    public final int primaryCount;
    public final int secondaryCount;
    public final String primaryText;
    public final Lambda1 onPrimaryTextChange;
    public final String secondaryText;
    public final Lambda1 onSecondaryTextChange;
    public final ArrayList items;
    /**
     * A null activeText selects one of the canvas editor overlays; any non-null value leaves the
     * overlay slot empty.
     */
    public final String activeText;
    public final EditorStateHolder editorState;
    public final Lambda0 firstAction;
    public final Lambda0 secondAction;
    public final List elements;
    /**
     * Held as Integer, so null is a possible value, passed on unchanged to the preview, the side
     * panel and editorLayout.
     */
    public final Integer selectedIndex;
    public final List options;
    public final Lambda1 onSelect;
    public final Lambda3 firstContent;
    public final Lambda3 secondContent;
    public final Lambda3 thirdContent;
    public final Lambda2 firstUpdate;
    public final Lambda0 thirdAction;
    public final Lambda2 secondUpdate;
    public final Lambda2 thirdUpdate;
    public final Lambda0 fourthAction;
    public final Lambda1 firstChange;
    public final Lambda0 fifthAction;
    public final Lambda2 fourthUpdate;
    public final Lambda0 sixthAction;
    public final Lambda0 seventhAction;
    public final Lambda0 eighthAction;
    public final Lambda0 ninthAction;
    public final boolean firstToggleOn;
    public final boolean secondToggleOn;
    public final Lambda0 onFirstToggle;
    public final Lambda0 onSecondToggle;
    public final Lambda0 tenthAction;
    /**
     * Passed negated to the canvas editors as their editable flag, and as is to the side panel and
     * editorLayout.
     */
    public final boolean canvasLocked;
    /**
     * While activeText is null, true picks alternateCanvasEditor instead of canvasEditor.
     */
    public final boolean alternateCanvas;
    /**
     * qrEnabled and qrSlot reach both the preview and the side panel; in the row layout
     * onQrSlotUpdate goes only to the preview.
     */
    public final boolean qrEnabled;
    public final QrSlot qrSlot;
    public final Lambda0 eleventhAction;
    public final Lambda0 twelfthAction;
    public final Lambda2 onQrSlotUpdate;
    public final Lambda1 secondChange;
    public final Lambda0 thirteenthAction;
    public final boolean panelFlag;
    public final FrameCanvasSpec canvasSpec;
    public final Lambda1 onCanvasSpecChange;
    public final boolean optionEnabled;
    public final Lambda1 onOptionChange;
    public final FrameOutputLayout outputLayout;
    public final Lambda1 onOutputLayoutChange;
    /**
     * Read through the remembered TaggedLambda in the editorLayout branch, and passed directly to
     * SidePanelContent in the row branch.
     */
    public final StateHolder state;

    /**
     * Stores each argument without checks; how null values are handled is up to the composables
     * that read the fields.
     */
    public FrameEditorContent(int primaryCount, int secondaryCount, String primaryText, Lambda1 onPrimaryTextChange,
            String secondaryText, Lambda1 onSecondaryTextChange, ArrayList items, String activeText,
            EditorStateHolder editorState, Lambda0 firstAction, Lambda0 secondAction, List elements,
            Integer selectedIndex, List options, Lambda1 onSelect, Lambda3 firstContent, Lambda3 secondContent,
            Lambda3 thirdContent, Lambda2 firstUpdate, Lambda0 thirdAction, Lambda2 secondUpdate,
            Lambda2 thirdUpdate, Lambda0 fourthAction, Lambda1 firstChange, Lambda0 fifthAction,
            Lambda2 fourthUpdate, Lambda0 sixthAction, Lambda0 seventhAction, Lambda0 eighthAction,
            Lambda0 ninthAction, boolean firstToggleOn, boolean secondToggleOn, Lambda0 onFirstToggle,
            Lambda0 onSecondToggle, Lambda0 tenthAction, boolean canvasLocked, boolean alternateCanvas,
            boolean qrEnabled, QrSlot qrSlot, Lambda0 eleventhAction, Lambda0 twelfthAction,
            Lambda2 onQrSlotUpdate, Lambda1 secondChange, Lambda0 thirteenthAction, boolean panelFlag,
            FrameCanvasSpec canvasSpec, Lambda1 onCanvasSpecChange, boolean optionEnabled,
            Lambda1 onOptionChange, FrameOutputLayout outputLayout, Lambda1 onOutputLayoutChange,
            StateHolder state) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.primaryText = primaryText;
        this.onPrimaryTextChange = onPrimaryTextChange;
        this.secondaryText = secondaryText;
        this.onSecondaryTextChange = onSecondaryTextChange;
        this.items = items;
        this.activeText = activeText;
        this.editorState = editorState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.elements = elements;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.onSelect = onSelect;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.firstUpdate = firstUpdate;
        this.thirdAction = thirdAction;
        this.secondUpdate = secondUpdate;
        this.thirdUpdate = thirdUpdate;
        this.fourthAction = fourthAction;
        this.firstChange = firstChange;
        this.fifthAction = fifthAction;
        this.fourthUpdate = fourthUpdate;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.firstToggleOn = firstToggleOn;
        this.secondToggleOn = secondToggleOn;
        this.onFirstToggle = onFirstToggle;
        this.onSecondToggle = onSecondToggle;
        this.tenthAction = tenthAction;
        this.canvasLocked = canvasLocked;
        this.alternateCanvas = alternateCanvas;
        this.qrEnabled = qrEnabled;
        this.qrSlot = qrSlot;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.onQrSlotUpdate = onQrSlotUpdate;
        this.secondChange = secondChange;
        this.thirteenthAction = thirteenthAction;
        this.panelFlag = panelFlag;
        this.canvasSpec = canvasSpec;
        this.onCanvasSpecChange = onCanvasSpecChange;
        this.optionEnabled = optionEnabled;
        this.onOptionChange = onOptionChange;
        this.outputLayout = outputLayout;
        this.onOutputLayoutChange = onOutputLayoutChange;
        this.state = state;
    }

    /**
     * Runs as a composable body with the box scope, the composer and the changed-bits int. The
     * bits under mask 6 record whether the scope changed; when neither is set, the composer is
     * asked, and 4 (changed) or 2 (same) is added.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        BoxAlignment overlayAlignment = ComposeDefaults.OVERLAY_ALIGNMENT;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerSession) composer).changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skipping is possible only when the masked bits equal 18, that is bits 2 and 16 set and
        // bit 1 clear. Example: flags 0 with an unchanged scope become 2, and 2 & 0x13 = 2, not
        // 18, so needsUpdate is true.
        boolean needsUpdate = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        ComposerSession session = (ComposerSession) composer;
        // When the composer allows skipping, the else branch jumps to the group end and the
        // earlier output stays in place.
        if (session.shouldExecute(forceFlag, needsUpdate)) {
            int comparison = Dimension.compare(boxWithConstraintsScope.primaryExtent(),
                    boxWithConstraintsScope.secondaryExtent());
            // A positive comparison selects editorLayout; zero or negative builds the row layout.
            if (comparison > 0) {
                // Each branch opens its own group with a fixed key, so switching layouts replaces
                // the slot content instead of reusing the other branch's slots.
                session.startGroup(52836421);
                Object remembered = session.rememberedValue();
                // The lambda over state is built on the first composition only and cached in the
                // slot, so later recompositions hand editorLayout the same instance.
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new TaggedLambda(state, 24);
                    session.updateRememberedValue(remembered);
                }
                Lambda0 stateAction = (Lambda0) remembered;
                FrameDesignUi.editorLayout(primaryCount, secondaryCount, primaryText, onPrimaryTextChange,
                        secondaryText, onSecondaryTextChange, items, activeText, editorState, firstAction,
                        secondAction, elements, selectedIndex, options, onSelect, firstContent, secondContent,
                        thirdContent, firstUpdate, thirdAction, secondUpdate, thirdUpdate, fourthAction,
                        firstChange, fifthAction, fourthUpdate, sixthAction, seventhAction, eighthAction,
                        ninthAction, firstToggleOn, secondToggleOn, onFirstToggle, onSecondToggle, tenthAction,
                        canvasLocked, alternateCanvas, qrEnabled, qrSlot, eleventhAction, twelfthAction,
                        onQrSlotUpdate, secondChange, stateAction, thirteenthAction, panelFlag, canvasSpec,
                        onCanvasSpecChange, optionEnabled, onOptionChange, outputLayout, onOutputLayoutChange,
                        session, 0);
                session.endGroup(false);
            } else {
                session.startGroup(56181662);
                // Root node: a box that fills the available size and holds the row built below.
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                LayoutPolicy rootPolicy = BoxLayouts.boxPolicy(ComposeDefaults.ROOT_ALIGNMENT, false);
                int hashCode = Long.hashCode(session.compoundKeyHash);
                ControlSettings locals = session.currentLocals();
                UiModifier rootModifier = OverwritingInputHandler.materialize(session, fillMaxSize);
                // Every node here follows the same order: start the node, create it when the
                // composer is inserting or reuse the existing one otherwise, then set the measure
                // policy, locals, key hash and modifier, which apply to the node just created or
                // reused.
                session.startNode();
                boolean inserting = session.inserting;
                NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
                if (inserting) {
                    session.createNode(nodeConstructor);
                } else {
                    session.useNode();
                }
                TaggedFunction2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeUpdater.set(session, setPolicy, rootPolicy);
                TaggedFunction2 setLocals = NodeSetters.SET_LOCALS;
                NodeUpdater.set(session, setLocals, locals);
                Integer hashCodeValue = hashCode;
                TaggedFunction2 setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeUpdater.set(session, setKeyHash, hashCodeValue);
                NodeUpdater.prepare(session);
                TaggedFunction2 setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdater.set(session, setModifier, rootModifier);
                // Row node: places the canvas area and the side panel next to each other, both
                // filling its height.
                HorizontalPolicy rowPolicy = HorizontalLayouts.rowPolicy(Arrangements.ROW_ARRANGEMENT,
                        ComposeDefaults.ROW_ALIGNMENT, session, 0);
                int rowHashCode = Long.hashCode(session.compoundKeyHash);
                ControlSettings rowLocals = session.currentLocals();
                UiModifier rowModifier = OverwritingInputHandler.materialize(session, fillMaxSize);
                session.startNode();
                if (session.inserting) {
                    session.createNode(nodeConstructor);
                } else {
                    session.useNode();
                }
                NodeUpdater.set(session, setPolicy, rowPolicy);
                NodeUpdater.set(session, setLocals, rowLocals);
                KeyHashUpdater.setKeyHash(rowHashCode, session, setKeyHash, session);
                NodeUpdater.set(session, setModifier, rowModifier);
                // A weight must be positive and is capped at Float.MAX_VALUE; 0.65 passes both
                // checks unchanged. Together with the panel's 0.35, the row gives 0.65 / (0.65 +
                // 0.35) = 65% to the canvas area and 35% to the panel.
                float canvasWeight = 0.65F;
                if (!(0.65F > 0.0)) {
                    InvalidArguments.raise("invalid weight; must be greater than zero");
                }
                UiModifier weightedCanvas = SizeModifiers.fillHeight(
                        new WeightModifier(0.65F > Float.MAX_VALUE ? Float.MAX_VALUE : canvasWeight, true), 1.0F);
                long canvasBackground = ColorValues.BACKGROUND;
                UiShape shape = Shapes.DEFAULT_SHAPE;
                // The canvas area paints the theme background in the default shape, then pads its
                // content by 12.
                UiModifier canvasModifier = PaddingKt.padding(
                        Backgrounds.background(weightedCanvas, canvasBackground, shape), 12.0F);
                // Canvas box node: holds the column, and the editor overlay is aligned inside it.
                LayoutPolicy canvasPolicy = BoxLayouts.boxPolicy(ComposeDefaults.CANVAS_BOX_ALIGNMENT, false);
                int canvasHashCode = Long.hashCode(session.compoundKeyHash);
                ControlSettings canvasLocals = session.currentLocals();
                UiModifier canvasBoxModifier = OverwritingInputHandler.materialize(session, canvasModifier);
                session.startNode();
                if (session.inserting) {
                    session.createNode(nodeConstructor);
                } else {
                    session.useNode();
                }
                NodeUpdater.set(session, setPolicy, canvasPolicy);
                NodeUpdater.set(session, setLocals, canvasLocals);
                KeyHashUpdater.setKeyHash(canvasHashCode, session, setKeyHash, session);
                NodeUpdater.set(session, setModifier, canvasBoxModifier);
                HorizontalAlignment columnAlignment = ComposeDefaults.COLUMN_ALIGNMENT;
                // Column node: stacks the title, the hint, a 12-high spacer and the preview in
                // that order.
                RowMeasurePolicy columnPolicy = RowLayouts.policy(Arrangements.COLUMN_ARRANGEMENT, columnAlignment,
                        session, 48);
                int columnHashCode = Long.hashCode(session.compoundKeyHash);
                ControlSettings columnLocals = session.currentLocals();
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                UiModifier columnModifier = OverwritingInputHandler.materialize(session, emptyModifier);
                session.startNode();
                if (session.inserting) {
                    session.createNode(nodeConstructor);
                } else {
                    session.useNode();
                }
                NodeUpdater.set(session, setPolicy, columnPolicy);
                NodeUpdater.set(session, setLocals, columnLocals);
                KeyHashUpdater.setKeyHash(columnHashCode, session, setKeyHash, session);
                NodeUpdater.set(session, setModifier, columnModifier);
                String title = StringResources.text(session, R.string.editor_frame_canvas);
                ThemeKey themeKey = ThemeKeys.THEME;
                UniversalTypography titleStyle = ((SleepStagesConverter) session.consume(themeKey)).typography.titleStyle;
                ColorPalette titleWeight = ColorPalette.EMPHASIS;
                TextViews.text(title, null, ColorValues.PRIMARY, 0L, titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, titleStyle, session, 1572864, 0, 131002);
                String hint = StringResources.text(session, R.string.visual_editor_drag_hint);
                long hintSize = TextUnitUtils.fromInt(11);
                TextViews.text(hint, null, ColorValues.SECONDARY, hintSize, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, session, 24576, 0, 262122);
                Spacers.spacer(session, SizeModifiers.sized(emptyModifier, 12.0F));
                // The preview is wrapped in a composable lambda with a fixed key so the composer
                // can keep it across recompositions; it receives the counts, the active text,
                // element selection, content slots and QR state.
                ContentBoxes.show(null, null,
                        LambdaCache.composableLambda(-640432290,
                                new CanvasPreviewContent(secondaryCount, primaryCount, activeText, editorState,
                                        elements, selectedIndex, onSelect, firstContent, secondContent, qrEnabled,
                                        qrSlot, onQrSlotUpdate, 1),
                                session),
                        session, 3072, 7);
                // Closes the column node; the canvas box node stays open so the overlay editors
                // become its children.
                session.endGroup(true);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Without active text the canvas editor is drawn over the preview
                if (activeText == null && alternateCanvas) {
                    // Each overlay case has its own group key, and the empty group for the
                    // active-text case keeps a group at this position in all three cases.
                    session.startGroup(-1520598111);
                    // Editable is !canvasLocked; the overlay aligns to OVERLAY_ALIGNMENT inside
                    // the canvas box with 16 of edge padding.
                    FrameDesignUi.alternateCanvasEditor(canvasSpec, !canvasLocked, onCanvasSpecChange,
                            PaddingKt.paddingEdges(boxScope.align(emptyModifier, overlayAlignment), 0.0F, 0.0F,
                                    16.0F, 0.0F, 11),
                            session, 0);
                    session.endGroup(false);
                } else if (activeText == null) {
                    session.startGroup(-1520200722);
                    FrameDesignUi.canvasEditor(canvasSpec, !canvasLocked, onCanvasSpecChange,
                            PaddingKt.paddingEdges(boxScope.align(emptyModifier, overlayAlignment), 0.0F, 0.0F,
                                    16.0F, 0.0F, 11),
                            session, 0);
                    session.endGroup(false);
                } else {
                    session.startGroup(-1519860528);
                    session.endGroup(false);
                }
                // Closes the canvas box node, so the panel that follows becomes the row's second
                // child.
                session.endGroup(true);
                float panelWeight = 0.35F;
                if (!(0.35F > 0.0)) {
                    InvalidArguments.raise("invalid weight; must be greater than zero");
                }
                // The side panel takes weight 0.35, fills the height and paints the theme's panel
                // background in the same shape as the canvas area.
                ContentBoxes.show(
                        Backgrounds.background(
                                SizeModifiers.fillHeight(
                                        new WeightModifier(0.35F > Float.MAX_VALUE ? Float.MAX_VALUE : panelWeight,
                                                true),
                                        1.0F),
                                ((SleepStagesConverter) session.consume(themeKey)).colors.panelBackground, shape),
                        null,
                        LambdaCache.composableLambda(-2135003422,
                                new SidePanelContent(panelFlag, canvasLocked, alternateCanvas, activeText, elements,
                                        onFirstToggle, firstToggleOn, onSecondToggle, secondToggleOn,
                                        thirteenthAction, options, secondaryText, canvasSpec, firstAction,
                                        secondAction, tenthAction, editorState, selectedIndex, firstChange,
                                        fourthAction, thirdAction, fifthAction, optionEnabled, onOptionChange,
                                        outputLayout, onOutputLayoutChange, fourthUpdate, thirdContent, firstUpdate,
                                        thirdUpdate, secondUpdate, qrEnabled, qrSlot, twelfthAction, onSelect,
                                        sixthAction, seventhAction, eighthAction, ninthAction, eleventhAction,
                                        secondChange, state),
                                session),
                        session, 3072, 6);
                // The row and root nodes opened above are the ones still open at this point.
                StringBuilderFactory.endNodes(session, true, true, false);
            }
        } else {
            session.skipToGroupEnd();
        }
        // Returns only UnitValue; all output goes through the composer.
        return UnitValue.INSTANCE;
    }
}
