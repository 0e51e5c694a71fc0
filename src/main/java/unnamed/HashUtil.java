/*
 * Integer.hashCode returns the int itself, so combine(4, 1, 31) is (1 + 4) * 31 = 155.
 */
package unnamed;

/** The outlined step of a data class's hashCode: adds one int field to the running hash and multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
