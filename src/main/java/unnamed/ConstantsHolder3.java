/*
 * Defines INITIAL_STATE as zero and reads InitialStateHolder.DEFAULT during class initialization.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        InitialStateHolder initialStateHolder = InitialStateHolder.DEFAULT;
    }
}
