package unnamed

/**
 * Outcome of a session's final-photo work: [status] 6 when the session was already done, 2 when
 * the work succeeded, 4 when it failed; [ready] tells whether the photos are in place.
 */
data class FinalPhotosResult(
    val status: Int,
    val error: String?,
    val queueError: String?,
    val ready: Boolean,
)
