/*
 * Two-argument function object: the shared MIN instance unboxes both arguments as Numbers and
 * returns the smaller int. An argument that is not a Number raises ClassCastException.
 */
package unnamed;

public final class MinIntFunction extends FunctionReferenceBase implements BinaryLambda {
    public static final MinIntFunction MIN = new MinIntFunction(2, CoroutineUtilsKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        int firstInt = ((Number) p0).intValue();
        int secondInt = ((Number) p1).intValue();
        return Math.min(firstInt, secondInt);
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
