package unnamed;

import com.ourbooth.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable content with three layouts chosen by kind. Kind 0 draws the upload status and an
 * action button, kind 1 lays out the offer price column, and any other kind draws the promo and
 * base price row. model and extra are cast to different types per kind.
 */
public final class SubscriptionDialogContent implements Function3 {
    public final int kind;
    public final long primaryColor;
    public final Object extra;
    public final long secondaryColor;

    public final String fallbackText;

    public final Object model;

    /**
     * With kind 1, extra must be the billing period String. With kind 2, extra must be the
     * TextStyle2 used for the promo price. A mismatch throws ClassCastException inside invoke.
     */
    public SubscriptionDialogContent(SubscriptionOfferPresentation subscriptionOfferPresentation, String str, long j, Object obj, long j2, int i) {
        this.kind = i;
        this.model = subscriptionOfferPresentation;
        this.fallbackText = str;
        this.primaryColor = j;
        this.extra = obj;
        this.secondaryColor = j2;
    }

    /**
     * Always kind 0: model is the camera controller and extra the button's click action.
     */
    public SubscriptionDialogContent(String str, CameraController cameraController, Function0 action, long j, long j2) {
        this.kind = 0;
        this.fallbackText = str;
        this.model = cameraController;
        this.extra = action;
        this.primaryColor = j;
        this.secondaryColor = j2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        do5 nodeFactory = vx5.b1;
        ModifierCompanion modifier = ModifierCompanion.a;
        int defaultChanged = 2;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object model = this.model;
        switch (kind) {
            case 0: {
                CameraController cameraController = (CameraController) model;
                Function0 action = (Function0) extra;
                ModifierExt boxScope = (ModifierExt) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boxScope.getClass();
                // changed is false only when the masked flags equal 16. Together with bit 0 it
                // decides whether content is emitted; otherwise the else branch runs.
                boolean changed = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    pr6 fillModifier = b0a.e(modifier, 1.0F);
                    zi6 measurePolicy = lv0.c(ComposeDefaults.b, false);
                    int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
                    pr6 materializedModifier = v7e.c(composerImpl, fillModifier);
                    f52.u.getClass();
                    composerImpl.startReusableNode();
                    // Creating or reusing the node must come before the writes that follow. Those
                    // writes apply measure policy, local map, key and modifier in that order, and
                    // the children below belong to this node until the closing call.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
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
                    pr6 buttonModifier = b0a.n(tfd.h(wv0.a.a(modifier, alignment), 16.0F), 36.0F);
                    a89 shape = c89.a;
                    pr6 backgroundModifier = qm7.b(buttonModifier, this.primaryColor, shape);
                    zad.d(1572864, 60, composerImpl, action, LambdaCache.h(525251822, new PainterSpec(this.secondaryColor, 2, (byte) 0), composerImpl), null, backgroundModifier, null,
                            false);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SubscriptionOfferPresentation offer = (SubscriptionOfferPresentation) model;
                String period = (String) extra;
                xv0 constraintsScope = (xv0) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                constraintsScope.getClass();
                if ((flags & 6) == 0) {
                    // When the caller left bits 1 and 2 empty, they are filled here: 4 if the
                    // scope changed, otherwise 2. The check below then compares against 18.
                    flags |= ((Composer) composer).changed(constraintsScope) ? 4 : defaultChanged;
                }
                boolean changed = (flags & 0x13) != 18;
                int skipBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // Both branches below assign typography and priceStyle. typography is reused
                    // afterwards for the note styles.
                    CacheEntry typography;
                    TextStyle priceStyle;
                    // the price style depends on whether the available width is below 360dp
                    if (Dimension.a(constraintsScope.c(), 360.0F) < 0) {
                        composerImpl.startReplaceGroup(366206436);
                        typography = ki6.a;
                        priceStyle = ((SettingsHolder) composerImpl.consume(typography)).b.f;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(366208227);
                        typography = ki6.a;
                        priceStyle = ((SettingsHolder) composerImpl.consume(typography)).b.c;
                        composerImpl.endReplaceGroup();
                    }
                    l02 columnPolicy = ColumnLayouts.a(new ButtonDefaultsParams(5.0F, true, new ColorParams(26)), ComposeDefaults.Y, composerImpl, 6);
                    int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
                    pr6 materializedModifier = v7e.c(composerImpl, modifier);
                    f52.u.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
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
                    // With no offer, it shows the fallback price and a billed note with the
                    // period. With an offer, it shows the promo row, the duration note and an
                    // optional renewal line.
                    if (offer == null) {
                        composerImpl.startReplaceGroup(1110989460);
                        // A null fallback is shown as an em dash rather than an empty line.
                        String priceText = fallbackText == null ? "\u2014" : fallbackText;
                        TextComposables.b(priceText, null, primaryColor, 0L, ColorPalette.Q, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composerImpl, 1572864, 0,
                                131002);
                        String billedText = LogUtil.i(R.string.sub_dialog_billed_cancel_fmt, new Object[]{period}, composerImpl);
                        TextStyle noteStyle = ((SettingsHolder) composerImpl.consume(typography)).b.n;
                        TextComposables.b(billedText, null, secondaryColor, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composerImpl, 1572864, 0,
                                131002);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1111352036);
                        qm0 rowAlignment = ComposeDefaults.X;
                        SurfaceComponent.a(null, new ButtonDefaultsParams(10.0F, true, new ColorParams(26)), new ButtonDefaultsParams(4.0F, true, new ColorParams(26)), rowAlignment, 0, 0,
                                LambdaCache.h(-381771304, new SubscriptionDialogContent(offer, fallbackText, primaryColor, priceStyle, secondaryColor, 2), composerImpl), composerImpl, 1576368, 49);
                        int cycleCount = offer.promoBillingCycleCount;
                        // A cycle count below 1, e.g. 0 or negative, is shown as 1.
                        String durationText = LogUtil.i(R.string.sub_dialog_promo_duration_fmt, new Object[]{period, cycleCount < 1 ? 1 : cycleCount},
                                composerImpl);
                        TextStyle noteStyle = ((SettingsHolder) composerImpl.consume(typography)).b.n;
                        TextComposables.b(durationText, null, secondaryColor, 0L, ColorPalette.H, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composerImpl, 1572864, 0,
                                131002);
                        String renewalPrice = offer.renewalPrice;
                        // Without a renewal price the "then" line is left out entirely.
                        if (renewalPrice == null) {
                            composerImpl.startReplaceGroup(1112248214);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1112248215);
                            TextComposables.b(LogUtil.i(R.string.sub_dialog_promo_then_fmt, new Object[]{renewalPrice, period}, composerImpl), null, secondaryColor, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.consume(typography)).b.n, composerImpl, 0, 0,
                                    131066);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SubscriptionOfferPresentation offer = (SubscriptionOfferPresentation) model;
                TextStyle priceStyle = (TextStyle) extra;
                ka4 rowScope = (ka4) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                rowScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // The promo price falls back to fallbackText and then to an em dash, so this
                    // text is never null.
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
                    // The base price line is drawn only when the offer carries one.
                    if (basePrice == null) {
                        composerImpl.startReplaceGroup(-275314574);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-275314573);
                        TextStyle baseStyle = ((SettingsHolder) composerImpl.consume(ki6.a)).b.h;
                        ColorPalette baseWeight = ColorPalette.L;
                        TextComposables.b(basePrice, tfd.l(ModifierCompanion.a, 0.0F, 0.0F, 0.0F, 7.0F, 7), this.secondaryColor, 0L, baseWeight, null, 0L, vra.d, null,
                                0L, 0, false, 0, 0, baseStyle, composerImpl, 806879280, 0, 130488);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
