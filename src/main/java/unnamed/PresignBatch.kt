/*
 * Adds read names and a constructor-like builder to the presign result.
 */
package unnamed

import com.norvilor.photobooth.data.upload.UploadContractV2Client

/**
 * A presign answer: upload targets ([requests]) and asset states by asset id. The upload worker
 * reads the states as states, statuses and entries.
 */
typealias PresignBatch = UploadContractV2Client.PresignResult

val PresignBatch.requests: Map<String, UploadRequest> get() = urls
/**
 * states, statuses and entries all return the same assets map.
 */
val PresignBatch.states: Map<String, AssetStatus> get() = assets
val PresignBatch.statuses: Map<String, AssetStatus> get() = assets
val PresignBatch.entries: Map<String, AssetStatus> get() = assets

/**
 * Builds a batch with the given requests and an empty asset map.
 */
fun PresignBatch(requests: Map<String, UploadRequest>): PresignBatch =
    UploadContractV2Client.PresignResult(requests, emptyMap())
