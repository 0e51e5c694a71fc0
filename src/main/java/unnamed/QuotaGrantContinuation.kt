/*
 * Requests print authorization from the repository, choosing the quota kind by variant: 0 asks for
 * an EXTRA grant keyed by request id; other values ask for an INCLUDED grant only when the session
 * snapshot shows included quota left.
 */
package unnamed

import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot

suspend fun requestQuotaGrant(
    deps: MediaLoadController,
    sessionId: String,
    model: String,
    amount: Int,
    requestId: String,
    tag: String,
    detail: String,
    variant: Int
): Any? {
    when (variant) {
        0 -> {
            return deps.repository.authorizePrint(
                sessionId, model, "EXTRA", amount, "RESULT", "xtr-$requestId", tag, detail, requestId
            )
        }
        else -> {
            val snapshot: SessionPolicySnapshot? = deps.userSettings.loadSnapshot(sessionId)
            // A missing snapshot or zero remaining returns an error without contacting the
            // repository.
            if (snapshot == null || snapshot.includedRemainingLocal <= 0) {
                return ErrorResult2("included_exhausted")
            }
            val nextGrantNo = snapshot.includedGranted + 1
            // includedGranted 0 gives inc-<sessionId>; 2 gives inc-<sessionId>-3.
            val grantKey = if (nextGrantNo <= 1) "inc-$sessionId" else "inc-$sessionId-$nextGrantNo"
            return deps.repository.authorizePrint(
                model, sessionId, "INCLUDED", amount, requestId, grantKey, tag, detail
            )
        }
    }
}
