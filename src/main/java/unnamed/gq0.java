/*
 * A no-argument callback that stores a fixed int into a shared selection state when invoked. The
 * value and the state are captured at construction, and any kind but 1 throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A value chip's click: its value becomes the selected one (1). */
public final class gq0 implements Function0 {
    public final int value;
    public final MutableState selected;
    public final int kind;

    public gq0(int value, MutableState selected, int kind) {
        this.value = value;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // The int is boxed to an Integer, so readers of the state must expect that type.
                this.selected.setValue(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("gq0 kind " + this.kind);
        }
    }
}
