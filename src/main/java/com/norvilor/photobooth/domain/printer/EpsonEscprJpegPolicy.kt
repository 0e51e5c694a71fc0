/*
 * A fresh candidate wins; otherwise a built-in current is rebuilt and any other is relabelled as
 * cached.
 */
package com.norvilor.photobooth.domain.printer

fun resolveEpsonJpegPolicyCandidate(
    fresh: EpsonEscprJpegPolicyCandidate?,
    current: EpsonEscprJpegPolicyCandidate,
): EpsonEscprJpegPolicyCandidate = when {
    fresh != null -> fresh
    current.origin == EpsonJpegConfigOrigin.BUILTIN -> EpsonEscprJpegPolicyCandidate.builtIn()
    else -> current.asLastKnownGood()
}
