/*
 * Processing carries the request id and an optional status text, Completed the finished image's
 * path, and the face-reference step carries no data.
 */
package unnamed

/** Steps of one photocard card's generation, reported as they happen. */
sealed class GenerationProgress {
    data object PreparingFaceReference : GenerationProgress()

    data class SubmittingToWorker(val requestId: String) : GenerationProgress()

    data class Processing(val requestId: String, val status: String?) : GenerationProgress()

    data class Completed(val imagePath: String) : GenerationProgress()
}
