/*
 * Holds a zero default-flags constant, set when the class loads.
 */
package unnamed;

public abstract class Defaults3 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Defaults3.class.getClassLoader();
    }
}
