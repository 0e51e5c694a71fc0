/*
 * Turns SELPHY printer state into localized text from Android string resources: why a job can't be
 * sent, why a finished job failed, which print pass is running, and what is wrong with the
 * cassette. submissionProblem and failedJobMessage first ask SelphyConnectionPolicy whether the
 * status matters at all, and only then pick a message. Error statuses fall back to statusLabel,
 * whose text goes into a generic problem template. The object holds no state, so calls need no
 * order; each one reads strings through the Context it is given.
 */
package com.norvilor.photobooth.data.printer

import android.content.Context
import com.ourbooth.app.R
import com.norvilor.photobooth.domain.printer.ConnectionType
import com.norvilor.photobooth.domain.printer.PrintPhase
import com.norvilor.photobooth.domain.printer.SelphyCassetteCheck
import com.norvilor.photobooth.domain.printer.SelphyConnectionPolicy
import com.norvilor.photobooth.domain.printer.SelphyDeviceStatus

object CanonSelphyMessages {
    fun submissionProblem(
        context: Context,
        status: SelphyDeviceStatus,
        connection: ConnectionType
    ): String? {
        // A null result means submission may go ahead, so callers can treat any non-null string as
        // the reason to block the job.
        if (SelphyConnectionPolicy.canSubmit(status)) return null
        // Any connection type other than USB is shown as Wi-Fi. Only the unknown and unreachable
        // templates use this label.
        val transport = if (connection == ConnectionType.USB) "USB" else "Wi-Fi"

        return when (status) {
            SelphyDeviceStatus.UNKNOWN ->
                context.getString(R.string.canon_status_unknown, transport)
            SelphyDeviceStatus.DISCONNECTED,
            SelphyDeviceStatus.USB_COMMUNICATION_ERROR ->
                context.getString(R.string.canon_status_unreachable, transport)
            SelphyDeviceStatus.PERMISSION_REQUIRED ->
                context.getString(R.string.canon_usb_permission)
            SelphyDeviceStatus.INITIALIZING ->
                context.getString(R.string.canon_status_initializing)
            else -> if (!status.isError) {
                context.getString(R.string.canon_status_busy)
            } else {
                context.getString(R.string.canon_status_problem, statusLabel(context, status))
            }
        }
    }

    fun failedJobMessage(context: Context, status: SelphyDeviceStatus): String {
        // When the printer never answered, its status says nothing about the failure, so a generic
        // unavailable message wins over any label.
        if (!SelphyConnectionPolicy.hasDeviceResponse(status)) {
            return context.getString(R.string.canon_result_unavailable)
        }
        // A printer that is idle after a failed job reports no fault, so it gets its own wording
        // instead of the label template.
        if (status == SelphyDeviceStatus.IDLE) {
            return context.getString(R.string.canon_result_idle)
        }
        return context.getString(R.string.canon_result_problem, statusLabel(context, status))
    }

    /**
     * Every phase maps to one of the canon_state_ strings that statusLabel also uses, except
     * COMPLETE. NONE falls back to the generic printing text. Because the when is used as an
     * expression, adding a PrintPhase value breaks compilation until it is mapped here.
     */
    fun phaseLabel(context: Context, phase: PrintPhase): String = context.getString(
        when (phase) {
            PrintPhase.PAPER_FEED -> R.string.canon_state_paper_feeding
            PrintPhase.YELLOW -> R.string.canon_state_yellow_print
            PrintPhase.MAGENTA -> R.string.canon_state_magenta_print
            PrintPhase.CYAN -> R.string.canon_state_cyan_print
            PrintPhase.OVERCOAT -> R.string.canon_state_overcoat_print
            PrintPhase.COMPLETE -> R.string.canon_complete
            PrintPhase.NONE -> R.string.canon_state_printing
        }
    )

    /**
     * A preflight with no problem yields null, so callers can show the result only when it is
     * non-null.
     */
    fun cassetteProblem(context: Context, check: SelphyCassetteCheck.Preflight): String? = when (check.problem) {
        null -> null
        SelphyCassetteCheck.Problem.UNKNOWN_CASSETTE ->
            context.getString(R.string.canon_preflight_cassette_unknown)
        SelphyCassetteCheck.Problem.UNSUPPORTED_PAPER ->
            context.getString(R.string.canon_paper_unsupported)
        // If the requested or loaded paper is unknown, its display name becomes an empty string,
        // so the template still formats.
        SelphyCassetteCheck.Problem.MISMATCH -> context.getString(
            R.string.canon_paper_mismatch,
            check.requested?.displayName.orEmpty(),
            check.loaded?.displayName.orEmpty()
        )
    }

