/*
 * An immutable log event holding wall-clock and uptime timestamps, an optional event code, a
 * source extension as raw bytes and as optional JSON text, a time-zone offset and optional network
 * info. equals and hashCode visit the seven fields in the same order and compare the byte array by
 * content. toString prints that array element by element.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * Stored by reference, so a caller that changes the array afterwards changes this event's
     * equality and hash.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameValue;
        boolean sameExtension;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractLogEvent)) {
            return false;
        }
        AbstractLogEvent other = (AbstractLogEvent) obj;
        // Fields are checked in declaration order, and any mismatch ends at the final return
        // false. Nullable fields match when both are null.
        if (this.eventTimeMs == ((LogEvent) other).eventTimeMs) {
            Integer num = this.eventCode;
            if (num == null) {
                sameValue = ((LogEvent) other).eventCode == null;
            } else {
                sameValue = num.equals(((LogEvent) other).eventCode);
            }
            if (sameValue && this.eventUptimeMs == ((LogEvent) other).eventUptimeMs) {
                if (other instanceof LogEvent) {
                    // Arrays.equals compares the length and each byte, so two distinct arrays with
                    // the same bytes match, and two null arrays match too.
                    sameExtension = Arrays.equals(this.sourceExtension, ((LogEvent) other).sourceExtension);
                } else {
                    sameExtension = Arrays.equals(this.sourceExtension, ((LogEvent) other).sourceExtension);
                }
                if (sameExtension) {
                    String json = this.sourceExtensionJsonProto3;
                    if (json == null) {
                        sameValue = ((LogEvent) other).sourceExtensionJsonProto3 == null;
                    } else {
                        sameValue = json.equals(((LogEvent) other).sourceExtensionJsonProto3);
                    }
                    if (sameValue && this.timezoneOffsetSeconds == ((LogEvent) other).timezoneOffsetSeconds) {
                        ConnectionInfo networkInfo = this.networkConnectionInfo;
                        if (networkInfo == null) {
                            if (((LogEvent) other).networkConnectionInfo == null) {
                                return true;
                            }
                        } else if (networkInfo.equals(((LogEvent) other).networkConnectionInfo)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.eventTimeMs;
        Integer num = this.eventCode;
        // Each long is folded to an int by XORing its high and low halves, then XORed in and
        // multiplied by 1000003. Worked: an eventTimeMs of 5 folds to 5, and 5 ^ 1000003 is
        // 1000006 before the first multiply; a null code adds 0.
        int hash = (((int) (time ^ time >>> 32) ^ 1000003) * 1000003 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        long uptime = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content, matching the content comparison in equals,
        // and a null array hashes to 0.
        int hash2 = ((hash ^ (int) (uptime ^ uptime >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int hash3 = (hash2 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        ConnectionInfo networkInfo = this.networkConnectionInfo;
        return (hash3 ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (networkInfo != null ? networkInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as signed decimals.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
