/*
 * Five Holder constants, each built once at class load with its own name and the same size
 * argument, so all code shares one instance per marker.
 */
package unnamed;

public abstract class CoroutineStateTokens {

    public static final Holder STATE_REG = new Holder("STATE_REG", 16);
    public static final Holder STATE_COMPLETED = new Holder("STATE_COMPLETED", 16);
    public static final Holder STATE_CANCELLED = new Holder("STATE_CANCELLED", 16);
    public static final Holder NO_RESULT = new Holder("NO_RESULT", 16);
    public static final Holder PARAM_CLAUSE_0 = new Holder("PARAM_CLAUSE_0", 16);
}
