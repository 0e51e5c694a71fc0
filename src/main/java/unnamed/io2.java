/*
 * Commits a slider's final value when invoked, for the one kind it handles; other kinds throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A slider's finish callback that commits the value it ended on: the studio setting sliders (12). */
public final class io2 implements Function0 {
    public final int value;
    public final int kind;
    public final Function1 onValueCommit;

    public io2(int value, int kind, Function1 onValueCommit) {
        this.value = value;
        this.kind = kind;
        this.onValueCommit = onValueCommit;
    }

    @Override
    public final Object invoke() {
        // Only kind 12 is handled. For example, io2(40, 12, f).invoke() calls f with 40 and
        // returns Unit, while any other kind throws IllegalStateException naming it.
        switch (this.kind) {
            case 12:
                // The int is boxed, because Function1.invoke takes an Object.
                this.onValueCommit.invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("io2 kind " + this.kind);
        }
    }
}
