/*
 * Stores a polled card request's prediction id in the repository.
 */
package unnamed

import com.norvilor.photobooth.data.repository.PhotocardGenerationRepository

/** Records the worker's prediction id of a polled card request (id 0: the only body). */
class PollCallback(
    private val repository: PhotocardGenerationRepository,
    private val requestId: String,
    private val id: Int,
) : (String) -> Unit {
    /**
     * id plays no part here; every call writes to the same requestId.
     */
    override fun invoke(predictionId: String) {
        repository.setJobPredictionId(requestId, predictionId)
    }
}
