/*
 * Click action that reports an adjusted copy count to a callback: direction 0 passes copies minus
 * one, and any other direction passes copies plus one.
 */
package unnamed;

public final class CounterStepAction implements Function0 {
    public final int direction;
    public final Function1 callback;
    public final CheckoutState counter;

    public CounterStepAction(Function1 function1, CheckoutState checkoutState, int n) {
        this.direction = n;
        this.callback = function1;
        this.counter = checkoutState;
    }

    @Override
    public final Object invoke() {
        int n = this.direction;
        UnitValue unitValue = UnitValue.INSTANCE;
        CheckoutState checkoutState = this.counter;
        Function1 function1 = this.callback;
        switch (n) {
            default: {
                // The count is read when the action fires, not when it is built, and no bounds are
                // applied; for example, copies 0 with direction 0 passes -1.
                n = checkoutState.copies;
                function1.invoke(n + 1);
                break;
            }
            case 0: {
                n = checkoutState.copies;
                function1.invoke(n - 1);
            }
        }
        return unitValue;
    }
}
