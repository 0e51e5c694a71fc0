/*
 * Animation target that runs each animation as a ScrollAnimationBlock on a shared dispatcher,
 * passing the initial value, itself and the scroll scope; the decay spec can be replaced between
 * runs.
 */
package unnamed;

public final class ScrollAnimator implements AnimationTarget {
    public final Counter dispatcher;
    public DecayConfig spec;

    public ScrollAnimator(DecayConfig spec) {
        this.dispatcher = FlowHelpers2.counter;
        this.spec = spec;
    }

    @Override
    public final Object animate(final Frame2 scrollScope, final float initialValue, final Continuation continuation) {
        return CoroutineLauncher.runOn(dispatcher, new ScrollAnimationBlock(initialValue, this, scrollScope, null), continuation);
    }
}
