/*
 * Runs session sharing by email end to end against two Python processes started once for the
 * class. One is an SMTP sink that writes each message it receives into a temporary directory. The
 * other is backend.py, pointed at that sink with a daily email limit of one. The backend's base
 * address reaches the app code through the ourbooth.worker.url system property, so
 * requestSessionEmail talks to it with no other wiring. Each test signs up a new operator,
 * confirms the account with the code read back from the backend's outbox, and syncs a session
 * before sharing it.
 */
package com.norvilor.photobooth.utils

import android.app.Application
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EmailQuotaExceeded
import unnamed.EmailQuotaScope
import unnamed.EmailSendFailed
import unnamed.EmailSent

/** Share by email through the booth API stand-in, which delivers to the SMTP sink. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailShareTest {
    companion object {
        private val processes = mutableListOf<Process>()
        private val mailDir: File = Files.createTempDirectory("smtp-sink").toFile()
        private var base = ""
        private val http = OkHttpClient()

        /**
         * Each server is started on port 0 and must print a first line holding "listening on "
         * followed by the port it bound. That line is parsed into the returned port, and any other
         * first line makes toInt throw. Output and errors share one stream.
         */
        private fun start(vararg cmd: String): Int {
            val process = ProcessBuilder(*cmd).redirectErrorStream(true).start()
            processes += process
            return process.inputStream.bufferedReader().readLine().substringAfter("listening on ").trim().toInt()
        }

        @BeforeClass
        @JvmStatic
        fun startServers() {
            val smtpPort = start("python3", "stubs/smtp/smtp_sink.py", "--port", "0", "--dir", mailDir.path)
            val port = start("python3", "stubs/server/backend.py", "--port", "0", "--smtp-port", "$smtpPort", "--email-daily-limit", "1")
            base = "http://127.0.0.1:$port"
            System.setProperty("ourbooth.worker.url", base)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            processes.forEach { it.destroy() }
            System.clearProperty("ourbooth.worker.url")
        }
    }

    /**
     * Posts JSON when a body is given and otherwise issues a GET. execute does not throw on an
     * error status, so the body comes back whatever the status is.
     */
    private fun call(path: String, body: String? = null, token: String? = null): String {
        val request = Request.Builder().url(base + path).apply {
            if (body != null) post(body.toRequestBody("application/json".toMediaType()))
            if (token != null) header("Authorization", "Bearer $token")
        }.build()
        return http.newCall(request).execute().use { it.body.string() }
    }

    /** An operator account signed in, with session [session] synced as the app does after a shoot. */
    private fun signedInWithSession(email: String, session: String): String {
        call("/auth/v1/signup", """{"email":"$email","password":"secret1"}""")
        val code = Json.parseToJsonElement(call("/mail/v1/outbox?email=$email")).jsonArray[0].jsonObject["token"]!!.jsonPrimitive.content
        val token = Json.parseToJsonElement(call("/auth/v1/verify", """{"type":"signup","email":"$email","token":"$code"}"""))
            .jsonObject["access_token"]!!.jsonPrimitive.content
        call("/v1/sessions/sync", """{"sessionUuid":"$session"}""", token)
        return token
    }

    @Test
    fun sharedSessionReachesTheMailServerAndTheQuotaThenStopsIt() = runBlocking {
        val token = signedInWithSession("operator@example.com", "sess-7")

        // The address is passed with spaces around it, and the header check below expects it
        // trimmed.
        val sent = requestSessionEmail("sess-7", " guest@example.com ", token)
        assertEquals(EmailSent(0, 0), sent)
        val mail = mailDir.listFiles()!!.single().readText()
        assertTrue(mail, mail.contains("To: guest@example.com"))
        assertTrue(mail, mail.contains("$base/gallery/sess-7"))

        // A second request under the daily limit of one is refused, with the organisation-per-day
        // scope and that limit.
        assertEquals(EmailQuotaExceeded(EmailQuotaScope.ORG_DAY, 1), requestSessionEmail("sess-7", "guest@example.com", token))
    }

    @Test
    fun badAddressOrUnsyncedSessionIsRefusedWithItsMessage() = runBlocking {
        val token = signedInWithSession("second@example.com", "sess-8")
        assertEquals(EmailSendFailed("Email tidak valid"), requestSessionEmail("sess-8", "not-an-address", token))
        assertEquals(
            EmailSendFailed("Foto belum selesai diunggah. Tunggu sebentar lalu coba lagi."),
            requestSessionEmail("sess-unknown", "guest@example.com", token),
        )
    }
}
