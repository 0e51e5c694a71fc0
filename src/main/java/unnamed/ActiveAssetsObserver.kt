package unnamed

import com.norvilor.photobooth.MyApplication
import com.norvilor.photobooth.data.database.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the active session assets from the local database.
 */
class ActiveAssetsObserver(
    private val application: MyApplication,
) : suspend (CoroutineScope) -> Unit {
    constructor(application: MyApplication, completion: Continuation<*>?) : this(application)

    override suspend fun invoke(scope: CoroutineScope) = observe()

    /**
     * Suspends for as long as the DAO flow stays active. Always queries from timestamp 0.
     */
    suspend fun observe() = AppDatabase.getDatabase(application)
        .sessionAssetDao()
        .observeActiveAssets(sinceTimestamp = 0L)
        .collect(ApplicationFlowCollector(application, 12))
}
