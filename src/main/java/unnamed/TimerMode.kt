/*
 * Declares the booth session timer's plain data: its mode, the phase the screens show, the
 * configured durations, an armed deadline and a snapshot read back from storage. These types only
 * hold values and do no timing themselves.
 */
package unnamed

/**
 * How a booth session is timed: [NONE] runs untimed, [GLOBAL] gives the whole session one deadline
 * (armed on frame selection), [PER_SCREEN] gives each booth screen its own. SessionTimerManager
 * switches on the ordinal, so the order is fixed.
 */
enum class TimerMode {
    NONE,
    GLOBAL,
    /**
     * A new mode appended after PER_SCREEN keeps the existing ordinals. One inserted earlier
     * shifts them and changes what SessionTimerManager's switch selects.
     */
    PER_SCREEN,
}

/** The session timer's state as the screens show it: counting, or run out. */
enum class TimerPhase {
    NORMAL,
    EXPIRED,
}

/** A session timer's mode and its durations in seconds (global, then one per booth screen). */
data class TimerConfig(
    @JvmField val mode: TimerMode,
    @JvmField val globalSeconds: Int,
    @JvmField val frameSeconds: Int,
    @JvmField val captureSeconds: Int,
    @JvmField val filterSeconds: Int,
    @JvmField val resultSeconds: Int,
)

/** A timer deadline: the wall-clock time [deadlineAt] (ms) and the [durationMs] it was armed with. */
data class Deadline(@JvmField val deadlineAt: Long, @JvmField val durationMs: Long)

/** A session timer read back from its stored form: session, config and the armed deadlines by key. */
data class TimerSnapshot(
    @JvmField val sessionId: String,
    @JvmField val config: TimerConfig,
    @JvmField val deadlines: Map<String, Deadline>,
)
