/*
 * Composable content lambda that fits a frame preview into its box and, when a QR slot exists,
 * lays a QR code image over it with offset and pointer-input handling. invoke scales the width by
 * height model to the box, emits FramePreview, then opens a nested box holding the QR bitmap or a
 * fallback icon. Every object it builds is kept between calls by reading impl.R(), comparing with
 * the l52.a sentinel and saving with impl.p0. The variant field picks between two near-identical
 * paths that differ in margin factor, icon cap and label, the variant numbers passed to helper
 * classes, and a trailing l1e.a call.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.norvilor.photobooth.data.database.QrSlot;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Instances hold only final fields set once in the constructor and read only inside invoke.
 */
public final class QrSlotPreviewLambda implements qp4 {
    public final String label;
    public final ri4 modifier;
    public final List extras;
    public final Integer limit;
    public final ap4 shape;
    public final qp4 content;
    public final qp4 overlay;
    /**
     * 0 selects the first branch of invoke; every other value falls to the default branch.
     */
    public final int variant;
    /**
     * Model width and height divide the available space; a zero turns that ratio into Infinity, or
     * NaN when the available space is also zero, through float division.
     */
    public final int width;
    public final int height;
    /**
     * The QR overlay is built only when hasSlot is true and slot is non-null; either condition
     * alone skips it.
     */
    public final boolean hasSlot;
    public final QrSlot slot;
    /**
     * Passed to SlotDragHandler; a change reported by impl.g causes the handler to be rebuilt.
     */
    public final op4 position;

