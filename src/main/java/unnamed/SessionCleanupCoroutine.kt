/*
 * Runs one step of an AppViewModel session, picked by caseIndex, and returns what that step
 * yields. Cases 0 to 2 feed diagnostics, subscription updates and auth errors to
 * AppSessionCollector under different tags, and case 3 collects a deduplicated combination of
 * offline, subscription and reminder state. Case 4 ends a critical session after a delay and runs
 * any deferred logout, and case 7 tears down an expired session. The other cases read the active
 * event or frame cache, clear a logout latch, start a background refresh or clear a pending order.
 */
package unnamed

import android.util.Log

suspend fun sessionCleanupCoroutine(caseIndex: Int, viewModel: AppViewModel): Any? {
    return when (caseIndex) {
        0 -> {
            val d = viewModel.entitlementRepository.diagnostics
            d.delegate.collect(AppSessionCollector(viewModel, 0))
        }
        1 -> {
            val r = viewModel.subscriptionStore.updates
            r.source.collect(AppSessionCollector(viewModel, 1))
        }
        2 -> {
            val d = AuthErrorThrottle.errors
            d.source.collect(AppSessionCollector(viewModel, 2))
        }
        3 -> {
            val n = DistinctFlows.distinct(
                Flow2Combined.combineValidators(
                    viewModel.manualOfflineEnabled,
                    viewModel.subscriptionStore.subscriptionState,
                    viewModel.authManager.reminderFlow,
                    CombineTransform(4, 0, null)
                )
            )
            FlowCollectors.collectWith(n, PhotoBoothSuspendTask(viewModel, null))
            Unit
        }
        4 -> {
            CoroutineDelay.delay(1500L)
            // Teardown runs only if criticalDepth is zero or below once the 1500 ms wait ends; a
            // positive depth skips every step below.
            if (viewModel.criticalDepth <= 0) {
                Log.d("AppViewModel", "🔓 Exiting critical session")
                viewModel.criticalFlag.setState(null, false)
                val guard = viewModel.criticalSessionGuard
                Log.d("CriticalSessionGuard", "🔓 Critical session exited")
                guard.active.setState(null, false)
                val p = viewModel.criticalSessionGuard
                val b2 = p.pendingLogout
                if (b2 != null) {
                    // The field is cleared before invoke(), so the deferred logout runs once even
                    // if invoke() leads back here.
                    p.pendingLogout = null
                    Log.w("CriticalSessionGuard", "⚠️ Executing deferred logout after critical session")
                    b2.invoke()
                }
                val fr = viewModel.pendingSessionLogout
                if (fr != null) {
                    // Cleared before commitFrames, the same way as pendingLogout, so a later pass
                    // does not commit the same value again.
                    viewModel.pendingSessionLogout = null
                    viewModel.commitFrames(fr)
                }
            }
            Unit
        }
        5 -> {
            viewModel.eventDao.getActiveEvent()
        }
        6 -> {
            // The latch is captured before the 5000 ms wait and cleared only if it is still true
            // afterwards.
            val z = viewModel.logoutInProgress
            CoroutineDelay.delay(5000L)
            if (z.value) {
                Log.d("AppViewModel", "🔓 Auto-clearing explicit-logout latch")
                z.setState(null, false)
            }
            Unit
        }
        7 -> {
            val c = viewModel
            c.entitlementRepository.setStatusMessage("Menyinkronkan data terakhir...")
            // ✅ BEST-EFFORT SYNC
            try {
                // A failure here is logged and skipped, so the remaining teardown still runs.
                val ey = CloudSyncOrchestrator.syncNow2(
                    viewModel.policyRepository,
                    SessionEndReason.SESSION_EXPIRED
                )
                Log.d("AppViewModel",
                    "✅ Session-expired best-effort sync: touched=${ey.touched()} err=${ey.error()}"
                )
            } catch (e: Exception) {
                LogHelper.logWithPrefix("⚠️ Best-effort sync skipped: ", e.message, "AppViewModel")
            }

            // Revoke the device on the server only while no value is set here.
            val isLoggedOut = c.entitlementRepository.loggedOut.state.value
            if (isLoggedOut == null) {
                try {
                    c.authManager.revokeDevice("session_expired")
                } catch (e: Exception) {
                    LogHelper.logWithPrefix("Device revoke on session-expired skipped: ", e.message, "AppViewModel")
                }
            }

            // ✅ Record the user id as owner before clearing auth.
            try {
                // A null user or id skips recordOwner silently; an exception is only logged.
                val info = c.authManager.currentUser()
                val uid = info?.id
                if (uid != null) {
                    c.sessionRepository.recordOwner(uid)
                }
            } catch (e: Exception) {
                LogHelper.logWithPrefix("Owner record failed: ", e.message, "AppViewModel")
            }

            // ✅ CLEANUP
            val h = c.authManager
            val u9a1 = h.tokenFlow
            // The token is nulled, the refresh generation bumped and inFlight dropped before
            // signOut(), so a refresh begun under the old generation can be told apart from later
            // ones.
            u9a1.assign(null)
            val b1 = h.refreshState
            b1.generation.incrementAndGet()
            b1.inFlight = null
            c.entitlementRepository.setStatusMessage("Memutus sesi server...")
            // Unlike the sync, revoke and owner steps, signOut, clearLocalData and clear are not
            // wrapped in try, so an exception from any of them ends case 7.
            c.authManager.signOut()
            c.entitlementRepository.setStatusMessage("Membersihkan data lokal...")
            c.sessionRepository.clearLocalData()
            c.subscriptionStore.clear()

            Log.d("AppViewModel",
                "✨ User data cleared (device config + foto fisik + local db preserved)"
            )
        }
        8 -> {
            val c = viewModel
            val ld: LanguageDetector? = c.entitlementRepository.languageDetector()
            if (ld != null) {
                val c1 = RefreshAction(c, null, 0)
                val c2 = ProcessingCallbacks(c, 12, ld)
                // The refresh starts only when a LanguageDetector is available, and it runs on
                // DispatchersHolder.background through BoothSuspendTask.
                CoroutineLauncher.switchContext(DispatchersHolder.background, BoothSuspendTask(c1, c2, null, 28))
            }
            Unit
        }
        9 -> {
            val m0 = viewModel.sessionRepository.frameCache
            // Case 9 returns the value FlowReader.readFirst takes from the frame cache.
            FlowReader.readFirst(m0)
        }
        else -> {
            try {
                // A failing clear is logged, and the else branch still returns Unit.
                viewModel.sessionRepository.clearPendingOrder()
            } catch (e: Exception) {
                LogHelper.logWithPrefix("Failed to clear pending order: ", e.message, "AppViewModel")
            }
            Unit
        }
    }
}
