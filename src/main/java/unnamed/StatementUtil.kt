/*
 * Static forwards to Room's column lookups for Java code; columnIndex and getColumnIndex make the
 * same call.
 */
package unnamed

import androidx.room.util.getColumnIndex as roomGetColumnIndex
import androidx.room.util.getColumnIndexOrThrow as roomGetColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Room's column lookups on a statement (androidx.room.util.SQLiteStatementUtil). */
object StatementUtil {
    /**
     * Returns -1 when the statement has no such column.
     */
    @JvmStatic
    fun getColumnIndex(statement: SQLiteStatement, name: String): Int = roomGetColumnIndex(statement, name)

    /**
     * Throws IllegalArgumentException for a missing column instead of returning -1.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        roomGetColumnIndexOrThrow(statement, name)

    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = roomGetColumnIndex(statement, name)
}
