/*
 * Reads the countdown, photo count and photo interval from the owner's capture settings, hands a
 * clamped countdown to the owner's timer, then writes all three unclamped values into the UI state
 * through a compare-and-set loop.
 */
package unnamed

class CaptureCountdownJob(val owner: CameraViewModel) {
    suspend operator fun invoke() {
        val settings = owner.captureSettings
        val countdownSeconds = firstValue(settings.countdownSeconds)
        val photoCount = firstValue(settings.photoCount)
        val photoInterval = firstValue(settings.photoInterval)
        // Clamped for the timer only: 20 becomes 15 and 0 becomes 1, while the state copy below
        // keeps the raw value.
        owner.countdownTimer.seconds = countdownSeconds.coerceIn(1, 15)
        val uiState = owner.uiState
        // Retries until the state is replaced without a concurrent change
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(
                    current,
                    current.copy(
                        countdownSeconds = countdownSeconds,
                        photoCount = photoCount,
                        photoInterval = photoInterval
                    )
                )
            ) {
                break
            }
        }
    }
}
