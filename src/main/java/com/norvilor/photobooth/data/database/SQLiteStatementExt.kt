package com.norvilor.photobooth.data.database

import androidx.sqlite.SQLiteStatement

/** The statement's text binding under the name the adapters here call (SQLiteStatement.bindText). */
internal fun SQLiteStatement.bindString(index: Int, value: String) = bindText(index, value)

/** Int keys bound as SQLite integers, the widening the frame adapters leave to the statement. */
internal fun SQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** Float binding with the value given first, as the events update adapter calls it. */
internal fun SQLiteStatement.bindFloat(value: Float, index: Int) = bindFloat(index, value)
