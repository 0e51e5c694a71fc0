/*
 * Immutable value holding one logging request: two millisecond clocks, client info, an optional
 * numeric source and source name, the list of events and an optional QoS tier. The all-arguments
 * constructor sets every field. equals, hashCode and toString cover all seven fields, so two
 * requests with the same contents compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoValue clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    public final QosTierValue qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfoValue clientInfo, Integer logSource,
            String logSourceName, ArrayList logEvents, QosTierValue qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof LogRequestBase) {
                LogRequest other = (LogRequest) o;
                // Compares fields in declaration order and stops at the first mismatch. clientInfo
                // and logEvents are called directly, so they must be non-null. logSource,
                // logSourceName and qosTier may be null, and a null matches only another null.
                if (requestTimeMs == other.requestTimeMs && requestUptimeMs == other.requestUptimeMs
                        && clientInfo.equals(other.clientInfo)) {
                    Integer otherLogSource = other.logSource;
                    if (logSource == null ? otherLogSource == null : logSource.equals(otherLogSource)) {
                        String otherLogSourceName = other.logSourceName;
                        if ((logSourceName == null ? otherLogSourceName == null : logSourceName.equals(otherLogSourceName))
                                && logEvents.equals(other.logEvents)) {
                            QosTierValue otherQosTier = other.qosTier;
                            if (qosTier == null ? otherQosTier == null : qosTier.equals(otherQosTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its high and low halves, e.g. requestTimeMs =
        // (1L << 32) | 5 folds to 1 ^ 5 = 4. The fields are then mixed in the same order as
        // equals, multiplying by 1000003 between steps, and a null optional field counts as 0.
        long timeMs = requestTimeMs;
        long uptimeMs = requestUptimeMs;
        int hash = ((((int) (timeMs ^ timeMs >>> 32) ^ 0xf4243) * 1000003 ^ (int) (uptimeMs >>> 32 ^ uptimeMs)) * 1000003
                ^ clientInfo.hashCode()) * 1000003;
        int withSource = (hash ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        int withEvents = ((withSource ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003
                ^ logEvents.hashCode()) * 1000003;
        return withEvents ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo="
                + clientInfo + ", logSource=" + logSource + ", logSourceName=" + logSourceName + ", logEvents="
                + logEvents + ", qosTier=" + qosTier + "}";
    }
}
