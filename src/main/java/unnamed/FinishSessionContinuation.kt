/*
 * Finalizes a capture session as an extension on AppViewModel. It marks the session completed in
 * Room, may arm the onboarding success guide, and adds the session's photos to its event's
 * statistics. It then tries to finish a voucher and to push the COMPLETED lifecycle to the cloud,
 * with up to three attempts each. These steps run in order inside one try, so an exception thrown
 * outside the retry loops skips every later step and is only logged. The finally block clears the
 * pending network order whether or not earlier steps failed.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.SessionEntity
import kotlinx.coroutines.flow.first

/**
 * Errors are logged and never rethrown, so the caller cannot tell which steps succeeded.
 */
internal suspend fun AppViewModel.finishSession(sessionId: String, voucherId: String?, orgId: String) {
    try {
        Log.d("AppViewModel", "🏁 Finalizing session: $sessionId")

        // 1. Mark session as COMPLETED locally (room)
        sessionDao.markSessionCompleted(sessionId)
        Log.d("AppViewModel", "✅ Session marked as completed locally")

        // The count is read after this session is marked completed, so a value of 1 means it is
        // the first completed session; the armed check keeps the guide from being armed again.
        if (!sessionRepository.onboardingSuccessGuideArmed.first() && sessionDao.getCompletedSessionCount() <= 1) {
            sessionRepository.armOnboardingSuccessGuide()
            Log.d("AppViewModel", "🎉 First capture completed — onboarding success guide armed")
        }

        // 2. Update Event Statistics
        val currentSession: SessionEntity? = sessionDao.getSessionByUuid(sessionId)
        // A missing session, or one with no event, skips the statistics update; the smart cast
        // lets eventId be passed as non-null.
        if (currentSession?.eventId != null) {
            eventDao.incrementStats(currentSession.eventId, currentSession.totalPhotos)
            Log.d("AppViewModel", "📊 Stats incremented for event ${currentSession.eventId}")
        }

        // 3. Finish Voucher (Only if present)
        if (!voucherId.isNullOrBlank() && orgId.isNotBlank()) {
            val voucherCode = voucherId
            val orgIdFinish = orgId

            Log.d("AppViewModel", "🎫 Finishing voucher: $voucherCode (Org: $orgIdFinish)...")

            var attempt = 0
            var success = false

            // A false result and a caught exception each use up one of the three attempts.
            while (!success && attempt < 3) {
                try {
                    success = paymentManager.finishVoucher(voucherCode, orgIdFinish)
                    if (success) {
                        Log.d("AppViewModel", "✅ Voucher FINISHED successfully: $voucherCode")
                    } else {
                        Log.w("AppViewModel", "⚠️ Voucher finish failed (valid response, but success=false). Attempt ${attempt + 1}")
                    }
                } catch (e: Exception) {
                    Log.e("AppViewModel", "❌ Voucher finish network error: ${e.message}. Attempt ${attempt + 1}")
                }

                // Incrementing before the delay check means no wait follows the third attempt.
                attempt++
                if (!success && attempt < 3) {
                    kotlinx.coroutines.delay(1000L * attempt) // Linear backoff: 1s, 2s
                }
            }

            // A voucher that never finishes is only logged; the session stays completed locally.
            if (!success) {
                Log.e("AppViewModel", "💀 Failed to finish voucher $voucherCode after 3 attempts.")
            }
        } else {
            // A blank but non-null voucher id also lands here and logs this warning, even when the
            // org id is present.
            if (voucherId != null) {
                Log.w("AppViewModel", "⚠️ Voucher exists ($voucherId) but OrgId is empty/missing. Cannot finish voucher.")
            }
        }

        // 4. Sync the COMPLETED lifecycle to the cloud for paid sessions or online-sharing events
        val paymentModeForCompletedSync = currentSession?.paymentMode ?: "FREE"
        val isPaidForCompletedSync = paymentModeForCompletedSync != "FREE" &&
            paymentModeForCompletedSync != "DEFAULT"
        // runCatching turns a failing active-event lookup into null, which makes
        // eventIsProdukOnline false instead of aborting the finish.
        val activeEvent: EventEntity? = runCatching { eventDao.getActiveEvent() }.getOrNull()
        val loginMode = sessionRepository.loginMode.first()
        val eventIsProdukOnline = activeEvent?.let { event ->
            event.shareQrEnabled || event.shareEmailEnabled
        } ?: false
        val completedSyncStatus = currentSession?.uploadStatus ?: "PENDING"
        val completedSyncPrice = currentSession?.sessionPrice?.toLong()
        // Paid sessions always sync. Unpaid ones sync only when the active event shares by QR or
        // email, the login mode is neither GUEST nor OFFLINE, and cloud sync is enabled, which is
        // checked last because of short-circuiting.
        if (isPaidForCompletedSync ||
            (eventIsProdukOnline && loginMode !in listOf("GUEST", "OFFLINE") && cloudSyncManager.isCloudSyncEnabled())
        ) {
            var attempt = 0
            var synced = false
            // Same three-attempt loop with 1 s and 2 s waits as the voucher step.
            while (!synced && attempt < 3) {
                try {
                    synced = sessionUploader.updateSessionStatus(
                        SessionUpdateRequest(
                            session_id = sessionId,
                            upload_status = completedSyncStatus,
                            payment_mode = paymentModeForCompletedSync,
                            session_price = completedSyncPrice,
                            payment_status = if (isPaidForCompletedSync) "FINISHED" else null,
                            session_status = "COMPLETED",
                            event_name = currentSession?.eventName
                        )
                    ).success
                    if (synced) {
                        Log.d("AppViewModel", "✅ session_status=COMPLETED synced for $sessionId")
                    } else {
                        Log.w("AppViewModel", "⚠️ COMPLETED sync returned success=false (attempt ${attempt + 1})")
                    }
                } catch (e: Exception) {
                    Log.e("AppViewModel", "❌ COMPLETED sync error: ${e.message} (attempt ${attempt + 1})")
                }
                attempt++
                if (!synced && attempt < 3) {
                    kotlinx.coroutines.delay(1000L * attempt)
                }
            }
            if (!synced) {
                Log.w("AppViewModel", "💤 COMPLETED lifecycle sync failed after retries for $sessionId")
            }
        } else {
            Log.d("AppViewModel", "Session $sessionId completed locally; cloud lifecycle is disabled")
        }
    } catch (e: Exception) {
        Log.e("AppViewModel", "❌ Error finalizing session: ${e.message}", e)
    } finally {
        // 5. Final Cleanup - Clear pending order after session finish
        try {
            // Runs even after an exception above; its own catch keeps a cleanup failure from
            // escaping the function.
            sessionRepository.clearPendingNetworkOrder()
            Log.d("AppViewModel", "🧹 Cleared pending order after session finish")
        } catch (e: Exception) {
            // Cleanup failures are ignored
        }
    }
}
