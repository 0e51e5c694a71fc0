package unnamed

/** What a failed photocard card leaves the user to do. */
enum class RecoveryAction {
    /** Nothing can be done with this round (no tokens, not configured). */
    NONE,

    /** The round has to start over. */
    RESTART,

    /** The paid request still stands on the server: check it again later. */
    RESUME,
}
