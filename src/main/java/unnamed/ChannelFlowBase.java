/*
 * Base for channel-backed flows; it carries a coroutine context, a buffer capacity and an overflow
 * policy. fuse merges another operator's settings into these; it returns this instance when
 * nothing changes and otherwise a new one from the subclass's create. collect runs the flow in a
 * scope. produceChannel launches a producer coroutine over a new channel built from the capacity
 * and policy. Subclasses supply create and produce.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlowBase implements Flow3 {
    public final int capacity;
    public final ContextElements context;
    public final OverflowPolicy onBufferOverflow;

    public abstract ChannelFlowBase create(ContextElements context2, int capacity2, OverflowPolicy onBufferOverflow2);

    public String getDebugName() {
        return null;
    }

    public abstract Object produce(ExtendedCallback extendedCallback, Continuation2 continuation);

    public ChannelFlowBase(ContextElements context2, int capacity2, OverflowPolicy onBufferOverflow2) {
        this.context = context2;
        this.capacity = capacity2;
        this.onBufferOverflow = onBufferOverflow2;
    }

    @Override
    public final Flow2 fuse(ContextElements context2, int capacity2, OverflowPolicy onBufferOverflow2) {
        int capacity3;
        ContextElements newContext = context2.plus(this.context);
        // The capacities are combined only when SUSPEND is requested; any other policy replaces
        // this flow's capacity and policy with the incoming ones.
        if (onBufferOverflow2 == OverflowPolicy.SUSPEND) {
            int i = this.capacity;
            // The incoming capacity stands when this capacity is -3, or when it is -2 and the
            // incoming one is not -3. An incoming -3, or an incoming -2 over an ordinary capacity,
            // takes this flow's capacity. Two ordinary capacities add, e.g. 16 + 64 = 80.
            if (i != -3) {
                if (capacity2 == -3) {
                    capacity2 = i;
                } else if (i != -2) {
                    if (capacity2 == -2) {
                        capacity2 = i;
                    } else {
                        capacity2 += i;
                        // A negative sum, as from int overflow, is clamped to Integer.MAX_VALUE.
                        if (capacity2 < 0) {
                            capacity2 = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            capacity3 = capacity2;
            // With SUSPEND requested, this flow keeps its own policy.
            onBufferOverflow2 = this.onBufferOverflow;
        } else {
            capacity3 = capacity2;
        }
        ContextElements $this$fix$iv = newContext;
        // When context, capacity and policy all come out unchanged, no new flow is built.
        if (EqualityChecks.areEqual($this$fix$iv, this.context) && capacity3 == this.capacity && onBufferOverflow2 == this.onBufferOverflow) {
            return this;
        }
        return create(newContext, capacity3, onBufferOverflow2);
    }

    public Flow2 getFusedFlow() {
        return null;
    }

    @Override
    public Object collect(Emitter2 collector, Continuation2 $completion) {
        Object collect = FlowHelper.runInScope(new BoothCoroutineTask(collector, this, null, 25), $completion);
        // A suspended result is passed straight through; otherwise the caller gets Unit.
        return collect == SuspendMarker.COROUTINE_SUSPENDED ? collect : UnitValue.INSTANCE;
    }

    public ChannelSource produceChannel(ScopeHandle scope) {
        int i = this.capacity;
        // A capacity of -3 is handed to the channel as -2; all other values pass unchanged.
        int i2 = i == -3 ? -2 : i;
        CoroutineStartMode start = CoroutineStartMode.ATOMIC;
        BoothSuspendTask boothSuspendTask = new BoothSuspendTask(this, null, 8);
        CacheSource channel = ChannelFactory.newChannel(i2, this.onBufferOverflow, null, 4);
        ProducerJob coroutine = new ProducerJob(ContextOps.combine(scope, this.context), channel, true, true);
        // Starts the producer in ATOMIC mode, with the coroutine as both receiver and completion,
        // and returns it as the channel source.
        start.invoke(boothSuspendTask, coroutine, coroutine);
        return coroutine;
    }

    @Override
    public String toString() {
        ArrayList elements = new ArrayList(4);
        String debugName = getDebugName();
        if (debugName != null) {
            elements.add(debugName);
        }
        // Only settings that differ from the defaults (empty context, capacity -3, SUSPEND) are
        // listed, e.g. capacity 10 alone with no debug name gives SimpleName[capacity=10].
        if (this.context != EmptyContext.INSTANCE) {
            elements.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            elements.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != OverflowPolicy.SUSPEND) {
            elements.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return StringHelpers.finishWith(new StringBuilder(getClass().getSimpleName()).append('['), CollectionUtils.joinToString(elements, ", ", null, null, null, 62), ']');
    }
}
