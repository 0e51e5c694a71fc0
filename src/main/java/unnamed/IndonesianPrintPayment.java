/*
 * Draws the extra-print payment panel. paymentContent lays out a header, then picks one body from
 * bannerMessage and the checkout status, and hands it to the loading, banner, QR, voucher,
 * success, error, method-list or total-and-pay helper. Every drawing method follows the same
 * shape: it casts the composer to es4 and calls h0 with a fixed key. It then folds each argument's
 * change bits into dirty and runs the body only when W allows it, calling Z otherwise; at the end
 * it gives the object from v() a lambda holding the same arguments. Parents pass their bits down
 * by shifting each argument's three-bit slot into the slot the child expects.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Holds only static drawing functions and one static locale; no member reads instance state.
 */
public abstract class IndonesianPrintPayment {
    // Optional button below the payment section, composed only while visible is true.
    public static final void conditionalDivider(boolean visible, yo4 onComposeDivider, m52 composer, int changed) {
        int dirty;
        DividerLambda callbackLambda;
        // Every method casts composer to es4 this way, so any other m52 implementation throws
        // ClassCastException here.
        es4 composerImpl = (es4) composer;
        // h0 is called first with this method's own fixed key; every method in this class uses a
        // different one.
        composerImpl.h0(172629172);
        // Slot 0 (mask 6) carries visible and slot 1 (mask 48) carries onComposeDivider. When the
        // caller leaves a slot at zero the value is compared here, giving 4 for changed or 2 for
        // unchanged, and 32 or 16 for the callback.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onComposeDivider) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each slot, and 18 means both slots read unchanged
        // (2 | 16) with bit 0 clear. Only then is W's second argument false. Example: both
        // unchanged gives dirty 18, and 18 & 19 == 18.
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            // Each branch opens its own keyed group through f0 and closes it with r(false),
            // keeping opens and closes paired whichever way visible goes.
            if (visible) {
                composerImpl.f0(1719884483);
                // The flags move the callback's bits from slot 1 to slot 0 with (dirty >> 3 & 14),
                // so 32 becomes 4, and OR in the constant 0x30000030.
                hzd.i(onComposeDivider, b0a.e(mr6.a, 1.0f), false, null, null, null, ExtraPrintComposables.otherMethodButtonContent, composerImpl, (dirty >> 3 & 14) | 0x30000030, 508);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1720018062);
                composerImpl.r(false);
            }
        } else {
            // When W returns false only Z is called, and none of the body above runs.
            composerImpl.Z();
        }
        // v() may return null; when it does not, its d field gets a lambda holding the original
        // arguments and the caller's changed value, not the computed dirty.
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            callbackLambda = new DividerLambda(visible, onComposeDivider, changed, 0);
            endRestartGroup.d = callbackLambda;
        }
    }

    /**
     * Stacks message in a rounded surface above a full-width close button inside a column. Unlike
     * the other helpers, changed is the first parameter here.
     */
    public static final void messageBanner(int changed, m52 composer, yo4 onClose, String message) {
        int dirty;
        BannerLambda bannerLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-337867202);
        // Slot 0 (mask 6) is message, compared with g; slot 1 (mask 48) is onClose, compared with
        // i.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onClose) ? 32 : 16;
        }
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0f);
            // Opening a layout node follows one fixed sequence used throughout this class. Build
            // the policy, hash composer field T, take the local map from m() and derive the
            // modifier with v7e.c. Then call j0, then l(vx5.b1) when S is true or s0 otherwise,
            // and write policy, map, hash and modifier through vnd.d. The matching r(true) later
            // closes it.
            l02 columnPolicy = j02.a(new r10(16.0f, true, new vg(26)), fu6.Z, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, fillWidth);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            // The surface draws message through TextLambda variant 25, registered with n7e.h under
            // its own key; its color is read from the theme object returned by
            // composerImpl.k(ki6.a).
            ula.a(b0a.e(modifier, 1.0f), c89.b(20.0f), ((ii6) composerImpl.k(ki6.a)).a.y, 0L, 0.0f, 0.0f, null, n7e.h(-2010144243, new TextLambda(message, 25), composerImpl), composerImpl, 12582918, 120);
            // The close button gets height 52 and corner 26; its flags shift onClose from slot 1
            // to slot 0 with dirty >> 3.
            hzd.d(onClose, b0a.g(b0a.e(modifier, 1.0f), 52.0f), false, c89.b(26.0f), null, null, null, null, ExtraPrintComposables.closeButtonContent, composerImpl, (dirty >> 3 & 14) | 0x30000030, 500);
            // Closes the column opened above; every open must be matched before v() is called.
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            bannerLambda = new BannerLambda(changed, onClose, message);
            endRestartGroup.d = bannerLambda;
        }
    }

    /**
     * Shows a column padded vertically by 24 with hcd.a's output above text. The text's change
     * bits come only from the caller, so the skip test reads changed directly.
     */
    public static final void showLoading(String text, m52 composer, int changed) {
        TextLambda textLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(72221481);
        // Callers in this class pass 6 for a literal string, so changed & 3 is 2 and W's second
        // argument is false.
        if (composerImpl.W(changed & 1, (changed & 3) != 2)) {
            pr6 padded = tfd.j(b0a.e(mr6.a, 1.0f), 0.0f, 24.0f, 1);
            l02 columnPolicy = j02.a(new r10(16.0f, true, new vg(26)), fu6.Z, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, padded);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            hcd.a(null, 0L, null, composerImpl, 0, 7);
            mwa.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composerImpl.k(ki6.a)).b.j, composerImpl, 6, 0, 131070);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // Variant 29 of TextLambda, unlike the 25 and 27 used for surface content elsewhere,
            // carries changed as well as text.
            textLambda = new TextLambda(text, changed, 29);
            endRestartGroup.d = textLambda;
        }
    }

    /**
     * Draws a rounded surface whose content gets checkoutState and onCopiesChange, then a row with
     * the label "Total" and the amount formatted by formatRupiah.
     */
    public static final void totalRow(CheckoutState checkoutState, ap4 onCopiesChange, m52 composer, int changed) {
        PwCallbackLambda pwCallbackLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-793242211);
        // checkoutState is always compared with g here, ignoring any caller bits in mask 6, and
        // its 4 or 2 is ORed onto changed.
        int dirty = changed | (composerImpl.g(checkoutState) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onCopiesChange) ? 32 : 16;
        }
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0f);
            a89 roundedCorner = c89.b(24.0f);
            fe3 theme = ki6.a;
            ula.a(fillWidth, roundedCorner, ((ii6) composerImpl.k(theme)).a.H, 0L, 0.0f, 0.0f, null, n7e.h(2009805432, new ComposeLambdaDispatcher(checkoutState, 6, onCopiesChange), composerImpl), composerImpl, 12582918, 120);
            // The row's modifier comes from uva.j with spacing 16 over the base modifier; it is
            // materialized for the row node opened below.
            pr6 padding = uva.j(modifier, 16.0f, composerImpl, modifier, 1.0f);
            m89 rowPolicy = l89.a(u10.f, fu6.Q, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, padding);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            lxa titleStyle = ((ii6) composerImpl.k(theme)).b.h;
            mwa.b("Total", null, ((ii6) composerImpl.k(theme)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131066);
            // Formats checkoutState.amount through formatRupiah: for example 15000 becomes "Rp "
            // with the locale-grouped digits.
            String formattedAmount = formatRupiah(checkoutState.amount);
            lxa amountStyle = ((ii6) composerImpl.k(theme)).b.f;
            qd4 fontWeight = qd4.L;
            mwa.b(formattedAmount, null, ((ii6) composerImpl.k(theme)).a.a, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composerImpl, 1572864, 0, 131002);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // Variant 0 of PwCallbackLambda is used here and variant 1 in paymentMethodList; both
            // carry the same two arguments plus changed.
            pwCallbackLambda = new PwCallbackLambda(checkoutState, onCopiesChange, changed, 0);
            endRestartGroup.d = pwCallbackLambda;
        }
    }

    /**
     * Shows the time left until expiresAt, a millisecond instant compared against
     * System.currentTimeMillis, as minutes and seconds in a rounded surface.
     */
    public static final void countdownTimer(Long expiresAt, m52 composer, int changed) {
        cu8 endRestartGroup;
        CountdownLambda countdownLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1715527374);
        // expiresAt is always compared with g; slot 0 then decides below whether the cached state
        // and effect body are rebuilt.
        int dirty = (composerImpl.g(expiresAt) ? 4 : 2) | changed;
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            // With no expiry nothing is drawn. Variant 0 of the restart lambda is stored and the
            // method returns straight away, skipping the rest of the body.
            if (expiresAt == null) {
                endRestartGroup = composerImpl.v();
                if (endRestartGroup != null) {
                    countdownLambda = new CountdownLambda(expiresAt, changed, 0);
                    endRestartGroup.d = countdownLambda;
                    return;
                }
                return;
            }
            // (dirty & 14) == 4 holds only when slot 0 reads changed; a slot value of 2 or 6 does
            // not count.
            boolean expiresAtChanged = (dirty & 14) == 4;
            Object nextSlot = composerImpl.R();
            tf3 empty = l52.a;
            // The state is created when the stored slot equals l52.a or when expiresAt changed,
            // and it is seeded with the remaining time.
            if (expiresAtChanged || nextSlot == empty) {
                // Remaining milliseconds, never below zero.
                long remaining = expiresAt - System.currentTimeMillis();
                // Example: an expiry 125000 ms ahead stores 125000; an expiry 5000 ms in the past
                // stores 0.
                nextSlot = k7d.c(Long.valueOf(remaining < 0L ? 0L : remaining));
                composerImpl.p0(nextSlot);
            }
            tw6 mutableState = (tw6) nextSlot;
            // The effect body is rebuilt when g sees a different state object or expiresAt
            // changed; CoroutineBody variant 6 receives expiresAt and the state.
            boolean effectChanged = composerImpl.g(mutableState) | expiresAtChanged;
            Object nextSlot2 = composerImpl.R();
            if (effectChanged || nextSlot2 == empty) {
                nextSlot2 = new CoroutineBody(expiresAt, mutableState, null, 6);
                composerImpl.p0(nextSlot2);
            }
            // r4d.e is keyed on expiresAt, so a new expiry changes the key as well as the body.
            r4d.e(composerImpl, (op4) nextSlot2, expiresAt);
            // Integer division drops sub-second parts: 125000 ms gives 125 s, then minutes 2 and
            // seconds 5; 59999 ms gives 0 and 59.
            long totalSeconds = ((Number) mutableState.getValue()).longValue() / 1000L;
            long minutes = totalSeconds / 60L;
            long seconds = totalSeconds % 60L;
            // CountdownContent receives minutes, seconds and the state itself; the surface gets no
            // modifier (null) and corner 12.
            ula.a(null, c89.b(12.0f), ((ii6) composerImpl.k(ki6.a)).a.h, 0L, 0.0f, 0.0f, null, n7e.h(-1686122605, new CountdownContent(minutes, seconds, mutableState), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.Z();
        }
        endRestartGroup = composerImpl.v();
        if (endRestartGroup == null) {
            return;
        }
        // The normal exit stores variant 1 of CountdownLambda, while the null path above stores
        // variant 0.
        countdownLambda = new CountdownLambda(expiresAt, changed, 1);
        endRestartGroup.d = countdownLambda;
    }

    /**
     * Shows message, or a fixed fallback when it is null, above a row of two equally weighted
     * buttons: close first, then retry.
     */
    public static final void errorContent(String message, yo4 onRetry, yo4 onClose, m52 composer, int changed) {
        int dirty;
        ComposeLambdaHolder composeLambdaHolder;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1900647314);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onRetry) ? 32 : 16;
        }
        // With three slots, the skip mask is 147 (bit 0 plus 2, 16, 128) against 146. Example: all
        // three unchanged gives 2 | 16 | 128 = 146, so W's second argument is false.
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onClose) ? 256 : 128;
        }
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0f);
            l02 columnPolicy = j02.a(new r10(16.0f, true, new vg(26)), fu6.Z, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, fillWidth);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            // Only null triggers the fallback; any non-null message, even blank, is shown
            // unchanged.
            String shownMessage = message == null ? "Terjadi kesalahan." : message;
            fe3 theme = ki6.a;
            lxa bodyStyle = ((ii6) composerImpl.k(theme)).b.j;
            mwa.b(shownMessage, null, ((ii6) composerImpl.k(theme)).a.w, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 130042);
            r10 rowArrangement = new r10(12.0f, true, new vg(26));
            pr6 fillWidth2 = b0a.e(modifier, 1.0f);
            // The button row is a nested node opened with the same sequence as the column, except
            // that the hash is written through az1.p instead of vnd.d.
            m89 rowPolicy = l89.a(rowArrangement, fu6.M, composerImpl, 6);
            int hash2 = Long.hashCode(composerImpl.T);
            nr7 localMap2 = composerImpl.m();
            pr6 materialize2 = v7e.c(composerImpl, fillWidth2);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, localMap2);
            az1.p(hash2, composerImpl, r9e.B, composerImpl);
            vnd.d(composerImpl, r9e.e, materialize2);
            // Inlined argument check of a weight(1f) modifier.
            if (!(1.0f > 0.0d)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            // The close button takes onClose from slot 2 with (dirty >> 6 & 14), so 256 becomes 4.
            // Retry below takes onRetry from slot 1 with dirty >> 3.
            hzd.g(onClose, b0a.g(new py5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 52.0f), false, c89.b(26.0f), null, null, null, null, ExtraPrintComposables.errorCloseButtonContent, composerImpl, (dirty >> 6 & 14) | 0x30000000, 500);
            if (!(1.0f > 0.0d)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            hzd.b(onRetry, b0a.g(new py5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 52.0f), false, c89.b(26.0f), null, null, null, null, null, ExtraPrintComposables.retryButtonContent, composerImpl, (dirty >> 3 & 14) | 0x30000000, 500);
            // Two closes in order: the first ends the button row, the second the outer column.
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            composeLambdaHolder = new ComposeLambdaHolder(message, onRetry, onClose, changed, 13);
            endRestartGroup.d = composeLambdaHolder;
        }
    }

    /**
     * Builds the whole panel: a header row with icon, title and subtitle, a 20-unit spacer, then
     * one body chosen from bannerMessage and checkoutState. The callbacks are forwarded to
     * whichever helper is drawn.
     */
    public static final void paymentContent(CheckoutState checkoutState, String bannerMessage, ap4 onCopiesChange, yo4 onPay, yo4 onPaid, yo4 onRetry, yo4 onClose, ap4 onSelectMethod, yo4 onChangeMethod, ap4 onVoucherCodeChange, yo4 onRedeemVoucher, m52 composer, int changed) {
        int stateFlag;
        int messageFlag;
        PaymentContentLambda paymentContentLambda;
        // Each getClass call throws NullPointerException on a null argument, so these ten
        // parameters must be non-null; bannerMessage is not checked and may be null.
        checkoutState.getClass();
        onCopiesChange.getClass();
        onPay.getClass();
        onPaid.getClass();
        onRetry.getClass();
        onClose.getClass();
        onSelectMethod.getClass();
        onChangeMethod.getClass();
        onVoucherCodeChange.getClass();
        onRedeemVoucher.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1499333449);
        // Every argument is compared here regardless of the caller's bits, each in its own 3-bit
        // slot. checkoutState takes 4/2 and bannerMessage 32/16, and so on up to
        // onVoucherCodeChange at 536870912/268435456 in slot 9.
        if (composerImpl.g(checkoutState)) {
            stateFlag = 4;
        } else {
            stateFlag = 2;
        }
        int withState = changed | stateFlag;
        if (composerImpl.g(bannerMessage)) {
            messageFlag = 32;
        } else {
            messageFlag = 16;
        }
        int dirty = withState | messageFlag;
        if (composerImpl.i(onCopiesChange)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (composerImpl.i(onPay)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        if (composerImpl.i(onPaid)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        if (composerImpl.i(onRetry)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        if (composerImpl.i(onClose)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        if (composerImpl.i(onSelectMethod)) {
            dirty |= 8388608;
        } else {
            dirty |= 4194304;
        }
        if (composerImpl.i(onChangeMethod)) {
            dirty |= 67108864;
        } else {
            dirty |= 33554432;
        }
        if (composerImpl.i(onVoucherCodeChange)) {
            dirty |= 536870912;
        } else {
            dirty |= 268435456;
        }
        // A slot 10 would need bits 32 and 33, beyond a 32-bit int, so onRedeemVoucher's result is
        // kept separately in redeemFlag as 4 or 2.
        int redeemFlag = composerImpl.i(onRedeemVoucher) ? 4 : 2;
        // 306783378 is 2 | 16 | 128 | … | 268435456, the unchanged bit of all ten slots, and
        // (redeemFlag & 3) != 2 holds only for redeemFlag 4. So W's second argument is false only
        // when all eleven arguments read unchanged and bit 0 is clear.
        if (composerImpl.W(dirty & 1, (306783379 & dirty) != 306783378 || (redeemFlag & 3) != 2)) {
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0f);
            p10 verticalArrangement = u10.c;
            l02 columnPolicy = j02.a(verticalArrangement, fu6.Z, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, fillWidth);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            pr6 fillWidth2 = b0a.e(modifier, 1.0f);
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(new r10(12.0f, true, new vg(26)), verticalAlignment, composerImpl, 54);
            int hash2 = Long.hashCode(composerImpl.T);
            nr7 localMap2 = composerImpl.m();
            pr6 materialize2 = v7e.c(composerImpl, fillWidth2);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, rowPolicy);
            vnd.d(composerImpl, r9e.f, localMap2);
            az1.p(hash2, composerImpl, r9e.B, composerImpl);
            vnd.d(composerImpl, r9e.e, materialize2);
            // The header holds a 44-unit rounded icon surface, then a text column with title and
            // subtitle; the two r(true) calls below close the text column and then the header row.
            a89 roundedCorner = c89.b(16.0f);
            fe3 theme = ki6.a;
            long iconColor = ((ii6) composerImpl.k(theme)).a.c;
            ula.a(b0a.n(modifier, 44.0f), roundedCorner, iconColor, 0L, 0.0f, 0.0f, null, ExtraPrintComposables.headerIconContent, composerImpl, 12582918, 120);
            l02 textColumnPolicy = j02.a(verticalArrangement, fu6.Y, composerImpl, 0);
            int hash3 = Long.hashCode(composerImpl.T);
            nr7 localMap3 = composerImpl.m();
            pr6 materialize3 = v7e.c(composerImpl, modifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, textColumnPolicy);
            vnd.d(composerImpl, r9e.f, localMap3);
            az1.p(hash3, composerImpl, r9e.B, composerImpl);
            vnd.d(composerImpl, r9e.e, materialize3);
            lxa textStyle = ((ii6) composerImpl.k(theme)).b.f;
            mwa.b("Extra Print", null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131006);
            lxa textStyle2 = ((ii6) composerImpl.k(theme)).b.k;
            mwa.b("Cetakan gratis sudah digunakan", null, ((ii6) composerImpl.k(theme)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 6, 0, 131066);
            composerImpl.r(true);
            composerImpl.r(true);
            w8d.b(composerImpl, b0a.g(modifier, 20.0f));
            // A banner message takes precedence over the payment status.
            if (bannerMessage != null) {
                composerImpl.f0(-1350460782);
                // bannerMessage moves from slot 1 to slot 0 and onClose from slot 6 to slot 1.
                // Example: onClose changed sets 1048576, which >> 15 gives 32.
                messageBanner((dirty >> 3 & 14) | (dirty >> 15 & 112), composerImpl, onClose, bannerMessage);
                composerImpl.r(false);
            } else {
                // Order matters: Creating, then Idle or Loading, AwaitingPayment, VoucherEntry or
                // VoucherValidating, Paid and Error are each tested before any other status
                // reaches the method checks.
                ExtraPrintPayment.PaymentStatus status = checkoutState.status;
                if (status == ExtraPrintPayment.PaymentStatus.Creating) {
                    composerImpl.f0(-1350457501);
                    // Passing 6 makes changed & 3 equal 2 inside showLoading, matching the literal
                    // text.
                    showLoading("Memproses\u2026", composerImpl, 6);
                    composerImpl.r(false);
                } else if (status != ExtraPrintPayment.PaymentStatus.Idle && status != ExtraPrintPayment.PaymentStatus.Loading) {
                    if (status == ExtraPrintPayment.PaymentStatus.AwaitingPayment) {
                        composerImpl.f0(-1350444825);
                        // checkoutState stays in slot 0 and onClose moves from slot 6 to slot 1.
                        awaitingPaymentContent(checkoutState, onClose, composerImpl, (dirty & 14) | (dirty >> 15 & 112));
                        composerImpl.r(false);
                    } else if (status != ExtraPrintPayment.PaymentStatus.VoucherEntry && status != ExtraPrintPayment.PaymentStatus.VoucherValidating) {
                        if (status == ExtraPrintPayment.PaymentStatus.Paid) {
                            composerImpl.f0(-1350433943);
                            // onPaid sits in slot 4 (16384/8192), and dirty >> 9 moves it to slot
                            // 1, so 16384 becomes 32.
                            successContent(checkoutState, onPaid, composerImpl, (dirty & 14) | (dirty >> 9 & 112));
                            composerImpl.r(false);
                        } else if (status == ExtraPrintPayment.PaymentStatus.Error) {
                            composerImpl.f0(-1350431017);
                            // dirty >> 12 & 1008 moves onRetry (slot 5) to slot 1 and onClose
                            // (slot 6) to slot 2. Slot 0 stays zero, so errorContent compares the
                            // message itself.
                            errorContent(checkoutState.errorMessage, onRetry, onClose, composerImpl, dirty >> 12 & 1008);
                            composerImpl.r(false);
                        } else if (checkoutState.enabledMethods().isEmpty()) {
                            composerImpl.f0(-1350425256);
                            // The literal message is marked with 6 in slot 0, while onClose comes
                            // from slot 6.
                            messageBanner((dirty >> 15 & 112) | 6, composerImpl, onClose, "Metode pembayaran extra print belum diaktifkan \u2014 hubungi operator.");
                            composerImpl.r(false);
                        } else if (checkoutState.method == null) {
                            composerImpl.f0(-1350417195);
                            // onSelectMethod moves from slot 7 to slot 1 with dirty >> 18 & 112.
                            paymentMethodList(checkoutState, onSelectMethod, composerImpl, (dirty & 14) | (dirty >> 18 & 112));
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(-1350414439);
                            // The change-method button is requested when enabledMethods().c()
                            // exceeds 1.
                            boolean hasOtherMethods = checkoutState.enabledMethods().c() > 1;
                            int shifted = dirty >> 3;
                            // checkoutState stays in slot 0, onCopiesChange (2 to 1) and onPay (3
                            // to 2) shift by 3, and onChangeMethod (8 to 4) shifts by 12;
                            // paidSummary computes slot 3, the boolean, itself.
                            paidSummary(checkoutState, onCopiesChange, onPay, hasOtherMethods, onChangeMethod, composerImpl, (dirty & 14) | (shifted & 112) | (shifted & 896) | (57344 & (dirty >> 12)));
                            composerImpl.r(false);
                        }
                    } else {
                        composerImpl.f0(-1350438683);
                        // onVoucherCodeChange goes from slot 9 to 1 via >> 24, redeemFlag to slot
                        // 2 via << 6 (4 becomes 256), and onChangeMethod from slot 8 to 4 via >>
                        // 12.
                        voucherEntryContent(checkoutState, onVoucherCodeChange, onRedeemVoucher, checkoutState.enabledMethods().c() > 1, onChangeMethod, composerImpl, (dirty & 14) | (dirty >> 24 & 112) | (redeemFlag << 6 & 896) | (dirty >> 12 & 57344));
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.f0(-1350447962);
                    showLoading("Memuat harga\u2026", composerImpl, 6);
                    composerImpl.r(false);
                }
            }
            // Closes the outer column opened at the start of the body.
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            paymentContentLambda = new PaymentContentLambda(checkoutState, bannerMessage, onCopiesChange, onPay, onPaid, onRetry, onClose, onSelectMethod, onChangeMethod, onVoucherCodeChange, onRedeemVoucher, changed, 2);
            endRestartGroup.d = paymentContentLambda;
        }
    }

    /**
     * Lists each enabled method as a clickable card under a heading; a card's action calls
     * onSelectMethod with that method.
     */
    public static final void paymentMethodList(CheckoutState checkoutState, ap4 onSelectMethod, m52 composer, int changed) {
        PwCallbackLambda pwCallbackLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(542262365);
        int dirty = (composerImpl.g(checkoutState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onSelectMethod) ? 32 : 16;
        }
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0f);
            l02 columnPolicy = j02.a(new r10(12.0f, true, new vg(26)), fu6.Y, composerImpl, 6);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, fillWidth);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            lxa textStyle = ((ii6) composerImpl.k(ki6.a)).b.h;
            mwa.b("Pilih metode pembayaran", null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131006);
            // The cards are composed inside their own f0 group, which r(false) closes after the
            // loop.
            composerImpl.f0(163982512);
            ListIterator iterator = checkoutState.enabledMethods().listIterator(0);
            while (true) {
                // The list iterator is driven through its i25 cast; the loop ends once hasNext
                // returns false.
                i25 cursor = (i25) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                ExtraPrintPayment.PaymentMethod paymentMethod = (ExtraPrintPayment.PaymentMethod) cursor.next();
                p5b paymentOption;
                // QRIS and VOUCHER each map to a p5b of title, subtitle and icon, unpacked into
                // typed locals below.
                switch (paymentMethod) {
                    case QRIS:
                        paymentOption = new p5b("QRIS", "Scan & bayar dari HP", hyb.n());
                        break;
                    case VOUCHER:
                        paymentOption = new p5b("Voucher", "Tukar kode voucher extra print", m9c.b());
                        break;
                    default:
                        na3.a();
                        return;
                }
                String title = (String) paymentOption.a;
                String description = (String) paymentOption.b;
                bc5 icon = (bc5) paymentOption.c;
                a89 roundedCorner = c89.b(20.0f);
                long containerColor = ((ii6) composerImpl.k(ki6.a)).a.H;
                pr6 fillWidth2 = b0a.e(modifier, 1.0f);
                // A card's action is rebuilt when onSelectMethod's slot reads 32 or e(ordinal)
                // returns true; otherwise the stored ActionThunk is reused.
                boolean callbackChanged = (dirty & 112) == 32;
                boolean methodChanged = composerImpl.e(paymentMethod.ordinal()) | callbackChanged;
                Object nextSlot = composerImpl.R();
                if (methodChanged || nextSlot == l52.a) {
                    nextSlot = new ActionThunk(onSelectMethod, 15, paymentMethod);
                    composerImpl.p0(nextSlot);
                }
                // Card content is a ComposeLambda3 of icon, title and description; each card gets
                // corner 20 and the theme's container color.
                ula.d((yo4) nextSlot, fillWidth2, false, roundedCorner, containerColor, 0L, 0.0f, 0.0f, null, null, n7e.h(-339633296, new ComposeLambda3(icon, title, description, 20), composerImpl), composerImpl, 48, 996);
            }
            composerImpl.r(false);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            pwCallbackLambda = new PwCallbackLambda(checkoutState, onSelectMethod, changed, 1);
            endRestartGroup.d = pwCallbackLambda;
        }
    }

    /**
     * Shows an icon, a heading and a printing line for the copy count, and starts an effect built
     * around onPaid.
     */
    public static final void successContent(CheckoutState checkoutState, yo4 onPaid, m52 composer, int changed) {
        SuccessLambda successLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-694120790);
        int dirty = changed | (composerImpl.g(checkoutState) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onPaid) ? 32 : 16;
        }
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            // The effect body is rebuilt only when onPaid's slot reads changed (32); the effect
            // itself is keyed on iab.a.
            boolean callbackChanged = (dirty & 112) == 32;
            Object nextSlot = composerImpl.R();
            if (callbackChanged || nextSlot == l52.a) {
                nextSlot = new CaptureFunction(4, onPaid, null);
                composerImpl.p0(nextSlot);
            }
            r4d.e(composerImpl, (op4) nextSlot, iab.a);
            int copies = checkoutState.copies;
            // Copy counts below 1 are shown as 1: copies 0 or -2 give 1, while copies 3 stays 3.
            int shownCopies = copies < 1 ? 1 : copies;
            mr6 modifier = mr6.a;
            pr6 padded = tfd.j(b0a.e(modifier, 1.0f), 0.0f, 12.0f, 1);
            l02 columnPolicy = j02.a(new r10(12.0f, true, new vg(26)), fu6.Z, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, padded);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            bc5 icon = f3e.a();
            fe3 theme = ki6.a;
            long iconColor = ((ii6) composerImpl.k(theme)).a.a;
            j95.a(icon, null, b0a.n(modifier, 56.0f), iconColor, composerImpl, 432, 0);
            lxa textStyle = ((ii6) composerImpl.k(theme)).b.g;
            mwa.b("Pembayaran berhasil", null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131006);
            // ys5.j receives the count with the leading and trailing text fragments.
            String printingText = ys5.j(shownCopies, "Mencetak ", " lembar\u2026");
            lxa textStyle2 = ((ii6) composerImpl.k(theme)).b.k;
            mwa.b(printingText, null, ((ii6) composerImpl.k(theme)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131066);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            successLambda = new SuccessLambda(checkoutState, onPaid, changed, 1);
            endRestartGroup.d = successLambda;
        }
    }

    /**
     * Stacks the total row, a full-width pay button whose label depends on checkoutState, and the
     * optional change-method button.
     */
    public static final void paidSummary(CheckoutState checkoutState, ap4 onCopiesChange, yo4 onPay, boolean showChangeMethod, yo4 onChangeMethod, m52 composer, int changed) {
        FlowInvoker flowInvoker;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(785588820);
        int dirty = (composerImpl.g(checkoutState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onCopiesChange) ? 32 : 16;
        }
        // Slot 2 (onPay) is compared only when the caller left mask 384 empty, but slot 3
        // (showChangeMethod) is always compared through h and ORed in as 2048 or 1024.
        dirty = ((changed & 384) == 0 ? dirty | (composerImpl.i(onPay) ? 256 : 128) : dirty) | (composerImpl.h(showChangeMethod) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(onChangeMethod) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five slots (2 | 16 | 128 | 1024 | 8192).
        if (composerImpl.W(dirty & 1, (dirty & 9363) != 9362)) {
            // dirty & 126 passes slots 0 and 1, checkoutState and onCopiesChange, unchanged.
            totalRow(checkoutState, onCopiesChange, composerImpl, dirty & 126);
            mr6 modifier = mr6.a;
            // The pay button has height 56 and corner 28, and its label is SwitchedLambda variant
            // 14 over checkoutState; onPay moves from slot 2 to 0 with dirty >> 6.
            hzd.b(onPay, b0a.g(uva.j(modifier, 20.0f, composerImpl, modifier, 1.0f), 56.0f), false, c89.b(28.0f), null, null, null, null, null, n7e.h(289002596, new SwitchedLambda(checkoutState, 14), composerImpl), composerImpl, (dirty >> 6 & 14) | 0x30000030, 500);
            // dirty >> 9 & 126 moves slots 3 and 4, showChangeMethod and onChangeMethod, to slots
            // 0 and 1, matching conditionalDivider's parameter order.
            conditionalDivider(showChangeMethod, onChangeMethod, composerImpl, dirty >> 9 & 126);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            flowInvoker = new FlowInvoker(checkoutState, onCopiesChange, onPay, showChangeMethod, onChangeMethod, changed, 1);
            endRestartGroup.d = flowInvoker;
        }
    }

    /**
     * Shows text in a rounded surface sized through b0a.t(mr6.a, 0.0f, 280.0f, 1); the text itself
     * is drawn by TextLambda variant 27.
     */
    public static final void bannerText(String text, m52 composer, int changed) {
        TextLambda textLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1473744797);
        int dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            a89 roundedCorner = c89.b(24.0f);
            long color = ((ii6) composerImpl.k(ki6.a)).a.p;
            ula.a(b0a.t(mr6.a, 0.0f, 280.0f, 1), roundedCorner, color, 0L, 2.0f, 0.0f, null, n7e.h(1221569250, new TextLambda(text, 27), composerImpl), composerImpl, 12607494, 104);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            textLambda = new TextLambda(text, changed, 28);
            endRestartGroup.d = textLambda;
        }
    }

    public static final void awaitingPaymentContent(CheckoutState checkoutState, yo4 onClose, m52 composer, int changed) {
        SuccessLambda successLambda;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(715880809);
        int dirty = (composerImpl.g(checkoutState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onClose) ? 32 : 16;
        }
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            // checkoutState.qrContent is read once and passed with checkoutState to the content
            // lambda of the full-width block built by iyd.a.
            String qrContent = checkoutState.qrContent;
            mr6 modifier = mr6.a;
            iyd.a(b0a.e(modifier, 1.0f), null, n7e.h(-21775789, new BoothScreenLambda(qrContent, 13, checkoutState), composerImpl), composerImpl, 3078, 6);
            // The cancel button sits below that block with height 52 and corner 26; onClose moves
            // from slot 1 to slot 0.
            hzd.g(onClose, b0a.g(uva.j(modifier, 20.0f, composerImpl, modifier, 1.0f), 52.0f), false, c89.b(26.0f), null, null, null, null, ExtraPrintComposables.cancelButtonContent, composerImpl, (dirty >> 3 & 14) | 0x30000030, 500);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            successLambda = new SuccessLambda(checkoutState, onClose, changed, 0);
            endRestartGroup.d = successLambda;
        }
    }

    /**
     * Builds a voucher form: heading, code field, optional error line, a button that opens a
     * dialog, the redeem button and the optional change-method button, plus the dialog itself
     * while open.
     */
    public static final void voucherEntryContent(CheckoutState checkoutState, ap4 onVoucherCodeChange, yo4 onRedeemVoucher, boolean showChangeMethod, yo4 onChangeMethod, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-255698203);
        int dirty = (composerImpl.g(checkoutState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onVoucherCodeChange) ? 32 : 16;
        }
        dirty = ((changed & 384) == 0 ? dirty | (composerImpl.i(onRedeemVoucher) ? 256 : 128) : dirty) | (composerImpl.h(showChangeMethod) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(onChangeMethod) ? 16384 : 8192;
        }
        if (composerImpl.W(dirty & 1, (dirty & 9363) != 9362)) {
            Object nextSlot = composerImpl.R();
            tf3 empty = l52.a;
            // The visibility state is created once, as false, when the slot equals l52.a; no input
            // is checked, so it is never rebuilt.
            if (nextSlot == empty) {
                nextSlot = k7d.c(Boolean.FALSE);
                composerImpl.p0(nextSlot);
            }
            // Whether the dialog opened by the secondary button is showing.
            tw6 dialogVisible = (tw6) nextSlot;
            ExtraPrintPayment.PaymentStatus status = checkoutState.status;
            String voucherError = checkoutState.voucherError;
            // While status is VoucherValidating the field and the dialog button are disabled and
            // the redeem label receives validating = true.
            boolean validating = status == ExtraPrintPayment.PaymentStatus.VoucherValidating;
            mr6 modifier = mr6.a;
            pr6 fillWidth = b0a.e(modifier, 1.0f);
            l02 columnPolicy = j02.a(new r10(14.0f, true, new vg(26)), fu6.Y, composerImpl, 6);
            int hash = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialize = v7e.c(composerImpl, fillWidth);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            vnd.d(composerImpl, r9e.B, Integer.valueOf(hash));
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialize);
            fe3 theme = ki6.a;
            lxa textStyle = ((ii6) composerImpl.k(theme)).b.h;
            mwa.b("Masukkan kode voucher extra print", null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572870, 0, 131006);
            String voucherCode = checkoutState.voucherCode;
            pr6 fillWidth2 = b0a.e(modifier, 1.0f);
            boolean enabled = !validating;
            boolean isError = voucherError != null;
            ot5 keyboardOptions = new ot5(null, 0, 0, 126);
            a89 roundedCorner = c89.b(16.0f);
            // The field's change callback wraps onVoucherCodeChange and is rebuilt only when that
            // slot reads 32.
            int codeChangeFlags = dirty & 112;
            boolean codeChangeChanged = codeChangeFlags == 32;
            Object nextSlot2 = composerImpl.R();
            if (codeChangeChanged || nextSlot2 == empty) {
                nextSlot2 = new CallbackDispatcher2(onVoucherCodeChange, 24);
                composerImpl.p0(nextSlot2);
            }
            m2e.c(voucherCode, (ap4) nextSlot2, fillWidth2, enabled, null, ExtraPrintComposables.voucherFieldLabel, ExtraPrintComposables.voucherFieldPlaceholder, null, null, null, null, isError, null, keyboardOptions, null, true, 0, 0, roundedCorner, null, composerImpl, 14156160, 12779520, 6119216);
            // Both branches open and close a keyed group; only the non-null branch draws
            // voucherError as text.
            if (voucherError == null) {
                composerImpl.f0(-1582310035);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1582310034);
                lxa textStyle2 = ((ii6) composerImpl.k(theme)).b.l;
                mwa.b(voucherError, null, ((ii6) composerImpl.k(theme)).a.w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131066);
                composerImpl.r(false);
            }
            pr6 height = b0a.g(b0a.e(modifier, 1.0f), 50.0f);
            a89 roundedCorner2 = c89.b(25.0f);
            // The open-dialog action, OnRetryAction variant 5 over dialogVisible, is built once
            // and never rebuilt.
            Object nextSlot3 = composerImpl.R();
            if (nextSlot3 == empty) {
                nextSlot3 = new OnRetryAction(dialogVisible, 5);
                composerImpl.p0(nextSlot3);
            }
            hzd.g((yo4) nextSlot3, height, enabled, roundedCorner2, null, null, null, null, ExtraPrintComposables.openDialogButtonContent, composerImpl, 805306422, 496);
            // Redeem is enabled only when not validating and bca.R returns false for the current
            // code.
            boolean canRedeem = !validating && !bca.R(checkoutState.voucherCode);
            hzd.b(onRedeemVoucher, b0a.g(b0a.e(modifier, 1.0f), 56.0f), canRedeem, c89.b(28.0f), null, null, null, null, null, n7e.h(-141401397, new ScreenContentLambda(validating, 10), composerImpl), composerImpl, (dirty >> 6 & 14) | 0x30000030, 496);
            conditionalDivider(showChangeMethod, onChangeMethod, composerImpl, dirty >> 9 & 126);
            // Closes the form column before the dialog branch, so the dialog is composed outside
            // it.
            composerImpl.r(true);
            // The dialog is composed only while dialogVisible holds true; dismissal uses
            // OnRetryAction variant 4 over the same state.
            if ((Boolean) dialogVisible.getValue()) {
                composerImpl.f0(1769268982);
                Object nextSlot4 = composerImpl.R();
                if (nextSlot4 == empty) {
                    nextSlot4 = new OnRetryAction(dialogVisible, 4);
                    composerImpl.p0(nextSlot4);
                }
                yo4 onDismiss = (yo4) nextSlot4;
                // The confirm handler is rebuilt when either onVoucherCodeChange (slot 1 equals
                // 32) or onRedeemVoucher (slot 2 equals 256) reads changed; it also holds
                // dialogVisible.
                boolean callbacksChanged = (codeChangeFlags == 32) | ((dirty & 896) == 256);
                Object nextSlot5 = composerImpl.R();
                if (callbacksChanged || nextSlot5 == empty) {
                    nextSlot5 = new SuspendLambdaDispatch2(onRedeemVoucher, onVoucherCodeChange, dialogVisible);
                    composerImpl.p0(nextSlot5);
                }
                TimerEffect.runEffect(onDismiss, (ap4) nextSlot5, composerImpl, 6);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1769583229);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // Variant 0 of FlowInvoker is used here and variant 1 in paidSummary; both carry the
            // five arguments plus changed.
            FlowInvoker flowInvoker = new FlowInvoker(checkoutState, onVoucherCodeChange, onRedeemVoucher, showChangeMethod, onChangeMethod, changed, 0);
            endRestartGroup.d = flowInvoker;
        }
    }

    /**
     * Formats amount with the shared Indonesian locale's digit grouping, then passes "Rp " and the
     * grouped text to v80.i. The boxed Integer goes through NumberFormat's Object overload.
     */
    public static final String formatRupiah(int amount) {
        return v80.i("Rp ", NumberFormat.getInstance(indonesianLocale).format(Integer.valueOf(amount)));
    }

    /**
     * Built once in the static initializer from the tag in-ID and shared by every formatRupiah
     * call.
     */
    public static final Locale indonesianLocale;

    static {
        Locale forLanguageTag = Locale.forLanguageTag("in-ID");
        // forLanguageTag does not return null, so this getClass call only confirms the value is
        // non-null before it is stored.
        forLanguageTag.getClass();
        indonesianLocale = forLanguageTag;
    }
}
