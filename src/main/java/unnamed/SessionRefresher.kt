package unnamed

/**
 * Lazy re-auth: refreshes the signed-in session through the auth repository, which leaves the
 * session as it is when the refresh fails or overlaps a sign-in or sign-out.
 */
class SessionRefresher(private val authRepository: AuthRepository) {
    suspend fun refresh(): RefreshResult = authRepository.attemptSessionRefresh()
}
