/*
 * Renders three parts of a subscription dialog as a composable lambda, selected by kind. Kind 0
 * lays out a full-size box with an upload status and a coloured action button. Kind 1 builds a
 * column with the price and billing notes, and kind 2 draws the promo and base price row. Kind 1
 * creates a kind 2 instance for its price row and passes its chosen price style through extra.
 * model and extra are untyped and reinterpreted per kind, so each constructor must supply objects
 * that match the kind it selects.
 */
package unnamed;

import com.ourbooth.app.R;

public final class SubscriptionDialogContent implements ThreeArgFunction {
    /**
     * 0 picks the box branch of invoke, 1 the column branch and any other value the price-row
     * branch. The second constructor always uses 0.
     */
    public final int kind;
    public final long primaryColor;
    /**
     * Holds the button action for kind 0, the billing period string for kind 1 and the price
     * TextStyle2 for the row kind; invoke casts it accordingly.
     */
    public final Object extra;
    public final long secondaryColor;

    /**
     * Price text used when the offer or its promo price is missing. In kind 0 it is passed to the
     * upload status instead.
     */
    public final String fallbackText;

    /**
     * Holds the CameraController for kind 0 and the SubscriptionOfferPresentation otherwise. Only
     * kind 1 handles a null offer; the row kind dereferences it directly.
     */
    public final Object model;

    /**
     * kind comes last and is stored unchanged. Passing 0 here would send a
     * SubscriptionOfferPresentation to the kind 0 branch, where the cast to CameraController
     * fails.
     */
    public SubscriptionDialogContent(SubscriptionOfferPresentation subscriptionOfferPresentation, String str, long j, Object obj, long j2, int i) {
        this.kind = i;
        this.model = subscriptionOfferPresentation;
        this.fallbackText = str;
        this.primaryColor = j;
        this.extra = obj;
        this.secondaryColor = j2;
    }

    public SubscriptionDialogContent(String str, CameraController cameraController, yo4 action, long j, long j2) {
        this.kind = 0;
        this.fallbackText = str;
        this.model = cameraController;
        this.extra = action;
        this.primaryColor = j;
        this.secondaryColor = j2;
    }