    /**
     * Parameter order differs from field order: width and height come first and variant last.
     */
    public QrSlotPreviewLambda(
        int width,
        int height,
        String label,
        ri4 modifier,
        List extras,
        Integer limit,
        ap4 shape,
        qp4 content,
        qp4 overlay,
        boolean hasSlot,
        QrSlot slot,
        op4 position,
        int variant
    ) {
        this.variant = variant;
        this.width = width;
        this.height = height;
        this.label = label;
        this.modifier = modifier;
        this.extras = extras;
        this.limit = limit;
        this.shape = shape;
        this.content = content;
        this.overlay = overlay;
        this.hasSlot = hasSlot;
        this.slot = slot;
        this.position = position;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerObj, Object changedObj) {
        // Each value read back with impl.R() is compared by reference to this object; a match
        // means nothing is stored yet, so a new value is built and saved with impl.p0.
        tf3 sentinel = l52.a;
        // Passed to impl.l each time a box is opened while impl.S is true; otherwise impl.s0() is
        // called.
        do5 color = vx5.b1;

        switch (variant) {
            case 0: {
                // Calling getClass on a null boxScope throws NullPointerException before anything
                // is emitted.
                boxScope.getClass();
                m52 composer = (m52) composerObj;
                int flags = (Integer) changedObj;
                // When both bits under mask 6 are clear, they are filled from impl.g(boxScope): 4
                // if it returns true, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= ((es4) composer).g(boxScope) ? 4 : 2;
                }
                // False only when the bits under mask 0x13 equal 0x12 exactly, e.g. flags 0x16
                // masks to 0x12 giving false, while 0x14 masks to 0x10 giving true.
                boolean shouldDraw = (flags & 0x13) != 18;
                es4 impl = (es4) composer;
                if (impl.W(flags & 1, shouldDraw)) {
                    // Taking 95 percent of each box measure leaves a margin, and the smaller ratio
                    // makes the model fit both ways: box 1000 by 800 with model 600 by 400 gives
                    // min(950/600, 760/400) = min(1.583, 1.9), about 1.583.
                    float availableW = ((xv0) boxScope).b() * 0.95F;
                    float modelW = (float) width;
                    float availableH = ((xv0) boxScope).c() * 0.95F;
                    float modelH = (float) height;
                    float scale = Math.min(availableW / modelW, availableH / modelH);
                    // Both model dimensions are multiplied by the same scale, so the aspect ratio
                    // is kept; with the numbers above that is 950 by about 633.
                    pr6 sizeModifier = fyd.a(
                        q4e.a(b0a.o(mr6.a, modelH * scale, modelW * scale), zhd.a),
                        1.0F, wz1.g, zhd.a
                    );
                    zi6 boxLayoutBuilder = lv0.c(fu6.b, false);
                    int localIdentity = Long.hashCode(impl.T);
                    nr7 builtComposition = impl.m();
                    pr6 finalModifier = v7e.c(impl, sizeModifier);
                    f52.u.getClass();
                    // The layout builder, the impl.m() result and the modifier are captured before
                    // j0 and then handed to vnd.d and az1.p under the r9e keys; this group stays
                    // open until the r(true) at the end of the branch.
                    impl.j0();
                    if (impl.S) {
                        impl.l(color);
                    } else {
                        impl.s0();
                    }
                    vnd.d(impl, r9e.A, boxLayoutBuilder);
                    vnd.d(impl, r9e.f, builtComposition);
                    az1.p(localIdentity, impl, r9e.B, impl);
                    vnd.d(impl, r9e.e, finalModifier);
                    // FramePreview receives the computed scale, so the frame and the slot overlay
                    // below share one scale factor.
                    FramePreviewKt.FramePreview(label, modifier, extras, limit, scale, shape, content, overlay, impl, 6);
                    // Each side opens f0 with its own integer key and closes it with r(false); the
                    // slot side closes only after its nested box is closed.
                    if (!hasSlot || slot == null) {
                        impl.f0(219430183);
                        impl.r(false);
                    } else {
                        impl.f0(213780464);
                        // Slot size in model units times scale, e.g. size 200 at scale 1.583 gives
                        // about 316.7, used for the overlay size and the fallback icon.
                        float slotSize = (float) slot.getSize() * scale;
                        // Both states start at 0 from ys5.g and are created only on the first
                        // pass; the two reads happen in this fixed order each time.
                        Object zoomA = impl.R();
                        if (zoomA == sentinel) {
                            zoomA = ys5.g(0.0F, impl);
                        }

                        uh7 zoomState = (uh7) zoomA;
                        Object zoomB = impl.R();
                        if (zoomB == sentinel) {
                            zoomB = ys5.g(0.0F, impl);
                        }

                        uh7 panState = (uh7) zoomB;
                        pw2 localDensity = (pw2) impl.k(k62.h);
                        // True when impl.e reports a changed slot size, which forces the bitmap to
                        // be rebuilt even when one is already stored.
                        boolean invalidate = impl.e(slot.getSize());
                        Object qrBitmap = impl.R();
                        if (invalidate || qrBitmap == sentinel) {
                            // Render the preview QR code at the slot's pixel size; failures leave no image
                            try {
                                // Margin 1 and error correction level M, collected into a
                                // LinkedHashMap by rg6.j.
                                fh7[] hintPairs = new fh7[]{
                                    new fh7(ji3.MARGIN, 1),
                                    new fh7(ji3.ERROR_CORRECTION, hl3.M)
                                };
                                LinkedHashMap hintMap = rg6.j(hintPairs);
                                String qrContent = AppConfig2.getBaseUrl() + "/gallery/preview";
                                // The matrix is requested at size by size, so every bitmap pixel
                                // below looks up exactly one matrix cell.
                                op0 matrix = a9b.h(qrContent, ch0.QR_CODE, slot.getSize(), slot.getSize(), hintMap);
                                // A size of zero or less makes Bitmap.createBitmap throw
                                // IllegalArgumentException, which the catch turns into a null
                                // image.
                                Bitmap bitmapInternal = Bitmap.createBitmap(slot.getSize(), slot.getSize(), Bitmap.Config.ARGB_8888);

                                for (int y = 0; y < slot.getSize(); y++) {
                                    for (int x = 0; x < slot.getSize(); x++) {
                                        // -16777216 is opaque black (0xFF000000) and -1 is opaque
                                        // white; one setPixel call per pixel means 40,000 calls
                                        // for size 200.
                                        bitmapInternal.setPixel(x, y, matrix.a(x, y) ? -16777216 : -1);
                                    }
                                }

                                qrBitmap = new ik(bitmapInternal);
                            } catch (Exception ex) {
                                // The null is still saved by p0, so a failed encoding is not
                                // retried until the slot size changes.
                                qrBitmap = null;
                            }

                            impl.p0(qrBitmap);
                        }

                        // Casting a stored null yields null; the image branch below checks for it.
                        ik panResetOnDoubleTap = (ik) qrBitmap;
                        // Slot X and Y go to r4d.f together with the stored SlotOffsetEffect.
                        Integer rotationRate = slot.getX();
                        Integer metadata = slot.getY();
                        Object sensorManager = impl.R();
                        if (sensorManager == sentinel) {
                            // Built only on the first pass with the two states; this branch passes
                            // variant 0.
                            sensorManager = new SlotOffsetEffect(zoomState, panState, null, 0);
                            impl.p0(sensorManager);
                        }

                        r4d.f(rotationRate, metadata, (op4) sensorManager, impl);
                        // Uses | rather than || so impl.g and impl.d run for all three values on
                        // every pass; short-circuiting would skip the later calls once one
                        // returned true.
                        boolean iconResId = impl.g(localDensity) | impl.g(slot) | impl.d(scale);
                        Object iconRef = impl.R();
                        if (iconResId || iconRef == sentinel) {
                            // Rebuilt when density, slot or scale changes; it receives both states
                            // and this branch passes variant 1.
                            iconRef = new SlotOffsetLambda(localDensity, slot, scale, zoomState, panState, 1);
                            impl.p0(iconRef);
                        }

                        // Sized to slotSize, then bordered with width 2 in the theme color and a
                        // c89.b(4.0F) shape, then q4e.a is applied with the same shape.
                        pr6 qrOverlay = b0a.n(
                            tdd.b(mr6.a, (ap4) iconRef), slotSize
                        );
                        fe3 appThemeLocal = ki6.a;
                        pr6 finalModifier2 = q4e.a(
                            fyd.a(
                                qrOverlay, 2.0F, ((ii6) impl.k(appThemeLocal)).a.j, c89.b(4.0F)
                            ),
                            c89.b(4.0F)
                        );
                        // Same non-short-circuit pattern as above, over scale, position and
                        // density.
                        boolean invalidate3 = impl.d(scale) | impl.g(position) | impl.g(localDensity);
                        Object gestureHandler = impl.R();
                        if (invalidate3 || gestureHandler == sentinel) {
                            gestureHandler = new SlotDragHandler(scale, position, zoomState, panState, localDensity, 0);
                            impl.p0(gestureHandler);
                        }

                        // Scale is boxed to Float and passed to pma.a together with the handler,
                        // cast to the Compose PointerInputEventHandler type.
                        pr6 finalModifier3 = pma.a(finalModifier2, (Float) scale, (PointerInputEventHandler) gestureHandler);
                        rm0 boxBuilder2 = fu6.f;
                        // fu6.f is reused below for the error box.
                        zi6 finalModifier4 = lv0.c(boxBuilder2, false);
                        int builtLocalsCache = Long.hashCode(impl.T);
                        nr7 builtCompositionx = impl.m();
                        pr6 builtFinalModifier = v7e.c(impl, finalModifier3);
                        f52.u.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(color);
                        } else {
                            impl.s0();
                        }

                        vnd.d(impl, r9e.A, finalModifier4);
                        vnd.d(impl, r9e.f, builtCompositionx);
                        az1.p(builtLocalsCache, impl, r9e.B, impl);
                        vnd.d(impl, r9e.e, builtFinalModifier);
                        // Null here only comes from a failed encoding or a size of zero or less.
                        if (qrBitmap != null) {
                            impl.f0(-401722833);
                            // Draws the stored image with the content description "QR Preview".
                            bmd.b(panResetOnDoubleTap, "QR Preview", b0a.c, x92.b, impl, 25008, 104);
                            impl.r(false);
                        } else {
                            impl.f0(-401208481);
                            // Error box background is the theme color passed through sz1.b with
                            // 0.18.
                            pr6 errorBoxModifier = qm7.b(
                                b0a.c,
                                sz1.b(0.18F, ((ii6) impl.k(appThemeLocal)).a.j),
                                zhd.a
                            );
                            zi6 erroBoxBuilder = lv0.c(boxBuilder2, false);
                            int localIdentityErrorBox = Long.hashCode(impl.T);
                            nr7 builtCompositionL = impl.m();
                            pr6 builtModifierErrorBox = v7e.c(impl, errorBoxModifier);
                            impl.j0();
                            if (impl.S) {
                                impl.l(color);
                            } else {
                                impl.s0();
                            }

                            vnd.d(impl, r9e.A, erroBoxBuilder);
                            vnd.d(impl, r9e.f, builtCompositionL);
                            az1.p(localIdentityErrorBox, impl, r9e.B, impl);
                            vnd.d(impl, r9e.e, builtModifierErrorBox);
                            bc5 errorPainter = e1c.c();
                            Object errorPainter2 = impl.k(appThemeLocal);
                            long itemSize = ((ii6) errorPainter2).a.j;
                            // With slotSize 30 the half is 15 and is used; with 316.7 the half is
                            // about 158, so 20 is used.
                            a73 adjustedSQRSize = new a73(slotSize * 0.5F);
                            float dpSize = 20.0F;
                            a73 adjustedDpSize = new a73(dpSize);
                            // Icon is half the slot size, capped at the fixed size
                            a73 iconSize = adjustedSQRSize.compareTo(adjustedDpSize) > 0 ? adjustedDpSize : adjustedSQRSize;
                            j95.a(
                                errorPainter, "QR", b0a.n(mr6.a, iconSize.a), itemSize, impl, 48, 0
                            );
                            // Closes the error box first with r(true), then its f0 group with
                            // r(false).
                            impl.r(true);
                            impl.r(false);
                        }

                        // Closes the nested QR box, then the slot-side f0 group.
                        impl.r(true);
                        impl.r(false);
                    }

                    // Closes the outer box opened before FramePreview.
                    impl.r(true);
                } else {
                    // When W returns false, Z runs and nothing is emitted.
                    impl.Z();
                }

                return iab.a;
            }
            // Same steps as the first branch except a 0.98 margin, the helper variant numbers, an
            // icon cap of 24 with label "QR Slot", other f0 keys and a trailing l1e.a call.
            default: {
                boxScope.getClass();
                m52 composer = (m52) composerObj;
                int flags = (Integer) changedObj;
                if ((flags & 6) == 0) {
                    flags |= ((es4) composer).g(boxScope) ? 4 : 2;
                }
                boolean shouldDraw = (flags & 0x13) != 18;
                es4 impl = (es4) composer;
                if (impl.W(flags & 1, shouldDraw)) {
                    // Box 1000 by 800 with model 600 by 400 gives min(980/600, 784/400) =
                    // min(1.633, 1.96), about 1.633.
                    float availableW = ((xv0) boxScope).b() * 0.98F;
                    float modelW = (float) width;
                    float availableH = ((xv0) boxScope).c() * 0.98F;
                    float modelH = (float) height;
                    float scale = Math.min(availableW / modelW, availableH / modelH);
                    pr6 sizeModifier = fyd.a(
                        q4e.a(b0a.o(mr6.a, modelH * scale, modelW * scale), zhd.a),
                        1.0F, wz1.g, zhd.a
                    );
                    zi6 boxLayoutBuilder = lv0.c(fu6.b, false);
                    int localIdentity = Long.hashCode(impl.T);
                    nr7 builtComposition = impl.m();
                    pr6 finalModifier = v7e.c(impl, sizeModifier);
                    f52.u.getClass();
                    impl.j0();
                    if (impl.S) {
                        impl.l(color);
                    } else {
                        impl.s0();
                    }
                    vnd.d(impl, r9e.A, boxLayoutBuilder);
                    vnd.d(impl, r9e.f, builtComposition);
                    az1.p(localIdentity, impl, r9e.B, impl);
                    vnd.d(impl, r9e.e, finalModifier);
                    FramePreviewKt.FramePreview(label, modifier, extras, limit, scale, shape, content, overlay, impl, 6);
                    if (!hasSlot || slot == null) {
                        impl.f0(1607410974);
                        impl.r(false);
                    } else {
                        impl.f0(1601213485);
                        float slotSize = (float) slot.getSize() * scale;
                        Object zoomA = impl.R();
                        if (zoomA == sentinel) {
                            zoomA = ys5.g(0.0F, impl);
                        }

                        uh7 zoomState = (uh7) zoomA;
                        Object zoomB = impl.R();
                        if (zoomB == sentinel) {
                            zoomB = ys5.g(0.0F, impl);
                        }

                        uh7 panState = (uh7) zoomB;
                        pw2 localDensity = (pw2) impl.k(k62.h);
                        boolean invalidate = impl.e(slot.getSize());
                        Object qrBitmap = impl.R();
                        if (invalidate || qrBitmap == sentinel) {
                            // Render the preview QR code at the slot's pixel size; failures leave no image
                            try {
                                fh7[] hintPairs = new fh7[]{
                                    new fh7(ji3.MARGIN, 1),
                                    new fh7(ji3.ERROR_CORRECTION, hl3.M)
                                };
                                LinkedHashMap hintMap = rg6.j(hintPairs);
                                String qrContent = AppConfig2.getBaseUrl() + "/gallery/preview";
                                op0 matrix = a9b.h(qrContent, ch0.QR_CODE, slot.getSize(), slot.getSize(), hintMap);
                                Bitmap bitmapInternal = Bitmap.createBitmap(slot.getSize(), slot.getSize(), Bitmap.Config.ARGB_8888);

                                for (int y = 0; y < slot.getSize(); y++) {
                                    for (int x = 0; x < slot.getSize(); x++) {
                                        bitmapInternal.setPixel(x, y, matrix.a(x, y) ? -16777216 : -1);
                                    }
                                }

                                qrBitmap = new ik(bitmapInternal);
                            } catch (Exception ex) {
                                qrBitmap = null;
                            }

                            impl.p0(qrBitmap);
                        }

                        ik panResetOnDoubleTap = (ik) qrBitmap;
                        Integer rotationRate = slot.getX();
                        Integer metadata = slot.getY();
                        Object sensorManager = impl.R();
                        if (sensorManager == sentinel) {
                            // This branch passes variant 1 here, 0 to SlotOffsetLambda and 1 to
                            // SlotDragHandler, the reverse of the first branch.
                            sensorManager = new SlotOffsetEffect(zoomState, panState, null, 1);
                            impl.p0(sensorManager);
                        }

                        r4d.f(rotationRate, metadata, (op4) sensorManager, impl);
                        boolean iconResId = impl.g(localDensity) | impl.g(slot) | impl.d(scale);
                        Object iconRef = impl.R();
                        if (iconResId || iconRef == sentinel) {
                            iconRef = new SlotOffsetLambda(localDensity, slot, scale, zoomState, panState, 0);
                            impl.p0(iconRef);
                        }

                        pr6 qrOverlay = b0a.n(
                            tdd.b(mr6.a, (ap4) iconRef), slotSize
                        );
                        fe3 appThemeLocal = ki6.a;
                        pr6 finalModifier2 = q4e.a(
                            fyd.a(
                                qrOverlay, 2.0F, ((ii6) impl.k(appThemeLocal)).a.j, c89.b(4.0F)
                            ),
                            c89.b(4.0F)
                        );
                        boolean invalidate3 = impl.d(scale) | impl.g(position) | impl.g(localDensity);
                        Object gestureHandler = impl.R();
                        if (invalidate3 || gestureHandler == sentinel) {
                            gestureHandler = new SlotDragHandler(scale, position, zoomState, panState, localDensity, 1);
                            impl.p0(gestureHandler);
                        }

                        pr6 finalModifier3 = pma.a(finalModifier2, (Float) scale, (PointerInputEventHandler) gestureHandler);
                        rm0 boxBuilder2 = fu6.f;
                        zi6 finalModifier4 = lv0.c(boxBuilder2, false);
                        int builtLocalsCache = Long.hashCode(impl.T);
                        nr7 builtCompositionx = impl.m();
                        pr6 builtFinalModifier = v7e.c(impl, finalModifier3);
                        f52.u.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(color);
                        } else {
                            impl.s0();
                        }

                        vnd.d(impl, r9e.A, finalModifier4);
                        vnd.d(impl, r9e.f, builtCompositionx);
                        az1.p(builtLocalsCache, impl, r9e.B, impl);
                        vnd.d(impl, r9e.e, builtFinalModifier);
                        if (qrBitmap != null) {
                            impl.f0(-1840519484);
                            bmd.b(panResetOnDoubleTap, "QR Preview", b0a.c, x92.b, impl, 25008, 104);
                            impl.r(false);
                        } else {
                            impl.f0(-1839971094);
                            pr6 errorBoxModifier = qm7.b(
                                b0a.c,
                                sz1.b(0.18F, ((ii6) impl.k(appThemeLocal)).a.j),
                                zhd.a
                            );
                            zi6 erroBoxBuilder = lv0.c(boxBuilder2, false);
                            int localIdentityErrorBox = Long.hashCode(impl.T);
                            nr7 builtCompositionL = impl.m();
                            pr6 builtModifierErrorBox = v7e.c(impl, errorBoxModifier);
                            impl.j0();
                            if (impl.S) {
                                impl.l(color);
                            } else {
                                impl.s0();
                            }

                            vnd.d(impl, r9e.A, erroBoxBuilder);
                            vnd.d(impl, r9e.f, builtCompositionL);
                            az1.p(localIdentityErrorBox, impl, r9e.B, impl);
                            vnd.d(impl, r9e.e, builtModifierErrorBox);
                            bc5 errorPainter = e1c.c();
                            Object errorPainter2 = impl.k(appThemeLocal);
                            long itemSize = ((ii6) errorPainter2).a.j;
                            a73 adjustedSQRSize = new a73(slotSize * 0.5F);
                            // With slotSize 40 the half, 20, is used; with 316.7 the cap of 24 is
                            // used.
                            float dpSize = 24.0F;
                            a73 adjustedDpSize = new a73(dpSize);
                            // Icon is half the slot size, capped at the fixed size
                            a73 iconSize = adjustedSQRSize.compareTo(adjustedDpSize) > 0 ? adjustedDpSize : adjustedSQRSize;
                            j95.a(
                                errorPainter, "QR Slot", b0a.n(mr6.a, iconSize.a), itemSize, impl, 48, 0
                            );
                            impl.r(true);
                            impl.r(false);
                        }

                        impl.r(true);
                        impl.r(false);
                    }

                    // Only this branch adds l1e.a after the slot part, inside the outer box, with
                    // a fill modifier and a DrawLambdas(17) built once and saved.
                    p04 fillModifier = b0a.c;
                    Object drawCallback = impl.R();
                    if (drawCallback == sentinel) {
                        drawCallback = new DrawLambdas(17);
                        impl.p0(drawCallback);
                    }
                    l1e.a(fillModifier, (ap4) drawCallback, impl, 54);
                    // Closes the outer box after the l1e.a content.
                    impl.r(true);
                } else {
                    impl.Z();
                }

                return iab.a;
            }
        }
    }
}
