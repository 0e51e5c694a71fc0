/*
 * With caseId 0 it refreshes subscription info every 30 minutes while the given scope stays
 * active. Otherwise it waits for an authenticated user and, if none arrives, logs and stops; if
 * one does, it launches a child job in the scope and refreshes once.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SubscriptionPollingCoroutine(
    val repository: SubscriptionRepository,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                Log.w("SubscriptionRepository", "⚠️ Starting fallback polling (realtime failed)")

                while (scope.isActive) {
                    delay(1800000L)
                    // The scope is checked again after the wait, so a scope that went inactive
                    // during the delay skips the refresh.
                    if (!scope.isActive) return
                    Log.d("SubscriptionRepository", "⏰ Fallback poll")
                    repository.refreshSubscriptionInfo()
                }
            }
            else -> {
                val user: UserInfo? = repository.waitForAuthUser()

                if (user == null) {
                    Log.e("SubscriptionRepository", "❌ Auth timeout - cannot start listening")
                    return
                }

                scope.launch {
                }

                repository.refreshSubscriptionInfo()
            }
        }
    }
}
