/*
 * Runs UploadWorker against BackendStandIn to check the upload of a session's core assets, a
 * layout and one RAW photo. booth() signs in through AuthRepository's device guard, builds a fresh
 * database and an UploadManager, and registers a worker factory. That factory reads the manager
 * from a list filled after the harness returns, because the manager needs the harness's
 * WorkManager. queueSession declares the session and its two assets first and attaches the files
 * afterwards. enqueueSession then starts the work named upload_session_ plus the session UUID, and
 * the tests read back the asset rows and the server's upload status.
 */
package com.norvilor.photobooth.worker

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.AssetUploadStatus
import com.norvilor.photobooth.data.upload.SessionSyncMeta
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.CoreUploadRepository
import unnamed.NetworkStatusFlows
import unnamed.SessionAssetManifestStore
import unnamed.SessionPolicyStore
import unnamed.SessionSyncClient
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule
import unnamed.UploadAsset
import unnamed.UploadConfig
import unnamed.UploadContract
import unnamed.UploadEngine
import unnamed.UploadManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /**
     * Holds what the tests need after setup: the database for reading rows, the manager for
     * queueing, the V2 client for the server's view of a session, and the HTTP client for fetching
     * uploaded files.
     */
    private class Booth(val db: AppDatabase, val manager: UploadManager, val uploader: UploadContractV2Client, val http: OkHttpClient)

    private suspend fun booth(): Booth {
        val client = SupabaseModule.provideSupabaseClient(context)
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        /**
         * The sign-in result is checked as a Result, so a failed sign-in stops the test here
         * instead of during the upload.
         */
        assertTrue((auth.signInWithDeviceGuard(BackendStandIn.confirmedEmail(), "secret123") as Result<*>).isSuccess)
        AppDatabase.resetInstance()
        val db = AppDatabase.getDatabase(context)
        val http = OkHttpClient()
        val uploader = UploadContractV2Client(client, auth, http, SessionPolicyStore(context))
        val managers = mutableListOf<UploadManager>()
        val workManager = WorkerHarness.start(context, UploadWorker::class.java to { c, p ->
            UploadWorker(
                c, p, db.sessionAssetDao(), db.sessionDao(), db.photocardSessionDao(), db.uploadSessionContractDao(),
                SessionSyncClient(client, auth, http), uploader, NetworkStatusFlows(context), db.photographerSessionDao(),
                managers.single(), UploadEngine(client, auth, http), SessionAssetManifestStore(context),
                CoreUploadRepository(db.sessionAssetDao()),
            )
        })
        managers += UploadManager(context, db, db.sessionAssetDao(), db.uploadSessionContractDao(), UploadConfig(), workManager)
        return Booth(db, managers.single(), uploader, http)
    }

    /** Queues a session as the booth does: a required layout and one RAW photo, rendered after queueing. */
    private suspend fun queueSession(booth: Booth, session: String): Pair<File, File> {
        // Both assets are declared while still GENERATING and with an empty path. The
        // UploadContract values are passed through exactly as given.
        booth.manager.syncSession(
            SessionSyncMeta(session, "REGULAR", totalPhotos = 1, paymentMode = "FREE"),
            listOf(
                UploadAsset(AssetType.LAYOUT, "", true, 0, AssetUploadStatus.GENERATING, true),
                UploadAsset(AssetType.RAW, "", false, 0, AssetUploadStatus.GENERATING, true),
            ),
            UploadContract(1, 95, 90, true, false, false, true),
        )
        // The two files cycle through 251 and 13 byte values, so the uploaded copies differ from
        // each other and can be compared byte for byte.
        val layout = File(context.filesDir, "layout-$session.jpg").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        val raw = File(context.filesDir, "raw-$session.jpg").apply { writeBytes(ByteArray(5000) { (it % 13).toByte() }) }
        // Each file is attached to its declared slot, by type and index 0, once it has been
        // written.
        assertTrue(booth.manager.addAsset(session, AssetType.LAYOUT, 0, layout.path))
        assertTrue(booth.manager.addAsset(session, AssetType.RAW, 0, raw.path))
        return layout to raw
    }

    private fun runUpload(session: String): WorkInfo {
        val request = WorkManager.getInstance(context).getWorkInfosForUniqueWork("upload_session_$session").get().single()
        return WorkerHarness.awaitFinished(context, request.id)
    }

    @Test
    fun aQueuedSessionsLayoutAndPhotoGoUpUntilItsCoreIsReady() = BackendStandIn.foreground(context) {
        val booth = booth()
        val session = UUID.randomUUID().toString()
        queueSession(booth, session)
        booth.manager.enqueueSession(session)

        assertEquals(WorkInfo.State.SUCCEEDED, runUpload(session).state)
        val assets = booth.db.sessionAssetDao().getBySession(session)
        assertEquals(listOf("UPLOADED", "UPLOADED"), assets.map { it.uploadStatus })
        for (asset in assets) {
            // Each publicUrl is fetched and compared with the local file, which shows that the
            // server holds the same bytes as the disk.
            val stored = booth.http.newCall(Request.Builder().url(asset.publicUrl!!).build()).execute().use { it.body!!.bytes() }
            assertArrayEquals(File(asset.localPath).readBytes(), stored)
        }
        assertEquals("READY", booth.db.uploadSessionContractDao().get(session)!!.remoteCoreStatus)
    }

    @Test
    fun aLayoutChangedAfterItWasQueuedIsBlockedNotUploaded() = BackendStandIn.foreground(context) {
        val booth = booth()
        val session = UUID.randomUUID().toString()
        val (layout, _) = queueSession(booth, session)
        // Rewriting the layout after addAsset but before enqueueing leaves a file whose contents
        // no longer match the file that was added.
        layout.writeBytes(ByteArray(3000) { 7 })
        booth.manager.enqueueSession(session)

        // The work still succeeds. The changed layout is marked BLOCKED locally and reported to
        // the server with the LOCAL_FILE_CHANGED code, and the session's core is blocked as a
        // whole.
        assertEquals(WorkInfo.State.SUCCEEDED, runUpload(session).state)
        val row = booth.db.sessionAssetDao().getBySession(session).single { it.type == "LAYOUT" }
        assertEquals("BLOCKED", row.uploadStatus)
        val remote = booth.uploader.getUploadStatus(session).value!!
        assertEquals("LOCAL_FILE_CHANGED", remote.assets.getValue(UploadWorker.assetUuid(row, session)).errorCode)
        assertEquals("BLOCKED", remote.coreStatus)
    }
}
