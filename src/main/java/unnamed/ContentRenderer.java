/*
 * Implements a three-argument qp4 callback that runs one of 30 bodies, chosen by the $arity value
 * given to the constructor. Most branches take a receiver, a composer and an Integer changed-flag
 * mask. They decide from the mask and composerImpl.W whether to emit content (strings passed to
 * mwa.b, icon-plus-label pairs, an image collage or nested box and row nodes) or to call Z
 * instead, and they return iab.a. Cases 2 to 4 instead take a measure scope, a measurable and
 * constraints, measure the child, and return the result of S or C0. The object itself holds only
 * $arity.
 */
package unnamed;

import com.ourbooth.app.R;

public final class ContentRenderer implements qp4 {

    /**
     * Chooses the branch of invoke on every call. Because it is final, one instance always runs
     * the same body. Values 0 to 28 pick a numbered case, and any other value, negatives included,
     * falls to the default branch.
     */
    public final int $arity;

    /**
     * The index is not range-checked here; an unexpected value silently runs the default branch.
     */
    public ContentRenderer(int arity) {
        this.$arity = arity;
    }

    /**
     * The long argument is discarded, so instances built this way always run case 5, the branch
     * that reads an op4 back from a composer slot.
     */
    public ContentRenderer(long ignored) {
        this.$arity = 5;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int arity = this.$arity;
        // Passed to S by the two spacing layouts in cases 2 and 3; case 4 reads ci3.a directly.
        ci3 alignmentLines = ci3.a;
        do5 nodeFactory = vx5.b1;
        // OR-ed into the mask when g returns true. Only cases 0 and 1 use it.
        int changedFlag = 4;
        mr6 modifier = mr6.a;
        iab unit = iab.a;
        // Always false, so every "? true : fallback" below reduces to the plain comparison result.
        boolean fallback = false;
        // Each case is a separate composable or layout lambda, selected by $arity.
        switch (arity) {
            case 0:
                if7 $this$Box = (if7) arg1;
                m52 $composer = (m52) arg2;
                // arg3 must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                int $dirty = ((Integer) arg3).intValue();
                // When neither bit 2 nor bit 4 is set in the incoming mask, one of them is filled
                // in from g: 4 if g returns true, otherwise 2. Example: an incoming 0 becomes 2
                // when g returns false.
                if (($dirty & 6) == 0) {
                    $dirty |= !((es4) $composer).g($this$Box) ? 2 : changedFlag;
                }
                // 0x13 keeps bits 1, 2 and 16, and the result is false only when exactly 16 and 2
                // remain. Example: 18 gives false, while 2, 19 or 20 give true (20 & 0x13 = 16).
                boolean shouldCompose = ($dirty & 0x13) != 18;
                int force = $dirty & 1;
                es4 composerImpl = (es4) $composer;
                // When W returns false, nothing in this block runs and only Z is called.
                if (composerImpl.W(force, shouldCompose)) {
                    // Outer box: its modifier comes from tfd.g over b0a.c and the receiver, and
                    // its policy comes from lv0.c(fu6.f, false).
                    pr6 boxModifier = tfd.g(b0a.c, $this$Box);
                    zi6 boxPolicy = lv0.c(fu6.f, false);
                    // Long.hashCode folds T to an int as (int)(T ^ (T >>> 32)). For T =
                    // 0x1_00000002 that is 1 ^ 2 = 3.
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    nr7 boxLocals = composerImpl.m();
                    pr6 boxMaterialized = v7e.c(composerImpl, boxModifier);
                    // Node setup keeps a fixed order: j0, then l(nodeFactory) or s0, then measure
                    // policy, locals, key hash, vnd.c and finally the materialized modifier. The
                    // row below and case 5 repeat this order.
                    composerImpl.j0();
                    // S picks l with the shared factory vx5.b1 over s0. The setters that follow
                    // run on both paths.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
                    g42 setLocals = r9e.f;
                    vnd.d(composerImpl, setLocals, boxLocals);
                    Integer boxKeyHashBoxed = boxKeyHash;
                    g42 setKeyHash = r9e.B;
                    vnd.d(composerImpl, setKeyHash, boxKeyHashBoxed);
                    vnd.c(composerImpl);
                    g42 setModifier = r9e.e;
                    vnd.d(composerImpl, setModifier, boxMaterialized);
                    // Inner row: an r10 built from 16.0F, true and ArrangementLambda(26), plus
                    // alignment fu6.Z, goes through j02.a to give its policy. Its modifier is the
                    // plain mr6.a.
                    pm0 rowAlignment = fu6.Z;
                    l02 rowPolicy = j02.a(new r10(16.0F, true, new ArrangementLambda(26)), rowAlignment, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    nr7 rowLocals = composerImpl.m();
                    pr6 rowMaterialized = v7e.c(composerImpl, modifier);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
                    vnd.d(composerImpl, setLocals, rowLocals);
                    // Unlike the box, the row hands its key hash and setKeyHash to
                    // StringBuilderHelper.setCompositeKeyHash, and no vnd.c call appears inline.
                    StringBuilderHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                    vnd.d(composerImpl, setModifier, rowMaterialized);
                    // Row content, in order: rj8.a with zeros and nulls, then the
                    // device_login_signing_out string resolved by lcd.j and passed to mwa.b.
                    rj8.a(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                    mwa.b(lcd.j(composerImpl, R.string.device_login_signing_out), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // The two r(true) calls match the two j0 calls, row first and then box.
                    // Dropping either leaves them unbalanced.
                    composerImpl.r(true);
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                // Every branch that takes a composer returns iab.a. Only the measuring cases 2 to
                // 4 return something else.
                return unit;
            case 1:
                xv0 $this$BoxWithConstraints = (xv0) arg1;
                m52 $composer2 = (m52) arg2;
                int $dirty2 = ((Integer) arg3).intValue();
                // Same mask fill and skip check as case 0, applied to the xv0 receiver.
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= !((es4) $composer2).g($this$BoxWithConstraints) ? 2 : changedFlag;
                }
                boolean shouldCompose2 = ($dirty2 & 0x13) != 18;
                int force2 = $dirty2 & 1;
                es4 composerImpl2 = (es4) $composer2;
                if (composerImpl2.W(force2, shouldCompose2)) {
                    // Background image with modifier b0a.c and scale x92.a. It is emitted first,
                    // so both photos below follow it.
                    PhotoBoothScreenKt.LoadAsyncImage("file:///android_asset/wedding/ivory-bloom.webp", null, b0a.c, null, x92.a, null, 0,
                            composerImpl2, 1573302, 4024);
                    // Photo width is 38% of c(), capped at 134 and then at 55% of b(), with
                    // a73.compareTo doing both caps. Example: c() = 400 gives 152, capped to 134;
                    // with b() = 200 the height cap of 110 wins, so photoWidth is 110.
                    float widthLimit = $this$BoxWithConstraints.c() * 0.38F;
                    a73 min = new a73(widthLimit);
                    a73 maxSize = new a73(134.0F);
                    if (min.compareTo(maxSize) > 0) {
                        min = maxSize;
                    }
                    float heightLimit = $this$BoxWithConstraints.b() * 0.55F;
                    a73 heightSize = new a73(heightLimit);
                    a73 min2 = min.compareTo(heightSize) > 0 ? heightSize : min;
                    // One shape from c89.b(5.0F) serves both photos, used once in eyc.a and again
                    // in q4e.a.
                    a89 photoShape = c89.b(5.0F);
                    rm0 center = fu6.f;
                    // Both photos start from the center-aligned receiver modifier and differ only
                    // in the tdd.c offset pair and the tfc.c value. With photoWidth 110, the strip
                    // gets (-52.8, 6) and -9, and the classic photo gets (46.2, -8) and 7.
                    pr6 stripAligned = $this$BoxWithConstraints.a(modifier, center);
                    float photoWidth = min2.a;
                    pr6 stripModifier = q4e.a(eyc.a(tfc.c(zk6.a(b0a.r(tdd.c(stripAligned, -photoWidth * 0.48F, 6.0F), photoWidth),
                            0.6666667F, false), -9.0F), 12.0F, photoShape, 0L, 0L, 28), photoShape);
                    // Both photos use scale x92.b, while the background uses x92.a.
                    vw1 photoScale = x92.b;
                    // The strip photo passes null as its second argument, where the classic photo
                    // passes a string.
                    PhotoBoothScreenKt.LoadAsyncImage("file:///android_asset/wedding/showcase-strip.webp", null, stripModifier, null,
                            photoScale, null, 0, composerImpl2, 1572918, 4024);
                    // Emitted after the strip, so it is the last of the three images.
                    PhotoBoothScreenKt.LoadAsyncImage("file:///android_asset/wedding/showcase-classic.webp",
                            "Contoh kenangan foto wedding dengan frame personal",
                            q4e.a(eyc.a(tfc.c(zk6.a(b0a.r(tdd.c($this$BoxWithConstraints.a(modifier, center), 0.42F * photoWidth, -8.0F),
                            photoWidth), 0.6666667F, false), 7.0F), 12.0F, photoShape, 0L, 0L, 28), photoShape), null, photoScale,
                            null, 0, composerImpl2, 1572918, 4024);
                } else {
                    composerImpl2.Z();
                }
                return unit;
            case 2:
                bj6 measureScope = (bj6) arg1;
                ti6 measurable = (ti6) arg2;
                k82 constraints = (k82) arg3;
                // D0 turns 10.0F into an int spacing. The child is measured through l82.i with
                // twice that spacing as the first argument and 0 as the second.
                int laneSpacingPx = measureScope.D0(10.0F);
                long constraintsValue = constraints.a;
                int doubleSpacing = laneSpacingPx * 2;
                c28 it = measurable.x(l82.i(doubleSpacing, 0, constraintsValue));
                int height = it.b;
                // The reported width is the measured width minus the doubled spacing, and the
                // height is unchanged. PaddedPlaceableBlock receives the spacing and 0. Example:
                // spacing 25 and a measured 300 by 80 report 250 by 80.
                return measureScope.S(it.a - doubleSpacing, height, alignmentLines, new PaddedPlaceableBlock(laneSpacingPx, 0, it));
            case 3:
                bj6 measureScope2 = (bj6) arg1;
                ti6 measurable2 = (ti6) arg2;
                k82 constraints2 = (k82) arg3;
                int spacingPx = measureScope2.D0(10.0F);
                long constraintsValue2 = constraints2.a;
                int doubleSpacing2 = spacingPx * 2;
                // Vertical twin of case 2: the doubled spacing is l82.i's second argument, it is
                // taken off the height instead of the width, and PaddedPlaceableBlock gets 1.
                // Example: spacing 25 and a measured 300 by 80 report 300 by 30.
                c28 it2 = measurable2.x(l82.i(0, doubleSpacing2, constraintsValue2));
                int height2 = it2.b - doubleSpacing2;
                return measureScope2.S(it2.a, height2, alignmentLines, new PaddedPlaceableBlock(spacingPx, 1, it2));
            case 4:
                bj6 measureScope3 = (bj6) arg1;
                // Measures with the incoming constraints unchanged and reports the exact measured
                // size. Unlike cases 2 and 3, it goes through C0 with LayoutExtrasBlock(4) and
                // PlaceableBlock(it3, 2).
                c28 it3 = ((ti6) arg2).x(((k82) arg3).a);
                int width3 = it3.a;
                int height3 = it3.b;
                LayoutExtrasBlock extras = new LayoutExtrasBlock(4);
                PlaceableBlock placement = new PlaceableBlock(it3, 2);
                return measureScope3.C0(width3, height3, ci3.a, extras, placement);
            case 5:
                yp columnScope = (yp) arg1;
                m52 $composer3 = (m52) arg2;
                int $dirty3 = ((Integer) arg3).intValue();
                // From here on there is no g step. 0x11 keeps bits 1 and 16, and only 16 alone
                // gives false. Example: 16 gives false, while 17 or 0 give true.
                boolean shouldCompose3 = ($dirty3 & 0x11) != 16;
                int force3 = $dirty3 & 1;
                es4 composerImpl3 = (es4) $composer3;
                if (composerImpl3.W(force3, shouldCompose3)) {
                    bt1.i(composerImpl3);
                    // R returns the slot's stored object. On the first run it is the sentinel
                    // l52.a, so a holder from k7d.c(null) is made and saved with p0, and later
                    // runs reuse that same holder.
                    Object it4 = composerImpl3.R();
                    if (it4 == l52.a) {
                        it4 = k7d.c(null);
                        composerImpl3.p0(it4);
                    }
                    // The holder is cast to tw6; an object of another type in that slot would
                    // throw ClassCastException here.
                    q9a content = (tw6) it4;
                    zi6 boxPolicy3 = lv0.c(fu6.f, false);
                    int keyHash3 = Long.hashCode(composerImpl3.T);
                    nr7 locals3 = composerImpl3.m();
                    pr6 materialized3 = v7e.c(composerImpl3, modifier);
                    composerImpl3.j0();
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.s0();
                    }
                    vnd.d(composerImpl3, r9e.A, boxPolicy3);
                    vnd.d(composerImpl3, r9e.f, locals3);
                    Integer keyHashBoxed3 = keyHash3;
                    vnd.d(composerImpl3, r9e.B, keyHashBoxed3);
                    vnd.c(composerImpl3);
                    vnd.d(composerImpl3, r9e.e, materialized3);
                    // The stored value is read on every pass. f0 gets a different constant for the
                    // null and non-null paths, and tail is invoked with the composer and 0 only
                    // when it is present.
                    op4 tail = (op4) content.getValue();
                    if (tail == null) {
                        composerImpl3.f0(-657207800);
                    } else {
                        composerImpl3.f0(671536409);
                        tail.invoke(composerImpl3, 0);
                    }
                    // r(false) follows the f0 choice and r(true) matches the box's j0, in that
                    // order.
                    composerImpl3.r(false);
                    composerImpl3.r(true);
                } else {
                    composerImpl3.Z();
                }
                return unit;
            // Cases 6 onward take an n89 receiver (vv0 in the default branch) and use the 0x11
            // check from case 5. The receiver itself is never read.
            case 6:
                n89 $this$Box2 = (n89) arg1;
                m52 $composer5 = (m52) arg2;
                int $dirty4 = ((Integer) arg3).intValue();
                boolean shouldCompose5 = ($dirty4 & 0x11) != 16 ? true : fallback;
                int force5 = $dirty4 & 1;
                es4 composerImpl5 = (es4) $composer5;
                if (composerImpl5.W(force5, shouldCompose5)) {
                    // Plain string: account_unconfirmed_payment_retry is resolved with lcd.j and
                    // passed to mwa.b, with nulls and zeros in every other slot.
                    mwa.b(lcd.j(composerImpl5, R.string.account_unconfirmed_payment_retry), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.Z();
                }
                return unit;
            // Icon-and-label shape, shared with cases 8, 11, 27 and 28. j95.a draws an icon with
            // b0a.n(…, 16.0F), then the label comes from StringBuilderHelper.stringWithPadding,
            // here with 6.0F and account_review_card_cta.
            case 7:
                n89 $this$Button = (n89) arg1;
                m52 $composer6 = (m52) arg2;
                int $dirty5 = ((Integer) arg3).intValue();
                boolean shouldCompose6 = ($dirty5 & 0x11) != 16 ? true : fallback;
                int force6 = $dirty5 & 1;
                es4 composerImpl6 = (es4) $composer6;
                if (composerImpl6.W(force6, shouldCompose6)) {
                    j95.a(uad.k(), null, b0a.n(modifier, 16.0F), 0L, composerImpl6, 432, 8);
                    // qd4.L sits in the fifth mwa.b slot. Calls that fill it also pass 1572864 and
                    // 262078 as trailing flags instead of 0 and 262142, so change these together.
                    mwa.b(StringBuilderHelper.stringWithPadding(6.0F, R.string.account_review_card_cta, composerImpl6, composerImpl6, modifier),
                            null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 1572864, 0, 262078);
                } else {
                    composerImpl6.Z();
                }
                return unit;
            // Same shape as case 7, but with s5e.b, 8.0F and no qd4 value, so the trailing flags
            // stay 0 and 262142.
            case 8:
                n89 $this$TextButton = (n89) arg1;
                m52 $composer7 = (m52) arg2;
                int $dirty6 = ((Integer) arg3).intValue();
                boolean shouldCompose7 = ($dirty6 & 0x11) != 16 ? true : fallback;
                int force7 = $dirty6 & 1;
                es4 composerImpl7 = (es4) $composer7;
                if (composerImpl7.W(force7, shouldCompose7)) {
                    j95.a(s5e.b(), null, b0a.n(modifier, 16.0F), 0L, composerImpl7, 432, 8);
                    mwa.b(StringBuilderHelper.stringWithPadding(8.0F, R.string.account_sync_and_logout, composerImpl7, composerImpl7, modifier),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 262142);
                } else {
                    composerImpl7.Z();
                }
                return unit;
            // Cases 9, 10, 12 to 16, 18, 19, 21 and 22 repeat case 6 with only the string resource
            // changed; case 16 also passes tqa(3).
            case 9:
                n89 $this$TextButton2 = (n89) arg1;
                m52 $composer8 = (m52) arg2;
                int $dirty7 = ((Integer) arg3).intValue();
                boolean shouldCompose8 = ($dirty7 & 0x11) != 16 ? true : fallback;
                int force8 = $dirty7 & 1;
                es4 composerImpl8 = (es4) $composer8;
                if (composerImpl8.W(force8, shouldCompose8)) {
                    mwa.b(lcd.j(composerImpl8, R.string.account_logout_force), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl8, 0, 0, 262142);
                } else {
                    composerImpl8.Z();
                }
                return unit;
            // Cases 10, 12 and 19 all show action_cancel and are otherwise identical.
            case 10:
                n89 $this$TextButton3 = (n89) arg1;
                m52 $composer9 = (m52) arg2;
                int $dirty8 = ((Integer) arg3).intValue();
                boolean shouldCompose9 = ($dirty8 & 0x11) != 16 ? true : fallback;
                int force9 = $dirty8 & 1;
                es4 composerImpl9 = (es4) $composer9;
                if (composerImpl9.W(force9, shouldCompose9)) {
                    mwa.b(lcd.j(composerImpl9, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl9, 0, 0, 262142);
                } else {
                    composerImpl9.Z();
                }
                return unit;
            // Icon-and-label like case 8, but with ucc.b and with the qd4.L slot and trailing
            // flags of case 7.
            case 11:
                n89 $this$SmallCta = (n89) arg1;
                m52 $composer10 = (m52) arg2;
                int $dirty9 = ((Integer) arg3).intValue();
                boolean shouldCompose10 = ($dirty9 & 0x11) != 16 ? true : fallback;
                int force10 = $dirty9 & 1;
                es4 composerImpl10 = (es4) $composer10;
                if (composerImpl10.W(force10, shouldCompose10)) {
                    j95.a(ucc.b(), null, b0a.n(modifier, 16.0F), 0L, composerImpl10, 432, 8);
                    mwa.b(StringBuilderHelper.stringWithPadding(8.0F, R.string.account_delete_confirm_button, composerImpl10, composerImpl10, modifier),
                            null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 1572864, 0, 262078);
                } else {
                    composerImpl10.Z();
                }
                return unit;
            case 12:
                n89 $this$TextButton4 = (n89) arg1;
                m52 $composer11 = (m52) arg2;
                int $dirty10 = ((Integer) arg3).intValue();
                boolean shouldCompose11 = ($dirty10 & 0x11) != 16 ? true : fallback;
                int force11 = $dirty10 & 1;
                es4 composerImpl11 = (es4) $composer11;
                if (composerImpl11.W(force11, shouldCompose11)) {
                    mwa.b(lcd.j(composerImpl11, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.Z();
                }
                return unit;
            case 13:
                n89 $this$TextButton5 = (n89) arg1;
                m52 $composer12 = (m52) arg2;
                int $dirty11 = ((Integer) arg3).intValue();
                boolean shouldCompose12 = ($dirty11 & 0x11) != 16 ? true : fallback;
                int force12 = $dirty11 & 1;
                es4 composerImpl12 = (es4) $composer12;
                if (composerImpl12.W(force12, shouldCompose12)) {
                    mwa.b(lcd.j(composerImpl12, R.string.account_unconfirmed_payment_later), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 0, 262142);
                } else {
                    composerImpl12.Z();
                }
                return unit;
            case 14:
                n89 $this$TextButton6 = (n89) arg1;
                m52 $composer13 = (m52) arg2;
                int $dirty12 = ((Integer) arg3).intValue();
                boolean shouldCompose13 = ($dirty12 & 0x11) != 16 ? true : fallback;
                int force13 = $dirty12 & 1;
                es4 composerImpl13 = (es4) $composer13;
                if (composerImpl13.W(force13, shouldCompose13)) {
                    mwa.b(lcd.j(composerImpl13, R.string.payment_try_again), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl13, 0, 0, 262142);
                } else {
                    composerImpl13.Z();
                }
                return unit;
            case 15:
                n89 $this$TextButton7 = (n89) arg1;
                m52 $composer14 = (m52) arg2;
                int $dirty13 = ((Integer) arg3).intValue();
                boolean shouldCompose14 = ($dirty13 & 0x11) != 16 ? true : fallback;
                int force14 = $dirty13 & 1;
                es4 composerImpl14 = (es4) $composer14;
                if (composerImpl14.W(force14, shouldCompose14)) {
                    mwa.b(lcd.j(composerImpl14, R.string.policy_reload), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl14, 0, 0, 262142);
                } else {
                    composerImpl14.Z();
                }
                return unit;
            case 16:
                n89 $this$TextButton8 = (n89) arg1;
                m52 $composer15 = (m52) arg2;
                int $dirty14 = ((Integer) arg3).intValue();
                boolean shouldCompose15 = ($dirty14 & 0x11) != 16 ? true : fallback;
                int force15 = $dirty14 & 1;
                es4 composerImpl15 = (es4) $composer15;
                if (composerImpl15.W(force15, shouldCompose15)) {
                    // tqa(3) goes in the ninth mwa.b slot, and the last flag changes from 262142
                    // to 261118 along with it.
                    mwa.b(lcd.j(composerImpl15, R.string.admin_pin_forgot), null, 0L, 0L, null, null, 0L, null, new tqa(3), 0L,
                            0, false, 0, 0, null, composerImpl15, 0, 0, 261118);
                } else {
                    composerImpl15.Z();
                }
                return unit;
            case 17:
                n89 $this$RatingDialog = (n89) arg1;
                m52 $composer16 = (m52) arg2;
                int $dirty15 = ((Integer) arg3).intValue();
                boolean shouldCompose16 = ($dirty15 & 0x11) != 16 ? true : fallback;
                int force16 = $dirty15 & 1;
                es4 composerImpl16 = (es4) $composer16;
                // Nothing is emitted when W returns true; only the skip path does anything, by
                // calling Z.
                if (!composerImpl16.W(force16, shouldCompose16)) {
                    composerImpl16.Z();
                }
                return unit;
            case 18:
                n89 $this$TextButton9 = (n89) arg1;
                m52 $composer17 = (m52) arg2;
                int $dirty16 = ((Integer) arg3).intValue();
                boolean shouldCompose17 = ($dirty16 & 0x11) != 16 ? true : fallback;
                int force17 = $dirty16 & 1;
                es4 composerImpl17 = (es4) $composer17;
                if (composerImpl17.W(force17, shouldCompose17)) {
                    mwa.b(lcd.j(composerImpl17, R.string.action_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.Z();
                }
                return unit;
            case 19:
                n89 $this$DefaultButton = (n89) arg1;
                m52 $composer18 = (m52) arg2;
                int $dirty17 = ((Integer) arg3).intValue();
                boolean shouldCompose18 = ($dirty17 & 0x11) != 16 ? true : fallback;
                int force18 = $dirty17 & 1;
                es4 composerImpl18 = (es4) $composer18;
                if (composerImpl18.W(force18, shouldCompose18)) {
                    mwa.b(lcd.j(composerImpl18, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl18, 0, 0, 262142);
                } else {
                    composerImpl18.Z();
                }
                return unit;
            case 20:
                n89 $this$DefaultButton2 = (n89) arg1;
                m52 $composer19 = (m52) arg2;
                int $dirty18 = ((Integer) arg3).intValue();
                boolean shouldCompose19 = ($dirty18 & 0x11) != 16 ? true : fallback;
                int force19 = $dirty18 & 1;
                es4 composerImpl19 = (es4) $composer19;
                // Cases 20, 23 and 24 pass a fixed literal instead of a resource, with 6 rather
                // than 0 as the first trailing flag. Case 18 shows action_ok through lcd.j.
                if (composerImpl19.W(force19, shouldCompose19)) {
                    mwa.b("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 6, 0,
                            262142);
                } else {
                    composerImpl19.Z();
                }
                return unit;
            case 21:
                n89 $this$TextButton10 = (n89) arg1;
                m52 $composer20 = (m52) arg2;
                int $dirty19 = ((Integer) arg3).intValue();
                boolean shouldCompose20 = ($dirty19 & 0x11) != 16 ? true : fallback;
                int force20 = $dirty19 & 1;
                es4 composerImpl20 = (es4) $composer20;
                if (composerImpl20.W(force20, shouldCompose20)) {
                    mwa.b(lcd.j(composerImpl20, R.string.usb_audio_dialog_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl20, 0, 0, 262142);
                } else {
                    composerImpl20.Z();
                }
                return unit;
            case 22:
                n89 $this$TextButton11 = (n89) arg1;
                m52 $composer21 = (m52) arg2;
                int $dirty20 = ((Integer) arg3).intValue();
                boolean shouldCompose21 = ($dirty20 & 0x11) != 16 ? true : fallback;
                int force21 = $dirty20 & 1;
                es4 composerImpl21 = (es4) $composer21;
                if (composerImpl21.W(force21, shouldCompose21)) {
                    mwa.b(lcd.j(composerImpl21, R.string.capture_save_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl21, 0, 0, 262142);
                } else {
                    composerImpl21.Z();
                }
                return unit;
            case 23:
                n89 $this$TextButton12 = (n89) arg1;
                m52 $composer22 = (m52) arg2;
                int $dirty21 = ((Integer) arg3).intValue();
                boolean shouldCompose22 = ($dirty21 & 0x11) != 16 ? true : fallback;
                int force22 = $dirty21 & 1;
                es4 composerImpl22 = (es4) $composer22;
                if (composerImpl22.W(force22, shouldCompose22)) {
                    mwa.b("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0,
                            262142);
                } else {
                    composerImpl22.Z();
                }
                return unit;
            case 24:
                n89 $this$TextButton13 = (n89) arg1;
                m52 $composer23 = (m52) arg2;
                int $dirty22 = ((Integer) arg3).intValue();
                boolean shouldCompose23 = ($dirty22 & 0x11) != 16 ? true : fallback;
                int force23 = $dirty22 & 1;
                es4 composerImpl23 = (es4) $composer23;
                if (composerImpl23.W(force23, shouldCompose23)) {
                    mwa.b("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0,
                            262142);
                } else {
                    composerImpl23.Z();
                }
                return unit;
            case 25:
                n89 $this$SnackbarError = (n89) arg1;
                m52 $composer24 = (m52) arg2;
                int $dirty23 = ((Integer) arg3).intValue();
                boolean shouldCompose24 = ($dirty23 & 0x11) != 16 ? true : fallback;
                int force24 = $dirty23 & 1;
                es4 composerImpl24 = (es4) $composer24;
                if (composerImpl24.W(force24, shouldCompose24)) {
                    // Cases 25 and 26 also pass fixed literals, so their text bypasses lcd.j and
                    // string resources.
                    mwa.b("Batalkan sesi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24,
                            6, 0, 262142);
                } else {
                    composerImpl24.Z();
                }
                return unit;
            case 26:
                n89 $this$SnackbarError2 = (n89) arg1;
                m52 $composer25 = (m52) arg2;
                int $dirty24 = ((Integer) arg3).intValue();
                boolean shouldCompose25 = ($dirty24 & 0x11) != 16 ? true : fallback;
                int force25 = $dirty24 & 1;
                es4 composerImpl25 = (es4) $composer25;
                if (composerImpl25.W(force25, shouldCompose25)) {
                    mwa.b("Coba lagi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0,
                            262142);
                } else {
                    composerImpl25.Z();
                }
                return unit;
            case 27:
                n89 $this$EmailChip = (n89) arg1;
                m52 $composer26 = (m52) arg2;
                int $dirty25 = ((Integer) arg3).intValue();
                boolean shouldCompose26 = ($dirty25 & 0x11) != 16 ? true : fallback;
                int force26 = $dirty25 & 1;
                es4 composerImpl26 = (es4) $composer26;
                if (composerImpl26.W(force26, shouldCompose26)) {
                    // Cases 27 and 28 share one shape. The icon comes from prc.d or zyc.b with
                    // b0a.n at 20.0F, and the label is built with 6.0F. qd4.H goes in the fifth
                    // slot, the b.m field of composerImpl.k(ki6.a) cast to ii6 goes in the
                    // fifteenth, and the last flag is 131006.
                    j95.a(prc.d(), null, b0a.n(modifier, 20.0F), 0L, composerImpl26, 432, 8);
                    mwa.b(StringBuilderHelper.stringWithPadding(6.0F, R.string.result_action_email, composerImpl26, composerImpl26, modifier),
                            null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composerImpl26.k(ki6.a)).b.m,
                            composerImpl26, 1572864, 0, 131006);
                } else {
                    composerImpl26.Z();
                }
                return unit;
            case 28:
                n89 $this$EmailChip2 = (n89) arg1;
                m52 $composer27 = (m52) arg2;
                int $dirty26 = ((Integer) arg3).intValue();
                boolean shouldCompose27 = ($dirty26 & 0x11) != 16 ? true : fallback;
                int force27 = $dirty26 & 1;
                es4 composerImpl27 = (es4) $composer27;
                if (composerImpl27.W(force27, shouldCompose27)) {
                    j95.a(zyc.b(), null, b0a.n(modifier, 20.0F), 0L, composerImpl27, 432, 8);
                    mwa.b(StringBuilderHelper.stringWithPadding(6.0F, R.string.result_action_share, composerImpl27, composerImpl27, modifier),
                            null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composerImpl27.k(ki6.a)).b.m,
                            composerImpl27, 1572864, 0, 131006);
                } else {
                    composerImpl27.Z();
                }
                return unit;
            default:
                // Any $arity outside 0 to 28 lands here. Like case 17, it emits nothing when W
                // returns true, and its cast of arg1 to vv0 throws ClassCastException for another
                // receiver type.
                vv0 $this$Column = (vv0) arg1;
                m52 $composer28 = (m52) arg2;
                int $dirty27 = ((Integer) arg3).intValue();
                boolean shouldCompose28 = ($dirty27 & 0x11) != 16 ? true : fallback;
                int force28 = $dirty27 & 1;
                es4 composerImpl28 = (es4) $composer28;
                if (!composerImpl28.W(force28, shouldCompose28)) {
                    composerImpl28.Z();
                }
                return unit;
        }
    }
}
