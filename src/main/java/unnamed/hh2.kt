package unnamed

// Mode 0 hands the block to a pooled connection; any other mode runs it inside a manual transaction.
internal suspend fun TransactionRunner(mode: Int, block: suspend () -> Any?, database: RoomDatabase): Any? {
    if (mode == 0) {
        return database.useConnection(false, InvalidatingFlowCoroutine(0, null, block, database))
    }

    database.beginTransaction()
    try {
        val result = block()
        // Marked successful only if block returns normally; endTransaction then commits, otherwise
        // it rolls back.
        database.setTransactionSuccessful()
        return result
    } finally {
        database.endTransaction()
    }
}
