package unnamed

/** What the booth API answered to a request to email a session's gallery link. */
sealed class EmailSendResult

/** Sent; the remaining daily quotas (this device and the organization) when the server told them. */
data class EmailSent(val remainingToday: Int?, val remainingOrgToday: Int?) : EmailSendResult()

/** Refused because a quota is used up; [limit] is that quota's size when the server told it. */
data class EmailQuotaExceeded(val scope: EmailQuotaScope, val limit: Int?) : EmailSendResult()

/** Refused for this account (HTTP 403), with the server's message when it gave one. */
data class EmailSendForbidden(val message: String?) : EmailSendResult()

/** Not sent; [message] is shown to the guest. */
data class EmailSendFailed(val message: String) : EmailSendResult()

/** Which email quota the server says is used up. */
enum class EmailQuotaScope { ORG_DAY, PLATFORM_DAY, PLATFORM_MONTH, UNKNOWN }
