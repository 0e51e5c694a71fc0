/*
 * Restores live view and idle status after a camera capture, and applies a promo-code discount
 * quote to the payment overlay. restartPreviewAfterCapture picks its delay path from
 * cosmeticDelays and adoptedExposure, asks CameraFamilies for an EVF restore policy, then calls
 * restartPreview; its finally block always releases captureInProgress and clears the eviction
 * stats. requestDiscountQuote writes a success or failure event to overlayState only while its
 * requestId equals quoteRequestId and the UI is in ReservationDoneState.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.norvilor.photobooth.data.model.PaymentDiscountQuoteResponse
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun restartPreviewAfterCapture(
   sessionUsable: Ref.BooleanRef,
   source: StateMachine2,
   cosmeticDelays: Ref.BooleanRef,
   adoptedExposure: Ref.BooleanRef,
   id: Int,
   family: CameraFamily?,
   t3: Long
): Int {
   try {
      // Live view is touched only while the session is usable and the client is connected.
      if (sessionUsable.element && source.client.isConnected()) {
         try {
            val withDelays = cosmeticDelays.element
            if (withDelays && adoptedExposure.element) {
               Log.i(
                  "DslrCameraSource",
                  "\ud83d\udcf8 CAP#" + id + " adopted body exposure: restore EVF/output without settle delays"
               )
            } else if (withDelays) {
               // Only the path with cosmetic delays and no adopted exposure shows the restarting
               // status and waits 300 ms.
               source.statusFlow.value = CameraStatusEvent(CameraStatus.RESTARTING_PREVIEW, "Memulai ulang preview...")
               delay(300L)
            } else {
               Log.i(
                  "DslrCameraSource",
                  "\ud83d\udcf8 CAP#" + id + " fail-fast: restarting preview without cosmetic delays"
               )
            }

            when (CameraFamilies.evfRestorePolicy(family, adoptedExposure.element)) {
               LiveViewPolicy.FAST_ON -> {
                  val startedAt = SystemClock.elapsedRealtime()
                  val setLiveViewEnabledFast = source.client.setLiveViewEnabledFast(true)
                  val elapsed = SystemClock.elapsedRealtime() - startedAt
                  Log.i(
                     "DslrCameraSource",
                     "\ud83d\udcf8 CAP#" + id + " EVF fast-on after capture (family=" + family + "): " + setLiveViewEnabledFast + " in " + elapsed + "ms"
                  )
               }
               LiveViewPolicy.NONE -> {
                  val adopted = adoptedExposure.element
                  Log.i(
                     "DslrCameraSource",
                     "\ud83d\udcf8 CAP#" + id + " EVF restore skipped (family=" + family + " adopted=" + adopted + ") \u2014 capture_preview keeps/re-enables live view"
                  )
               }
            }

            source.recordStep("post-capture#" + id)
            source.restartPreview()
         } catch (e: Exception) {
            // A live-view failure is logged and not rethrown, so the status still returns to IDLE
            // below.
            Log.w("DslrCameraSource", "\ud83d\udcf8 CAP#" + id + " Failed to restart live view: " + e.message)
         }
      }

      // Only the fail-fast path waits 150 ms here before reporting idle.
      if (!cosmeticDelays.element) {
         delay(150L)
      }

      source.statusFlow.value = CameraStatusEvent(CameraStatus.IDLE)
      return Log.i(
         "DslrCameraSource",
         "\ud83d\udcf8 CAP#" + id + " finished total=" + (SystemClock.elapsedRealtime() - t3) + "ms sessionUsable=" + sessionUsable.element + " bridgeConnected=" + source.client.isConnected()
      )
   } finally {
      // Runs on success, exception or cancellation, so a later capture is not blocked by a stale
      // flag.
      source.captureInProgress.set(false)
      source.saveCascadeEvictionStatsIfPresent.set(null)
   }
}

private suspend fun PaymentViewModel.requestDiscountQuote(
   requestId: Long,
   rawCode: String,
   eventId: String,
   count: Int,
   transactionId: String?,
   requestedDiscountTab: VoucherInfo?
) {
   try {
      val response: PaymentDiscountQuoteResponse = repository.quoteDiscount(
         eventId,
         count,
         rawCode,
         transactionId,
         analytics.globalProps(),
         requestedDiscountTab
      )

      // Only apply the result if this is still the latest request
      if (requestId == quoteRequestId && uiState.value is ReservationDoneState) {
         // A quote counts as success only if it is valid, finalAmount is positive and
         // discountAmount equals baseAmount minus finalAmount. For example, base 100, final 80 and
         // discount 20 passes, while final 0 or discount 25 gives a failure event.
         val event = if (response.valid
            && response.finalAmount > 0
            && response.baseAmount >= response.finalAmount
            && response.discountAmount == response.baseAmount - response.finalAmount) {
            PromoSuccessEvent(
               response.promoCode ?: rawCode,
               response.baseAmount,
               response.discountAmount,
               response.finalAmount,
               response.discountType,
               response.discountValue
            )
         } else {
            PromoFailureEvent(rawCode, response.message ?: "", response.code, response.valid)
         }

         overlayState.value = event
      }
   } catch (e: Exception) {
      // Cancellation is rethrown so the coroutine stops instead of showing a failure overlay.
      if (e is CancellationException) {
         throw e
      }
      // Same staleness guard as the success path: a superseded request logs nothing and leaves the
      // overlay alone.
      if (requestId == quoteRequestId && uiState.value is ReservationDoneState) {
         logEvent("promo_quote_failed", Collections.singletonMap("message", e.message), e)
         overlayState.value = PromoFailureEvent(rawCode, "", null)
      }
   }
}
