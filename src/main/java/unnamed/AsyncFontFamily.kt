package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * Loads the asynchronous fonts of a list one after another, starting from an initial value.
 * [onComplete] is called once loading ends, whether a font was loaded or not.
 */
class AsyncFontFamily(
    val fonts: List<FontEntry>,
    initial: Any?,
    val request: TypefaceRequest,
    val fontLoader: ComponentFontLoader,
    val onComplete: (TypefaceResult) -> Unit,
    val platformLoader: FontPlatform
) : State<Any?> {
    val state: MutableState<Any?> = mutableStateOf(initial)
    var loaded = true

    suspend fun loadAll() {
        try {
            for (index in 0 until fonts.size) {
                val font = fonts[index]
                // Only entries whose loadState is 2 are attempted; all others are skipped.
                if (font.loadState == 2) {
                    // One font failing will not fail the chain
                    val result = fontLoader.loadFont(font, platformLoader) { loadFontWithTimeout(font) }
                    if (result != null) {
                        // The first non-null result wins and ends the loop.
                        state.value = createTypeface(request.synthesis, result, font, request.weight, request.style)
                        return
                    }
                    // Yielding between attempts lets cancellation be seen before the next font is
                    // tried.
                    yield()
                }
            }
        } finally {
            // This is read before the callback. It is false when loading ended by cancellation.
            val active = coroutineContext.isActive
            loaded = false
            onComplete(TypefaceResult(state.value, active))
        }
    }

    suspend fun loadFontWithTimeout(font: FontEntry): Any? {
        return try {
            // After 15,000 ms this gives null and the next font is tried.
            withTimeoutOrNull(15_000L) { platformLoader.awaitLoad(font) }
        } catch (e: CancellationException) {
            // A cancellation is rethrown only if this coroutine itself is cancelled. Otherwise it
            // counts as a failed load.
            if (!coroutineContext.isActive) throw e
            null
        } catch (e: Exception) {
            // Other errors go to the context's exception handler, if one is present, and become
            // null so the chain continues.
            coroutineContext[CoroutineExceptionHandler]?.handleException(
                coroutineContext,
                IllegalStateException("Unable to load font $font", e)
            )
            null
        }
    }

    /**
     * The initial value until a font has been loaded, the loaded result afterwards.
     */
    override val value: Any?
        get() = state.value
}
