package unnamed

/** A snapshot of who was signed in ([token]: the account id) and the admission version then. */
data class SignOutRequest(
    val token: String?,
    val version: Long,
)
