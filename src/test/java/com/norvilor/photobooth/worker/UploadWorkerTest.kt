package com.norvilor.photobooth.worker

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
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

    @Test
    fun aQueuedSessionsLayoutAndPhotoGoUpUntilItsCoreIsReady() = BackendStandIn.foreground(context) {
        val client = SupabaseModule.provideSupabaseClient(context)
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        assertTrue((auth.signInWithDeviceGuard(BackendStandIn.confirmedEmail(), "secret123") as Result<*>).isSuccess)
        AppDatabase.resetInstance()
        val db = AppDatabase.getDatabase(context)
        val http = OkHttpClient()
        val managers = mutableListOf<UploadManager>()
        val workManager = WorkerHarness.start(context, UploadWorker::class.java to { c, p ->
            UploadWorker(
                c, p, db.sessionAssetDao(), db.sessionDao(), db.photocardSessionDao(), db.uploadSessionContractDao(),
                SessionSyncClient(client, auth, http), UploadContractV2Client(client, auth, http, SessionPolicyStore(context)),
                NetworkStatusFlows(context), db.photographerSessionDao(), managers.single(), UploadEngine(client, auth, http),
                SessionAssetManifestStore(context), CoreUploadRepository(db.sessionAssetDao()),
            )
        })
        val manager = UploadManager(context, db, db.sessionAssetDao(), db.uploadSessionContractDao(), UploadConfig(), workManager)
        managers += manager

        // The session as the booth queues it: a required layout and one RAW photo, both still being rendered.
        val session = UUID.randomUUID().toString()
        manager.syncSession(
            SessionSyncMeta(session, "REGULAR", totalPhotos = 1, paymentMode = "FREE"),
            listOf(
                UploadAsset(AssetType.LAYOUT, "", true, 0, AssetUploadStatus.GENERATING, true),
                UploadAsset(AssetType.RAW, "", false, 0, AssetUploadStatus.GENERATING, true),
            ),
            UploadContract(1, 95, 90, true, false, false, true),
        )
        val layout = File(context.filesDir, "layout-$session.jpg").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        val raw = File(context.filesDir, "raw-$session.jpg").apply { writeBytes(ByteArray(5000) { (it % 13).toByte() }) }
        assertTrue(manager.addAsset(session, AssetType.LAYOUT, 0, layout.path))
        assertTrue(manager.addAsset(session, AssetType.RAW, 0, raw.path))
        manager.enqueueSession(session)

        val request = workManager.getWorkInfosForUniqueWork("upload_session_$session").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerHarness.awaitFinished(context, request.id).state)
        val assets = db.sessionAssetDao().getBySession(session)
        assertEquals(listOf("UPLOADED", "UPLOADED"), assets.map { it.uploadStatus })
        for (asset in assets) {
            val stored = http.newCall(Request.Builder().url(asset.publicUrl!!).build()).execute().use { it.body!!.bytes() }
            assertArrayEquals(File(asset.localPath).readBytes(), stored)
        }
        assertEquals("READY", db.uploadSessionContractDao().get(session)!!.remoteCoreStatus)
    }
}
