/*
 * Holds one organisation's subscription as a serializable record and derives from it everything
 * the app shows or gates: plan state, watermark and banner rules, remaining days, grace period,
 * prices and localized labels. Most derived values rest on expiryInstant, which takes the trial
 * end when present and otherwise the current period end, so trial and paid plans share one expiry
 * path. Every time-based property reads the clock on each access, so results can change between
 * calls on the same instance.
 */
package com.norvilor.photobooth.data.repository

import com.ourbooth.app.R
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable
import unnamed.WebDashboardAccess

@Serializable
data class SubscriptionInfo(
    val planId: String,
    val planName: String,
    val planPrice: Int,
    val status: String,
    val isWatermarkEnabled: Boolean,
    val maxDevices: Int,
    val trialEndsAtIso: String? = null,
    val currentPeriodEndIso: String? = null,
    val orgId: String = "",
    val orgName: String = "",
    val userEmail: String = "",
    val qrExpiryDays: Int = 14,
    val billingType: String = "monthly",
    val currentPeriodStartIso: String? = null,
    val gracePeriodEndsAtIso: String? = null,
    val gracePeriodDays: Int = 3,
    val subscriptionSource: String? = null,
    val planTier: String = "trial",
    val badgeText: String? = null,
    val badgeColor: String? = null,
    val maxFrames: Int = 0,
    val enabledFeatures: Set<String> = emptySet(),
    val trialPeriodDays: Int = 7,
) {
    /**
     * Starts null, and its setter is private to this class.
     */
    var benefitList: List<String>? = null
        private set

    val currentPrice: Int get() = planPrice

    /**
     * The watermark is forced for trials, expired plans and the "past_due" status, and otherwise
     * follows isWatermarkEnabled.
     */
    val shouldShowWatermark: Boolean get() =
        isTrial || isExpired || status == "past_due" || isWatermarkEnabled

    val shouldShowUpgradeBanner: Boolean get() = isTrial || isExpired

    val canUseApp: Boolean get() = !isExpired

    /**
     * Matching ignores case, and any unrecognised or empty billingType falls back to the monthly
     * strings.
     */
    fun getBillingPeriodTitleRes(): Int = when (billingType.lowercase()) {
        "yearly", "year" -> R.string.billing_period_yearly
        "daily", "day" -> R.string.billing_period_daily
        else -> R.string.billing_period_monthly
    }

    fun getBillingPeriodUnitRes(): Int = when (billingType.lowercase()) {
        "yearly", "year" -> R.string.billing_period_year
        "daily", "day" -> R.string.billing_period_day
        else -> R.string.billing_period_month
    }

    /**
     * Returns Indonesian unit words, with the same fallback to the monthly word as the resource
     * lookups.
     */
    val billingTypeDisplay: String get() = when (billingType.lowercase()) {
        "yearly", "year" -> "tahun"
        "daily", "day" -> "hari"
        else -> "bulan"
    }

    /**
     * Tier checks require isPaidActive, so an expired plan whose planTier is "pro" is not reported
     * as pro.
     */
    val isTrial: Boolean get() = status == "trial" && !isExpired
    val isPro: Boolean get() = isPaidActive && planTier == "pro"
    val isStarter: Boolean get() = isPaidActive && planTier == "starter"
    val isBasic: Boolean get() = isPaidActive && planTier == "basic"

    val isGooglePlaySubscription: Boolean get() = normalizedSubscriptionSource == "google_play"

    val isManualOrAdminSubscription: Boolean get() =
        normalizedSubscriptionSource == "manual" || normalizedSubscriptionSource == "admin"

    val canActivateGooglePlayBilling: Boolean get() = isPaidActive && isManualOrAdminSubscription

    val hasQuota: Boolean get() = isPaidActive
    val webDashboardAccess: WebDashboardAccess get() =
        if (isPaidActive) WebDashboardAccess.parse(planTier) else WebDashboardAccess.NONE
    val isTrialExpiringSoon: Boolean get() = isTrial && daysRemaining in 0..3
    /**
     * Either a terminal status or a past expiry counts as expired. For example, an "active" status
     * whose expiry passed yesterday is expired.
     */
    val isExpired: Boolean get() = status in listOf("expired", "cancelled", "suspended") || (expiryInstant?.isBefore(Instant.now()) == true)
    val isPaidActive: Boolean get() = status == "active" && !isExpired

    val normalizedSubscriptionSource: String get() =
        subscriptionSource?.trim()?.lowercase().orEmpty()

    val upgradeBannerMessage: String
        get() = when {
            isExpired -> "Your subscription has expired. Reactivate to continue."
            // With daysRemaining truncated to whole days, a trial ending in 3 days 20 hours reads
            // "3 days", and one ending within the next day reads "0 days".
            isTrial && isTrialExpiringSoon -> "Trial expires in $daysRemaining days! Upgrade now."
            isTrial -> "You're on a free trial. Upgrade to remove watermark."
            // Pro and unknown tiers fall through to an empty message.
            planTier == "starter" -> "Upgrade your plan for USB Webcam, Professional Camera, Live Photo, and 50 frame backups."
            planTier == "basic" -> "Upgrade your plan for 2 devices, 100 frames, Payment Center, and Tenant Dashboard."
            else -> ""
        }

    val upgradeButtonText: String
        get() = when {
            isPaidActive -> "Manage Plan"
            isTrial -> "Upgrade Now"
            isExpired -> "Reactivate"
            else -> "Upgrade"
        }

    val daysRemaining: Long get() {
        // A missing or unparseable expiry gives 0, the same as a past one.
        val endInstant = expiryInstant ?: return 0
        val now = Instant.now()
        return if (endInstant.isAfter(now)) {
            Duration.between(now, endInstant).toDays()
        } else 0L
    }

    val expiryInstant: java.time.Instant? get() = try {
        // The trial end takes priority, so currentPeriodEndIso is only consulted when
        // trialEndsAtIso is null. A parse exception on either string makes the whole value null.
        trialEndsAtIso?.let { Instant.parse(it) } ?: currentPeriodEndIso?.let { Instant.parse(it) }
    }
    catch (e: Exception) {
        null
    }

    val gracePeriodEndInstant: java.time.Instant? get() = try {
        gracePeriodEndsAtIso?.let { Instant.parse(it) }
    }
    catch (e: Exception) {
        null
    }

    val currentPeriodStartInstant: java.time.Instant? get() = try {
        currentPeriodStartIso?.let { Instant.parse(it) }
    }
    catch (e: Exception) {
        null
    }

    val isInGracePeriod: Boolean get() {
        // The explicit status wins. Otherwise "now" must be strictly after expiry and strictly
        // before the grace end, and both timestamps are required.
        if (status == "grace_period") return true
        val now = Instant.now()
        val endPeriodStr = expiryInstant ?: return false
        val gracePeriodEnd = gracePeriodEndInstant ?: return false
        return now.isAfter(endPeriodStr) && now.isBefore(gracePeriodEnd)
    }

    val gracePeriodDaysRemaining: Long get() {
        val end = gracePeriodEndInstant ?: return 0
        val now = Instant.now()
        // DAYS.between counts whole days, so 30 hours left gives 1, and a past grace end gives a
        // negative count that is clamped to 0.
        val days = ChronoUnit.DAYS.between(now, end)
        return if (days < 0) 0 else days
    }

    /**
     * "cancelled" and "suspended" are kept as given. Any other stored status, including "expired",
     * is recomputed from the timestamps whenever an expiry is known. For example, if the expiry
     * passed but the grace end is tomorrow, the result is "grace_period".
     */
    val computedStatus: String get() {
        if (status in listOf("cancelled", "suspended")) {
            return status
        }

        val now = Instant.now()
        val endPeriod = expiryInstant
        val gracePeriodEnd = gracePeriodEndInstant

        return when {
            endPeriod == null -> status
            now.isBefore(endPeriod) -> "active"
            gracePeriodEnd != null && now.isBefore(gracePeriodEnd) -> "grace_period"
            else -> "expired"
        }
    }

    val formattedPrice: String get() {
        // Groups digits with the default locale, then swaps commas for dots. For example, 150000
        // becomes "Rp 150.000" where the locale groups with commas.
        return if (planPrice == 0) "Free" else "Rp " + String.format("%,d", planPrice).replace(',', '.')
    }

    val statusDisplayText: String get() = when {
        isExpired -> "EXPIRED"
        isTrial -> "TRIAL"
        else -> badgeText ?: planTier.uppercase()
    }

    val hasSubscriptionPeriodEnded: Boolean get() {
        if (status == "expired" || status == "suspended") return true
        val expiry = expiryInstant ?: return false
        val gracePeriodEnd = try {
            gracePeriodEndsAtIso?.let { Instant.parse(it) }
        }
        catch (e: Exception) {
            null
        }
        // The later of expiry and grace end decides. For example, with the expiry on day 10, the
        // grace end on day 13 and now on day 12, the period has not ended.
        val effectiveExpiry = if (gracePeriodEnd != null && gracePeriodEnd.isAfter(expiry)) {
            gracePeriodEnd
        } else expiry
        return effectiveExpiry.isBefore(Instant.now())
    }

    /**
     * Swaps the bracketed billing suffix between English and Indonesian, ignoring case, and leaves
     * any other name unchanged.
     */
    fun localizedPlanName(isIndonesian: Boolean): String {
        if (planName.isBlank()) return planName
        return if (isIndonesian) {
            planName.replace("(Yearly)", "(Tahunan)", ignoreCase = true)
                .replace("(Monthly)", "(Bulanan)", ignoreCase = true)
                .replace("(Daily)", "(Harian)", ignoreCase = true)
        } else {
            planName.replace("(Tahunan)", "(Yearly)", ignoreCase = true)
                .replace("(Bulanan)", "(Monthly)", ignoreCase = true)
                .replace("(Harian)", "(Daily)", ignoreCase = true)
        }
    }
}
