/*
 * Builds the pieces of a capture review screen: a review layer, retake thumbnails, done and retake
 * buttons, an aspect-ratio frame and a styled info message. Each composable casts the composer to
 * es4, calls h0 with a fixed key, builds a dirty bit mask from per-parameter checks, then either
 * emits content or calls Z() depending on the mask test, and last stores a restart object holding
 * its own arguments on the scope from v(). createThumbnailPainter gives RetakeThumbnail a state
 * seeded with a validated ratio and filled by a remembered ThumbnailLoader.
 */
package unnamed;

import com.ourbooth.app.R;

import java.io.File;
import java.util.List;

public abstract class CaptureReviewUi {
    public static bc5 sharedState;

    /**
     * Each check sets one of two bits (4 or 2, 32 or 16, 256 or 128); masked with 147 the result
     * equals 146 only when all three chose the lower bit and bit 1 of changed is clear. Both early
     * exits still store a restart with the same arguments, ending in 2 for an invalid size and 0
     * for a near-square one, against 1 on the normal path.
     */
    public static final void AspectRatioFrame(float width, float height, boolean showCorners, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1984670046);
        int dirty = (composerImpl.d(width) ? 4 : 2) | changed | (composerImpl.d(height) ? 32 : 16) | (composerImpl.h(showCorners) ? 256 : 128);
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            // Invalid sizes draw nothing
            if (!(Math.abs(width) <= Float.MAX_VALUE) || !(Math.abs(height) <= Float.MAX_VALUE) || width <= 0.0f || height <= 0.0f) {
                cu8 scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new AspectRatioFrameRestart(width, height, showCorners, changed, 2);
                    return;
                }
                return;
            }
            float heightFraction = t7c.f(height / width, 0.0f, 1.0f);
            float widthFraction = t7c.f(width / height, 0.0f, 1.0f);
            // A frame that fills (almost) the whole area needs no overlay
            if (heightFraction > 0.99f && widthFraction > 0.99f) {
                cu8 scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new AspectRatioFrameRestart(width, height, showCorners, changed, 0);
                    return;
                }
                return;
            }
            p04 fillMaxSize = b0a.c;
            // The remembered drawer is rebuilt when the masked showCorners bits equal 256, when
            // either fraction check returns true, or when R() returns l52.a; otherwise the stored
            // instance is reused.
            boolean invalid = (dirty & 896) == 256 | (composerImpl.d(heightFraction) | composerImpl.d(widthFraction));
            Object remembered = composerImpl.R();
            if (invalid || remembered == l52.a) {
                remembered = new AspectRatioFrameDrawer(heightFraction, widthFraction, showCorners);
                composerImpl.p0(remembered);
            }
            l1e.a(fillMaxSize, (ap4) remembered, composerImpl, 6);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new AspectRatioFrameRestart(width, height, showCorners, changed, 1);
        }
    }

    /**
     * Only value, onValueChange, modifier, label, singleLine, maxLines, shape and colors get
     * checks; the other slots are filled with fixed constants such as 0x6c00 and 0x1b6db6. dirty5
     * always holds 6, so masked with 0x93 it is 2 plus 16 when the shape check is false plus 128
     * when the colors check is false, and equals 146 only when both are false.
     */
    public static final void CaptureInfoMessage(String value, ap4 onValueChange, pr6 modifier, boolean enabled, lxa textStyle, op4 label, oqb visualTransformation, ot5 keyboardOptions, mt5 keyboardActions, boolean singleLine, int maxLines, cu9 shape, fsa colors, m52 composer, int changed, int changed1) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-154966360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBit = 32;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onValueChange) ? 32 : 16;
        }
        int unchangedBit = 128;
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int dirtyWithDefaults = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults = 0x16c00 | dirty;
        }
        int dirty2 = 0x36c00000 | ((0x180000 & changed) == 0 ? dirtyWithDefaults | (composerImpl.i(label) ? 1048576 : 524288) : dirtyWithDefaults);
        int dirty3 = changed1 | 0x1b6db6;
        if ((changed1 & 0xc00000) == 0) {
            dirty3 |= composerImpl.h(singleLine) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty3 |= composerImpl.e(maxLines) ? 67108864 : 33554432;
        }
        int dirty4 = (changed1 & 0x30000000) == 0 ? dirty3 | (composerImpl.e(1) ? 536870912 : 268435456) : dirty3;
        int dirty5 = 6 | (!composerImpl.g(shape) ? 16 : changedBit) | (composerImpl.g(colors) ? 256 : unchangedBit);
        mt5 resolvedActions;
        lxa resolvedStyle;
        ot5 resolvedOptions;
        oqb resolvedTransformation;
        if (composerImpl.W(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x93) != 146)) {
            composerImpl.b0();
            mt5 actions;
            // With bit 1 of changed set and C() false, the caller's style, transformation, options
            // and actions are kept; otherwise defaults are used and enabled is overwritten with
            // true whatever the caller passed.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
                resolvedStyle = textStyle;
                resolvedTransformation = visualTransformation;
                resolvedOptions = keyboardOptions;
                actions = keyboardActions;
            } else {
                resolvedStyle = (lxa) composerImpl.k(mwa.a);
                df9 noTransformation = euc.A0;
                resolvedOptions = ot5.g;
                actions = mt5.e;
                resolvedTransformation = noTransformation;
                enabled = true;
            }
            composerImpl.s();
            composerImpl.f0(488158419);
            Object remembered = composerImpl.R();
            qv6 interactionSource = (qv6) (remembered == l52.a ? v80.c(composerImpl) : remembered);
            composerImpl.r(false);
            composerImpl.f0(1401225826);
            long styleColor = resolvedStyle.c();
            // A style color of 16 takes the color from colors.d using enabled and the Boolean read
            // from the interaction source; any other value keeps the style's color, which is
            // merged back into the style passed on.
            long textColor = styleColor == 16L ? colors.d(enabled, false, ((Boolean) ucd.c(interactionSource, composerImpl, 0).getValue()).booleanValue()) : styleColor;
            composerImpl.r(false);
            lxa mergedStyle = resolvedStyle.e(new lxa(textColor, 0L, null, null, 0L, 0L, 0, 0, 0L, 16777214));
            y7e.a(gxa.a.a(colors.k),
                    n7e.h(1459735400, new rta(modifier, colors, value, onValueChange, enabled, mergedStyle, resolvedOptions, resolvedActions = actions, singleLine, maxLines, resolvedTransformation, interactionSource, label, shape), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.Z();
            resolvedStyle = textStyle;
            resolvedTransformation = visualTransformation;
            resolvedOptions = keyboardOptions;
            resolvedActions = keyboardActions;
        }
        // Both branches assign the resolved locals, so the restart object is built from the same
        // variables either way.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new j26(value, onValueChange, modifier, enabled, resolvedStyle, label, resolvedTransformation, resolvedOptions, resolvedActions, singleLine, maxLines, shape, colors, changed, changed1);
        }
    }

    /**
     * Masking with 19 gives 18 only when the onClick check chose 2, the modifier check chose 16
     * and bit 1 of changed is clear. onClick's bits (dirty & 14) go to hzd.a with the fixed
     * 805306368.
     */
    public static final void ReviewDoneButton(int changed, m52 composer, yo4 onClick, pr6 modifier) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1832582282);
        int dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            pr6 taggedModifier = zkd.v(b0a.i(modifier, 56.0f, 0.0f, 2), "capture_review_done");
            mf7 buttonDefaults = gz0.a;
            hzd.a(onClick, gz0.n(composerImpl), taggedModifier, false, null, null, null, null, hwc.b, composerImpl, (dirty & 14) | 805306368, 504);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new bo4(onClick, modifier, changed, 1);
        }
    }

    /**
     * Eight checks set one bit each between 2 and 8388608; the comparison with 306783378 also
     * covers two higher bits only changed can supply, and onRetake and modifier add no bits.
     * ReviewScreenContent receives every argument except modifier and the composer.
     */
    public static final void ReviewScreen(List photos, int selectedIndex, int pendingIndex, float aspectRatio, List labels, int slotCount, ap4 onSelect, yo4 onDone, ap4 onRetake, pr6 modifier, pr6 itemModifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1504074455);
        int dirty = changed | (composerImpl.i(photos) ? 4 : 2) | (composerImpl.e(selectedIndex) ? 32 : 16) | (composerImpl.e(pendingIndex) ? 256 : 128) | (composerImpl.d(aspectRatio) ? 2048 : 1024) | (composerImpl.i(labels) ? 16384 : 8192) | (composerImpl.e(slotCount) ? 131072 : 65536) | (composerImpl.i(onSelect) ? 1048576 : 524288) | (composerImpl.i(onDone) ? 8388608 : 4194304);
        int dirty1 = !composerImpl.g(itemModifier) ? 2 : 4;
        if (composerImpl.W(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            iyd.a(zkd.v(qm7.b(modifier.B(b0a.c), sz1.b(0.88f, ((ii6) composerImpl.k(ki6.a)).a.C), zhd.a), "capture_retake_review"), null, n7e.h(60648001, new ReviewScreenContent(slotCount, photos, onRetake, pendingIndex, itemModifier, labels, aspectRatio, selectedIndex, onDone, onSelect), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ReviewScreenRestart(photos, selectedIndex, pendingIndex, aspectRatio, labels, slotCount, onSelect, onDone, onRetake, modifier, itemModifier, changed);
        }
    }

    /**
     * Shifting dirty left by 6 and masking with 7168 moves the enabled bits 32 and 16 to 2048 and
     * 1024, the positions forwarded to hzd.c next to onClick's bits (dirty & 14).
     */
    public static final void RetakeButton(int changed, m52 composer, yo4 onClick, pr6 modifier, boolean enabled) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(192530553);
        int dirty = (composerImpl.i(onClick) ? 4 : 2) | changed | (composerImpl.h(enabled) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            pr6 taggedModifier = zkd.v(b0a.i(modifier, 56.0f, 0.0f, 2), "capture_retake_action");
            mf7 buttonDefaults = gz0.a;
            hzd.c(onClick, gz0.n(composerImpl), taggedModifier, enabled, null, null, null, composerImpl, (dirty & 14) | 805306368 | ((dirty << 6) & 7168));
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RetakeButtonRestart(onClick, enabled, modifier, changed);
        }
    }

    /**
     * The skip mask 74899 covers the photoPath, label, version, aspectRatio and onClick bits;
     * selected has no check. The value given to createThumbnailPainter repacks dirty into that
     * function's order: photoPath stays at 14, version at 896, and aspectRatio moves from 2048 or
     * 1024 to 32 or 16 via >> 6 & 112.
     */
    public static final void RetakeThumbnail(String photoPath, String label, int version, float aspectRatio, boolean selected, yo4 onClick, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-621971552);
        int dirty = changed | (composerImpl.g(photoPath) ? 4 : 2) | (composerImpl.g(label) ? 32 : 16) | (composerImpl.e(version) ? 256 : 128) | (composerImpl.d(aspectRatio) ? 2048 : 1024) | (composerImpl.i(onClick) ? 131072 : 65536);
        if (composerImpl.W(dirty & 1, (74899 & dirty) != 74898)) {
            q9a thumbnail = createThumbnailPainter(photoPath, aspectRatio, version, composerImpl, dirty & 896 | (dirty & 14 | dirty >> 6 & 112));
            mr6 modifier = mr6.a;
            // The card's ratio is read from the thumbnail state, not the raw argument, so the
            // value validated in createThumbnailPainter is the one used.
            pr6 cardModifier = fyd.a(t8c.b(q4e.a(zk6.a(b0a.e(b0a.t(modifier, 0.0f, 160.0f, 1), 1.0f), ((ThumbnailState) thumbnail.getValue()).aspectRatio, false),
                    c89.b(20.0f)), false, null, onClick, 15), 1.0f, sz1.b(0.24f, sz1.d), c89.b(20.0f));
            fe3 theme = ki6.a;
            pr6 boxModifier = qm7.b(cardModifier, ((ii6) composerImpl.k(theme)).a.F, zhd.a);
            zi6 measurePolicy = lv0.c(fu6.b, false);
            int keyHash = Long.hashCode(composerImpl.T);
            nr7 locals = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, boxModifier);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, measurePolicy);
            vnd.d(composerImpl, r9e.f, locals);
            Integer keyHashBoxed = keyHash;
            vnd.d(composerImpl, r9e.B, keyHashBoxed);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // The image group is keyed by the thumbnail's path and version
            composerImpl.d0(-1113418887, ((ThumbnailState) thumbnail.getValue()).key);
            r8d.a(((ThumbnailState) thumbnail.getValue()).source, null, lcd.i(R.string.retake_photo_content_desc_fmt, new Object[]{label}, composerImpl),
                    rpd.a(b0a.c, 0.76f), 360, 0, composerImpl, 224304);
            composerImpl.r(false);
            rm0 badgeAlignment = fu6.H;
            // selected and label are handed to w77 for the badge content, the only place selected
            // is used.
            ula.a(tfd.h(wv0.a.a(modifier, badgeAlignment), 8.0f), c89.a, ((ii6) composerImpl.k(theme)).a.G, 0L, 0.0f, 0.0f, null,
                    n7e.h(1685872833, new w77(selected, label, 8), composerImpl), composerImpl, 12582912, 120);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RetakeThumbnailRestart(photoPath, label, version, aspectRatio, selected, onClick, changed);
        }
    }

    public static final tw6 createThumbnailPainter(String photoPath, float aspectRatio, int version, m52 composer, int changed) {
        Float boxedRatio = aspectRatio;
        es4 composerImpl = (es4) composer;
        composerImpl.d0(1977241121, composerImpl.I(composerImpl.I(photoPath, boxedRatio), version));
        Float validRatio = aspectRatio;
        // Together with the > 0 test, aspectRatio 0, -1, NaN or infinity all fall to the default
        // below.
        if (!(Math.abs(aspectRatio) <= Float.MAX_VALUE) || !(aspectRatio > 0.0f)) {
            validRatio = null;
        }
        // Fall back to 4:3 when no usable ratio is given
        float ratio;
        if (validRatio != null) {
            ratio = t7c.f(validRatio, 0.45f, 2.4f);
        } else {
            ratio = 1.3333334f;
        }
        File file = photoPath != null ? new File(photoPath) : null;
        // The key joins path and version, e.g. "/photos/a.jpg" and 2 give "/photos/a.jpg:2"; a
        // null path gives "null:2" and a null file.
        String key = photoPath + ":" + version;
        ThumbnailState initialState = new ThumbnailState(file, ratio, key);
        boolean invalid = composerImpl.g(photoPath) | composerImpl.d(ratio) | composerImpl.e(version);
        Object remembered = composerImpl.R();
        // The loader is rebuilt when the path, ratio or version check returns true or R() returns
        // l52.a.
        if (invalid || remembered == l52.a) {
            remembered = new ThumbnailLoader(photoPath, ratio, version, null);
            composerImpl.p0(remembered);
        }
        tw6 state = b7d.b(composerImpl, (op4) remembered, initialState);
        composerImpl.r(false);
        return state;
    }

    /**
     * The path runs from (x, y + length*dirY) to (x, y + radius*dirY), curves with control point
     * (x, y) to (x + dirX*radius, y), then goes to (x + dirX*length, y). With x = y = 0, length
     * 20, radius 6 and dirX = dirY = 1 that is (0,20), (0,6), curve to (6,0), (20,0): an L with a
     * rounded corner, and the signs of dirX and dirY choose which way each arm points.
     */
    public static final void drawTabShape(t93 drawingScope, float length, float radius, float x, float y, float dirX, float dirY) {
        jl path = nl.a();
        path.g(x, (length * dirY) + y);
        path.f(x, (radius * dirY) + y);
        float cornerEndX = (dirX * radius) + x;
        path.a.quadTo(x, y, cornerEndX, y);
        path.f((dirX * length) + x, y);
        t93.T0(drawingScope, path, sz1.b(0.96f, sz1.d), 0.0f, new mca(drawingScope.q0(2.0f), 0.0f, 1, 0, null, 26), 52);
    }
}
