/*
 * Provides coroutine bodies for a DSLR camera source: reading all settings through the PTP
 * session, optionally on the IO dispatcher, holding the capture mutex, running a tether capture
 * window, a keep-alive check, and delayed USB attach and detach handling. Session work goes
 * through DslrSessionCall, whose variant picks a plain settings read or a logged keep-alive.
 * DslrCameraSourceCoroutine sends variants 6 and 7 to the attach and detach handlers. Attach waits
 * 700 ms and a confirmed detach 600 ms before acting, and both do nothing once the source is
 * released.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val TAG = "DslrCameraSource"

/**
 * getAllSettings yields a lambda that withContext runs on the IO dispatcher; the result is null
 * when the session is not connected.
 */
fun runSettingsOnIo(source: DslrCameraSource): suspend CoroutineScope.() -> Any? = {
    withContext(Dispatchers.IO, getAllSettings(source))
}

/**
 * Suspends until captureMutex is free and returns true with the mutex still held; this body never
 * unlocks it.
 */
fun awaitCaptureWindow(source: DslrCameraSource): suspend CoroutineScope.() -> Boolean = {
    source.captureMutex.lock(null)
    true
}

fun getAllSettings(source: DslrCameraSource): suspend CoroutineScope.() -> Any? = {
    if (source.ptpSession.isConnected()) {
        source.withSession(DslrSessionCall(source, 0))
    } else {
        Log.w(TAG, "\ud83d\udccb getAllSettings skipped \u2014 PTP session is not connected yet")
        null
    }
}

fun tetherCaptureWindow(source: DslrCameraSource): suspend CoroutineScope.() -> Unit = {
    try {
        source.openTetherWindow("capture-complete", true)
    } catch (e: Throwable) {
        Log.w(TAG, "\ud83c\udfaf tether window threw: " + e.javaClass.simpleName + ": " + e.message)
    } finally {
        // Runs whether the window finished or threw, so tetherWindowActive never stays true after
        // this body ends.
        source.tetherWindowActive.set(false)
    }
}

fun reconnectIfNeeded(source: DslrCameraSource): suspend CoroutineScope.() -> Unit = {
    if (source.ptpSession.isConnected() && !source.isBusy()) {
        source.withSession(DslrSessionCall(source, 1))
    }
}

fun handleAttachSettle(source: DslrCameraSource): suspend CoroutineScope.() -> Unit = {
    delay(700L)
    if (!source.isReleased) {
        if (source.findDslrDevice() != null) {
            Log.i(TAG, "\ud83d\udd0c attach: DSLR present after settle \u2014 reconnecting")
            source.reconnect("usb-attach")
        } else {
            Log.d(TAG, "\ud83d\udd0c attach: no DSLR after settle (not our device)")
        }
    }
}

fun handleDetachSettle(source: DslrCameraSource): suspend CoroutineScope.() -> Unit = {
    if (source.findDslrDevice() != null) {
        Log.d(TAG, "\ud83d\udd0c detach: DSLR still present immediately \u2014 ignoring (not ours)")
    } else {
        delay(600L)
        if (!source.isReleased) {
            // Tears down only if the DSLR is still missing after the wait; a state already at
            // NO_DEVICE skips teardown.
            if (source.findDslrDevice() == null && source._state.value != DeviceState.NO_DEVICE) {
                Log.w(TAG, "\ud83d\udd0c detach confirmed after 600ms settle \u2014 DSLR really gone, tearing down")
                source.tearDown()
            } else {
                Log.i(TAG, "\ud83d\udd0c detach was transient (device back after settle) \u2014 keeping session")
            }
        }
    }
}

/** A PTP session call: 0 reads all settings, 1 is the keep-alive read of a reconnect check. */
class DslrSessionCall(private val source: DslrCameraSource, private val variant: Int) {
    /**
     * Both variants read and return all settings; variant 1 also logs the count, so 42 settings
     * gives "session alive (42 settings)".
     */
    fun invoke(session: com.norvilor.gphoto2.GPhoto2Bridge): Any? {
        val settings = session.getAllSettings()
        if (variant == 1) Log.d(TAG, "📋 session alive (${settings.size} settings) for ${source.cameraId}")
        return settings
    }
}

/** The source's USB broadcast work: 6 settles an attach, 7 a detach. */
class DslrCameraSourceCoroutine(
    private val source: DslrCameraSource,
    completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 6 or 7 does nothing.
        when (variant) {
            6 -> handleAttachSettle(source)(scope)
            7 -> handleDetachSettle(source)(scope)
        }
    }
}
