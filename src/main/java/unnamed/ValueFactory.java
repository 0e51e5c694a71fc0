/*
 * Static factory whose createDefault returns a new IntHolder holding 6 on each call.
 */
package unnamed;

public abstract class ValueFactory {
    static {
        new IntHolder(0);
    }

    public static final IntHolder createDefault() {
        return new IntHolder(6);
    }
}
