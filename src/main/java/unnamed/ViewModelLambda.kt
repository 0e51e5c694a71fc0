/*
 * Runs one of the app's captured one-argument lambdas, choosing the body by kind. Any kind without
 * a body throws IllegalArgumentException that names the kind.
 */
package unnamed

import com.ourbooth.app.R

/**
 * The app's one-argument lambdas that capture a view model or a state, one body per [kind] that
 * the call sites construct: 13 formats a camera of the diagnostics DSLR scan as one line.
 */
class ViewModelLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> {
            val context = (target as DiagnosticsViewModel).context
            val entry = value as DslrEntry
            // A camera in a USB mode other than PTP/tether is reported as in the wrong mode.
            val state = when {
                // This check comes first, so any mode containing that marker is reported as wrong
                // mode. Only the exact mode PC(Tether) gets the tether message, and every other
                // mode counts as detected and ready.
                entry.mode.contains("WRONG MODE") -> context.getString(R.string.diag_msg_dslr_wrong_mode)
                entry.mode == "PC(Tether)" -> context.getString(R.string.diag_msg_dslr_tether_ready)
                else -> context.getString(R.string.diag_msg_dslr_detected_ready)
            }
            "${entry.brand} ${entry.productName} (${entry.productId}): $state"
        }
        else -> throw IllegalArgumentException("ViewModelLambda: no body for kind $kind")
    }
}
