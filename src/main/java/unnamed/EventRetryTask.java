/*
 * Records one more failed upload attempt for a batch of events and schedules the next run. Inside
 * one SQLite transaction it adds one to num_attempts for the given ids, reports per transport how
 * many events reached 16 attempts as dropped with MAX_RETRIES_REACHED, then deletes those events.
 * An exception before setTransactionSuccessful rolls all three steps back. Whether or not any ids
 * were given, it then stores a next call time of the current clock time plus delayMillis for
 * jobInfo.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventRetryTask implements Task2Runnable {
    public final UploadCoordinator store;
    public final Iterable eventIds;
    public final TransportJob jobInfo;
    public final long delayMillis;

    public EventRetryTask(UploadCoordinator uploadCoordinator, Iterable iterable, TransportJob transportJob, long j) {
        this.store = uploadCoordinator;
        this.eventIds = iterable;
        this.jobInfo = transportJob;
        this.delayMillis = j;
    }

    @Override
    public final Object execute() {
        UploadCoordinator coordinator = this.store;
        DatabaseStore databaseStore = (DatabaseStore) coordinator.eventStore;
        databaseStore.getClass();
        Iterable iterable = this.eventIds;
        if (iterable.iterator().hasNext()) {
            String updateSql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(DatabaseStore.toIdList(iterable));
            SQLiteDatabase database = databaseStore.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(updateSql).execute();
                // Counting runs before the delete so the reported drops match the removed rows; an
                // event at 15 attempts reaches 16 here and is counted.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        databaseStore.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        long nextCallTime = ((WallClock) coordinator.clock).getTime() + this.delayMillis;
        databaseStore.runInTransaction(new NextCallTimeUpdate(nextCallTime, this.jobInfo));
        return null;
    }
}
