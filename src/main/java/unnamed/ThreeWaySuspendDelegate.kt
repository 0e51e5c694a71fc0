/*
 * Invoking runs one diagnostics check picked by switchFlag: 0 printer, 1 internet, anything else
 * cloud account.
 */
package unnamed

internal class ThreeWaySuspendDelegate(
    private val switchFlag: Int,
    private val viewModel: DiagnosticsViewModel
) {
    suspend operator fun invoke() {
        when (switchFlag) {
            0 -> viewModel.checkPrinter()
            1 -> viewModel.checkInternet()
            else -> viewModel.checkCloudAccount()
        }
    }
}
