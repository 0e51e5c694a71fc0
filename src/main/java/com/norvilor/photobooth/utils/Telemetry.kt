/*
 * Sends each event straight to CrashLogger; printerEvent only adds the printer. prefix to the name
 * before calling event.
 */
package com.norvilor.photobooth.utils

/**
 * The app's telemetry events (the booth session's grace offer, the printer's JPEG policy): each is
 * an event name with its JSON payload, written through [CrashLogger.logTelemetry]; [extra] is an
 * optional detail appended to the payload.
 */
object Telemetry {
    fun event(name: String, payloadJson: String, extra: String?) {
        // A non-null extra is joined after one space: payload {} with extra late logs {} late.
        CrashLogger.logTelemetry(name, if (extra == null) payloadJson else "$payloadJson $extra")
    }

    fun printerEvent(name: String, payloadJson: String, extra: String?) {
        event("printer.$name", payloadJson, extra)
    }
}
