/*
 * Hands a SQLite connection to Room's utility and returns its total changed-row count unaltered.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Room's changed-row count (androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows) under the name the app's queries call. */
public final class mhc {
    public static int b(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    private mhc() {
    }
}
