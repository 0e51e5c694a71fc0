/*
 * A no-argument callback that, when run, passes a fixed string to another callback. The kind
 * chosen at construction picks the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A submit click that hands the entered text to its callback: the ticket code entry (8). */
public final class qa implements Function0 {
    public final Function1 onSubmit;
    public final String text;
    public final int kind;

    public qa(Function1 onSubmit, String text, int kind) {
        this.onSubmit = onSubmit;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.onSubmit.invoke(this.text);
                return Unit.INSTANCE;
            default:
                // Any other kind fails when invoke is called, not at construction.
                throw new IllegalStateException("qa kind " + this.kind);
        }
    }
}
