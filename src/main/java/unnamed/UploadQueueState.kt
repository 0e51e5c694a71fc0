/*
 * Adds nothing to the counts: all eight values go up to UploadQueueCounts unchanged, and autoRetry
 * is copied from isOnline once, when the object is made.
 */
package unnamed

/**
 * The queue's counts as the upload-queue screen reads them: [UploadQueueCounts], with its online
 * flag also under the name the screen gives it (failures are retried on their own while online).
 */
class UploadQueueState(
    generating: Int,
    uploading: Int,
    pending: Int,
    failed: Int,
    blocked: Int,
    retryable: Int,
    persistentlyFailed: Int,
    isOnline: Boolean,
) : UploadQueueCounts(generating, uploading, pending, failed, blocked, retryable, persistentlyFailed, isOnline) {
    @JvmField val autoRetry: Boolean = isOnline
}
