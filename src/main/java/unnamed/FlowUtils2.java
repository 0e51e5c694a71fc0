/*
 * Static helpers that return reconfigured flows. Flows of type Flow3 are fused through FlowFusion,
 * and any other flow is wrapped in a FlowCollectorAdapter. attachHandler wraps a handler in a
 * DisplayingDisappearingItemsElement and combines it with the receiver.
 */
package unnamed;

public abstract class FlowUtils2 {

    public static FlowHolder current;

    public static final Flow2 flowOnContext(Flow2 flow, ExecutionContext context)
    {
        // A context holding a PhotoBoothHelpers.FIFTH element is rejected with the message shown
        // below. The empty context leaves the flow as it is.
        if (context.get(PhotoBoothHelpers.FIFTH) == null)
        {
            if (context.equals(EmptyContext.INSTANCE))
            {
                return flow;
            }
            if (flow instanceof Flow3)
            {
                return FlowFusion.fuse((Flow3)flow, context, 0, null, 6);
            }
            return new FlowCollectorAdapter(flow, context, 0, null, 12);
        }
        IllegalStateHelper.fail(context, "Flow context cannot contain job in it. Had ");
        return null;
    }

    public static Flow2 buffer(Flow2 flow, int capacity)
    {
        OverflowPolicy overflow = OverflowPolicy.SUSPEND;
        // The only negative sizes allowed are -1 and -2. For example, -5 fails with the message,
        // while -2 passes through unchanged with SUSPEND.
        if (capacity < 0 && capacity != -2 && capacity != -1)
        {
            ArgumentChecks.fail(StringFormatter2.appendInt(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        // A conflated buffer keeps only the latest value
        if (capacity == -1)
        {
            overflow = OverflowPolicy.DROP_OLDEST;
            capacity = 0;
        }
        if (flow instanceof Flow3)
        {
            return FlowFusion.fuse((Flow3) flow, null, capacity, overflow, 1);
        }
        return new FlowCollectorAdapter(flow, null, capacity, overflow, 2);
    }

    public static final MergeableVisitor attachHandler(MergeableVisitor receiver, ComponentBinder handler) {
        return receiver.combineWith(new DisplayingDisappearingItemsElement(handler));
    }
}
