/*
 * Wraps a JPEG policy with its origin, the config's update stamp and its load time.
 * asLastKnownGood keeps the policy and stamp but marks the copy as cache with a new load time, and
 * builtIn uses the default policy with no stamp.
 */
package com.norvilor.photobooth.domain.printer

import com.norvilor.photobooth.domain.model.EpsonEscprJpegPolicy

data class EpsonEscprJpegPolicyCandidate(
    val policy: EpsonEscprJpegPolicy,
    val origin: EpsonJpegConfigOrigin,
    val configUpdatedAt: String? = null,
    val loadedAtEpochMs: Long = System.currentTimeMillis(),
) {
    fun asLastKnownGood(): EpsonEscprJpegPolicyCandidate =
        copy(
            origin = EpsonJpegConfigOrigin.CACHE,
            loadedAtEpochMs = System.currentTimeMillis(),
        )

    companion object {
        fun builtIn(): EpsonEscprJpegPolicyCandidate =
            EpsonEscprJpegPolicyCandidate(
                policy = EpsonEscprJpegPolicy(),
                origin = EpsonJpegConfigOrigin.BUILTIN,
            )
    }
}