    /**
     * This is the shared label source for the problem templates above. The when has no else
     * branch, so every new SelphyDeviceStatus value must be given a string here before the code
     * compiles.
     */
    fun statusLabel(context: Context, status: SelphyDeviceStatus): String = context.getString(
        when (status) {
            SelphyDeviceStatus.UNKNOWN -> R.string.canon_state_unknown
            SelphyDeviceStatus.DISCONNECTED -> R.string.canon_state_disconnected
            SelphyDeviceStatus.USB_COMMUNICATION_ERROR -> R.string.canon_state_usb_communication_error
            SelphyDeviceStatus.PERMISSION_REQUIRED -> R.string.canon_state_permission_required
            SelphyDeviceStatus.INITIALIZING -> R.string.canon_state_initializing
            SelphyDeviceStatus.IDLE -> R.string.canon_state_idle
            SelphyDeviceStatus.NO_ERROR -> R.string.canon_state_no_error
            SelphyDeviceStatus.PRINTING -> R.string.canon_state_printing
            SelphyDeviceStatus.BUSY -> R.string.canon_state_busy
            SelphyDeviceStatus.PAPER_FEEDING -> R.string.canon_state_paper_feeding
            SelphyDeviceStatus.YELLOW_PRINT -> R.string.canon_state_yellow_print
            SelphyDeviceStatus.MAGENTA_PRINT -> R.string.canon_state_magenta_print
            SelphyDeviceStatus.CYAN_PRINT -> R.string.canon_state_cyan_print
            SelphyDeviceStatus.OVERCOAT_PRINT -> R.string.canon_state_overcoat_print
            SelphyDeviceStatus.PAPER_END -> R.string.canon_state_paper_end
            SelphyDeviceStatus.NO_TRAY -> R.string.canon_state_no_tray
            SelphyDeviceStatus.DIFFERENT_TRAY -> R.string.canon_state_different_tray
            SelphyDeviceStatus.PAPER_ABNORMAL -> R.string.canon_state_paper_abnormal
            SelphyDeviceStatus.INK_END -> R.string.canon_state_ink_end
            SelphyDeviceStatus.NO_INK_CASSETTE -> R.string.canon_state_no_ink_cassette
            SelphyDeviceStatus.DIFFERENT_INK_CASSETTE -> R.string.canon_state_different_ink_cassette
            SelphyDeviceStatus.NO_TRAY_AND_INK -> R.string.canon_state_no_tray_and_ink
            SelphyDeviceStatus.DIFFERENT_TRAY_AND_INK -> R.string.canon_state_different_tray_and_ink
            SelphyDeviceStatus.PAPER_JAM -> R.string.canon_state_paper_jam
            SelphyDeviceStatus.INK_JAM -> R.string.canon_state_ink_jam
            SelphyDeviceStatus.INK_ABNORMAL -> R.string.canon_state_ink_abnormal
            SelphyDeviceStatus.UNKNOWN_INK -> R.string.canon_state_unknown_ink
            SelphyDeviceStatus.UNKNOWN_TRAY -> R.string.canon_state_unknown_tray
            SelphyDeviceStatus.COMMAND_ERROR -> R.string.canon_state_command_error
            SelphyDeviceStatus.PRINTER_ERROR -> R.string.canon_state_printer_error
            SelphyDeviceStatus.FILE_ERROR -> R.string.canon_state_file_error
            SelphyDeviceStatus.DECODE_ERROR -> R.string.canon_state_decode_error
            SelphyDeviceStatus.GENERAL_ERROR -> R.string.canon_state_general_error
            SelphyDeviceStatus.INCORRECT_PAIR_ERROR -> R.string.canon_state_incorrect_pair_error
            SelphyDeviceStatus.LOW_BATTERY -> R.string.canon_state_low_battery
            SelphyDeviceStatus.ROM_ERROR -> R.string.canon_state_rom_error
        }
    )
}
