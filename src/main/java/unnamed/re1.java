/*
 * A no-argument callback whose kind, chosen at construction, picks what invoke does to a shared
 * int state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The print dialog's minus button: one copy fewer, never below one (7). */
public final class re1 implements Function0 {
    public final MutableIntState copies;
    public final int kind;

    public re1(MutableIntState copies, int kind) {
        this.copies = copies;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                // Example: 3 becomes 2, 1 stays 1, and a value already below 1 is raised to 1.
                this.copies.setIntValue(Math.max(1, this.copies.getIntValue() - 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("re1 kind " + this.kind);
        }
    }
}
