package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-invokes a composable with the captured arguments: variant 0 calls PaymentContent, any other
 * variant calls PaymentSection.
 */
public final class FlowInvoker implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final CheckoutState checkoutState;
    public final Function1 callback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;

    public FlowInvoker(CheckoutState checkoutState, Function1 callback, Function0 firstAction, boolean enabled, Function0 secondAction, int changedFlags, int variant) {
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
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only null-checked. The changed flags come from the
                // captured value with bit 1 set.
                int changed = Flags.f(i2 | 1);
                IndonesianPrintPayment.PaymentContent(this.checkoutState, this.callback, this.firstAction, this.enabled, this.secondAction, composer, changed);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = Flags.f(i2 | 1);
                IndonesianPrintPayment.PaymentSection(this.checkoutState, this.callback, this.firstAction, this.enabled, this.secondAction, composer2, changed2);
                return unit;
        }
    }
}
