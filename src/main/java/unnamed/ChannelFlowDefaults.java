/*
 * Builds callback-based channel flows from a given operation, using one fixed set of flow
 * settings.
 */
package unnamed;

public abstract class ChannelFlowDefaults {
    public static TextStyle scope;
    public static final IndexedLambda defaultBuffer = new IndexedLambda(13);

    public static final CallbackChannelFlow createFlow(BinaryLambda op) {
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyContext scopeValue = EmptyContext.INSTANCE;
        // Each call returns a new flow with the empty context, SUSPEND overflow and -2; op is only
        // stored here, not invoked.
        return new CallbackChannelFlow(op, scopeValue, -2, overflow);
    }
}
