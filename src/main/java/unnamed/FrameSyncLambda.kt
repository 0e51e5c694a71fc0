package unnamed

import android.util.Log
import java.util.TreeMap
import java.util.concurrent.CancellationException

class FrameSyncLambda {
    // Moves the session `step` items past its current index, then marks the given slot
    suspend fun awaitSlot(session: AppSessionState, step: Int, slots: SemaphoreWrapper, slotIdx: Int) {
        val targetIdx = session.currentIndex() + step
        session.moveTo(targetIdx, 0)
        (slots as SemaphoreWrapperImpl).update(slotIdx, true)
    }

    suspend fun loadPage(source: PhotoMetricsEngineBuilder.PageCacheSource, safeQuery: ArrayList<AssetMetadata>, currentPos: Int, limit: Int, quality: Int): List<android.graphics.Bitmap>? {
        return source.current().load(safeQuery, currentPos, limit, quality)
    }

    suspend fun runWorker(channel: ConcurrentTokenBucketBuilder.CacheSource, workerIndex: Int, matchedMetrics: TreeMap<Any, Any>, wTimeout: Int) {
        android.util.Log.d("LivePhotoManager", "👷 Worker $workerIndex STARTING. Channel=${channel.hashCode()}")
        EmptyResult.processChannel(workerIndex, channel, matchedMetrics, EmptyResult.bufferSize, EmptyResult.limit, wTimeout)
        android.util.Log.d("LivePhotoManager", "👷 Worker $workerIndex FINISHED.")
    }

    suspend fun retryFrameSync(frame: SecurityServiceBuilder, session: AppSessionState, currentAttempt: Int, maxRetry: Int) {
        val mutPaint = session.layoutState.value.paint
        scrollToTarget(
            { session.applyScroll(frame) },
            currentAttempt,
            maxRetry,
            100,
            mutPaint
        )
    }
}
