/*
 * Sends an owner-PIN print override for one slot through the grant manager and turns the result
 * into UI effects. A grant calls onGranted with the slot index and job id, followed by onDone. A
 * PIN rejection puts a localized message in error for the not-set, locked or wrong-PIN case, and
 * any other result uses fallbackError.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ourbooth.app.R
import java.util.UUID
import kotlin.jvm.functions.Function2

/**
 * Requests an owner-PIN print override and reports the outcome.
 */
class PinOverrideCoroutine(
    private val grantManager: PrintGrantManager,
    private val boothId: String,
    private val sessionId: String,
    private val slotIndex: Int,
    private val pin: String,
    private val printerId: String,
    private val reason: String,
    private val onGranted: Function2<Int, String, Unit>,
    private val onDone: () -> Unit,
    private val context: Context,
    private val fallbackError: String,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
) {
    suspend fun run() {
        // A new random request id is built on every call.
        val requestId = "ovr-" + UUID.randomUUID()
        val result = grantManager.overridePrint(boothId, sessionId, slotIndex, pin, printerId, requestId, reason)
        // busy is cleared before the result is examined, so it resets for every result that
        // overridePrint returns.
        busy.value = false
        if (result is GrantedResult) {
            onGranted(slotIndex, result.jobId)
            onDone()
        } else if (result is PinRejectedResult) {
            // notSet is checked before locked, so a result with both flags shows the not-set
            // message.
            error.value = when {
                result.notSet -> context.getString(
                    R.string.reprint_owner_pin_not_set
                )

                result.locked -> {
                    // Round the remaining lock time up to whole minutes.
                    val mins = ((result.retryAfterSeconds ?: 900) + 59) / 60
                    context.getString(
                        R.string.reprint_owner_pin_locked, mins,
                    )
                }

                else -> context.getString(
                    R.string.reprint_owner_pin_wrong
                )
            }
        } else {
            error.value = fallbackError
        }
    }

}
