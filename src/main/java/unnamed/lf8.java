/*
 * A one-argument callback that, for its only known kind 3, writes the incoming value unchecked
 * into the shared MutableState and returns Unit. Any other kind throws on every call, so a wrong
 * kind shows up at the first input.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change callback that keeps the typed text in its state: the email field (3). */
public final class lf8 implements Function1 {
    public final MutableState state;
    public final int kind;

    public lf8(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("lf8 kind " + this.kind);
        }
    }
}