    /**
     * Every branch follows one pattern: a changed test on flags goes to composerImpl.W, whose
     * result decides between emitting content and calling Z. Every branch returns UnitValue.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        do5 nodeFactory = vx5.b1;
        ModifierCompanion modifier = ModifierCompanion.a;
        int defaultChanged = 2;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object model = this.model;
        switch (kind) {
            case 0: {
                CameraController cameraController = (CameraController) model;
                yo4 action = (yo4) extra;
                ModifierExt boxScope = (ModifierExt) scope;
                m52 composer = (m52) composerArg;
                int flags = (Integer) flagsArg;
                boxScope.getClass();
                // changed is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // flags 16 gives false, while 0, 1 or 17 give true.
                boolean changed = (flags & 0x11) != 16;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(flags & 1, changed)) {
                    pr6 fillModifier = b0a.e(modifier, 1.0F);
                    zi6 measurePolicy = lv0.c(ComposeDefaults.b, false);
                    int compositeKey = Long.hashCode(composerImpl.T);
                    nr7 localMap = composerImpl.m();
                    pr6 materializedModifier = v7e.c(composerImpl, fillModifier);
                    f52.u.getClass();
                    // After j0, S selects between l(nodeFactory) and s0. Both paths then run the
                    // same vnd.d calls with the policy, local map, key and modifier before any
                    // child is emitted. The r(true) after the children closes this block.
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, r9e.A, measurePolicy);
                    vnd.d(composerImpl, r9e.f, localMap);
                    Integer keyValue = compositeKey;
                    vnd.d(composerImpl, r9e.B, keyValue);
                    vnd.c(composerImpl);
                    vnd.d(composerImpl, r9e.e, materializedModifier);
                    pr6 statusModifier = tfd.h(modifier, 32.0F);
                    UploadStatusKt.SessionUploadStatus(this.fallbackText, cameraController, "ORIGINAL", statusModifier, composerImpl, 3072, 0);
                    rm0 alignment = ComposeDefaults.d;
                    // The button modifier aligns to ComposeDefaults.d in the box and passes 16 and
                    // 36 to tfd.h and b0a.n. qm7.b then applies primaryColor with shape c89.a,
                    // while secondaryColor reaches the button content through PainterSpec.
                    pr6 buttonModifier = b0a.n(tfd.h(wv0.a.a(modifier, alignment), 16.0F), 36.0F);
                    a89 shape = c89.a;
                    pr6 backgroundModifier = qm7.b(buttonModifier, this.primaryColor, shape);
                    zad.d(1572864, 60, composerImpl, action, LambdaCache.h(525251822, new PainterSpec(this.secondaryColor, 2, (byte) 0), composerImpl), null, backgroundModifier, null,
                            false);
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 1: {
                SubscriptionOfferPresentation offer = (SubscriptionOfferPresentation) model;
                String period = (String) extra;
                xv0 constraintsScope = (xv0) scope;
                m52 composer = (m52) composerArg;
                int flags = (Integer) flagsArg;
                constraintsScope.getClass();
                // When bits 0x06 are clear, the scope's state is folded in from composer.g: 4 when
                // g returns true, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= ((es4) composer).g(constraintsScope) ? 4 : defaultChanged;
                }
                // changed is false only when the bits under mask 0x13 equal 18. Flags 18 and 22
                // give false (bit 4 lies outside the mask), while 19 gives true.
                boolean changed = (flags & 0x13) != 18;
                int skipBit = flags & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    // Both width branches assign the same ki6.a to typography, and it is reused
                    // below to read the note style.
                    CacheEntry typography;
                    TextStyle2 priceStyle;
                    // the price style depends on whether the available width is below 360dp
                    if (Dimension.a(constraintsScope.c(), 360.0F) < 0) {
                        composerImpl.f0(366206436);
                        typography = ki6.a;
                        priceStyle = ((SettingsHolder) composerImpl.k(typography)).b.f;
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(366208227);
                        typography = ki6.a;
                        priceStyle = ((SettingsHolder) composerImpl.k(typography)).b.c;
                        composerImpl.r(false);
                    }
                    l02 columnPolicy = ColumnLayouts.a(new ButtonDefaultsParams(5.0F, true, new ColorParams(26)), ComposeDefaults.Y, composerImpl, 6);
                    int compositeKey = Long.hashCode(composerImpl.T);
                    nr7 localMap = composerImpl.m();
                    pr6 materializedModifier = v7e.c(composerImpl, modifier);
                    f52.u.getClass();
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, r9e.A, columnPolicy);
                    vnd.d(composerImpl, r9e.f, localMap);
                    Integer keyValue = compositeKey;
                    vnd.d(composerImpl, r9e.B, keyValue);
                    vnd.c(composerImpl);
                    vnd.d(composerImpl, r9e.e, materializedModifier);
                    String fallbackText = this.fallbackText;
                    long primaryColor = this.primaryColor;
                    long secondaryColor = this.secondaryColor;
                    // A null offer gives a single price line plus a billed-and-cancel note.
                    // Otherwise the promo row, the duration line and an optional renewal line are
                    // shown.
                    if (offer == null) {
                        composerImpl.f0(1110989460);
                        // Falls back to fallbackText, then to an em dash when that is also null.
                        String priceText = fallbackText == null ? "\u2014" : fallbackText;
                        TextComposables.b(priceText, null, primaryColor, 0L, ColorPalette.Q, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composerImpl, 1572864, 0,
                                131002);
                        String billedText = LogUtil.i(R.string.sub_dialog_billed_cancel_fmt, new Object[]{period}, composerImpl);
                        TextStyle2 noteStyle = ((SettingsHolder) composerImpl.k(typography)).b.n;
                        TextComposables.b(billedText, null, secondaryColor, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composerImpl, 1572864, 0,
                                131002);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(1111352036);
                        qm0 rowAlignment = ComposeDefaults.X;
                        // The row's content is a new kind 2 instance built from the same offer,
                        // fallback text and colours. priceStyle goes in the extra slot, which kind
                        // 2 casts to TextStyle2.
                        SurfaceComponent.a(null, new ButtonDefaultsParams(10.0F, true, new ColorParams(26)), new ButtonDefaultsParams(4.0F, true, new ColorParams(26)), rowAlignment, 0, 0,
                                LambdaCache.h(-381771304, new SubscriptionDialogContent(offer, fallbackText, primaryColor, priceStyle, secondaryColor, 2), composerImpl), composerImpl, 1576368, 49);
                        int cycleCount = offer.promoBillingCycleCount;
                        // Cycle counts below 1 are shown as 1: a count of 0 or -2 prints 1, and a
                        // count of 3 prints 3.
                        String durationText = LogUtil.i(R.string.sub_dialog_promo_duration_fmt, new Object[]{period, cycleCount < 1 ? 1 : cycleCount},
                                composerImpl);
                        TextStyle2 noteStyle = ((SettingsHolder) composerImpl.k(typography)).b.n;
                        TextComposables.b(durationText, null, secondaryColor, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composerImpl, 1572864, 0,
                                131002);
                        String renewalPrice = offer.renewalPrice;
                        // The renewal line is emitted only when renewalPrice is non-null. Both
                        // branches still call f0 and r(false), with f0 numbers differing by one.
                        if (renewalPrice == null) {
                            composerImpl.f0(1112248214);
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(1112248215);
                            TextComposables.b(LogUtil.i(R.string.sub_dialog_promo_then_fmt, new Object[]{renewalPrice, period}, composerImpl), null, secondaryColor, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.k(typography)).b.n, composerImpl, 0, 0,
                                    131066);
                            composerImpl.r(false);
                        }
                        // This r(false) pairs with the f0(1111352036) that opened the non-null
                        // offer branch. The r(true) below pairs with the column block opened
                        // earlier.
                        composerImpl.r(false);
                    }
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                SubscriptionOfferPresentation offer = (SubscriptionOfferPresentation) model;
                TextStyle2 priceStyle = (TextStyle2) extra;
                ka4 rowScope = (ka4) scope;
                m52 composer = (m52) composerArg;
                int flags = (Integer) flagsArg;
                rowScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    // Falls back first to fallbackText and then to an em dash, so a null
                    // promoPrice never leaves the line empty. offer itself must be non-null here.
                    String promoPrice = offer.promoPrice;
                    if (promoPrice == null) {
                        promoPrice = this.fallbackText;
                        if (promoPrice == null) {
                            promoPrice = "\u2014";
                        }
                    }
                    ColorPalette promoWeight = ColorPalette.Q;
                    TextComposables.b(promoPrice, null, this.primaryColor, 0L, promoWeight, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composerImpl, 1572864, 0,
                            131002);
                    String basePrice = offer.basePrice;
                    // The base price line appears only when basePrice is non-null. It uses
                    // secondaryColor and ColorPalette.L, with 7 passed as the last padding value
                    // to tfd.l.
                    if (basePrice == null) {
                        composerImpl.f0(-275314574);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(-275314573);
                        TextStyle2 baseStyle = ((SettingsHolder) composerImpl.k(ki6.a)).b.h;
                        ColorPalette baseWeight = ColorPalette.L;
                        TextComposables.b(basePrice, tfd.l(ModifierCompanion.a, 0.0F, 0.0F, 0.0F, 7.0F, 7), this.secondaryColor, 0L, baseWeight, null, 0L, vra.d, null,
                                0L, 0, false, 0, 0, baseStyle, composerImpl, 806879280, 0, 130488);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
