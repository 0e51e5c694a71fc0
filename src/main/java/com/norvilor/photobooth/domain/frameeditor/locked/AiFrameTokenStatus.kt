/*
 * Serializable snapshot of AI frame token counters, with every field defaulting to zero.
 */
package com.norvilor.photobooth.domain.frameeditor.locked

import kotlinx.serialization.Serializable

@Serializable
data class AiFrameTokenStatus(
    val monthlyQuota: Int = 0,
    val monthlyUsed: Int = 0,
    val topupBalance: Int = 0,
    val studioUsesRemaining: Int = 0,
    val photocardUsesRemaining: Int = 0,
    val remaining: Int = 0,
) {
    /**
     * A session can start when either the photocard uses or the remaining count is positive.
     */
    val canStartPhotocardSession: Boolean
        get() = photocardUsesRemaining > 0 || remaining > 0
}
