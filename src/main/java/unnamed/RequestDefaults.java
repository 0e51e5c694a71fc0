/*
 * Holds the constant NONE, 0. Its static block also constructs a yv6 with 0.
 */
package unnamed;

public abstract class RequestDefaults {

    public static final int NONE;

    static {
        NONE = 0;
        new yv6(0);
    }
}
