/*
 * A no-argument callback on one boolean state. The kind set at construction chooses between
 * toggling the value and setting it to true. Kinds other than 16 and 26 throw
 * IllegalStateException when invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks on one boolean state: the log card's expand icon toggles its details (16), the event date
 * field opens the date picker (26).
 */
public final class fj2 implements Function0 {
    public final MutableState state;
    public final int kind;

    public fj2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                // The current value is read first, so two quick invocations flip it back again.
                // The state must hold a non-null Boolean.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("fj2 kind " + this.kind);
        }
    }
}
