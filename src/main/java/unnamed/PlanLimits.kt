/*
 * Compares a booth's frame count with its plan's frame limit.
 */
package unnamed

/**
 * How many operator frames the account's plan allows ([maxFrames], 0 when unknown) against how
 * many this booth holds ([currentFrames]); [tierName] is the plan tier as the entitlements gave it.
 */
data class PlanLimits(
    val currentFrames: Int,
    val maxFrames: Int,
    val tierName: String?,
) {
    /**
     * With maxFrames 0, any count, even 0, counts as reached, since 0 >= 0 holds.
     */
    fun isLimitReached(): Boolean = currentFrames >= maxFrames

    /** A reached limit may come from an old plan: it is checked again against fresh entitlements. */
    fun isStale(): Boolean = isLimitReached()
}
