package unnamed;

/**
 * Steps of a data class's compiler-made hashCode, outlined: each adds the next field's hash to the
 * running result and multiplies by the factor (31).
 */
public final class DataClassHelpers {
    public static int combine(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    private DataClassHelpers() {
    }
}
