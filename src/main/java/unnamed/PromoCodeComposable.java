/*
 * Draws the promo code section of a payment gate in two stages that share one class. Case 0 lays
 * out a padded full-width area and passes a second instance, with index 1 and the same values, as
 * its content. The default case fills that content with a section title and the promo code input.
 * It works out b2 from screen size and font scale, passes whether the code has at least three
 * characters, and turns a failure reported for the current code into one message string.
 */
package unnamed;

import com.ourbooth.app.R;

public final class PromoCodeComposable implements qp4 {
    public final boolean isEnabled;
    public final int index;
    public final String promoCode;
    public final ap4 onCodeChanged, onRemove;
    public final PromoFailureEvent promoState;

    /**
     * index picks the branch in invoke; case 0 builds the index 1 instance from these same five
     * values.
     */
    public PromoCodeComposable(String str, ap4 function1, boolean z, ap4 function12, PromoFailureEvent paymentGateBanner, int i) {
        this.index = i;
        this.promoCode = str;
        this.onCodeChanged = function1;
        this.isEnabled = z;
        this.onRemove = function12;
        this.promoState = paymentGateBanner;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        mr6 modifier = mr6.a;
        switch (this.index) {
            case 0: {
                es4 composer = (es4) b;
                int intValue = (Integer) c;
                // When W returns false, Z is called and nothing is drawn.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    pr6 modifier1 = b0a.e(modifier, 1.0f);
                    iyd.a(tfd.i(vld.c(modifier1, vld.c), 20.0f, 12.0f), null, n7e.h(498118716, new PromoCodeComposable(this.promoCode, this.onCodeChanged, this.isEnabled, this.onRemove, this.promoState, 1), composer), composer, 3072, 6);
                } else {
                    composer.Z();
                }
                return iab.a;
            }
            default: {
                xv0 scope = (xv0) a;
                es4 composer = (es4) b;
                int intValue = (Integer) c;
                // When bits 6 of c are clear, 4 or 2 is added depending on composer.g(scope)
                // before the mask test; for example c = 0 with g true becomes 4, and (4 & 19) !=
                // 18 is true.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(scope) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    boolean b2;
                    // Compact layout only on large screens with a low font scale
                    if (a73.a(scope.c(), 600.0f) >= 0 && a73.a(scope.b(), 440.0f) >= 0) {
                        composer.f0(1950718850);
                        // The limit is 1.3: an i0 value of 1.2 keeps b2 true, while 1.5 makes it
                        // false.
                        b2 = ((pw2) composer.k(k62.h)).i0() <= 1.3f;
                        composer.r(false);
                    } else {
                        // For smaller scopes b2 stays false, and the f0 and r pair keeps both
                        // branches matched.
                        composer.f0(342743443);
                        composer.r(false);
                        b2 = false;
                    }
                    // The chain starts from the base modifier, passes 960 to b0a.t and 1.0 to
                    // b0a.e, aligns through scope.a with fu6.c, and then gets optional padding
                    // from scope.b.
                    pr6 modifier1 = PaymentComposables.withOptionalPadding(scope.a(b0a.e(b0a.t(modifier, 0.0f, 960.0f, 1), 1.0f), fu6.c), k82.c(scope.b), composer);
                    l02 measure = j02.a(new r10(16.0f, true, new vg(26)), fu6.Y, composer, 6);

                    int hashCode = Long.hashCode(composer.T);

                    nr7 nr = composer.m();
                    pr6 modifier2 = v7e.c(composer, modifier1);
                    f52.u.getClass();
                    composer.j0();
                    if (composer.S) composer.l(vx5.b1);
                    else composer.s0();
                    vnd.d(composer, r9e.A, measure);
                    vnd.d(composer, r9e.f, nr);
                    vnd.d(composer, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, modifier2);
                    mwa.b(lcd.j(composer, R.string.pay_gate_promo_title), null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppThemeValues) composer.k(LocalAppTheme.local)).typography.sectionTitle, composer, 1572864, 0, 131006);
                    // The same title string is passed again to PromoCodeInput as its third
                    // argument.
                    String s2 = lcd.j(composer, R.string.pay_gate_promo_title);
                    bc5 icon = qwd.a();
                    String applyLabel = lcd.j(composer, R.string.pay_gate_apply_promo);
                    String str = this.promoCode;
                    // For example "AB" gives false and "ABC" gives true.
                    boolean z3 = str.length() >= 3;
                    ap4 function1 = this.onRemove;
                    boolean changed = composer.g(function1) | composer.g(str);
                    Object rememberedValue = composer.R();

                    // The TwoArgActionLambda holding function1 and the current code is rebuilt
                    // when g reports either one, or when nothing is stored yet.
                    if (changed || rememberedValue == l52.a) {
                        rememberedValue = new TwoArgActionLambda(function1, str, 9);
                        composer.p0(rememberedValue);
                    }
                    PromoFailureEvent promoState = this.promoState;

                    // A failure is shown only if promoState is a PromoFailureEventImpl for which
                    // vj5.g(failure.code, str) is true; otherwise failure becomes null.
                    PromoFailureEventImpl failure = promoState instanceof PromoFailureEventImpl ? (PromoFailureEventImpl) promoState : null;
                    if (failure == null || !vj5.g(failure.code, str)) {
                        failure = null;
                    }
                    String s = null;
                    // Without a failure s stays null, so PromoCodeInput gets no message.
                    if (failure == null) {
                        composer.f0(364565349);

                    } else {
                        composer.f0(364565350);
                        boolean z4 = failure.unavailable;
                        // The unavailable message stays when failure.unavailable is true, when
                        // reason is null, or when reason matches no case; for example reason
                        // "expired" with unavailable false selects the expired message.
                        int h = R.string.pay_gate_promo_unavailable;

                        if (!z4) {
                            String c4 = failure.reason;
                            if (c4 != null) {
                                // Five refusal reasons share the single refused message.
                                switch (c4) {
                                    case "wrong_purpose":
                                    case "reservation_not_available":
                                    case "wrong_merchant":
                                    case "wrong_event":
                                    case "invalid_discount":
                                        h = R.string.pay_gate_promo_refused;
                                        break;
                                    case "not_found":
                                        h = R.string.pay_gate_promo_not_found;
                                        break;
                                    case "expired":
                                    case "inactive":
                                        h = R.string.pay_gate_promo_expired;
                                        break;
                                    case "not_started":
                                        h = R.string.pay_gate_promo_not_started;
                                        break;
                                    case "quota_exhausted":
                                        h = R.string.pay_gate_promo_used;
                                        break;
                                    case "minimum_not_met":
                                        h = R.string.pay_gate_promo_minimum;
                                        break;
                                }
                            }
                        }
                        s = lcd.j(composer, h);
                    }

                    // Pairs with whichever f0 call ran above.
                    composer.r(false);
                    PaymentComposables.PromoCodeInput(str, this.onCodeChanged, s2, icon, applyLabel, b2, this.isEnabled, z3, (yo4) rememberedValue, null, "promo", s, composer, 0, 512);
                    // Closes the column node begun by j0.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return iab.a;
            }
        }
    }
}
