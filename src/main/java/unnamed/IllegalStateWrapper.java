/*
 * Passes an IllegalStateException and a qj6 straight to pj6.
 */
package unnamed;

public final class IllegalStateWrapper extends pj6 {
    public IllegalStateWrapper(IllegalStateException illegalStateException, qj6 cause) {
        super(illegalStateException, cause);
    }
}
