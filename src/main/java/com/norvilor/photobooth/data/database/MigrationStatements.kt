/*
 * Logs a migration step's message under the caller's tag, then runs its SQL strings one at a time
 * in the order given. The batch form passes its statements straight through to the same method.
 */
package com.norvilor.photobooth.data.database

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs the statements of one migration step in order after logging what the step does.
 */
object MigrationStatements {
    fun executeStatements(db: SupportSQLiteDatabase, tag: String, message: String, vararg statements: String) {
        Log.d(tag, message)
        statements.forEach { db.execSQL(it) }
    }

    /** The same as [executeStatements], for steps that change several columns at once. */
    fun executeStatementsBatch(db: SupportSQLiteDatabase, tag: String, message: String, vararg statements: String) =
        executeStatements(db, tag, message, *statements)
}
