/*
 * A no-argument callback whose behavior is chosen by kind at construction. Every known kind writes
 * a boolean into the shared MutableState before invoking the wrapped action, so the new value is
 * already in place when the action runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that updates a boolean state, then runs the action: the studio frame menus' edit and
 * delete items close their menu (10 to 13), the frame design save sheet closes before saving (25),
 * the mingle hero's action button marks itself clicked, which disables it (17).
 */
public final class jl1 implements Function0 {
    public final Function0 action;
    public final MutableState state;
    public final int kind;

    public jl1(Function0 action, MutableState state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 25:
                // Kinds 10 to 13 and 25 write false before the action, so an action that reads
                // this same state already sees false.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // An unknown kind, such as 14, throws on every click rather than doing nothing.
                throw new IllegalStateException("jl1 kind " + this.kind);
        }
    }
}
