/*
 * Each field is read once from AssetStatus in the constructor and exposed as a public Java field
 * under the names the builder reads. Only assetId and status are non-null, so readers of the other
 * fields must handle null.
 */
package unnamed

/**
 * One entry of the server's asset inventory for a session (the upload-status answer's [AssetStatus]),
 * in the field names UploadAssetFactory.buildAssetEntities reads: the manifest's type and ordinal,
 * the stored object's size, MIME type, digests (sha256 as checksum, md5 as etag), key and URL.
 */
class RemoteAsset(asset: AssetStatus) {
    @JvmField val assetId: String = asset.assetId
    @JvmField val status: String = asset.status
    @JvmField val type: String? = asset.assetType
    @JvmField val ordinal: Int? = asset.ordinal
    /**
     * Null when the server reported no byteSize.
     */
    @JvmField val sizeBytes: Long? = asset.byteSize
    @JvmField val mimeType: String? = asset.contentType
    @JvmField val checksum: String? = asset.sha256
    @JvmField val etag: String? = asset.md5
    @JvmField val objectKey: String? = asset.objectKey
    @JvmField val remoteUrl: String? = asset.publicUrl
}
