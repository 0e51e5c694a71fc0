/*
 * Turns capture conditions into plain values: per-mode timeouts, per-family deadlines, an error
 * code string chosen from a failure message and a native code, the next retry-counter state for an
 * event, and whether a video format is accepted. mapErrorToCode and isSupportedVideoFormat read
 * the two static sets, which the static initializer builds once. Every method is static and keeps
 * no other state.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class CaptureErrorUtils {
    public static final Set VIDEO_FORMATS;
    public static final Set PTP_IO_ERROR_CODES;

    static {
        VIDEO_FORMATS = SetsKt.setOf(new String[]{"MJPEG", "NV12", "YUYV"});
        // Native codes that mapErrorToCode classifies as IO_ERROR even when the message names no
        // I/O problem.
        PTP_IO_ERROR_CODES = SetsKt.setOf(new Integer[]{-7, -34, -35, -51, -52, -53});
    }

    /**
     * A null mode throws NullPointerException at the enum switch; a constant outside the three
     * cases reaches na3.a() and then returns 0.
     */
    public static long getCaptureTimeout(CameraConnectionType mode) {
        switch (mode) {
            case BUILT_IN:
                return 15000L;
            case TETHERED:
                return 60000L;
            case UVC:
                return 8000L;
            default:
                na3.a();
                return 0L;
        }
    }

    /**
     * Checks run in a fixed order and the first match wins, so the order is the priority: with a
     * connected device, "Focus timed out" gives AF_NO_FOCUS because the focus test comes before
     * the timeout test. A disconnected device returns DEVICE_GONE before the message is read.
     * Lowercasing with Locale.ROOT makes matching ignore case; a null message becomes empty, so
     * only the numeric tests can match, e.g. code -34 gives IO_ERROR. With no match, sessionAlive
     * picks PTP_DEAD or REJECTED_UNKNOWN.
     */
    public static String mapErrorToCode(String message, int errorCode, boolean deviceConnected, boolean sessionAlive) {
        if (!deviceConnected) {
            return "DEVICE_GONE";
        }
        String lowerCase = message != null ? message.toLowerCase(Locale.ROOT) : null;
        if (lowerCase == null) {
            lowerCase = "";
        }
        return StringsKt.contains(lowerCase, "cancelled by operator", false) ? "CANCELLED" : (StringsKt.contains(lowerCase, "jpeg_not_received", false) || StringsKt.contains(lowerCase, "only raw files", false)) ? "JPEG_NOT_RECEIVED" : StringsKt.contains(lowerCase, "jpeg_invalid", false) ? "JPEG_INVALID" : StringsKt.contains(lowerCase, "deadline", false) ? "CAPTURE_TIMEOUT_NO_IMAGE" : errorCode == -110 ? "CAMERA_BUSY" : errorCode == -112 ? "CANCELLED" : StringsKt.contains(lowerCase, "lens cover", false) ? "LENS_COVER" : StringsKt.contains(lowerCase, "battery", false) ? "BATTERY_LOW" : StringsKt.contains(lowerCase, "focus", false) ? "AF_NO_FOCUS" : StringsKt.contains(lowerCase, "mirror", false) ? "MIRROR_UP" : (errorCode == -115 || StringsKt.contains(lowerCase, "no more memory", false) || StringsKt.contains(lowerCase, "memory on card", false)) ? "CARD_FULL" : (StringsKt.contains(lowerCase, "read-only", false) || StringsKt.contains(lowerCase, "readonly", false) || StringsKt.contains(lowerCase, "read only", false)) ? "CARD_READONLY" : StringsKt.contains(lowerCase, "busy", false) ? "CAMERA_BUSY" : (errorCode == -10 || StringsKt.contains(lowerCase, "timed out", false) || StringsKt.contains(lowerCase, "timeout", false)) ? "NATIVE_TIMEOUT" : (PTP_IO_ERROR_CODES.contains(errorCode) || StringsKt.contains(lowerCase, "not found", false) || StringsKt.contains(lowerCase, "i/o", false) || StringsKt.contains(lowerCase, "io error", false)) ? "IO_ERROR" : !sessionAlive ? "PTP_DEAD" : "REJECTED_UNKNOWN";
    }

    /**
     * The four Canon families share 25000 ms; every other family falls to 45000, and a null family
     * throws at the switch.
     */
    public static int getCaptureDeadlineMs(CameraFamily family) {
        switch (family) {
            case CANON_DSLR:
            case CANON_R:
            case CANON_M_EOSCORE:
            case CANON_M_POWERSHOTCORE:
                return 25000;
            default:
                return 45000;
        }
    }

    /**
     * Each event singleton is matched with equals, and a new or copied state is returned without
     * changing the input. CooldownCheckEvent returns the same instance while hardFailures is below
     * 3. An event matching none of the six reaches na3.a() and returns null.
     */
    public static CaptureRetryState nextState(CaptureRetryState state, CaptureEvent event) {
        int hardFailures = state.hardFailures;
        if (event.equals(ResetEvent.INSTANCE)) {
            return new CaptureRetryState(0, 0);
        }
        if (event.equals(ClearHardFailuresEvent.INSTANCE)) {
            return CaptureRetryState.copy(state, 0, 2);
        }
        if (event.equals(HardFailureEvent.INSTANCE)) {
            return CaptureRetryState.copy(state, hardFailures + 1, 2);
        }
        if (event.equals(SoftFailureEvent.INSTANCE)) {
            // Three soft failures in a row count as one hard failure
            int softFailures = state.softFailures + 1;
            // softFailures is not reset here, so every soft failure from the third on adds a hard
            // failure: from (hard 0, soft 2) one soft failure gives (1, 3) and the next gives (2,
            // 4).
            int escalated = softFailures >= 3 ? hardFailures + 1 : hardFailures;
            return new CaptureRetryState(escalated, softFailures);
        }
        if (event.equals(ClearSoftFailuresEvent.INSTANCE)) {
            return CaptureRetryState.copy(state, 0, 1);
        }
        if (event.equals(CooldownCheckEvent.INSTANCE)) {
            return hardFailures >= 3 ? CaptureRetryState.copy(state, 0, 2) : state;
        }
        na3.a();
        return null;
    }

    /**
     * sortMode must be non-null, since equals is called on it. Uppercasing lets "yuyv" match YUYV;
     * a null format stays null, is not in VIDEO_FORMATS and gives false.
     */
    public static boolean isSupportedVideoFormat(String sortMode, String str, boolean disabled) {
        if (sortMode.equals("SCREEN_CAPTURE") || disabled) {
            return false;
        }
        Iterable set = (Iterable) VIDEO_FORMATS;
        if (str != null) {
            str = str.toUpperCase(Locale.ROOT);
        }
        return CollectionsKt.contains(set, str);
    }
}
