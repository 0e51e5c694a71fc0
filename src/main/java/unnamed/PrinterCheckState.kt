/*
 * Models where the selected printer's check stands: idle, checking, ready, or failed with a
 * message.
 */
package unnamed

/** Where the check of the selected printer stands. */
sealed class PrinterCheckState {
    object Idle : PrinterCheckState()
    object Checking : PrinterCheckState()
    object Ready : PrinterCheckState()
    data class Failed(val message: String) : PrinterCheckState()
}
