/*
 * Holds one asset row of an upload-queue group, with value equality written out by hand. Two items
 * are equal only when all eight fields match, and hashCode hashes a list of the same eight values,
 * so equal items always hash alike.
 */
package unnamed

/**
 * One asset row of an upload-queue group (the items of [UploadQueueItem.assets]): [variant] is the
 * one-based position shown in the title ("Raw 2"), [ready] tells that the asset can be retried now.
 */
class AssetStatusItem(
    @JvmField val assetId: Long,
    @JvmField val type: String,
    @JvmField val variant: Int,
    @JvmField val status: String,
    @JvmField val required: Boolean,
    @JvmField val retryCount: Int,
    @JvmField val errorMessage: String?,
    @JvmField val ready: Boolean,
) {
    override fun equals(other: Any?): Boolean = other is AssetStatusItem && assetId == other.assetId &&
        type == other.type && variant == other.variant && status == other.status && required == other.required &&
        retryCount == other.retryCount && errorMessage == other.errorMessage && ready == other.ready

    /**
     * listOf boxes each field, and the list's hash combines them in order. Reordering the fields
     * here changes the hash values but not which items are equal.
     */
    override fun hashCode(): Int = listOf(assetId, type, variant, status, required, retryCount, errorMessage, ready).hashCode()

    override fun toString(): String =
        "AssetStatusItem(assetId=$assetId, type=$type, variant=$variant, status=$status, required=$required, " +
            "retryCount=$retryCount, errorMessage=$errorMessage, ready=$ready)"
}

/** The data layer's names for the queue's group and item rows. */
typealias SessionAssetItem = AssetStatusItem
/**
 * Both aliases name the same types, so a SessionAssetItem and an AssetStatusItem can be used for
 * each other without conversion.
 */
typealias SessionAssetGroup = UploadQueueItem
