/*
 * Runs block in an IMMEDIATE transaction, syncing the invalidation tracker before it and
 * refreshing it after it only when no outer transaction is active.
 */
package unnamed

internal suspend fun TransactionConnection.invalidatingFlow(
    variant: Int,
    database: RoomDatabase,
    block: (Any?) -> Any?
): Any? {
    val transactionMode = TransactionMode.IMMEDIATE

    if (!isInTransaction()) {
        database.getInvalidationTracker().sync()
    }

    val result = withTransaction(transactionMode, TransactionBlockLambda(variant, null, block))

    if (!isInTransaction()) {
        database.getInvalidationTracker().refresh()
    }

    return result
}
