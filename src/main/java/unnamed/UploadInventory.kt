package unnamed

import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.database.UploadSessionContractEntity

/** The (type, ordinal) pairs [contract] expects that have no local asset row yet (UploadAssetFactory). */
fun buildExpectedInventory(contract: UploadSessionContractEntity, assets: List<SessionAssetEntity>): List<*> =
    UploadAssetFactory.buildExpectedInventory(contract, assets)

/**
 * Rows for the expected assets with no local row, from the server's inventory when there is one
 * (UploadAssetFactory); throws IllegalStateException when that inventory is incomplete or conflicts.
 */
@Suppress("UNCHECKED_CAST")
fun buildAssetEntities(
    contract: UploadSessionContractEntity,
    assets: List<SessionAssetEntity>,
    remoteAssets: List<RemoteAsset>?,
): List<SessionAssetEntity> = UploadAssetFactory.buildAssetEntities(contract, assets, remoteAssets) as List<SessionAssetEntity>
