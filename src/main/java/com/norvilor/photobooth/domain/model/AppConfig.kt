package com.norvilor.photobooth.domain.model

import kotlinx.serialization.Serializable

// ── App config (incl. min version) ───────────────────────────────────────────

@Serializable
data class AppConfig(
    val minAppVersion: MinAppVersion = MinAppVersion(),
    val maintenanceMode: MaintenanceMode = MaintenanceMode(),
    val featureFlags: FeatureFlags = FeatureFlags(),
    val subscriptionUi: SubscriptionUiContent = SubscriptionUiContent(),
    val securityConfig: SecurityConfig = SecurityConfig(),
    val supportInfo: SupportInfo = SupportInfo(),
    val uploadV2Rollout: UploadV2Rollout = UploadV2Rollout(),
    val networkHostsRollout: NetworkHostsRollout = NetworkHostsRollout(),
    val epsonEscprJpegPolicy: EpsonEscprJpegPolicy = EpsonEscprJpegPolicy(),
)
