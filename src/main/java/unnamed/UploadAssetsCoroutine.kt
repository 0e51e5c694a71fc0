/*
 * Works through the non-required assets in order, claiming each and launching its processing in
 * the given scope, with a limiter created with 3 bounding how many run at once.
 */
package unnamed

import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.worker.UploadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Pool non-required concurrency 3. */
private class UploadAssetsCoroutine(
  private val assets: List<SessionAssetEntity>,
  private val requiredOnly: Boolean,
  private val worker: UploadWorker,
  private val sessionId: String,
  private val doneFlag: SharedFlag,
  private val reporter: SharedStates,
) {
  suspend fun run(scope: CoroutineScope) {
    val limiter = SelectableItem(3)
    val nonRequired = assets.filter { !it.isRequired }
    var index = 0
    while (index < nonRequired.size) {
      val asset = nonRequired[index]
      limiter.acquire()
      withContext(AppDispatchers.background) { }
      // Berhenti kalau masih ada asset required yang bisa di-claim.
      if (!requiredOnly && worker.assetDao.hasClaimableRequired(sessionId)) {
        limiter.release()
        doneFlag.value = true
        return
      }
      val next = worker.claimNextAsset(asset.assetId)
      if (next == null) {
        limiter.release()
      } else {
        // The limiter goes along with the asset instead of being released here; index advances
        // either way, so each asset gets one claim attempt.
        scope.launch { worker.processAsset(sessionId, next, reporter, limiter) }
      }
      index++
    }
  }
}
