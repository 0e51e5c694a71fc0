/*
 * Queues a session's layout and raw assets for upload, unless the stored session has an abort
 * time. Raw assets that addAsset accepts are counted.
 */
package unnamed

import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.SessionAssetEntity

internal suspend fun UploadManager.uploadSessionAssets(
    sessionId: String,
    layoutPath: String?,
    assets: List<SessionAssetEntity>,
    assetNames: List<String>,
    sessionCounter: MutableInt,
) {
    if (uploadSessionDao.get(sessionId)?.abortedAt != null) return
    // The layout upload is not counted in sessionCounter.
    addAsset(sessionId, AssetType.LAYOUT, 0, layoutPath)
    for (asset in assets) {
        // Names are looked up by asset ordinal, so assetNames needs an entry at every ordinal
        // used.
        if (addAsset(sessionId, AssetType.RAW, asset.ordinal, assetNames[asset.ordinal])) {
            sessionCounter.value++
        }
    }
}
