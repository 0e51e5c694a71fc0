/*
 * Wraps a Density and forwards every conversion and scale to it unchanged, adding a one-shot
 * signal built on a CameraLock. cancel or complete records an outcome and releases any waiter.
 * awaitIdle waits and then clears both flags, and awaitCompletion reports whether the outcome was
 * completion rather than cancellation.
 */
package unnamed

class DensityDelegate(private val density: Density) : Density {
    private val gate = CameraLock()
    private var completed = false
    private var cancelled = false

    override fun toDp(px: Float): Float = density.toDp(px)

    override fun toDp(px: Int): Float = density.toDp(px)
    override fun toDp(px: Long): Float = density.toDp(px)
    override fun toSp(sp: Float) = density.toSp(sp)
    override fun dpToSp(dp: Float): Long = density.dpToSp(dp)
    override val fontScale: Float get() = density.fontScale
    override val pixelDensity: Float get() = density.pixelDensity
    override fun roundToPx(value: Long): Int = density.roundToPx(value)
    override fun roundToPx(value: Float): Int = density.roundToPx(value)
    override fun toPx(value: Long): Float = density.toPx(value)
    override fun toPx(value: Float): Float = density.toPx(value)

    override fun toSize(size: Long): Long {
        return density.toSize(size)
    }

    override fun toPxSize(size: Long): Long {
        return density.toPxSize(size)
    }

    fun cancel() {
        cancelled = true
        // The gate is released only when something is suspended on it, so a call with no waiter
        // just sets the flag.
        if (gate.isWaiting()) gate.release(null)
    }

    fun complete() {
        completed = true
        if (gate.isWaiting()) gate.release(null)
    }

    suspend fun awaitIdle() {
        gate.await(null)
        completed = false
        cancelled = false
    }

    suspend fun awaitCompletion(): Boolean {
        if (!completed && !cancelled) {
            gate.await(null)
            // The release is passed on right after waking, so the gate is freed again for any
            // other waiter.
            gate.release(null)
        }
        return completed
    }
}
