/*
 * Renders a frame preview as composable content, using two variants that share one set of captured
 * fields. The outer variant emits a fill-size container through iyd.a and passes it, as content, a
 * copy of itself with variant 0. The inner variant gets the box scope and stacks, in emission
 * order, either a single image preview or three layers: the slots behind the frame, the frame
 * image or a name fallback, and the slots above it. It then overlays the optional badges and a
 * name strip. Both variants follow the composer's group protocol: each f0 group is closed by a
 * matching r before the method returns.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.SlotFrameLayer;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.util.Collection;
import java.util.List;

public final class FramePreviewContent3 implements qp4 {
    /**
     * Chooses the branch in invoke; the outer variant always builds the inner one with 0.
     */
    public final int variant;
    public final boolean showImageOnly;
    public final FrameEntity frameEntity;
    /**
     * Raw list passed to both PhotoSlotLayout calls and to FrameImagePreview; here only its
     * emptiness is checked, and an empty list skips both slot layers.
     */
    public final List slots;
    public final float scale;
    public final FrameCanvasSpec canvasSpec;
    public final boolean showBadge;
    /**
     * Shown as a number badge only when above zero, so 0 or a negative value hides it.
     */
    public final int slotNumber;

    /**
     * The argument order differs from the field order: variant comes last.
     */
    public FramePreviewContent3(boolean showImageOnly, FrameEntity frameEntity, List slots, float scale, FrameCanvasSpec canvasSpec, boolean showBadge, int slotNumber, int variant) {
        this.variant = variant;
        this.showImageOnly = showImageOnly;
        this.frameEntity = frameEntity;
        this.slots = slots;
        this.scale = scale;
        this.canvasSpec = canvasSpec;
        this.showBadge = showBadge;
        this.slotNumber = slotNumber;
    }

    // Variant 0 draws the preview inside the constrained box; any other variant creates that box.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        iab unit = iab.a;
        switch (variant) {
            case 0: {
                xv0 boxScope = (xv0) obj;
                m52 composerParam = (m52) obj2;
                int intValue = ((Number) obj3).intValue();
                boxScope.getClass();
                // When bits 2 and 4 are both clear, the caller has not said whether the scope
                // changed, so the composer compares boxScope and records 4 for changed or 2 for
                // unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((es4) composerParam).g(boxScope) ? 4 : 2;
                }
                // shouldCompose is false only when the masked bits equal 18: scope unchanged (2),
                // bit 16 set and bit 1 clear. Example: flags of 0 become 2 after an unchanged
                // comparison, and 2 & 0x13 is 2, so the body runs; W then decides together with
                // bit 1, and if it refuses, Z skips the group.
                boolean shouldCompose = (intValue & 0x13) != 18;
                int changedBit = intValue & 1;
                es4 composer = (es4) composerParam;
                if (composer.W(changedBit, shouldCompose)) {
                    // The box's width and height go unchanged to both PhotoSlotLayout calls,
                    // together with the canvas pixel size and the scale.
                    float width = boxScope.c();
                    float height = boxScope.b();
                    boolean showImageOnly = this.showImageOnly;
                    FrameEntity frameEntity = this.frameEntity;
                    // Image-only mode replaces the whole layered frame stack with a single
                    // FrameImagePreview padded by 6.
                    if (showImageOnly) {
                        // Each branch opens its own keyed group, even when it emits nothing, so
                        // switching branches between recompositions swaps whole groups instead of
                        // mismatching their contents.
                        composer.f0(-318483662);
                        String imagePath = frameEntity.getImagePath();
                        pr6 modifierH = tfd.h(b0a.c, 6.0F);
                        FrameImagePreviewKt.FrameImagePreview(imagePath, this.slots, this.scale, modifierH, composer, 3072);
                        composer.r(false);
                    } else {
                        composer.f0(-317945254);
                        Collection collection = (Collection) this.slots;
                        boolean empty = collection.isEmpty();
                        FrameCanvasSpec frameCanvasSpec2 = this.canvasSpec;
                        // Slots on the BEHIND_FRAME layer are emitted before the frame image, so
                        // in the box's emission order the frame is drawn over them.
                        if (!empty) {
                            composer.f0(-317875256);
                            int canvasWidthPx = frameCanvasSpec2.getCanvasWidthPx();
                            int canvasHeightPx = frameCanvasSpec2.getCanvasHeightPx();
                            SlotFrameLayer slotFrameLayer = SlotFrameLayer.BEHIND_FRAME;
                            PhotoSlotLayoutKt.PhotoSlotLayout(this.slots, width, height, canvasWidthPx, canvasHeightPx, this.scale, null, slotFrameLayer, composer, 12582912, 64);
                            composer.r(false);
                        } else {
                            // Empty list: an empty group keeps the group structure the same shape
                            // as in the non-empty branch.
                            composer.f0(-317229464);
                            composer.r(false);
                        }
                        // When bca.R is false for the image path, the frame image is loaded;
                        // otherwise a fill-size box shows a text built by bca.v0 from the display
                        // name.
                        if (!bca.R(frameEntity.getImagePath())) {
                            composer.f0(-316762108);
                            // The request builder takes its Context from the composition local
                            // pi.b, stores the image path as c and passes it again to d, with 600
                            // and 600 given to e.
                            tb5 requestBuilder = new tb5((Context) composer.k(pi.b));
                            requestBuilder.c = frameEntity.getImagePath();
                            requestBuilder.e(600, 600);
                            requestBuilder.d(frameEntity.getImagePath());
                            requestBuilder.c(true);
                            h2d.a(requestBuilder.a(), null, b0a.c, null, x92.b, null, 0, composer, 1573296, 4024);
                            composer.r(false);
                        } else {
                            composer.f0(-315665979);
                            p04 fillModifier = b0a.c;
                            // These steps emit one layout node by hand. They collect the measure
                            // policy, composite key hash, locals and materialized modifier. The
                            // node is then created with the factory when the composer is inserting
                            // (S), or the current one is reused (s0). The four values are set
                            // before any child is emitted.
                            zi6 measurePolicy = lv0.c(fu6.f, false);
                            int currentCompositeKeyHash = Long.hashCode(composer.T);
                            nr7 localMap = composer.m();
                            pr6 materialized = v7e.c(composer, fillModifier);
                            f52.u.getClass();
                            do5 nodeFactory = vx5.b1;
                            composer.j0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.s0();
                            }
                            vnd.d(composer, r9e.A, measurePolicy);
                            vnd.d(composer, r9e.f, localMap);
                            vnd.d(composer, r9e.B, currentCompositeKeyHash);
                            vnd.c(composer);
                            vnd.d(composer, r9e.e, materialized);
                            mwa.b(bca.v0(2, frameEntity.getDisplayName()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composer.k(ki6.a)).b.f, composer, 0, 0, 131070);
                            // r(true) closes the node opened above and r(false) closes its
                            // enclosing keyed group; both must stay paired with j0 and f0.
                            composer.r(true);
                            composer.r(false);
                        }
                        // Slots on the ABOVE_FRAME layer are emitted after the frame image, so
                        // they appear over it.
                        if (!collection.isEmpty()) {
                            composer.f0(-315170103);
                            int canvasWidthPx2 = frameCanvasSpec2.getCanvasWidthPx();
                            int canvasHeightPx2 = frameCanvasSpec2.getCanvasHeightPx();
                            SlotFrameLayer slotFrameLayer2 = SlotFrameLayer.ABOVE_FRAME;
                            PhotoSlotLayoutKt.PhotoSlotLayout(this.slots, width, height, canvasWidthPx2, canvasHeightPx2, this.scale, null, slotFrameLayer2, composer, 12582912, 64);
                            composer.r(false);
                        } else {
                            composer.f0(-314525272);
                            composer.r(false);
                        }
                        // Closes the group opened for the layered branch under key -317945254.
                        composer.r(false);
                    }
                    // The overlays below are emitted after the content, so they lie on top of it;
                    // they run in both modes.
                    boolean showBadge = this.showBadge;
                    mr6 modifierCompanion = mr6.a;
                    if (showBadge) {
                        composer.f0(-314303901);
                        // Badge box: aligned to fu6.d inside the scope, padded by 4, sized 20, and
                        // filled with theme color a.a in shape c89.a; its icon is sized 12 and
                        // tinted with theme color a.b.
                        pr6 badgeModifier = b0a.n(tfd.h(boxScope.a(modifierCompanion, fu6.d), 4.0F), 20.0F);
                        fe3 themeLocal = ki6.a;
                        pr6 badgeBackground = qm7.b(badgeModifier, ((ii6) composer.k(themeLocal)).a.a, c89.a);
                        zi6 measurePolicy2 = lv0.c(fu6.f, false);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.T);
                        nr7 localMap2 = composer.m();
                        pr6 materialized2 = v7e.c(composer, badgeBackground);
                        f52.u.getClass();
                        do5 nodeFactory2 = vx5.b1;
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory2);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, measurePolicy2);
                        vnd.d(composer, r9e.f, localMap2);
                        vnd.d(composer, r9e.B, currentCompositeKeyHash2);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized2);
                        bc5 badgeIcon = i3e.a();
                        long iconTint = ((ii6) composer.k(themeLocal)).a.b;
                        j95.a(badgeIcon, null, b0a.n(modifierCompanion, 12.0F), iconTint, composer, 432, 0);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(-313561048);
                        composer.r(false);
                    }
                    int slotNumber = this.slotNumber;
                    // The slot number sits in a surface aligned to fu6.b, padded by 4, with corner
                    // radius 8 and content from NumberBadgeContent.
                    if (slotNumber > 0) {
                        composer.f0(-313339739);
                        ula.a(tfd.h(boxScope.a(modifierCompanion, fu6.b), 4.0F), c89.b(8.0F), sz1.b(0.7F, sz1.b), 0L, 0.0F, 0.0F, null,
                                n7e.h(-1085438040, new NumberBadgeContent(slotNumber, 1), composer), composer, 12583296, 120);
                        composer.r(false);
                    } else {
                        composer.f0(-311645496);
                        composer.r(false);
                    }
                    // Reuses the showImageOnly value read above. The image-only marker shares the
                    // fu6.b alignment with the slot-number badge but has 24 as its second padding
                    // value, which sets the two apart.
                    if (showImageOnly) {
                        composer.f0(-311419692);
                        pr6 modifierL = tfd.l(boxScope.a(modifierCompanion, fu6.b), 4.0F, 24.0F, 0.0F, 0.0F, 12);
                        ula.a(modifierL, c89.b(8.0F), sz1.b(0.9F, b6e.c(4283215696L)), 0L, 0.0F, 0.0F, null, FramePreviewSingletons.imageOnlyBadgeContent, composer, 12583296, 120);
                        composer.r(false);
                    } else {
                        composer.f0(-309709112);
                        composer.r(false);
                    }
                    // The name strip is aligned to fu6.H and given fraction 1.0 through b0a.e. Its
                    // background is theme color p with factor 0.8, and it is padded by 2 around a
                    // text of size ikd.d(10) in style o.
                    pr6 nameModifier = b0a.e(boxScope.a(modifierCompanion, fu6.H), 1.0F);
                    fe3 themeLocal = ki6.a;
                    pr6 nameBackground = tfd.h(qm7.b(nameModifier, sz1.b(0.8F, ((ii6) composer.k(themeLocal)).a.p), zhd.a), 2.0F);
                    zi6 measurePolicy3 = lv0.c(fu6.f, false);
                    int currentCompositeKeyHash3 = Long.hashCode(composer.T);
                    nr7 localMap3 = composer.m();
                    pr6 materialized3 = v7e.c(composer, nameBackground);
                    f52.u.getClass();
                    do5 nodeFactory3 = vx5.b1;
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory3);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, measurePolicy3);
                    vnd.d(composer, r9e.f, localMap3);
                    vnd.d(composer, r9e.B, currentCompositeKeyHash3);
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, materialized3);
                    String displayName = frameEntity.getDisplayName();
                    lxa textStyle = ((ii6) composer.k(themeLocal)).b.o;
                    mwa.b(displayName, null, 0L, ikd.d(10), null, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 24576, 24576, 114670);
                    // Closes only the name strip node; unlike the optional overlays, no keyed
                    // group wraps it.
                    composer.r(true);
                } else {
                    // Z skips the whole body when the composer reports nothing to redraw.
                    composer.Z();
                }
                return unit;
            }
            default: {
                m02 scope = (m02) obj;
                m52 composerParam = (m52) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                // Unlike variant 0, this branch never compares its scope: it skips only when bit
                // 16 is set and bit 1 is clear.
                boolean shouldCompose = (intValue & 0x11) != 16;
                int changedBit = intValue & 1;
                es4 composer = (es4) composerParam;
                if (composer.W(changedBit, shouldCompose)) {
                    p04 fillModifier = b0a.c;
                    int slotNumber = this.slotNumber;
                    // A new inner instance with variant 0 carries the same fields, and n7e.h wraps
                    // it under key 552592762 as the content of the fill-size container.
                    iyd.a(fillModifier, null, n7e.h(552592762, new FramePreviewContent3(this.showImageOnly, this.frameEntity, this.slots, this.scale, this.canvasSpec, this.showBadge, slotNumber, 0), composer),
                            composer, 3078, 6);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
