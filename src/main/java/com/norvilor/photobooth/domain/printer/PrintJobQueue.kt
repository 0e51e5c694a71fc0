/*
 * Runs print jobs one at a time in arrival order: runInTurn appends a turn to a shared line, waits
 * until it is the head, runs the block, then removes it and wakes the next head. The job ids in
 * the line are published to order.
 */
package com.norvilor.photobooth.domain.printer

import java.util.HashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Antrean cetak: setiap pekerjaan di [runInTurn] menunggu sampai gilirannya
 * berada di depan antrean, lalu baru menjalankan blok cetaknya.
 */
class PrintJobQueue {

    /**
     * ready completes when this turn reaches the head, and waiting jobs suspend on it.
     */
    class Turn(val jobId: String) {
        val ready: CompletableDeferred<Unit> = CompletableDeferred()
    }

    private val lock = Any()
    private val line = ArrayDeque<Turn>()

    /**
     * Kunci “job sudah teregistrasi” berdasar intent-key: key -> jobId yang memesannya.
     */
    private val keys = HashMap<String, String>()

    private val _order: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val order: StateFlow<List<String>> = _order.asStateFlow()

    /**
     * Returns the jobId already holding key, or records jobId and returns null.
     */
    fun reserve(key: String, jobId: String): String? = synchronized(lock) {
        keys[key]?.let { return it }
        keys[key] = jobId
        null
    }

    /**
     * Only the holding jobId frees the key; otherwise returns false.
     */
    fun release(key: String, jobId: String): Boolean = synchronized(lock) {
        if (keys[key] == jobId) {
            keys.remove(key); true
        } else false
    }

    private fun publish() {
        _order.value = line.map { turn -> turn.jobId }
    }

    suspend fun <T> runInTurn(
        jobId: String,
        maxWaitMs: Long = Long.MAX_VALUE,
        onWaiting: (position: Int) -> Unit = {},
        block: suspend () -> T,
    ): T {
        val turn = Turn(jobId)
        // A job joining an empty line is already head, so it runs without waiting.
        synchronized(lock) { line.addLast(turn); if (line.size == 1) turn.ready.complete(Unit); publish() }
        try {
            if (!turn.ready.isCompleted) {
                val arrived = coroutineScope {
                    // Laporkan posisi antrean selama masih menunggu giliran.
                    val watcher = launch {
                        order.collect { q ->
                            val pos = q.indexOf(jobId)
                            // Index 0 is the running head, so a reported position counts the jobs
                            // ahead.
                            if (pos > 0) onWaiting(pos)
                        }
                    }
                    val ok = withTimeoutOrNull(maxWaitMs) { turn.ready.await() } != null
                    watcher.cancel()
                    ok
                }
                // Null from the timeout means the turn never reached the head within maxWaitMs.
                if (!arrived) throw QueueWaitExpired(jobId)
            }
            return block()
        } finally {
            synchronized(lock) {
                val wasHead = line.firstOrNull() === turn
                line.remove(turn)
                // Only the head leaving wakes the next turn; a waiter that times out just drops
                // out.
                if (wasHead) line.firstOrNull()?.ready?.complete(Unit)
                publish()
            }
        }
    }
}
