/*
 * Holds the two failure counters that CaptureErrorUtils.nextState moves through the events below.
 * The state is immutable: a change is a new CaptureRetryState.
 */
package unnamed

/** Consecutive capture failures: hard ones, and soft ones of which every third counts as hard. */
data class CaptureRetryState(@JvmField val hardFailures: Int, @JvmField val softFailures: Int) {
    /**
     * copy gives callers a way to replace one counter: copy(s, 5, 1) keeps s.hardFailures and sets
     * the soft count to 5, while copy(s, 5, 0) sets the hard count to 5.
     */
    companion object {
        /** copy() with one new value: mask 1 keeps the hard count and sets the soft one, else the reverse. */
        @JvmStatic
        fun copy(state: CaptureRetryState, value: Int, mask: Int): CaptureRetryState =
            if (mask and 1 != 0) CaptureRetryState(state.hardFailures, value) else CaptureRetryState(value, state.softFailures)
    }
}

/** What happened to a capture, fed to [CaptureErrorUtils.nextState]. */
sealed class CaptureEvent

object ResetEvent : CaptureEvent()

object ClearHardFailuresEvent : CaptureEvent()

object HardFailureEvent : CaptureEvent()

object SoftFailureEvent : CaptureEvent()

object ClearSoftFailuresEvent : CaptureEvent()

object CooldownCheckEvent : CaptureEvent()
