package unnamed

/**
 * Outcome of asking the server to authorize or override a print: [GrantedResult],
 * [ErrorResult2] (refused), [UnavailableState] or [PinRejectedResult].
 */
abstract class GrantResult

/** The server refused the print; [reason] is its refusal code, e.g. "included_exhausted". */
data class ErrorResult2(val reason: String) : GrantResult()
