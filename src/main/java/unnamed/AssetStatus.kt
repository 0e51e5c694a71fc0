/*
 * Models one asset's server-side state in an upload session. Only assetId and status are required;
 * every other field is null when the server leaves it out.
 */
package unnamed

/**
 * The server's state of one asset of an upload session (EXPECTED, REGISTERED, COMPLETED, VERIFIED,
 * BLOCKED, REJECTED), with its object key, public URL and the error code it was blocked with, and
 * the manifest entry the server holds for it. The upload worker reads the object key as r2Key, the
 * error code as reason and the status as state.
 */
data class AssetStatus(
    val assetId: String,
    val status: String,
    val objectKey: String? = null,
    val publicUrl: String? = null,
    val errorCode: String? = null,
    val assetType: String? = null,
    val ordinal: Int? = null,
    val contentType: String? = null,
    val byteSize: Long? = null,
    val sha256: String? = null,
    val md5: String? = null,
) {
    /**
     * These four getters are live aliases of the stored fields, so a copy() that changes objectKey
     * or status changes r2Key or state too.
     */
    val r2Key: String? get() = objectKey
    val reason: String? get() = errorCode
    val state: String get() = status
    val nodeId: String get() = assetId
}
