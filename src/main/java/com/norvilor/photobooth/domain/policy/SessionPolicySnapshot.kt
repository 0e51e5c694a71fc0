package com.norvilor.photobooth.domain.policy

import kotlinx.serialization.Serializable

/**
 * Immutable snapshot of the active session policy.
 *
 * @property sessionUuid     Session identifier.
 * @property mode            Session mode, e.g. "PAID".
 * @property paid            Whether this is a paid session.
 * @property managed         Whether the session is externally managed.
 * @property policyVersion   Policy version, if known.
 * @property includedPrints  Prints included in the session.
 * @property startedAtMs     Epoch ms when the session started.
 * @property sessionSeq      Session counter, if known.
 */
@Serializable
data class SessionPolicySnapshot(
    val sessionUuid: String,
    val mode: String,
    val paid: Boolean,
    val managed: Boolean,

    val policyVersion: String? = null,
    val price: Int = 0,
    val includedPrints: Int = 1,
    val graceSec: Int = 60,
    val historyReprint: String = "PAID",
    val extraPrintEnabled: Boolean = false,
    val extraPrintMax: Int = 0,
    val startedAtMs: Long = 0L,
    val sessionSeq: Long? = null,
    val installId: String? = null,
    val includedGranted: Int = 0,
    val watermarkRequired: Boolean = false,
) {
    /**
     * All three must hold; a paid session whose mode is not exactly "PAID" (case-sensitive) needs
     * no grant.
     */
    val grantRequired: Boolean
        get() = managed && mode == "PAID" && paid

    /**
     * Never negative: granting more than included clamps to zero, e.g. includedPrints 1 with
     * includedGranted 3 gives 0, while the defaults give 1.
     */
    val includedRemainingLocal: Int
        get() = (includedPrints - includedGranted).coerceAtLeast(0)
}
