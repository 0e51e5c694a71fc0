package com.norvilor.photobooth.data.printer

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Bounds a blocking write to a printer socket, using ONE shared daemon timer thread.
 *
 * A plain socket write has no timeout of its own; when the deadline expires the socket is
 * closed, which makes the blocked write fail with an exception.
 */
object EpsonWriteDeadline {
    private val timer = ScheduledThreadPoolExecutor(1) { runnable -> newTimerThread(runnable) }.apply {
        // Cancelled deadlines leave the queue at once instead of lingering until their delay
        // passes.
        removeOnCancelPolicy = true
    }

    private fun newTimerThread(runnable: Runnable): Thread {
        return Thread(runnable, "epson-write-deadline").apply {
            // A daemon timer never keeps the JVM alive.
            isDaemon = true
        }
    }

    /**
     * A write that makes no progress for [stallTimeoutMs] is abandoned: the socket is closed,
     * which turns the blocking write into an exception.
     *
     * While [printerAnswers] reports true, the deadline is re-armed, but never beyond
     * [maxStallMs] measured from the start of the write.
     *
     * Both timeouts must be positive and [maxStallMs] must not be below [stallTimeoutMs].
     */
    fun write(
        socket: Socket,
        stallTimeoutMs: Long,
        maxStallMs: Long = stallTimeoutMs,
        printerAnswers: () -> Boolean = { false },
        block: () -> Unit,
    ) {
        require(stallTimeoutMs > 0)
        require(maxStallMs >= stallTimeoutMs)

        // 0 = writing, 1 = finished, 2 = abandoned
        val state = AtomicInteger(0)
        val startedAt = System.nanoTime()
        val pending = AtomicReference<ScheduledFuture<*>?>()

        fun arm(delayMs: Long) {
            pending.set(
                timer.schedule(
                    Runnable {
                        if (state.get() == 0) {
                            // With maxStallMs 30000 and stallTimeoutMs 10000, maxLeft is 5000
                            // after 25000 ms, so the last wait is 5000 ms.
                            val maxLeft = maxStallMs - (System.nanoTime() - startedAt) / 1_000_000
                            // The probe runs on the shared timer thread, so a slow probe delays
                            // every other deadline; a probe that throws counts as no answer.
                            if (maxLeft > 0 && runCatching { printerAnswers() }.getOrDefault(false)) {
                                // The printer still answers: wait again, but no longer than the
                                // time left within maxStallMs
                                if (state.get() == 0) arm(minOf(stallTimeoutMs, maxLeft))
                                return@Runnable
                            }
                            // Only one of finished and abandoned can win, so a write that
                            // completed first never has its socket closed.
                            if (state.compareAndSet(0, 2)) {
                                // Closing the socket unblocks the stalled write
                                runCatching { socket.close() }
                            }
                        }
                    },
                    delayMs,
                    TimeUnit.MILLISECONDS,
                ),
            )
        }

        arm(stallTimeoutMs)
        try {
            block()
            // If the deadline fired before the write was marked finished, report a stall
            if (!state.compareAndSet(0, 1)) throw SocketTimeoutException("Epson payload write stalled")
        } catch (error: IOException) {
            // Only a failure caused by the deadline's close reads as a stall; any other
            // failure keeps its identity
            if (state.get() == 2) {
                throw SocketTimeoutException("Epson payload write stalled").apply { initCause(error) }
            }
            else throw error
        } finally {
            // Mark the write finished and disarm the deadline
            state.compareAndSet(0, 1)
            // A task re-armed after this cancel finds the state non-zero and does nothing.
            pending.get()?.cancel(false)
        }
    }
}
