/*
 * Maps an integer action code to one auth session operation and runs it as a suspend lambda. Code
 * 5 signs out locally, and any unlisted code clears the session. Only code 0 returns the manager's
 * result; all others return Unit.
 */
package unnamed

import io.github.jan.supabase.auth.SignOutScope

class SignOutCoroutine(
  private val manager: AuthSessionManager,
  private val action: Int,
) : suspend () -> Any? {

  override suspend fun invoke(): Any? = when (action) {
    0 -> manager.restoreSession()
    1 -> {
      manager.syncSession()
      Unit
    }
    2 -> {
      manager.setError("login_setup_failed")
      Unit
    }
    3 -> {
      manager.completeSetup(null)
      Unit
    }
    4 -> {
      manager.completeSetup(null)
      Unit
    }
    5 -> {
      // Publish the signed-out state before dropping the local session
      manager.statusStore.update(AuthStatus.SIGNED_OUT, null)
      manager.auth.signOut(SignOutScope.LOCAL)
      Unit
    }
    else -> {
      manager.auth.clearSession()
      Unit
    }
  }
}
