/*
 * Times UI flags held in three shared MutableState holders; each method is a separate suspend step
 * that a caller launches on its own. The holders are untyped, and each method expects different
 * values in them. showFlagsInSequence and clearDoneFlagWhenPreviewing treat them as booleans and a
 * LivePhase, and watchReadiness as a JobState. The two loaders read a path and put the loaded
 * result into doneFlow.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PreviewFlagsCoroutine(
    private val stateFlow: MutableState<Any?>,
    private val readyFlow: MutableState<Any?>,
    private val doneFlow: MutableState<Any?>
) {

    suspend fun showFlagsInSequence() {
        // The three flags turn on at 0, 200 and 600 ms after the call.
        stateFlow.value = true
        delay(200)
        readyFlow.value = true
        delay(400)
        doneFlow.value = true
    }

    suspend fun clearDoneFlagWhenPreviewing() {
        // The done flag is cleared, 300 ms later, only while previewing with the ready flag set.
        if (stateFlow.value != LivePhase.PREVIEWING || !(readyFlow.value as Boolean)) return
        delay(300)
        doneFlow.value = false
    }

    suspend fun watchReadiness() {
        when {
            // Ready or in-progress jobs are reset after 4 s, and completed or failed ones after 6
            // s. Both paths end with the state back at ZygateOption and both flags false.
            isReadyState(stateFlow.value as JobState) || stateFlow.value is ProgressState -> {
                delay(4000)
                readyFlow.value = false
                doneFlow.value = false
                stateFlow.value = ZygateOption
            }

            isCompletedState(stateFlow.value as JobState) || isFailedState(stateFlow.value as JobState) -> {
                delay(6000)
                readyFlow.value = false
                doneFlow.value = false
                stateFlow.value = ZygateOption
            }

            // When already at ZygateOption, the flags are cleared with no delay.
            stateFlow.value == ZygateOption -> {
                readyFlow.value = false
                doneFlow.value = false
            }

            else -> { // other states are left as they are
            }
        }
    }

    suspend fun loadBitmapFromReadyFlow() {
        val uri = readyFlow.value as String? ?: return
        // Loading runs on the Default dispatcher, and the result is written to doneFlow after
        // switching back to the caller's context; a null path leaves doneFlow untouched.
        withContext(Dispatchers.Default) {
            loadBitmap(uri)
        }.let { doneFlow.value = it }
    }

    suspend fun loadBitmapFromFrameEditor() {
        val preview = (readyFlow.value as FrameEditorState).previewPath ?: return
        withContext(Dispatchers.Default) {
            loadBitmap(preview)
        }.let { doneFlow.value = it }
    }
}
