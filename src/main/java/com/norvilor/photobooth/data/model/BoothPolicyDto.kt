package com.norvilor.photobooth.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BoothPolicyDto(
    val version: String = "",
    val managed: Boolean = false,
    // MODE_DIRECT or MODE_PAID; null when not set
    val mode: String? = null,
    val modeSource: String? = null,
    val sessionPrice: Int = 0,
    val includedPrints: Int = 1,
    val resultGraceSec: Int = 60,
    // history reprint sale: PAID | DISABLED
    val historyReprint: String = REPRINT_PAID,
    val requireKiosk: Boolean = false,
    val methods: BoothPolicyMethods = BoothPolicyMethods(),
    val extraPrint: BoothPolicyExtraPrint = BoothPolicyExtraPrint(),
    val minApp: BoothPolicyMinApp = BoothPolicyMinApp(),
    val serverTime: String? = null,
) {
    /**
     * DIRECT holds whether or not managed is set.
     */
    val isDirect: Boolean get() = mode == MODE_DIRECT
    /**
     * PAID counts only when managed, so an unmanaged PAID policy, like a null mode, is neither
     * direct nor paid.
     */
    val isPaid: Boolean get() = managed && mode == MODE_PAID

    /** A stored or fetched policy is used only with a version and no negative price or count. */
    val isValidShape: Boolean get() = version.isNotBlank() && sessionPrice >= 0 && includedPrints >= 0 && resultGraceSec >= 0

    companion object {
        const val MODE_DIRECT = "DIRECT"
        const val MODE_PAID = "PAID"
        const val REPRINT_PAID = "PAID"
        const val REPRINT_DISABLED = "DISABLED"
    }
}
