/*
 * Saves a draft AI frame from a coroutine. Plan limits are loaded on the IO dispatcher, and when
 * the limit is reached they are published to resultState and nothing is saved. Otherwise
 * saveDraftFrame runs on IO with the in-progress and error states, then a short toast is shown and
 * onSaved is called. Cancellation is rethrown, any other failure becomes a long toast, and
 * busyState is reset to false on every exit.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.norvilor.photobooth.data.database.AppDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraftFrameSaveJob(

    private val appContext: Context,
    private val frameSource: EntitlementsLimitsLoader,
    private val database: AppDatabase,
    private val frameName: String,
    private val frameTitle: String,
    private val frameSettings: LockedFrameLayout,
    private val busyState: MutableState<Boolean>,
    private val inProgressState: MutableState<PlanLimits?>,
    private val resultState: MutableState<PlanLimits?>,
    private val errorState: MutableState<Boolean>,
    private val onSaved: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val limits = withContext(Dispatchers.IO) {
                frameSource.invoke()
            }
            // The draft is not saved once the plan limits are reached.
            if (limits.isLimitReached()) {
                // The early return still passes through the finally block, so busyState is cleared
                // on this path too.
                resultState.value = limits
                return
            }
            withContext(Dispatchers.IO) {
                saveDraftFrame(
                    database,
                    frameName,
                    frameTitle,
                    frameSettings,
                    appContext,
                    inProgressState,
                    errorState
                )
            }
            Toast.makeText(appContext, "Draft AI frame tersimpan", Toast.LENGTH_SHORT).show()
            onSaved()
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation propagates instead of falling into the Throwable
            // branch below and being shown as a save failure.
            throw exception
        } catch (exception: Throwable) {
            val message = if (exception is OutOfMemoryError) {
                "Memori tidak cukup untuk menyimpan frame. Tutup aplikasi lain lalu coba lagi."
            } else {
                "Gagal menyimpan frame: ${exception.message}"
            }
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
        } finally {
            busyState.value = false
        }
    }
}
