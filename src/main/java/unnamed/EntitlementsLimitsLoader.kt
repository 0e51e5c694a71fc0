/*
 * Builds a PlanLimits snapshot from the operator's saved frame count and a frame cap taken from
 * subscription entitlements. resolveLimits reads entitlements without a refresh first, and
 * refetches only when that result reports itself stale.
 */
package unnamed

import com.norvilor.photobooth.data.database.FrameDao

class EntitlementsLimitsLoader(
    private val frameDao: FrameDao,
    private val entitlementRepository: SubscriptionRepository,
) {
    /**
     * If the first result is stale, a second read with forceRefresh true is returned as-is, even
     * if it is stale too.
     */
    suspend fun resolveLimits(): PlanLimits {
        val response = fetchLimits(forceRefresh = false)
        return if (response.isStale()) {
            fetchLimits(forceRefresh = true)
        } else {
            response
        }
    }

    private suspend fun fetchLimits(forceRefresh: Boolean): PlanLimits {
        // Any repository failure becomes null, so the cap falls to 0 and tierName to null, but the
        // frame count is still read.
        val entitlements = runCatching {
            if (forceRefresh) {
                entitlementRepository.refreshEntitlementsIfNeeded()
            } else {
                entitlementRepository.getEntitlements()
            }
        }.getOrNull()
        val operatorFrameCount = frameDao.getOperatorFrameCount()
        val tier = entitlements?.planTier
        // A positive maxFrames wins over the tier name. With maxFrames 0 and tier " Pro ",
        // trimming and lowercasing give "pro", so the cap is 150. A missing or unknown tier gives
        // 0.
        val limit = when {
            (entitlements?.maxFrames ?: 0) > 0 -> entitlements?.maxFrames ?: 0
            tier?.trim()?.lowercase() == "starter" -> 50
            tier?.trim()?.lowercase() == "basic" -> 100
            tier?.trim()?.lowercase() == "pro" -> 150
            tier?.trim()?.lowercase() == "trial" -> 5
            else -> 0
        }
        return PlanLimits(
            currentFrames = operatorFrameCount,
            maxFrames = limit,
            tierName = tier,
        )
    }
}
