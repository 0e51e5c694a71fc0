/*
 * Value object that records why a camera stopped, when it stopped on the elapsed-realtime clock,
 * and an optional error code and exception. The constructor stamps the time itself, and a flags
 * bitmask can drop the error code or exception. equals, hashCode and toString all use these same
 * four fields.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
    public final CameraStopReason reason;
    public final long closingTimestamp;
    public final ErrorCode errorCode;
    public final Throwable exception;

    public ClosingInfo(CameraStopReason reason, ErrorCode errorCode, Exception exception, int flags) {
        // The nanosecond boot-relative clock keeps running through deep sleep, so two instances
        // built at different moments almost never compare equal.
        long nanos = SystemClock.elapsedRealtimeNanos();
        // Calling getClass throws NullPointerException on a null reason, which makes reason
        // mandatory.
        reason.getClass();
        // Bits 4 and 8 of flags mark errorCode and exception as left out.
        ErrorCode code = (flags & 4) != 0 ? null : errorCode;
        // For example, flags 12 clears both optional fields, while flags 4 keeps the exception and
        // drops only the code.
        Exception ex = (flags & 8) != 0 ? null : exception;
        this.reason = reason;
        this.closingTimestamp = nanos;
        this.errorCode = code;
        this.exception = ex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClosingInfo)) {
            return false;
        }
        ClosingInfo other = (ClosingInfo) o;
        if (this.reason != other.reason) {
            return false;
        }
        // Timestamps must match exactly. Records with the same reason and error but made at
        // different instants are therefore unequal.
        if (this.closingTimestamp == other.closingTimestamp) {
            if (!ObjectsUtil.areEqual(this.errorCode, other.errorCode)) {
                return false;
            }
            if (!ObjectsUtil.areEqual(this.exception, other.exception)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = StringFormatter.combineHash(this.reason.hashCode() * 31, 31, this.closingTimestamp);
        ErrorCode code = this.errorCode;
        // A null code adds 0. Otherwise the code contributes through its int value, consistent
        // with areEqual in equals.
        int combined = (result + (code == null ? 0 : Integer.hashCode(code.value))) * 31;
        Throwable t = this.exception;
        return combined + (t != null ? t.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The timestamp is printed through TimestampFormat rather than as raw nanoseconds.
        return "ClosingInfo(reason=" + this.reason + ", closingTimestamp=" + TimestampFormat.format(this.closingTimestamp) + ", errorCode=" + this.errorCode + ", exception=" + this.exception + ")";
    }
}
