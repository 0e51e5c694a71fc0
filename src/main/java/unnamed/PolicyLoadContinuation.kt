/*
 * Runs SubscriptionFetchLambda as a timed stage named "booth_policy" when kind is 0 and
 * "studio_policy" for any other kind, and returns that stage's result.
 */
package unnamed

import com.norvilor.photobooth.data.repository.SubscriptionInfo

class PolicyLoadContinuation(
    val kind: Int,
    val scope: SessionEndReason,
    val policySource: CloudSyncOrchestrator,
    val subscription: SubscriptionInfo,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val policyName = if (kind == 0) "booth_policy" else "studio_policy"
        val block = SubscriptionFetchLambda(kind, scope, policySource, null, subscription)
        return policySource.runTimedStage(policyName, block)
    }
}
