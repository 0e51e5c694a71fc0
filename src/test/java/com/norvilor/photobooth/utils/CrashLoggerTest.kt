/*
 * Checks CrashLogger's two ways of writing into its crash log directory by looking at the files
 * they leave there. Before each test the logger is installed with a callback that records whatever
 * throwable it passes on. After each test the default handler captured when the instance was built
 * is put back, so no test's hook catches another test's crash. The crash test calls the installed
 * default handler directly instead of throwing, and the diagnostic test counts files by their name
 * prefix.
 */
package com.norvilor.photobooth.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashLoggerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Read when the instance is built, before install runs, so it holds the handler that was in
     * place before CrashLogger replaced it.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    private var handedOn: Throwable? = null

    @Before
    fun install() {
        CrashLogger.init(app) { _, t -> handedOn = t }
    }

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    private fun logs(prefix: String): List<File> =
        CrashLogger.crashLogDir(app).listFiles().orEmpty().filter { it.name.startsWith(prefix) }

    @Test
    fun uncaughtCrashIsWrittenToTheCrashLogAndHandedOn() {
        val crash = IllegalStateException("boom in capture")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

        val saved = logs("crash_").single().readText()
        assertTrue(saved, saved.contains("\"type\":\"CRASH\""))
        assertTrue(saved, saved.contains("boom in capture"))
        assertTrue(saved, saved.contains("IllegalStateException"))
        assertSame(crash, handedOn)
    }

    @Test
    fun tallyOnlyTagsNeverPersistAndThrottledTagsStopAtTheirLimit() {
        CrashLogger.logCaptureDiag("capture_ok", "fine", RuntimeException("ignored"))
        assertEquals(0, logs("capturediag_").size)
        // Seven calls with one throttled tag leave five files, so the last two calls write
        // nothing.
        repeat(7) { CrashLogger.logCaptureDiag("resolution_lost", "lost $it", null) }
        assertEquals(5, logs("capturediag_").size)
    }
}
