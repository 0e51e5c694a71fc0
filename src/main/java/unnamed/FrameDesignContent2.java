package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.QrSlot;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.printer.FrameOutputLayout;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state of its own: every field is final and set once in the constructor, so showing
 * different values needs a new instance.
 */
public final class FrameDesignContent2 implements Function3 {
    public final boolean isLocked;
    public final boolean isReadOnly;
    public final boolean isTemplate;
    public final String designName;
    public final List photoSlots;
    public final Function0 topButton;
    public final boolean topEnabled;
    public final Function0 bottomButton;
    public final boolean bottomEnabled;
    public final Function0 primaryButton;
    public final Function0 extraButton;
    public final FrameCanvasSpec canvasSpec;
    public final Function1 onSpecChange;
    public final int slotColumns;
    public final int slotRows;
    public final FrameDecorationUi2 frameInfo;
    public final Integer selectedSlotId;
    public final Function1 onSlotSelected;
    public final Function3 onSlotMove;
    public final Function3 onSlotResize;
    public final boolean showExtras;
    public final QrSlot qrSlot;
    public final Function2 onQrMove;
    public final List frames;
    public final Function0 primaryFrameAction;
    public final Function0 secondaryFrameAction;
    public final Function0 tertiaryFrameAction;
    public final Function1 onSelectSlot;
    public final Function0 onMoveUp;
    public final Function0 onMoveDown;
    public final Function0 onDelete;
    public final boolean allowRotate;
    public final Function1 onAllowRotateChange;
    public final FrameOutputLayout outputLayout;
    public final Function1 onLayoutChange;
    public final Function2 onSlotTap;
    public final Function3 onSlotName;
    public final Function2 onSlotPick;
    public final Function2 onSlotDrop;
    public final Function2 onSlotClear;
    public final Function0 onEditorClose;
    public final Function0 onEditorApply;
    public final Function0 onEditorRemove;
    public final Function0 onEditorReset;
    public final Function0 onAddQr;
    public final Function1 onQrSlotChange;
    public final Function0 onQrEdit;

