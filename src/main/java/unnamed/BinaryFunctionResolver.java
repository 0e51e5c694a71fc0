/*
 * Implements Kotlin's Function0 over a BinaryFunctionOwner, with kind choosing what invoke
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BinaryFunctionResolver implements Function0 {
    /**
     * Set once at construction. Only 0 is singled out; any other value takes the resolve() branch.
     */
    public final int kind;
    public final BinaryFunctionOwner owner;

    public BinaryFunctionResolver(BinaryFunctionOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Kind 0 wraps the owner in a new LazyBinaryFunction on every call. Every other kind delegates
     * to owner.resolve().
     */
    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        BinaryFunctionOwner receiver = this.owner;
        switch (i) {
            case 0:
                return new LazyBinaryFunction(receiver);
            default:
                return receiver.resolve();
        }
    }
}
