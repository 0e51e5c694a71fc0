/*
 * Either a Success with the image path and an optional remaining quota, or a Failure with its
 * code, message and recovery action.
 */
package unnamed

/** The outcome of generating one photocard card. */
sealed class GenerateCardResult {
    data class Success(val imagePath: String, val quotaRemaining: Int?) : GenerateCardResult()

    data class Failure(
        val code: String,
        val message: String,
        val recoveryAction: RecoveryAction,
    ) : GenerateCardResult()
}
