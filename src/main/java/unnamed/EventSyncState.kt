/*
 * UI state types for screens and the event sync, plus aliases that let other code use its own
 * names for the same classes. The extension property exposes a conflict resolution's stored
 * receipt as read-only text.
 */
package unnamed

/**
 * A screen's or a sync's state as the UI shows it: [IdleState2], [SyncLoading], [SuccessState]
 * and [ErrorState4] (the event sync publishes these through EventSyncRepository.syncStateFlow).
 */
abstract class UiState

/** Work that went through; [message] says what it did. */
data class SuccessState(val message: String) : UiState()

/** Work under way. */
object SyncLoading : UiState() {
    /**
     * Gives the singleton a readable name in logs and string templates, in place of the default
     * class-and-hash text.
     */
    override fun toString(): String = "Loading"
}

typealias SyncSuccess = SuccessState

typealias SyncError = ErrorState4

/** The side a conflict resolution keeps. */
typealias ConflictChoice = SyncSide

/** The stored conflict receipt this resolution was made for. */
val EventConflictResolution.conflictJson: String get() = receipt
