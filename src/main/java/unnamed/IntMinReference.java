/*
 * Wraps integer min as a two-argument function reference; invoke narrows each Number with
 * intValue, so invoke(3L, 7.9) returns 3.
 */
package unnamed;

public final class IntMinReference extends FunctionReferenceBase implements BinaryLambda {
    public static final IntMinReference MIN = new IntMinReference(2, CoroutineUtilsKt.class, "min", "min(II)I", 1);

    public IntMinReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
