/*
 * Loads an organisation's policy when a session ends. Kind 0 calls policyFetcher.fetchPolicy, and
 * any other kind calls policyRepository.refreshPolicy, both with subscriptionInfo.orgId.
 */
package unnamed

import com.norvilor.photobooth.data.repository.SubscriptionInfo

class SubscriptionFetchLambda(
    val kind: Int,
    val reason: SessionEndReason,
    val orchestrator: CloudSyncOrchestrator,
    val subscriptionInfo: SubscriptionInfo,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val orgId = subscriptionInfo.orgId
            // The flag is false for SessionEndReason.MANUAL and true for every other reason.
            if (reason == SessionEndReason.MANUAL) orchestrator.policyFetcher.fetchPolicy(orgId, false) else orchestrator.policyFetcher.fetchPolicy(orgId, true)
        }

        else -> {
            val orgId = subscriptionInfo.orgId
            if (reason == SessionEndReason.MANUAL) orchestrator.policyRepository.refreshPolicy(orgId, false) else orchestrator.policyRepository.refreshPolicy(orgId, true)
        }
    }
}
