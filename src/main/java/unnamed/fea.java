/*
 * A no-argument callback on one boolean state. The kind fixed at construction chooses between
 * flipping the value and forcing it to false. Any kind other than 17, 19, 20 or 21 throws
 * IllegalStateException when invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click and dismiss callbacks on one boolean state: the frame design menu, custom-size dialog and
 * save sheet close (19, 20, 21), the studio history menu button toggles its menu (17).
 */
public final class fea implements Function0 {
    public final MutableState state;
    public final int kind;

    public fea(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                // The state must hold a non-null Boolean. For example, true becomes false and
                // false becomes true.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 19:
            case 20:
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("fea kind " + this.kind);
        }
    }
}
