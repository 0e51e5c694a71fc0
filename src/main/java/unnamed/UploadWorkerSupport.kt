package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.worker.UploadWorker

/** The application context a worker runs in. */
val ListenableWorker.appContext: Context get() = applicationContext

/**
 * After the required (core) assets went up with the manifest's upload targets: the session's other
 * claimable assets (the enrichment tier), each claimed for this run, with the targets to reuse.
 * An asset another run claimed first is left out.
 */
suspend fun UploadWorker.splitCoreAssets(
    claimable: List<SessionAssetEntity>,
    uploadTargets: PresignBatch?,
): Pair<List<SessionAssetEntity>, PresignBatch?> =
    claimable.filter { !it.isRequired }.mapNotNull { claimNextAsset(it.assetId) } to uploadTargets
