/*
 * Draws the visual frame editor as a callable that takes a constraints scope, a composer and a
 * change mask, using only the state and callbacks captured by the constructor. invoke emits a root
 * column holding, in order: a header row with the title and three toggles; a content column with
 * counts, the frame name, the canvas, decoration, slot actions, optional canvas cards and per-slot
 * editors; a bottom column with QR controls and StripHeader; and finally a full-width action
 * button. Each container repeats one open sequence and is matched by an r(true) in the same
 * branch, so call order fixes the nesting.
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
 * Has no mutable state of its own. Everything invoke shows comes from values fixed at
 * construction, so a changed input needs a new instance.
 */
public final class FrameDesignPanelContent implements ThreeArgFunction {
    public final boolean isReadOnly;
    public final boolean isPreview;
    public final boolean isPrintOnly;
    /**
     * When null, hasSubtitle for the canvas section is false, and the action button is disabled
     * unless isPrintOnly is true.
     */
    public final String subtitle;
    /**
     * Elements are cast to PhotoSlot when a selection is looked up. An empty list switches the
     * count text to frame_flow_empty and disables the action button.
     */
    public final List slots;
    public final Function0 onAutoPrintChanged;
    public final boolean autoPrint;
    public final Function0 onMirrorChanged;
    public final boolean mirrored;
    public final Function0 onGridChanged;
    public final List frames;
    /**
     * Must be non-null. An empty name, or exactly "Default", hides the name card.
     */
    public final String frameName;
    public final FrameCanvasSpec canvasSpec;
    public final Function0 onCanvasTap;
    public final Function0 onCanvasLongTap;
    public final Function0 onCanvasDrag;
    /**
     * When null, no decoration controls are drawn, and hasSelection treats it as having no
     * selected element.
     */
    public final FrameDecorationUi2 logo;
    /**
     * When null, the per-slot editors are skipped. An id that matches no slot also shows no
     * editors.
     */
    public final Integer selectedSlotId;
    public final Function1 onSlotPick;
    public final Function0 onSlotMove;
    public final Function0 onSlotRotate;
    public final Function0 onSlotDelete;
    public final boolean customGrid;
    public final Function1 onCustomGridChange;
    public final FrameOutputLayout outputLayout;
    public final Function1 onStripLayoutChange;
    public final BinaryLambda onSlotFilter;
    public final ThreeArgFunction slotEditor;
    public final BinaryLambda onSlotCrop;
    public final BinaryLambda onSlotZoom;
    public final BinaryLambda onSlotOffset;
    public final boolean showQr;
    /**
     * Read only when showQr is true. When null, an add button replaces the size controls, and the
     * advanced button is left out.
     */
    public final QrSlot qrSlot;
    public final Function0 onQrClick;
    public final Function1 onCountChange;
    public final Function0 onPrintClick;
    public final Function0 onSaveClick;
    public final Function0 onBackClick;
    public final Function0 onHelpClick;
    public final Function0 onQrAddClick;
    public final Function1 onQrSlotChange;
    /**
     * Used only to build the click handler of the action button.
     */
    public final tw6 scopeState;

