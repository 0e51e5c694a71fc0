/*
 * Composable lambda that redraws one part of a checkout screen from a captured CheckoutState and
 * callback. kind 0 selects paymentContent, and every other value selects paymentFooter. onEvent
 * holds the caller's change flags; each call passes onEvent | 1 through BitFlags.update, so bit 0
 * is always set. For example, 4 becomes 5. The flags that the composer passes in are unboxed and
 * ignored.
 */
package unnamed;

public final class PaymentCallbackLambda implements BinaryLambda {
    public final int kind;
    public final CheckoutState mode;
    public final Function1 state;
    public final int onEvent;

    public PaymentCallbackLambda(CheckoutState checkoutState, Function1 function1, int onEvent, int i) {
        this.kind = i;
        this.mode = checkoutState;
        this.state = function1;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        int $changed = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int onEvent = this.onEvent;
        Function1 state = this.state;
        CheckoutState mode = this.mode;
        Composer composer = (Composer) $composer;
        ((Integer) $force).intValue();
        switch ($changed) {
            case 0:
                IndonesianPrintPayment.paymentContent(mode, state, composer, BitFlags.update(onEvent | 1));
                return unitValue;
            default:
                IndonesianPrintPayment.paymentFooter(mode, state, composer, BitFlags.update(onEvent | 1));
                return unitValue;
        }
    }
}
