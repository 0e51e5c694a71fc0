package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation performs exactly one poll of owner.
 */
class PollSuspendLambda(
    private val owner: PollingController, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    // kind is 0 or 1; both variants run the same body
    override suspend fun invoke(scope: CoroutineScope) {
        owner.poll()
    }
}
