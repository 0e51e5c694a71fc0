package unnamed

import com.norvilor.photobooth.utils.AssistantJobReceipt

/** Outcome of one upload of a print file to the Printer Assistant (`POST /v1/jobs`). */
sealed interface AssistantUploadResult

/** The Assistant took the job; [receipt] is its answer or the job it found afterwards. */
data class UploadSuccess(val receipt: AssistantJobReceipt) : AssistantUploadResult

/** Nothing was queued; [retryable] tells whether sending again may succeed. */
data class UploadFailure(val message: String, val retryable: Boolean) : AssistantUploadResult

/** The job may or may not be queued; it can be looked up later by [clientJobId]. */
data class UploadUnknown(val clientJobId: String, val message: String) : AssistantUploadResult
