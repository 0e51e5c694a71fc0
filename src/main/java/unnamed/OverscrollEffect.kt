/*
 * Turns nested-scroll drags into a pull offset and a rubber-banded visible offset, and resets both
 * when the drag ends. Scroll deltas arrive packed in a Long with the vertical float in the low 32
 * bits. applyDragDelta adds that vertical part to pendingOffset, clamps the result at zero and
 * derives overscrollOffset from half of it. A fling runs settleOffset, which may fire onOverscroll
 * and then resets both offsets through flingRoutine.
 */
package unnamed

import kotlinx.coroutines.launch

class OverscrollEffect(
    var isDisabled: Boolean,
    var onOverscroll: () -> Unit,
    var canFling: Boolean,
    var flingSpec: PrinterState,
    var maxDistanceDp: Float
) : FragmentBase(), ScrollOverscroll {
    val overscrollOffsetHolder: NestedScrollNode = NestedScrollNode(this, null)
    val overscrollOffset: Animatable2 = Animatable2(0f)
    val pendingOffset: Animatable2 = Animatable2(0f)

    override fun onPostScroll(consumed: Long, source: Int, available: Long): Long {
        // A scroll is taken only from source 1, only while canFling is set and only while
        // flingSpec.offsetAnimation is not running; otherwise nothing is consumed.
        if (flingSpec.offsetAnimation.isRunning() || !canFling || source != 1) {
            return 0L
        }
        val delta = applyDragDelta(available)
        coroutineScope().launch { flingRoutine() }
        return delta
    }

    override suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val settled = settleOffset(available.y)
        return flingVelocity(0.0f, settled)
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        // Before the child scrolls, only a negative vertical delta is taken, so an existing pull
        // is pushed back before the content moves; positive deltas are handled in onPostScroll.
        if (flingSpec.offsetAnimation.isRunning() || !canFling || source != 1 || !(Float.fromBits((available and 0xffffffffL).toInt()) < 0f)) {
            return 0L
        }
        return applyDragDelta(available)
    }

    override fun shouldDelegate(): Boolean = false

    override fun onAttach() {
        detach(overscrollOffsetHolder)
        coroutineScope().launch { overscrollRoutine() }
        // A disabled effect starts with overscrollOffset at the full distance in pixels, an
        // enabled one at zero.
        setOverscrollVelocity(if (isDisabled) maxDistancePx().toFloat() else 0f)
    }

    suspend fun flingRoutine() {
        try {
            flingSpec.animate()
        } finally {
            // Runs even on cancellation, so both offsets return to zero however the animation
            // ends.
            setOverscrollOffset(0f)
            setOverscrollVelocity(0f)
        }
    }

    suspend fun overscrollRoutine() {
        try {
            flingSpec.animateToMaxDistance()
        } finally {
            // maxDistancePx reads density from the layout node, so the offsets are set to it only
            // while still attached.
            if (isAttached) {
                setOverscrollOffset(maxDistancePx().toFloat())
                setOverscrollVelocity(maxDistancePx().toFloat())
            }
        }
    }

    fun applyDragDelta(delta: Long): Long {
        val newOffset: Float
        if (isDisabled) {
            newOffset = 0f
        } else {
            val pulled = pendingOffset
            val current = pulled.get()
            // Example with a 100 px max: pending 40 plus a drag of 30 gives 70, consumes 30 and
            // sets overscrollOffset to 35. Pending 10 plus a drag of -25 clamps to 0, so only -10
            // is consumed.
            var candidate = Float.fromBits((delta and 0xffffffffL).toInt()) + current
            if (candidate < 0f) {
                candidate = 0f
            }
            newOffset = candidate - pulled.get()
            setOverscrollOffset(candidate)
            val velocity: Float
            if (pulled.get() * 0.5f <= maxDistancePx()) {
                velocity = pulled.get() * 0.5f
            } else {
                // Past the max distance the remaining drag is eased
                val overshoot = (Math.abs(pulled.get() * 0.5f / maxDistancePx().toFloat()) - 1.0f)
                    .coerceIn(0f, 2f)
                // Example with a 100 px max and 300 pulled: half is 150, overshoot is 0.5, eased
                // is 0.4375 and overscrollOffset is 143.75. Overshoot is capped at 2, where eased
                // reaches 1, so overscrollOffset never exceeds twice the max distance.
                val eased = overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4.0f
                val extra = maxDistancePx().toFloat() * eased
                velocity = maxDistancePx().toFloat() + extra
            }
            setOverscrollVelocity(velocity)
        }
        // Only the vertical component is consumed
        return (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(newOffset).toLong() and 0xffffffffL)
    }

    fun maxDistancePx(): Int {
        return NodeUtils.requireLayoutNode(this).density.roundToPx(maxDistanceDp)
    }

    suspend fun settleOffset(available: Float): Float {
        if (isDisabled) {
            return 0f
        }
        val pulled = pendingOffset
        // onOverscroll fires only when half the pull is past the max distance, the same point
        // where easing begins in applyDragDelta.
        if (pulled.get() * 0.5f > maxDistancePx()) {
            onOverscroll()
        }
        var velocity = available
        // A fling with nothing pulled, or one moving in the negative direction, is reported as
        // consuming no velocity.
        if (pulled.get() == 0.0f || velocity < 0f) {
            velocity = 0f
        }
        flingRoutine()
        setOverscrollOffset(0f)
        return velocity
    }

    fun setOverscrollOffset(f: Float) {
        pendingOffset.set(f)
    }

    fun setOverscrollVelocity(f: Float) {
        overscrollOffset.set(f)
    }
}
