package com.norvilor.photobooth

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the real MyApplication and MainActivity under Robolectric, talking to the backend
 * stand-in. With no signed-in user the app shows its first screen; the test checks its text and
 * saves what shows to target/screenshot.png (the README's start command runs this class).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchShowsFirstScreen() {
        compose.waitUntil(FIRST_SCREEN_TIMEOUT_MS) {
            compose.onAllNodes(hasText(FIRST_SCREEN_TEXT, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.waitForIdle()
        val decor = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val FIRST_SCREEN_TEXT = "TODO-START"
        const val FIRST_SCREEN_TIMEOUT_MS = 20_000L
        private var backend: Process? = null

        /** Starts the backend stand-in on a free port and points the app's settings at it. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val process = ProcessBuilder("python3", "stubs/server/backend.py", "--port", "0")
                .redirectErrorStream(true).start()
            backend = process
            val line = process.inputStream.bufferedReader().readLine() ?: error("backend stand-in did not start")
            val port = line.substringAfterLast(' ').trim()
            System.setProperty("ourbooth.backend.url", "http://127.0.0.1:$port")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.destroy()
        }
    }
}
