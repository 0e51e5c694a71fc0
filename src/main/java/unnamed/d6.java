/*
 * A Compose change callback that stores every value it receives in a mutable state, so whatever
 * reads that state sees the latest text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change callback that keeps the typed text in its state: the studio search query (24). */
public final class d6 implements Function1 {
    public final MutableState state;
    public final int kind;

    public d6(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 24:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                // Only kind 24 is handled; any other kind throws when the callback is invoked, not
                // when it is constructed.
                throw new IllegalStateException("d6 kind " + this.kind);
        }
    }
}
