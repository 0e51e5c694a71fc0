/*
 * Carries out each SessionDao call as SQL against sessions and session_photos, plus events for the
 * dashboard totals. Writes run through performSuspending on a writable connection inside a
 * transaction. One-shot reads use a read-only connection without a transaction, and observers are
 * Room flows that run their query again when a listed table changes. Each query prepares a
 * statement on the connection it is given, binds arguments by 1-based position, resolves columns
 * by name, maps rows into SessionEntity, SessionPhotoPathRow or SessionLocalMediaRow, and closes
 * the statement in finally. The two @Transaction default bodies of the interface run wrapped in a
 * single transaction each.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-style implementation of [SessionDao] over the sessions and session_photos tables that
 * AppDatabase_Impl creates.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SessionDao_Impl(
  __db: RoomDatabase,
) : SessionDao {
  /**
   * The database every call takes its connection from. No statement outlives a call, because each
   * one is closed in its own finally block.
   */
  private val __db: RoomDatabase = __db

  /**
   * Binds all 25 session columns. Bind index n must be the n-th name in the column list, so adding
   * a column means changing that list, every later index and the constructor order in all the
   * readers.
   */
  private val __insertAdapterOfSessionEntity: EntityInsertAdapter<SessionEntity> = object : EntityInsertAdapter<SessionEntity>() {
    // nullif(?, 0) sends NULL for id 0, so SQLite assigns the next rowid. A session carrying id 7
    // instead replaces row 7 in full under OR REPLACE.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sessions` (`id`,`sessionUuid`,`timestamp`,`totalPhotos`,`finalGridPath`,`gifPath`,`isPrinted`,`spatialPhotoPath`,`sessionStatus`,`isCompleted`,`eventId`,`eventName`,`frameName`,`paperSize`,`sourcePaperSize`,`outputLayout`,`sessionPrice`,`paymentMode`,`uploadStatus`,`cloudUrl`,`uploadRetryCount`,`lastUploadAttempt`,`thumbUrl`,`hasLocalMedia`,`localPreviewPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
      // entity.id is already a Long, so it binds with no widening. A 0 here is what the nullif
      // above turns into a new id.
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.sessionUuid)
      statement.bindLong(3, entity.timestamp)
      statement.bindLong(4, entity.totalPhotos.toLong())
      // Each nullable field is read once into a local and bound as NULL when it is null, so a
      // stored NULL reads back as Kotlin null.
      val _tmpFinalGridPath: String? = entity.finalGridPath
      if (_tmpFinalGridPath == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpFinalGridPath)
      }
      val _tmpGifPath: String? = entity.gifPath
      if (_tmpGifPath == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpGifPath)
      }
      // Booleans are stored as 1 or 0 integers; the readers turn any non-zero value back into
      // true.
      val _tmp: Int = if (entity.isPrinted) 1 else 0
      statement.bindLong(7, _tmp.toLong())
      val _tmpSpatialPhotoPath: String? = entity.spatialPhotoPath
      if (_tmpSpatialPhotoPath == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpSpatialPhotoPath)
      }
      // sessionStatus, paymentMode and uploadStatus are non-null in the entity and are always
      // bound as text. This is why the readers call getText on them without an isNull check.
      statement.bindText(9, entity.sessionStatus)
      val _tmp_1: Int = if (entity.isCompleted) 1 else 0
      statement.bindLong(10, _tmp_1.toLong())
      // eventId is null for a session with no event. The dashboard queries keep such sessions
      // through their eventId IS NULL test.
      val _tmpEventId: Long? = entity.eventId
      if (_tmpEventId == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpEventId)
      }
      val _tmpEventName: String? = entity.eventName
      if (_tmpEventName == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpEventName)
      }
      val _tmpFrameName: String? = entity.frameName
      if (_tmpFrameName == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpFrameName)
      }
      val _tmpPaperSize: String? = entity.paperSize
      if (_tmpPaperSize == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpPaperSize)
      }
      val _tmpSourcePaperSize: String? = entity.sourcePaperSize
      if (_tmpSourcePaperSize == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpSourcePaperSize)
      }
      val _tmpOutputLayout: String? = entity.outputLayout
      if (_tmpOutputLayout == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpOutputLayout)
      }
      // sessionPrice is bound as a whole Long. No scaling or rounding is applied here.
      statement.bindLong(17, entity.sessionPrice)
      statement.bindText(18, entity.paymentMode)
      statement.bindText(19, entity.uploadStatus)
      val _tmpCloudUrl: String? = entity.cloudUrl
      if (_tmpCloudUrl == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpCloudUrl)
      }
      // The retry count is written as it is on the entity. A REPLACE therefore overwrites whatever
      // count updateUploadStatus has built up in the row.
      statement.bindLong(21, entity.uploadRetryCount.toLong())
      val _tmpLastUploadAttempt: Long? = entity.lastUploadAttempt
      if (_tmpLastUploadAttempt == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmpLastUploadAttempt)
      }
      val _tmpThumbUrl: String? = entity.thumbUrl
      if (_tmpThumbUrl == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpThumbUrl)
      }
      // hasLocalMedia and localPreviewPath are the two columns that updateLocalMediaIfUnchanged
      // later compares and sets.
      val _tmp_2: Int = if (entity.hasLocalMedia) 1 else 0
      statement.bindLong(24, _tmp_2.toLong())
      val _tmpLocalPreviewPath: String? = entity.localPreviewPath
      if (_tmpLocalPreviewPath == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpLocalPreviewPath)
      }
    }
  }

  /**
   * Writes photo rows. Photo ids follow the same nullif rule, so id 0 gets a new id and a given id
   * replaces that row.
   */
  private val __insertAdapterOfSessionPhotoEntity: EntityInsertAdapter<SessionPhotoEntity> = object : EntityInsertAdapter<SessionPhotoEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `session_photos` (`id`,`sessionId`,`filePath`,`isFinalResult`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SessionPhotoEntity) {
      // sessionId is the sessions.id value, so photos for a new session need the id that
      // insertSession returns first.
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.sessionId)
      statement.bindText(3, entity.filePath)
      val _tmp: Int = if (entity.isFinalResult) 1 else 0
      statement.bindLong(4, _tmp.toLong())
    }
  }

  /**
   * Returns the rowid of the inserted row: the given id when one was set, or the newly assigned
   * one for id 0. cancelUnfinishedSession stamps this value back onto its copy.
   */
  public override suspend fun insertSession(session: SessionEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionEntity.insertAndReturnId(_connection, session)
  }

  /**
   * Every photo goes through one prepared statement in one transaction. If one insert throws, the
   * whole batch is rolled back.
   */
  public override suspend fun insertPhotos(photos: List<SessionPhotoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionPhotoEntity.insert(_connection, photos)
  }

  /**
   * The subquery finds the session by uuid, so photos are removed without a separate id lookup. An
   * unknown uuid deletes nothing.
   */
  public override suspend fun deletePhotosBySessionUuid(sessionUuid: String): Unit {
    val _sql: String = "DELETE FROM session_photos WHERE sessionId IN (SELECT id FROM sessions WHERE sessionUuid = ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is bound as text from position 1.
        _stmt.bindText(_argIndex, sessionUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A read-only connection outside a transaction. LIMIT 1 together with a single step means at
   * most one row is mapped.
   */
  public override suspend fun getSessionByUuid(sessionUuid: String): SessionEntity? {
    val _sql: String = "SELECT * FROM sessions WHERE sessionUuid = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        // All 25 indexes are resolved by name before stepping. A result that lacks any of them
        // throws before a row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfFinalGridPath: Int = getColumnIndexOrThrow(_stmt, "finalGridPath")
        val _columnIndexOfGifPath: Int = getColumnIndexOrThrow(_stmt, "gifPath")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfSpatialPhotoPath: Int = getColumnIndexOrThrow(_stmt, "spatialPhotoPath")
        val _columnIndexOfSessionStatus: Int = getColumnIndexOrThrow(_stmt, "sessionStatus")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfFrameName: Int = getColumnIndexOrThrow(_stmt, "frameName")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSourcePaperSize: Int = getColumnIndexOrThrow(_stmt, "sourcePaperSize")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _columnIndexOfThumbUrl: Int = getColumnIndexOrThrow(_stmt, "thumbUrl")
        val _columnIndexOfHasLocalMedia: Int = getColumnIndexOrThrow(_stmt, "hasLocalMedia")
        val _columnIndexOfLocalPreviewPath: Int = getColumnIndexOrThrow(_stmt, "localPreviewPath")
        val _result: SessionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTotalPhotos: Int
          // totalPhotos is stored as an integer and narrowed to Int for the entity.
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpFinalGridPath: String?
          if (_stmt.isNull(_columnIndexOfFinalGridPath)) {
            _tmpFinalGridPath = null
          } else {
            _tmpFinalGridPath = _stmt.getText(_columnIndexOfFinalGridPath)
          }
          val _tmpGifPath: String?
          if (_stmt.isNull(_columnIndexOfGifPath)) {
            _tmpGifPath = null
          } else {
            _tmpGifPath = _stmt.getText(_columnIndexOfGifPath)
          }
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          // Any non-zero isPrinted reads as true; only 0 reads as false.
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpSpatialPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfSpatialPhotoPath)) {
            _tmpSpatialPhotoPath = null
          } else {
            _tmpSpatialPhotoPath = _stmt.getText(_columnIndexOfSpatialPhotoPath)
          }
          val _tmpSessionStatus: String
          // Read with no null check, since the insert adapter always binds this column as text.
          _tmpSessionStatus = _stmt.getText(_columnIndexOfSessionStatus)
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          // isCompleted follows the same 0 and non-zero rule as the other boolean columns.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpFrameName: String?
          if (_stmt.isNull(_columnIndexOfFrameName)) {
            _tmpFrameName = null
          } else {
            _tmpFrameName = _stmt.getText(_columnIndexOfFrameName)
          }
          val _tmpPaperSize: String?
          if (_stmt.isNull(_columnIndexOfPaperSize)) {
            _tmpPaperSize = null
          } else {
            _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          }
          val _tmpSourcePaperSize: String?
          if (_stmt.isNull(_columnIndexOfSourcePaperSize)) {
            _tmpSourcePaperSize = null
          } else {
            _tmpSourcePaperSize = _stmt.getText(_columnIndexOfSourcePaperSize)
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpSessionPrice: Long
          // The price is read back as the same Long the insert adapter bound.
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          // The retry count is narrowed from Long to Int.
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          val _tmpThumbUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbUrl)) {
            _tmpThumbUrl = null
          } else {
            _tmpThumbUrl = _stmt.getText(_columnIndexOfThumbUrl)
          }
          val _tmpHasLocalMedia: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasLocalMedia).toInt()
          // hasLocalMedia is read here with the same non-zero rule.
          _tmpHasLocalMedia = _tmp_2 != 0
          val _tmpLocalPreviewPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPreviewPath)) {
            _tmpLocalPreviewPath = null
          } else {
            _tmpLocalPreviewPath = _stmt.getText(_columnIndexOfLocalPreviewPath)
          }
          // The constructor arguments are positional in SessionEntity's declared order. A
          // reordered field there must be mirrored in every reader in this class.
          _result = SessionEntity(_tmpId,_tmpSessionUuid,_tmpTimestamp,_tmpTotalPhotos,_tmpFinalGridPath,_tmpGifPath,_tmpIsPrinted,_tmpSpatialPhotoPath,_tmpSessionStatus,_tmpIsCompleted,_tmpEventId,_tmpEventName,_tmpFrameName,_tmpPaperSize,_tmpSourcePaperSize,_tmpOutputLayout,_tmpSessionPrice,_tmpPaymentMode,_tmpUploadStatus,_tmpCloudUrl,_tmpUploadRetryCount,_tmpLastUploadAttempt,_tmpThumbUrl,_tmpHasLocalMedia,_tmpLocalPreviewPath)
        } else {
          _result = null
        }
        // Returns the mapped entity, or null when the uuid matched no row.
        _result
      } finally {
        // Closing in finally releases the statement whether the mapping finished or threw.
        _stmt.close()
      }
    }
  }

  /**
   * The same mapping as getSessionByUuid, but as a flow. It runs again after any write to
   * sessions, including writes to other sessions' rows, and gives null while the uuid has no row.
   */
  public override fun observeSession(sessionUuid: String): Flow<SessionEntity?> {
    val _sql: String = "SELECT * FROM sessions WHERE sessionUuid = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The uuid is bound on every rerun of the flow, because each rerun prepares a new
        // statement.
        _stmt.bindText(_argIndex, sessionUuid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfFinalGridPath: Int = getColumnIndexOrThrow(_stmt, "finalGridPath")
        val _columnIndexOfGifPath: Int = getColumnIndexOrThrow(_stmt, "gifPath")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfSpatialPhotoPath: Int = getColumnIndexOrThrow(_stmt, "spatialPhotoPath")
        val _columnIndexOfSessionStatus: Int = getColumnIndexOrThrow(_stmt, "sessionStatus")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfFrameName: Int = getColumnIndexOrThrow(_stmt, "frameName")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSourcePaperSize: Int = getColumnIndexOrThrow(_stmt, "sourcePaperSize")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _columnIndexOfThumbUrl: Int = getColumnIndexOrThrow(_stmt, "thumbUrl")
        val _columnIndexOfHasLocalMedia: Int = getColumnIndexOrThrow(_stmt, "hasLocalMedia")
        val _columnIndexOfLocalPreviewPath: Int = getColumnIndexOrThrow(_stmt, "localPreviewPath")
        // Each emission maps at most the first matching row.
        val _result: SessionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpFinalGridPath: String?
          if (_stmt.isNull(_columnIndexOfFinalGridPath)) {
            _tmpFinalGridPath = null
          } else {
            _tmpFinalGridPath = _stmt.getText(_columnIndexOfFinalGridPath)
          }
          val _tmpGifPath: String?
          if (_stmt.isNull(_columnIndexOfGifPath)) {
            _tmpGifPath = null
          } else {
            _tmpGifPath = _stmt.getText(_columnIndexOfGifPath)
          }
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpSpatialPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfSpatialPhotoPath)) {
            _tmpSpatialPhotoPath = null
          } else {
            _tmpSpatialPhotoPath = _stmt.getText(_columnIndexOfSpatialPhotoPath)
          }
          val _tmpSessionStatus: String
          _tmpSessionStatus = _stmt.getText(_columnIndexOfSessionStatus)
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpFrameName: String?
          if (_stmt.isNull(_columnIndexOfFrameName)) {
            _tmpFrameName = null
          } else {
            _tmpFrameName = _stmt.getText(_columnIndexOfFrameName)
          }
          val _tmpPaperSize: String?
          if (_stmt.isNull(_columnIndexOfPaperSize)) {
            _tmpPaperSize = null
          } else {
            _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          }
          val _tmpSourcePaperSize: String?
          if (_stmt.isNull(_columnIndexOfSourcePaperSize)) {
            _tmpSourcePaperSize = null
          } else {
            _tmpSourcePaperSize = _stmt.getText(_columnIndexOfSourcePaperSize)
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          val _tmpThumbUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbUrl)) {
            _tmpThumbUrl = null
          } else {
            _tmpThumbUrl = _stmt.getText(_columnIndexOfThumbUrl)
          }
          val _tmpHasLocalMedia: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasLocalMedia).toInt()
          _tmpHasLocalMedia = _tmp_2 != 0
          val _tmpLocalPreviewPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPreviewPath)) {
            _tmpLocalPreviewPath = null
          } else {
            _tmpLocalPreviewPath = _stmt.getText(_columnIndexOfLocalPreviewPath)
          }
          // The constructor order is the same as in every other SessionEntity reader here.
          _result = SessionEntity(_tmpId,_tmpSessionUuid,_tmpTimestamp,_tmpTotalPhotos,_tmpFinalGridPath,_tmpGifPath,_tmpIsPrinted,_tmpSpatialPhotoPath,_tmpSessionStatus,_tmpIsCompleted,_tmpEventId,_tmpEventName,_tmpFrameName,_tmpPaperSize,_tmpSourcePaperSize,_tmpOutputLayout,_tmpSessionPrice,_tmpPaymentMode,_tmpUploadStatus,_tmpCloudUrl,_tmpUploadRetryCount,_tmpLastUploadAttempt,_tmpThumbUrl,_tmpHasLocalMedia,_tmpLocalPreviewPath)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markSessionCompleted(sessionUuid: String): Unit {
    // isCompleted and sessionStatus are set in one statement, so the two columns always change
    // together. An unknown uuid or a CANCELLED row is left unchanged.
    val _sql: String = "UPDATE sessions SET isCompleted = 1, sessionStatus = 'COMPLETED' WHERE sessionUuid = ? AND sessionStatus != 'CANCELLED'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        // A single step runs the UPDATE. The number of changed rows is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCompletedSessionCount(): Int {
    // This count has no event join, so sessions of archived events are included, unlike
    // observeTotalSessions.
    val _sql: String = "SELECT COUNT(*) FROM sessions WHERE isCompleted = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT always yields one row. The 0 branch only covers a statement that returns none.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateUploadStatus(sessionUuid: String, status: String, cloudUrl: String?, timestamp: Long): Unit {
    // uploadRetryCount is raised inside SQL from the stored value, so two calls in a row add 2
    // without any read.
    val _sql: String = "UPDATE sessions SET uploadStatus = ?, cloudUrl = ?, uploadRetryCount = uploadRetryCount + 1, lastUploadAttempt = ? WHERE sessionUuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        // Position 2 follows cloudUrl: NULL for null, text otherwise.
        if (cloudUrl == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, cloudUrl)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        // The uuid is bound last, at position 4, matching the WHERE placeholder after the three
        // SET values.
        _stmt.bindText(_argIndex, sessionUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateThumbUrl(sessionUuid: String, thumbUrl: String): Unit {
    // Only thumbUrl changes. An unknown uuid updates nothing.
    val _sql: String = "UPDATE sessions SET thumbUrl = ? WHERE sessionUuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, thumbUrl)
        _argIndex = 2
        _stmt.bindText(_argIndex, sessionUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSessionsForEventDeletion(eventId: Long): List<SessionEntity> {
    // Full rows come back in ascending id order. An event with no sessions gives an empty list.
    val _sql: String = "SELECT * FROM sessions WHERE eventId = ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // eventId is bound as a Long at position 1.
        _stmt.bindLong(_argIndex, eventId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfFinalGridPath: Int = getColumnIndexOrThrow(_stmt, "finalGridPath")
        val _columnIndexOfGifPath: Int = getColumnIndexOrThrow(_stmt, "gifPath")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfSpatialPhotoPath: Int = getColumnIndexOrThrow(_stmt, "spatialPhotoPath")
        val _columnIndexOfSessionStatus: Int = getColumnIndexOrThrow(_stmt, "sessionStatus")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfFrameName: Int = getColumnIndexOrThrow(_stmt, "frameName")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSourcePaperSize: Int = getColumnIndexOrThrow(_stmt, "sourcePaperSize")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _columnIndexOfThumbUrl: Int = getColumnIndexOrThrow(_stmt, "thumbUrl")
        val _columnIndexOfHasLocalMedia: Int = getColumnIndexOrThrow(_stmt, "hasLocalMedia")
        val _columnIndexOfLocalPreviewPath: Int = getColumnIndexOrThrow(_stmt, "localPreviewPath")
        val _result: MutableList<SessionEntity> = mutableListOf()
        // Each stepped row adds one entity. The loop ends when step returns false.
        while (_stmt.step()) {
          val _item: SessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpFinalGridPath: String?
          if (_stmt.isNull(_columnIndexOfFinalGridPath)) {
            _tmpFinalGridPath = null
          } else {
            _tmpFinalGridPath = _stmt.getText(_columnIndexOfFinalGridPath)
          }
          val _tmpGifPath: String?
          if (_stmt.isNull(_columnIndexOfGifPath)) {
            _tmpGifPath = null
          } else {
            _tmpGifPath = _stmt.getText(_columnIndexOfGifPath)
          }
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpSpatialPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfSpatialPhotoPath)) {
            _tmpSpatialPhotoPath = null
          } else {
            _tmpSpatialPhotoPath = _stmt.getText(_columnIndexOfSpatialPhotoPath)
          }
          val _tmpSessionStatus: String
          _tmpSessionStatus = _stmt.getText(_columnIndexOfSessionStatus)
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpFrameName: String?
          if (_stmt.isNull(_columnIndexOfFrameName)) {
            _tmpFrameName = null
          } else {
            _tmpFrameName = _stmt.getText(_columnIndexOfFrameName)
          }
          val _tmpPaperSize: String?
          if (_stmt.isNull(_columnIndexOfPaperSize)) {
            _tmpPaperSize = null
          } else {
            _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          }
          val _tmpSourcePaperSize: String?
          if (_stmt.isNull(_columnIndexOfSourcePaperSize)) {
            _tmpSourcePaperSize = null
          } else {
            _tmpSourcePaperSize = _stmt.getText(_columnIndexOfSourcePaperSize)
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          val _tmpThumbUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbUrl)) {
            _tmpThumbUrl = null
          } else {
            _tmpThumbUrl = _stmt.getText(_columnIndexOfThumbUrl)
          }
          val _tmpHasLocalMedia: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasLocalMedia).toInt()
          _tmpHasLocalMedia = _tmp_2 != 0
          val _tmpLocalPreviewPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPreviewPath)) {
            _tmpLocalPreviewPath = null
          } else {
            _tmpLocalPreviewPath = _stmt.getText(_columnIndexOfLocalPreviewPath)
          }
          // This list reader builds each item with the same constructor order as the single-row
          // readers.
          _item = SessionEntity(_tmpId,_tmpSessionUuid,_tmpTimestamp,_tmpTotalPhotos,_tmpFinalGridPath,_tmpGifPath,_tmpIsPrinted,_tmpSpatialPhotoPath,_tmpSessionStatus,_tmpIsCompleted,_tmpEventId,_tmpEventName,_tmpFrameName,_tmpPaperSize,_tmpSourcePaperSize,_tmpOutputLayout,_tmpSessionPrice,_tmpPaymentMode,_tmpUploadStatus,_tmpCloudUrl,_tmpUploadRetryCount,_tmpLastUploadAttempt,_tmpThumbUrl,_tmpHasLocalMedia,_tmpLocalPreviewPath)
          _result.add(_item)
        }
        // The list holds every session of the event, possibly none.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun reassignSessions(fromEventId: Long, toEventId: Long, eventName: String): Unit {
    // Every session of fromEventId moves to toEventId and takes eventName. When both ids are the
    // same, the call only renames.
    val _sql: String = "UPDATE sessions SET eventId = ?, eventName = ? WHERE eventId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The target id goes at position 1 and the source id at position 3, following the order of
        // the placeholders in the SQL.
        _stmt.bindLong(_argIndex, toEventId)
        _argIndex = 2
        _stmt.bindText(_argIndex, eventName)
        _argIndex = 3
        _stmt.bindLong(_argIndex, fromEventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flow listens only on sessions, so it does not rerun when an events row changes.
   */
  public override fun getRecentSessionsForEvent(eventId: Long, limit: Int): Flow<List<SessionEntity>> {
    val _sql: String = "SELECT * FROM sessions WHERE hasLocalMedia = 1 AND eventId = ? ORDER BY timestamp DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        _argIndex = 2
        // LIMIT is a bound parameter. In SQLite a negative limit means no limit.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfFinalGridPath: Int = getColumnIndexOrThrow(_stmt, "finalGridPath")
        val _columnIndexOfGifPath: Int = getColumnIndexOrThrow(_stmt, "gifPath")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfSpatialPhotoPath: Int = getColumnIndexOrThrow(_stmt, "spatialPhotoPath")
        val _columnIndexOfSessionStatus: Int = getColumnIndexOrThrow(_stmt, "sessionStatus")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfFrameName: Int = getColumnIndexOrThrow(_stmt, "frameName")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSourcePaperSize: Int = getColumnIndexOrThrow(_stmt, "sourcePaperSize")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _columnIndexOfThumbUrl: Int = getColumnIndexOrThrow(_stmt, "thumbUrl")
        val _columnIndexOfHasLocalMedia: Int = getColumnIndexOrThrow(_stmt, "hasLocalMedia")
        val _columnIndexOfLocalPreviewPath: Int = getColumnIndexOrThrow(_stmt, "localPreviewPath")
        val _result: MutableList<SessionEntity> = mutableListOf()
        // Rows arrive newest first by timestamp, and at most limit of them are mapped.
        while (_stmt.step()) {
          val _item: SessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpFinalGridPath: String?
          if (_stmt.isNull(_columnIndexOfFinalGridPath)) {
            _tmpFinalGridPath = null
          } else {
            _tmpFinalGridPath = _stmt.getText(_columnIndexOfFinalGridPath)
          }
          val _tmpGifPath: String?
          if (_stmt.isNull(_columnIndexOfGifPath)) {
            _tmpGifPath = null
          } else {
            _tmpGifPath = _stmt.getText(_columnIndexOfGifPath)
          }
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpSpatialPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfSpatialPhotoPath)) {
            _tmpSpatialPhotoPath = null
          } else {
            _tmpSpatialPhotoPath = _stmt.getText(_columnIndexOfSpatialPhotoPath)
          }
          val _tmpSessionStatus: String
          _tmpSessionStatus = _stmt.getText(_columnIndexOfSessionStatus)
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpFrameName: String?
          if (_stmt.isNull(_columnIndexOfFrameName)) {
            _tmpFrameName = null
          } else {
            _tmpFrameName = _stmt.getText(_columnIndexOfFrameName)
          }
          val _tmpPaperSize: String?
          if (_stmt.isNull(_columnIndexOfPaperSize)) {
            _tmpPaperSize = null
          } else {
            _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          }
          val _tmpSourcePaperSize: String?
          if (_stmt.isNull(_columnIndexOfSourcePaperSize)) {
            _tmpSourcePaperSize = null
          } else {
            _tmpSourcePaperSize = _stmt.getText(_columnIndexOfSourcePaperSize)
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          val _tmpThumbUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbUrl)) {
            _tmpThumbUrl = null
          } else {
            _tmpThumbUrl = _stmt.getText(_columnIndexOfThumbUrl)
          }
          val _tmpHasLocalMedia: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasLocalMedia).toInt()
          _tmpHasLocalMedia = _tmp_2 != 0
          val _tmpLocalPreviewPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPreviewPath)) {
            _tmpLocalPreviewPath = null
          } else {
            _tmpLocalPreviewPath = _stmt.getText(_columnIndexOfLocalPreviewPath)
          }
          // The constructor order is the same as in the other readers.
          _item = SessionEntity(_tmpId,_tmpSessionUuid,_tmpTimestamp,_tmpTotalPhotos,_tmpFinalGridPath,_tmpGifPath,_tmpIsPrinted,_tmpSpatialPhotoPath,_tmpSessionStatus,_tmpIsCompleted,_tmpEventId,_tmpEventName,_tmpFrameName,_tmpPaperSize,_tmpSourcePaperSize,_tmpOutputLayout,_tmpSessionPrice,_tmpPaymentMode,_tmpUploadStatus,_tmpCloudUrl,_tmpUploadRetryCount,_tmpLastUploadAttempt,_tmpThumbUrl,_tmpHasLocalMedia,_tmpLocalPreviewPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
  /**
   * The lower bound is inclusive: with startTimestamp 1000, a completed session stamped 1000 is
   * included. There is no upper bound.
   */
  public override fun getSessionsSince(startTimestamp: Long): Flow<List<SessionEntity>> {
    val _sql: String = "SELECT * FROM sessions WHERE timestamp >= ? AND isCompleted = 1 ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // startTimestamp is bound at position 1, the only placeholder.
        _stmt.bindLong(_argIndex, startTimestamp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfFinalGridPath: Int = getColumnIndexOrThrow(_stmt, "finalGridPath")
        val _columnIndexOfGifPath: Int = getColumnIndexOrThrow(_stmt, "gifPath")
        val _columnIndexOfIsPrinted: Int = getColumnIndexOrThrow(_stmt, "isPrinted")
        val _columnIndexOfSpatialPhotoPath: Int = getColumnIndexOrThrow(_stmt, "spatialPhotoPath")
        val _columnIndexOfSessionStatus: Int = getColumnIndexOrThrow(_stmt, "sessionStatus")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfFrameName: Int = getColumnIndexOrThrow(_stmt, "frameName")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSourcePaperSize: Int = getColumnIndexOrThrow(_stmt, "sourcePaperSize")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloudUrl")
        val _columnIndexOfUploadRetryCount: Int = getColumnIndexOrThrow(_stmt, "uploadRetryCount")
        val _columnIndexOfLastUploadAttempt: Int = getColumnIndexOrThrow(_stmt, "lastUploadAttempt")
        val _columnIndexOfThumbUrl: Int = getColumnIndexOrThrow(_stmt, "thumbUrl")
        val _columnIndexOfHasLocalMedia: Int = getColumnIndexOrThrow(_stmt, "hasLocalMedia")
        val _columnIndexOfLocalPreviewPath: Int = getColumnIndexOrThrow(_stmt, "localPreviewPath")
        val _result: MutableList<SessionEntity> = mutableListOf()
        // Each completed session in the window adds one item, newest first.
        while (_stmt.step()) {
          val _item: SessionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpFinalGridPath: String?
          if (_stmt.isNull(_columnIndexOfFinalGridPath)) {
            _tmpFinalGridPath = null
          } else {
            _tmpFinalGridPath = _stmt.getText(_columnIndexOfFinalGridPath)
          }
          val _tmpGifPath: String?
          if (_stmt.isNull(_columnIndexOfGifPath)) {
            _tmpGifPath = null
          } else {
            _tmpGifPath = _stmt.getText(_columnIndexOfGifPath)
          }
          val _tmpIsPrinted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrinted).toInt()
          _tmpIsPrinted = _tmp != 0
          val _tmpSpatialPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfSpatialPhotoPath)) {
            _tmpSpatialPhotoPath = null
          } else {
            _tmpSpatialPhotoPath = _stmt.getText(_columnIndexOfSpatialPhotoPath)
          }
          val _tmpSessionStatus: String
          _tmpSessionStatus = _stmt.getText(_columnIndexOfSessionStatus)
          val _tmpIsCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_1 != 0
          val _tmpEventId: Long?
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null
          } else {
            _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          }
          val _tmpEventName: String?
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          }
          val _tmpFrameName: String?
          if (_stmt.isNull(_columnIndexOfFrameName)) {
            _tmpFrameName = null
          } else {
            _tmpFrameName = _stmt.getText(_columnIndexOfFrameName)
          }
          val _tmpPaperSize: String?
          if (_stmt.isNull(_columnIndexOfPaperSize)) {
            _tmpPaperSize = null
          } else {
            _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          }
          val _tmpSourcePaperSize: String?
          if (_stmt.isNull(_columnIndexOfSourcePaperSize)) {
            _tmpSourcePaperSize = null
          } else {
            _tmpSourcePaperSize = _stmt.getText(_columnIndexOfSourcePaperSize)
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpSessionPrice: Long
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice)
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpCloudUrl: String?
          if (_stmt.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
          }
          val _tmpUploadRetryCount: Int
          _tmpUploadRetryCount = _stmt.getLong(_columnIndexOfUploadRetryCount).toInt()
          val _tmpLastUploadAttempt: Long?
          if (_stmt.isNull(_columnIndexOfLastUploadAttempt)) {
            _tmpLastUploadAttempt = null
          } else {
            _tmpLastUploadAttempt = _stmt.getLong(_columnIndexOfLastUploadAttempt)
          }
          val _tmpThumbUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbUrl)) {
            _tmpThumbUrl = null
          } else {
            _tmpThumbUrl = _stmt.getText(_columnIndexOfThumbUrl)
          }
          val _tmpHasLocalMedia: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasLocalMedia).toInt()
          _tmpHasLocalMedia = _tmp_2 != 0
          val _tmpLocalPreviewPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPreviewPath)) {
            _tmpLocalPreviewPath = null
          } else {
            _tmpLocalPreviewPath = _stmt.getText(_columnIndexOfLocalPreviewPath)
          }
          // The constructor order is the same as in the other readers.
          _item = SessionEntity(_tmpId,_tmpSessionUuid,_tmpTimestamp,_tmpTotalPhotos,_tmpFinalGridPath,_tmpGifPath,_tmpIsPrinted,_tmpSpatialPhotoPath,_tmpSessionStatus,_tmpIsCompleted,_tmpEventId,_tmpEventName,_tmpFrameName,_tmpPaperSize,_tmpSourcePaperSize,_tmpOutputLayout,_tmpSessionPrice,_tmpPaymentMode,_tmpUploadStatus,_tmpCloudUrl,_tmpUploadRetryCount,_tmpLastUploadAttempt,_tmpThumbUrl,_tmpHasLocalMedia,_tmpLocalPreviewPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun observeSessionsToday(startOfDay: Long): Flow<Int> {
    // The LEFT JOIN keeps sessions with no event through eventId IS NULL. A session whose eventId
    // has no events row gets a NULL isArchived and is not counted.
    val _sql: String = "SELECT COUNT(*) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.timestamp >= ? AND sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)"
    // Listens on both sessions and events, so archiving an event reruns the count.
    return createFlow(__db, false, arrayOf("sessions", "events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // startOfDay is the only bound value, and the bound is inclusive.
        _stmt.bindLong(1, startOfDay)
        // COUNT always returns one row; the else branch only covers a statement that returns none.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePhotosToday(startOfDay: Long): Flow<Int> {
    // COALESCE gives 0 when nothing matches. Sessions with 4 and 6 photos today give 10.
    val _sql: String = "SELECT COALESCE(SUM(sessions.totalPhotos), 0) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.timestamp >= ? AND sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)"
    return createFlow(__db, false, arrayOf("sessions", "events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startOfDay)
        // The sum is narrowed from Long to Int.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }


  public override fun observeTotalSessions(): Flow<Int> {
    // The same filter as observeSessionsToday, without the time bound.
    val _sql: String = "SELECT COUNT(*) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)"
    // Listens on sessions and events, like the daily observers.
    return createFlow(__db, false, arrayOf("sessions", "events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeTotalPhotos(): Flow<Int> {
    // The same filter as the total count, summing totalPhotos. COALESCE gives 0 when nothing
    // matches.
    val _sql: String = "SELECT COALESCE(SUM(sessions.totalPhotos), 0) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)"
    return createFlow(__db, false, arrayOf("sessions", "events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // The aggregate yields one row, so this branch always takes the summed value.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countSessionsWithoutLocalPath(): Int {
    // A NULL path and an empty string both count as missing. Completed sessions are the only ones
    // checked.
    val _sql: String = "SELECT COUNT(*) FROM sessions WHERE isCompleted = 1 AND (finalGridPath IS NULL OR finalGridPath = '')"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPhotoPathsForSessions(sessionIds: List<Long>): List<SessionPhotoPathRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT sessionId, filePath FROM session_photos WHERE sessionId IN (")
    val _inputSize: Int = sessionIds.size
    // One ? is appended for each id before the statement is prepared, so the SQL text changes with
    // the size of the list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY id ASC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The ids are bound in list order from position 1, one per placeholder.
        for (_item in sessionIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _result: MutableList<SessionPhotoPathRow> = mutableListOf()
        // Rows come ordered by photo id, so each session's photos keep their insertion order but
        // are interleaved across sessions.
        while (_stmt.step()) {
          val _item: SessionPhotoPathRow
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          // Each row maps into a SessionPhotoPathRow of session id and path.
          _item = SessionPhotoPathRow(_tmpSessionId,_tmpFilePath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllLocalMediaRows(): List<SessionLocalMediaRow> {
    // Reads only the seven local-media columns of every session, with no filter.
    val _sql: String = "SELECT id, sessionUuid, finalGridPath, gifPath, spatialPhotoPath, hasLocalMedia, localPreviewPath FROM sessions"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfFinalGridPath: Int = getColumnIndexOrThrow(_stmt, "finalGridPath")
        val _columnIndexOfGifPath: Int = getColumnIndexOrThrow(_stmt, "gifPath")
        val _columnIndexOfSpatialPhotoPath: Int = getColumnIndexOrThrow(_stmt, "spatialPhotoPath")
        val _columnIndexOfHasLocalMedia: Int = getColumnIndexOrThrow(_stmt, "hasLocalMedia")
        val _columnIndexOfLocalPreviewPath: Int = getColumnIndexOrThrow(_stmt, "localPreviewPath")
        val _result: MutableList<SessionLocalMediaRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: SessionLocalMediaRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpFinalGridPath: String?
          if (_stmt.isNull(_columnIndexOfFinalGridPath)) {
            _tmpFinalGridPath = null
          } else {
            _tmpFinalGridPath = _stmt.getText(_columnIndexOfFinalGridPath)
          }
          val _tmpGifPath: String?
          if (_stmt.isNull(_columnIndexOfGifPath)) {
            _tmpGifPath = null
          } else {
            _tmpGifPath = _stmt.getText(_columnIndexOfGifPath)
          }
          val _tmpSpatialPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfSpatialPhotoPath)) {
            _tmpSpatialPhotoPath = null
          } else {
            _tmpSpatialPhotoPath = _stmt.getText(_columnIndexOfSpatialPhotoPath)
          }
          val _tmpHasLocalMedia: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasLocalMedia).toInt()
          // A non-zero hasLocalMedia reads as true.
          _tmpHasLocalMedia = _tmp != 0
          val _tmpLocalPreviewPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPreviewPath)) {
            _tmpLocalPreviewPath = null
          } else {
            _tmpLocalPreviewPath = _stmt.getText(_columnIndexOfLocalPreviewPath)
          }
          // The arguments follow SessionLocalMediaRow's declared order.
          _item = SessionLocalMediaRow(_tmpId,_tmpSessionUuid,_tmpFinalGridPath,_tmpGifPath,_tmpSpatialPhotoPath,_tmpHasLocalMedia,_tmpLocalPreviewPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLocalMediaRows(sessionUuids: List<String>): List<SessionLocalMediaRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id, sessionUuid, finalGridPath, gifPath, spatialPhotoPath, hasLocalMedia, localPreviewPath FROM sessions WHERE sessionUuid IN (")
    val _inputSize: Int = sessionUuids.size
    // One placeholder is added per uuid. A uuid repeated in the list still matches its row only
    // once.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in sessionUuids) {
          // The uuids are bound as text in list order.
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfFinalGridPath: Int = getColumnIndexOrThrow(_stmt, "finalGridPath")
        val _columnIndexOfGifPath: Int = getColumnIndexOrThrow(_stmt, "gifPath")
        val _columnIndexOfSpatialPhotoPath: Int = getColumnIndexOrThrow(_stmt, "spatialPhotoPath")
        val _columnIndexOfHasLocalMedia: Int = getColumnIndexOrThrow(_stmt, "hasLocalMedia")
        val _columnIndexOfLocalPreviewPath: Int = getColumnIndexOrThrow(_stmt, "localPreviewPath")
        val _result: MutableList<SessionLocalMediaRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: SessionLocalMediaRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpFinalGridPath: String?
          if (_stmt.isNull(_columnIndexOfFinalGridPath)) {
            _tmpFinalGridPath = null
          } else {
            _tmpFinalGridPath = _stmt.getText(_columnIndexOfFinalGridPath)
          }
          val _tmpGifPath: String?
          if (_stmt.isNull(_columnIndexOfGifPath)) {
            _tmpGifPath = null
          } else {
            _tmpGifPath = _stmt.getText(_columnIndexOfGifPath)
          }
          val _tmpSpatialPhotoPath: String?
          if (_stmt.isNull(_columnIndexOfSpatialPhotoPath)) {
            _tmpSpatialPhotoPath = null
          } else {
            _tmpSpatialPhotoPath = _stmt.getText(_columnIndexOfSpatialPhotoPath)
          }
          val _tmpHasLocalMedia: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasLocalMedia).toInt()
          _tmpHasLocalMedia = _tmp != 0
          val _tmpLocalPreviewPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPreviewPath)) {
            _tmpLocalPreviewPath = null
          } else {
            _tmpLocalPreviewPath = _stmt.getText(_columnIndexOfLocalPreviewPath)
          }
          // Uuids with no session produce no row, so the result can be shorter than the input.
          _item = SessionLocalMediaRow(_tmpId,_tmpSessionUuid,_tmpFinalGridPath,_tmpGifPath,_tmpSpatialPhotoPath,_tmpHasLocalMedia,_tmpLocalPreviewPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEventIdsForSessions(sessionIds: List<Long>): List<Long> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT DISTINCT eventId FROM sessions WHERE id IN (")
    val _inputSize: Int = sessionIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // NULL event ids are dropped in SQL. DISTINCT returns each event id once, in no set order.
    _stringBuilder.append(") AND eventId IS NOT NULL")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in sessionIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // The single result column is read by index 0.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCompletedSessionCountByEvent(eventId: Long): Int {
    // Counts only completed sessions of the event that still have local media.
    val _sql: String = "SELECT COUNT(*) FROM sessions WHERE eventId = ? AND isCompleted = 1 AND hasLocalMedia = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // eventId is bound at position 1.
        _stmt.bindLong(_argIndex, eventId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTotalPhotosByEvent(eventId: Long): Int {
    // The same filter as the count above. COALESCE gives 0 for an event with no matching session.
    val _sql: String = "SELECT COALESCE(SUM(totalPhotos), 0) FROM sessions WHERE eventId = ? AND isCompleted = 1 AND hasLocalMedia = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateLocalMediaIfUnchanged(id: Long, hasLocalMedia: Boolean, localPreviewPath: String?, readHasLocalMedia: Boolean, readLocalPreviewPath: String?): Int {
    // This is a compare-and-set. IS matches NULL to NULL, so a read path of null matches a NULL
    // column. If another write had set the path to a value since the read, no row matches.
    val _sql: String = "UPDATE sessions SET hasLocalMedia = ?, localPreviewPath = ? WHERE id = ? AND hasLocalMedia = ? AND localPreviewPath IS ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The new hasLocalMedia is bound at position 1 as 1 or 0.
        val _tmp: Int = if (hasLocalMedia) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // The new preview path goes at position 2, with NULL clearing it.
        if (localPreviewPath == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, localPreviewPath)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _argIndex = 4
        // The read hasLocalMedia at position 4 is compared with =, as 1 or 0.
        val _tmp_1: Int = if (readHasLocalMedia) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        _argIndex = 5
        // The read path at position 5 feeds the IS comparison, so a null needs bindNull here.
        if (readLocalPreviewPath == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, readLocalPreviewPath)
        }
        _stmt.step()
        // Asks SQLite how many rows the last statement changed. With id as the primary key this is
        // 1 or 0.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun applyLocalMediaChanges(changes: List<LocalMediaChange>): List<Long> = performInTransactionSuspending(__db) {
    // Runs the interface's default body in one transaction, so all the conditional updates commit
    // together.
    super@SessionDao_Impl.applyLocalMediaChanges(changes)
  }

  public override suspend fun cancelUnfinishedSession(session: SessionEntity): SessionEntity = performInTransactionSuspending(__db) {
    // The lookup and the REPLACE insert share one transaction, so no write lands between the
    // status check and the overwrite.
    super@SessionDao_Impl.cancelUnfinishedSession(session)
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps straight to a Long, Int, Boolean or
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
