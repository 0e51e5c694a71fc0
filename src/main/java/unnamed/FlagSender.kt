package unnamed

import kotlinx.coroutines.CoroutineScope

/** Writes [flag] into the settings of [target]; [kind] selects which setting. */
class FlagSender(
    private val sink: ClientHandle,
    private val target: String,
    private val flag: Boolean,
    private val kind: Int,
) {
    suspend fun CoroutineScope.invokeSuspend() {
        when (kind) {
            // Kind 0 sets mirrorCapture; any other value sets generateDocument.
            0 -> sink.settingsRepository.update(target) { it.copy(mirrorCapture = flag) }
            else -> sink.settingsRepository.update(target) { it.copy(generateDocument = flag) }
        }
    }
}
