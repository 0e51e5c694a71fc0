/*
 * Function1 that unboxes its Integer argument and writes it into a MutableIntState; index is
 * stored, but every value, 0 through 10 or any other, takes the same path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class IndexedIntConsumer implements Function1 {
    public final int index;
    public final MutableIntState target;

    public IndexedIntConsumer(MutableIntState target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument throws NullPointerException on unboxing; a non-Integer throws
        // ClassCastException.
        int intValue = (Integer) value;
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                this.target.setValue(intValue);
                return Unit.INSTANCE;
        }
    }
}