    public FrameDesignContent2(boolean isLocked, boolean isReadOnly, boolean isTemplate, String designName,
            List photoSlots, Function0 topButton, boolean topEnabled, Function0 bottomButton, boolean bottomEnabled,
            Function0 primaryButton, Function0 extraButton, FrameCanvasSpec canvasSpec, Function1 onSpecChange, int slotColumns,
            int slotRows, FrameDecorationUi2 frameInfo, Integer selectedSlotId, Function1 onSlotSelected, Function3 onSlotMove,
            Function3 onSlotResize, boolean showExtras, QrSlot qrSlot, Function2 onQrMove, List frames, Function0 primaryFrameAction,
            Function0 secondaryFrameAction, Function0 tertiaryFrameAction, Function1 onSelectSlot, Function0 onMoveUp, Function0 onMoveDown,
            Function0 onDelete, boolean allowRotate, Function1 onAllowRotateChange, FrameOutputLayout outputLayout,
            Function1 onLayoutChange, Function2 onSlotTap, Function3 onSlotName, Function2 onSlotPick, Function2 onSlotDrop, Function2 onSlotClear,
            Function0 onEditorClose, Function0 onEditorApply, Function0 onEditorRemove, Function0 onEditorReset, Function0 onAddQr,
            Function1 onQrSlotChange, Function0 onQrEdit) {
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

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        g42 setModifier = r9e.e;
        g42 setCompositeKeyHash = r9e.B;
        g42 setLocalMap = r9e.f;
        g42 setMeasurePolicy = r9e.A;
        xv0 scope = (xv0) o;
        Composer composerArg = (Composer) o1;
        int changed = (Integer) o2;
        rm0 boxAlignment = fu6.A;
        pm0 columnAlignment = fu6.Y;
        // When bits 1 and 2 of changed are both clear, the scope check fills them in: 4 if
        // g(scope) is true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerArg).changed(scope) ? 4 : 2;
        }
        // Only the masked value 18 (bits 1 and 4 set, bit 0 clear) gives false. For example,
        // changed 18 gives false, while 19 and 20 give true. Bit 0 is passed on separately as
        // forceFlag.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            // Wide layout from 600dp on
            int wide = a73.a(scope.c(), 600.0F) >= 0 ? 1 : 0;
            boolean locked = this.isLocked;
            boolean readOnly = this.isReadOnly;
            boolean template = this.isTemplate;
            String name = this.designName;
            List slots = this.photoSlots;
            boolean primaryEnabled;
            // The primary action needs an unlocked, editable design with at least one slot, and
            // either a template or a non-null name. A non-template with a null name stays
            // disabled.
            if (!locked && !readOnly && (template || name != null) && !slots.isEmpty()) {
                primaryEnabled = true;
            } else {
                primaryEnabled = false;
            }
            p04 fillMaxSize = b0a.c;
            // Every node below is built in the same order: read the policy, hash and locals, call
            // j0, then l(nodeFactory) when S is set or s0 otherwise, then the four vnd.d and az1.p
            // writes. Each node opened this way must be matched by a closing r(true).
            l02 rootPolicy = j02.a(u10.c, columnAlignment, composer, 0);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 rootLocals = composer.getCurrentCompositionLocalMap();
            pr6 rootModifier = v7e.c(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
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
            pr6 topBarModifier = tfd.i(vld.c(qm7.b(topBarWidth, topBarColor, rectShape), vld.b), 16.0F, 8.0F);
            qm0 rowAlignment = fu6.Q;
            m89 topBarPolicy = l89.a(u10.f, rowAlignment, composer, 54);
            int topBarHash = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 topBarLocals = composer.getCurrentCompositionLocalMap();
            pr6 topBarNodeModifier = v7e.c(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            vnd.d(composer, setMeasurePolicy, topBarPolicy);
            vnd.d(composer, setLocalMap, topBarLocals);
            az1.p(topBarHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, topBarNodeModifier);
            String title = lcd.j(composer, R.string.visual_editor_title);
            py5 weight = new py5(1.0F, true);
            lxa titleStyle = bqd.z(composer).h;
            qd4 boldWeight = qd4.L;
            mwa.b(title, weight, bqd.w(composer).q, 0L, boldWeight, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 1572864, 24960, 110520);
            m89 actionsPolicy = l89.a(u10.a, rowAlignment, composer, 48);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 actionsLocals = composer.getCurrentCompositionLocalMap();
            pr6 actionsModifier = v7e.c(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            vnd.d(composer, setMeasurePolicy, actionsPolicy);
            vnd.d(composer, setLocalMap, actionsLocals);
            az1.p(actionsHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, actionsModifier);
            pr6 topButtonModifier = b0a.n(modifier, 40.0F);
            c95 topButtonColors = FrameDesignUi.iconButtonColors(composer);
            // The top and bottom icon buttons take their enabled state straight from topEnabled
            // and bottomEnabled, not from primaryEnabled.
            zad.d(1572912, 48, composer, this.topButton, FrameDesignLambdas.topButtonIcon, topButtonColors,
                    topButtonModifier, null, topEnabled);
            pr6 bottomButtonModifier = b0a.n(modifier, 40.0F);
            c95 bottomButtonColors = FrameDesignUi.iconButtonColors(composer);
            zad.d(1572912, 48, composer, bottomButton, FrameDesignLambdas.bottomButtonIcon, bottomButtonColors,
                    bottomButtonModifier, null, bottomEnabled);
            Function0 primaryClick = primaryButton;
            // Wide and narrow screens build different primary controls under different group keys.
            // Both read primaryEnabled and both get locked for their label.
            if (wide != 0) {
                composer.startReplaceGroup(-1299021243);
                hzd.b(primaryClick, b0a.g(modifier, 40.0F), primaryEnabled, c89.b(14.0F), null, null, null,
                        new mf7(14.0F, 8.0F, 14.0F, 8.0F), null,
                        n7e.h(1560428554, new FrameCanvasSectionPlaceholder(locked, 4), composer), composer, 817889328,
                        368);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1298056306);
                zad.a(primaryClick, b0a.n(modifier, 40.0F), primaryEnabled, null, null,
                        n7e.h(-1977664143, new PrimaryButtonLabel(locked, 0), composer), composer, 1572912, 56);
                composer.endReplaceGroup();
            }
            w8d.b(composer, b0a.r(modifier, 4.0F));
            c95 extraButtonColors = FrameDesignUi.iconButtonColors(composer);
            zad.d(1572864, 54, composer, extraButton, FrameDesignLambdas.extraButtonIcon, extraButtonColors, null,
                    null, false);
            // These two closes end the action row and then the top bar, the reverse of the order
            // they were opened.
            composer.r(true);
            composer.endNode();

            // Canvas pane
            pr6 canvasPaneModifier = tfd.h(
                    qm7.b(b0a.e(m02.b(modifier, wide != 0 ? 0.68F : 0.62F), 1.0F), wz1.f, rectShape), 8.0F);
            // The canvas pane passes 0.68 to m02.b when wide and 0.62 otherwise. The side panel
            // passes 0.32 or 0.38, so each pair sums to 1.0.
            zi6 canvasBoxPolicy = lv0.c(fu6.f, false);
            int canvasHash = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 canvasLocals = composer.getCurrentCompositionLocalMap();
            pr6 canvasNodeModifier = v7e.c(composer, canvasPaneModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            vnd.d(composer, setMeasurePolicy, canvasBoxPolicy);
            vnd.d(composer, setLocalMap, canvasLocals);
            az1.p(canvasHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, canvasNodeModifier);
            FrameDecorationUi2 info;
            Integer selectedId;
            Function1 onSelect;
            boolean showQr;
            QrSlot qr;
            // info, selectedId, onSelect, showQr and qr are first assigned inside this argument
            // list and read again further down. This call must therefore stay ahead of every later
            // use of them.
            iyd.a(null, null,
                    n7e.h(504163105,
                            new FrameCanvasContent(slotColumns, slotRows, name, info = this.frameInfo, slots,
                                    selectedId = this.selectedSlotId, onSelect = this.onSlotSelected, onSlotMove,
                                    onSlotResize, showQr = showExtras, qr = qrSlot, onQrMove, 0),
                            composer), composer, 3072, 7);
            FrameCanvasSpec spec = canvasSpec;
            Function1 specChange = onSpecChange;
            wv0 boxScope = wv0.a;
            // Only unnamed designs get an editor here: templates get TemplateCanvasEditor, other
            // unnamed designs get FrameCanvasEditor, and named designs get none. Editing is
            // enabled only when not read-only.
            if (name == null && template) {
                composer.startReplaceGroup(-714963044);
                FrameDesignUi.TemplateCanvasEditor(spec, !readOnly, specChange,
                        tfd.l(boxScope.a(modifier, boxAlignment), 0.0F, 0.0F, 12.0F, 0.0F, 11), composer, 0);
                composer.endReplaceGroup();
            } else if (name == null) {
                composer.startReplaceGroup(-714565655);
                FrameDesignUi.FrameCanvasEditor(spec, !readOnly, specChange,
                        tfd.l(boxScope.a(modifier, boxAlignment), 0.0F, 0.0F, 12.0F, 0.0F, 11), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-714225461);
                composer.endReplaceGroup();
            }
            // Closes the canvas pane.
            composer.r(true);

            // Side panel
            pr6 sidePanelModifier = fjd.f(tfd.k(vld.c(qm7.b(q4e.a(b0a.e(m02.b(modifier, wide != 0 ? 0.32F : 0.38F), 1.0F),
                    c89.d(24.0F, 24.0F, 0.0F, 0.0F, 12)), bqd.w(composer).I, rectShape), vld.d), wide != 0 ? 12.0F : 8.0F,
                    wide != 0 ? 12.0F : 8.0F, wide != 0 ? 12.0F : 8.0F, wide == 0 ? 8.0F : 12.0F), fjd.e(composer), true);
            l02 sidePanelPolicy = j02.a(new r10(6.0F, true, new vg(26)), columnAlignment, composer, 6);
            int sidePanelHash = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 sidePanelLocals = composer.getCurrentCompositionLocalMap();
            pr6 sidePanelNodeModifier = v7e.c(composer, sidePanelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            vnd.d(composer, setMeasurePolicy, sidePanelPolicy);
            vnd.d(composer, setLocalMap, sidePanelLocals);
            az1.p(sidePanelHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, sidePanelNodeModifier);
            boolean empty = slots.isEmpty();
            List frameList = frames;
            String countsText;
            // With no slots, the empty-flow string replaces the counts. Otherwise slot and frame
            // counts are formatted in that order, so 3 slots and 2 frames pass {3, 2}.
            if (empty) {
                countsText = wp3.k(composer, 1002643888, R.string.frame_flow_empty, composer, false);
            } else {
                composer.startReplaceGroup(1002645436);
                countsText = lcd.i(R.string.frame_design_counts, new Object[]{slots.size(), frameList.size()}, composer);
                composer.endReplaceGroup();
            }
            lxa countsStyle = bqd.z(composer).l;
            mwa.b(countsText, null, bqd.w(composer).q, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    countsStyle, composer, 1572864, 0, 131002);
            FrameEditorPlaceholder.FrameActionButtons(spec, name != null, readOnly, primaryFrameAction,
                    secondaryFrameAction, tertiaryFrameAction, composer, 0);
            w8d.b(composer, b0a.g(modifier, 8.0F));
            // Both branches open a group with neighbouring keys and share the close below. The
            // info card then appears only for a non-null info without changing the nesting.
            if (info == null) {
                composer.startReplaceGroup(1017885655);
            } else {
                composer.startReplaceGroup(1017885656);
                PersonalizeSettingsPlaceholder.FrameInfoCard(info, composer, 0);
            }
            composer.endReplaceGroup();
            w8d.b(composer, b0a.g(modifier, 8.0F));
            FrameDesignUi.SlotActions(selectedId, onSelectSlot, onMoveUp, onMoveDown, onDelete, composer, 0);
            // Canvas options and the output layout picker appear only for non-templates. Options
            // need a non-custom spec and the picker needs a strip spec; both can show at once.
            if (!template) {
                composer.startReplaceGroup(1018288408);
                if (!spec.isCustom()) {
                    wp3.q(2.0F, 1018320865, composer, composer, modifier);
                    pr6 optionsModifier = b0a.e(modifier, 1.0F);
                    FrameDesignUi.CanvasOptions(spec, allowRotate, onAllowRotateChange, optionsModifier, composer, 27648);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1018745627);
                    composer.endReplaceGroup();
                }
                if (spec.isStrip()) {
                    composer.startReplaceGroup(1018794421);
                    pr6 layoutModifier = b0a.e(modifier, 1.0F);
                    FrameDesignUi.OutputLayoutPicker(outputLayout, onLayoutChange, layoutModifier, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1019046203);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1019060091);
                composer.endReplaceGroup();
            }
            bic.a(null, 0.0F, 0L, composer, 0, 7);
            Object emptyValue = l52.a;
            // Slot controls need a selected id that still matches a slot in the list.
            if (selectedId != null) {
                composer.startReplaceGroup(1019372137);
                int selectedIdValue = selectedId.intValue();
                // This is a linear search by id. The first match wins if ids repeat, and an id
                // with no match leaves candidate null, which hides all slot controls.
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
                    composer.startReplaceGroup(-1509183204);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1509183203);
                    // SlotOrderControls receives the frame count, not the slot count.
                    int size = frameList.size();
                    // Callbacks bound to the selected slot are remembered until callback or slot change
                    Function2 tap = onSlotTap;
                    boolean tapChanged = composer.changed(tap) | composer.changed(selectedSlot);
                    Object tapCallback = composer.rememberedValue();
                    // emptyValue marks a position with nothing stored yet, so the first pass
                    // always builds and stores the callback. The pick, drop and clear callbacks
                    // below follow the same rule.
                    if (tapChanged || tapCallback == emptyValue) {
                        tapCallback = new PhotoSlotTapLambda(tap, selectedSlot, 4);
                        composer.updateRememberedValue(tapCallback);
                    }
                    FrameDesignUi.SlotOrderControls(selectedSlot, size, (Function1) tapCallback, composer, 0);
                    w8d.b(composer, b0a.g(modifier, 8.0F));
                    Function3 rename = onSlotName;
                    boolean nameChanged = composer.changed(rename) | composer.changed(selectedSlot);
                    Object nameCallback = composer.rememberedValue();
                    if (nameChanged || nameCallback == emptyValue) {
                        nameCallback = new PhotoSlotNameLambda(rename, selectedSlot, 7);
                        composer.updateRememberedValue(nameCallback);
                    }
                    Function2 nameAction = (Function2) nameCallback;
                    Function2 pick = onSlotPick;
                    boolean pickChanged = composer.changed(pick) | composer.changed(selectedSlot);
                    Object pickCallback = composer.rememberedValue();
                    if (pickChanged || pickCallback == emptyValue) {
                        pickCallback = new PhotoSlotTapLambda(pick, selectedSlot, 5);
                        composer.updateRememberedValue(pickCallback);
                    }
                    FrameDesignUi.SlotTransformControls(selectedSlot, nameAction, (Function1) pickCallback, composer, 0);
                    w8d.b(composer, b0a.g(modifier, 8.0F));
                    Function2 drop = onSlotDrop;
                    boolean dropChanged = composer.changed(drop) | composer.changed(selectedSlot);
                    Object dropCallback = composer.rememberedValue();
                    if (dropChanged || dropCallback == emptyValue) {
                        dropCallback = new PhotoSlotTapLambda(drop, selectedSlot, 6);
                        composer.updateRememberedValue(dropCallback);
                    }
                    Function1 dropAction = (Function1) dropCallback;
                    Function2 clear = onSlotClear;
                    boolean clearChanged = composer.changed(clear) | composer.changed(selectedSlot);
                    Object clearCallback = composer.rememberedValue();
                    if (clearChanged || clearCallback == emptyValue) {
                        clearCallback = new PhotoSlotTapLambda(clear, selectedSlot, 7);
                        composer.updateRememberedValue(clearCallback);
                    }
                    FrameDesignUi.SlotStyleControls(selectedSlot, dropAction, (Function1) clearCallback, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1019372136);
                composer.endReplaceGroup();
            }

            // QR controls
            pr6 fullWidth = b0a.e(modifier, 1.0F);
            // This column is opened even when showQr is false, so the number of closes at the end
            // stays fixed.
            l02 bottomPolicy = j02.a(new r10(6.0F, true, new vg(26)), columnAlignment, composer, 6);
            int bottomHash = Long.hashCode(composer.getCompositeKeyHashCode());
            nr7 bottomLocals = composer.getCurrentCompositionLocalMap();
            pr6 bottomNodeModifier = v7e.c(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            vnd.d(composer, setMeasurePolicy, bottomPolicy);
            vnd.d(composer, setLocalMap, bottomLocals);
            az1.p(bottomHash, composer, setCompositeKeyHash, composer);
            vnd.d(composer, setModifier, bottomNodeModifier);
            if (showQr) {
                composer.startReplaceGroup(1332977565);
                pr6 qrRowWidth = b0a.e(modifier, 1.0F);
                m89 qrRowPolicy = l89.a(new r10(6.0F, true, new vg(26)), fu6.M, composer, 6);
                int qrRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                nr7 qrRowLocals = composer.getCurrentCompositionLocalMap();
                pr6 qrRowNodeModifier = v7e.c(composer, qrRowWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                vnd.d(composer, setMeasurePolicy, qrRowPolicy);
                vnd.d(composer, setLocalMap, qrRowLocals);
                az1.p(qrRowHash, composer, setCompositeKeyHash, composer);
                vnd.d(composer, setModifier, qrRowNodeModifier);
                o89 rowScope = o89.a;
                // Without a QR slot, only the add button is shown. With one, start, edit and end
                // buttons are shown: start and end pass 0.3 to the same row-scope call, and edit
                // passes 1.0.
                if (qr == null) {
                    composer.startReplaceGroup(406498517);
                    pr6 addQrModifier = b0a.g(rowScope.a(modifier, 1.0F, true), 48.0F);
                    mf7 contentPadding = gz0.a;
                    fe3 localColors = ki6.a;
                    fz0 addQrColors = gz0.e(((ii6) composer.consume(localColors)).a.l, ((ii6) composer.consume(localColors)).a.m,
                            0L, 0L, composer, 12);
                    hzd.d(this.onAddQr, addQrModifier, false, null, addQrColors, null, null, null,
                            FrameDesignLambdas.addQrLabel, composer, 805306368, 492);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(407441227);
                    Function1 qrChange = this.onQrSlotChange;
                    // The start and end callbacks key on the same pair, qrChange and qr, but are
                    // built with different PhotoReplaceLambda variants, 3 and 2.
                    boolean startChanged = composer.changed(qrChange) | composer.changed(qr);
                    Object startCallback = composer.rememberedValue();
                    if (startChanged || startCallback == emptyValue) {
                        startCallback = new PhotoReplaceLambda(qrChange, qr, 3);
                        composer.updateRememberedValue(startCallback);
                    }
                    hzd.g((Function0) startCallback, b0a.g(rowScope.a(modifier, 0.3F, true), 48.0F), false, c89.b(8.0F),
                            null, null, null, null, FrameDesignLambdas.qrStartButtonLabel, composer, 805306368, 500);
                    pr6 editModifier = b0a.g(rowScope.a(modifier, 1.0F, true), 48.0F);
                    fe3 localColors = ki6.a;
                    ft0 border = gyd.a(1.0F, ((ii6) composer.consume(localColors)).a.w);
                    mf7 contentPadding = gz0.a;
                    fz0 editColors = gz0.m(0L, ((ii6) composer.consume(localColors)).a.w, composer, 13);
                    b32 qrLabel = n7e.h(-1884643067, new PhotoPreviewLambda(qr, 5), composer);
                    hzd.g(this.onQrEdit, editModifier, false, null, editColors, null, border, null, qrLabel, composer,
                            805306368, 428);
                    boolean endChanged = composer.changed(qrChange) | composer.changed(qr);
                    Object endCallback = composer.rememberedValue();
                    if (endChanged || endCallback == emptyValue) {
                        endCallback = new PhotoReplaceLambda(qrChange, qr, 2);
                        composer.updateRememberedValue(endCallback);
                    }
                    hzd.g((Function0) endCallback, b0a.g(rowScope.a(modifier, 0.3F, true), 48.0F), false, c89.b(8.0F),
                            null, null, null, null, FrameDesignLambdas.qrEndButtonLabel, composer, 805306368, 500);
                    composer.endReplaceGroup();
                }
                // Closes the QR row; the group opened for showQr is closed on the next line.
                composer.r(true);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1335672209);
                composer.endReplaceGroup();
            }
            // The overlay flag is true when a slot is selected or the frame info has a selected
            // decoration. A null info counts as no decoration.
            SlotEditorUi.SlotEditorOverlay(slots, info, selectedId, onSelect,
                    selectedId != null || (info != null ? info.selectedDecoration : null) != null, onEditorClose,
                    onEditorApply, onEditorRemove, onEditorReset, composer, 0);
            // Passes true three times, one for each node still open: the QR column, the side panel
            // and the root column.
            v80.x(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
