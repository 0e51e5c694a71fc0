/*
 * Wraps a set of integer states, an active flag and a flow handle behind the RequestConfig
 * interface. isActive, collect and scale all forward to the FlowHandle, which is built around a
 * tagged delta function. isPlaying and isBuffering read two derived values, each computed by a
 * FlowStateCheck over this controller. trimTo lowers limit and clamps capacity down to it inside a
 * snapshot section that does not observe reads.
 */
package unnamed;

public final class FlowController implements RequestConfig {
    public static final SerialCodec DEFAULT_CONFIG = new SerialCodec(new IndexedProvider(22), 7, new IndexedReader(16));
    public float speed;
    public final PagerState capacity;
    public final PagerState readIndex;
    public final PagerState writeIndex;
    public final MutableStateHolder active;
    public final Dispatcher lock;
    public final PagerState limit;
    public final FlowHandle flow;
    public final DerivedValue readyState;
    public final DerivedValue playingState;

    public FlowController(int initial) {
        this.capacity = new PagerState(initial);
        this.readIndex = new PagerState(0);
        this.writeIndex = new PagerState(0);
        this.active = MutableStateFactory.create(Boolean.FALSE);
        this.lock = new Dispatcher();
        // limit starts at Integer.MAX_VALUE, so no clamp has applied until trimTo is first called.
        this.limit = new PagerState(Integer.MAX_VALUE);
        TaggedFunction deltaHandler = new TaggedFunction(this, 28);
        this.flow = new FlowHandle(deltaHandler);
        this.readyState = DerivedValues.derive(new FlowStateCheck(this, 0));
        this.playingState = DerivedValues.derive(new FlowStateCheck(this, 1));
    }

    @Override
    public final boolean isActive() {
        return this.flow.isRunning();
    }

    @Override
    public final boolean isPlaying() {
        return (Boolean) this.playingState.getValue();
    }

    @Override
    public final Object collect(InteractionMode interactionMode, BinaryLambda binaryLambda, InterceptedContinuation interceptedContinuation) {
        Object result = this.flow.run(interactionMode, binaryLambda, interceptedContinuation);
        // When the run suspends, the suspension marker is passed back unchanged so the caller
        // suspends too. Any other completion value is replaced by UnitValue.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final boolean isBuffering() {
        return (Boolean) this.readyState.getValue();
    }

    @Override
    public final float scale(float delta) {
        return this.flow.dispatch(delta);
    }

    public final void trimTo(int newLimit) {
        PagerState pagerState = this.capacity;
        // limit is written before the clamp, and capacity can only go down here. For example,
        // capacity 10 becomes 4 after trimTo(4), but stays 10 after trimTo(20).
        this.limit.setIntValue(newLimit);
        SnapshotHandle current = CallbackScheduler.currentSnapshot();
        Function1 readObserver = current != null ? current.readObserver() : null;
        // The read observer is captured before observation is left, so restore can put back both
        // the snapshot and its observer. The finally block does this even if the set throws.
        SnapshotHandle previous = CallbackScheduler.enterNonObservable(current);
        try {
            // Clamp the current value without registering a read
            if (pagerState.getIntValue() > newLimit) {
                pagerState.setIntValue(newLimit);
            }
        } finally {
            CallbackScheduler.restore(current, previous, readObserver);
        }
    }
}
