/*
 * Per-frame step of a scroll animation that moves a pager toward a target item. While the item is
 * not visible, the animated value is clamped to the threshold and the pager is scrolled by the
 * part not yet applied. Near the target it may jump to within pageSpacing items. When the target
 * is reached the pager snaps to it and the animation stops. If the item becomes visible first, an
 * ItemVisibleException carrying its offset ends the step. offsetState is shared between frames and
 * holds the total already scrolled.
 */
package unnamed;

public final class ScrollSettleAction implements ap4 {
    public final SessionAction pager;
    public final int position;
    public final float threshold;
    public final Deferred2 offsetState;
    public final vv8 velocityTracker;
    public final boolean reverse;
    public final float flingDistance;
    public final xv8 scrollConfig;
    public final int pageSpacing;
    public final int edgeLimit;
    public final ErrorHolder errorFactory;

    @Override
    public final Object invoke(Object arg) {
        ScrollAnimationScope scope = (ScrollAnimationScope) arg;
        if (!RetryUtils.isItemVisible(this.pager, this.position)) {
            // Clamp the animated value to the threshold on the side of its sign.
            float currentValue = ((Number) scope.valueState.getValue()).floatValue();
            float desiredOffset;
            if (this.threshold > 0.0F) {
                // With threshold 100, a current value of 130 becomes 100 and 40 stays 40; negative
                // thresholds clamp from below.
                desiredOffset = currentValue > this.threshold ? this.threshold : currentValue;
            } else {
                desiredOffset = currentValue < this.threshold ? this.threshold : currentValue;
            }
            // The change is measured from the total already applied: a desired 100 with 60 applied
            // gives a delta of 40.
            float delta = desiredOffset - this.offsetState.value;
            float consumed = this.pager.scrollBy(delta);
            if (!RetryUtils.isItemVisible(this.pager, this.position) && !RetryUtils.hasReachedTarget(this.reverse, this.pager, this.position, this.edgeLimit)) {
                // If the pager consumed less than asked, it hit a limit, so the animation is
                // cancelled and the flag on velocityTracker is cleared.
                if (delta != consumed) {
                    scope.cancel();
                    this.velocityTracker.a = false;
                    return UnitValue.INSTANCE;
                }

                // The total advances only when the full delta was consumed, keeping it in step
                // with the pager.
                this.offsetState.value += delta;
                float flingThreshold = this.flingDistance;
                if (this.reverse) {
                    // In reverse the value grows past +flingDistance, and forward it falls below
                    // -flingDistance; either way the animation is cancelled.
                    if (((Number) scope.valueState.getValue()).floatValue() > flingThreshold) {
                        scope.cancel();
                    }
                } else if (((Number) scope.valueState.getValue()).floatValue() < -flingThreshold) {
                    scope.cancel();
                }

                int mode = this.scrollConfig.a;
                int threshold = this.pageSpacing;
                if (this.reverse) {
                    // With position 50, first visible 10 and spacing 5, the gap of 40 exceeds 5,
                    // so the pager jumps to 45.
                    if (mode >= 2 && this.position - this.pager.firstVisibleIndex() > threshold) {
                        this.pager.snapTo(this.position - threshold, 0);
                    }
                } else if (mode >= 2 && this.pager.lastVisibleIndex() - this.position > threshold) {
                    this.pager.snapTo(this.position + threshold, 0);
                }
            }
        }

        if (RetryUtils.hasReachedTarget(this.reverse, this.pager, this.position, this.edgeLimit)) {
            // Snaps to the target with edgeLimit as the offset, then stops tracking and cancels.
            this.pager.snapTo(this.position, this.edgeLimit);
            this.velocityTracker.a = false;
            scope.cancel();
            return UnitValue.INSTANCE;
        } else if (RetryUtils.isItemVisible(this.pager, this.position)) {
            int slot = this.pager.offsetOf(this.position);
            // Visible but not yet reached: the throw carries the item's offset and errorFactory's
            // value out of the animation.
            throw new ItemVisibleException(
                    slot,
                    (AnimationStateHolder) this.errorFactory.value
            );
        } else {
            return UnitValue.INSTANCE;
        }
    }

    public ScrollSettleAction(SessionAction pager, int position, float threshold, Deferred2 offsetState,
                              vv8 velocityTracker, boolean reverse, float flingDistance,
                              xv8 scrollConfig, int pageSpacing, int edgeLimit, ErrorHolder errorFactory) {
        this.pager = pager;
        this.position = position;
        this.threshold = threshold;
        this.offsetState = offsetState;
        this.velocityTracker = velocityTracker;
        this.reverse = reverse;
        this.flingDistance = flingDistance;
        this.scrollConfig = scrollConfig;
        this.pageSpacing = pageSpacing;
        this.edgeLimit = edgeLimit;
        this.errorFactory = errorFactory;
    }
}
