/*
 * Composable lambda that renders one of two IndonesianPrintPayment pieces with the captured
 * checkout state, callback, two actions and enabled flag. Variant 0 calls PaymentContent and any
 * other variant calls PaymentSection. Both pass the composer from the first argument and rebuild
 * change flags from the captured ones.
 */
package unnamed;

public final class FlowInvoker implements op4 {
    public final int variant;
    public final boolean enabled;
    public final CheckoutState checkoutState;
    public final ap4 callback;
    public final yo4 firstAction;
    public final yo4 secondAction;
    public final int changedFlags;

    public FlowInvoker(CheckoutState checkoutState, ap4 callback, yo4 firstAction, boolean enabled, yo4 secondAction, int changedFlags, int variant) {
        this.variant = variant;
        this.checkoutState = checkoutState;
        this.callback = callback;
        this.firstAction = firstAction;
        this.enabled = enabled;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.op4
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        iab unit = iab.a;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                // The second argument must be an Integer, and its value is not used.
                m52 composer = (m52) obj;
                ((Integer) obj2).getClass();
                // ORs bit 0 into the captured flags before Flags.f converts them, e.g. captured 6
                // becomes 7.
                int changed = Flags.f(i2 | 1);
                IndonesianPrintPayment.PaymentContent(this.checkoutState, this.callback, this.firstAction, this.enabled, this.secondAction, composer, changed);
                return unit;
            default:
                m52 composer2 = (m52) obj;
                ((Integer) obj2).getClass();
                int changed2 = Flags.f(i2 | 1);
                IndonesianPrintPayment.PaymentSection(this.checkoutState, this.callback, this.firstAction, this.enabled, this.secondAction, composer2, changed2);
                return unit;
        }
    }
}
