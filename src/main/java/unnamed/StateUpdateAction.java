/*
 * Zero-argument action that applies one fixed update to a MutableState, chosen by kind. The kinds
 * set the state to null, FALSE or TRUE, call StateFlags.set with true or false, or take and run a
 * stored action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateUpdateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                // The stored action is cleared before it is invoked, so it runs once even if it
                // sets the state again.
                Function0 value = (Function0) state.getValue();
                state.setValue(null);
                if (value != null) {
                    value.invoke();
                }
                return unit;
            }
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Kind 2 calls StateFlags.set with true and kind 3 with false; kinds 4, 5, 7 and 8
                // set null, and kinds 1 and 6 set FALSE.
                StateFlags.set(state, true);
                return unit;
            case 3:
                StateFlags.set(state, false);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            default:
                // Every kind not listed above, such as 9, sets the state to TRUE.
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
