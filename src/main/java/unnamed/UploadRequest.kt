/*
 * Holds one target as immutable values. r2Key, deadline and assetUuid are getters over the primary
 * fields, so they always agree with them. The PresignAssetRequest function builds a finalize-only
 * target: it drops nodeId and fills an empty public URL, a generic binary content type and length
 * 0.
 */
package unnamed

/**
 * One presigned upload target of the v2 upload contract: where to PUT the asset's bytes, the
 * headers the PUT must carry, the object key and public URL it will have, and when the URL
 * expires (epoch ms, null when the server gave no expiry). The upload worker knows the object key
 * as r2Key, the expiry as deadline and the asset id as assetUuid.
 */
data class UploadRequest(
    val assetId: String,
    val objectKey: String,
    val uploadUrl: String,
    val publicUrl: String,
    val contentType: String,
    val contentLength: Long,
    val contentMd5: String? = null,
    val expiresAtEpochMs: Long? = null,
) {
    val r2Key: String get() = objectKey
    val deadline: Long? get() = expiresAtEpochMs
    val assetUuid: String get() = assetId
}

/**
 * The alias and the function below share a name. A call with four strings picks the function; a
 * call with UploadRequest's own fields builds one directly.
 */
typealias PresignAssetRequest = UploadRequest

/**
 * A target for an object the server already stores: it has no upload URL, so only its finalize
 * runs. [nodeId] names the stored object on the server; the finalize goes by the asset id.
 */
@Suppress("UNUSED_PARAMETER")
fun PresignAssetRequest(assetUuid: String, nodeId: String, uploadUrl: String, objectKey: String): UploadRequest =
    UploadRequest(assetUuid, objectKey, uploadUrl, publicUrl = "", contentType = "application/octet-stream", contentLength = 0L)
