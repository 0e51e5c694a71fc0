/*
 * Builds the visual frame editor screen each time invoke runs with a box scope, a composer and
 * change flags. Every value and handler comes from constructor fields. The screen is a root column
 * holding a top bar (title, two icon buttons, a primary button, an extra button), a canvas pane
 * and a side panel. The side panel holds counts, frame actions, an info card, slot controls, a QR
 * row and a slot editor overlay. A scope width of at least 600 switches fractions, paddings and
 * the primary button style. Every node opened with j0 must later be closed with r(true), and every
 * f0 group with r(false), in nesting order.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.QrSlot;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.printer.FrameOutputLayout;

import java.util.Iterator;
import java.util.List;

/**
 * Three-argument function object: fields are set once in the constructor and only read by invoke,
 * so a new instance is needed to change any value.
 */
public final class FrameDesignContent2 implements qp4 {
    public final boolean isLocked;
    public final boolean isReadOnly;
    public final boolean isTemplate;
    /**
     * Null versus non-null picks the canvas editor in the canvas pane and feeds both the primary
     * button rule and FrameActionButtons.
     */
    public final String designName;
    /**
     * Elements are cast to PhotoSlot when the selected slot is searched, so every entry must be a
     * PhotoSlot.
     */
    public final List photoSlots;
    public final yo4 topButton;
    public final boolean topEnabled;
    public final yo4 bottomButton;
    public final boolean bottomEnabled;
    public final yo4 primaryButton;
    public final yo4 extraButton;
    public final FrameCanvasSpec canvasSpec;
    public final ap4 onSpecChange;
    public final int slotColumns;
    public final int slotRows;
    public final FrameDecorationUi2 frameInfo;
    /**
     * Null means nothing is selected, so the slot order, transform and style controls are left
     * out.
     */
    public final Integer selectedSlotId;
    public final ap4 onSlotSelected;
    public final qp4 onSlotMove;
    public final qp4 onSlotResize;
    /**
     * False leaves the QR row out entirely, whatever qrSlot holds.
     */
    public final boolean showExtras;
    /**
     * Null shows a single add button, while a value shows start, edit and end buttons.
     */
    public final QrSlot qrSlot;
    public final op4 onQrMove;
    /**
     * Only its size is read, for the counts text and for SlotOrderControls.
     */
    public final List frames;
    public final yo4 primaryFrameAction;
    public final yo4 secondaryFrameAction;
    public final yo4 tertiaryFrameAction;
    public final ap4 onSelectSlot;
    public final yo4 onMoveUp;
    public final yo4 onMoveDown;
    public final yo4 onDelete;
    public final boolean allowRotate;
    public final ap4 onAllowRotateChange;
    public final FrameOutputLayout outputLayout;
    public final ap4 onLayoutChange;
    public final op4 onSlotTap;
    public final qp4 onSlotName;
    public final op4 onSlotPick;
    public final op4 onSlotDrop;
    public final op4 onSlotClear;
    public final yo4 onEditorClose;
    public final yo4 onEditorApply;
    public final yo4 onEditorRemove;
    public final yo4 onEditorReset;
    public final yo4 onAddQr;
    public final ap4 onQrSlotChange;
    public final yo4 onQrEdit;

