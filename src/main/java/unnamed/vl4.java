/*
 * Each invoke reads state afresh, so the callback gets the value held at click time, not the one
 * present when the handler was built.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A confirm click that hands a state's current value to its callback: the frame categories'
 * next button confirms the selected frame (built without an id), the text dialog's button
 * submits the typed text (4).
 */
public final class vl4 implements Function0 {
    public final Function1 callback;
    public final State state;
    public final int kind;

    public vl4(State selected, Function1 onConfirm) {
        // This two-argument form always uses kind 0.
        this(onConfirm, selected, 0);
    }

    public vl4(Function1 callback, State state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 4 behave the same; any other kind throws IllegalStateException with the kind
        // in its message.
        switch (this.kind) {
            case 0:
            case 4:
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("vl4 kind " + this.kind);
        }
    }
}
