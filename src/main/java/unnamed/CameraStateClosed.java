/*
 * Records the outcome of closing a camera: which camera, why it stopped, the retry count and time,
 * any exception and error code, and how long the open, active and closing phases took. equals and
 * hashCode walk the fields in the same order and treat two nulls as a match for the seven trailing
 * fields. hashCode calls hashCode on cameraId and cameraClosedReason directly, so both must be
 * non-null there. toString runs the camera id through CameraIdFormatter before printing it.
 */
package unnamed;

public final class CameraStateClosed extends PresetBase {

    public final String cameraId;

    public final CameraStopReason cameraClosedReason;

    /**
     * Boxed so that null can mean no count, and null never compares equal to a value.
     */
    public final Integer cameraRetryCount;

    public final DurationNs cameraRetryDurationNs;

    /**
     * Throwable keeps Object's equals, so two different exception instances compare unequal even
     * when they have the same type and message.
     */
    public final Throwable cameraException;

    public final DurationNs cameraOpenDurationNs;

    public final DurationNs cameraActiveDurationNs;

    public final DurationNs cameraClosingDurationNs;

    public final ErrorCode cameraErrorCode;

    public CameraStateClosed(String cameraId, CameraStopReason cameraClosedReason, Integer cameraRetryCount, DurationNs cameraRetryDurationNs, Throwable cameraException, DurationNs cameraOpenDurationNs, DurationNs cameraActiveDurationNs, DurationNs cameraClosingDurationNs, ErrorCode cameraErrorCode) {
        this.cameraId = cameraId;
        this.cameraClosedReason = cameraClosedReason;
        this.cameraRetryCount = cameraRetryCount;
        this.cameraRetryDurationNs = cameraRetryDurationNs;
        this.cameraException = cameraException;
        this.cameraOpenDurationNs = cameraOpenDurationNs;
        this.cameraActiveDurationNs = cameraActiveDurationNs;
        this.cameraClosingDurationNs = cameraClosingDurationNs;
        this.cameraErrorCode = cameraErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraStateClosed)) {
            return false;
        }
        CameraStateClosed cameraStateClosed = (CameraStateClosed) obj;
        // The id goes through ObjectsUtil.areEqual, while the reason is compared by reference with
        // ==. The seven nullable fields are checked in turn only after both of these match.
        if (ObjectsUtil.areEqual(this.cameraId, cameraStateClosed.cameraId) && this.cameraClosedReason == cameraStateClosed.cameraClosedReason) {
            Integer num = this.cameraRetryCount;
            // Each nullable field follows the same pattern: both null passes, exactly one null
            // fails, and otherwise the field's own equals decides. The first mismatch returns
            // false.
            if (num == null) {
                if (cameraStateClosed.cameraRetryCount != null) {
                    return false;
                }
            } else if (!num.equals(cameraStateClosed.cameraRetryCount)) {
                return false;
            }
            DurationNs durationNs = this.cameraRetryDurationNs;
            if (durationNs == null) {
                if (cameraStateClosed.cameraRetryDurationNs != null) {
                    return false;
                }
            } else if (!durationNs.equals(cameraStateClosed.cameraRetryDurationNs)) {
                return false;
            }
            Throwable th = this.cameraException;
            if (th == null) {
                if (cameraStateClosed.cameraException != null) {
                    return false;
                }
            } else if (!th.equals(cameraStateClosed.cameraException)) {
                return false;
            }
            DurationNs openDuration = this.cameraOpenDurationNs;
            if (openDuration == null) {
                if (cameraStateClosed.cameraOpenDurationNs != null) {
                    return false;
                }
            } else if (!openDuration.equals(cameraStateClosed.cameraOpenDurationNs)) {
                return false;
            }
            DurationNs activeDuration = this.cameraActiveDurationNs;
            if (activeDuration == null) {
                if (cameraStateClosed.cameraActiveDurationNs != null) {
                    return false;
                }
            } else if (!activeDuration.equals(cameraStateClosed.cameraActiveDurationNs)) {
                return false;
            }
            DurationNs closingDuration = this.cameraClosingDurationNs;
            if (closingDuration == null) {
                if (cameraStateClosed.cameraClosingDurationNs != null) {
                    return false;
                }
            } else if (!closingDuration.equals(cameraStateClosed.cameraClosingDurationNs)) {
                return false;
            }
            ErrorCode errorCode = this.cameraErrorCode;
            if (errorCode == null) {
                if (cameraStateClosed.cameraErrorCode != null) {
                    return false;
                }
            } else if (!errorCode.equals(cameraStateClosed.cameraErrorCode)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with null counting as 0.
        // Durations contribute Long.hashCode of their value and the error code contributes
        // Integer.hashCode of its code. Worked: with all seven nullable fields null, the result is
        // (cameraId hash × 31 + reason hash) × 31^7, wrapping on int overflow.
        int hash = this.cameraId.hashCode() * 31;
        int hash1 = (this.cameraClosedReason.hashCode() + hash) * 31;
        Integer num = this.cameraRetryCount;
        int hash2 = (hash1 + (num == null ? 0 : num.hashCode())) * 31;
        DurationNs durationNs = this.cameraRetryDurationNs;
        int hash3 = (hash2 + (durationNs == null ? 0 : Long.hashCode(durationNs.value))) * 31;
        Throwable th = this.cameraException;
        int hash4 = (hash3 + (th == null ? 0 : th.hashCode())) * 31;
        DurationNs openDuration = this.cameraOpenDurationNs;
        int hash5 = (hash4 + (openDuration == null ? 0 : Long.hashCode(openDuration.value))) * 31;
        DurationNs activeDuration = this.cameraActiveDurationNs;
        int hash6 = (hash5 + (activeDuration == null ? 0 : Long.hashCode(activeDuration.value))) * 31;
        DurationNs closingDuration = this.cameraClosingDurationNs;
        int hash7 = (hash6 + (closingDuration == null ? 0 : Long.hashCode(closingDuration.value))) * 31;
        ErrorCode errorCode = this.cameraErrorCode;
        // The last field is added without a final multiply, so a null error code leaves hash7 as
        // the result.
        return hash7 + (errorCode != null ? Integer.hashCode(errorCode.code) : 0);
    }

    @Override
    public final String toString() {
        // Only cameraId is passed through a helper. The other fields use their own toString, and
        // null fields print as "null".
        return "CameraStateClosed(cameraId=" + CameraIdFormatter.format(this.cameraId) + ", cameraClosedReason=" + this.cameraClosedReason + ", cameraRetryCount=" + this.cameraRetryCount + ", cameraRetryDurationNs=" + this.cameraRetryDurationNs + ", cameraException=" + this.cameraException + ", cameraOpenDurationNs=" + this.cameraOpenDurationNs + ", cameraActiveDurationNs=" + this.cameraActiveDurationNs + ", cameraClosingDurationNs=" + this.cameraClosingDurationNs + ", cameraErrorCode=" + this.cameraErrorCode + ")";
    }
}