    /**
     * Stores each argument as given with no checks. photoSlots is read on every composition and
     * must not be null; frames and canvasSpec are read on most paths.
     */
    public FrameDesignContent2(boolean isLocked, boolean isReadOnly, boolean isTemplate, String designName,
            List photoSlots, yo4 topButton, boolean topEnabled, yo4 bottomButton, boolean bottomEnabled,
            yo4 primaryButton, yo4 extraButton, FrameCanvasSpec canvasSpec, ap4 onSpecChange, int slotColumns,
            int slotRows, FrameDecorationUi2 frameInfo, Integer selectedSlotId, ap4 onSlotSelected, qp4 onSlotMove,
            qp4 onSlotResize, boolean showExtras, QrSlot qrSlot, op4 onQrMove, List frames, yo4 primaryFrameAction,
            yo4 secondaryFrameAction, yo4 tertiaryFrameAction, ap4 onSelectSlot, yo4 onMoveUp, yo4 onMoveDown,
            yo4 onDelete, boolean allowRotate, ap4 onAllowRotateChange, FrameOutputLayout outputLayout,
            ap4 onLayoutChange, op4 onSlotTap, qp4 onSlotName, op4 onSlotPick, op4 onSlotDrop, op4 onSlotClear,
            yo4 onEditorClose, yo4 onEditorApply, yo4 onEditorRemove, yo4 onEditorReset, yo4 onAddQr,
            ap4 onQrSlotChange, yo4 onQrEdit) {
        this.isLocked = isLocked;
        this.isReadOnly = isReadOnly;
        this.isTemplate = isTemplate;
        this.designName = designName;
        this.photoSlots = photoSlots;
        this.topButton = topButton;
        this.topEnabled = topEnabled;
        this.bottomButton = bottomButton;
        this.bottomEnabled = bottomEnabled;
        this.primaryButton = primaryButton;
        this.extraButton = extraButton;
        this.canvasSpec = canvasSpec;
        this.onSpecChange = onSpecChange;
        this.slotColumns = slotColumns;
        this.slotRows = slotRows;
        this.frameInfo = frameInfo;
        this.selectedSlotId = selectedSlotId;
        this.onSlotSelected = onSlotSelected;
        this.onSlotMove = onSlotMove;
        this.onSlotResize = onSlotResize;
        this.showExtras = showExtras;
        this.qrSlot = qrSlot;
        this.onQrMove = onQrMove;
        this.frames = frames;
        this.primaryFrameAction = primaryFrameAction;
        this.secondaryFrameAction = secondaryFrameAction;
        this.tertiaryFrameAction = tertiaryFrameAction;
        this.onSelectSlot = onSelectSlot;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onDelete = onDelete;
        this.allowRotate = allowRotate;
        this.onAllowRotateChange = onAllowRotateChange;
        this.outputLayout = outputLayout;
        this.onLayoutChange = onLayoutChange;
        this.onSlotTap = onSlotTap;
        this.onSlotName = onSlotName;
        this.onSlotPick = onSlotPick;
        this.onSlotDrop = onSlotDrop;
        this.onSlotClear = onSlotClear;
        this.onEditorClose = onEditorClose;
        this.onEditorApply = onEditorApply;
        this.onEditorRemove = onEditorRemove;
        this.onEditorReset = onEditorReset;
        this.onAddQr = onAddQr;
        this.onQrSlotChange = onQrSlotChange;
        this.onQrEdit = onQrEdit;
    }

