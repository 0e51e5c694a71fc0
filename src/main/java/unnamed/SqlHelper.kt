/*
 * Static forward for Java; execSQL prepares the statement, steps it once and closes it, returning
 * nothing.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Runs one SQL statement on a connection (androidx.sqlite's execSQL). */
object SqlHelper {
    @JvmStatic
    fun executeSql(sql: String, connection: SQLiteConnection) = connection.execSQL(sql)
}
