/*
 * Renders a filtered preview bitmap and publishes it to Compose state only if its filter key is
 * still current. render sets the rendering flag and checks that the selected filter still has the
 * id this renderer was built for. It then runs FramePreviewRenderer2 through withContext with
 * DefaultsHolder2.defaultTheme, and that task deposits its bitmap in renderedRef. Any bitmap still
 * held in renderedRef on exit is recycled, so publishing has to clear the reference first.
 */
package unnamed

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.utils.CrashLogger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class FilterPreviewRenderer(
    private val photos: List<Any?>,
    private val scale: Float,
    private val filterKey: String,
    private val isRendering: MutableState<Boolean>,
    private val selectedFilterState: MutableState<PhotoFilter?>,
    private val selectedFilterId: String,
    private val isComposing: MutableState<Boolean>,
    private val layers: List<Any?>,
    private val canvasSpec: FrameCanvasSpec,
    private val frames: List<Any?>,
    private val preserveAspect: Boolean,
    private val intensity: Float,
    private val currentFilterKey: MutableState<String?>,
    private val previewBitmap: MutableState<Bitmap?>,
    private val previewKey: MutableState<String?>
) {
    suspend fun render() {
        isRendering.value = true
        // Returns without rendering when no filter is selected, or when the selection has moved to
        // a filter whose id differs from selectedFilterId.
        val selectedFilter = selectedFilterState.value ?: return
        if (selectedFilter.id != selectedFilterId) return
        
        isComposing.value = false
        delay(32)
        
        CrashLogger.recordEvent("Filter", "render_start:" + photos.size + "photos@scale" + scale)
        
        // Receives the bitmap rendered in the background; whatever is still held here on exit is recycled.
        val renderedRef = FilterPreviewRenderer3()
        
        try {
            val startMs = SystemClock.elapsedRealtime()
            withContext(
                DefaultsHolder2.defaultTheme,
                FramePreviewRenderer2(
                    renderedRef,
                    selectedFilter,
                    photos,
                    layers,
                    canvasSpec,
                    scale,
                    frames,
                    preserveAspect,
                    intensity
                )
            )
            // Throws if the coroutine was cancelled while rendering, which skips publication; the
            // finally block still recycles the result.
            coroutineContext.ensureActive()
            // A newer filter key became current during rendering, so this result is dropped and
            // recycled by the finally block.
            if (filterKey != currentFilterKey.value) return
            
            val result = renderedRef.value as Bitmap?
            if (result != null) {
                previewBitmap.value = result
                previewKey.value = filterKey
                // Clearing the reference hands the bitmap to previewBitmap, so the finally block
                // will not recycle the bitmap now on screen.
                renderedRef.value = null
            } else {
                isComposing.value = true
            }
            
            isRendering.value = false
            val elapsedMs = SystemClock.elapsedRealtime() - startMs
            Log.d("FilterTiming", "composition_ms=$elapsedMs")
        } finally {
            (renderedRef.value as Bitmap?)?.let { if (!it.isRecycled) it.recycle() }
        }
    }
}
