/*
 * A no-argument callback that, for its only known kind, reads the current int from the shared
 * state at click time and passes it to the wrapped function. The count is read at each call, not
 * captured at construction, so later changes to the count are seen.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The print dialog's confirm button: hands the chosen number of copies to onConfirm (1). */
public final class kl7 implements Function0 {
    public final Function1 onConfirm;
    public final MutableIntState copies;
    public final int kind;

    public kl7(Function1 onConfirm, MutableIntState copies, int kind) {
        this.onConfirm = onConfirm;
        this.copies = copies;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.onConfirm.invoke(this.copies.getIntValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kl7 kind " + this.kind);
        }
    }
}
