package unnamed;

import android.graphics.Bitmap;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.PaymentReadinessResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract and holding only static methods, so it cannot be instantiated directly and keeps no
 * state shared between calls.
 */
public abstract class PaymentComposables {

    /**
     * Shows a label from R.string.pay_gate_total and the formatted amount. When discountAmount is
     * positive, the formatted originalAmount appears above the amount and a chip built from
     * ed(discountAmount, 8) below it. A promo line from R.string.pay_gate_promo_applied follows
     * when promoCode is non-null and bca.R(promoCode) is false. Example: amount 45000,
     * originalAmount 50000, discountAmount 5000 and promoCode "SAVE10" give all four texts;
     * discountAmount 0 gives only the label and the amount, whatever originalAmount holds.
     */
    public static final void showPaymentSummary(
        final int amount,
        final int originalAmount,
        final int discountAmount,
        final String promoCode,
        m52 $composer,
        int $changed
    ) {
        // The cast assumes the m52 handed in is an es4; any other implementation throws
        // ClassCastException here, before any other call.
        es4 $composer2 = (es4) $composer;
        $composer2.h0(1426562349);

        // Each argument owns a 3-bit slot of changed: amount sets 4 when e(amount) is true and 2
        // otherwise, originalAmount 32 or 16, discountAmount 256 or 128, promoCode (checked with
        // g) 2048 or 1024. The bits are OR-ed onto $changed, so any slot bits the caller passed
        // stay set.
        int changed = $changed | ($composer2.e(amount) ? 4 : 2);

        changed |= $composer2.e(originalAmount)
            ? 32
            : 16;

        changed |= $composer2.e(discountAmount)
            ? 256
            : 128;

        changed |= $composer2.g(promoCode)
            ? 2048
            : 1024;

        // 1171 keeps bit 0 plus the 'false' bits 2, 16, 128 and 1024. With $changed 0 and every
        // check false, changed is 1170 and the test is false; if only e(amount) is true, changed
        // is 1172, 1172 & 1171 is 1168, and the test is true. The if follows W's result, with Z on
        // the else side.
        if ($composer2.W(changed & 1,
                (changed & 1171) != 1170)) {

            pr6 columnModifier =
                b0a.e(
                    mr6.a,
                    1.0f
                );

            pm0 alignment =
                fu6.Z;

            l02 measurePolicy =
                j02.a(
                    new r10(
                        6.0f,
                        true,
                        new vg(26)
                    ),
                    alignment,
                    $composer2,
                    54
                );

            int compositeKeyHash =
                Long.hashCode(
                    $composer2.T
                );

            nr7 localMap =
                $composer2.m();

            pr6 modifier =
                v7e.c(
                    $composer2,
                    columnModifier
                );

            // getClass is called only so that a null f52.u throws NullPointerException here; its
            // result is discarded.
            f52.u.getClass();

            // The order is j0, then l(vx5.b1) or s0 depending on the S flag, then vnd.d with
            // r9e.A, r9e.f and r9e.B, then vnd.c, then vnd.d with r9e.e. This sequence consumes
            // the four values computed above, and showVoucherCodeInput runs the same sequence with
            // its own values.
            $composer2.j0();

            if ($composer2.S) {

                $composer2.l(
                    vx5.b1
                );

            } else {

                $composer2.s0();

            }

            vnd.d(
                $composer2,
                r9e.A,
                measurePolicy
            );

            vnd.d(
                $composer2,
                r9e.f,
                localMap
            );

            vnd.d(
                $composer2,
                r9e.B,
                Integer.valueOf(
                    compositeKeyHash
                )
            );

            vnd.c(
                $composer2
            );

            vnd.d(
                $composer2,
                r9e.e,
                modifier
            );

            // The label text comes from lcd.j and takes the s field of bqd.w and the h field of
            // bqd.z; the original-price text below takes the same two values.
            mwa.b(
                lcd.j(
                    $composer2,
                    R.string.pay_gate_total
                ),
                null,
                bqd.w(
                    $composer2
                ).s,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                bqd.z(
                    $composer2
                ).h,
                $composer2,
                0,
                0,
                131066
            );

            // Both branches open with f0, each with its own constant, and close with r(false), so
            // the calls stay paired whichever way discountAmount goes; a discount of zero or below
            // takes the empty branch.
            if (discountAmount > 0) {

                $composer2.f0(
                    -1613570006
                );

                // Original price, struck through
                mwa.b(
                    formatRupiah(
                        originalAmount
                    ),
                    null,
                    bqd.w(
                        $composer2
                    ).s,
                    0L,
                    null,
                    null,
                    0L,
                    vra.d,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bqd.z(
                        $composer2
                    ).h,
                    $composer2,
                    805306368,
                    0,
                    130554
                );

                $composer2.r(
                    false
                );

            } else {

                $composer2.f0(
                    -1613415285
                );

                $composer2.r(
                    false
                );
            }

            // The amount text is shown on every pass through the body, formatted by formatRupiah,
            // and gets the string "payment_amount" through zkd.v. It is the only text in this
            // method with a non-null second argument to mwa.b, and it uses qd4.M, tqa(3) and the d
            // field of bqd.z.
            mwa.b(
                formatRupiah(
                    amount
                ),
                zkd.v(
                    b0a.e(
                        mr6.a,
                        1.0f
                    ),
                    "payment_amount"
                ),
                0L,
                0L,
                qd4.M,
                null,
                0L,
                null,
                new tqa(
                    3
                ),
                0L,
                0,
                false,
                0,
                0,
                bqd.z(
                    $composer2
                ).d,
                $composer2,
                1572912,
                0,
                129980
            );

            // This repeats the discountAmount > 0 test from above, so the original price and the
            // chip appear together or not at all. ed(discountAmount, 8) carries the discount into
            // n7e.h, and ula.a gets c89.b(16.0f) and the l field of bqd.w.
            if (discountAmount > 0) {

                $composer2.f0(
                    1471982738
                );

                ula.a(
                    null,
                    c89.b(
                        16.0f
                    ),
                    bqd.w(
                        $composer2
                    ).l,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    n7e.h(
                        -613585750,
                        new ed(
                            discountAmount,
                            8
                        ),
                        $composer2
                    ),
                    $composer2,
                    12582912,
                    121
                );

                $composer2.r(
                    false
                );

            } else {

                $composer2.f0(
                    -1612872661
                );

                $composer2.r(
                    false
                );
            }

            // A null promoCode short-circuits before bca.R is called; otherwise bca.R(promoCode)
            // being true also skips the line. Unlike the discount blocks, this if/else has no r
            // call in either branch: the r(false) after it closes whichever f0 ran.
            if (promoCode == null ||
                bca.R(
                    promoCode
                )) {

                $composer2.f0(
                    -1612705013
                );

            } else {

                $composer2.f0(
                    -1612832826
                );

                mwa.b(
                    lcd.i(
                        R.string.pay_gate_promo_applied,
                        new Object[]{
                                promoCode
                        },
                        $composer2
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    new tqa(
                        3
                    ),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bqd.z(
                        $composer2
                    ).j,
                    $composer2,
                    0,
                    0,
                    130046
                );
            }

            $composer2.r(
                false
            );

            // r(true) is the only r call in this method with true, and it follows every
            // f0/r(false) pair above.
            $composer2.r(
                true
            );

        } else {

            $composer2.Z();
        }

        // Runs after both the body and the Z path. When v() yields a cu8, its d field gets an hp7
        // holding the four arguments and the caller's original $changed rather than the local
        // mask; hp7 takes $changed before promoCode.
        cu8 scope = $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new hp7(
                amount,
                originalAmount,
                discountAmount,
                $changed,
                promoCode
            );
    }

    /**
     * Shows a message row inside iyd.a, with subtitle and isError optional: bit 4 of $default
     * replaces subtitle with null and bit 8 replaces isError with false. The four values reach the
     * content through fp7 in the order message, subtitle, isError, icon, which differs from the
     * parameter order.
     */
    public static final void showInfoBanner(
        final bc5 icon,
        final String message,
        String subtitle,
        boolean isError,
        m52 $composer,
        int $changed,
        int $default
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            668516324
        );

        boolean iconChanged =
            $composer2.g(
                icon
            );

        int changed =
            $changed
                | (iconChanged
                ? 4
                : 2);

        boolean messageChanged =
            $composer2.g(
                message
            );

        changed |=
            messageChanged
                ? 32
                : 16;

        // A defaulted subtitle fills its slot with 384, both 128 and 256, so the 1171 test sees
        // the 'false' bit 128; 3072 does the same for isError. Example: $default 12 with icon and
        // message unchanged gives changed = 2 | 16 | 384 | 3072 = 3474, and 3474 & 1171 = 1170, so
        // the test is false.
        if (($default & 4) != 0) {

            changed |= 384;

        } else {

            boolean subtitleChanged =
                $composer2.g(
                    subtitle
                );

            changed |=
                subtitleChanged
                    ? 256
                    : 128;
        }

        // isError is checked with h only when the caller's $changed has no bits in its slot
        // (3072); otherwise the caller's bits stand. subtitle, by contrast, is checked whenever it
        // is not defaulted.
        if (($default & 8) != 0) {

            changed |= 3072;

        } else if (($changed & 3072) == 0) {

            boolean errorChanged =
                $composer2.h(
                    isError
                );

            changed |=
                errorChanged
                    ? 2048
                    : 1024;
        }

        if ($composer2.W(
                changed & 1,
                (changed & 1171) != 1170
        )) {

            // Defaults are applied only inside the body, after the mask is built, so a defaulted
            // parameter never reaches a check. Because subtitle and isError are reassigned in
            // place, the gs0 stored at the end receives the defaulted values on this path and the
            // raw arguments on the Z path, together with $default in both cases.
            if (($default & 4) != 0) {
                subtitle = null;
            }

            if (($default & 8) != 0) {
                isError = false;
            }

            iyd.a(
                b0a.c,
                fu6.f,
                n7e.h(
                    514190542,
                    new fp7(
                        message,
                        subtitle,
                        isError,
                        icon
                    ),
                    $composer2
                ),
                $composer2,
                3126,
                4
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new gs0(
                icon,
                message,
                subtitle,
                isError,
                $changed,
                $default
            );
    }

    /**
     * Shows a voucher entry area. When canApplyVoucher is true and keypadHidden holds false it
     * shows a card from lb9 and showPaymentKeypad; otherwise it shows a text field through m2e.c.
     * Then come an optional validation hint, a submit button, and, when canApplyVoucher is true, a
     * toggle built with c35 around keypadHidden. onApplyVoucher and voucherValidationHint are
     * optional through bits 512 and 2048 of $default. voucherPlaceholder is joined with suffixes
     * through concat, so it must be non-null whenever the body runs.
     */
    public static final void showVoucherCodeInput(
        final String voucherCode,
        final ap4 onVoucherCodeChange,
        final String voucherFeedbackMessage,
        final bc5 voucherFeedbackTextStyle,
        final String voucherStatus,
        final boolean canApplyVoucher,
        final boolean isVoucherSubmitting,
        final boolean isVoucherValidationHintSuppressed,
        final yo4 onVoucherDismissRequested,
        yo4 onApplyVoucher,
        final String voucherPlaceholder,
        String voucherValidationHint,
        m52 $composer,
        int $changed,
        int $default
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            -1746076858
        );

        // The slots, in order, are voucherCode 4/2, onVoucherCodeChange 32/16 (checked with i),
        // voucherFeedbackMessage 256/128, voucherFeedbackTextStyle 2048/1024, voucherStatus
        // 16384/8192, canApplyVoucher 131072/65536, isVoucherSubmitting 1048576/524288,
        // isVoucherValidationHintSuppressed 8388608/4194304, onVoucherDismissRequested
        // 67108864/33554432 and onApplyVoucher 536870912/268435456. voucherPlaceholder and
        // voucherValidationHint go into changed1 instead.
        int changed =
            $changed
                | ($composer2.g(
                    voucherCode
                )
                ? 4
                : 2);

        changed |=
            $composer2.i(
                onVoucherCodeChange
            )
                ? 32
                : 16;

        changed |=
            $composer2.g(
                voucherFeedbackMessage
            )
                ? 256
                : 128;

        changed |=
            $composer2.g(
                voucherFeedbackTextStyle
            )
                ? 2048
                : 1024;

        changed |=
            $composer2.g(
                voucherStatus
            )
                ? 16384
                : 8192;

        changed |=
            $composer2.h(
                canApplyVoucher
            )
                ? 131072
                : 65536;

        // Only isVoucherSubmitting and onApplyVoucher keep slot bits already present in $changed;
        // the other eight arguments are checked on every call.
        if (($changed & 1572864) == 0) {

            changed |=
                $composer2.h(
                    isVoucherSubmitting
                )
                    ? 1048576
                    : 524288;
        }

        changed |=
            $composer2.h(
                isVoucherValidationHintSuppressed
            )
                ? 8388608
                : 4194304;

        changed |=
            $composer2.i(
                onVoucherDismissRequested
            )
                ? 67108864
                : 33554432;

        // With bit 512 of $default set, onApplyVoucher's slot gets 805306368, both of its bits, no
        // i call is made for it, and the body later replaces the argument with null.
        if (($default & 512) != 0) {

            changed |= 805306368;

        } else if (($changed & 805306368) == 0) {

            changed |=
                $composer2.i(
                    onApplyVoucher
                )
                    ? 536870912
                    : 268435456;
        }

        // changed1 holds two slots. voucherPlaceholder's slot is fixed at 6 and never checked.
        // voucherValidationHint's slot is 32 or 16, and a defaulted hint (bit 2048 of $default)
        // makes changed1 54 in total. Against mask 0x13, an unchanged hint gives 22 & 19 = 18 and
        // a defaulted hint gives 54 & 19 = 18, so both count as unchanged. A changed hint gives 38
        // & 19 = 2, which makes the W test true.
        int changed1;

        if (($default & 2048) != 0) {

            changed1 = 54;

        } else {

            changed1 =
                6 | ($composer2.g(
                    voucherValidationHint
                )
                    ? 32
                    : 16);
        }

        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and 306783378 is those
        // ten low bits alone. The first half of the test is false only when every slot holds its
        // 'false' value and bit 0 is clear. The || adds the changed1 test.
        if ($composer2.W(
                changed & 1,
                (changed & 0x12492493) != 306783378
                    || (changed1 & 0x13) != 18
        )) {

            // As in showInfoBanner, the defaults land only on the body path, so kp7 at the end
            // receives null for a defaulted onApplyVoucher or hint there and the raw arguments on
            // the Z path.
            if (($default & 512) != 0) {
                onApplyVoucher = null;
            }

            if (($default & 2048) != 0) {
                voucherValidationHint = null;
            }

            // keypadHidden comes from jbc.e with an empty key array and an rt6(29) initializer.
            // The initializer itself is kept through R() and p0, and is built only when R()
            // returns the l52.a sentinel.
            Object[] saveKeys = new Object[0];
            Object keypadHiddenInit = $composer2.R();
            tf3 empty = l52.a;
            if (keypadHiddenInit == empty) {
                keypadHiddenInit = new rt6(29);
                $composer2.p0(keypadHiddenInit);
            }
            q9a keypadHidden = (tw6) jbc.e(saveKeys, (yo4) keypadHiddenInit, $composer2, 48);
            g5a focusManager = (g5a) $composer2.k(k62.r);
            // Example: canApplyVoucher true and keypadHidden holding false give showKeypad true,
            // so the card and the keypad replace the text field. canApplyVoucher false gives
            // false, and the && then skips reading keypadHidden. The (Boolean) cast unboxes, so a
            // null value would throw.
            boolean showKeypad = canApplyVoucher && !(Boolean) keypadHidden.getValue();

            // Same column setup as in showPaymentSummary, but with spacing 14.0f in r10, fu6.Y
            // instead of fu6.Z and flag 6, and with the modifier built by v7e.c from the bare
            // mr6.a.
            l02 measurePolicy = j02.a(new r10(14.0f, true, new vg(26)), fu6.Y, $composer2, 6);
            int compositeKeyHash = Long.hashCode($composer2.T);
            nr7 localMap = $composer2.m();
            mr6 companion = mr6.a;
            pr6 columnModifier = v7e.c($composer2, companion);
            f52.u.getClass();
            $composer2.j0();
            if ($composer2.S) {
                $composer2.l(vx5.b1);
            } else {
                $composer2.s0();
            }
            vnd.d($composer2, r9e.A, measurePolicy);
            vnd.d($composer2, r9e.f, localMap);
            vnd.d($composer2, r9e.B, Integer.valueOf(compositeKeyHash));
            vnd.c($composer2);
            vnd.d($composer2, r9e.e, columnModifier);

            // Keypad mode: lb9 receives voucherCode, voucherPlaceholder, the feedback style and
            // message, and onApplyVoucher, which may be null. No input field, keyboard options or
            // keyboard actions are set up on this path.
            if (showKeypad) {
                $composer2.f0(-271112257);
                ula.a(b0a.e(companion, 1.0f), c89.b(24.0f), bqd.w($composer2).h, 0L, 0.0f, 0.0f, null,
                        n7e.h(801050394, new lb9(voucherCode, voucherPlaceholder, voucherFeedbackTextStyle,
                                voucherFeedbackMessage, onApplyVoucher, 19), $composer2),
                        $composer2, 12582918, 120);
                $composer2.r(false);
            } else {
                $composer2.f0(-270119358);
                // The placeholder plus "_code_input" is handed to zkd.v; for example "promo"
                // becomes "promo_code_input".
                pr6 inputModifier = zkd.v(b0a.e(companion, 1.0f), voucherPlaceholder.concat("_code_input"));
                boolean inputEnabled = !isVoucherSubmitting;
                b32 trailingIcon;
                // trailingIcon exists only when onApplyVoucher is non-null, so defaulting it
                // through bit 512 of $default removes the icon. Both branches keep their own
                // f0/r(false) pair.
                if (onApplyVoucher != null) {
                    $composer2.f0(-285799100);
                    trailingIcon = n7e.h(968146384, new od6(1, onApplyVoucher), $composer2);
                    $composer2.r(false);
                } else {
                    $composer2.f0(-269718963);
                    $composer2.r(false);
                    trailingIcon = null;
                }
                lxa style = lxa.a(bqd.z($composer2).g, 0L, 0L, null, null, rc4.d, ikd.d(1), null, 0L, null,
                        16777055);
                // True exactly when a validation hint is present. It is passed as the twelfth
                // argument of m2e.c, and the same hint also drives the separate hint text below.
                boolean isFocused = voucherValidationHint != null;
                ot5 keyboardOptions = new ot5(Boolean.FALSE, 2, 7, 112);
                // Each masked test isolates one slot and compares it with that argument's 'true'
                // value: 0x1c00000 with 8388608 for isVoucherValidationHintSuppressed, 0x380000
                // with 1048576 for isVoucherSubmitting, and 0xe000000 with 67108864 for
                // onVoucherDismissRequested. The non-short-circuit | evaluates g(focusManager) on
                // every pass, whatever the other tests return.
                boolean submitActionChanged = (changed & 0x1c00000) == 8388608
                        | (changed & 0x380000) == 1048576
                        | $composer2.g(focusManager)
                        | (changed & 0xe000000) == 67108864;
                Object submitAction = $composer2.R();
                if (submitActionChanged || submitAction == empty) {
                    // lp7 captures both booleans, focusManager and onVoucherDismissRequested, and
                    // is rebuilt only when a test above fires or nothing is stored. Any value
                    // added to lp7 needs a matching test, or the stored lp7 keeps the earlier
                    // value.
                    submitAction = new lp7(isVoucherValidationHintSuppressed, isVoucherSubmitting, focusManager,
                            onVoucherDismissRequested);
                    $composer2.p0(submitAction);
                }
                // The stored lp7 goes into the first position of mt5, with nulls in the next three
                // and 62 as the last argument.
                mt5 keyboardActions = new mt5((ap4) submitAction, null, null, null, 62);
                a89 shape = c89.b(24.0f);
                // (changed & 0x70) == 32 means i(onVoucherCodeChange) returned true; only then, or
                // when nothing is stored, is a new n55 wrapper built around the callback.
                boolean valueChangeChanged = (changed & 0x70) == 32;
                Object onValueChange = $composer2.R();
                if (valueChangeChanged || onValueChange == empty) {
                    onValueChange = new n55(onVoucherCodeChange, 9);
                    $composer2.p0(onValueChange);
                }
                // changed & 0xe forwards voucherCode's slot to m2e.c's first position, which
                // receives that same voucherCode; the other flag words are fixed constants.
                m2e.c(voucherCode, (ap4) onValueChange, inputModifier, inputEnabled, style,
                        n7e.h(1520762258, new l34(voucherFeedbackMessage, 14), $composer2), null,
                        n7e.h(1213216148, new jw3(voucherFeedbackTextStyle, 5), $composer2), trailingIcon, null, null,
                        isFocused, null, keyboardOptions, keyboardActions, false, 4, 1, shape, null, $composer2,
                        changed & 0xe | 0x6180000, 918749184, 5266576);
                $composer2.r(false);
            }

            // The hint's flags move from changed1's second slot to the first. A changed hint gives
            // changed1 = 38, and 38 >> 3 & 0xe = 4, the 'true' value of mwa.b's first slot; an
            // unchanged hint gives 22 >> 3 & 0xe = 2. The shared r(false) after the if/else closes
            // either f0.
            if (voucherValidationHint != null) {
                $composer2.f0(-285774640);
                mwa.b(voucherValidationHint, null, bqd.w($composer2).w, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, bqd.z($composer2).j, $composer2, changed1 >> 3 & 0xe, 0, 131066);
            } else {
                $composer2.f0(-268986990);
            }
            $composer2.r(false);

            // showPaymentKeypad takes ($bottom, composer, onKeyPress, voucherStatus,
            // isVoucherSubmitting), so voucherCode arrives as its voucherStatus and the negated
            // submitting flag as its isVoucherSubmitting. changed & 0x7e passes the first two
            // slots, voucherCode and onVoucherCodeChange, which line up with the keypad's string
            // and callback slots. The boolean slot arrives empty and is checked there.
            if (showKeypad) {
                $composer2.f0(-285770959);
                showPaymentKeypad(changed & 0x7e, $composer2, onVoucherCodeChange, voucherCode, !isVoucherSubmitting);
            } else {
                $composer2.f0(-268933422);
            }
            $composer2.r(false);

            // Example: hint suppressed true and not submitting gives an enabled button; submitting
            // true disables it whatever the hint state.
            boolean submitEnabled = isVoucherValidationHintSuppressed && !isVoucherSubmitting;
            // The button's zkd.v string is the placeholder plus "_submit", and its content comes
            // from ij2 with isVoucherSubmitting and voucherStatus.
            pr6 submitModifier = zkd.v(b0a.i(b0a.e(companion, 1.0f), 56.0f, 0.0f, 2),
                    voucherPlaceholder.concat("_submit"));
            a89 submitShape = c89.b(20.0f);
            // The click handler c35 is rebuilt when g(focusManager) is true or the
            // onVoucherDismissRequested slot holds 67108864. isVoucherSubmitting and voucherStatus
            // affect only the content and the enabled flag, not the handler.
            boolean submitClickChanged = $composer2.g(focusManager) | (changed & 0xe000000) == 67108864;
            Object onSubmitClick = $composer2.R();
            if (submitClickChanged || onSubmitClick == empty) {
                onSubmitClick = new c35(focusManager, 25, onVoucherDismissRequested);
                $composer2.p0(onSubmitClick);
            }
            hzd.b((yo4) onSubmitClick, submitModifier, submitEnabled, submitShape, null, null, null, null, null,
                    n7e.h(219354144, new ij2(isVoucherSubmitting, voucherStatus, 4), $composer2), $composer2,
                    805306368, 496);

            // The toggle appears only when canApplyVoucher is true and is disabled while
            // submitting. Its c35 is rebuilt when g(focusManager) or g(keypadHidden) is true, and
            // its content fb receives the showKeypad value computed earlier in this pass.
            if (canApplyVoucher) {
                $composer2.f0(-268411940);
                boolean toggleEnabled = !isVoucherSubmitting;
                pm0 alignment = fu6.Z;
                b65 toggleAlignment = new b65(alignment);
                boolean toggleChanged = $composer2.g(focusManager) | $composer2.g(keypadHidden);
                Object onToggleKeypad = $composer2.R();
                if (toggleChanged || onToggleKeypad == empty) {
                    onToggleKeypad = new c35(focusManager, 26, keypadHidden);
                    $composer2.p0(onToggleKeypad);
                }
                hzd.i((yo4) onToggleKeypad, toggleAlignment, toggleEnabled, null, null, null,
                        n7e.h(1929434975, new fb(showKeypad, 27), $composer2), $composer2, 805306368, 504);
                $composer2.r(false);
            } else {
                $composer2.f0(-268052526);
                $composer2.r(false);
            }

            $composer2.r(true);

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new kp7(
                voucherCode,
                onVoucherCodeChange,
                voucherFeedbackMessage,
                voucherFeedbackTextStyle,
                voucherStatus,
                canApplyVoucher,
                isVoucherSubmitting,
                isVoucherValidationHintSuppressed,
                onVoucherDismissRequested,
                onApplyVoucher,
                voucherPlaceholder,
                voucherValidationHint,
                $changed,
                $default
            );
    }

    /**
     * Shows a keypad card inside ula.a with "payment_keypad" passed through zkd.v, shape
     * c89.b(28.0f) and the F color field; u77 carries isVoucherSubmitting, voucherStatus and
     * onKeyPress into the content. $bottom serves as the flag mask, so callers may pre-fill slots,
     * as showVoucherCodeInput does.
     */
    public static final void showPaymentKeypad(
    final int $bottom,
    m52 $composer,
    ap4 onKeyPress,
    String voucherStatus,
    boolean isVoucherSubmitting
) {
        es4 $composer2 = (es4) $composer;

        $composer2.h0(
            -23346448
        );

        int changed = $bottom;

        // Each slot is checked only when the caller left it empty: the string slot 6 (4 or 2), the
        // callback slot 48 (32 or 16) and the boolean slot 384 (256 or 128). With changed & 0x7e
        // from showVoucherCodeInput, only the boolean slot is computed here.
        if (($bottom & 6) == 0) {

            changed |= $composer2.g(
                voucherStatus
            )
                ? 4
                : 2;
        }

        if (($bottom & 48) == 0) {

            changed |=
                $composer2.i(
                    onKeyPress
                )
                    ? 32
                    : 16;
        }

        if (($bottom & 384) == 0) {

            changed |=
                $composer2.h(
                    isVoucherSubmitting
                )
                    ? 256
                    : 128;
        }

        // 147 covers bit 0 and the low bits 2, 16 and 128, so three 'false' slots give 146 and
        // make the test false.
        if ($composer2.W(
                changed & 1,
                (changed & 147) != 146
        )) {

            ula.a(
                zkd.v(
                    b0a.e(
                        mr6.a,
                        1.0f
                    ),
                    "payment_keypad"
                ),
                c89.b(
                    28.0f
                ),
                ((ii6) $composer2.k(
                    ki6.a
                )).a.F,
                0L,
                0.0f,
                0.0f,
                null,
                n7e.h(
                    760943883,
                    new u77(
                        isVoucherSubmitting,
                        voucherStatus,
                        onKeyPress
                    ),
                    $composer2
                ),
                $composer2,
                12582918,
                120
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        // at8 gets the raw $bottom, so slots pre-filled by the caller are kept in what it stores.
        scope.d =
            new at8(
                $bottom,
                onKeyPress,
                voucherStatus,
                isVoucherSubmitting
            );
    }

    /**
     * Shows a countdown card. It seeds a counter state from the seconds between now and
     * paymentStartTime, gives r4d.e a zn object keyed by paymentStartTime, and picks the container
     * color from the counter's g() value. The content comes from as4(counterState, 9).
     */
    public static final void showCountdown(
        final long paymentStartTime,
        m52 $composer,
        int $changed
    ) {
        es4 $composer2 = (es4) $composer;

        $composer2.h0(
            -509986992
        );

        int changed =
            ($composer2.f(
                paymentStartTime
            )
                ? 4
                : 2
            )
                | $changed;

        if ($composer2.W(
                changed & 1,
                (changed & 3) != 2
        )) {

            vh7 counterState;

            // (changed & 14) == 4 means f(paymentStartTime) reported true; the seed is recomputed
            // then, or when R() returns the l52.a sentinel.
            boolean z =
                (changed & 14) == 4;

            Object it =
                    $composer2.R();

            tf3 empty =
                    l52.a;

            // Example: a paymentStartTime 90,500 ms ahead gives 90500 / 1000 = 90. One 2,500 ms
            // past gives -2, which is clamped to 0. One 999 ms past gives 0, because long division
            // truncates toward zero.
            if ((z ||
                    it == empty)) {

                // Whole seconds left until the deadline, never negative
                int secondsLeft =
                        (int) ((paymentStartTime - System.currentTimeMillis()) / 1000L);

                it =
                        ys5.h(
                                secondsLeft < 0
                                        ? 0
                                        : secondsLeft,
                                $composer2
                        );
            }

            counterState =
                    (vh7) it;

            // zn is rebuilt when the time slot reported true or g(counterState) is true; it
            // captures paymentStartTime and the counter state.
            boolean z2 =
                    (changed & 14)
                            == 4
                            |
                            $composer2.g(
                                    counterState
                            );

            Object it2 =
                    $composer2.R();

            if ((z2 ||
                    it2 == empty)) {

                it2 =
                        new zn(
                                paymentStartTime,
                                counterState,
                                null,
                                8
                        );

                $composer2.p0(
                        it2
                );
            }

            // r4d.e gets the zn and paymentStartTime boxed as a Long key.
            r4d.e(
                    $composer2,
                    (op4) it2,
                    Long.valueOf(
                            paymentStartTime
                    )
            );

            a89 is60s =
                c89.a;

            int thirtySeconds =
                    counterState.g();

            long containerColor;

            // Example: g() returning 45 picks field y; 0, 60 or 120 pick field c. Both branches
            // share the r(false) below.
            if (1 <= thirtySeconds &&
                    thirtySeconds < 60) {

                $composer2.f0(
                        -471214306
                );

                containerColor =
                        ((ii6) $composer2.k(
                                ki6.a
                        )).a.y;

            } else {

                $composer2.f0(
                        -471212832
                );

                containerColor =
                        ((ii6) $composer2.k(
                                ki6.a
                        )).a.c;
            }

            $composer2.r(
                    false
            );

            ula.a(
                    null,
                    is60s,
                    containerColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    n7e.h(
                            1698635627,
                            new as4(
                                    counterState,
                                    9
                            ),
                            $composer2
                    ),
                    $composer2,
                    12582912,
                    121
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
                $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
                new ip7(
                        paymentStartTime,
                        $changed
                );
    }

    /**
     * Shows a sheet through iyd.a whose content zr0 receives onDismiss, the title, the message,
     * the dismiss label and a visibility flag; bit 16 of $default makes visible optional. The
     * slots are title 4/2, message 32/16, dismissLabel 256/128, onDismiss 2048/1024 (checked with
     * i) and visible 16384/8192, or 24576 when defaulted.
     */
    public static final void showActionSheet(
        final String sheetTitle,
        final String sheetMessage,
        final String dismissLabel,
        final yo4 onDismiss,
        final boolean visible,
        m52 $composer,
        int $changed,
        int $default
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            -1273976759
        );

        int changed =
            $changed
                | ($composer2.g(
                    sheetTitle
                )
                ? 4
                : 2);

        changed |=
            $composer2.g(
                sheetMessage
            )
                ? 32
                : 16;

        changed |=
            $composer2.g(
                dismissLabel
            )
                ? 256
                : 128;

        changed |=
            $composer2.i(
                onDismiss
            )
                ? 2048
                : 1024;

        if (($default & 16) != 0) {

            changed |= 24576;

        } else {

            changed |=
                $composer2.h(
                    visible
                )
                    ? 16384
                    : 8192;
        }

        // shown starts false and takes visible on the body path only when bit 16 of $default is
        // clear, so a defaulted visible means false there. The Z path copies visible as passed,
        // and wr1 receives shown rather than visible.
        boolean shown = false;

        // 9363 keeps bit 0 and the low bits 2, 16, 128, 1024 and 8192; all five slots at 'false'
        // give 9362.
        if ($composer2.W(
                changed & 1,
                (changed & 9363) != 9362
        )) {

            if (($default & 16) == 0) {
                shown = visible;
            }

            iyd.a(
                b0a.c,
                fu6.f,
                n7e.h(
                    -1712521825,
                    new zr0(
                        4,
                        onDismiss,
                        sheetTitle,
                        sheetMessage,
                        dismissLabel,
                        shown
                    ),
                    $composer2
                ),
                $composer2,
                3126,
                4
            );

        } else {

            $composer2.Z();

            shown = visible;
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new wr1(
                sheetTitle,
                sheetMessage,
                dismissLabel,
                onDismiss,
                shown,
                $changed,
                $default
            );
    }

    /**
     * Shows a status card whose content dp7 gets status, onSuccess and isSuccess. status goes
     * through ordinal() into e(), so a null status throws NullPointerException before any check
     * runs.
     */
    public static final void showStatusMessage(
    final StatusType status,
    final boolean isSuccess,
    final ap4 onSuccess,
    m52 $composer,
    int $changed
) {
        es4 $composer2 = (es4) $composer;

        $composer2.h0(
            -1085810413
        );

        int changed = $changed;

        int statusChanged =
            $composer2.e(
                status.ordinal()
            )
                ? 4
                : 2;

        changed |= statusChanged;

        int isSuccessChanged =
            $composer2.h(
                isSuccess
            )
                ? 32
                : 16;

        changed |= isSuccessChanged;

        int onSuccessChanged =
            $composer2.i(
                onSuccess
            )
                ? 256
                : 128;

        changed |= onSuccessChanged;

        if ($composer2.W(
                changed & 1,
                (changed & 147) != 146
        )) {

            // 460 goes to b0a.t as its third argument inside b0a.e, and 30 goes to c89.b; neither
            // depends on the arguments.
            float horizontalPadding =
                460;

            float leading = 30;

            pr6 modifier =
                b0a.e(
                    b0a.t(
                        mr6.a,
                        0.0f,
                        horizontalPadding,
                        1
                    ),
                    1.0f
                );

            a89 shape =
                c89.b(
                    leading
                );

            long containerColor =
                ((ii6) $composer2.k(
                    ki6.a
                )).a.F;

            // The content holder dp7 here takes (status, onSuccess, isSuccess), while the one
            // stored at the end takes (status, isSuccess, onSuccess, $changed); the same class is
            // built with two argument lists.
            ula.a(
                modifier,
                shape,
                containerColor,
                0L,
                0.0f,
                0.0f,
                null,
                n7e.h(
                    -371345384,
                    new dp7(
                        status,
                        onSuccess,
                        isSuccess
                    ),
                    $composer2
                ),
                $composer2,
                12582918,
                120
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new dp7(
                status,
                isSuccess,
                onSuccess,
                $changed
            );
    }

    /**
     * Gathers the payment state, flow state and flags into one content block. It keeps three state
     * holders and works out whether paymentState is busy. It gives r4d.g an rp7 keyed by three
     * flags and r4d.e a k33 keyed by paymentState, installs a back handler through rwd.a, and
     * passes everything to pp7 inside iyd.a. Flags for the first ten arguments arrive in $changed
     * and for the other seven in $changed1. A slot the caller already filled is not rechecked.
     */
    public static final void showPaymentContent(
        final StatusUnknown paymentState,
        final PaymentFlow paymentFlowState,
        final int pollCount,
        final boolean hasActivePromo,
        final boolean isQrisReady,
        final boolean isVoucherReady,
        final boolean isPaymentEnabled,
        final boolean isVoucherSubmitting,
        final yo4 onVoucherCodeChange,
        final yo4 onApplyVoucher,
        final ap4 onRetry,
        final yo4 onDismissProcessingSheet,
        final ap4 onSubmitVoucher,
        final ap4 onShowProcessingSheet,
        final yo4 onMarkFlowSelectionPending,
        final yo4 onContinueFromPromoDialog,
        final pr6 modifier,
        m52 $composer,
        int $changed,
        int $changed1
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            231687477
        );

        int changed3;

        if (($changed & 6) == 0) {
            changed3 = ($composer2.g(paymentState) ? 4 : 2) | $changed;
        } else {
            changed3 = $changed;
        }

        // When the caller sets 64, the top bit of this slot, paymentFlowState is checked with i
        // instead of g.
        if (($changed & 48) == 0) {
            changed3 |=
                (($changed & 64) == 0
                    ? $composer2.g(paymentFlowState)
                    : $composer2.i(paymentFlowState))
                    ? 32
                    : 16;
        }

        if (($changed & 384) == 0) {
            changed3 |= $composer2.e(pollCount) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {
            changed3 |= $composer2.h(hasActivePromo) ? 2048 : 1024;
        }

        if (($changed & 24576) == 0) {
            changed3 |= $composer2.h(isQrisReady) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {
            changed3 |= $composer2.h(isVoucherReady) ? 131072 : 65536;
        }

        if (($changed & 1572864) == 0) {
            changed3 |= $composer2.h(isPaymentEnabled) ? 1048576 : 524288;
        }

        if (($changed & 12582912) == 0) {
            changed3 |= $composer2.h(isVoucherSubmitting) ? 8388608 : 4194304;
        }

        if (($changed & 100663296) == 0) {
            changed3 |= $composer2.i(onVoucherCodeChange) ? 67108864 : 33554432;
        }

        if (($changed & 805306368) == 0) {
            changed3 |= $composer2.i(onApplyVoucher) ? 536870912 : 268435456;
        }

        int changed5;

        if (($changed1 & 6) == 0) {
            changed5 =
                $changed1
                    | ($composer2.i(
                        onRetry
                    )
                    ? 4
                    : 2);
        } else {
            changed5 =
                $changed1;
        }

        if (($changed1 & 48) == 0) {
            changed5 |=
                $composer2.i(
                    onDismissProcessingSheet
                )
                    ? 32
                    : 16;
        }

        // The ternary is written the other way round, but the result matches the other slots: i
        // true gives 256, false gives 128.
        if (($changed1 & 384) == 0) {
            changed5 |=
                !$composer2.i(
                    onSubmitVoucher
                )
                    ? 128
                    : 256;
        }

        if (($changed1 & 3072) == 0) {
            changed5 |=
                $composer2.i(
                    onShowProcessingSheet
                )
                    ? 2048
                    : 1024;
        }

        if (($changed1 & 24576) == 0) {
            changed5 |=
                $composer2.i(
                    onMarkFlowSelectionPending
                )
                    ? 16384
                    : 8192;
        }

        if (($changed1 & 196608) == 0) {
            changed5 |=
                $composer2.i(
                    onContinueFromPromoDialog
                )
                    ? 131072
                    : 65536;
        }

        if (($changed1 & 1572864) == 0) {
            changed5 |=
                $composer2.g(
                    modifier
                )
                    ? 1048576
                    : 524288;
        }

        // Two masks apply: ten slots in changed3 against 0x12492493, and seven in changed5 against
        // 0x92493, whose all-'false' value is 599186. A 'true' slot in either one makes the test
        // true.
        if ($composer2.W(
                changed3 & 1,
                (changed3 & 0x12492493) != 306783378
                        || (changed5 & 0x92493) != 599186
        )) {

            // voucherState's initializer cp7 captures isVoucherSubmitting and is rebuilt when that
            // slot's 'true' bit 8388608 is set; jbc.e gets an empty key array. isVoucherSubmitting
            // reaches pp7 only through this holder.
            Object[] voucherKeys = new Object[0];
            boolean voucherInitChanged = (changed3 & 0x1c00000) == 8388608;
            Object voucherInit = $composer2.R();
            tf3 empty = l52.a;
            if (voucherInitChanged || voucherInit == empty) {
                voucherInit = new cp7(isVoucherSubmitting);
                $composer2.p0(voucherInit);
            }
            tw6 voucherState = (tw6) jbc.e(voucherKeys, (yo4) voucherInit, $composer2, 0);

            // voucherEntryState (rt6(28)) and voucherSuccessState (op7(0)) have initializers built
            // only when R() returns the sentinel; no argument can cause a rebuild.
            Object[] voucherEntryKeys = new Object[0];
            Object voucherEntryInit = $composer2.R();
            if (voucherEntryInit == empty) {
                voucherEntryInit = new rt6(28);
                $composer2.p0(voucherEntryInit);
            }
            tw6 voucherEntryState = (tw6) jbc.e(voucherEntryKeys, (yo4) voucherEntryInit, $composer2, 48);

            Object[] voucherSuccessKeys = new Object[0];
            Object voucherSuccessInit = $composer2.R();
            if (voucherSuccessInit == empty) {
                voucherSuccessInit = new op7(0);
                $composer2.p0(voucherSuccessInit);
            }
            tw6 voucherSuccessState = (tw6) jbc.e(voucherSuccessKeys, (yo4) voucherSuccessInit, $composer2, 48);

            // States during which the screen must not be left
            boolean isBusyState;
            // Example: a PollingPaymentState is busy outright, and a PaymentStatusUnknown or
            // ErrorState3 is busy only when its busy field is true. Any other type is not busy,
            // and neither is a null paymentState, since instanceof is false for null.
            if (paymentState instanceof CreatingPaymentState
                    || paymentState instanceof PollingPaymentState
                    || paymentState instanceof CheckingPaymentState
                    || paymentState instanceof ProcessingPaymentState
                    || paymentState instanceof VerifyingPaymentState) {
                isBusyState = true;
            } else {
                PaymentStatusUnknown statusState =
                        paymentState instanceof PaymentStatusUnknown ? (PaymentStatusUnknown) paymentState : null;
                if (statusState == null || !statusState.busy) {
                    ErrorState3 errorState =
                            paymentState instanceof ErrorState3 ? (ErrorState3) paymentState : null;
                    isBusyState = errorState != null && errorState.busy;
                } else {
                    isBusyState = true;
                }
            }

            // rp7 is rebuilt when hasActivePromo (0x1c00 vs 2048), isVoucherReady (0x70000 vs
            // 131072) or isPaymentEnabled (0x380000 vs 1048576) reported true, or when
            // g(voucherState) is true. r4d.g receives the three booleans boxed as keys.
            boolean flagsEffectChanged = (changed3 & 0x1c00) == 2048
                    | (changed3 & 0x70000) == 131072
                    | (changed3 & 0x380000) == 1048576
                    | $composer2.g(voucherState);
            Object flagsEffect = $composer2.R();
            if (flagsEffectChanged || flagsEffect == empty) {
                flagsEffect = new rp7(hasActivePromo, isVoucherReady, isPaymentEnabled, voucherState, null);
                $composer2.p0(flagsEffect);
            }
            r4d.g(Boolean.valueOf(hasActivePromo), Boolean.valueOf(isVoucherReady),
                    Boolean.valueOf(isPaymentEnabled), (op4) flagsEffect, $composer2);

            // The k33 carries paymentState and onShowProcessingSheet. It is rebuilt when
            // paymentState's slot (0xe vs 4) or onShowProcessingSheet's slot in changed5 (0x1c00
            // vs 2048) reported true, and r4d.e takes paymentState as its key.
            boolean stateEffectChanged = (changed3 & 0xe) == 4 | (changed5 & 0x1c00) == 2048;
            Object stateEffect = $composer2.R();
            if (stateEffectChanged || stateEffect == empty) {
                stateEffect = new k33(paymentState, onShowProcessingSheet, null, 27);
                $composer2.p0(stateEffect);
            }
            r4d.e($composer2, (op4) stateEffect, paymentState);

            // The back handler ja2 captures isBusyState and onContinueFromPromoDialog.
            // h(isBusyState) is asked on every pass because isBusyState is derived and has no
            // slot, while the callback uses changed5's slot 0x70000.
            boolean backChanged = $composer2.h(isBusyState) | (changed5 & 0x70000) == 131072;
            Object onBack = $composer2.R();
            if (backChanged || onBack == empty) {
                onBack = new ja2(isBusyState, 2, onContinueFromPromoDialog);
                $composer2.p0(onBack);
            }
            rwd.a(false, (yo4) onBack, $composer2, 0, 1);

            // pp7 receives eighteen values, including the three holders and isBusyState. modifier
            // goes only to the outer vld.c call, and onShowProcessingSheet only to the k33 above.
            iyd.a(vld.c(modifier.B(b0a.c), vld.c), null,
                    n7e.h(864838155,
                            new pp7(onContinueFromPromoDialog, isBusyState, paymentState, isQrisReady,
                                    onVoucherCodeChange, hasActivePromo, isVoucherReady, isPaymentEnabled,
                                    onMarkFlowSelectionPending, voucherState, onDismissProcessingSheet,
                                    paymentFlowState, pollCount, voucherSuccessState, onApplyVoucher, onRetry,
                                    voucherEntryState, onSubmitVoucher),
                            $composer2),
                    $composer2, 3072, 6);

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new PaymentGateContent(
                paymentState,
                paymentFlowState,
                pollCount,
                hasActivePromo,
                isQrisReady,
                isVoucherReady,
                isPaymentEnabled,
                isVoucherSubmitting,
                onVoucherCodeChange,
                onApplyVoucher,
                onRetry,
                onDismissProcessingSheet,
                onSubmitVoucher,
                onShowProcessingSheet,
                onMarkFlowSelectionPending,
                onContinueFromPromoDialog,
                modifier,
                $changed,
                $changed1
            );
    }

    /**
     * Obtains a PaymentConfigViewModel and returns early unless voucherInfo is
     * VoucherInfo.PAYMENT. Otherwise it reads uiState through f7d.b and starts a d25 keyed by
     * paperCut. It derives promo, voucher and readiness flags and the effective pollCount from
     * that state, wraps the click callbacks with paperCut and related values, and calls
     * showPaymentContent.
     */
    public static final void PaymentRoute(
        final VoucherInfo voucherInfo,
        final StatusUnknown paymentState,
        final PaymentFlow paymentFlowState,
        final int pollCount,
        final String paperCut,
        final String unused,
        final BoothMode rawImageUri,
        final boolean capturedPhotos,
        final PaymentConfigViewModel paymentConfigViewModel,
        final rp4 onPremiumFeaturesClick,
        final sp4 onCheckoutClick,
        final yo4 onPremiumFeaturesInfoClick,
        final op4 onCollapseClick,
        final ap4 onLoadingChange,
        final yo4 onCancelClick,
        final yo4 onMarkExternalSheetPending,
        final pr6 modifier,
        m52 $composer,
        int $changed
    ) {
        // These getClass calls throw NullPointerException for a null argument before any composer
        // call; unused, rawImageUri, paymentConfigViewModel and modifier are not checked here.
        voucherInfo.getClass();

        paymentState.getClass();

        paymentFlowState.getClass();

        paperCut.getClass();

        onPremiumFeaturesClick.getClass();

        onCheckoutClick.getClass();

        onPremiumFeaturesInfoClick.getClass();

        onCollapseClick.getClass();

        onLoadingChange.getClass();

        onCancelClick.getClass();

        onMarkExternalSheetPending
                .getClass();

        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            1729879238
        );

        // voucherInfo and rawImageUri go through ordinal() into e(). A null rawImageUri is mapped
        // to -1 for this check, while a null voucherInfo has already thrown above.
        int changed3 =
            $changed
                | ($composer2.e(
                    voucherInfo.ordinal()
                )
                ? 4
                : 2);

        changed3 |=
            $composer2.g(
                paymentState
            )
                ? 32
                : 16;

        changed3 |=
            $composer2.g(
                paymentFlowState
            )
                ? 256
                : 128;

        changed3 |=
            $composer2.e(
                pollCount
            )
                ? 2048
                : 1024;

        changed3 |=
            $composer2.g(
                paperCut
            )
                ? 16384
                : 8192;

        changed3 |=
            $composer2.g(
                unused
            )
                ? 131072
                : 65536;

        changed3 |=
            $composer2.e(
                rawImageUri == null ? -1 : rawImageUri.ordinal()
            )
                ? 1048576
                : 524288;

        changed3 |=
            $composer2.h(
                capturedPhotos
            )
                ? 8388608
                : 4194304;

        // paymentConfigViewModel's slot (bits 25 to 27) is fixed at 0x2000000, its low bit, so it
        // always reads as unchanged and is never checked.
        changed3 |= 0x2000000;

        changed3 |=
            $composer2.i(
                onPremiumFeaturesClick
            )
                ? 536870912
                : 268435456;

        // changed5 starts from zero rather than from a caller mask: the six callbacks are checked
        // with i, and modifier's slot is fixed at 0x180000, whose low bit 524288 makes it read as
        // unchanged.
        int changed5 = ($composer2.i(onCheckoutClick) ? 4 : 2)
                | ($composer2.i(onPremiumFeaturesInfoClick) ? 32 : 16)
                | ($composer2.i(onCollapseClick) ? 256 : 128)
                | ($composer2.i(onLoadingChange) ? 2048 : 1024)
                | ($composer2.i(onCancelClick) ? 16384 : 8192)
                | ($composer2.i(onMarkExternalSheetPending) ? 131072 : 65536)
                | 0x180000;

        pr6 modifier2;
        PaymentConfigViewModel viewModel;

        if ($composer2.W(
                changed3 & 1,
                (changed3 & 0x12492493) != 306783378 || (0x92493 & changed5) != 599186
        )) {

            $composer2.b0();

            int changed4;

            // The reuse path needs bit 0 of $changed and a false C(); it calls Z and keeps
            // paymentConfigViewModel and modifier. The lookup path ignores both arguments and uses
            // mr6.a as the modifier.
            if (($changed & 1) != 0 && !$composer2.C()) {

                $composer2.Z();

                modifier2 = modifier;

                changed4 = changed3 & 0xf1ffffff;

                viewModel = paymentConfigViewModel;

            } else {

                qnb viewModelStoreOwner =
                        sa6.a(
                                $composer2
                        );

                if (viewModelStoreOwner ==
                        null) {

                    // Without an owner the literal message goes to i80.p, and the method then
                    // returns without storing any scope object.
                    i80.p(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    );

                    return;
                }

                mnb factory =
                        okd.c(
                                viewModelStoreOwner,
                                $composer2
                        );

                ge2 extras;

                // Creation extras come from the owner when it is an ly4, otherwise from ee2.b;
                // nrd.b then resolves PaymentConfigViewModel with the factory from okd.c.
                if (viewModelStoreOwner instanceof
                        ly4) {

                    extras =
                            ((ly4)
                                    viewModelStoreOwner)
                                    .getDefaultViewModelCreationExtras();

                } else {

                    extras =
                            ee2.b;
                }

                viewModel =
                        (PaymentConfigViewModel) nrd.b(
                                lx8.a.b(
                                        PaymentConfigViewModel.class
                                ),
                                viewModelStoreOwner,
                                null,
                                factory,
                                extras,
                                $composer2
                        );

                // 0xf1ffffff clears bits 25 to 27, the fixed view model slot, on both paths, so
                // that slot never survives into changed4.
                changed4 = changed3 & 0xf1ffffff;

                modifier2 =
                        mr6.a;
            }

            $composer2.s();

            // Any voucherInfo other than VoucherInfo.PAYMENT ends here. bp7 is stored with 0 as
            // its last argument instead of the 1 used at the end, and no content, load step or
            // callback is built.
            if (voucherInfo != VoucherInfo.PAYMENT) {

                cu8 scope = $composer2.v();

                if (scope != null) {
                    scope.d = new bp7(voucherInfo, paymentState, paymentFlowState, pollCount, paperCut, unused,
                            rawImageUri, capturedPhotos, viewModel, onPremiumFeaturesClick, onCheckoutClick,
                            onPremiumFeaturesInfoClick, onCollapseClick, onLoadingChange, onCancelClick,
                            onMarkExternalSheetPending, modifier2, $changed, 0);
                }

                return;
            }

            q9a state =
                    f7d.b(
                            viewModel.uiState,
                            $composer2
                    );

            // paperCutBits isolates paperCut's slot, where 16384 means g(paperCut) reported true;
            // that test feeds five of the rebuild decisions below.
            int paperCutBits = changed4 & 0xe000;

            boolean loadChanged = paperCutBits == 16384 | $composer2.i(viewModel);

            Object loadEffect =
                    $composer2.R();

            tf3 empty =
                    l52.a;

            // d25 captures paperCut and viewModel and is rebuilt when either reported a change;
            // r4d.e takes paperCut as its key.
            if (loadChanged || loadEffect == empty) {
                loadEffect =
                        new d25(
                                paperCut,
                                viewModel,
                                null,
                                9
                        );

                $composer2.p0(
                        loadEffect
                );
            }

            r4d.e(
                    $composer2,
                    (op4) loadEffect,
                    paperCut
            );

            int finalPollCount =
                    pollCount;

            // Example: pollCount 3 with a non-studio mode and config.price 35000 gives
            // finalPollCount 35000. A price of 0 or below, or a studio mode, keeps 3.
            if (!rawImageUri.isStudio()) {

                int backendLimit =
                        ((PaymentConfigState)
                                state
                                        .getValue()
                        )
                                .config
                                .price;

                if (backendLimit > 0) {

                    finalPollCount =
                            backendLimit;
                }
            }

            // hasActivePromo needs both promoEnabled and promoActive, and reaches
            // showPaymentContent's hasActivePromo parameter.
            boolean hasActivePromo =
                    ((PaymentConfigState) state.getValue()).promoEnabled
                            && ((PaymentConfigState) state.getValue()).promoActive;

            // True when activeVoucher is present and isLoading is false. Arguments to
            // showPaymentContent are positional, so this value lands in its isQrisReady parameter,
            // isQrisReady lands in isVoucherReady, isVoucherReady in isPaymentEnabled, and
            // capturedPhotos in isVoucherSubmitting.
            boolean canApplyVoucherEntry =
                    ((PaymentConfigState) state.getValue()).activeVoucher != null
                            && !((PaymentConfigState) state.getValue()).isLoading;

            PaymentConfigState qrisState =
                    (PaymentConfigState)
                            state.getValue();

            PaymentReadinessResponse qrisResponse =
                    qrisState.readiness;

            PaymentReadinessResponse.QrisReadiness qris;

            boolean isQrisReady;

            // The readiness response wins when present: a non-null readiness with a non-null qris
            // part decides through getReady, and if either is null, config.qrisEnabled is used.
            // Example: readiness null and qrisEnabled true give true. The voucher flag below
            // follows the same rule with getEnabled and voucherEnabled.
            if (qrisResponse != null && (qris = qrisResponse.getQris()) != null) {
                isQrisReady = qris.getReady();
            } else {
                isQrisReady = qrisState.config.qrisEnabled;
            }

            PaymentConfigState voucherState =
                    (PaymentConfigState)
                            state.getValue();

            PaymentReadinessResponse voucherResponse =
                    voucherState.readiness;

            PaymentReadinessResponse.VoucherReadiness voucher;

            boolean isVoucherReady;

            if (voucherResponse != null && (voucher = voucherResponse.getVoucher()) != null) {
                isVoucherReady = voucher.getEnabled();
            } else {
                isVoucherReady = voucherState.config.voucherEnabled;
            }

            // c35 wraps viewModel and paperCut and is rebuilt when i(viewModel) is true or
            // paperCut's slot reported a change.
            boolean voucherCallbackChanged = $composer2.i(viewModel) | paperCutBits == 16384;

            Object voucherCallback = $composer2.R();

            if (voucherCallbackChanged || voucherCallback == empty) {
                voucherCallback = new c35(viewModel, 24, paperCut);
                $composer2.p0(voucherCallback);
            }

            yo4 onVoucherCodeChange = (yo4) voucherCallback;

            // yl4 captures onPremiumFeaturesClick, paperCut, finalPollCount, unused and
            // paymentFlowState, and each has a test: slot 0x70000000, paperCutBits, slot 0x70000,
            // slot 0x380, and e(finalPollCount). finalPollCount is asked directly because it has
            // no slot of its own.
            boolean premiumCallbackChanged = (0x70000000 & changed4) == 536870912
                    | paperCutBits == 16384
                    | $composer2.e(finalPollCount);

            int unusedBits = 0x70000 & changed4;

            boolean premiumCallbackChanged2 = premiumCallbackChanged
                    | unusedBits == 131072
                    | (changed4 & 0x380) == 256;

            Object premiumCallback = $composer2.R();

            if (premiumCallbackChanged2 || premiumCallback == empty) {
                yl4 callback = new yl4(onPremiumFeaturesClick, paperCut, finalPollCount, unused, paymentFlowState);
                $composer2.p0(callback);
                premiumCallback = callback;
            }

            yo4 onApplyVoucher = (yo4) premiumCallback;

            // k02 captures onCheckoutClick (changed5 0xe vs 4), paperCut, finalPollCount, unused
            // and rawImageUri (0x380000 vs 1048576); each captured value has a matching test.
            boolean checkoutCallbackChanged = (changed5 & 0xe) == 4
                    | paperCutBits == 16384
                    | $composer2.e(finalPollCount)
                    | unusedBits == 131072
                    | (0x380000 & changed4) == 1048576;

            Object checkoutCallback = $composer2.R();

            if (checkoutCallbackChanged || checkoutCallback == empty) {
                checkoutCallback = new k02(onCheckoutClick, paperCut, finalPollCount, unused, rawImageUri, 3);
                $composer2.p0(checkoutCallback);
            }

            ap4 onRetry = (ap4) checkoutCallback;

            // wi7 captures onCollapseClick (changed5 0x380 vs 256) and paperCut, the only two
            // values it is rebuilt for.
            boolean collapseCallbackChanged = (changed5 & 0x380) == 256 | paperCutBits == 16384;

            Object collapseCallback = $composer2.R();

            if (collapseCallbackChanged || collapseCallback == empty) {
                collapseCallback = new wi7(onCollapseClick, 2, paperCut);
                $composer2.p0(collapseCallback);
            }

            // changed4 >> 3 & 0x7e moves paymentState and paymentFlowState from slots 1 and 2 to
            // slots 0 and 1, matching showPaymentContent, and changed4 & 0x1c00000 keeps
            // capturedPhotos in slot 7, its isVoucherSubmitting. changed5 & 0x3ffc70 keeps slots 1
            // and 3 to 6 and drops slots 0 and 2, which receive the rebuilt k02 and wi7. pollCount
            // is not forwarded, so finalPollCount is checked there.
            showPaymentContent(
                    paymentState,
                    paymentFlowState,
                    finalPollCount,
                    hasActivePromo,
                    canApplyVoucherEntry,
                    isQrisReady,
                    isVoucherReady,
                    capturedPhotos,
                    onVoucherCodeChange,
                    onApplyVoucher,
                    onRetry,
                    onPremiumFeaturesInfoClick,
                    (ap4) collapseCallback,
                    onLoadingChange,
                    onCancelClick,
                    onMarkExternalSheetPending,
                    modifier2,
                    $composer2,
                    changed4 >> 3 & 0x7e | changed4 & 0x1c00000,
                    changed5 & 0x3ffc70
            );

        } else {

            // On the Z path the arguments are kept as passed, so bp7 below stores
            // paymentConfigViewModel and modifier rather than a looked-up pair.
            $composer2.Z();

            viewModel = paymentConfigViewModel;

            modifier2 = modifier;
        }

        cu8 scope =
                $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
                new bp7(
                        voucherInfo,
                        paymentState,
                        paymentFlowState,
                        pollCount,
                        paperCut,
                        unused,
                        rawImageUri,
                        capturedPhotos,
                        viewModel,
                        onPremiumFeaturesClick,
                        onCheckoutClick,
                        onPremiumFeaturesInfoClick,
                        onCollapseClick,
                        onLoadingChange,
                        onCancelClick,
                        onMarkExternalSheetPending,
                        modifier2,
                        $changed,
                        1
                );
    }

    /**
     * Shows a sheet through gzd.a with a dismiss handler ja2 and content gp7.
     * isPromoBannerAcknowledged is a PaymentFlow, and whether it is a FinishedPaymentFlow is
     * computed once and given to both.
     */
    public static final void showBottomSheet(
        final String sheetId,
        final ap4 onShowContentChange,
        final PaymentFlow isPromoBannerAcknowledged,
        final yo4 onDismissProcessingSheet,
        final ap4 onMarkExternalSheetPending,
        m52 $composer,
        int $changed
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            -927869052
        );

        int changed;

        if (($changed & 6) == 0) {
            changed =
                ($composer2.g(
                    sheetId
                )
                    ? 4
                    : 2) | $changed;
        } else {
            changed = $changed;
        }

        if (($changed & 48) == 0) {
            changed |=
                $composer2.i(
                    onShowContentChange
                )
                    ? 32
                    : 16;
        }

        // Bit 512 switches the PaymentFlow check from g to i, as bit 64 does in
        // showPaymentContent.
        if (($changed & 384) == 0) {
            changed |=
                (($changed & 512) == 0
                    ? $composer2.g(isPromoBannerAcknowledged)
                    : $composer2.i(isPromoBannerAcknowledged))
                    ? 256
                    : 128;
        }

        if (($changed & 3072) == 0) {
            changed |=
                $composer2.i(
                    onDismissProcessingSheet
                )
                    ? 2048
                    : 1024;
        }

        if (($changed & 24576) == 0) {
            changed |=
                $composer2.i(
                    onMarkExternalSheetPending
                )
                    ? 16384
                    : 8192;
        }

        if ($composer2.W(
                changed & 1,
                (changed & 9363) != 9362
        )) {

            boolean isFinishedFlow =
                isPromoBannerAcknowledged
                        instanceof
                        FinishedPaymentFlow;

            boolean z3 =
                $composer2.h(
                    isFinishedFlow
                );

            // This holds the test on onDismissProcessingSheet's slot (7168 vs 2048). ja2 is
            // rebuilt when that slot or h(isFinishedFlow) reported a change, or when nothing is
            // stored.
            boolean promoBannerAcknowledged =
                (changed & 7168) ==
                        2048;

            Object it =
                $composer2.R();

            if ((z3 | promoBannerAcknowledged
                    ||
                    it ==
                            l52.a)) {
                it =
                        new ja2(
                            isFinishedFlow,
                            1,
                            onDismissProcessingSheet
                        );

                $composer2.p0(
                    it
                );
            }

            // gzd.a takes the ja2 as its first argument, a value from gzd.c and the p color field;
            // gp7 carries sheetId, onShowContentChange, isFinishedFlow, onMarkExternalSheetPending
            // and the flow.
            gzd.a(
                (yo4) it,
                null,
                gzd.c(
                    $composer2
                ),
                0.0f,
                false,
                null,
                ((ii6) $composer2.k(
                    ki6.a
                )).a.p,
                0L,
                0L,
                null,
                null,
                null,
                n7e.h(
                    -1652328730,
                    new gp7(
                        sheetId,
                        onShowContentChange,
                        isFinishedFlow,
                        onMarkExternalSheetPending,
                        isPromoBannerAcknowledged,
                        0
                    ),
                    $composer2
                ),
                $composer2,
                0,
                3072,
                8122
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new m9(
                sheetId,
                onShowContentChange,
                isPromoBannerAcknowledged,
                onDismissProcessingSheet,
                onMarkExternalSheetPending,
                $changed,
                8
            );
    }

    /**
     * Shows a card inside ula.a with shape c89.b(32.0f), the G color field and content
     * ua(animatePulse, amountText, 13). Bit 4 of $default makes animatePulse optional, and its
     * default is true, not false.
     */
    public static final void showAmountHeader(
        final QrisPaymentState amountText,
        final pr6 modifier,
        boolean animatePulse,
        m52 $composer,
        int $changed,
        int $default
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            593379717
        );

        int changed =
            $changed
                | ($composer2.g(
                    amountText
                )
                ? 4
                : 2);

        if (($changed & 48) == 0) {
            changed |=
                $composer2.g(
                    modifier
                )
                    ? 32
                    : 16;
        }

        if (($default & 4) != 0) {

            changed |= 384;

        } else if (($changed & 384) == 0) {

            changed |=
                $composer2.h(
                    animatePulse
                )
                    ? 256
                    : 128;
        }

        if ($composer2.W(
                changed & 1,
                (changed & 147) != 146
        )) {

            if (($default & 4) != 0) {
                animatePulse = true;
            }

            // changed >> 3 & 14 moves modifier's slot (bits 4 to 6) to bits 1 to 3, the slot of
            // ula.a's first argument, which is that same modifier.
            ula.a(
                modifier,
                c89.b(
                    32.0f
                ),
                ((ii6) $composer2.k(
                    ki6.a
                )).a.G,
                0L,
                0.0f,
                0.0f,
                null,
                n7e.h(
                    -1617856288,
                    new ua(
                        animatePulse,
                        amountText,
                        13
                    ),
                    $composer2
                ),
                $composer2,
                changed >> 3
                        & 14
                        |
                        12582912,
                120
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new t72(
                amountText,
                modifier,
                animatePulse,
                $changed,
                $default,
                4
            );
    }

    public static final void showProgressIcon(
        final boolean animatePulse,
        final OngoingPaymentFlow amountText,
        final int modifier,
        final yo4 animatePulse2,
        final yo4 amountText2,
        final yo4 modifier2,
        final boolean animatePulse3,
        m52 $composer,
        int $changed
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            2001284778
        );

        // The slots are animatePulse 4/2, amountText 32/16, modifier 256/128, animatePulse2
        // 2048/1024, modifier2 131072/65536 and animatePulse3 1048576/524288. amountText2 (slot 4)
        // gets no check of its own and keeps whatever $changed held there.
        int changed =
            $changed
                | ($composer2.h(
                    animatePulse
                )
                ? 4
                : 2);

        changed |=
            $composer2.g(
                amountText
            )
                ? 32
                : 16;

        changed |=
            $composer2.e(
                modifier
            )
                ? 256
                : 128;

        changed |=
            $composer2.i(
                animatePulse2
            )
                ? 2048
                : 1024;

        changed |=
            $composer2.i(
                modifier2
            )
                ? 131072
                : 65536;

        changed |=
            $composer2.h(
                animatePulse3
            )
                ? 1048576
                : 524288;

        if ($composer2.W(
                changed & 1,
                (changed &
                        0x92493)
                        != 599186
        )) {

            // The content jp7 receives (amountText, modifier, animatePulse, animatePulse3,
            // animatePulse2, amountText2, modifier2). The jp7 stored at the end receives the
            // parameters in declared order plus $changed, so the two constructor calls differ in
            // order and length.
            ula.a(
                b0a.e(
                    mr6.a,
                    1.0f
                ),
                c89.c(
                    36.0f,
                    36.0f,
                    16.0f,
                    36.0f
                ),
                ((ii6) $composer2.k(
                    ki6.a
                )).a.I,
                0L,
                0.0f,
                0.0f,
                null,
                n7e.h(
                    1190842181,
                    new jp7(
                        amountText,
                        modifier,
                        animatePulse,
                        animatePulse3,
                        animatePulse2,
                        amountText2,
                        modifier2
                    ),
                    $composer2
                ),
                $composer2,
                12582918,
                120
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new jp7(
                animatePulse,
                amountText,
                modifier,
                animatePulse2,
                amountText2,
                modifier2,
                animatePulse3,
                $changed
            );
    }

    /**
     * Shows a status block through iyd.a with content ep7, and shows showBottomSheet as well while
     * hasModalDialog holds true. An sp7 keyed by paymentFlowState is handed to r4d.e together with
     * that same holder.
     */
    public static final void showPaymentStatusGate(
    final StatusUnknown paymentState,
    final PaymentFlow paymentFlowState,
    final int pollCount,
    final String promoCode,
    final ap4 onSubmitVoucher,
    final yo4 onApplyVoucher,
    final ap4 isPromoBannerAcknowledged,
    final yo4 onContinueFromPromoDialog,
    m52 $composer,
    int $changed
) {
        es4 $composer2 = (es4) $composer;

        $composer2.h0(
            -1774347382
        );

        // Eight slots are each checked unconditionally; mask 0x492493 keeps bit 0 and their low
        // bits, and 4793490 means all eight are 'false'.
        int changed = $changed
                | ($composer2.g(paymentState) ? 4 : 2)
                | ($composer2.g(paymentFlowState) ? 32 : 16)
                | ($composer2.e(pollCount) ? 256 : 128)
                | ($composer2.g(promoCode) ? 2048 : 1024)
                | ($composer2.i(onSubmitVoucher) ? 16384 : 8192)
                | ($composer2.i(onApplyVoucher) ? 131072 : 65536)
                | ($composer2.i(isPromoBannerAcknowledged) ? 1048576 : 524288)
                | ($composer2.i(onContinueFromPromoDialog) ? 8388608 : 4194304);

        if ($composer2.W(
                changed & 1,
                (changed & 0x492493) !=
                        4793490
        )) {

            // hasModalDialog starts as k7d.c(Boolean.FALSE) and is created once, with no keys;
            // sp7, ep7 and the i26 dismiss handler all receive this same object.
            Object hasModalDialogInit =
                $composer2.R();

            tf3 empty =
                l52.a;

            if (hasModalDialogInit ==
                    empty) {

                hasModalDialogInit =
                        k7d.c(
                                Boolean.FALSE
                        );

                $composer2.p0(
                        hasModalDialogInit
                );
            }

            tw6 hasModalDialog =
                    (tw6) hasModalDialogInit;

            // sp7 captures paymentFlowState and onSubmitVoucher and is rebuilt when either slot
            // (0x70 vs 32, 0xe000 vs 16384) reported true.
            boolean flowEffectChanged = (changed & 0x70) == 32 | (changed & 0xe000) == 16384;

            Object flowEffect =
                    $composer2.R();

            if (flowEffectChanged || flowEffect == empty) {
                flowEffect =
                        new sp7(
                                paymentFlowState,
                                onSubmitVoucher,
                                hasModalDialog,
                                null,
                                0
                        );

                $composer2.p0(
                        flowEffect
                );
            }

            r4d.e(
                    $composer2,
                    (op4) flowEffect,
                    paymentFlowState
            );

            // Both casts yield null when the type does not match, and ep7 receives these
            // possibly-null views alongside the original paymentState and paymentFlowState.
            OngoingPaymentFlow ongoingFlow =
                    paymentFlowState instanceof OngoingPaymentFlow
                            ? (OngoingPaymentFlow) paymentFlowState
                            : null;

            QrisPaymentState qrisState =
                    paymentState instanceof QrisPaymentState
                            ? (QrisPaymentState) paymentState
                            : null;

            iyd.a(
                    b0a.c,
                    null,
                    n7e.h(
                            -558692492,
                            new ep7(
                                    qrisState,
                                    paymentState,
                                    ongoingFlow,
                                    pollCount,
                                    onApplyVoucher,
                                    onContinueFromPromoDialog,
                                    paymentFlowState,
                                    hasModalDialog
                            ),
                            $composer2
                    ),
                    $composer2,
                    3078,
                    6
            );

            // The (Boolean) cast unboxes the holder's value. When it is true, an i26 over
            // hasModalDialog, built once, becomes showBottomSheet's dismiss callback. The r(false)
            // after the if/else closes either f0.
            if ((Boolean) hasModalDialog.getValue()) {

                $composer2.f0(
                        -45734376
                );

                Object onDismissInit =
                        $composer2.R();

                if (onDismissInit ==
                        empty) {

                    onDismissInit =
                            new i26(
                                    hasModalDialog,
                                    23
                            );

                    $composer2.p0(
                            onDismissInit
                    );
                }

                yo4 onDismissSheet =
                        (yo4) onDismissInit;

                // shifted = changed >> 9 moves promoCode (slot 3) to slot 0 and onSubmitVoucher
                // (slot 4) to slot 1, the sheetId and onShowContentChange slots. changed << 3 &
                // 0x380 moves paymentFlowState into slot 2, and changed >> 6 & 0xe000 moves
                // isPromoBannerAcknowledged (slot 6) into slot 4. 0xc00 fills the dismiss slot
                // with both 1024 and 2048, so showBottomSheet skips its i check and its 7168 ==
                // 2048 test stays false.
                int shifted = changed >> 9;

                showBottomSheet(
                        promoCode,
                        onSubmitVoucher,
                        paymentFlowState,
                        onDismissSheet,
                        isPromoBannerAcknowledged,
                        $composer2,
                        shifted & 0x70 | (shifted & 0xe | 0xc00) | changed << 3 & 0x380 | changed >> 6 & 0xe000
                );

            } else {

                $composer2.f0(
                        -1417690696
                );
            }

            $composer2.r(
                    false
            );

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new sa(
                paymentState,
                paymentFlowState,
                pollCount,
                promoCode,
                onSubmitVoucher,
                onApplyVoucher,
                isPromoBannerAcknowledged,
                onContinueFromPromoDialog,
                $changed
            );
    }

    /**
     * Shows a prompt through iyd.a with content fw2 and a dialogState that starts at false. While
     * dialogState holds true, tjc.a is shown with an i26 dismiss handler and a pm4 confirm action
     * over onConfirm, onDismiss and dialogState.
     */
    public static final void showSelectionPrompt(
        final String selectionTitle,
        final ap4 onConfirm,
        final ap4 onDismiss,
        m52 $composer,
        int $changed
    ) {
        es4 $composer2 =
            (es4) $composer;

        $composer2.h0(
            -436424965
        );

        int changed = $changed
                | ($composer2.g(selectionTitle) ? 4 : 2)
                | ($composer2.i(onConfirm) ? 32 : 16)
                | ($composer2.i(onDismiss) ? 256 : 128);

        if ($composer2.W(
                changed & 1,
                (changed & 147) != 146
        )) {

            Object dialogStateInit =
                    $composer2.R();

            tf3 empty =
                    l52.a;

            // Created once with no keys, and the same object goes to fw2, to i26 and to pm4.
            if (dialogStateInit == empty) {
                dialogStateInit = k7d.c(Boolean.FALSE);
                $composer2.p0(dialogStateInit);
            }

            tw6 dialogState =
                    (tw6) dialogStateInit;

            iyd.a(
                    b0a.c,
                    null,
                    n7e.h(
                            -971589039,
                            new fw2(selectionTitle, onConfirm, onDismiss, dialogState, 18),
                            $composer2
                    ),
                    $composer2,
                    3078,
                    6
            );

            if ((Boolean) dialogState.getValue()) {

                $composer2.f0(
                        1502431183
                );

                Object dismissInit =
                        $composer2.R();

                if (dismissInit == empty) {
                    dismissInit = new i26(dialogState, 24);
                    $composer2.p0(dismissInit);
                }

                yo4 finalOnDismiss =
                        (yo4) dismissInit;

                // pm4 is rebuilt when onConfirm (112 vs 32) or onDismiss (896 vs 256) reported
                // true. The i26 is built once, because its only capture, dialogState, is itself
                // created once.
                boolean callbacksChanged = (changed & 112) == 32 | (changed & 896) == 256;

                Object confirmAction =
                        $composer2.R();

                if (callbacksChanged || confirmAction == empty) {
                    confirmAction =
                            new pm4(
                                    onConfirm,
                                    onDismiss,
                                    dialogState
                            );

                    $composer2.p0(
                            confirmAction
                    );
                }

                // Unlike showPaymentStatusGate, each branch here closes its own f0 with r(false).
                tjc.a(
                        finalOnDismiss,
                        (ap4) confirmAction,
                        $composer2,
                        6
                );

                $composer2.r(
                        false
                );

            } else {

                $composer2.f0(
                        -669069849
                );

                $composer2.r(
                        false
                );
            }

        } else {

            $composer2.Z();
        }

        cu8 scope =
            $composer2.v();

        if (scope == null) {
            return;
        }

        scope.d =
            new qm4(
                selectionTitle,
                onConfirm,
                onDismiss,
                $changed,
                18
            );
    }

    /**
     * Returns modifier unchanged when animatePulse is false, and fjd.f(modifier, fjd.e($composer),
     * true) otherwise. It takes an es4 directly, and both branches open f0 with different
     * constants before the single r(false), so the number of calls is the same either way.
     */
    public static final pr6 withOptionalPadding(
        pr6 modifier,
        boolean animatePulse,
        es4 $composer
    ) {
        if (animatePulse) {

            $composer.f0(
                332657350
            );

            modifier =
                fjd.f(
                    modifier,
                    fjd.e(
                        $composer
                    ),
                    true
                );

        } else {

            $composer.f0(
                332658693
            );
        }

        $composer.r(
            false
        );

        return modifier;
    }

    /**
     * Render teks menjadi bitmap QR code hitam-putih.
     */
    public static final Bitmap generateQrBitmap(
        int size,
        String qrisUrl
    ) throws sc {

        // The string is encoded in the QR_CODE format at a requested size of size by size, with
        // MARGIN set to 4 and ERROR_CORRECTION set to level M.
        ch0 qrFormat =
            ch0.QR_CODE;

        fh7[] hints =
                new fh7[2];

        hints[0] =
                new fh7(
                        ji3.MARGIN,
                        Integer.valueOf(
                                4
                        )
                );

        hl3 errorCorrection =
            hl3.M;

        hints[1] =
                new fh7(
                        ji3.ERROR_CORRECTION,
                        errorCorrection
                );

        // a9b.h returns a matrix whose fields a and b are then used as the bitmap's width and
        // height; those dimensions are not compared with size afterwards.
        op0 bitMap =
            a9b.h(
                qrisUrl,
                qrFormat,
                size,
                size,
                rg6.i(
                    hints
                )
            );

        int width =
            bitMap.a;

        int height =
            bitMap.b;

        int pixelCount =
            width
                *
                height;

        int[] pixels =
            new int[pixelCount];

        for (int index = 0;
             index < pixelCount;
             index++) {

            // Pixels are filled row by row: index % width is the column and index / width the row.
            // Example: width 3 and index 4 give column 1, row 1. A true cell becomes -16777216,
            // opaque black in ARGB, and anything else becomes -1, opaque white.
            pixels[index] =
                bitMap.a(
                    index
                        %
                        width,
                    index
                        /
                        width
                )
                    ? -16777216
                    : -1;
        }

        Bitmap bitmap =
            Bitmap.createBitmap(
                pixels,
                width,
                height,
                Bitmap.Config.ARGB_8888
            );

        // getClass serves only to throw NullPointerException if createBitmap returned null.
        bitmap.getClass();

        return bitmap;
    }

    public static epa readTableInfo(
            String tableName,
            x89 db
    ) {
        db.getClass();
        final e99 statement = db.J0("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // A statement whose first F0 is false yields ci3.a as the column map. Otherwise the
            // do/while handles the row already reached and keeps calling F0 until it returns
            // false.
            if (!statement.F0()) {
                columns = ci3.a;
            } else {
                final int columnIndex = qhc.c(statement, "name");
                final int columnIndex2 = qhc.c(statement, "type");
                final int columnIndex3 = qhc.c(statement, "notnull");
                final int columnIndex4 = qhc.c(statement, "pk");
                final int columnIndex5 = qhc.c(statement, "dflt_value");

                final cg6 mapBuilder = new cg6();
                do {
                    final String key = statement.k0(columnIndex);
                    final String key2 = statement.k0(columnIndex2);
                    // Columns are keyed by name, so a repeated name would replace the earlier
                    // entry. notnull becomes a boolean through != 0, pk is cast to int, and a NULL
                    // dflt_value stays null instead of being read as text.
                    final boolean status = statement.getLong(columnIndex3) != 0L;
                    final int intValue = (int) statement.getLong(columnIndex4);
                    final String stringOrNull = statement.isNull(columnIndex5) ? null : statement.k0(columnIndex5);
                    mapBuilder.put(key, new bpa(intValue, 2, key, key2, stringOrNull, status));
                } while (statement.F0());
                columns = mapBuilder.b();
            }
        } catch (Throwable t) {
            // Close with the failure attached, then rethrow it
            wvd.a(statement, t);
            throw t;
        }
        // On success wvd.a gets null; together with the catch block, this means wvd.a runs exactly
        // once for the statement on either path.
        wvd.a(statement, null);

        final e99 foreignKeyStatement = db.J0("PRAGMA foreign_key_list(`" + tableName + "`)");
        hm9 foreignKeys;
        try {
            final int columnIndex6 = qhc.c(foreignKeyStatement, "id");
            final int columnIndex7 = qhc.c(foreignKeyStatement, "seq");
            final int columnIndex8 = qhc.c(foreignKeyStatement, "table");
            final int columnIndex9 = qhc.c(foreignKeyStatement, "on_delete");
            final int columnIndex10 = qhc.c(foreignKeyStatement, "on_update");

            // cc9.a takes the statement before the row loop, and reset is called before F0
            // stepping starts; the list it returns is searched once for every key below.
            final List components2 = cc9.a(foreignKeyStatement);
            foreignKeyStatement.reset();

            final hm9 set = new hm9();
            // Example: a two-column foreign key with id 0 gives rows with seq 0 and seq 1. The seq
            // 1 row is skipped, and the seq 0 row collects both entries of components2 whose a
            // equals 0, adding their c and d to the two lists in the order they appear.
            while (foreignKeyStatement.F0()) {
                // Only the first row of each foreign key carries its table and actions
                if (foreignKeyStatement.getLong(columnIndex7) != 0L) {
                    continue;
                }

                final int intValue2 = (int) foreignKeyStatement.getLong(columnIndex6);

                final ArrayList list = new ArrayList<>();
                final ArrayList list2 = new ArrayList<>();
                final ArrayList matching = new ArrayList<>();

                for (final Object element : (Iterable) components2) {
                    if (((xd4) element).a == intValue2) {
                        matching.add(element);
                    }
                }
                for (final Object element : matching) {
                    final xd4 mapping = (xd4) element;

                    list.add(mapping.c);
                    list2.add(mapping.d);
                }
                // The cpa takes table, on_delete and on_update from the seq 0 row, plus the two
                // column lists built above.
                set.add(new cpa(foreignKeyStatement.k0(columnIndex8), foreignKeyStatement.k0(columnIndex9),
                        foreignKeyStatement.k0(columnIndex10), list, list2));
            }
            foreignKeys = mwc.c(set);
        } catch (Throwable t) {
            wvd.a(foreignKeyStatement, t);
            throw t;
        }
        wvd.a(foreignKeyStatement, null);

        final e99 resultSet1 = db.J0("PRAGMA index_list(`" + tableName + "`)");
        hm9 indices = null;
        try {
            final int columnIndex11 = qhc.c(resultSet1, "name");
            final int columnIndex12 = qhc.c(resultSet1, "origin");
            final int columnIndex13 = qhc.c(resultSet1, "unique");
            // If qhc.c reports -1 for any of the three columns, indices stays null instead of
            // becoming an empty result.
            if (columnIndex11 != -1 && columnIndex12 != -1 && columnIndex13 != -1) {
                final hm9 set2 = new hm9();
                boolean complete = true;
                while (resultSet1.F0()) {
                    // Only indices created with CREATE INDEX
                    if (!"c".equals(resultSet1.k0(columnIndex12))) {
                        continue;
                    }

                    // unique is true only when the column equals exactly 1. A null from cc9.b
                    // stops the loop and leaves indices null, so one unreadable index discards the
                    // whole index set rather than returning a partial one.
                    final dpa index = cc9.b(db, resultSet1.k0(columnIndex11), resultSet1.getLong(columnIndex13) == 1L);
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    set2.add(index);
                }
                if (complete) {
                    indices = mwc.c(set2);
                }
            }
        } catch (Throwable t) {
            wvd.a(resultSet1, t);
            throw t;
        }
        wvd.a(resultSet1, null);

        // indices may be null here, while columns and foreignKeys always hold a value when this
        // line is reached.
        return new epa(tableName, columns, foreignKeys, indices);
    }

    /**
     * Formats with the id-ID currency instance and no fraction digits, so an amount such as 15000
     * prints as whole rupiah with no decimal part. A new NumberFormat is made on each call, so no
     * formatter state is shared between callers.
     */
    public static final String formatRupiah(int amount) {
        NumberFormat instance = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("id-ID"));
        instance.setMaximumFractionDigits(0);
        instance.setMinimumFractionDigits(0);
        String formatted = instance.format(Integer.valueOf(amount));
        formatted.getClass();
        return formatted;
    }

    /**
     * Maps a tier word to a display name. After bca.y0 and lowercasing with Locale.ROOT, starter
     * and trial give Pro, basic gives Enterprise, and null or any other word gives null. Example:
     * if bca.y0 passes "Trial" through, lowercasing gives "trial" and the result is Pro.
     */
    public static String normalizePlanTier(String stringResId) {
        if (stringResId != null) {
            CharSequence charSequence = bca.y0(stringResId);
            String optionalMetavar = charSequence.toString();
            // Locale.ROOT keeps the lowercasing independent of the device locale, so the
            // comparisons below behave the same under every locale.
            stringResId = optionalMetavar.toLowerCase(Locale.ROOT);
        }
        if (stringResId == null) {
            return null;
        }
        // The hashCode switch only narrows the candidates; the equals check inside each case
        // decides, so a different string with one of these hashes still ends at null.
        switch (stringResId.hashCode()) {
            case -1897185137:
                if (stringResId.equals("starter")) {
                    return "Pro";
                }
                break;
            case 93508654:
                if (stringResId.equals("basic")) {
                    return "Enterprise";
                }
                break;
            case 110628630:
                if (stringResId.equals("trial")) {
                    return "Pro";
                }
                break;
        }
        return null;
    }
}
