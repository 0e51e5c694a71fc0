package com.norvilor.photobooth.data.upload

import unnamed.AssetStatus

/**
 * What the device function answers about a session's assets (upload status, finalize, block,
 * rearm, abort): each asset's state by asset id, whether the session may be finalized, and the
 * session's core status (all CORE assets VERIFIED gives READY; "UPLOADING" when the answer has
 * none).
 */
data class AssetStatusResult(
    val assets: Map<String, AssetStatus>,
    val finalizable: Boolean,
    val accessToken: String?,
    val coreStatus: String = "UPLOADING",
)

/**
 * The answer to a registered manifest: the upload targets (presigned URLs and asset states) of the
 * session's assets, when the server gives them right away.
 */
data class SessionInitializationOutcome(
    val uploadTargets: UploadContractV2Client.PresignResult?,
)
