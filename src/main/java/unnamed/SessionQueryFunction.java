/*
 * Wraps one of five DAO calls so it can run later against the connection handed to invoke. The
 * owner id, start time and tag are captured at construction, passed to the chosen call unchanged,
 * and the DAO result is returned as is.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventDao_Impl;
import com.norvilor.photobooth.data.database.SessionAssetDao_Impl;

public final class SessionQueryFunction implements ap4 {
    public final int queryType;
    public final String ownerId;
    public final long startTime;
    public final String tag;

    /**
     * The constructor takes startTime first and queryType last, unlike the field order, so callers
     * must pass the arguments in this order.
     */
    public SessionQueryFunction(long startTime, String ownerId, String tag, int queryType) {
        this.queryType = queryType;
        this.ownerId = ownerId;
        this.startTime = startTime;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        int queryType = this.queryType;
        String sessionId = this.tag;
        long j = this.startTime;
        String ownerId = this.ownerId;
        x89 driver = (x89) obj;
        // queryType selects which DAO statement runs on the connection.
        switch (queryType) {
            case 0:
                return EventDao_Impl.setScreenBackgroundsIfUnchanged2(ownerId, j, sessionId, driver);
            case 1:
                return EventDao_Impl.updateEventRow(ownerId, j, sessionId, driver);
            case 2:
                return SessionAssetDao_Impl.failClaimedAsset(ownerId, j, sessionId, driver);
            case 3:
                return SessionAssetDao_Impl.markClaimedAsMissing(ownerId, j, sessionId, driver);
            // Any queryType outside 0 to 3, negatives included, runs blockClaimedAsset.
            default:
                return SessionAssetDao_Impl.blockClaimedAsset(ownerId, j, sessionId, driver);
        }
    }
}
