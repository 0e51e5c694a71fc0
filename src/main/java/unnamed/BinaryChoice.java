/*
 * Wraps a simple Kotlin type and marks it non-nullable when kind is 0 and nullable for any other
 * kind.
 */
package unnamed;

public final class BinaryChoice extends DelegatingTypeBase {
    public final int kind;

    public BinaryChoice(SimpleKotlinType simpleKotlinType, int i) {
        super(simpleKotlinType);
        this.kind = i;
    }

    @Override
    public final boolean isNullable() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final DelegatingType withDelegate(SimpleKotlinType simpleKotlinType) {
        // Any nonzero kind is normalized to 1 in the copy, so nullability survives swapping the
        // delegate.
        switch (this.kind) {
            case 0:
                return new BinaryChoice(simpleKotlinType, 0);
            default:
                return new BinaryChoice(simpleKotlinType, 1);
        }
    }
}
