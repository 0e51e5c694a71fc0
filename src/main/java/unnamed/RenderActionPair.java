/*
 * Composable lambda that renders one of two action-pair composables for the same ValueHolder. Kind
 * 0 calls primary and any other kind calls secondary.
 */
package unnamed;

public final class RenderActionPair implements BinaryLambda {
    public final ValueHolder target;
    public final int kind;

    /**
     * The second int argument is not stored; only n2 decides the branch.
     */
    public RenderActionPair(ValueHolder target, int n, int n2) {
        this.kind = n2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueHolder target = this.target;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        switch (n) {
            default: {
                // Both branches pass updateChangedFlags(1); the incoming flags are only unboxed.
                ActionPairComposables.secondary(target, composer, BitFlags.updateChangedFlags(1));
                return unitValue;
            }
            case 0: 
        }
        ActionPairComposables.primary(target, composer, BitFlags.updateChangedFlags(1));
        return unitValue;
    }
}
