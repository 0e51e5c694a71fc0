/*
 * Runs one of two database jobs against a DatabaseStore, chosen by the `$r8$classId` given at
 * construction. Id 0 reads every row of log_event_dropped inside a transaction and hands the
 * cursor to a CursorHandler, returning the QueryResult it builds. Any other id finds events older
 * than the store's retention age, records each transport's count of them as dropped with reason
 * MESSAGE_TOO_OLD, deletes them in the same transaction, and returns the number of deleted rows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DatabaseTask implements Task2Runnable {
    public final DatabaseStore this$0;
    public final int $r8$classId;

    public DatabaseTask(DatabaseStore databaseStore, int i) {
        this.$r8$classId = i;
        this.this$0 = databaseStore;
    }

    @Override // unnamed.Task2Runnable
    public final Object execute() {
        int i = this.$r8$classId;
        final DatabaseStore databaseStore = this.this$0;
        switch (i) {
            case 0:
                int i3 = QueryResult.DEFAULT_VALUE;
                // The repo starts with an empty item list and empty label, and is passed with the
                // empty map to the CursorHandler that consumes the cursor.
                EmojiMetadataRepo emojiMetadataRepo = new EmojiMetadataRepo(10, false);
                emojiMetadataRepo.primary = null;
                emojiMetadataRepo.items = new ArrayList();
                emojiMetadataRepo.secondary = null;
                emojiMetadataRepo.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = databaseStore.openDatabase();
                // The transaction is marked successful only after readCursor returns, so
                // endTransaction in the finally block commits on success and rolls back if reading
                // throws.
                database.beginTransaction();
                try {
                    QueryResult queryResult = (QueryResult) DatabaseStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(databaseStore, hashMap, emojiMetadataRepo, 8));
                    database.setTransactionSuccessful();
                    return queryResult;
                } finally {
                    database.endTransaction();
                }
            default:
                // Record expired events as dropped, then delete them
                long now = databaseStore.clock.now() - databaseStore.retentionPolicy.maxAgeMillis;
                SQLiteDatabase database2 = databaseStore.openDatabase();
                database2.beginTransaction();
                try {
                    // The same argument array feeds both the grouped count and the delete, so the
                    // rows recorded as dropped are exactly the rows removed.
                    String[] strArr = {String.valueOf(now)};
                    Cursor rawQuery = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            int i4 = rawQuery.getInt(0);
                            String string = rawQuery.getString(1);
                            databaseStore.recordDropped(i4, DropReason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recordDropped
                        // throws.
                        rawQuery.close();
                    }
                    // Deleting inside the same transaction means the dropped counts and the
                    // removal commit together or not at all.
                    int delete = database2.delete("events", "timestamp_ms < ?", strArr);
                    database2.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
