/*
 * Runs one local HTTP backend process for the whole test JVM and gives tests helpers around it.
 * The url property starts the process on first use and publishes the address in a system property,
 * so other Robolectric sandboxes reuse it. foreground runs a suspend test body on the IO
 * dispatcher while the calling thread keeps idling the main looper. call is the raw HTTP helper
 * that confirmedEmail, orgOf and lastCode build on, and the account helpers read codes from the
 * backend's mail outbox.
 */
package com.norvilor.photobooth.data

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Starts stubs/server/backend.py once for the test JVM on a free port and points the app's
 * backend settings at it (before BuildConfig and AppConfig2 are first read).
 */
object BackendStandIn {
    /**
     * Sent as the bearer token when call is made with service set, giving access beyond a user's
     * own rows.
     */
    const val SERVICE_KEY = "local-service-role-key"

    val url: String by lazy {
        // One stand-in for the JVM: a test in another Robolectric sandbox (its own copy of this
        // object) finds the one already started through the JVM-wide property.
        System.getProperty("ourbooth.backend.url")?.let { return@lazy it }
        // Walks from the working directory up through its parents until stubs/server/backend.py is
        // found; first() throws if no parent has it.
        val script = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/server/backend.py") }.first { it.isFile }
        // Port 0 lets the server choose a free port. Error output is merged, so the line read
        // below is the first line of either stream.
        val process = ProcessBuilder("python3", script.path, "--port", "0").redirectErrorStream(true).start()
        // The hook ends the server process when the JVM exits, because nothing else stops it.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        // The first output line must end with the port after its last space; null means the
        // process closed its output before announcing it.
        val line = process.inputStream.bufferedReader().readLine() ?: error("backend stand-in did not start")
        "http://127.0.0.1:" + line.substringAfterLast(' ').trim()
    }

    init {
        // Creating the object computes url, which starts or finds the server, and publishes the
        // address for other sandboxes.
        System.setProperty("ourbooth.backend.url", url)
    }

    /**
     * Calling start makes the object initialize, and that starts the server; the URL is returned
     * for convenience.
     */
    fun start(): String = url

    /**
     * Runs [block] with the app in the foreground (an activity started, as Supabase Auth waits for
     * the process to start before it loads its session), off the main thread while the main
     * looper keeps running.
     */
    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> foreground(context: Context, block: suspend CoroutineScope.() -> T): T {
        // The state is INITIALIZED only before the start-up initializers have run. Setting up the
        // provider runs them once per sandbox.
        if (ProcessLifecycleOwner.get().lifecycle.currentState == androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            // Robolectric doesn't create the manifest's providers; the start-up provider runs here.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ourbooth.app.androidx-startup")
        }
        // Starting an activity moves the process lifecycle to started, which Supabase Auth waits
        // for.
        Robolectric.buildActivity(Activity::class.java).setup()
        // The block runs on IO through GlobalScope, so it can block on the network while this
        // thread keeps idling the looper.
        val result = GlobalScope.async(Dispatchers.IO, block = block)
        val deadline = System.currentTimeMillis() + 60_000
        // Polls every 5 ms for up to 60 s. check throws "timed out" if the block has not finished.
        // getCompleted rethrows any exception the block threw.
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        check(result.isCompleted) { "timed out" }
        return result.getCompleted()
    }

    /** A fresh e-mail address, so tests never share an account. */
    fun newEmail(): String = "booth-${UUID.randomUUID().toString().take(8)}@example.test"

    /** Creates an account with a confirmed address (through the stand-in's auth) and returns its e-mail. */
    fun confirmedEmail(password: String = "secret123"): String {
        val email = newEmail()
        // Signs up, then confirms with the newest code the mail outbox holds for that address.
        call("POST", "/auth/v1/signup", """{"email":"$email","password":"$password"}""")
        call("POST", "/auth/v1/verify", """{"type":"signup","email":"$email","token":"${lastCode(email)}"}""")
        return email
    }

    /** The id of the organization that the account of [email] owns. */
    fun orgOf(email: String): String = call("GET", "/rest/v1/organizations?email=eq.$email", service = true)
        .jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content

    /** The last code the stand-in's mail service sent to [email]. */
    fun lastCode(email: String): String =
        call("GET", "/mail/v1/outbox?email=$email").jsonArray.last().jsonObject["token"]!!.jsonPrimitive.content

    /** An HTTP call to the stand-in; with [service] it carries the service key (the backend's admin). */
    fun call(method: String, path: String, body: String? = null, service: Boolean = false): JsonElement {
        val conn = URL(url + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Content-Type", "application/json")
        // Asks the PostgREST-style endpoints under /rest/v1 to return the rows they insert or
        // change.
        conn.setRequestProperty("Prefer", "return=representation")
        if (service) conn.setRequestProperty("Authorization", "Bearer $SERVICE_KEY")
        if (body != null) {
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        // Error responses are read from errorStream and parsed like success, so callers inspect
        // error bodies instead of catching exceptions.
        val text = (if (conn.responseCode < 400) conn.inputStream else conn.errorStream).bufferedReader().readText()
        // A blank body becomes an empty JSON array, so callers that take jsonArray get an empty
        // list.
        return if (text.isBlank()) JsonArray(emptyList()) else Json.parseToJsonElement(text)
    }
}
