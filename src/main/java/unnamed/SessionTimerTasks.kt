/*
 * Holds the callables the session timer hands to coroutines and timers: a countdown that waits out
 * a deadline and then runs its expiry action, a save of the timer snapshot to the settings
 * DataStore, and callbacks that end the session through SessionTimerManager.onGlobalExpired, one
 * of them only while its screen is still current.
 */
package unnamed

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The session timer's countdown ([SessionTimerManager.scheduleExpiry]): waits until [deadline]'s
 * wall-clock time, then runs [onExpired] (body 29 of the app's merged suspend lambda).
 */
class PhotoboothSuspendTask(
    private val deadline: Deadline,
    private val manager: SessionTimerManager,
    private val onExpired: () -> Any?,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once: a deadline 5000 ms ahead gives a 5000 ms wait, and later wall-clock changes
        // do not shorten or lengthen it.
        val remaining = deadline.deadlineAt - System.currentTimeMillis()
        // A deadline already past (one restored after a restart) expires at once.
        if (remaining > 0L) delay(remaining)
        // takeLast(8) logs an id's last eight characters, or all of a shorter one.
        Log.d("SessionTimerManager", "⏱ Deadline reached (session=${manager.sessionId.takeLast(8)})")
        // Not reached if the scope is cancelled during the delay, since delay then throws
        // CancellationException.
        onExpired()
    }
}

/**
 * Saves the session timer's snapshot [raw] through the manager's settings store; a null [raw]
 * removes the stored one (body 0).
 */
class ModeSyncTask(
    private val manager: SessionTimerManager,
    private val raw: String?,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.preferences.saveSessionTimerSnapshot(raw)
    }
}

/** Writes (or with null, removes) the stored session timer snapshot that restoreSnapshot reads back. */
@Suppress("UNCHECKED_CAST")
suspend fun AppSettingsStore.saveSessionTimerSnapshot(raw: String?) {
    // edit applies the transform atomically and suspends until the change is written.
    context.dataStore.edit(SettingsWriteCoroutine(raw, 27, null) as suspend (MutablePreferences) -> Unit)
}

/** The GLOBAL deadline's expiry (ids 0 and 1: a resumed and a freshly armed deadline). */
class TimerCallback(private val manager: SessionTimerManager, private val id: Int) : () -> Unit {
    override fun invoke() {
        manager.onGlobalExpired()
    }
}

/**
 * The app's merged no-argument callbacks, one body per [kind]: 20 is a PER_SCREEN deadline of
 * [arg]'s screen running out, which ends the session only while that screen is still the current
 * one.
 */
class PrinterIdsLambda @JvmOverloads constructor(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any? = null,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> {
                val manager = target as SessionTimerManager
                val screen = arg as String
                // Example: armed for screen "payment" after the app moved to "print", the callback
                // returns without ending the session.
                if (manager.currentScreenName.value != screen) return
                Log.w("SessionTimerManager", "⏱ Screen timer expired [$screen]")
                manager.onGlobalExpired()
            }
            else -> throw IllegalArgumentException("PrinterIdsLambda: no body for kind $kind")
        }
    }
}

/** The app's merged one-argument mapping lambdas: 18 writes a timer deadline entry as name,deadlineAt,duration. */
class MappingLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds other than 18 throw IllegalArgumentException; a value other than a Map.Entry throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val entry = value as Map.Entry<String, Deadline>
            // A deadline for "capture" at 90000 with duration 60000 becomes "capture,90000,60000".
            entry.key + "," + entry.value.deadlineAt + "," + entry.value.durationMs
        }
        else -> throw IllegalArgumentException("MappingLambda: no body for kind $kind")
    }
}
