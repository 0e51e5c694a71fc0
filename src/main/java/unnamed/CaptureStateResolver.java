/*
 * Reduces a CaptureStatus, an optional Integer and four flags to one CapturePhase, or null, by
 * testing conditions in a fixed priority order; resolveStateDefaults lets callers omit trailing
 * arguments through a bit mask.
 */
package unnamed;

public final class CaptureStateResolver {
    public static CapturePhase resolveState(CaptureStatus session, Integer num, boolean z, boolean z2, boolean z3, boolean z4) {
        // z4 and then z3 outrank the status, so STOPPING or FAILED is returned even while the
        // status is CAPTURING.
        if (z4) {
            return CapturePhase.STOPPING;
        }
        if (z3) {
            return CapturePhase.FAILED;
        }
        if (session == CaptureStatus.HOLDING) {
            return CapturePhase.HOLD;
        }
        if (session == CaptureStatus.CAPTURING) {
            return CapturePhase.CAPTURING;
        }
        if (session == CaptureStatus.CAMERA_PROCESSING) {
            return CapturePhase.CAMERA_PROCESSING;
        }
        if (session == CaptureStatus.SAVING) {
            return CapturePhase.SAVING;
        }
        if (session == CaptureStatus.DELAYED) {
            return CapturePhase.DELAYED;
        }
        // Reached only for statuses other than the five above: num above 1 gives POSE, num 0 or 1
        // gives HOLD, and a null or negative num falls through to z2, a SAVED status, then z; e.g.
        // num=-1 with z2 true gives REVIEW, and all false gives null.
        if (num == null || num.intValue() <= 1) {
            if (num != null && num.intValue() >= 0) {
                return CapturePhase.HOLD;
            }
            if (z2) {
                return CapturePhase.REVIEW;
            }
            if (session == CaptureStatus.SAVED) {
                return CapturePhase.SAVED;
            }
            if (z) {
                return CapturePhase.POSE;
            }
            return null;
        }
        return CapturePhase.POSE;
    }

    /**
     * Bit 2 of i nulls num, and bits 4, 8 and 16 clear z, z2 and z3; bit 1 is never read and z4 is
     * always false, e.g. i=6 drops num and z.
     */
    public static CapturePhase resolveStateDefaults(CaptureStateResolver captureStateResolver, CaptureStatus session, Integer num, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 2) != 0) {
            num = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        if ((i & 16) != 0) {
            z3 = false;
        }
        captureStateResolver.getClass();
        return resolveState(session, num, z, z2, z3, false);
    }
}
