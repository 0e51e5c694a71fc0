/*
 * Holds the app-wide active Epson JPEG policy and the last encoded job as observable state. The
 * active value starts as the built-in policy. activateOnce replaces it only for the first caller,
 * because the atomic compare-and-set lets a single call win even across threads; later calls
 * return false and change nothing. recordEncodedJob overwrites the last job on each call, and the
 * value stays null until the first one.
 */
package com.norvilor.photobooth.domain.printer

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class EpsonEscprJpegPolicySession @Inject constructor() {
    private val activated = AtomicBoolean(false)

    private val _active = MutableStateFlow(ActiveEpsonEscprJpegPolicy.builtIn())
    val active: StateFlow<ActiveEpsonEscprJpegPolicy?> = _active.asStateFlow()

    private val _lastJpegJob = MutableStateFlow<EpsonEscprLastJpegJob?>(null)
    val lastJpegJob: StateFlow<EpsonEscprLastJpegJob?> = _lastJpegJob.asStateFlow()

    fun activateOnce(candidate: EpsonEscprJpegPolicyCandidate): Boolean {
        if (!activated.compareAndSet(false, true)) return false
        _active.value = ActiveEpsonEscprJpegPolicy(
            policy = candidate.policy,
            loadedOrigin = candidate.origin,
            configUpdatedAt = candidate.configUpdatedAt,
            activatedAtEpochMs = System.currentTimeMillis(),
        )
        return true
    }

    internal fun isActivatedForTest(): Boolean = activated.get()

    fun recordEncodedJob(job: EpsonEscprLastJpegJob) {
        _lastJpegJob.value = job
    }
}
