/*
 * Applies the current value of a no animatable to a c59 scope, with kind choosing which setters
 * receive it, and invoke returns UnitValue.INSTANCE in every case. Kinds 2 to 7 and any unlisted
 * kind only pass the value to c.
 */
package unnamed;

public final class AnimationValueSetter implements ap4 {
    public final int kind;
    public final no animatable;

    public AnimationValueSetter(no animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        no animatable = this.animatable;
        c59 scope = (c59) obj;
        // Throws NullPointerException when obj is null; a non-c59 obj has already failed the cast
        // above.
        scope.getClass();
        switch (kind) {
            case 0:
                // d() is called once per setter, so l and m each receive the result of a separate
                // read.
                scope.l(((Number) animatable.d()).floatValue());
                scope.m(((Number) animatable.d()).floatValue());
                return unitValue;
            case 1:
                float floatValue = ((Number) animatable.d()).floatValue();
                // Maps the value onto a narrow band: 0 gives 0.92, 0.5 gives 0.96 and 1 gives 1.0.
                // That result goes to l and m, while the raw value goes to c.
                float f = (floatValue * 0.08f) + 0.92f;
                scope.l(f);
                scope.m(f);
                scope.c(floatValue);
                return unitValue;
            case 2:
                scope.c(((Number) animatable.d()).floatValue());
                return unitValue;
            case 3:
                scope.c(((Number) animatable.d()).floatValue());
                return unitValue;
            case 4:
                scope.c(((Number) animatable.d()).floatValue());
                return unitValue;
            case 5:
                scope.c(((Number) animatable.d()).floatValue());
                return unitValue;
            case 6:
                scope.c(((Number) animatable.d()).floatValue());
                return unitValue;
            case 7:
                scope.c(((Number) animatable.d()).floatValue());
                return unitValue;
            case 8:
                scope.l(((Number) animatable.d()).floatValue());
                scope.m(((Number) animatable.d()).floatValue());
                scope.q(mld.a(0.5f, 0.8f));
                return unitValue;
            default:
                scope.c(((Number) animatable.d()).floatValue());
                return unitValue;
        }
    }
}
