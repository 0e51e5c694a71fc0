/*
 * Empties each listed table in array order with one DELETE per table, optionally first deferring
 * foreign-key checks so rows can be removed regardless of reference order.
 */
package unnamed

class TableClearCoroutine(
    private val deferForeignKeys: Boolean,
    private val tableNames: Array<String>
) {
    suspend fun clear(database: DelegatingHandle) {
        if (deferForeignKeys) {
            executeSql(database, "PRAGMA defer_foreign_keys = TRUE")
        }
        for (tableName in tableNames) {
            val sql = StringBuilderFactory.buildSql('`', "DELETE FROM `", tableName)

            executeSql(database, sql)
        }
    }
}
