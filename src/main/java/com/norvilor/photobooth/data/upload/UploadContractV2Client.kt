package com.norvilor.photobooth.data.upload

import kotlinx.serialization.Serializable

class UploadContractV2Client {

    /**
     * Manifest request body. Every field after assets defaults to null, so callers can leave them
     * out and a payload missing them still decodes.
     */
    @Serializable
    data class ManifestRequest(
        val sessionUuid: String,
        val totalPhotos: Int,
        val rawEnabled: Boolean,
        val expectedRawCount: Int,
        val livePhotoExpected: Boolean,
        val slideshowExpected: Boolean,
        val deviceFingerprint: String,
        val assets: List<ManifestAsset>,
        val paymentMode: String? = null,
        val amount: Long? = null,
        val transactionStatus: String? = null,
        val eventName: String? = null,
        val eventUuid: String? = null,
        val frameName: String? = null,
        val installId: String? = null,
        val sessionSeq: Long? = null,
        val policyVersion: String? = null,
        val policyMode: String? = null,
    )

    /**
     * One entry per asset. sha256 and md5 are optional, so an asset can be listed without digests.
     */
    @Serializable
    data class ManifestAsset(
        val assetId: String,
        val assetType: String,
        val ordinal: Int,
        val tier: String,
        val contentType: String,
        val byteSize: Long,
        val sha256: String? = null,
        val md5: String? = null,
    )

    /**
     * Request bodies from here down are private, so only this class can build them. Each one
     * carries sessionUuid and deviceFingerprint.
     */
    @Serializable
    private data class PresignRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
        val assetIds: List<String>,
    )

    @Serializable
    private data class FinalizeRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
        val assetId: String,
        val objectKey: String? = null,
    )

    @Serializable
    private data class BlockRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
        val assetId: String,
        val errorCode: String,
    )

    @Serializable
    private data class AbortRequest(
        val sessionUuid: String,
        val deviceFingerprint: String,
    )
}
