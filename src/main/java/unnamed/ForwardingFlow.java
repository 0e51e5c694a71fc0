/*
 * Flow stage that collects upstream through a SetFlowCollector, which wraps the downstream
 * collector together with the context flow, the sharing flag and the scope function.
 */
package unnamed;

public final class ForwardingFlow implements FlowSource {
    public final Flow context;
    public final FlowSource upstream;
    public final Function1 scope;
    public final boolean sharing;

    public ForwardingFlow(FlowSource flowSource, Flow flow, boolean z, Function1 function1) {
        this.upstream = flowSource;
        this.context = flow;
        this.sharing = z;
        this.scope = function1;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        Object objCollect = this.upstream.collect(new SetFlowCollector(flowCollector, this.context, this.sharing, this.scope), continuation2);
        // The suspension marker is passed through so the caller suspends; any other upstream
        // result completes as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
