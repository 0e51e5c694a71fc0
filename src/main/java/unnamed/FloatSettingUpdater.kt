/*
 * Invoking stores the captured float under its label via the owner's settings repository.
 */
package unnamed

class FloatSettingUpdater(
    private val owner: PrinterViewModel,
    private val label: String,
    private val value: Float,
) {
    suspend operator fun invoke() {
        owner.settingsRepository.updateSetting(label) { value }
    }
}
