/*
 * Helpers for a photobooth app: a composable welcome screen, frame size fitting, slot order
 * allocation and layer ordering for a frame editor. The welcome screen remembers seven animated
 * values in the composer and hands them to a launched coroutine and to per-element modifiers. The
 * other methods only read their arguments and return new values, with fitSizeDefault delegating to
 * fitSize with fixed bounds.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.SlotFrameLayer;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class PhotoboothUtils {
    public static CachedValue cache;

    /**
     * Draws a centered column with the logo, a card, the brand title, a greeting and a tagline,
     * using Indonesian text when isIndo is true and English otherwise; changed carries the
     * caller's change bits and the body is skipped when the composer reports nothing to redo.
     */
    public static final void welcomeScreen(boolean isIndo, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1726983579);
        // Folds whether isIndo changed into the dirty bits that the skip check below reads.
        int dirty = changed | (composerImpl.h(isIndo) ? 4 : 2);
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            // Each animatable is created only on first composition, when the slot still holds the
            // empty sentinel, and reused afterwards; the seven start at 0, -20, 0, 40, 0, 0 and 0
            // in order.
            Object objR = composerImpl.R();
            ComposerSentinel composerSentinel = ComposerEmpty.VALUE;
            if (objR == composerSentinel) {
                objR = FlowBuilders.fromRadius(0.0f);
                composerImpl.p0(objR);
            }
            no animatable = (no) objR;
            Object objR2 = composerImpl.R();
            if (objR2 == composerSentinel) {
                objR2 = FlowBuilders.fromRadius(-20.0f);
                composerImpl.p0(objR2);
            }
            no animatable2 = (no) objR2;
            Object objR3 = composerImpl.R();
            if (objR3 == composerSentinel) {
                objR3 = FlowBuilders.fromRadius(0.0f);
                composerImpl.p0(objR3);
            }
            no animatable3 = (no) objR3;
            Object objR4 = composerImpl.R();
            if (objR4 == composerSentinel) {
                objR4 = FlowBuilders.fromRadius(40.0f);
                composerImpl.p0(objR4);
            }
            no animatable4 = (no) objR4;
            Object objR5 = composerImpl.R();
            if (objR5 == composerSentinel) {
                objR5 = FlowBuilders.fromRadius(0.0f);
                composerImpl.p0(objR5);
            }
            no animatable5 = (no) objR5;
            Object objR6 = composerImpl.R();
            if (objR6 == composerSentinel) {
                objR6 = FlowBuilders.fromRadius(0.0f);
                composerImpl.p0(objR6);
            }
            no animatable6 = (no) objR6;
            Object objR7 = composerImpl.R();
            if (objR7 == composerSentinel) {
                objR7 = FlowBuilders.fromRadius(0.0f);
                composerImpl.p0(objR7);
            }
            no animatable7 = (no) objR7;
            MotionCurve firstSpec = ThemeLocals.motion(composerImpl).primarySpec();
            MotionCurve secondSpec = ThemeLocals.motion(composerImpl).secondarySpec();
            // The animation coroutine is rebuilt when any animatable or either motion spec
            // changed, or on first composition, and then handed to the effect launcher.
            boolean zI = composerImpl.i(animatable) | composerImpl.i(firstSpec) | composerImpl.i(animatable2) | composerImpl.i(animatable3) | composerImpl.i(secondSpec) | composerImpl.i(animatable4) | composerImpl.i(animatable5) | composerImpl.i(animatable6) | composerImpl.i(animatable7);
            Object objR8 = composerImpl.R();
            if (zI || objR8 == composerSentinel) {
                objR8 = new CameraCleanupQrisCoroutine(animatable, firstSpec, animatable2, animatable3, secondSpec, animatable4, animatable5, animatable6, animatable7, null);
                composerImpl.p0(objR8);
            }
            EffectLauncher.launch(composerImpl, (op4) objR8, iab.a);
            // The column fills the available size with 32 of horizontal padding and centers its
            // children vertically.
            Modifier3 modifierC = PaddingModifiers.padding(Modifier2.FILL_MAX, 32.0f, 0.0f, 2);
            Alignment22 alignment22 = fu6.Z;
            Painter3 measurePolicy = j02.a(Arrangements.CENTER, alignment22, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocal2 compositionLocalMapM = composerImpl.m();
            Modifier3 modifierC2 = Builder.materialize(composerImpl, modifierC);
            Density2.COMPANION.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(Colors2.NODE_FACTORY);
            } else {
                composerImpl.s0();
            }
            // Writes the measure policy, composition locals, composite hash and materialized
            // modifier into the layout node that was just created or reused.
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_LOCALS, compositionLocalMapM);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_HASH, Integer.valueOf(hashCode));
            ComposeNodeSetters2.finishSetup(composerImpl);
            ComposeNodeSetters2.set(composerImpl, CompositionLocals2.SET_MODIFIER, modifierC2);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 modifier3N = Modifier2.size(modifierCompanion, 120.0f);
            // The logo modifier reads the first two animatables, so its lambda is rebuilt only
            // when one of them changes; the card, title, greeting and tagline follow the same
            // pattern with their own animatables.
            boolean zI2 = composerImpl.i(animatable) | composerImpl.i(animatable2);
            Object objR9 = composerImpl.R();
            if (zI2 || objR9 == composerSentinel) {
                objR9 = new LayerTransformLambda(animatable, animatable2, 0);
                composerImpl.p0(objR9);
            }
            AppLogo.render(FlacAudioUtils.withPointerCallback(modifier3N, (ap4) objR9), 6.0f, null, null, composerImpl, 48);
            ContentLayoutUtils.spacer(composerImpl, Modifier2.height(modifierCompanion, 40.0f));
            RoundedShape roundedShapeB = DpValues.rounded(20.0f);
            // Card background is the theme surface color at 60 percent alpha.
            long jB = Color3.withAlpha(0.6f, ThemeLocals.colors(composerImpl).surfaceColor);
            boolean zI3 = composerImpl.i(animatable7);
            Object objR10 = composerImpl.R();
            if (zI3 || objR10 == composerSentinel) {
                objR10 = new AnimationValueSetter(animatable7, 5);
                composerImpl.p0(objR10);
            }
            SurfaceCard.show(FlacAudioUtils.withPointerCallback(modifierCompanion, (ap4) objR10), roundedShapeB, jB, 0L, 0.0f, 0.0f, null, LambdaCache.cached(986515882, new FlagLambda(isIndo, 18), composerImpl), composerImpl, 12582912, 120);
            ContentLayoutUtils.spacer(composerImpl, Modifier2.height(modifierCompanion, 20.0f));
            long jD2 = TextUnitUtils.sp(44);
            TextStyles textStyles = TextStyles.HEAVY;
            long jC = TextUnitUtils.em(-1.5d);
            long j = ThemeLocals.colors(composerImpl).primaryText;
            boolean zI4 = composerImpl.i(animatable3) | composerImpl.i(animatable4);
            Object objR11 = composerImpl.R();
            if (zI4 || objR11 == composerSentinel) {
                objR11 = new LayerTransformLambda(animatable3, animatable4, 1);
                composerImpl.p0(objR11);
            }
            // Brand title at 44 sp, heavy weight and -1.5 em letter spacing, with its modifier
            // built from the third and fourth animatables.
            mwa.b("OurBooth\u2022", FlacAudioUtils.withPointerCallback(modifierCompanion, (ap4) objR11), j, jD2, textStyles, null, jC, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 261800);
            ContentLayoutUtils.spacer(composerImpl, Modifier2.height(modifierCompanion, 8.0f));
            String str = isIndo ? "Selamat Datang" : "Welcome";
            TextStyle2 textStyle2 = ThemeLocals.typography(composerImpl).headline;
            TextStyles textStyles2 = TextStyles.MEDIUM;
            long j2 = ThemeLocals.colors(composerImpl).primaryText;
            boolean zI5 = composerImpl.i(animatable5);
            Object objR12 = composerImpl.R();
            if (zI5 || objR12 == composerSentinel) {
                objR12 = new AnimationValueSetter(animatable5, 6);
                composerImpl.p0(objR12);
            }
            mwa.b(str, FlacAudioUtils.withPointerCallback(modifierCompanion, (ap4) objR12), j2, 0L, textStyles2, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 1572864, 0, 131000);
            ContentLayoutUtils.spacer(composerImpl, Modifier2.height(modifierCompanion, 20.0f));
            String strL = isIndo
                    ? "Photobooth profesional untuk event, vendor, dan kreator \u2014\nsiap pakai dalam genggaman."
                    : "Professional photobooth for events, vendors, and creators \u2014\nready to go, right in your hands.";
            TextStyle2 textStyle22 = ThemeLocals.typography(composerImpl).body;
            long j3 = ThemeLocals.colors(composerImpl).secondaryText;
            long jD3 = TextUnitUtils.sp(24);
            boolean zI6 = composerImpl.i(animatable6);
            Object objR13 = composerImpl.R();
            if (zI6 || objR13 == composerSentinel) {
                objR13 = new AnimationValueSetter(animatable6, 7);
                composerImpl.p0(objR13);
            }
            // Tagline in the secondary text color with a 24 sp line height; its modifier comes
            // from the sixth animatable.
            mwa.b(strL, FlacAudioUtils.withPointerCallback(modifierCompanion, (ap4) objR13), j3, 0L, null, null, 0L, null, new TextAlignValue(3), jD3, 0, false, 0, 0, textStyle22, composerImpl, 0, 48, 127992);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        // When a restart scope exists, stores a lambda capturing isIndo and changed so this screen
        // can be recomposed with the same arguments.
        cu8 recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new FlagLambda(isIndo, changed, 19);
        }
    }

    // Grows the size by the deltas and clamps it; with keepAspectRatio the height follows the clamped width.
    public static final BooleanStringPair fitSize(int width, int height, int deltaWidth, int deltaHeight, int minSize, int maxWidth, int maxHeight, boolean keepAspectRatio) {
        // Raising width and height to at least 1 keeps the ratio computed below finite and
        // nonzero.
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        // Without aspect locking each axis is clamped on its own, in long arithmetic so width +
        // deltaWidth cannot wrap first; 100x50 grown by (30, -10) with minimum 50 gives 130x50,
        // because height 40 is raised to 50.
        if (!keepAspectRatio) {
            long min = minSize;
            return new BooleanStringPair(Integer.valueOf((int) CubeParser.clampLong((long) width + deltaWidth, min, maxWidth)), Integer.valueOf((int) CubeParser.clampLong((long) height + deltaHeight, min, maxHeight)));
        }
        // With aspect locking only deltaWidth counts. The upper width bound is the smaller of
        // maxWidth and the width maxHeight allows; the lower bound is the larger of minSize and
        // minSize times the ratio, falling back to the upper bound when it would exceed it, so the
        // range is never inverted.
        float ratio = (float) width / height;
        float fMin = Math.min(maxWidth, maxHeight * ratio);
        float minWidth = minSize;
        float fMax = Math.max(minWidth, minWidth * ratio);
        // Example: 200x100 has ratio 2 and, with default bounds, range [100, 99999]; deltaWidth 30
        // gives width 230 and height round(230 / 2) = 115, and height is then kept within 1 to
        // maxHeight.
        float fF = CubeParser.clampFloat((long) width + deltaWidth, fMax > fMin ? fMin : fMax, fMin);
        int iRoundFloatToInt = Converter.roundFloatToInt(fF);
        int iRoundFloatToInt2 = Converter.roundFloatToInt(fF / ratio);
        return new BooleanStringPair(Integer.valueOf(iRoundFloatToInt), Integer.valueOf(CubeParser.clampInt(iRoundFloatToInt2, 1, maxHeight)));
    }

    /**
     * Calls fitSize with minimum 50 and both maxima 99999; keepAspectRatio comes first in this
     * signature.
     */
    public static BooleanStringPair fitSizeDefault(boolean keepAspectRatio, int width, int height, int deltaWidth, int deltaHeight) {
        return fitSize(width, height, deltaWidth, deltaHeight, 50, 99999, 99999, keepAspectRatio);
    }

    // Next order after the highest used one if it fits, otherwise the lowest unused order below slotCount.
    public static final int findFreeOrder(int slotCount, List<PhotoSlot> list) {
        // Duplicate orders collapse in the set, so the number of slots and of used orders may
        // differ.
        Iterable slots = list;
        LinkedHashSet orders = new LinkedHashSet();
        Iterator it = slots.iterator();
        while (it.hasNext()) {
            orders.add(Integer.valueOf(((PhotoSlot) it.next()).getOrder()));
        }
        Integer maxOrder = (Integer) oz1.S(orders);
        // Adding 1L in long keeps an order of Integer.MAX_VALUE from wrapping; with no slots the
        // candidate is -1 + 1 = 0.
        long next = (maxOrder != null ? maxOrder.intValue() : -1) + 1L;
        if (0 <= next && next < slotCount) {
            return (int) next;
        }
        // Fallback scan from 0 upward: orders {0, 1, 3} with slotCount 4 give next 4, which is out
        // of range, so the scan returns 2.
        Iterator it2 = CubeParser.range(0, slotCount).iterator();
        while (it2.hasNext()) {
            int candidate = ((RandomIterator) it2).nextInt();
            if (!orders.contains(Integer.valueOf(candidate))) {
                return candidate;
            }
        }
        // Reached when every order below slotCount is taken, or when slotCount is 0 or less.
        ElementIndexErrors.raise("Collection contains no element matching the predicate.");
        return 0;
    }

    // Keeps the saved order of layers that still exist, then adds missing ones; slots behind the frame go below the artwork.
    public static final ArrayList buildLayerOrder(SlotList currentOrder, SlotList slots, SlotList decorations) {
        // Builds one layer ref per slot id and per decoration id from the current inputs.
        ArrayList slotRefs = new ArrayList<>(CollectionsKt2.sizeOr(slots, 10));
        for (PhotoSlot slot : (Iterable<PhotoSlot>) slots) {
            slotRefs.add(FrameLayerRefFactory.forSlot(slot.getId()));
        }
        Set slotRefSet = oz1.z0(slotRefs);
        ArrayList decorationRefs = new ArrayList<>(CollectionsKt2.sizeOr(decorations, 10));
        for (FrameDecoration frameDecoration : (Iterable<FrameDecoration>) decorations) {
            decorationRefs.add(FrameLayerRefFactory.forDecoration(frameDecoration.getId()));
        }
        LinkedHashSet knownRefs = QrCodeShareSection.union(slotRefSet, decorationRefs);
        Set allowedRefs = QrCodeShareSection.without(knownRefs, FrameLayerRef.artwork);
        ArrayList keptRefs = new ArrayList<>();
        // Only refs of slots and decorations that still exist pass the filter, and they keep their
        // saved relative order.
        Iterator iterator = currentOrder.iterator();
        while (iterator.hasNext()) {
            Object ref = iterator.next();
            if (allowedRefs.contains((FrameLayerRef) ref)) {
                keptRefs.add(ref);
            }
        }
        ArrayList result = new ArrayList<>((Collection) oz1.u0(oz1.y0(keptRefs)));
        // Artwork must be in the list before new slots are placed, because a behind-frame slot is
        // inserted at the artwork's index and indexOf would otherwise return -1.
        if (!result.contains(FrameLayerRef.artwork)) {
            result.add(FrameLayerRef.artwork);
        }
        // With result [slotA, artwork], a new behind-frame slot B gives [slotA, B, artwork], while
        // a new slot C of any other layer is appended after artwork.
        for (PhotoSlot photoSlot : (Iterable<PhotoSlot>) slots) {
            FrameLayerRef slotRef = FrameLayerRefFactory.forSlot(photoSlot.getId());
            if (!result.contains(slotRef)) {
                if (photoSlot.getFrameLayer() == SlotFrameLayer.BEHIND_FRAME) {
                    result.add(result.indexOf(FrameLayerRef.artwork), slotRef);
                } else {
                    result.add(slotRef);
                }
            }
        }
        // Decorations missing from the saved order go on top, in the order of the decorations
        // list.
        for (FrameDecoration frameDecoration : (Iterable<FrameDecoration>) decorations) {
            FrameLayerRef decorationRef = FrameLayerRefFactory.forDecoration(frameDecoration.getId());
            if (!result.contains(decorationRef)) {
                result.add(decorationRef);
            }
        }
        return result;
    }
}
