/*
 * Walks one CORE layout asset through UploadContractV2Client's steps in order: register the
 * manifest, reconcile and rearm, presign, PUT, finalize, then read the core status. The asset's
 * size and hashes come from FileDigest of the real file, so the presigned length and the server's
 * verification match the bytes actually sent. Sign-in goes through
 * AuthRepository.signInWithDeviceGuard, and that repository's device id is also written into the
 * manifest.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.upload.UploadContractV2Client
import com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestAsset
import com.norvilor.photobooth.data.upload.UploadContractV2Client.ManifestRequest
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.FileDigest
import unnamed.SessionPolicyStore
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadContractV2ClientTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aRegisteredLayoutIsPresignedPutAndFinalizedUntilTheCoreIsReady() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        assertTrue((auth.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        val uploader = UploadContractV2Client(client, auth, OkHttpClient(), SessionPolicyStore(context))

        val session = UUID.randomUUID().toString()
        // Writes 2048 bytes in a repeating 0..255 pattern; this length is what the presign target
        // must report as contentLength.
        val layout = File(context.filesDir, "layout.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val digest = FileDigest.of(layout)
        val asset = ManifestAsset("layout-$session", "LAYOUT", 0, "CORE", "image/jpeg", digest.byteSize, digest.sha256, digest.md5)
        val manifest = ManifestRequest(session, 1, false, 0, false, false, auth.getDeviceId(), listOf(asset))
        assertTrue(uploader.registerManifest(manifest).isSuccess)

        // Blocking an asset the server never received leaves it blocked and the core not ready.
        assertEquals("BLOCKED", uploader.reconcileAsset(session, asset.assetId, "LOCAL_FILE_CHANGED").value!!.status)
        // Rearm comes before presign so that the asset left BLOCKED by the reconcile can go
        // through the rest of the flow.
        assertTrue(uploader.rearmAsset(session, asset.assetId).isSuccess)

        val presign = uploader.presignUploads(session, listOf(asset.assetId)).value!!
        // getValue throws if the presign answer holds no URL for this asset id.
        val target = presign.urls.getValue(asset.assetId)
        assertEquals(2048L, target.contentLength)
        assertTrue(uploader.putFile(layout, target).hasValue())
        // Finalize passes the objectKey from the presign target, tying the verified asset to the
        // object the PUT wrote.
        val finalized = uploader.finalizeUpload(session, asset.assetId, target.objectKey)
        assertEquals("VERIFIED", finalized.value!!.assets.getValue(asset.assetId).status)
        // With its only CORE asset VERIFIED, the session's core status is expected to be READY.
        assertEquals("READY", uploader.getCoreStatus(session).value!!.coreStatus)

        // The file changed after its presign: the PUT fails at once and is not retried.
        layout.appendBytes(ByteArray(1))
        // The file is now 2049 bytes against a target expecting 2048, so the result is the
        // non-retryable error local_size_changed.
        val put = uploader.putFile(layout, target)
        assertFalse(put.retryable)
        assertEquals("local_size_changed", put.error)
    }
}
