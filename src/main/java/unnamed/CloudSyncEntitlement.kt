/*
 * Decides whether cloud sync is allowed, preferring plan features fetched now and falling back to
 * the stored subscription state.
 */
package unnamed

/**
 * Whether the signed-in plan includes cloud sync: what UserSettingsAutoSync asks before it pushes
 * the settings. CloudSyncOrchestrator answers it under the same name (hasCloudSyncEntitlement);
 * while the orchestrator stays out, PlanCloudSyncEntitlement answers from the subscription.
 */
interface CloudSyncEntitlement {
    suspend fun hasCloudSyncEntitlement(): Boolean
}

/**
 * The plan's "cloud_sync" feature in the entitlements fetched now; when they can't be fetched,
 * the subscription's cloud permission as last loaded (SubscriptionRepository.canUploadCloud).
 */
class PlanCloudSyncEntitlement(private val subscriptions: SubscriptionRepository) : CloudSyncEntitlement {
    /**
     * The fallback runs only when fetchEntitlements throws or returns null; a false from
     * hasFeature is returned as it is and does not fall through to canUploadCloud.
     */
    override suspend fun hasCloudSyncEntitlement(): Boolean =
        runCatching { subscriptions.fetchEntitlements() }.getOrNull()?.hasFeature("cloud_sync")
            ?: subscriptions.canUploadCloud()
}
