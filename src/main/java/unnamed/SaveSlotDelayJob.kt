package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Applies an update of the integer setting [key] through the settings
 * repository; [kind] selects which update is applied.
 */
class SaveSlotDelayQuery(
    private val kind: Int,
    private val store: PrinterViewModel,
    private val key: String,
    private val value: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind other than 0 and 1 uses the third update, so a write always happens.
        val update = when (kind) {
            0 -> IntValueUpdate(value, 1)
            1 -> IntValueUpdate(value, 2)
            else -> IntValueUpdate(value, 3)
        }
        store.settingsRepository.update(key, update)
    }
}
