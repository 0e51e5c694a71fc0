/*
 * Packs many small state callbacks into one Function0. The step picks what invoke does to the
 * shared MutableState: mostly it writes a fixed true, false or null, in two steps it reads the
 * value back, and in one step it toggles it.
 */
package unnamed;

import com.norvilor.photobooth.data.database.SlotTransform;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ResetStateAction implements Function0 {
    public final int step;
    public final MutableState state;

    /**
     * The state comes first and the step second, the reverse of the field order.
     */
    public ResetStateAction(MutableState mutableState, int i) {
        this.step = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The step is fixed at construction; any step outside 0 to 28, including a negative one,
        // falls to default and writes false.
        switch (this.step) {
            case 0:
                // Steps 3, 4, 10, 15, 16, 18 to 20, 25, 26 and default also write Boolean.FALSE.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Steps 13, 14, 17, 21 to 23 and 27 also clear the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Autoboxes to Boolean.TRUE, the same value that steps 5, 7, 9, 11, 24 and 28
                // write.
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                // Steps 6 and 12 write nothing and return the current value, cast here to
                // SlotTransform and in step 12 to kotlin.Pair; a value of another type throws
                // ClassCastException.
                return (SlotTransform) this.state.getValue();
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // The current value must be a non-null Boolean: null fails on unboxing with
                // NullPointerException, and any other type fails the cast.
                this.state.setValue(!(Boolean) this.state.getValue()); // State -> toggled
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                return (kotlin.Pair) this.state.getValue();
            case 13:
                this.state.setValue(null); // State -> null
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null); // State -> null
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null); // State -> null
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null); // State -> null
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null); // State -> null
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null); // State -> null
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE); // State -> true
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null); // State -> null
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE); // State -> true
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE); // State -> false
                return Unit.INSTANCE;
        }
    }
}
