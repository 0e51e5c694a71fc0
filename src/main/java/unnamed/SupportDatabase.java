/*
 * A database abstraction covering transactions, compiled statements, raw and spec-based queries
 * that return Android cursors, updates, and connection state.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    /**
     * Only calls close; no exception is caught here.
     */
    default void closeSafely() {
        close();
    }

    boolean inTransaction();

    void beginTransaction();

    void close();

    void endTransaction();

    void execSQL(String sql, Object[] args);

    void execSQLNoArgs(String sql);

    ReleasableHandle compileStatement(String sql);

    boolean isWriteAheadLoggingEnabled();

    Cursor query(QuerySpec sqLiteQuery, CancellationSignal signal);

    Cursor queryWithSpec(QuerySpec sqLiteQuery);

    Cursor rawQuery(String sql);

    Cursor rawQueryArgs(String query, Object[] bindArgs);

    void setTransactionSuccessful();

    /**
     * Update takes only the new values and the where arguments.
     */
    int update(ContentValues values, Object[] whereArgs);

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    void beginTransactionNonExclusive();
}
