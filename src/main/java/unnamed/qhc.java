/*
 * Finds a column's position in a prepared statement's result by its name, so callers can read that
 * column by index afterwards.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookup on a statement (androidx.room.util.SQLiteStatementUtil.columnIndexOf, -1 for a missing column) under the name the app's schema readers call. */
public final class qhc {
    public static int c(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }

    private qhc() {
    }
}
