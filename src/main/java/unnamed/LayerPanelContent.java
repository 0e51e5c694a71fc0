/*
 * Packs the arguments of one of three composable calls into a single two-argument op4 function,
 * with the variant chosen by whichever constructor ran. Variant 0 forwards to bt1.g, variant 2
 * forwards to FileContentKt.FileContent, and variant 1 draws the frame editor's layer panel. Most
 * payload fields are untyped slots whose names only fit variant 1; the other constructors store
 * different arguments in them, and invoke casts them back. Variant 1 builds a column holding a
 * title row, a layer list, a row of four reorder buttons and a hint. The layer list follows the
 * decoration state's layer order when that state exists, and otherwise shows photo slots grouped
 * above and behind the artwork.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerKind;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public final class LayerPanelContent implements op4 {
    /**
     * Selects the branch in invoke. Constructors set 0, 1 or 2, and any value other than 0 or 1
     * takes the last branch.
     */
    public final int variant;
    /**
     * Typed Object so each constructor can store its own argument type here. invoke casts it back
     * per variant, so a wrong type only fails with a ClassCastException when invoke runs.
     */
    public final Object decorationState;
    public final Object slots;
    public final Object selectedPhotoId;
    public final Object onSelectPhoto;
    public final Object slotsAbove;
    public final Object slotsBehind;
    /**
     * Also holds the enabled flag for variants 0 and 2.
     */
    public final boolean reorderEnabled;
    public final Object onForward;
    /**
     * Typed yo4 because every variant stores a click callback here: to-front in variant 1 and
     * onClick in variants 0 and 2.
     */
    public final yo4 onToFront;
    public final Object onBackward;
    public final Object onToBack;

    /**
     * Variant 1 takes the layer panel arguments. A null decorationState makes invoke show the
     * slot-based list instead of the ordered layer list.
     */
    public LayerPanelContent(FrameDecorationUi2 decorationState, List slots, Integer selectedPhotoId,
            boolean reorderEnabled, ap4 onSelectPhoto, yg6 slotsAbove, yg6 slotsBehind, yo4 onToFront,
            yo4 onForward, yo4 onBackward, yo4 onToBack) {
        variant = 1;
        this.decorationState = decorationState;
        this.slots = slots;
        this.selectedPhotoId = selectedPhotoId;
        this.reorderEnabled = reorderEnabled;
        this.onSelectPhoto = onSelectPhoto;
        this.slotsAbove = slotsAbove;
        this.slotsBehind = slotsBehind;
        this.onToFront = onToFront;
        this.onForward = onForward;
        this.onBackward = onBackward;
        this.onToBack = onToBack;
    }

    /**
     * Variant 0 stores onClick in onToFront, source in decorationState, modifier in slots, content
     * in selectedPhotoId, shape in onSelectPhoto, and the remaining arguments in the later slots
     * in order.
     */
    public LayerPanelContent(yo4 onClick, b32 source, pr6 modifier, boolean enabled, op4 content, cu9 shape,
            os1 colors, qs1 elevation, ft0 border, q10 padding, if7 interactionSource, int changed) {
        variant = 0;
        this.onToFront = onClick;
        this.decorationState = source;
        this.slots = modifier;
        this.reorderEnabled = enabled;
        this.selectedPhotoId = content;
        this.onSelectPhoto = shape;
        this.slotsAbove = colors;
        this.slotsBehind = elevation;
        this.onForward = border;
        this.onBackward = padding;
        this.onToBack = interactionSource;
    }

    /**
     * Variant 2 stores items in slots, title in selectedPhotoId, file in onForward, onClick in
     * onToFront, and the two floats in onBackward and onToBack.
     */
    public LayerPanelContent(nu1 state, List items, String title, String subtitle, String detail, ic9 status,
            boolean enabled, File file, yo4 onClick, Float startValue, Float endValue, int changed) {
        variant = 2;
        this.decorationState = state;
        this.slots = items;
        this.selectedPhotoId = title;
        this.onSelectPhoto = subtitle;
        this.slotsAbove = detail;
        this.slotsBehind = status;
        this.reorderEnabled = enabled;
        this.onForward = file;
        this.onToFront = onClick;
        this.onBackward = startValue;
        this.onToBack = endValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        iab unit = iab.a;
        switch (variant) {
            case 0:
                {
                    b32 source = (b32) decorationState;
                    pr6 modifier = (pr6) slots;
                    op4 content = (op4) selectedPhotoId;
                    cu9 shape = (cu9) onSelectPhoto;
                    os1 colors = (os1) slotsAbove;
                    qs1 elevation = (qs1) slotsBehind;
                    ft0 border = (ft0) onForward;
                    q10 padding = (q10) onBackward;
                    if7 interactionSource = (if7) onToBack;
                    m52 composer = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is only null-checked. The flags passed on come from a9c.f(25009),
                    // whatever value the caller gave.
                    int changed = a9c.f(25009);
                    bt1.g(this.onToFront, source, modifier, this.reorderEnabled, content, shape, colors, elevation,
                            border, padding, interactionSource, composer, changed);
                    return unit;
                }
            case 1:
                {
                    g42 setModifier = r9e.e;
                    g42 setCompositeKeyHash = r9e.B;
                    g42 setLocalMap = r9e.f;
                    g42 setMeasurePolicy = r9e.A;
                    FrameDecorationUi2 state = (FrameDecorationUi2) decorationState;
                    List slotList = (List) slots;
                    Integer selectedId = (Integer) selectedPhotoId;
                    ap4 onSelect = (ap4) onSelectPhoto;
                    yg6 above = (yg6) slotsAbove;
                    yg6 behind = (yg6) slotsBehind;
                    yo4 forward = (yo4) onForward;
                    yo4 backward = (yo4) onBackward;
                    yo4 toBack = (yo4) onToBack;
                    m52 composerParam = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    pm0 startAlignment = fu6.Y;
                    // When the low two bits of changed equal 2, the call may be skipped. W
                    // receives that test and the low bit; when it returns false the body is
                    // skipped and Z() runs instead. For changed = 6, 6 & 3 = 2, so skipping is
                    // allowed and forceFlag is 0.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    es4 composer = (es4) composerParam;
                    if (composer.W(forceFlag, shouldCompose)) {
                        mr6 modifier = mr6.a;
                        pr6 paddedModifier = tfd.h(modifier, 12.0F);
                        // The outer column gets 12.0F padding from tfd.h, and its children are
                        // arranged by r10 with 8.0F and start alignment.
                        l02 columnPolicy = j02.a(new r10(8.0F, true, new vg(26)), startAlignment, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        nr7 columnLocalMap = composer.m();
                        pr6 columnModifier = v7e.c(composer, paddedModifier);
                        f52.u.getClass();
                        // Every container here follows the same node pattern. j0 opens the node; l
                        // creates it when composer.S reports inserting, and s0 is used otherwise.
                        // Measure policy, local map, key hash and modifier are then set in that
                        // order, and a later r(true) closes the node. This column closes at the
                        // end of the body.
                        composer.j0();
                        boolean inserting = composer.S;
                        do5 nodeFactory = vx5.b1;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        vnd.d(composer, setLocalMap, columnLocalMap);
                        az1.p(columnKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, columnModifier);
                        qm0 centerAlignment = fu6.Q;
                        m89 headerPolicy = l89.a(u10.a, centerAlignment, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        nr7 headerLocalMap = composer.m();
                        pr6 headerModifier = v7e.c(composer, modifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, headerPolicy);
                        vnd.d(composer, setLocalMap, headerLocalMap);
                        az1.p(headerKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, headerModifier);
                        j95.a(asd.b(), null, b0a.n(modifier, 18.0F), 0L, composer, 432, 8);
                        String title = az1.g(6.0F, R.string.editor_layers_title, composer, composer, modifier);
                        fe3 localTheme = ki6.a;
                        lxa titleStyle = ((ii6) composer.k(localTheme)).b.m;
                        mwa.b(title, null, 0L, 0L, qd4.Q, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131006);
                        // Closes the header row.
                        composer.r(true);
                        // A non-null decoration state switches to the ordered layer list. Each f0
                        // group opened below is closed by a matching r(false). Branches that draw
                        // nothing still open and close their own keyed group, so the group
                        // structure stays the same shape on every path.
                        if (state != null) {
                            composer.f0(2014923209);
                            Iterable slotIterable = (Iterable) slotList;
                            // The map's capacity is rg6.g of pz1.d(slots, 10), raised to at least
                            // 16, so a result of 5 starts the map at 16.
                            int slotCapacity = rg6.g(pz1.d(slotIterable, 10));
                            int slotMapCapacity = slotCapacity < 16 ? 16 : slotCapacity;
                            LinkedHashMap slotsById = new LinkedHashMap<>(slotMapCapacity);
                            for (Object element : slotIterable) {
                                // Keys are the decimal string of the slot id, so id 42 becomes
                                // "42", because ref.getId() is looked up in this map as a string.
                                // When an id repeats, the later slot replaces the earlier one.
                                slotsById.put(String.valueOf(((PhotoSlot) element).getId()), element);
                            }
                            Iterable decorationIterable = (Iterable) state.decorations;
                            int decorationCapacity = rg6.g(pz1.d(decorationIterable, 10));
                            int decorationMapCapacity = decorationCapacity >= 16 ? decorationCapacity : 16;
                            LinkedHashMap decorationsById = new LinkedHashMap<>(decorationMapCapacity);
                            for (Object element : decorationIterable) {
                                // Decorations are keyed by their own id, and a repeated id keeps
                                // the last decoration.
                                decorationsById.put(((FrameDecoration) element).getId(), element);
                            }
                            l02 layerPolicy = j02.a(new r10(6.0F, true, new vg(26)), startAlignment, composer, 6);
                            int layerKeyHash = Long.hashCode(composer.T);
                            nr7 layerLocalMap = composer.m();
                            pr6 layerModifier = v7e.c(composer, modifier);
                            f52.u.getClass();
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, layerPolicy);
                            vnd.d(composer, setLocalMap, layerLocalMap);
                            az1.p(layerKeyHash, composer, setCompositeKeyHash, composer);
                            vnd.d(composer, setModifier, layerModifier);
                            composer.f0(-1024314324);
                            ArrayList layers = state.layers;
                            // Layers are listed from the top-most one down.
                            Iterator iterator = new yg6(layers).iterator();
                            while (true) {
                                // Walks state.layers backwards through the wrapped ListIterator,
                                // so the last entry, at index size - 1, is drawn first. The
                                // forward and backward limits computed further down use the same
                                // order.
                                ListIterator listIterator = (ListIterator) ((i59) iterator).b;
                                if (!listIterator.hasPrevious()) {
                                    break;
                                }
                                FrameLayerRef ref = (FrameLayerRef) listIterator.previous();
                                // Each ref gets its own group, keyed by composer.I of its kind and
                                // id and closed by the r(false) after the switch.
                                composer.d0(-1190138781, composer.I(ref.getKind(), ref.getId()));
                                FrameLayerKind kind = ref.getKind();
                                switch (kind) {
                                    case ARTWORK:
                                        composer.f0(-1190136665);
                                        LayerItemsKt.ArtworkLayerItem(composer, 0);
                                        composer.r(false);
                                        break;
                                    case PHOTO:
                                        {
                                            composer.f0(1760564779);
                                            // A photo ref with no matching slot draws nothing but
                                            // still opens and closes an inner group.
                                            PhotoSlot slot = (PhotoSlot) slotsById.get(ref.getId());
                                            if (slot == null) {
                                                composer.f0(1760564778);
                                                composer.r(false);
                                            } else {
                                                composer.f0(1760564779);
                                                int id = slot.getId();
                                                LayerItemsKt.PhotoLayerItem(slot,
                                                        selectedId != null && selectedId.intValue() == id, onSelect,
                                                        composer, 0);
                                                composer.r(false);
                                            }
                                            composer.r(false);
                                            break;
                                        }
                                    case DECORATION:
                                        {
                                            composer.f0(1760769782);
                                            FrameDecoration decoration =
                                                    (FrameDecoration) decorationsById.get(ref.getId());
                                            // The same applies to a decoration ref whose id is not
                                            // in the map.
                                            if (decoration == null) {
                                                composer.f0(1760769781);
                                                composer.r(false);
                                            } else {
                                                composer.f0(1760769782);
                                                // A decoration counts as selected when vj5.g matches
                                                // state.selectedId with its id. Only a selected row
                                                // gets a 2.0F border in the theme colour a.a.
                                                boolean selected = vj5.g(state.selectedId, decoration.getId());
                                                pr6 taggedModifier =
                                                        zkd.v(modifier, "frame_layer_decoration_" + decoration.getId());
                                                // Rows are disabled while the state is busy.
                                                boolean surfaceEnabled = !state.busy;
                                                fe3 theme = ki6.a;
                                                a89 shape = ((ii6) composer.k(theme)).c.c;
                                                long color = ((ii6) composer.k(theme)).a.l;
                                                ft0 border;
                                                if (selected) {
                                                    composer.f0(1726772358);
                                                    border = gyd.a(2.0F, ((ii6) composer.k(theme)).a.a);
                                                    composer.r(false);
                                                } else {
                                                    composer.f0(1990392556);
                                                    composer.r(false);
                                                    border = null;
                                                }
                                                // The click lambda is kept in the composer's slot.
                                                // It is rebuilt only when state, selected or
                                                // decoration reports a change, or when the slot
                                                // still holds l52.a, and p0 stores the new lambda.
                                                boolean invalid = composer.i(state) | composer.h(selected)
                                                        | composer.g(decoration);
                                                Object onClick = composer.R();
                                                if (invalid || onClick == l52.a) {
                                                    onClick = new ComposeActionLambda(state, selected, decoration, 4);
                                                    composer.p0(onClick);
                                                }
                                                // The surface uses the cached click, and its row
                                                // content is ComposeLambdaDispatcher wrapped by
                                                // n7e.h.
                                                ula.d((yo4) onClick, taggedModifier, surfaceEnabled, shape, color, 0L,
                                                        0.0F, 0.0F, border, null,
                                                        n7e.h(64637222,
                                                                new ComposeLambdaDispatcher(decoration, 9, state),
                                                                composer),
                                                        composer, 0, 736);
                                                composer.r(false);
                                            }
                                            composer.r(false);
                                            break;
                                        }
                                    default:
                                        // Any kind other than the three handled above throws
                                        // through wp3.a.
                                        throw wp3.a(composer, -1190137071, false);
                                }
                                composer.r(false);
                            }
                            v80.x(composer, false, true, false);
                        } else if (slotList.isEmpty()) {
                            composer.f0(2017446516);
                            String emptyText = lcd.j(composer, R.string.editor_layers_empty);
                            lxa emptyStyle = ((ii6) composer.k(localTheme)).b.l;
                            mwa.b(emptyText, null, ((ii6) composer.k(localTheme)).a.s, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                            composer.r(false);
                        } else {
                            // With no decoration state, the list shows photos above, then the
                            // artwork, then photos behind, in a column spaced by 5.0F.
                            composer.f0(2017707474);
                            l02 sectionPolicy = j02.a(new r10(5.0F, true, new vg(26)), startAlignment, composer, 6);
                            int sectionKeyHash = Long.hashCode(composer.T);
                            nr7 sectionLocalMap = composer.m();
                            pr6 sectionModifier = v7e.c(composer, modifier);
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, setMeasurePolicy, sectionPolicy);
                            vnd.d(composer, setLocalMap, sectionLocalMap);
                            az1.p(sectionKeyHash, composer, setCompositeKeyHash, composer);
                            vnd.d(composer, setModifier, sectionModifier);
                            // The "above" label comes before its photos. An empty list opens and
                            // closes an empty group instead.
                            if (!above.isEmpty()) {
                                composer.f0(192063425);
                                LayerItemsKt.LayerSectionLabel(
                                        lcd.j(composer, R.string.editor_layer_section_above), composer, 0);
                                for (PhotoSlot slot : (Iterable<PhotoSlot>) above) {
                                    int id = slot.getId();
                                    LayerItemsKt.PhotoLayerItem(slot,
                                            selectedId != null && selectedId.intValue() == id, onSelect, composer, 0);
                                }
                                composer.r(false);
                            } else {
                                composer.f0(192334427);
                                composer.r(false);
                            }
                            LayerItemsKt.ArtworkLayerItem(composer, 0);
                            if (!behind.isEmpty()) {
                                composer.f0(192426559);
                                // In the "behind" section the label follows its photos.
                                composer.f0(-1379265108);
                                for (PhotoSlot slot : (Iterable<PhotoSlot>) behind) {
                                    int id = slot.getId();
                                    LayerItemsKt.PhotoLayerItem(slot,
                                            selectedId != null && selectedId.intValue() == id, onSelect, composer, 0);
                                }
                                composer.r(false);
                                LayerItemsKt.LayerSectionLabel(
                                        lcd.j(composer, R.string.editor_layer_section_behind), composer, 0);
                                composer.r(false);
                            } else {
                                composer.f0(192699483);
                                composer.r(false);
                            }
                            // Closes the section column, then the group opened by f0(2017707474).
                            composer.r(true);
                            composer.r(false);
                        }
                        String selectedDecorationId;
                        FrameLayerRef selectedRef;
                        // A selected decoration takes precedence over a selected photo. With no
                        // state, the index below is -1 whatever ref is built.
                        if (state != null && (selectedDecorationId = state.selectedId) != null) {
                            FrameLayerRef.Companion.getClass();
                            selectedRef = FrameLayerRefs.decorationRef(selectedDecorationId);
                        } else if (selectedId != null) {
                            int photoId = selectedId.intValue();
                            FrameLayerRef.Companion.getClass();
                            selectedRef = FrameLayerRefs.photoRef(photoId);
                        } else {
                            selectedRef = null;
                        }
                        int selectedIndex;
                        if (state != null) {
                            // indexOf compares with equals, so the built ref must equal the entry
                            // stored in state.layers. If none matches, the index is -1.
                            selectedIndex = state.layers.indexOf(selectedRef);
                        } else {
                            selectedIndex = -1;
                        }
                        boolean reorder = this.reorderEnabled;
                        // Without state, moves are allowed whenever reorderEnabled is true. With
                        // state, the selection must be found and must not sit at the relevant end.
                        // For 4 layers, index 0 allows forward only, index 3 allows backward only,
                        // index 1 allows both, and -1 allows neither.
                        boolean canMoveBackward = reorder && (state == null || selectedIndex > 0);
                        boolean canMoveForward;
                        if (reorder && (state == null
                                || selectedIndex >= 0 && selectedIndex < state.layers.size() - 1)) {
                            canMoveForward = true;
                        } else {
                            canMoveForward = false;
                        }
                        // The action row is spaced by 6.0F and aligned by fu6.M.
                        m89 actionPolicy = l89.a(new r10(6.0F, true, new vg(26)), fu6.M, composer, 6);
                        int actionKeyHash = Long.hashCode(composer.T);
                        nr7 actionLocalMap = composer.m();
                        pr6 actionModifier = v7e.c(composer, modifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, actionPolicy);
                        vnd.d(composer, setLocalMap, actionLocalMap);
                        az1.p(actionKeyHash, composer, setCompositeKeyHash, composer);
                        vnd.d(composer, setModifier, actionModifier);
                        // The icon is built once and cached.
                        bc5 toFrontIcon = zqd.b;
                        // On first use, builds the 24 by 24 filled VerticalAlignTop icon from the
                        // path below into the static zqd.b, and later compositions reuse it.
                        if (toFrontIcon == null) {
                            ac5 builder = new ac5("Filled.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillTypeDefault = pjb.a;
                            j5a fill = new j5a(sz1.b);
                            xu5 path = new xu5(1, (byte) 0);
                            path.j(8.0F, 11.0F);
                            path.g(3.0F);
                            path.o(10.0F);
                            path.g(2.0F);
                            path.n(11.0F);
                            path.g(3.0F);
                            path.i(-4.0F, -4.0F);
                            path.i(-4.0F, 4.0F);
                            path.c();
                            path.j(4.0F, 3.0F);
                            path.o(2.0F);
                            path.g(16.0F);
                            path.n(3.0F);
                            path.f(4.0F);
                            path.c();
                            ac5.a(builder, path.b, 0, fill);
                            toFrontIcon = builder.b();
                            zqd.b = toFrontIcon;
                        }
                        String toFrontText = lcd.j(composer, R.string.editor_layer_to_front);
                        o89 rowScope = o89.a;
                        // All four buttons get the same rowScope.a(modifier, 1.0F, true), so they
                        // are laid out alike in the row.
                        pr6 toFrontModifier = rowScope.a(modifier, 1.0F, true);
                        // To-front and forward share canMoveForward, and backward and to-back
                        // share canMoveBackward.
                        LayerItemsKt.LayerActionButton(toFrontIcon, toFrontText, canMoveForward, this.onToFront,
                                toFrontModifier, composer, 0);
                        LayerItemsKt.LayerActionButton(mqd.c(), lcd.j(composer, R.string.editor_layer_forward),
                                canMoveForward, forward, rowScope.a(modifier, 1.0F, true), composer, 0);
                        LayerItemsKt.LayerActionButton(lqd.b(), lcd.j(composer, R.string.editor_layer_backward),
                                canMoveBackward, backward, rowScope.a(modifier, 1.0F, true), composer, 0);
                        // The icon is built once and cached.
                        bc5 toBackIcon = yqd.c;
                        // The VerticalAlignBottom icon is built lazily the same way and stored in
                        // yqd.c.
                        if (toBackIcon == null) {
                            ac5 builder = new ac5("Filled.VerticalAlignBottom", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillTypeDefault = pjb.a;
                            j5a fill = new j5a(sz1.b);
                            xu5 path = new xu5(1, (byte) 0);
                            path.j(16.0F, 13.0F);
                            path.g(-3.0F);
                            path.n(3.0F);
                            path.g(-2.0F);
                            path.o(10.0F);
                            path.f(8.0F);
                            path.i(4.0F, 4.0F);
                            path.i(4.0F, -4.0F);
                            path.c();
                            path.j(4.0F, 19.0F);
                            path.o(2.0F);
                            path.g(16.0F);
                            path.o(-2.0F);
                            path.f(4.0F);
                            path.c();
                            ac5.a(builder, path.b, 0, fill);
                            toBackIcon = builder.b();
                            yqd.c = toBackIcon;
                        }
                        LayerItemsKt.LayerActionButton(toBackIcon, lcd.j(composer, R.string.editor_layer_to_back),
                                canMoveBackward, toBack, rowScope.a(modifier, 1.0F, true), composer, 0);
                        // Closes the action row.
                        composer.r(true);
                        // The hint text uses body style o in theme colour a.s.
                        String hintText = lcd.j(composer, R.string.frame_design_layers_hint);
                        fe3 hintTheme = ki6.a;
                        lxa hintStyle = ((ii6) composer.k(hintTheme)).b.o;
                        mwa.b(hintText, null, ((ii6) composer.k(hintTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        // Closes the outer column opened at the top of the body.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    nu1 state = (nu1) decorationState;
                    List items = (List) slots;
                    String title = (String) selectedPhotoId;
                    String subtitle = (String) onSelectPhoto;
                    String detail = (String) slotsAbove;
                    ic9 status = (ic9) slotsBehind;
                    File file = (File) onForward;
                    Float startValue = (Float) onBackward;
                    Float endValue = (Float) onToBack;
                    m52 composer = (m52) composerArg;
                    ((Integer) changedArg).getClass();
                    // As in variant 0, changedArg is only null-checked, and a9c.f(1) supplies the
                    // flags.
                    int changed = a9c.f(1);
                    FileContentKt.FileContent(state, items, title, subtitle, detail, status, this.reorderEnabled,
                            file, this.onToFront, startValue, endValue, composer, changed);
                    return unit;
                }
        }
    }
}
