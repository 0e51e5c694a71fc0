/*
 * Stores and reads photocard session rows in the SQLite table photocard_sessions through Room.
 * Whole-entity writes go through two adapters that bind the entity's 26 fields in a fixed column
 * order. The read queries look up each column by name and rebuild the entity, turning SQL NULL
 * into Kotlin null and 0/1 integers into Booleans. The per-card updates take a slot letter, 'A' or
 * 'B', and use CASE expressions so that one statement changes only that card's columns. Every
 * method except recentSessions suspends and runs once, with writes run inside a transaction;
 * recentSessions returns a Flow that runs its query again whenever the table changes.
 */
package com.norvilor.photobooth.data.database

import kotlin.reflect.KClass
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

@Suppress("ktlint")
public class PhotocardSessionDao_Impl(
  __db: RoomDatabase,
) : PhotocardSessionDao {
  /**
   * The database that all methods get connections from. The flow in recentSessions also watches it
   * for changes to photocard_sessions.
   */
  private val __db: RoomDatabase

  /**
   * Prepares and binds the INSERT OR REPLACE statement used by insert.
   */
  private val __insertAdapterOfPhotocardSessionEntity: EntityInsertAdapter<PhotocardSessionEntity>
  /**
   * Prepares and binds the UPDATE-by-id statement used by update.
   */
  private val __updateAdapterOfPhotocardSessionEntity: EntityDeleteOrUpdateAdapter<PhotocardSessionEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE deletes any row that clashes on the primary key or a unique constraint,
    // then inserts the new row. nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh
    // rowid. For example, id 0 becomes a new row with the next id, while id 7 replaces whatever
    // row 7 held.
    this.__insertAdapterOfPhotocardSessionEntity = object : EntityInsertAdapter<PhotocardSessionEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `photocard_sessions` (`id`,`sessionUuid`,`themeId`,`promptVersion`,`modelId`,`quality`,`rawPhotoPathsJson`,`cardAIndex`,`cardBIndex`,`cardARequestId`,`cardBRequestId`,`cardAArtworkPath`,`cardBArtworkPath`,`cardAStatus`,`cardBStatus`,`cardAErrorCode`,`cardBErrorCode`,`regenUsedA`,`regenUsedB`,`canvasPath`,`printPath`,`timestamp`,`isPrinted`,`isCompleted`,`uploadStatus`,`cloudUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each bind index is the 1-based position of the column in the INSERT list above. Reordering
      // or adding a column in the SQL means renumbering every later bind here.
      public override fun bind(statement: SQLiteStatement, entity: PhotocardSessionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.sessionUuid)
        statement.bindText(3, entity.themeId)
        // The Int is widened to Long because SQLite integers are bound as 64-bit values. The read
        // side narrows it back with toInt().
        statement.bindLong(4, entity.promptVersion.toLong())
        // Nullable fields bind NULL explicitly when they have no value. This keeps every
        // placeholder bound on every call.
        val _tmpModelId: String? = entity.modelId
        if (_tmpModelId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpModelId)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpQuality)
        }
        // The JSON text is stored exactly as given. Nothing here parses or checks it.
        statement.bindText(7, entity.rawPhotoPathsJson)
        val _tmpCardAIndex: Int? = entity.cardAIndex
        if (_tmpCardAIndex == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCardAIndex.toLong())
        }
        val _tmpCardBIndex: Int? = entity.cardBIndex
        if (_tmpCardBIndex == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCardBIndex.toLong())
        }
        val _tmpCardARequestId: String? = entity.cardARequestId
        if (_tmpCardARequestId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCardARequestId)
        }
        val _tmpCardBRequestId: String? = entity.cardBRequestId
        if (_tmpCardBRequestId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCardBRequestId)
        }
        val _tmpCardAArtworkPath: String? = entity.cardAArtworkPath
        if (_tmpCardAArtworkPath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCardAArtworkPath)
        }
        val _tmpCardBArtworkPath: String? = entity.cardBArtworkPath
        if (_tmpCardBArtworkPath == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCardBArtworkPath)
        }
        statement.bindText(14, entity.cardAStatus)
        statement.bindText(15, entity.cardBStatus)
        val _tmpCardAErrorCode: String? = entity.cardAErrorCode
        if (_tmpCardAErrorCode == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCardAErrorCode)
        }
        val _tmpCardBErrorCode: String? = entity.cardBErrorCode
        if (_tmpCardBErrorCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCardBErrorCode)
        }
        // The regeneration counters are plain integers and are never null.
        statement.bindLong(18, entity.regenUsedA.toLong())
        statement.bindLong(19, entity.regenUsedB.toLong())
        val _tmpCanvasPath: String? = entity.canvasPath
        if (_tmpCanvasPath == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCanvasPath)
        }
        val _tmpPrintPath: String? = entity.printPath
        if (_tmpPrintPath == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPrintPath)
        }
        // This is the value that pendingGenerationSessions and recentSessions sort on, newest
        // first.
        statement.bindLong(22, entity.timestamp)
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true.
        statement.bindLong(23, if (entity.isPrinted) 1L else 0L)
        statement.bindLong(24, if (entity.isCompleted) 1L else 0L)
        statement.bindText(25, entity.uploadStatus)
        val _tmpCloudUrl: String? = entity.cloudUrl
        if (_tmpCloudUrl == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpCloudUrl)
        }
      }
    }
    // UPDATE OR ABORT stops the statement and undoes its changes if it breaks a constraint. WHERE
    // id = ? means only the row with the entity's id is changed. An entity whose id is not in the
    // table changes nothing.
    this.__updateAdapterOfPhotocardSessionEntity = object : EntityDeleteOrUpdateAdapter<PhotocardSessionEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `photocard_sessions` SET `id` = ?,`sessionUuid` = ?,`themeId` = ?,`promptVersion` = ?,`modelId` = ?,`quality` = ?,`rawPhotoPathsJson` = ?,`cardAIndex` = ?,`cardBIndex` = ?,`cardARequestId` = ?,`cardBRequestId` = ?,`cardAArtworkPath` = ?,`cardBArtworkPath` = ?,`cardAStatus` = ?,`cardBStatus` = ?,`cardAErrorCode` = ?,`cardBErrorCode` = ?,`regenUsedA` = ?,`regenUsedB` = ?,`canvasPath` = ?,`printPath` = ?,`timestamp` = ?,`isPrinted` = ?,`isCompleted` = ?,`uploadStatus` = ?,`cloudUrl` = ? WHERE `id` = ?"

      // Placeholders 1–26 are bound in the same order as the insert adapter. Placeholder 27 is the
      // WHERE key.
      public override fun bind(statement: SQLiteStatement, entity: PhotocardSessionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.sessionUuid)
        statement.bindText(3, entity.themeId)
        statement.bindLong(4, entity.promptVersion.toLong())
        val _tmpModelId: String? = entity.modelId
        if (_tmpModelId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpModelId)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpQuality)
        }
        statement.bindText(7, entity.rawPhotoPathsJson)
        val _tmpCardAIndex: Int? = entity.cardAIndex
        if (_tmpCardAIndex == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCardAIndex.toLong())
        }
        val _tmpCardBIndex: Int? = entity.cardBIndex
        if (_tmpCardBIndex == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCardBIndex.toLong())
        }
        val _tmpCardARequestId: String? = entity.cardARequestId
        if (_tmpCardARequestId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCardARequestId)
        }
        val _tmpCardBRequestId: String? = entity.cardBRequestId
        if (_tmpCardBRequestId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCardBRequestId)
        }
        val _tmpCardAArtworkPath: String? = entity.cardAArtworkPath
        if (_tmpCardAArtworkPath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCardAArtworkPath)
        }
        val _tmpCardBArtworkPath: String? = entity.cardBArtworkPath
        if (_tmpCardBArtworkPath == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCardBArtworkPath)
        }
        statement.bindText(14, entity.cardAStatus)
        statement.bindText(15, entity.cardBStatus)
        val _tmpCardAErrorCode: String? = entity.cardAErrorCode
        if (_tmpCardAErrorCode == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCardAErrorCode)
        }
        val _tmpCardBErrorCode: String? = entity.cardBErrorCode
        if (_tmpCardBErrorCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCardBErrorCode)
        }
        statement.bindLong(18, entity.regenUsedA.toLong())
        statement.bindLong(19, entity.regenUsedB.toLong())
        val _tmpCanvasPath: String? = entity.canvasPath
        if (_tmpCanvasPath == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCanvasPath)
        }
        val _tmpPrintPath: String? = entity.printPath
        if (_tmpPrintPath == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPrintPath)
        }
        statement.bindLong(22, entity.timestamp)
        statement.bindLong(23, if (entity.isPrinted) 1L else 0L)
        statement.bindLong(24, if (entity.isCompleted) 1L else 0L)
        statement.bindText(25, entity.uploadStatus)
        val _tmpCloudUrl: String? = entity.cloudUrl
        if (_tmpCloudUrl == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpCloudUrl)
        }
        // The same id fills both the SET id and the WHERE id. As a result, the id column is
        // written back with its current value.
        statement.bindLong(27, entity.id)
      }
    }
  }

  /**
   * Runs the insert in a write transaction and returns the rowid of the inserted row. That id is
   * the one SQLite assigned when entity.id was 0.
   */
  public override suspend fun insert(session: PhotocardSessionEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPhotocardSessionEntity.insertAndReturnId(_connection, session)
  }

  /**
   * Runs the update in a write transaction. The function returns Unit, so callers are not told
   * whether any row matched the id.
   */
  public override suspend fun update(session: PhotocardSessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPhotocardSessionEntity.handle(_connection, session)
  }

  /**
   * Returns the first row with the given uuid, or null when there is none.
   */
  public override suspend fun getByUuid(sessionUuid: String): PhotocardSessionEntity? {
    // With no ORDER BY, if several rows share a uuid, the one returned is whichever SQLite yields
    // first.
    val _sql: String = "SELECT * FROM photocard_sessions WHERE sessionUuid = ? LIMIT 1"
    // Runs on a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding or mapping throws.
      try {
        _stmt.bindText(1, sessionUuid)
        // Column positions are resolved by name once, before any row is read, so the SELECT *
        // column order does not matter. A missing column throws here instead of giving wrong
        // values.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfThemeId: Int = getColumnIndexOrThrow(_stmt, "themeId")
        val _columnIndexOfPromptVersion: Int = getColumnIndexOrThrow(_stmt, "promptVersion")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRawPhotoPathsJson: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPathsJson")
        val _columnIndexOfCardAIndex: Int = getColumnIndexOrThrow(_stmt, "cardAIndex")
        val _columnIndexOfCardBIndex: Int = getColumnIndexOrThrow(_stmt, "cardBIndex")
        val _columnIndexOfCardARequestId: Int = getColumnIndexOrThrow(_stmt, "cardARequestId")
        val _columnIndexOfCardBRequestId: Int = getColumnIndexOrThrow(_stmt, "cardBRequestId")
        val _columnIndexOfCardAArtworkPath: Int = getColumnIndexOrThrow(_stmt, "cardAArtworkPath")
        val _columnIndexOfCardBArtworkPath: Int = getColumnIndexOrThrow(_stmt, "cardBArtworkPath")
        val _columnIndexOfCardAStatus: Int = getColumnIndexOrThrow(_stmt, "cardAStatus")
        val _columnIndexOfCardBStatus: Int = getColumnIndexOrThrow(_stmt, "cardBStatus")
        val _columnIndexOfCardAErrorCode: Int = getColumnIndexOrThrow(_stmt, "cardAErrorCode")
        val _columnIndexOfCardBErrorCode: Int = getColumnIndexOrThrow(_stmt, "cardBErrorCode")
        val _columnIndexOfRegenUsedA: Int = getColumnIndexOrThrow(_stmt, "regenUsedA")
        val _columnIndexOfRegenUsedB: Int = getColumnIndexOrThrow(_stmt, "regenUsedB")
        val _columnIndexOfCanvasPath: Int = getColumnIndexOrThrow(_stmt, "canvasPath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _result: PhotocardSessionEntity?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          // Columns that are non-null in the entity are read with getText directly, without an
          // isNull check.
          val _tmpSessionUuid: String = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpThemeId: String = _stmt.getText(_columnIndexOfThemeId)
          // The stored 64-bit integer is narrowed to Int with toInt(), which keeps only the low 32
          // bits.
          val _tmpPromptVersion: Int = _stmt.getLong(_columnIndexOfPromptVersion).toInt()
          // Nullable columns check isNull first, so SQL NULL becomes Kotlin null rather than being
          // read as text.
          val _tmpModelId: String? = if (_stmt.isNull(_columnIndexOfModelId)) null else _stmt.getText(_columnIndexOfModelId)
          val _tmpQuality: String? = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          val _tmpRawPhotoPathsJson: String = _stmt.getText(_columnIndexOfRawPhotoPathsJson)
          val _tmpCardAIndex: Int? = if (_stmt.isNull(_columnIndexOfCardAIndex)) null else _stmt.getLong(_columnIndexOfCardAIndex).toInt()
          val _tmpCardBIndex: Int? = if (_stmt.isNull(_columnIndexOfCardBIndex)) null else _stmt.getLong(_columnIndexOfCardBIndex).toInt()
          val _tmpCardARequestId: String? = if (_stmt.isNull(_columnIndexOfCardARequestId)) null else _stmt.getText(_columnIndexOfCardARequestId)
          val _tmpCardBRequestId: String? = if (_stmt.isNull(_columnIndexOfCardBRequestId)) null else _stmt.getText(_columnIndexOfCardBRequestId)
          val _tmpCardAArtworkPath: String? = if (_stmt.isNull(_columnIndexOfCardAArtworkPath)) null else _stmt.getText(_columnIndexOfCardAArtworkPath)
          val _tmpCardBArtworkPath: String? = if (_stmt.isNull(_columnIndexOfCardBArtworkPath)) null else _stmt.getText(_columnIndexOfCardBArtworkPath)
          val _tmpCardAStatus: String = _stmt.getText(_columnIndexOfCardAStatus)
          val _tmpCardBStatus: String = _stmt.getText(_columnIndexOfCardBStatus)
          val _tmpCardAErrorCode: String? = if (_stmt.isNull(_columnIndexOfCardAErrorCode)) null else _stmt.getText(_columnIndexOfCardAErrorCode)
          val _tmpCardBErrorCode: String? = if (_stmt.isNull(_columnIndexOfCardBErrorCode)) null else _stmt.getText(_columnIndexOfCardBErrorCode)
          val _tmpRegenUsedA: Int = _stmt.getLong(_columnIndexOfRegenUsedA).toInt()
          val _tmpRegenUsedB: Int = _stmt.getLong(_columnIndexOfRegenUsedB).toInt()
          val _tmpCanvasPath: String? = if (_stmt.isNull(_columnIndexOfCanvasPath)) null else _stmt.getText(_columnIndexOfCanvasPath)
          val _tmpPrintPath: String? = if (_stmt.isNull(_columnIndexOfPrintPath)) null else _stmt.getText(_columnIndexOfPrintPath)
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          // Any non-zero stored value reads as true. For example, 1 becomes true and 0 becomes
          // false.
          val _tmpIsPrinted: Boolean = _stmt.getLong(_columnIndexOfIsPrinted).toInt() != 0
          val _tmpIsCompleted: Boolean = _stmt.getLong(_columnIndexOfIsCompleted).toInt() != 0
          val _tmpUploadStatus: String = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
          // Arguments are passed by position. Their order must match the PhotocardSessionEntity
          // constructor's parameter order.
          _result = PhotocardSessionEntity(_tmpId, _tmpSessionUuid, _tmpThemeId, _tmpPromptVersion, _tmpModelId, _tmpQuality, _tmpRawPhotoPathsJson, _tmpCardAIndex, _tmpCardBIndex, _tmpCardARequestId, _tmpCardBRequestId, _tmpCardAArtworkPath, _tmpCardBArtworkPath, _tmpCardAStatus, _tmpCardBStatus, _tmpCardAErrorCode, _tmpCardBErrorCode, _tmpRegenUsedA, _tmpRegenUsedB, _tmpCanvasPath, _tmpPrintPath, _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpUploadStatus, _tmpCloudUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the sessions that still have a card generating, for example to resume or poll them.
   * Returns an empty list when none match.
   */
  public override suspend fun pendingGenerationSessions(): List<PhotocardSessionEntity> {
    // A row qualifies when isCompleted is 0 and either card's status is exactly 'GENERATING'. For
    // example, isCompleted 0 with A 'DONE' and B 'GENERATING' is included. isCompleted 1 with A
    // 'GENERATING' is excluded. The string match is case-sensitive.
    val _sql: String = "\n        SELECT * FROM photocard_sessions\n        WHERE isCompleted = 0 AND (cardAStatus = 'GENERATING' OR cardBStatus = 'GENERATING')\n        ORDER BY timestamp DESC\n        "
    // Read-only and not in a transaction, like getByUuid.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Same name-based column lookup as getByUuid. No parameters need binding because the query
        // has none.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfThemeId: Int = getColumnIndexOrThrow(_stmt, "themeId")
        val _columnIndexOfPromptVersion: Int = getColumnIndexOrThrow(_stmt, "promptVersion")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRawPhotoPathsJson: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPathsJson")
        val _columnIndexOfCardAIndex: Int = getColumnIndexOrThrow(_stmt, "cardAIndex")
        val _columnIndexOfCardBIndex: Int = getColumnIndexOrThrow(_stmt, "cardBIndex")
        val _columnIndexOfCardARequestId: Int = getColumnIndexOrThrow(_stmt, "cardARequestId")
        val _columnIndexOfCardBRequestId: Int = getColumnIndexOrThrow(_stmt, "cardBRequestId")
        val _columnIndexOfCardAArtworkPath: Int = getColumnIndexOrThrow(_stmt, "cardAArtworkPath")
        val _columnIndexOfCardBArtworkPath: Int = getColumnIndexOrThrow(_stmt, "cardBArtworkPath")
        val _columnIndexOfCardAStatus: Int = getColumnIndexOrThrow(_stmt, "cardAStatus")
        val _columnIndexOfCardBStatus: Int = getColumnIndexOrThrow(_stmt, "cardBStatus")
        val _columnIndexOfCardAErrorCode: Int = getColumnIndexOrThrow(_stmt, "cardAErrorCode")
        val _columnIndexOfCardBErrorCode: Int = getColumnIndexOrThrow(_stmt, "cardBErrorCode")
        val _columnIndexOfRegenUsedA: Int = getColumnIndexOrThrow(_stmt, "regenUsedA")
        val _columnIndexOfRegenUsedB: Int = getColumnIndexOrThrow(_stmt, "regenUsedB")
        val _columnIndexOfCanvasPath: Int = getColumnIndexOrThrow(_stmt, "canvasPath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _result: MutableList<PhotocardSessionEntity> = mutableListOf()
        // Unlike getByUuid, this loops over every matching row. The order comes from the ORDER BY.
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpThemeId: String = _stmt.getText(_columnIndexOfThemeId)
          val _tmpPromptVersion: Int = _stmt.getLong(_columnIndexOfPromptVersion).toInt()
          val _tmpModelId: String? = if (_stmt.isNull(_columnIndexOfModelId)) null else _stmt.getText(_columnIndexOfModelId)
          val _tmpQuality: String? = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          val _tmpRawPhotoPathsJson: String = _stmt.getText(_columnIndexOfRawPhotoPathsJson)
          val _tmpCardAIndex: Int? = if (_stmt.isNull(_columnIndexOfCardAIndex)) null else _stmt.getLong(_columnIndexOfCardAIndex).toInt()
          val _tmpCardBIndex: Int? = if (_stmt.isNull(_columnIndexOfCardBIndex)) null else _stmt.getLong(_columnIndexOfCardBIndex).toInt()
          val _tmpCardARequestId: String? = if (_stmt.isNull(_columnIndexOfCardARequestId)) null else _stmt.getText(_columnIndexOfCardARequestId)
          val _tmpCardBRequestId: String? = if (_stmt.isNull(_columnIndexOfCardBRequestId)) null else _stmt.getText(_columnIndexOfCardBRequestId)
          val _tmpCardAArtworkPath: String? = if (_stmt.isNull(_columnIndexOfCardAArtworkPath)) null else _stmt.getText(_columnIndexOfCardAArtworkPath)
          val _tmpCardBArtworkPath: String? = if (_stmt.isNull(_columnIndexOfCardBArtworkPath)) null else _stmt.getText(_columnIndexOfCardBArtworkPath)
          val _tmpCardAStatus: String = _stmt.getText(_columnIndexOfCardAStatus)
          val _tmpCardBStatus: String = _stmt.getText(_columnIndexOfCardBStatus)
          val _tmpCardAErrorCode: String? = if (_stmt.isNull(_columnIndexOfCardAErrorCode)) null else _stmt.getText(_columnIndexOfCardAErrorCode)
          val _tmpCardBErrorCode: String? = if (_stmt.isNull(_columnIndexOfCardBErrorCode)) null else _stmt.getText(_columnIndexOfCardBErrorCode)
          val _tmpRegenUsedA: Int = _stmt.getLong(_columnIndexOfRegenUsedA).toInt()
          val _tmpRegenUsedB: Int = _stmt.getLong(_columnIndexOfRegenUsedB).toInt()
          val _tmpCanvasPath: String? = if (_stmt.isNull(_columnIndexOfCanvasPath)) null else _stmt.getText(_columnIndexOfCanvasPath)
          val _tmpPrintPath: String? = if (_stmt.isNull(_columnIndexOfPrintPath)) null else _stmt.getText(_columnIndexOfPrintPath)
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean = _stmt.getLong(_columnIndexOfIsPrinted).toInt() != 0
          val _tmpIsCompleted: Boolean = _stmt.getLong(_columnIndexOfIsCompleted).toInt() != 0
          val _tmpUploadStatus: String = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
          // Each row becomes a new entity, built with the same positional constructor order as in
          // getByUuid.
          _result.add(PhotocardSessionEntity(_tmpId, _tmpSessionUuid, _tmpThemeId, _tmpPromptVersion, _tmpModelId, _tmpQuality, _tmpRawPhotoPathsJson, _tmpCardAIndex, _tmpCardBIndex, _tmpCardARequestId, _tmpCardBRequestId, _tmpCardAArtworkPath, _tmpCardBArtworkPath, _tmpCardAStatus, _tmpCardBStatus, _tmpCardAErrorCode, _tmpCardBErrorCode, _tmpRegenUsedA, _tmpRegenUsedB, _tmpCanvasPath, _tmpPrintPath, _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpUploadStatus, _tmpCloudUrl))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // The slot ('A' or 'B') selects which card's columns are changed; the other card's stay as they are.
  public override suspend fun updateCardState(
    uuid: String,
    slot: String,
    status: String,
    errorCode: String?,
  ) {
    // The slot value is compared in four CASE expressions, so each column keeps its old value
    // unless its slot letter matches. For example, slot 'A', status 'FAILED', error 'E1' sets
    // cardAStatus to 'FAILED' and cardAErrorCode to 'E1', and leaves the B columns as they were. A
    // null errorCode writes NULL into that slot's error code. A slot other than 'A' or 'B',
    // including lowercase 'a', changes no column.
    val _sql: String = "\n        UPDATE photocard_sessions SET\n          cardAStatus = CASE WHEN ? = 'A' THEN ? ELSE cardAStatus END,\n          cardBStatus = CASE WHEN ? = 'B' THEN ? ELSE cardBStatus END,\n          cardAErrorCode = CASE WHEN ? = 'A' THEN ? ELSE cardAErrorCode END,\n          cardBErrorCode = CASE WHEN ? = 'B' THEN ? ELSE cardBErrorCode END\n        WHERE sessionUuid = ?\n    "
    // Runs in a write transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The bind order follows the placeholders: slot, status, slot, status, slot, error, slot,
        // error, then uuid at 9. The two status binds and the two error binds are needed because
        // each CASE has its own placeholders.
        _stmt.bindText(1, slot)
        _stmt.bindText(2, status)
        _stmt.bindText(3, slot)
        _stmt.bindText(4, status)
        _stmt.bindText(5, slot)
        if (errorCode == null) {
          _stmt.bindNull(6)
        } else {
          _stmt.bindText(6, errorCode)
        }
        _stmt.bindText(7, slot)
        if (errorCode == null) {
          _stmt.bindNull(8)
        } else {
          _stmt.bindText(8, errorCode)
        }
        _stmt.bindText(9, uuid)
        // One step runs the UPDATE. It returns no rows, and a uuid with no row changes nothing
        // without raising an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Marks the slot's card as done, stores its artwork, clears its error and keeps the old model when none is given.
  public override suspend fun updateCardArtwork(
    uuid: String,
    slot: String,
    path: String,
    model: String?,
  ) {
    // For the matching slot, status becomes the literal 'DONE', the artwork path is set and the
    // error code is cleared to NULL. modelId is shared by the whole session and is overwritten
    // only when model is non-null, through COALESCE. For example, slot 'B', path p, model null
    // sets cardBStatus 'DONE', cardBArtworkPath p, cardBErrorCode NULL and keeps modelId.
    val _sql: String = "\n        UPDATE photocard_sessions SET\n          cardAStatus = CASE WHEN ? = 'A' THEN 'DONE' ELSE cardAStatus END,\n          cardBStatus = CASE WHEN ? = 'B' THEN 'DONE' ELSE cardBStatus END,\n          cardAArtworkPath = CASE WHEN ? = 'A' THEN ? ELSE cardAArtworkPath END,\n          cardBArtworkPath = CASE WHEN ? = 'B' THEN ? ELSE cardBArtworkPath END,\n          cardAErrorCode = CASE WHEN ? = 'A' THEN NULL ELSE cardAErrorCode END,\n          cardBErrorCode = CASE WHEN ? = 'B' THEN NULL ELSE cardBErrorCode END,\n          modelId = COALESCE(?, modelId)\n        WHERE sessionUuid = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders 1–2 are the slot for the status CASEs. 3/4 and 5/6 are slot/path pairs for
        // the artwork CASEs. 7–8 are the slot for the error CASEs. 9 is the model and 10 is the
        // uuid.
        _stmt.bindText(1, slot)
        _stmt.bindText(2, slot)
        _stmt.bindText(3, slot)
        _stmt.bindText(4, path)
        _stmt.bindText(5, slot)
        _stmt.bindText(6, path)
        _stmt.bindText(7, slot)
        _stmt.bindText(8, slot)
        // Binding NULL here makes COALESCE fall back to the stored modelId.
        if (model == null) {
          _stmt.bindNull(9)
        } else {
          _stmt.bindText(9, model)
        }
        _stmt.bindText(10, uuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Always overwrites uploadStatus, but replaces cloudUrl only when a non-null one is given. For
   * example, status 'FAILED' with cloudUrl null keeps any URL stored earlier. There is no way here
   * to clear a stored URL back to NULL.
   */
  public override suspend fun updateUploadStatus(
    sessionUuid: String,
    status: String,
    cloudUrl: String?,
  ) {
    val _sql: String = "\n        UPDATE photocard_sessions\n        SET uploadStatus = ?,\n            cloudUrl = COALESCE(?, cloudUrl)\n        WHERE sessionUuid = ?\n        "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The binds follow the placeholders: status, then cloudUrl (NULL lets COALESCE keep the
        // old value), then the uuid key.
        _stmt.bindText(1, status)
        if (cloudUrl == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, cloudUrl)
        }
        _stmt.bindText(3, sessionUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This function does not suspend. It returns a Flow that runs the query when collected and again
   * each time photocard_sessions changes, emitting up to limit rows, newest first. A limit of 0
   * gives empty lists. SQLite reads a negative LIMIT as no limit.
   */
  public override fun recentSessions(limit: Int): Flow<List<PhotocardSessionEntity>> {
    val _sql: String = "SELECT * FROM photocard_sessions ORDER BY timestamp DESC LIMIT ?"
    // The table-name array is what makes the Flow run the query again. A query that read other
    // tables would also need them listed here.
    return createFlow(__db, false, arrayOf("photocard_sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The Int limit is widened to Long for binding.
        _stmt.bindLong(1, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfThemeId: Int = getColumnIndexOrThrow(_stmt, "themeId")
        val _columnIndexOfPromptVersion: Int = getColumnIndexOrThrow(_stmt, "promptVersion")
        val _columnIndexOfModelId: Int = getColumnIndexOrThrow(_stmt, "modelId")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfRawPhotoPathsJson: Int = getColumnIndexOrThrow(_stmt, "rawPhotoPathsJson")
        val _columnIndexOfCardAIndex: Int = getColumnIndexOrThrow(_stmt, "cardAIndex")
        val _columnIndexOfCardBIndex: Int = getColumnIndexOrThrow(_stmt, "cardBIndex")
        val _columnIndexOfCardARequestId: Int = getColumnIndexOrThrow(_stmt, "cardARequestId")
        val _columnIndexOfCardBRequestId: Int = getColumnIndexOrThrow(_stmt, "cardBRequestId")
        val _columnIndexOfCardAArtworkPath: Int = getColumnIndexOrThrow(_stmt, "cardAArtworkPath")
        val _columnIndexOfCardBArtworkPath: Int = getColumnIndexOrThrow(_stmt, "cardBArtworkPath")
        val _columnIndexOfCardAStatus: Int = getColumnIndexOrThrow(_stmt, "cardAStatus")
        val _columnIndexOfCardBStatus: Int = getColumnIndexOrThrow(_stmt, "cardBStatus")
        val _columnIndexOfCardAErrorCode: Int = getColumnIndexOrThrow(_stmt, "cardAErrorCode")
        val _columnIndexOfCardBErrorCode: Int = getColumnIndexOrThrow(_stmt, "cardBErrorCode")
        val _columnIndexOfRegenUsedA: Int = getColumnIndexOrThrow(_stmt, "regenUsedA")
        val _columnIndexOfRegenUsedB: Int = getColumnIndexOrThrow(_stmt, "regenUsedB")
        val _columnIndexOfCanvasPath: Int = getColumnIndexOrThrow(_stmt, "canvasPath")
        val _columnIndexOfPrintPath: Int = getColumnIndexOrThrow(_stmt, "printPath")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _result: MutableList<PhotocardSessionEntity> = mutableListOf()
        // Collects every row up to the limit. The mapping is the same as in
        // pendingGenerationSessions.
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpThemeId: String = _stmt.getText(_columnIndexOfThemeId)
          val _tmpPromptVersion: Int = _stmt.getLong(_columnIndexOfPromptVersion).toInt()
          val _tmpModelId: String? = if (_stmt.isNull(_columnIndexOfModelId)) null else _stmt.getText(_columnIndexOfModelId)
          val _tmpQuality: String? = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          val _tmpRawPhotoPathsJson: String = _stmt.getText(_columnIndexOfRawPhotoPathsJson)
          val _tmpCardAIndex: Int? = if (_stmt.isNull(_columnIndexOfCardAIndex)) null else _stmt.getLong(_columnIndexOfCardAIndex).toInt()
          val _tmpCardBIndex: Int? = if (_stmt.isNull(_columnIndexOfCardBIndex)) null else _stmt.getLong(_columnIndexOfCardBIndex).toInt()
          val _tmpCardARequestId: String? = if (_stmt.isNull(_columnIndexOfCardARequestId)) null else _stmt.getText(_columnIndexOfCardARequestId)
          val _tmpCardBRequestId: String? = if (_stmt.isNull(_columnIndexOfCardBRequestId)) null else _stmt.getText(_columnIndexOfCardBRequestId)
          val _tmpCardAArtworkPath: String? = if (_stmt.isNull(_columnIndexOfCardAArtworkPath)) null else _stmt.getText(_columnIndexOfCardAArtworkPath)
          val _tmpCardBArtworkPath: String? = if (_stmt.isNull(_columnIndexOfCardBArtworkPath)) null else _stmt.getText(_columnIndexOfCardBArtworkPath)
          val _tmpCardAStatus: String = _stmt.getText(_columnIndexOfCardAStatus)
          val _tmpCardBStatus: String = _stmt.getText(_columnIndexOfCardBStatus)
          val _tmpCardAErrorCode: String? = if (_stmt.isNull(_columnIndexOfCardAErrorCode)) null else _stmt.getText(_columnIndexOfCardAErrorCode)
          val _tmpCardBErrorCode: String? = if (_stmt.isNull(_columnIndexOfCardBErrorCode)) null else _stmt.getText(_columnIndexOfCardBErrorCode)
          val _tmpRegenUsedA: Int = _stmt.getLong(_columnIndexOfRegenUsedA).toInt()
          val _tmpRegenUsedB: Int = _stmt.getLong(_columnIndexOfRegenUsedB).toInt()
          val _tmpCanvasPath: String? = if (_stmt.isNull(_columnIndexOfCanvasPath)) null else _stmt.getText(_columnIndexOfCanvasPath)
          val _tmpPrintPath: String? = if (_stmt.isNull(_columnIndexOfPrintPath)) null else _stmt.getText(_columnIndexOfPrintPath)
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsPrinted: Boolean = _stmt.getLong(_columnIndexOfIsPrinted).toInt() != 0
          val _tmpIsCompleted: Boolean = _stmt.getLong(_columnIndexOfIsCompleted).toInt() != 0
          val _tmpUploadStatus: String = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
          _result.add(PhotocardSessionEntity(_tmpId, _tmpSessionUuid, _tmpThemeId, _tmpPromptVersion, _tmpModelId, _tmpQuality, _tmpRawPhotoPathsJson, _tmpCardAIndex, _tmpCardBIndex, _tmpCardARequestId, _tmpCardBRequestId, _tmpCardAArtworkPath, _tmpCardBArtworkPath, _tmpCardAStatus, _tmpCardBStatus, _tmpCardAErrorCode, _tmpCardBErrorCode, _tmpRegenUsedA, _tmpRegenUsedB, _tmpCanvasPath, _tmpPrintPath, _tmpTimestamp, _tmpIsPrinted, _tmpIsCompleted, _tmpUploadStatus, _tmpCloudUrl))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts only rows whose isCompleted is exactly 1. The entity always writes 1 for true, so those
   * rows are all the completed ones.
   */
  public override suspend fun getCompletedSessionCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM photocard_sessions WHERE isCompleted = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns one row even when the table is empty, giving 0. The else branch also
        // gives 0 if no row comes back.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with the given uuid inside a write transaction. A uuid with no row does
   * nothing and raises no error.
   */
  public override suspend fun deleteByUuid(sessionUuid: String) {
    val _sql: String = "DELETE FROM photocard_sessions WHERE sessionUuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, sessionUuid)
        // One step runs the DELETE. No count of removed rows is returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here maps straight to text or an integer with no
     * type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