    /**
     * o is the box scope, o1 the composer and o2 the change bits; the result is always iab.a.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Four node setters from r9e, applied to every node below in the same order: measure
        // policy, local map, composite key hash, then modifier.
        g42 setModifier = r9e.e;
        g42 setCompositeKeyHash = r9e.B;
        g42 setLocalMap = r9e.f;
        g42 setMeasurePolicy = r9e.A;
        xv0 scope = (xv0) o;
        m52 composerArg = (m52) o1;
        int changed = (Integer) o2;
        rm0 boxAlignment = fu6.A;
        pm0 columnAlignment = fu6.Y;
        // When mask 6 is zero the caller gave no scope state, so g(scope) is asked: true ORs in 4,
        // false ORs in 2.
        if ((changed & 6) == 0) {
            changed |= ((es4) composerArg).g(scope) ? 4 : 2;
        }
        // Composition is skipped only if W allows it. shouldCompose is false only when bits 0x13
        // equal 18, e.g. changed 18 gives false, while changed 20 (4|16) gives 16 and so true.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldCompose)) {
            // Wide layout from 600dp on
            int wide = a73.a(scope.c(), 600.0F) >= 0 ? 1 : 0;
            boolean locked = this.isLocked;
            boolean readOnly = this.isReadOnly;
            boolean template = this.isTemplate;
            String name = this.designName;
            List slots = this.photoSlots;
            boolean primaryEnabled;
            // Example: unlocked, editable, not a template, name "A", one slot gives true. Any of
            // locked, read-only, empty slots, or a null name on a non-template gives false.
            if (!locked && !readOnly && (template || name != null) && !slots.isEmpty()) {
                primaryEnabled = true;
            } else {
                primaryEnabled = false;
            }
            p04 fillMaxSize = b0a.c;
            // Root column filling the scope. Each node follows the same steps: j0, then
            // l(nodeFactory) when the composer is inserting (S) or s0 to reuse the existing node,
            // then the four setters.
            l02 rootPolicy = j02.a(u10.c, columnAlignment, composer, 0);
            int rootHash = Long.hashCode(composer.T);
            nr7 rootLocals = composer.m();
            pr6 rootModifier = v7e.c(composer, fillMaxSize);
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, rootPolicy);
            vnd.d(composer, setLocalMap, rootLocals);
            az1.p(rootHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, rootModifier);

            // Top bar
            mr6 modifier = mr6.a;
            pr6 topBarWidth = b0a.e(modifier, 1.0F);
            long topBarColor = bqd.w(composer).p;
            i65 rectShape = zhd.a;
            // Full-width top bar with the theme's p color as background behind the title and
            // action row.
            pr6 topBarModifier = tfd.i(vld.c(qm7.b(topBarWidth, topBarColor, rectShape), vld.b), 16.0F, 8.0F);
            qm0 rowAlignment = fu6.Q;
            m89 topBarPolicy = l89.a(u10.f, rowAlignment, composer, 54);
            int topBarHash = Long.hashCode(composer.T);
            nr7 topBarLocals = composer.m();
            pr6 topBarNodeModifier = v7e.c(composer, topBarModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, topBarPolicy);
            vnd.d(composer, setLocalMap, topBarLocals);
            az1.p(topBarHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, topBarNodeModifier);
            String title = lcd.j(composer, R.string.visual_editor_title);
            // Weight 1 with fill gives the title the row's leftover width, so the action row sits
            // after it.
            py5 weight = new py5(1.0F, true);
            lxa titleStyle = bqd.z(composer).h;
            qd4 boldWeight = qd4.L;
            mwa.b(title, weight, bqd.w(composer).q, 0L, boldWeight, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 1572864, 24960, 110520);
            // Nested row for the action buttons; it is closed by the first of the two r(true)
            // calls after the extra button.
            m89 actionsPolicy = l89.a(u10.a, rowAlignment, composer, 48);
            int actionsHash = Long.hashCode(composer.T);
            nr7 actionsLocals = composer.m();
            pr6 actionsModifier = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, actionsPolicy);
            vnd.d(composer, setLocalMap, actionsLocals);
            az1.p(actionsHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, actionsModifier);
            pr6 topButtonModifier = b0a.n(modifier, 40.0F);
            c95 topButtonColors = FrameDesignUi.iconButtonColors(composer);
            // Top and bottom icon buttons are 40 wide and enabled by topEnabled and bottomEnabled
            // respectively.
            zad.d(1572912, 48, composer, this.topButton, FrameDesignLambdas.topButtonIcon, topButtonColors,
                    topButtonModifier, null, topEnabled);
            pr6 bottomButtonModifier = b0a.n(modifier, 40.0F);
            c95 bottomButtonColors = FrameDesignUi.iconButtonColors(composer);
            zad.d(1572912, 48, composer, bottomButton, FrameDesignLambdas.bottomButtonIcon, bottomButtonColors,
                    bottomButtonModifier, null, bottomEnabled);
            yo4 primaryClick = primaryButton;
            // The two branches use different f0 keys, so switching across 600 replaces the primary
            // button group instead of updating it. The wide form uses padding 14/8 and a text
            // label, the narrow form an icon-size button; both use primaryEnabled.
            if (wide != 0) {
                composer.f0(-1299021243);
                hzd.b(primaryClick, b0a.g(modifier, 40.0F), primaryEnabled, c89.b(14.0F), null, null, null,
                        new mf7(14.0F, 8.0F, 14.0F, 8.0F), null,
                        n7e.h(1560428554, new FrameCanvasSectionPlaceholder(locked, 4), composer), composer, 817889328,
                        368);
                composer.r(false);
            } else {
                composer.f0(-1298056306);
                zad.a(primaryClick, b0a.n(modifier, 40.0F), primaryEnabled, null, null,
                        n7e.h(-1977664143, new PrimaryButtonLabel(locked, 0), composer), composer, 1572912, 56);
                composer.r(false);
            }
            w8d.b(composer, b0a.r(modifier, 4.0F));
            c95 extraButtonColors = FrameDesignUi.iconButtonColors(composer);
            zad.d(1572864, 54, composer, extraButton, FrameDesignLambdas.extraButtonIcon, extraButtonColors, null,
                    null, false);
            // The first call closes the action row and the second closes the top bar row.
            composer.r(true);
            composer.r(true);

            // Canvas pane
            pr6 canvasPaneModifier = tfd.h(
                    qm7.b(b0a.e(m02.b(modifier, wide != 0 ? 0.68F : 0.62F), 1.0F), wz1.f, rectShape), 8.0F);
            zi6 canvasBoxPolicy = lv0.c(fu6.f, false);
            int canvasHash = Long.hashCode(composer.T);
            nr7 canvasLocals = composer.m();
            pr6 canvasNodeModifier = v7e.c(composer, canvasPaneModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, canvasBoxPolicy);
            vnd.d(composer, setLocalMap, canvasLocals);
            az1.p(canvasHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, canvasNodeModifier);
            FrameDecorationUi2 info;
            Integer selectedId;
            ap4 onSelect;
            boolean showQr;
            QrSlot qr;
            // The assignments inside the argument list also capture frameInfo, selectedSlotId,
            // onSlotSelected, showExtras and qrSlot into locals reused by the side panel, the QR
            // row and the overlay.
            iyd.a(null, null,
                    n7e.h(504163105,
                            new FrameCanvasContent(slotColumns, slotRows, name, info = this.frameInfo, slots,
                                    selectedId = this.selectedSlotId, onSelect = this.onSlotSelected, onSlotMove,
                                    onSlotResize, showQr = showExtras, qr = qrSlot, onQrMove, 0),
                            composer), composer, 3072, 7);
            FrameCanvasSpec spec = canvasSpec;
            ap4 specChange = onSpecChange;
            wv0 boxScope = wv0.a;
            // With no name, a template gets the template canvas editor and a non-template the
            // frame canvas editor. Both are editable only when not read-only. With a name, an
            // empty group keeps group positions stable.
            if (name == null && template) {
                composer.f0(-714963044);
                FrameDesignUi.TemplateCanvasEditor(spec, !readOnly, specChange,
                        tfd.l(boxScope.a(modifier, boxAlignment), 0.0F, 0.0F, 12.0F, 0.0F, 11), composer, 0);
                composer.r(false);
            } else if (name == null) {
                composer.f0(-714565655);
                FrameDesignUi.FrameCanvasEditor(spec, !readOnly, specChange,
                        tfd.l(boxScope.a(modifier, boxAlignment), 0.0F, 0.0F, 12.0F, 0.0F, 11), composer, 0);
                composer.r(false);
            } else {
                composer.f0(-714225461);
                composer.r(false);
            }
            // Closes the canvas box node before the side panel opens.
            composer.r(true);

            // Side panel
            pr6 sidePanelModifier = fjd.f(tfd.k(vld.c(qm7.b(q4e.a(b0a.e(m02.b(modifier, wide != 0 ? 0.32F : 0.38F), 1.0F),
                    c89.d(24.0F, 24.0F, 0.0F, 0.0F, 12)), bqd.w(composer).I, rectShape), vld.d), wide != 0 ? 12.0F : 8.0F,
                    wide != 0 ? 12.0F : 8.0F, wide != 0 ? 12.0F : 8.0F, wide == 0 ? 8.0F : 12.0F), fjd.e(composer), true);
            // Children are spaced 6 apart; this node stays open until the end of the screen.
            l02 sidePanelPolicy = j02.a(new r10(6.0F, true, new vg(26)), columnAlignment, composer, 6);
            int sidePanelHash = Long.hashCode(composer.T);
            nr7 sidePanelLocals = composer.m();
            pr6 sidePanelNodeModifier = v7e.c(composer, sidePanelModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, sidePanelPolicy);
            vnd.d(composer, setLocalMap, sidePanelLocals);
            az1.p(sidePanelHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, sidePanelNodeModifier);
            boolean empty = slots.isEmpty();
            List frameList = frames;
            String countsText;
            // Empty slots show frame_flow_empty. Otherwise frame_design_counts is formatted with
            // slot and frame counts, e.g. 3 slots and 2 frames pass {3, 2}.
            if (empty) {
                countsText = wp3.k(composer, 1002643888, R.string.frame_flow_empty, composer, false);
            } else {
                composer.f0(1002645436);
                countsText = lcd.i(R.string.frame_design_counts, new Object[]{slots.size(), frameList.size()}, composer);
                composer.r(false);
            }
            lxa countsStyle = bqd.z(composer).l;
            mwa.b(countsText, null, bqd.w(composer).q, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    countsStyle, composer, 1572864, 0, 131002);
            FrameEditorPlaceholder.FrameActionButtons(spec, name != null, readOnly, primaryFrameAction,
                    secondaryFrameAction, tertiaryFrameAction, composer, 0);
            w8d.b(composer, b0a.g(modifier, 8.0F));
            // Keys differ by one so the with-card and without-card cases are distinct groups, and
            // the single r(false) after the branch closes whichever was opened.
            if (info == null) {
                composer.f0(1017885655);
            } else {
                composer.f0(1017885656);
                PersonalizeSettingsPlaceholder.FrameInfoCard(info, composer, 0);
            }
            composer.r(false);
            w8d.b(composer, b0a.g(modifier, 8.0F));
            FrameDesignUi.SlotActions(selectedId, onSelectSlot, onMoveUp, onMoveDown, onDelete, composer, 0);
            // Canvas options and the output layout picker apply only to non-templates: options
            // when the spec is not custom, and the picker when it is a strip. A non-custom strip
            // gets both.
            if (!template) {
                composer.f0(1018288408);
                if (!spec.isCustom()) {
                    wp3.q(2.0F, 1018320865, composer, composer, modifier);
                    pr6 optionsModifier = b0a.e(modifier, 1.0F);
                    FrameDesignUi.CanvasOptions(spec, allowRotate, onAllowRotateChange, optionsModifier, composer, 27648);
                    composer.r(false);
                } else {
                    composer.f0(1018745627);
                    composer.r(false);
                }
                if (spec.isStrip()) {
                    composer.f0(1018794421);
                    pr6 layoutModifier = b0a.e(modifier, 1.0F);
                    FrameDesignUi.OutputLayoutPicker(outputLayout, onLayoutChange, layoutModifier, composer, 384);
                    composer.r(false);
                } else {
                    composer.f0(1019046203);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(1019060091);
                composer.r(false);
            }
            bic.a(null, 0.0F, 0L, composer, 0, 7);
            tf3 emptyValue = l52.a;
            // Linear search for the first slot whose id equals the selection. Example: ids [5, 8]
            // with selection 8 returns the second slot, and selection 9 returns null, so an empty
            // group is emitted and no slot controls are shown. With duplicate ids the first match
            // wins.
            if (selectedId != null) {
                composer.f0(1019372137);
                int selectedIdValue = selectedId.intValue();
                Iterator iterator = slots.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((PhotoSlot) candidate).getId() != selectedIdValue);
                PhotoSlot selectedSlot = (PhotoSlot) candidate;
                if (selectedSlot == null) {
                    composer.f0(-1509183204);
                    composer.r(false);
                } else {
                    composer.f0(-1509183203);
                    int size = frameList.size();
                    // Callbacks bound to the selected slot are remembered until callback or slot change
                    op4 tap = onSlotTap;
                    // Each callback reads its own cached slot with R, so these four reads must
                    // stay in this order. The callback is rebuilt and stored with p0 when the
                    // handler or slot changed, or when the cache holds l52.a on first composition.
                    boolean tapChanged = composer.g(tap) | composer.g(selectedSlot);
                    Object tapCallback = composer.R();
                    if (tapChanged || tapCallback == emptyValue) {
                        tapCallback = new PhotoSlotTapLambda(tap, selectedSlot, 4);
                        composer.p0(tapCallback);
                    }
                    // Receives the frame count as size alongside the selected slot and its bound
                    // tap callback.
                    FrameDesignUi.SlotOrderControls(selectedSlot, size, (ap4) tapCallback, composer, 0);
                    w8d.b(composer, b0a.g(modifier, 8.0F));
                    qp4 rename = onSlotName;
                    boolean nameChanged = composer.g(rename) | composer.g(selectedSlot);
                    Object nameCallback = composer.R();
                    if (nameChanged || nameCallback == emptyValue) {
                        nameCallback = new PhotoSlotNameLambda(rename, selectedSlot, 7);
                        composer.p0(nameCallback);
                    }
                    op4 nameAction = (op4) nameCallback;
                    op4 pick = onSlotPick;
                    boolean pickChanged = composer.g(pick) | composer.g(selectedSlot);
                    Object pickCallback = composer.R();
                    if (pickChanged || pickCallback == emptyValue) {
                        pickCallback = new PhotoSlotTapLambda(pick, selectedSlot, 5);
                        composer.p0(pickCallback);
                    }
                    // Rename and pick callbacks are bound to the selected slot before being handed
                    // to the transform controls.
                    FrameDesignUi.SlotTransformControls(selectedSlot, nameAction, (ap4) pickCallback, composer, 0);
                    w8d.b(composer, b0a.g(modifier, 8.0F));
                    op4 drop = onSlotDrop;
                    boolean dropChanged = composer.g(drop) | composer.g(selectedSlot);
                    Object dropCallback = composer.R();
                    if (dropChanged || dropCallback == emptyValue) {
                        dropCallback = new PhotoSlotTapLambda(drop, selectedSlot, 6);
                        composer.p0(dropCallback);
                    }
                    ap4 dropAction = (ap4) dropCallback;
                    op4 clear = onSlotClear;
                    boolean clearChanged = composer.g(clear) | composer.g(selectedSlot);
                    Object clearCallback = composer.R();
                    if (clearChanged || clearCallback == emptyValue) {
                        clearCallback = new PhotoSlotTapLambda(clear, selectedSlot, 7);
                        composer.p0(clearCallback);
                    }
                    // Drop and clear callbacks, both bound to the selected slot, feed the style
                    // controls.
                    FrameDesignUi.SlotStyleControls(selectedSlot, dropAction, (ap4) clearCallback, composer, 0);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(1019372136);
                composer.r(false);
            }

            // QR controls
            pr6 fullWidth = b0a.e(modifier, 1.0F);
            // Full-width column with 6 spacing holding the QR row; it is still open when the
            // overlay is emitted.
            l02 bottomPolicy = j02.a(new r10(6.0F, true, new vg(26)), columnAlignment, composer, 6);
            int bottomHash = Long.hashCode(composer.T);
            nr7 bottomLocals = composer.m();
            pr6 bottomNodeModifier = v7e.c(composer, fullWidth);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, bottomPolicy);
            vnd.d(composer, setLocalMap, bottomLocals);
            az1.p(bottomHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, bottomNodeModifier);
            // Hidden extras emit only an empty group so later group positions match.
            if (showQr) {
                composer.f0(1332977565);
                pr6 qrRowWidth = b0a.e(modifier, 1.0F);
                // Row for the QR buttons; rowScope.a gives each child its share of the width.
                m89 qrRowPolicy = l89.a(new r10(6.0F, true, new vg(26)), fu6.M, composer, 6);
                int qrRowHash = Long.hashCode(composer.T);
                nr7 qrRowLocals = composer.m();
                pr6 qrRowNodeModifier = v7e.c(composer, qrRowWidth);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                vnd.d(composer, setMeasurePolicy, qrRowPolicy);
                vnd.d(composer, setLocalMap, qrRowLocals);
                az1.p(qrRowHash, composer, setCompositeKeyHash, composer);
                vnd.d(composer, setModifier, qrRowNodeModifier);
                o89 rowScope = o89.a;
                // Without a QR slot only one 48-high add button is shown at full row weight, with
                // colors from the theme's l and m entries.
                if (qr == null) {
                    composer.f0(406498517);
                    pr6 addQrModifier = b0a.g(rowScope.a(modifier, 1.0F, true), 48.0F);
                    mf7 contentPadding = gz0.a;
                    fe3 localColors = ki6.a;
                    fz0 addQrColors = gz0.e(((ii6) composer.k(localColors)).a.l, ((ii6) composer.k(localColors)).a.m,
                            0L, 0L, composer, 12);
                    hzd.d(this.onAddQr, addQrModifier, false, null, addQrColors, null, null, null,
                            FrameDesignLambdas.addQrLabel, composer, 805306368, 492);
                    composer.r(false);
                } else {
                    composer.f0(407441227);
                    // Start, edit and end buttons weigh 0.3, 1 and 0.3, e.g. a 332-wide row less
                    // two 6 gaps leaves 320, split 60, 200, 60.
                    ap4 qrChange = this.onQrSlotChange;
                    boolean startChanged = composer.g(qrChange) | composer.g(qr);
                    Object startCallback = composer.R();
                    if (startChanged || startCallback == emptyValue) {
                        // Start and end callbacks both bind qrChange to the same slot but with
                        // tags 3 and 2. Each is cached in its own slot, so they stay separate R/p0
                        // pairs.
                        startCallback = new PhotoReplaceLambda(qrChange, qr, 3);
                        composer.p0(startCallback);
                    }
                    hzd.g((yo4) startCallback, b0a.g(rowScope.a(modifier, 0.3F, true), 48.0F), false, c89.b(8.0F),
                            null, null, null, null, FrameDesignLambdas.qrStartButtonLabel, composer, 805306368, 500);
                    pr6 editModifier = b0a.g(rowScope.a(modifier, 1.0F, true), 48.0F);
                    fe3 localColors = ki6.a;
                    // The edit button gets a 1-wide border and content color from the theme's w
                    // entry, and its label previews the QR slot.
                    ft0 border = gyd.a(1.0F, ((ii6) composer.k(localColors)).a.w);
                    mf7 contentPadding = gz0.a;
                    fz0 editColors = gz0.m(0L, ((ii6) composer.k(localColors)).a.w, composer, 13);
                    b32 qrLabel = n7e.h(-1884643067, new PhotoPreviewLambda(qr, 5), composer);
                    hzd.g(this.onQrEdit, editModifier, false, null, editColors, null, border, null, qrLabel, composer,
                            805306368, 428);
                    boolean endChanged = composer.g(qrChange) | composer.g(qr);
                    Object endCallback = composer.R();
                    if (endChanged || endCallback == emptyValue) {
                        endCallback = new PhotoReplaceLambda(qrChange, qr, 2);
                        composer.p0(endCallback);
                    }
                    hzd.g((yo4) endCallback, b0a.g(rowScope.a(modifier, 0.3F, true), 48.0F), false, c89.b(8.0F),
                            null, null, null, null, FrameDesignLambdas.qrEndButtonLabel, composer, 805306368, 500);
                    composer.r(false);
                }
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(1335672209);
                composer.r(false);
            }
            // The overlay is marked shown when a slot is selected or the frame info has a selected
            // decoration. With selectedId null and info null it gets false.
            SlotEditorUi.SlotEditorOverlay(slots, info, selectedId, onSelect,
                    selectedId != null || (info != null ? info.selectedDecoration : null) != null, onEditorClose,
                    onEditorApply, onEditorRemove, onEditorReset, composer, 0);
            // At this point the bottom column, side panel and root column are still open from
            // their j0 calls.
            v80.x(composer, true, true, true);
        } else {
            // Nothing is emitted when W declines; the previous output is kept.
            composer.Z();
        }
        return iab.a;
    }
}
