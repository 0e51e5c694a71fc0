/*
 * Folds the session groups into one UploadQueueState. The five stage counts are summed group by
 * group. Retryable and persistently failed are counted over all groups' assets taken together. The
 * online flag passes through unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The upload queue's combine step (id 2): the session groups and the online flag give the queue's
 * counts, in files. A failed file counts as persistently failed once the worker stops re-arming it
 * (retry count 5); retryable counts the files that can be retried now.
 */
class UploadQueueMapper(
    val arity: Int,
    val id: Int,
    val completion: Continuation<*>?,
) : suspend (List<UploadQueueItem>, Boolean) -> UploadQueueState {

    override suspend fun invoke(groups: List<UploadQueueItem>, online: Boolean): UploadQueueState {
        // Every asset must be an AssetStatusItem; any other item type throws ClassCastException
        // here.
        val assets = groups.flatMap { group -> group.assets.map { it as AssetStatusItem } }
        // Example: groups with failed 1 and 2 give failed 3. A FAILED asset with retryCount 5
        // counts as persistent; one with 4 does not.
        return UploadQueueState(
            groups.sumOf { it.generating },
            groups.sumOf { it.uploading },
            groups.sumOf { it.pending },
            groups.sumOf { it.failed },
            groups.sumOf { it.blocked },
            assets.count { it.ready },
            assets.count { it.status == "FAILED" && it.retryCount >= 5 },
            online,
        )
    }
}
