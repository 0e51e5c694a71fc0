/*
 * Puts two upload rows for one session into a fresh database: a required layout file that failed
 * five times, and a raw photo marked missing whose file is back on disk. SessionAssetsViewModel
 * shows these rows, then queues the session for upload. The test checks that both rows become
 * pending with their retry counts cleared, that the photo's size is recorded, that the selection
 * is emptied, and that unique upload work is enqueued. The view model's scope runs on the main
 * looper, which Robolectric runs only when idled, so awaitMain idles it between reads.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.database.SessionEntity
import com.norvilor.photobooth.worker.WorkerHarness
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The upload queue shows a session's failed and missing files, and a retry puts them back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadQueueRetryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Runs the main looper (the view model's scope) until [done] holds. */
    private fun <T> awaitMain(read: () -> T, done: (T) -> Boolean): T {
        // After 10 s the last value is returned even if done never held, so the assertions that
        // follow show what was actually read.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs the queued main-thread tasks, then sleeps 20 ms so work off the main thread can
            // land before the next read.
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value) || System.currentTimeMillis() > deadline) return value
            Thread.sleep(20)
        }
    }

    @Test
    fun retryingASessionRearmsItsFailedAndFoundBackFilesAndStartsItsUpload() {
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        val db = AppDatabase.getDatabase(context)
        val workManager = WorkerHarness.start(context)
        val manager = UploadManager(context, db, db.sessionAssetDao(), db.uploadSessionContractDao(), UploadConfig(), workManager)
        // A random session id keeps the unique work name below from clashing with any other test.
        val session = UUID.randomUUID().toString()
        val layout = File(context.filesDir, "layout-$session.jpg").apply { writeBytes(ByteArray(2000) { 3 }) }
        val raw = File(context.filesDir, "raw-$session.jpg").apply { writeBytes(ByteArray(1500) { 5 }) }
        runBlocking {
            db.sessionDao().insertSession(SessionEntity(sessionUuid = session, timestamp = 1L, totalPhotos = 1))
            val dao = db.sessionAssetDao()
            // The layout's size is recorded, and it has failed 5 times with an HTTP 500.
            dao.insert(SessionAssetEntity(sessionUuid = session, mode = "REGULAR", type = "LAYOUT", localPath = layout.path,
                byteSize = layout.length(), uploadStatus = "FAILED", retryCount = 5, isRequired = true, errorMessage = "HTTP 500", createdAt = 1L))
            // The photo's file was lost and has come back; its size was never recorded.
            dao.insert(SessionAssetEntity(sessionUuid = session, mode = "REGULAR", type = "RAW", localPath = raw.path,
                uploadStatus = "MISSING", createdAt = 2L))
        }

        val viewModel = SessionAssetsViewModel(db.sessionAssetDao(), manager, NetworkStatusFlows(context))
        // Collecting keeps assetItems updating while the test reads its value.
        viewModel.viewModelScope.launch { viewModel.assetItems.collect {} }
        val before = awaitMain({ viewModel.assetItems.value }) { it.failed == 1 }
        // Before the retry: one failed row, one blocked row, and one that has failed persistently
        // after its 5 retries.
        assertEquals(1, before.failed)
        assertEquals(1, before.blocked)
        assertEquals(1, before.persistentlyFailed)
        // assets holds a single entry, and it already counts as ready to submit.
        assertTrue(viewModel.assets.value.single().isReadyToSubmit)

        viewModel.queueUpload(session)
        val after = awaitMain({ viewModel.assetItems.value }) { it.pending == 2 }
        // Both rows are now pending, and none is failed or blocked.
        assertEquals(listOf(2, 0, 0), listOf(after.pending, after.failed, after.blocked))
        assertTrue(awaitMain({ viewModel.selectedAssets.value }) { it.isEmpty() }.isEmpty())
        val rows = runBlocking { db.sessionAssetDao().getBySession(session) }
        // Both retry counts are back to 0, including the layout's 5.
        assertEquals(listOf(0, 0), rows.map { it.retryCount })
        // The photo's size is filled in from the file now on disk, 1500 bytes.
        assertEquals(raw.length(), rows.single { it.type == "RAW" }.byteSize)
        // The session's upload is started again.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("upload_session_$session").get().single()
        // The work is named "upload_session_" plus the session id; single() fails unless exactly
        // one such work exists.
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
    }
}
