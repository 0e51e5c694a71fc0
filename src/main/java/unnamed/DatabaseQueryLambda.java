/*
 * Single-argument callback that runs one database write or query, picked by kind, using a stored
 * id string and long time; the argument is the connection or, for kind 3, an EventEntity. Kinds 0
 * to 13 other than 3 delegate to generated DAO helpers, kind 3 builds an updated entity with
 * ClassicLayoutHelper, and 14, 15 and all remaining kinds run their own workspec UPDATE
 * statements. Every throwable escapes unchanged through rethrowUnchecked.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventDao_Impl;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.SessionAssetDao_Impl;
import com.norvilor.photobooth.data.database.SessionDao_Impl;
import com.norvilor.photobooth.data.database.UploadSessionContractDao_Impl;

public final class DatabaseQueryLambda implements ap4 {
    public final int kind;
    public final long time;
    public final String id;

    /**
     * Both constructors store the same three fields; only the parameter order differs, so either
     * (String, long, int) or (long, String, int) argument order works.
     */
    public DatabaseQueryLambda(String str, long j, int i) {
        this.kind = i;
        this.id = str;
        this.time = j;
    }

    public DatabaseQueryLambda(long j, String str, int i) {
        this.kind = i;
        this.time = j;
        this.id = str;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        // Catching Throwable here lets any checked exception thrown in the branches leave invoke,
        // whose signature declares none, without being wrapped.
        try {
            int i = this.kind;
            iab unit = iab.a;
            String str = this.id;
            long time = this.time;
            switch (i) {
                case 0:
                    return EventDao_Impl.updateFrameReferences2(str, time, (x89) obj);
                case 1:
                    return EventDao_Impl.setSyncConflict2(str, time, (x89) obj);
                case 2:
                    return EventDao_Impl.updateEventRow(str, time, (x89) obj);
                case 3:
                    EventEntity eventEntity = (EventEntity) obj;
                    // getClass() makes a null entity fail at once with a NullPointerException
                    // before it reaches updateTextSpec.
                    eventEntity.getClass();
                    return ClassicLayoutHelper.updateTextSpec(eventEntity, str, new TimestampFunction(time, 19));
                case 4:
                    return SessionAssetDao_Impl.markAssetFailed(str, time, (x89) obj);
                case 5:
                    return SessionAssetDao_Impl.skipClaimedAsset(str, time, (x89) obj);
                case 6:
                    return SessionAssetDao_Impl.revertClaimToPending(str, time, (x89) obj);
                case 7:
                    return SessionAssetDao_Impl.findClaimed(str, time, (x89) obj);
                case 8:
                    return SessionAssetDao_Impl.clearPutCompletedFlag(str, time, (x89) obj);
                case 9:
                    return SessionAssetDao_Impl.setMissingWithError(str, time, (x89) obj);
                case 10:
                    return SessionAssetDao_Impl.rearmMissingRow(str, time, (x89) obj);
                case 11:
                    return SessionAssetDao_Impl.blockPendingAssets(str, time, (x89) obj);
                case 12:
                    return SessionDao_Impl.updateSessionRow(str, time, (x89) obj);
                case 13:
                    return UploadSessionContractDao_Impl.markAbortedRow(str, time, (x89) obj);
                case 14: {
                    x89 connection = (x89) obj;
                    // Same null check on the connection; time is then bound to parameter 1 and id
                    // to parameter 2, matching the order of the two placeholders.
                    connection.getClass();
                    e99 statement = connection.J0("UPDATE workspec SET next_schedule_time_override=? WHERE id=?");
                    try {
                        statement.d(1, time);
                        statement.K(2, str);
                        statement.F0();
                    } finally {
                        // Runs in finally so the statement is released even when binding or F0()
                        // throws.
                        statement.close();
                    }
                    return unit;
                }
                case 15: {
                    x89 connection2 = (x89) obj;
                    connection2.getClass();
                    e99 statement2 = connection2.J0("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changedRows;
                    try {
                        statement2.d(1, time);
                        statement2.K(2, str);
                        statement2.F0();
                        // Read inside try, after F0() and before close(); the Integer returned is
                        // whatever mhc.b reports for this connection.
                        changedRows = mhc.b(connection2);
                    } finally {
                        statement2.close();
                    }
                    return Integer.valueOf(changedRows);
                }
                // Any kind outside 0 to 15, negative values included, writes last_enqueue_time
                // instead.
                default: {
                    x89 connection3 = (x89) obj;
                    connection3.getClass();
                    e99 statement3 = connection3.J0("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement3.d(1, time);
                        statement3.K(2, str);
                        statement3.F0();
                    } finally {
                        statement3.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
