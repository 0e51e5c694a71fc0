package unnamed

/** A photocard card request that the worker refused or that failed there. */
class GenerationException(
    val code: String,
    message: String,
    val recoveryAction: RecoveryAction,
) : Exception(message)

/** The worker did not finish a submitted card within the polling time. */
class WorkerTimeoutException(requestId: String) : Exception("Photocard request $requestId still processing")
