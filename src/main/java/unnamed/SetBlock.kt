/*
 * Whatever its id, invoke does one thing: it asks the view model's session repository to enqueue
 * the upload sweep, suspending until that call returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks of the upload-queue view model; [id] picks the block. 10: opening the queue
 * starts the upload sweep, so what waits in it moves while it is watched (a sweep already queued
 * or running is kept).
 */
class SetBlock(
    val viewModel: SessionAssetsViewModel,
    val completion: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionRepository.enqueueSweep()
    }
}
