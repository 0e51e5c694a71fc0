/*
 * Draws one lazy-list row per call to invoke. The kind fixed at construction picks a branch,
 * items.get(index) supplies the row's element, and payload and callback are cast to what that
 * branch expects. Each branch first folds scope and index change flags into a dirty mask, then
 * either builds its content or calls impl.Z. Parsed specs, slot lists, slot scale, click handlers
 * and actions are kept through impl.R and impl.p0, and rebuilt only when an input is reported
 * changed or the slot still holds l52.a.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.FrameEntityExtKt;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lazy list item content. {@code kind} selects what is drawn: 0 a frame card, 1 a frame slot preview,
 * 2 a studio history row, anything else a pending photocard generation.
 */
public final class PhotoboothListContent implements rp4 {
    public final int kind;
    public final List items;
    public final Object payload;
    public final Object callback;

    /**
     * Fixes kind 2, whose branch reads payload as ap4 and callback as op4, the same types these
     * parameters take.
     */
    public PhotoboothListContent(List items, ap4 payload, op4 callback) {
        this.kind = 2;
        this.items = items;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Parameter order puts callback before payload. Kind 0 expects payload ap4 and callback a
     * FrameEntity or null, kind 1 payload ap4 and callback a Set of ids, and any kind other than
     * 0, 1 or 2 payload tw6 and callback a PhotocardViewModel; a mismatch throws
     * ClassCastException when invoke casts it.
     */
    public PhotoboothListContent(List items, Object callback, Object payload, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawIndex, Object rawComposer, Object rawChanged) {
        mr6 modifier = mr6.a;
        tf3 empty = l52.a;
        iab unit = iab.a;

        switch (kind) {
            case 0: {
                dz5 itemScope = (dz5) rawScope;
                int index = ((Number) rawIndex).intValue();
                m52 composer = (m52) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                // The payload cast happens before the composition check, so a wrong type throws
                // even when the row would be skipped.
                ap4 onFrameClick = (ap4) payload;
                int dirty;
                // Bits 6 hold the scope state and bits 0x30 the index state. When the caller left
                // them zero they are filled in: 4 or 32 when the composer call returns true, 2 or
                // 16 when not. With changed 0 and nothing changed, dirty is 18, and 18 & 0x93 is
                // 18, not 146, so shouldCompose is true. It is false only with bits 2, 16 and 128
                // set and bit 1 clear, e.g. changed 146.
                if ((changed & 6) == 0) {
                    dirty = changed | (((es4) composer).g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((es4) composer).e(index) ? 32 : 16;
                }
                // Composition is skipped when neither the scope nor the index changed.
                boolean shouldCompose = (dirty & 0x93) != 146;
                es4 impl = (es4) composer;
                // impl.W decides from the low dirty bit and shouldCompose; on false only impl.Z
                // runs.
                if (impl.W(dirty & 1, shouldCompose)) {
                    FrameItem item = (FrameItem) items.get(index);
                    // Every impl.f0 in these branches is closed by an impl.r(false) before its
                    // block ends, so keep them in pairs when editing.
                    impl.f0(-1253416043);
                    FrameEntity frame = item.frame;
                    FrameEntity selectedFrame = (FrameEntity) callback;
                    // Selection compares ids, so a different FrameEntity object with the same id
                    // still counts as selected; a null callback selects nothing.
                    boolean selected = selectedFrame != null && selectedFrame.getId() == frame.getId();
                    float targetCorner = selected ? 24.0F : 18.0F;
                    fe3 themeLocal = ki6.a;
                    q9a outerCorner = oo.a(targetCorner, ((ii6) impl.k(themeLocal)).d.c(), "frameOuterCorner", impl,
                            384, 8);
                    // Derived from the current animated outer corner, not the target: at 24 it
                    // starts from 18, at 18 from 12, and t7c.c then combines it with 12.
                    float innerCornerRaw = ((a73) outerCorner.getValue()).a - 6.0F;
                    float innerCorner = ((a73) t7c.c(new a73(innerCornerRaw), new a73(12.0F))).a;
                    // Elevation targets 3 when selected and 0 otherwise, and the container color
                    // targets a.c or a.F the same way.
                    q9a elevation = oo.a(selected ? 3.0F : 0.0F, asd.f(0.8F, 1500.0F, 4, null), "frameElevation",
                            impl, 432, 8);
                    long targetColor;
                    if (selected) {
                        impl.f0(-1252690024);
                        targetColor = ((ii6) impl.k(themeLocal)).a.c;
                        impl.r(false);
                    } else {
                        impl.f0(-1252586856);
                        targetColor = ((ii6) impl.k(themeLocal)).a.F;
                        impl.r(false);
                    }
                    q9a containerColor = oz9.a(targetColor, ((ii6) impl.k(themeLocal)).d.d(), "frameContainerColor",
                            impl, 384, 8);
                    boolean paperChanged = impl.g(frame.getPaperSize());
                    Object specCache = impl.R();
                    // parse reruns only when impl.g reports a new paper size or the slot from
                    // impl.R still holds the l52.a marker; otherwise the stored spec is reused.
                    if (paperChanged || specCache == empty) {
                        specCache = FrameCanvasSpec.Companion.parse(frame.getPaperSize());
                        impl.p0(specCache);
                    }
                    FrameCanvasSpec spec = (FrameCanvasSpec) specCache;
                    // Strips use a fixed 0.6666667 ratio; others use width over height as float
                    // division, e.g. 1200 by 1800 gives 0.6666667 instead of integer 0.
                    float aspectRatio = spec.isStrip() ? 0.6666667F
                            : (float) spec.getCanvasWidthPx() / spec.getCanvasHeightPx();
                    a89 outerShape = c89.b(((a73) outerCorner.getValue()).a);
                    a89 innerShape = c89.b(innerCorner);
                    long color = ((sz1) containerColor.getValue()).a;
                    ft0 border;
                    // Only a selected card gets a border, 2.5 wide in theme color a.a; unselected
                    // cards pass null.
                    if (selected) {
                        impl.f0(-1251674805);
                        border = gyd.a(2.5F, ((ii6) impl.k(themeLocal)).a.a);
                        impl.r(false);
                    } else {
                        impl.f0(-1251560322);
                        impl.r(false);
                        border = null;
                    }
                    float elevationValue = ((a73) elevation.getValue()).a;
                    pr6 cardModifier = zk6.a(modifier, aspectRatio, false);
                    // Using | rather than || makes both impl.g calls run on every pass, even when
                    // the first already returned true.
                    boolean clickChanged = impl.g(onFrameClick) | impl.g(frame);
                    Object clickCache = impl.R();
                    if (clickChanged || clickCache == empty) {
                        clickCache = new FrameClickHandler(onFrameClick, frame, 0);
                        impl.p0(clickCache);
                    }
                    // The card uses the animated outer shape, color and elevation, while
                    // FrameCardContent gets the inner shape built from the same animated value, so
                    // both corners move together.
                    ula.d((yo4) clickCache, cardModifier, false, outerShape, color, 0L, 0.0F, elevationValue, border,
                            null, n7e.h(1230335709, new FrameCardContent(spec, frame, item, innerShape, selected), impl),
                            impl, 0, 612);
                    impl.r(false);
                } else {
                    impl.Z();
                }
                return unit;
            }

            case 1: {
                dz5 itemScope = (dz5) rawScope;
                int index = ((Number) rawIndex).intValue();
                m52 composer = (m52) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                ap4 onFrameClick = (ap4) payload;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((es4) composer).g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((es4) composer).e(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                es4 impl = (es4) composer;
                if (impl.W(dirty & 1, shouldCompose)) {
                    FrameEntity frame = (FrameEntity) items.get(index);
                    impl.f0(-725442015);
                    boolean selected = ((Set) callback).contains(frame.getId());
                    // SlotDefinitions.parse reruns only when the slot definition value changes or
                    // nothing is stored yet, the same scheme as the spec.
                    boolean slotsChanged = impl.g(frame.getSlotDefinitions());
                    Object slotsCache = impl.R();
                    if (slotsChanged || slotsCache == empty) {
                        slotsCache = SlotDefinitions.parse(frame.getSlotDefinitions());
                        impl.p0(slotsCache);
                    }
                    List slots = (List) slotsCache;
                    // Slots sharing an order count once.
                    HashSet seenOrders = new HashSet<>();
                    ArrayList distinctSlots = new ArrayList<>();
                    // The first occurrence wins: orders 1, 1, 2 keep the first and third slot and
                    // give distinctCount 2, while the full slots list still goes to the preview.
                    for (Object slot : slots) {
                        if (seenOrders.add(((PhotoSlot) slot).getOrder())) {
                            distinctSlots.add(slot);
                        }
                    }
                    int distinctCount = distinctSlots.size();
                    boolean paperChanged = impl.g(frame.getPaperSize());
                    Object specCache = impl.R();
                    if (paperChanged || specCache == empty) {
                        specCache = FrameCanvasSpec.Companion.parse(frame.getPaperSize());
                        impl.p0(specCache);
                    }
                    FrameCanvasSpec spec = (FrameCanvasSpec) specCache;
                    int id = frame.getId();
                    long updatedAt = frame.getUpdatedAt();
                    Integer slotCanvasWidth = frame.getSlotCanvasWidth();
                    Integer slotCanvasHeight = frame.getSlotCanvasHeight();
                    // The slot scale depends on five inputs (id, update time, slot canvas width
                    // and height, and spec), so a change in any of them recomputes slotScale.
                    boolean scaleChanged = impl.e(id) | impl.f(updatedAt) | impl.g(slotCanvasWidth)
                            | impl.g(slotCanvasHeight) | impl.g(spec);
                    Object scaleCache = impl.R();
                    if (scaleChanged || scaleCache == empty) {
                        scaleCache = FrameEntityExtKt.slotScale(frame, spec);
                        impl.p0(scaleCache);
                    }
                    float slotScale = ((Number) scaleCache).floatValue();
                    boolean strip = spec.isStrip();
                    pr6 ratioModifier = zk6.a(modifier,
                            strip ? 0.6666667F : (float) spec.getCanvasWidthPx() / spec.getCanvasHeightPx(), false);
                    boolean clickChanged = impl.g(onFrameClick) | impl.g(frame);
                    Object clickCache = impl.R();
                    if (clickChanged || clickCache == empty) {
                        clickCache = new FrameClickHandler(onFrameClick, frame, 1);
                        impl.p0(clickCache);
                    }
                    // The click handler is attached through t8c.b on top of the ratio modifier,
                    // unlike case 0, where ula.d receives it directly.
                    pr6 cardModifier = t8c.b(ratioModifier, false, null, (yo4) clickCache, 15);
                    fe3 themeLocal;
                    long containerColor;
                    // themeLocal is assigned in both branches so the border branch below can read
                    // it; the color is a.c when selected and a.p otherwise.
                    if (selected) {
                        impl.f0(1500662624);
                        themeLocal = ki6.a;
                        containerColor = ((ii6) impl.k(themeLocal)).a.c;
                    } else {
                        impl.f0(1500664151);
                        themeLocal = ki6.a;
                        containerColor = ((ii6) impl.k(themeLocal)).a.p;
                    }
                    impl.r(false);
                    cp1 colors = e2e.i(containerColor, impl, 0);
                    ft0 border;
                    // Selected cards get a 3-wide border in theme color a.a, others the border
                    // from e2e.h.
                    if (selected) {
                        impl.f0(1500666885);
                        border = gyd.a(3.0F, ((ii6) impl.k(themeLocal)).a.a);
                    } else {
                        impl.f0(1500669156);
                        border = e2e.h(false, impl, 1);
                    }
                    impl.r(false);
                    // The preview receives both the full slots list and distinctCount, plus strip,
                    // scale, spec and selection.
                    j2e.g(cardModifier, null, colors, null, border,
                            n7e.h(-1227886300, new FrameSlotPreviewContent(strip, frame, slots, slotScale, spec,
                                    selected, distinctCount, 1), impl),
                            impl, 196608, 10);
                    impl.r(false);
                } else {
                    impl.Z();
                }
                return unit;
            }

            case 2: {
                // This branch casts its scope to vz5, not dz5, and passes the row, payload and
                // callback straight to StudioHistoryItem.
                vz5 itemScope = (vz5) rawScope;
                int index = ((Number) rawIndex).intValue();
                m52 composer = (m52) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((es4) composer).g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((es4) composer).e(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                es4 impl = (es4) composer;
                if (impl.W(dirty & 1, shouldCompose)) {
                    StudioHistoryRow row = (StudioHistoryRow) items.get(index);
                    impl.f0(202139249);
                    StudioHistoryListKt.StudioHistoryItem(row, (ap4) payload, (op4) callback, impl, 0);
                    impl.r(false);
                } else {
                    impl.Z();
                }
                return unit;
            }

            default: {
                dz5 itemScope = (dz5) rawScope;
                int index = ((Number) rawIndex).intValue();
                m52 composer = (m52) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                // Both payload and callback are cast before the composition check, so a wrong type
                // throws even when the row would be skipped.
                tw6 state = (tw6) payload;
                PhotocardViewModel viewModel = (PhotocardViewModel) callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((es4) composer).g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((es4) composer).e(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                es4 impl = (es4) composer;
                if (impl.W(dirty & 1, shouldCompose)) {
                    PhotocardPendingGeneration generation = (PhotocardPendingGeneration) items.get(index);
                    impl.f0(-1385388478);
                    // The view model and generation are compared with impl.i and state with
                    // impl.g; a change in any of the three replaces the remembered action.
                    boolean actionChanged = impl.i(viewModel) | impl.i(generation) | impl.g(state);
                    Object actionCache = impl.R();
                    if (actionChanged || actionCache == empty) {
                        actionCache = new PendingGenerationAction(viewModel, generation, state, 4);
                        impl.p0(actionCache);
                    }
                    j2e.d((yo4) actionCache, null, false, null, null, null,
                            n7e.h(553596740, new PendingGenerationContent(generation, 1), impl), impl, 12582912);
                    impl.r(false);
                } else {
                    impl.Z();
                }
                return unit;
            }
        }
    }
}
