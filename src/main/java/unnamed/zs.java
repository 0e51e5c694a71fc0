/*
 * Adapts a no-argument callback to a keyboard action that receives a scope, with a kind number
 * picking the case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A keyboard action (its KeyboardActionScope ignored) that runs the field's callback: the email field's Done (11). */
public final class zs implements Function1 {
    public final int kind;
    public final Function0 action;

    public zs(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        // Only kind 11 has a case; any other kind throws IllegalStateException with the kind in
        // its message, so each new use needs its own case.
        switch (this.kind) {
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("zs kind " + this.kind);
        }
    }
}
