/*
 * A click callback for Compose that raises a stored copy count by one each time it runs, up to a
 * cap set at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The print dialog's plus button: one copy more, never above maxCopies (4). */
public final class bj0 implements Function0 {
    public final int maxCopies;
    public final MutableIntState copies;
    public final int kind;

    public bj0(int maxCopies, MutableIntState copies, int kind) {
        this.maxCopies = maxCopies;
        this.copies = copies;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // min caps the step: with a cap of 4, a count of 3 becomes 4, and a count of 4
                // stays 4.
                this.copies.setIntValue(Math.min(this.maxCopies, this.copies.getIntValue() + 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("bj0 kind " + this.kind);
        }
    }
}
