package unnamed

class ScaleJobCoroutine(
    private val owner: PhotoBoothViewModel,
    private val scale: Float,
    private val kind: Int
) {
    suspend fun run() {
        val sRepo = owner.settingsRepository
        // Kinds 0 and 1 pass through unchanged; any other kind runs mode 5
        val mode = when (kind) {
            0 -> 0
            1 -> 1
            else -> 5
        }
        // Runs on the settings repository's dispatcher. The second argument to
        // FrameMetadataCoroutine is always null here.
        ContextSwitcher.withContext(sRepo.dispatchers.dispatcher(), FrameMetadataCoroutine(scale, null, mode))
    }
}
