package com.norvilor.photobooth.worker

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.PhotocardSessionEntity
import com.norvilor.photobooth.data.repository.PhotocardGenerationRepository
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration
import com.norvilor.photobooth.utils.photocard.PhotocardPendingJob
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PhotocardRecoveryStore
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotocardResumeWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aPaidRoundInterruptedBeforeItsCardsCameBackIsFinishedForOneToken() = BackendStandIn.foreground(app) {
        val email = BackendStandIn.confirmedEmail()
        val org = BackendStandIn.orgOf(email)
        // A quota of 3 with none used; the checks at the end read how many were spent.
        BackendStandIn.call("POST", "/admin/v1/ai_frame_tokens", """{"org_id":"$org","monthly_quota":3,"monthly_used":0}""", service = true)
        val client = SupabaseModule.provideSupabaseClient(app)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        AppDatabase.resetInstance()
        val dao = AppDatabase.getDatabase(app).photocardSessionDao()

        // The round as the photocard screen leaves it: two face photos, the session row and the
        // pending pointer written before the paid requests went out.
        val session = UUID.randomUUID().toString()
        // The face photos sit in the session's folder under the external Photocard directory,
        // named by session UUID and index.
        val dir = File(File(app.getExternalFilesDir(null), "Photocard"), session).apply { mkdirs() }
        val faces = (1..2).map { n ->
            File(dir, "${session}_$n.jpg").apply {
                outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        // The row starts with no card artwork, so the worker must fill both slots.
        dao.insert(PhotocardSessionEntity(sessionUuid = session, themeId = "kpop", timestamp = System.currentTimeMillis()))
        // Only job A carries the charge and the owner is the signed-in user, so the round is this
        // account's and should cost one token for both cards.
        PhotocardRecoveryStore.savePendingGeneration(
            app,
            PhotocardPendingGeneration(
                sessionUuid = session, themeId = "kpop", carrierRequestId = "pc-$session-A-a1",
                jobs = listOf(
                    PhotocardPendingJob("A", "pc-$session-A-a1", chargeCarrier = true, facePhotoPath = faces[0].path),
                    PhotocardPendingJob("B", "pc-$session-B-a1", chargeCarrier = false, facePhotoPath = faces[1].path),
                ),
                ownerUserId = client.auth.currentUserOrNull()!!.id,
            ),
        )

        val repository = PhotocardGenerationRepository(app, OkHttpClient(), client)
        // The harness builds workers through this factory, so the worker gets the test's
        // repository and DAO.
        val workManager = WorkerHarness.start(app, PhotocardResumeWorker::class.java to { c, p ->
            PhotocardResumeWorker(c, p, repository, dao)
        })
        // As MyApplication enqueues it at start, after clearing the recovery files.
        PhotocardRecoveryStore.clearRecoveryFiles(app)
        val request = OneTimeWorkRequest.Builder(PhotocardResumeWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
            .build()
        // With KEEP, a second enqueue under this name while one is pending adds no further run.
        workManager.enqueueUniqueWork("PhotocardResumeWorker", ExistingWorkPolicy.KEEP, request)

        assertEquals(WorkInfo.State.SUCCEEDED, WorkerHarness.awaitFinished(app, request.id).state)
        val row = dao.getByUuid(session)!!
        for (card in listOf(row.cardAArtworkPath, row.cardBArtworkPath)) {
            assertNotNull(card)
            // Both cards come back 638 pixels wide, not the 60-pixel width of the face photos.
            assertEquals(638, BitmapFactory.decodeFile(card).width)
        }
        assertEquals("DONE", row.cardAStatus)
        assertEquals("DONE", row.cardBStatus)
        // Finishing the round clears the pending pointer.
        assertNull(PhotocardRecoveryStore.loadPendingGeneration(app))
        val tokens = BackendStandIn.call("GET", "/rest/v1/ai_frame_tokens?org_id=eq.$org", service = true).jsonArray.single()
        // Two cards and one token spent, matching the single charge carrier.
        assertEquals("1", tokens.jsonObject["monthly_used"]!!.jsonPrimitive.content)
        // The server's history gives the round back, card A carrying the session's charge.
        val history = repository.fetchRemoteGenerations().single { it.sessionUuid == session }
        assertEquals(mapOf("A" to true, "B" to false), history.jobs.associate { it.cardSlot to it.chargeCarrier })
        assertEquals("pc-$session-A-a1", history.carrierRequestId)
    }

    @Test
    fun aPendingRoundOfAnotherAccountIsDroppedWithoutSpendingItsTokens() = BackendStandIn.foreground(app) {
        val email = BackendStandIn.confirmedEmail()
        val org = BackendStandIn.orgOf(email)
        BackendStandIn.call("POST", "/admin/v1/ai_frame_tokens", """{"org_id":"$org","monthly_quota":3,"monthly_used":0}""", service = true)
        val client = SupabaseModule.provideSupabaseClient(app)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        AppDatabase.resetInstance()
        val dao = AppDatabase.getDatabase(app).photocardSessionDao()
        val session = UUID.randomUUID().toString()
        val face = File(app.filesDir, "face.jpg").apply { writeBytes(ByteArray(16)) }
        // The owner is a fresh random id, so the round belongs to an account other than the
        // signed-in one.
        PhotocardRecoveryStore.savePendingGeneration(
            app,
            PhotocardPendingGeneration(
                sessionUuid = session, themeId = "tcg", carrierRequestId = "pc-$session-A-a1",
                jobs = listOf(PhotocardPendingJob("A", "pc-$session-A-a1", chargeCarrier = true, facePhotoPath = face.path)),
                ownerUserId = UUID.randomUUID().toString(),
            ),
        )

        val repository = PhotocardGenerationRepository(app, OkHttpClient(), client)
        val workManager = WorkerHarness.start(app, PhotocardResumeWorker::class.java to { c, p ->
            PhotocardResumeWorker(c, p, repository, dao)
        })
        // This request has no constraints, so nothing has to be satisfied before the harness runs
        // the worker.
        val request = OneTimeWorkRequest.Builder(PhotocardResumeWorker::class.java).build()
        workManager.enqueueUniqueWork("PhotocardResumeWorker", ExistingWorkPolicy.KEEP, request)

        // Dropping the round still ends in success, not failure or retry.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerHarness.awaitFinished(app, request.id).state)
        assertNull(PhotocardRecoveryStore.loadPendingGeneration(app))
        // The server history is empty, so no generation reached it.
        assertEquals(emptyList<Any>(), repository.fetchRemoteGenerations())
        val tokens = BackendStandIn.call("GET", "/rest/v1/ai_frame_tokens?org_id=eq.$org", service = true).jsonArray.single()
        // No token was spent.
        assertEquals("0", tokens.jsonObject["monthly_used"]!!.jsonPrimitive.content)
    }
}
