package unnamed

import kotlinx.coroutines.delay

/**
 * Menunggu sebentar lalu memanggil flush pada target.
 * Mode 0 menunggu 1000 ms; mode lain menunggu 300 ms dan dilewati bila target null.
 */
class DelayedFlushTask(
    private val mode: Int,
    private val target: RenderSink?
) {
    suspend fun run() {
        if (mode == 0) {
            delay(1000L)
            target!!.flush()
        } else {
            // The null check comes before the delay, so a null target returns without waiting.
            val sink = target ?: return
            delay(300L)
            sink.flush()
        }
    }
}
