/*
 * Runs LogSyncWorker against BackendStandIn, which the class starts when it is built, to show what
 * happens to CrashLogger's files on disk. With a user signed in, the error appears as an app_logs
 * row, and every file in the crash log directory is gone after the run, including one holding
 * broken JSON. Without a session the run still succeeds and the file is kept. The work is enqueued
 * by ArrowUtils.enqueueLogSync under a fixed unique name.
 */
package com.norvilor.photobooth.worker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.utils.CrashLogger
import java.io.File
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ArrowUtils
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogSyncWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun storedErrorLogsAreShippedToTheBackendAndRemovedFromDisk() = BackendStandIn.foreground(app) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(app)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        CrashLogger.init(app, null)
        // The email is appended so that the marker matches only this run's row among any rows
        // already in app_logs.
        val marker = "printer jammed " + email
        CrashLogger.logError(marker, IllegalStateException("paper out"))
        assertEquals(1, CrashLogger.crashLogDir(app).listFiles()!!.size)
        // A truncated JSON file is placed beside the real log. The empty directory at the end
        // shows that the worker removes it too, instead of failing or leaving it behind.
        File(CrashLogger.crashLogDir(app), "torn.json").writeText("{\"message\":")

        val workManager = WorkerHarness.start(app, LogSyncWorker::class.java to { c, p -> LogSyncWorker(c, p, client) })
        ArrowUtils.enqueueLogSync(app)
        val request = workManager.getWorkInfosForUniqueWork("LogSyncWorker:print-terminal-batch").get().single()

        assertEquals(WorkInfo.State.SUCCEEDED, WorkerHarness.awaitFinished(app, request.id).state)
        val rows = BackendStandIn.call("GET", "/rest/v1/app_logs", service = true).jsonArray
        val row = rows.map { it.jsonObject }.single { it["message"]?.jsonPrimitive?.content == marker }
        assertEquals("ERROR", row["type"]!!.jsonPrimitive.content)
        assertTrue(CrashLogger.crashLogDir(app).listFiles()!!.isEmpty())
    }

    @Test
    fun withoutASessionLogsStayOnDiskForALaterRun() = BackendStandIn.foreground(app) {
        val client = SupabaseModule.provideSupabaseClient(app)
        CrashLogger.init(app, null)
        CrashLogger.logError("offline " + BackendStandIn.newEmail(), null)

        val workManager = WorkerHarness.start(app, LogSyncWorker::class.java to { c, p -> LogSyncWorker(c, p, client) })
        ArrowUtils.enqueueLogSync(app)
        val request = workManager.getWorkInfosForUniqueWork("LogSyncWorker:print-terminal-batch").get().single()

        // Success here does not mean the logs were delivered; the file still on disk is what shows
        // they were not sent.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkerHarness.awaitFinished(app, request.id).state)
        assertEquals(1, CrashLogger.crashLogDir(app).listFiles()!!.size)
    }
}