    /**
     * Stores every argument by reference, with no checks and no copies, so lists the caller
     * changes later are seen on the next invoke.
     */
    public FrameDesignPanelContent(boolean isReadOnly, boolean isPreview, boolean isPrintOnly, String subtitle,
            List slots, Function0 onAutoPrintChanged, boolean autoPrint, Function0 onMirrorChanged, boolean mirrored,
            Function0 onGridChanged, List frames, String frameName, FrameCanvasSpec canvasSpec, Function0 onCanvasTap,
            Function0 onCanvasLongTap, Function0 onCanvasDrag, FrameDecorationUi2 logo, Integer selectedSlotId,
            Function1 onSlotPick, Function0 onSlotMove, Function0 onSlotRotate, Function0 onSlotDelete,
            boolean customGrid, Function1 onCustomGridChange, FrameOutputLayout outputLayout,
            Function1 onStripLayoutChange, BinaryLambda onSlotFilter, ThreeArgFunction slotEditor,
            BinaryLambda onSlotCrop, BinaryLambda onSlotZoom, BinaryLambda onSlotOffset, boolean showQr,
            QrSlot qrSlot, Function0 onQrClick, Function1 onCountChange, Function0 onPrintClick,
            Function0 onSaveClick, Function0 onBackClick, Function0 onHelpClick, Function0 onQrAddClick,
            Function1 onQrSlotChange, tw6 scopeState) {
        this.isReadOnly = isReadOnly;
        this.isPreview = isPreview;
        this.isPrintOnly = isPrintOnly;
        this.subtitle = subtitle;
        this.slots = slots;
        this.onAutoPrintChanged = onAutoPrintChanged;
        this.autoPrint = autoPrint;
        this.onMirrorChanged = onMirrorChanged;
        this.mirrored = mirrored;
        this.onGridChanged = onGridChanged;
        this.frames = frames;
        this.frameName = frameName;
        this.canvasSpec = canvasSpec;
        this.onCanvasTap = onCanvasTap;
        this.onCanvasLongTap = onCanvasLongTap;
        this.onCanvasDrag = onCanvasDrag;
        this.logo = logo;
        this.selectedSlotId = selectedSlotId;
        this.onSlotPick = onSlotPick;
        this.onSlotMove = onSlotMove;
        this.onSlotRotate = onSlotRotate;
        this.onSlotDelete = onSlotDelete;
        this.customGrid = customGrid;
        this.onCustomGridChange = onCustomGridChange;
        this.outputLayout = outputLayout;
        this.onStripLayoutChange = onStripLayoutChange;
        this.onSlotFilter = onSlotFilter;
        this.slotEditor = slotEditor;
        this.onSlotCrop = onSlotCrop;
        this.onSlotZoom = onSlotZoom;
        this.onSlotOffset = onSlotOffset;
        this.showQr = showQr;
        this.qrSlot = qrSlot;
        this.onQrClick = onQrClick;
        this.onCountChange = onCountChange;
        this.onPrintClick = onPrintClick;
        this.onSaveClick = onSaveClick;
        this.onBackClick = onBackClick;
        this.onHelpClick = onHelpClick;
        this.onQrAddClick = onQrAddClick;
        this.onQrSlotChange = onQrSlotChange;
        this.scopeState = scopeState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // These four setters are fetched once and reused for every container below. They are
        // always applied in the order measure policy, locals, key hash, modifier.
        g42 setModifier = ComposeNodeSetters.e;
        g42 setCompositeKeyHash = ComposeNodeSetters.B;
        g42 setLocals = ComposeNodeSetters.f;
        g42 setMeasurePolicy = ComposeNodeSetters.A;
        // The arguments must be the scope, the composer and a boxed Integer. A wrong type throws
        // ClassCastException, and a null mask fails on unboxing.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        ModifierRef startAlignment = ComposeDefaults.VERTICAL_BIAS_START;
        // Worked mask: with changed 0, the bits with values 2 and 4 are both clear, so g(scope)
        // picks between 4 and 2. A caller that already set either bit keeps its value.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
        }
        // For example, changed 2 gives 2 & 0x13 = 2, so shouldRender is true, while changed 18
        // gives 18 and shouldRender is false. Both this value and the lowest bit go to W, whose
        // result selects drawing or the Z() path.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.W(forceFlag, shouldRender)) {
            // Compact layout below 700dp of available width
            int compact;
            if (a73.a(scope.b(), 700.0F) < 0) {
                compact = 1;
            } else {
                compact = 0;
            }
            // Worked values: compact gives padding 12, section gap 8, item gap 6, button height 48
            // and label font 14. Otherwise the values are 16, 12, 8, 56 and 16.
            float outerPadding = compact != 0 ? 12.0F : 16.0F;
            float sectionSpacing = compact != 0 ? 8.0F : 12.0F;
            float itemSpacing = compact != 0 ? 6.0F : 8.0F;
            float buttonHeight = compact != 0 ? 48.0F : 56.0F;
            TextStyle titleStyle;
            // Both arms call f0 with different keys and meet at the r(false) below, so the title
            // style is the only thing that differs between them.
            if (compact != 0) {
                impl.f0(1256090413);
                titleStyle = bqd.z(impl).h;
            } else {
                impl.f0(1256091759);
                titleStyle = bqd.z(impl).f;
            }
            impl.r(false);
            long labelFontSize = TextUnitUtils.fromInt(compact != 0 ? 14 : 16);
            MergeableVisitor rootModifier = PaddingKt.h(vld.c(vld.c(BorderColors.c, vld.b), vld.d), outerPadding);
            p10 verticalArrangement = u10.c;
            RowMeasurePolicy rootPolicy = RowLayouts.a(verticalArrangement, startAlignment, impl, 0);
            int rootKeyHash = Long.hashCode(impl.T);
            CompositionRef rootLocals = impl.m();
            MergeableVisitor rootMaterialized = LayoutHelper.c(impl, rootModifier);
            // Open sequence, repeated for every container below: j0, then l(nodeFactory) when S is
            // true or s0 otherwise, then the four setters. The key hash, locals and materialized
            // modifier are always read before j0. Here S is kept in inserting, while later copies
            // read impl.S directly.
            impl.j0();
            boolean inserting = impl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            ComposeNodeSetters2.d(impl, setMeasurePolicy, rootPolicy);
            ComposeNodeSetters2.d(impl, setLocals, rootLocals);
            az1.p(rootKeyHash, impl, setCompositeKeyHash, impl);
            ComposeNodeSetters2.d(impl, setModifier, rootMaterialized);
            ModifierCompanion companion = ModifierCompanion.a;
            MergeableVisitor titleRowModifier = BorderColors.e(companion, 1.0F);
            qm0 centerVertically = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
            m89 titleRowPolicy = ContentColorKt.a(u10.f, centerVertically, impl, 54);
            int titleRowKeyHash = Long.hashCode(impl.T);
            CompositionRef titleRowLocals = impl.m();
            MergeableVisitor titleRowMaterialized = LayoutHelper.c(impl, titleRowModifier);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            ComposeNodeSetters2.d(impl, setMeasurePolicy, titleRowPolicy);
            ComposeNodeSetters2.d(impl, setLocals, titleRowLocals);
            az1.p(titleRowKeyHash, impl, setCompositeKeyHash, impl);
            ComposeNodeSetters2.d(impl, setModifier, titleRowMaterialized);
            String title = LogUtil.getString(impl, R.string.visual_editor_title);
            py5 titleWeight = new py5(1.0F, true);
            ColorPalette titleFontWeight = ColorPalette.Q;
            mwa.b(title, titleWeight, bqd.w(impl).q, 0L, titleFontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    titleStyle, impl, 1572864, 24960, 110520);
            // The toggle row opens before the title row ends, so it is nested in the title row,
            // after the title text.
            m89 toggleRowPolicy = ContentColorKt.a(u10.a, centerVertically, impl, 48);
            int toggleRowKeyHash = Long.hashCode(impl.T);
            CompositionRef toggleRowLocals = impl.m();
            MergeableVisitor toggleRowMaterialized = LayoutHelper.c(impl, companion);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            ComposeNodeSetters2.d(impl, setMeasurePolicy, toggleRowPolicy);
            ComposeNodeSetters2.d(impl, setLocals, toggleRowLocals);
            az1.p(toggleRowKeyHash, impl, setCompositeKeyHash, impl);
            ComposeNodeSetters2.d(impl, setModifier, toggleRowMaterialized);
            // Each toggle gets a fresh color set from photoBadgeBorder. The grid toggle passes 54
            // instead of 50, and passes a constant false where the other two pass autoPrint and
            // mirrored.
            c95 autoPrintColors = FrameDesignUi.photoBadgeBorder(impl);
            zad.d(1572864, 50, impl, onAutoPrintChanged, i36.c, autoPrintColors, null, null, autoPrint);
            c95 mirrorColors = FrameDesignUi.photoBadgeBorder(impl);
            zad.d(1572864, 50, impl, onMirrorChanged, i36.d, mirrorColors, null, null, mirrored);
            c95 gridColors = FrameDesignUi.photoBadgeBorder(impl);
            zad.d(1572864, 54, impl, onGridChanged, i36.e, gridColors, null, null, false);
            // These two calls pair with the toggle row open and the title row open, in the reverse
            // of the order those were opened.
            impl.r(true);
            impl.r(true);
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, sectionSpacing));
            // The content column gets its own modifier from CameraFrameFactory rather than
            // rootModifier, but uses the same arrangement and alignment as the root.
            MergeableVisitor scrollModifier = CameraFrameFactory.f(new py5(1.0F, true), CameraFrameFactory.e(impl), true);
            RowMeasurePolicy contentPolicy = RowLayouts.a(verticalArrangement, startAlignment, impl, 0);
            int contentKeyHash = Long.hashCode(impl.T);
            CompositionRef contentLocals = impl.m();
            MergeableVisitor contentMaterialized = LayoutHelper.c(impl, scrollModifier);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            ComposeNodeSetters2.d(impl, setMeasurePolicy, contentPolicy);
            ComposeNodeSetters2.d(impl, setLocals, contentLocals);
            az1.p(contentKeyHash, impl, setCompositeKeyHash, impl);
            ComposeNodeSetters2.d(impl, setModifier, contentMaterialized);
            // Count text: with no slots it uses frame_flow_empty. Otherwise frame_design_counts
            // gets the slot count and then the frame count; for example, 3 slots and 2 frames pass
            // {3, 2}.
            List slotList = slots;
            boolean empty = slotList.isEmpty();
            List frameList = frames;
            String countText;
            if (empty) {
                countText = StringBuilderAppender.k(impl, -1362587849, R.string.frame_flow_empty, impl, false);
            } else {
                impl.f0(-1362585789);
                countText = LogUtil.getStringWithArgs(R.string.frame_design_counts,
                        new Object[]{slotList.size(), frameList.size()}, impl);
                impl.r(false);
            }
            TextStyle countStyle = bqd.z(impl).l;
            mwa.b(countText, null, bqd.w(impl).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, impl,
                    0, 0, 131066);
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, sectionSpacing));
            String name = frameName;
            // A null frameName throws at length(). The comparison is case-sensitive, so "default"
            // in lower case still shows the card.
            if (name.length() > 0 && !name.equals("Default")) {
                impl.f0(709930453);
                long nameBackground = ColorValues.b(0.1F, wz1.a);
                a89 nameShape = c89.b(8.0F);
                SurfaceCard.a(BorderColors.e(companion, 1.0F), nameShape, nameBackground, 0L, 0.0F, 0.0F, null,
                        LambdaCache.h(1370112260, new LabelContent(name, 8), impl), impl, 12582918, 120);
                StringBuilderAppender.s(companion, sectionSpacing, impl, false);
            } else {
                impl.f0(710944308);
                impl.r(false);
            }
            String subtitleValue = subtitle;
            // Only presence is tested: an empty subtitle string still counts as present, both here
            // and in the enabled check for the button.
            boolean hasSubtitle = subtitleValue != null;
            FrameCanvasSpec spec = canvasSpec;
            boolean preview = isPreview;
            PermissionScreens.FrameCanvasSection(spec, hasSubtitle, preview, onCanvasTap, onCanvasLongTap, onCanvasDrag,
                    impl, 0);
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, 8.0F));
            FrameDecorationUi2 decoration = logo;
            // Both arms call f0, with keys one apart, and only the non-null arm emits the
            // controls.
            if (decoration == null) {
                impl.f0(711330288);
                impl.r(false);
            } else {
                impl.f0(711330289);
                FrameDecorationUi.FrameDecorationControls(decoration, impl, 0);
                impl.r(false);
            }
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, 8.0F));
            Integer selectedId = selectedSlotId;
            // Gets selectedId even when it is null, so the photo-area actions are emitted on every
            // drawing pass.
            FrameDesignUi.renderPhotoAreaActions(selectedId, onSlotPick, onSlotMove, onSlotRotate, onSlotDelete, impl,
                    0);
            boolean printOnly = isPrintOnly;
            // Print-only mode hides both canvas cards. Otherwise the size card shows for any spec
            // that is not custom, and the layout card for any strip spec. The two checks are
            // independent, so a strip spec that is not custom shows both.
            if (!printOnly) {
                impl.f0(711735180);
                if (!spec.isCustom()) {
                    StringBuilderAppender.q(itemSpacing, 711765622, impl, impl, companion);
                    MergeableVisitor fullWidth = BorderColors.e(companion, 1.0F);
                    FrameDesignUi.renderCanvasSizeLabel(spec, customGrid, onCustomGridChange, fullWidth, impl, 27648);
                    impl.r(false);
                } else {
                    impl.f0(712194228);
                    impl.r(false);
                }
                if (spec.isStrip()) {
                    StringBuilderAppender.q(itemSpacing, 712245037, impl, impl, companion);
                    MergeableVisitor fullWidth = BorderColors.e(companion, 1.0F);
                    FrameDesignUi.renderOutputLayoutCard(outputLayout, onStripLayoutChange, fullWidth, impl, 384);
                    impl.r(false);
                } else {
                    impl.f0(712559284);
                    impl.r(false);
                }
                impl.r(false);
            } else {
                impl.f0(712573172);
                impl.r(false);
            }
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, sectionSpacing));
            bic.a(null, 0.0F, 0L, impl, 0, 7);
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, sectionSpacing));
            // Values returned by R() below are compared with this marker, and a match means a
            // callback is built fresh.
            ComposeIntrinsic emptySlot = l52.a;
            // Linear search for the first slot whose id equals selectedId. For example, ids [4, 7,
            // 9] with 7 stop at the second element. Duplicate ids resolve to the first match, and
            // no match leaves candidate null, so no editors are drawn.
            if (selectedId != null) {
                impl.f0(712856729);
                int selectedIdValue = selectedId.intValue();
                Iterator iterator = slotList.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((PhotoSlot) candidate).getId() != selectedIdValue);
                PhotoSlot slot = (PhotoSlot) candidate;
                if (slot == null) {
                    impl.f0(586274090);
                    impl.r(false);
                } else {
                    impl.f0(586274091);
                    // The order badge gets the frame count, not the slot count.
                    int size = frameList.size();
                    BinaryLambda filter = onSlotFilter;
                    // The | operator, rather than ||, makes g run on both filter and slot every
                    // time; short-circuiting would skip the slot check whenever the filter check
                    // is true. A new PhotoSlotAction is built only when either check is true or
                    // R() returned emptySlot. Otherwise the value returned is passed on unchanged.
                    boolean filterChanged = impl.g(filter) | impl.g(slot);
                    Object filterCallback = impl.R();
                    if (filterChanged || filterCallback == emptySlot) {
                        // PhotoSlotAction wraps the filter, crop, zoom and offset callbacks, and
                        // each use passes its own third argument, 0 to 3.
                        filterCallback = new PhotoSlotAction(filter, slot, 0);
                        impl.p0(filterCallback);
                    }
                    FrameDesignUi.renderSlotOrderBadge(slot, size, (Function1) filterCallback, impl, 0);
                    ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, itemSpacing));
                    ThreeArgFunction editor = slotEditor;
                    boolean editorChanged = impl.g(editor) | impl.g(slot);
                    Object editorCallback = impl.R();
                    if (editorChanged || editorCallback == emptySlot) {
                        // Built with PartialCallLambda and 6, then cast to BinaryLambda, so the
                        // cast only succeeds if that class implements BinaryLambda.
                        editorCallback = new PartialCallLambda(editor, slot, 6);
                        impl.p0(editorCallback);
                    }
                    BinaryLambda boundEditor = (BinaryLambda) editorCallback;
                    BinaryLambda crop = onSlotCrop;
                    boolean cropChanged = impl.g(crop) | impl.g(slot);
                    Object cropCallback = impl.R();
                    if (cropChanged || cropCallback == emptySlot) {
                        cropCallback = new PhotoSlotAction(crop, slot, 1);
                        impl.p0(cropCallback);
                    }
                    // The crop callback travels with the bound editor into renderSlotSizeEditor.
                    FrameDesignUi.renderSlotSizeEditor(slot, boundEditor, (Function1) cropCallback, impl, 0);
                    ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, itemSpacing));
                    BinaryLambda zoom = onSlotZoom;
                    boolean zoomChanged = impl.g(zoom) | impl.g(slot);
                    Object zoomCallback = impl.R();
                    if (zoomChanged || zoomCallback == emptySlot) {
                        zoomCallback = new PhotoSlotAction(zoom, slot, 2);
                        impl.p0(zoomCallback);
                    }
                    Function1 zoomChange = (Function1) zoomCallback;
                    BinaryLambda offset = onSlotOffset;
                    boolean offsetChanged = impl.g(offset) | impl.g(slot);
                    Object offsetCallback = impl.R();
                    if (offsetChanged || offsetCallback == emptySlot) {
                        offsetCallback = new PhotoSlotAction(offset, slot, 3);
                        impl.p0(offsetCallback);
                    }
                    // The zoom and offset callbacks go together into renderSlotRotation.
                    FrameDesignUi.renderSlotRotation(slot, zoomChange, (Function1) offsetCallback, impl, 0);
                    StringBuilderAppender.s(companion, itemSpacing, impl, false);
                }
                impl.r(false);
            } else {
                impl.f0(712856728);
                impl.r(false);
            }
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, 4.0F));
            // The bottom column's arrangement is built from itemSpacing, which is 6 when compact
            // and 8 otherwise.
            RowMeasurePolicy bottomPolicy = RowLayouts.a(new ButtonDefaultsParams(itemSpacing, true, new ColorParams(26)),
                    startAlignment, impl, 0);
            int bottomKeyHash = Long.hashCode(impl.T);
            CompositionRef bottomLocals = impl.m();
            MergeableVisitor bottomMaterialized = LayoutHelper.c(impl, companion);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            ComposeNodeSetters2.d(impl, setMeasurePolicy, bottomPolicy);
            ComposeNodeSetters2.d(impl, setLocals, bottomLocals);
            az1.p(bottomKeyHash, impl, setCompositeKeyHash, impl);
            ComposeNodeSetters2.d(impl, setModifier, bottomMaterialized);
            // QR controls appear only when showQr is true. The false arm emits nothing but still
            // calls f0 and r(false).
            if (showQr) {
                impl.f0(-179721711);
                MergeableVisitor qrRowModifier = BorderColors.e(companion, 1.0F);
                m89 qrRowPolicy = ContentColorKt.a(new ButtonDefaultsParams(8.0F, true, new ColorParams(26)),
                        ComposeDefaults.HORIZONTAL_BIAS_START, impl, 6);
                int qrRowKeyHash = Long.hashCode(impl.T);
                CompositionRef qrRowLocals = impl.m();
                MergeableVisitor qrRowMaterialized = LayoutHelper.c(impl, qrRowModifier);
                impl.j0();
                if (impl.S) {
                    impl.l(nodeFactory);
                } else {
                    impl.s0();
                }
                ComposeNodeSetters2.d(impl, setMeasurePolicy, qrRowPolicy);
                ComposeNodeSetters2.d(impl, setLocals, qrRowLocals);
                az1.p(qrRowKeyHash, impl, setCompositeKeyHash, impl);
                ComposeNodeSetters2.d(impl, setModifier, qrRowMaterialized);
                QrSlot currentQrSlot = qrSlot;
                RowScopeInstance rowScope = RowScopeInstance.a;
                // Without a QR slot there is a single add button. With a slot there is a shrink
                // button, a size box and a grow button, passed 0.3, 0.4 and 0.3 in rowScope.a,
                // which sum to 1.0.
                if (currentQrSlot == null) {
                    impl.f0(-218154396);
                    MergeableVisitor addModifier = rowScope.a(companion, 1.0F, true);
                    PaddingValues addPadding = PaddingDefaults.a;
                    fz0 addColors = PaddingDefaults.b(bqd.w(impl).l, bqd.w(impl).m, 0L, 0L, impl, 12);
                    SwitchComponent.b(onQrAddClick, addModifier, false, null, addColors, null, null, null, null, i36.f,
                            impl, 805306368, 492);
                    impl.r(false);
                } else {
                    impl.f0(-217275608);
                    Function1 qrChange = onQrSlotChange;
                    // Shrink and grow both wrap onQrSlotChange and the same QrSlot, told apart by
                    // third argument 0 or 1. Each is rebuilt separately under the same change rule
                    // as the slot callbacks.
                    boolean shrinkChanged = impl.g(qrChange) | impl.g(currentQrSlot);
                    Object shrinkCallback = impl.R();
                    if (shrinkChanged || shrinkCallback == emptySlot) {
                        shrinkCallback = new QrSlotAction(qrChange, currentQrSlot, 0);
                        impl.p0(shrinkCallback);
                    }
                    SwitchComponent.g((Function0) shrinkCallback, rowScope.a(companion, 0.3F, true), false, null, null,
                            null, null, new PaddingValues(4.0F, 4.0F, 4.0F, 4.0F), i36.g, impl, 817889280, 380);
                    MergeableVisitor sizeModifier = rowScope.a(companion, 0.4F, true);
                    zi6 sizeBoxPolicy = lv0.c(ComposeDefaults.ALIGN_CENTER, false);
                    int sizeBoxKeyHash = Long.hashCode(impl.T);
                    CompositionRef sizeBoxLocals = impl.m();
                    MergeableVisitor sizeBoxMaterialized = LayoutHelper.c(impl, sizeModifier);
                    impl.j0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.s0();
                    }
                    ComposeNodeSetters2.d(impl, setMeasurePolicy, sizeBoxPolicy);
                    ComposeNodeSetters2.d(impl, setLocals, sizeBoxLocals);
                    az1.p(sizeBoxKeyHash, impl, setCompositeKeyHash, impl);
                    ComposeNodeSetters2.d(impl, setModifier, sizeBoxMaterialized);
                    String sizeText = ys5.j(currentQrSlot.getSize(), "QR ", "px");
                    long sizeFontSize = TextUnitUtils.fromInt(10);
                    ColorPalette sizeFontWeight = ColorPalette.B;
                    mwa.b(sizeText, null, bqd.w(impl).j, sizeFontSize, sizeFontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, impl, 1597440, 0, 262058);
                    // Ends the size box, so the grow button becomes its sibling in the QR row.
                    impl.r(true);
                    boolean growChanged = impl.g(qrChange) | impl.g(currentQrSlot);
                    Object growCallback = impl.R();
                    if (growChanged || growCallback == emptySlot) {
                        growCallback = new QrSlotAction(qrChange, currentQrSlot, 1);
                        impl.p0(growCallback);
                    }
                    SwitchComponent.g((Function0) growCallback, rowScope.a(companion, 0.3F, true), false, null, null,
                            null, null, new PaddingValues(4.0F, 4.0F, 4.0F, 4.0F), i36.h, impl, 817889280, 380);
                    impl.r(false);
                }
                // Ends the QR row, so the advanced button below is a child of the bottom column
                // and not of the row.
                impl.r(true);
                if (currentQrSlot != null) {
                    impl.f0(-177082402);
                    MergeableVisitor advancedModifier = BorderColors.e(companion, 1.0F);
                    PaddingValues advancedPadding = PaddingDefaults.a;
                    fz0 advancedColors = PaddingDefaults.o(bqd.w(impl).w, 0L, impl, 13);
                    SwitchComponent.i(onQrClick, advancedModifier, false, null, advancedColors, null, i36.i, impl,
                            805306416, 492);
                    impl.r(false);
                } else {
                    impl.f0(-176436610);
                    impl.r(false);
                }
                impl.r(false);
            } else {
                impl.f0(-176418754);
                impl.r(false);
            }
            // A selection exists when a slot id is selected or the decoration has a
            // selectedElement. For example, selectedId null with logo null gives false.
            boolean hasSelection = selectedId != null
                    || (decoration != null ? decoration.selectedElement : null) != null;
            // StripHeader is emitted on every drawing path, after the optional QR section.
            StripHeader.StripHeader(slotList, decoration, selectedId, onCountChange, hasSelection, onPrintClick,
                    onSaveClick, onBackClick, onHelpClick, impl, 0);
            // These end the bottom column and then the content column, so the action button below
            // sits directly in the root, outside the content column.
            impl.r(true);
            impl.r(true);
            ContentLayoutUtils.renderPlaceholder(impl, BorderColors.g(companion, sectionSpacing));
            MergeableVisitor buttonModifier = BorderColors.g(BorderColors.e(companion, 1.0F), buttonHeight);
            boolean readOnly = isReadOnly;
            // Enabled needs all four: not read-only, not preview, print-only or a subtitle
            // present, and at least one slot. For example, a null subtitle with isPrintOnly false
            // disables the button even when slots exist.
            boolean enabled = !readOnly && !preview && (printOnly || subtitleValue != null) && !slotList.isEmpty();
            PaddingValues buttonPadding = PaddingDefaults.a;
            fe3 settingsLocal = ki6.a;
            // The value read through settingsLocal must be a SettingsHolder, and both button
            // colors come from its nested a field.
            fz0 buttonColors = PaddingDefaults.b(((SettingsHolder) impl.k(settingsLocal)).a.a,
                    ((SettingsHolder) impl.k(settingsLocal)).a.b, 0L, 0L, impl, 12);
            a89 buttonShape = c89.b(12.0F);
            // Unlike the slot callbacks, there is no change check here. A StateToggleAction is
            // built only when R() returns emptySlot, so the scopeState of a later instance is not
            // used while an earlier value is returned.
            Object onClick = impl.R();
            if (onClick == emptySlot) {
                onClick = new StateToggleAction(scopeState, 22);
                impl.p0(onClick);
            }
            SwitchComponent.b((Function0) onClick, buttonModifier, enabled, buttonShape, buttonColors, null, null, null,
                    null, LambdaCache.h(1700392520, new ButtonLabelContent(1, labelFontSize, readOnly), impl), impl,
                    805306374, 480);
            // Pairs with the root column open and ends the panel.
            impl.r(true);
        } else {
            // When W returns false, Z() is the only call made and nothing else is emitted.
            impl.Z();
        }
        return Unit.a;
    }
}
