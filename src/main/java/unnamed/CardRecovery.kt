/*
 * A card ends either recovered, with its artwork path and a URL that may be null, or unresolved,
 * with a reason and the action to take.
 */
package unnamed

/** How one card of an interrupted photocard round came out of a resume. */
sealed class CardRecovery {
    data class Recovered(val artworkUrl: String?, val artworkPath: String) : CardRecovery()

    data class Unresolved(val reason: String, val action: RecoveryAction) : CardRecovery()
}
