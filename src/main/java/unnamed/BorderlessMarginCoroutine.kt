/*
 * A suspend function object that runs one DataStore edit on the view model's settings repository,
 * chosen by caseId. Only case 0 reads margin, which it passes through
 * EpsonBorderlessCalibration.normalizeMargin before its edit; the other cases ignore it.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.norvilor.photobooth.domain.printer.EpsonBorderlessCalibration

class BorderlessMarginCoroutine(
    val viewModel: PrinterViewModel,
    val margin: Float,
    val caseId: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (caseId) {
            0 -> {
                val settingsRepository = viewModel.settingsRepository
                val normalizeMargin = EpsonBorderlessCalibration.normalizeMargin(margin)
                settingsRepository.context.dataStore.edit {
                }
            }
            1 -> viewModel.settingsRepository.context.dataStore.edit {
            }
            else -> viewModel.settingsRepository.context.dataStore.edit {
            }
        }
    }
}
