/*
 * Read-only wrapper that forwards collect and getValue to its delegate state, and decides whether
 * a buffering request needs fusing.
 */
package unnamed;

public final class ReadOnlyStateFlow implements SessionState, FlowSource, Flow3 {
    public final SessionState delegate;

    public ReadOnlyStateFlow(ValueRef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FlowSource buffered(CoroutineScope scope, int capacity, BufferOverflow onBufferOverflow) {
        // The flow itself is returned only for capacity 0, 1 or -2 combined with DROP_OLDEST; any
        // other capacity or overflow mode goes through fuse.
        if (!(capacity >= 0 && capacity < 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            return FlowSource2.fuse(this, scope, capacity, onBufferOverflow);
        } else {
            return this;
        }
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
