/*
 * Runs a flow operator in the collector's own coroutine context when it can, and otherwise through
 * the channel machinery of ChannelFlow. collect tries two shortcuts, and only when capacity is -3:
 * a direct collectInternal call when merging this.context into the caller's context changes
 * nothing, and an undispatched switch into the merged context when both contexts agree on the
 * ComposeDefaults.TYPE_3 element. Every other case goes to super.collect. produce routes channel
 * sends back into collectInternal, which subclasses implement.
 */
package unnamed;

public abstract class ChannelFlowOperator extends ChannelFlow {

    public final Flow transform;

    public ChannelFlowOperator(int capacity, BufferOverflow bufferOverflow, CoroutineContext coroutineContext,
            Flow transform) {
        super(coroutineContext, capacity, bufferOverflow);
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        if (this.capacity == -3) {
            CoroutineContext coroutineContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            TaggedFunction2 foldOperation = new TaggedFunction2(16);
            CoroutineContext coroutineContext2 = this.context;
            CoroutineContext newContext;
            if (!(Boolean) coroutineContext2.fold(initial, foldOperation)) {
                newContext = coroutineContext.plus(coroutineContext2);
            } else {
                newContext = ContextFolding.combine(coroutineContext, coroutineContext2, false);
            }
            if (Checks.areEqual(newContext, coroutineContext)) {
                Object objCollectInternal = collectInternal(collector, continuation);
                // Every path passes the suspended marker back as is, so the caller can resume
                // later, and turns any other completion into UnitValue.
                return objCollectInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectInternal : UnitValue.INSTANCE;
            }
            ComposeDefaults composeDefaults = ComposeDefaults.TYPE_3;
            if (Checks.areEqual(newContext.get(composeDefaults), coroutineContext.get(composeDefaults))) {
                CoroutineContext context = continuation.getContext();
                // Collectors that already send into a channel or drop values are used directly;
                // any other collector is wrapped with the caller's context before the switch.
                FlowCollector downstream = !(collector instanceof SendingCollector) && !(collector instanceof NopCollector)
                        ? new FilteredPreviewSource(collector, context)
                        : collector;
                BoothSuspendTask boothSuspendTask = new BoothSuspendTask(this, null, 9);
                Object objB = UndispatchedCalls.withContextUndispatched(newContext, downstream,
                        ThreadContexts.elementsOf(newContext), boothSuspendTask, continuation);
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : UnitValue.INSTANCE;
            }
        }
        Object objCollect = super.collect(collector, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : UnitValue.INSTANCE;
    }

    @Override
    public final Object produce(ExtendedCallback extendedCallback, Continuation continuation) {
        // produce calls collectInternal directly, without the context checks in collect, and hands
        // each emitted value to the channel through SendingCollector.
        Object objCollectInternal = collectInternal(new SendingCollector(extendedCallback), continuation);
        return objCollectInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectInternal : UnitValue.INSTANCE;
    }

    public abstract Object collectInternal(FlowCollector collector, Continuation continuation);

    @Override
    public final String toString() {
        return this.transform + " -> " + super.toString();
    }
}
