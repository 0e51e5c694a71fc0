/*
 * Kinds 3, 20 and 21 cast the state to MutableState and write a Boolean flag into it. Kind 29
 * casts the current value to Function0 and returns what it returns. Because that value is read at
 * call time, the newest lambda stored in the state is the one that runs. Any other kind throws
 * IllegalStateException naming the kind.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 bodies on one state: the studio menu opens and closes (20, 21), the pager's overflow
 * button opens its menu (3), and the lazy layout's item content factory reads the current item
 * provider (29: the latest itemProvider lambda, invoked).
 */
public final class ao4 implements Function0 {
    public final State state;
    public final int kind;

    public ao4(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 20:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 29:
                return ((Function0) this.state.getValue()).invoke();
            default:
                throw new IllegalStateException("ao4 kind " + this.kind);
        }
    }
}
