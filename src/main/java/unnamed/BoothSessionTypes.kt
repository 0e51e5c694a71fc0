/*
 * Holds small value types that the booth screen and its view model pass around: gallery import
 * progress, frame offers tied to an event, import progress callbacks, the cloud sync card, and a
 * process-wide set of live session ids. The rest maps other types onto the names the view model
 * uses, through type aliases for sync and device-check results and through extensions on
 * SessionTimerManager that forward to its own members. The timer flows are cast without checks,
 * which erasure lets pass, so a wrong element type only shows when a collector reads a value.
 * restore casts its argument to String?, so any other non-null object throws ClassCastException.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FrameEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A gallery import into the booth session as the booth screen shows it: [a] is (imported, total)
 * while an import runs, null when none does.
 */
data class GalleryImportState(@JvmField val a: Pair<Int, Int>? = null)

/** The frames the booth offers for a session. */
data class BoothFrameOffer(val frames: List<FrameEntity>)

/** A frame [offer] with the active [event] it was built for. */
data class EventFrameOffer(val event: EventEntity?, val offer: BoothFrameOffer)

/** How a gallery import reports its progress: (copied, total) after every picked photo. */
data class ImportOptions(val onProgress: (Int, Int) -> Unit = { _, _ -> })

/** The booth sessions started in this process and not yet replaced by a newer one (by uuid). */
object SessionRegistry {
    // Backed by a ConcurrentHashMap key set, so ids can be added and removed from several threads
    // without outside locking. It lives only in memory, so it starts empty in every process.
    val activeSessions: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

/**
 * The cloud sync card's state: whether the plan includes cloud sync ([enabled]), the last sync
 * [status], and how many local changes wait ([pending], null when none).
 */
data class SyncIndicator(val enabled: Boolean, val status: Any?, val pending: Int?)

/** The sync card before anything is known: no cloud sync, no status, nothing pending. */
val IdleSyncIndicator = SyncIndicator(false, null, null)

/** AppViewModel's name for a session refresh's outcome (SUCCESS, TEMPORARY_FAILURE, REJECTED). */
typealias PolicyOutcome = SyncResult4

/** A device check that confirmed the server's refusal of this device; its value is the refusal code. */
typealias LiveAuthValid = ErrorStatus

/**
 * Reads ErrorStatus's error property under the name value.
 */
val LiveAuthValid.value: String? get() = error

/** A device check that found this device active. */
typealias LiveAuthInvalid = DeviceActive

// The session timer (SessionTimerManager) under the names AppViewModel reads it.

/** The timer's phase: counting, or run out. */
@Suppress("UNCHECKED_CAST")
val SessionTimerManager.status: StateFlow<TimerPhase> get() = globalTimerMode as StateFlow<TimerPhase>

/** One event each time the session's deadline (global, or the current screen's) runs out. */
@Suppress("UNCHECKED_CAST")
val SessionTimerManager.expired: Flow<Unit> get() = globalTimerExpired as Flow<Unit>

/** The booth screen whose deadline is counting, "" while none is. */
@Suppress("UNCHECKED_CAST")
val SessionTimerManager.remaining: StateFlow<String> get() = currentScreenName as StateFlow<String>

fun SessionTimerManager.stop() = reset()

/** True once the timer holds a session's configuration (configured, or restored from its snapshot). */
fun SessionTimerManager.isConfigured(): Boolean = isActive()

/** Restores the saved snapshot [snapshot] (the stored string, or null); true when the timer holds one. */
fun SessionTimerManager.restore(snapshot: Any?): Boolean = restoreSnapshot(snapshot as String?)
