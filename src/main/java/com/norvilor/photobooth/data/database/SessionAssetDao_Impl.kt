/*
 * Persists upload-tracking rows of the session_assets table through Room, writing each
 * SessionAssetEntity as 23 bound columns and mapping query rows back into entities. Writes run via
 * performSuspending on a writable connection inside a transaction, one-shot reads run on a
 * read-only connection, and the observe methods use createFlow, which re-runs the query whenever a
 * listed table changes. Most updates are guarded state changes on uploadStatus: a row moves only
 * if its current status still matches, and for claimed rows its attemptId too; the returned
 * changed-row count tells the caller whether the move happened. One path a row can take is insert,
 * markGenerated to PENDING, tryClaimInternal to UPLOADING with a lease, then a markClaimed method,
 * while reclaimExpiredLeases and the rearm and restore methods return rows to a claimable state.
 * The three transactional overrides wrap SessionAssetDao's own method bodies in a single
 * transaction.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements every SessionAssetDao query against __db. Apart from the insert adapter it keeps no
 * fields, so each call prepares its own statement on a connection that Room lends for that block.
 * Write methods pass isReadOnly = false and inTransaction = true to performSuspending. Reads pass
 * true and false, so they run on a read-only connection outside any transaction.
 */
@Suppress("UNCHECKED_CAST")
public class SessionAssetDao_Impl(
  private val __db: RoomDatabase,
) : SessionAssetDao {
  /**
   * Reused for every insert: it prepares the statement text from createQuery on the connection it
   * is given and fills it through bind, once per entity.
   */
  private val insertAdapter: EntityInsertAdapter<SessionAssetEntity> = object :
      EntityInsertAdapter<SessionAssetEntity>() {
    // nullif(?, 0) turns an assetId of 0 into NULL, so SQLite assigns the next row id; any other
    // assetId is written as given. With OR ABORT, a row that breaks a table constraint makes the
    // statement throw and undoes that statement's change. The exception then rolls back the
    // transaction that performSuspending opened around the call.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `session_assets` (`assetId`,`sessionUuid`,`mode`,`type`,`ordinal`,`localPath`,`contentType`,`byteSize`,`sha256`,`md5`,`putCompleted`,`r2Key`,`publicUrl`,`uploadStatus`,`uploadProgress`,`retryCount`,`attemptId`,`claimedAt`,`leaseUntil`,`isRequired`,`errorMessage`,`createdAt`,`uploadedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter numbers 1 to 23 follow the column list in createQuery one to one. Adding or moving
    // a column means renumbering every later bind here and keeping the query's column list in
    // step. Nullable properties become SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: SessionAssetEntity) {
      statement.bindLong(1, entity.assetId)
      statement.bindText(2, entity.sessionUuid)
      statement.bindText(3, entity.mode)
      statement.bindText(4, entity.type)
      statement.bindLong(5, entity.ordinal.toLong())
      statement.bindText(6, entity.localPath)
      statement.bindText(7, entity.contentType)
      statement.bindLong(8, entity.byteSize)
      // sha256 and md5 stay NULL until a fingerprint is known. getUnrenderedRawPromises and
      // markGenerated test for exactly that NULL, so binding any text instead would hide a
      // placeholder row from them.
      val _tmpSha256: String? = entity.sha256
      if (_tmpSha256 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpSha256)
      }
      val _tmpMd5: String? = entity.md5
      if (_tmpMd5 == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpMd5)
      }
      // Booleans are stored as 1 for true and 0 for false. Every reader below maps them back with
      // != 0, so only 0 reads as false. SQL filters such as putCompleted = 0 in
      // getUnrenderedRawPromises depend on this encoding.
      val _tmp: Int = if (entity.putCompleted) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      val _tmpR2Key: String? = entity.r2Key
      if (_tmpR2Key == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpR2Key)
      }
      val _tmpPublicUrl: String? = entity.publicUrl
      if (_tmpPublicUrl == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpPublicUrl)
      }
      statement.bindText(14, entity.uploadStatus)
      statement.bindLong(15, entity.uploadProgress.toLong())
      statement.bindLong(16, entity.retryCount.toLong())
      val _tmpAttemptId: String? = entity.attemptId
      if (_tmpAttemptId == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpAttemptId)
      }
      val _tmpClaimedAt: Long? = entity.claimedAt
      if (_tmpClaimedAt == null) {
        statement.bindNull(18)
      } else {
        statement.bindLong(18, _tmpClaimedAt)
      }
      val _tmpLeaseUntil: Long? = entity.leaseUntil
      if (_tmpLeaseUntil == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpLeaseUntil)
      }
      // isRequired uses the same 1/0 encoding. The isRequired = 1 and isRequired = 0 filters in
      // the count, claim and skip queries compare against it.
      val _tmp_1: Int = if (entity.isRequired) 1 else 0
      statement.bindLong(20, _tmp_1.toLong())
      val _tmpErrorMessage: String? = entity.errorMessage
      if (_tmpErrorMessage == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpErrorMessage)
      }
      // createdAt is always bound as a number. The time-window queries (autoSkipStaleAssets,
      // observeActiveAssets, cancelAllAssetsInWindow, sessionsWithRecoverableAssets) compare it
      // with the caller's timestamps, so it must use the same clock and unit as those arguments.
      statement.bindLong(22, entity.createdAt)
      val _tmpUploadedAt: Long? = entity.uploadedAt
      if (_tmpUploadedAt == null) {
        statement.bindNull(23)
      } else {
        statement.bindLong(23, _tmpUploadedAt)
      }
    }
  }

  /**
   * Runs one INSERT inside a write transaction and returns the row id of the new row. When
   * asset.assetId was 0, that is the id SQLite just assigned.
   */
  public override suspend fun insert(asset: SessionAssetEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, asset)
  }

  /**
   * All entities are inserted within one transaction. If any row throws under OR ABORT, the
   * exception rolls back the rows this call already wrote. An empty list writes nothing.
   */
  public override suspend fun insertAll(assets: List<SessionAssetEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    insertAdapter.insert(_connection, assets)
  }

  /**
   * Finishes a row as UPLOADED without checking attemptId, unlike markClaimedUploaded. The WHERE
   * clause leaves SKIPPED and MISSING rows as they are; any other status, PENDING included, is
   * overwritten. uploadProgress is forced to 100 and errorMessage is cleared, while attemptId,
   * claimedAt and leaseUntil are not touched. Because it returns Unit, the caller learns nothing
   * about whether a row matched.
   */
  public override suspend fun markUploaded(
    assetId: Long,
    publicUrl: String?,
    r2Key: String?,
    uploadedAt: Long,
  ): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'UPLOADED', publicUrl = ?, r2Key = ?, uploadProgress = 100, errorMessage = NULL, uploadedAt = ? WHERE assetId = ? AND uploadStatus NOT IN ('SKIPPED','MISSING')"
    // Parameters follow the order of the placeholders: publicUrl, r2Key and uploadedAt in SET,
    // then assetId in WHERE. A null publicUrl or r2Key is written as NULL and replaces whatever
    // the row held.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (publicUrl == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, publicUrl)
      }
      _argIndex = 2
      if (r2Key == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, r2Key)
      }
      _argIndex = 3
      _stmt.bindLong(_argIndex, uploadedAt)
      _argIndex = 4
      _stmt.bindLong(_argIndex, assetId)
      _stmt.step()
    }
  }

  /**
   * Sets SKIPPED with no status condition, so an UPLOADED or UPLOADING row changes too. leaseUntil
   * and attemptId stay on the row. Later markClaimed calls for that attempt then match nothing,
   * because they require UPLOADING.
   */
  public override suspend fun markSkipped(assetId: Long): Unit = performSuspending(__db, false, true) {
      _connection: SQLiteConnection ->
    val _sql: String = "UPDATE session_assets SET uploadStatus = 'SKIPPED' WHERE assetId = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, assetId)
      _stmt.step()
    }
  }

  /**
   * Adds one to retryCount on each call (2 becomes 3) and stores the error text or NULL. The
   * status guard leaves SKIPPED and MISSING rows alone, so their retryCount does not grow. Every
   * other status, UPLOADED included, becomes FAILED. No attemptId is checked.
   */
  public override suspend fun markFailed(assetId: Long, error: String?): Unit = performSuspending(__db,
      false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'FAILED', retryCount = retryCount + 1, errorMessage = ? WHERE assetId = ? AND uploadStatus NOT IN ('SKIPPED','MISSING')"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _stmt.step()
    }
  }

  /**
   * Marks the row MISSING whatever its current status and replaces errorMessage. retryCount,
   * attemptId and the lease columns keep their values.
   */
  public override suspend fun markMissing(assetId: Long, error: String?): Unit = performSuspending(__db,
      false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'MISSING', errorMessage = ? WHERE assetId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _stmt.step()
    }
  }

  /**
   * Moves only FAILED rows of the session back to PENDING and returns how many moved. For example,
   * a session holding two FAILED rows and one BLOCKED row returns 2. retryCount, attemptId and
   * errorMessage keep their values.
   */
  public override suspend fun rearmFailed(sessionUuid: String): Int = performSuspending(__db, false,
      true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'PENDING' WHERE sessionUuid = ? AND uploadStatus = 'FAILED'"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      _stmt.step()
      // Reads the change count of the statement just stepped on this same connection. It must run
      // before any other write on that connection, or it would report that other statement
      // instead.
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Writes the progress value as given, with no range check and no status or attempt condition, so
   * it updates the row in whatever state the row is in.
   */
  public override suspend fun updateProgress(assetId: Long, progress: Int): Unit =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "UPDATE session_assets SET uploadProgress = ? WHERE assetId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, progress.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _stmt.step()
    }
  }

  /**
   * Finds a row by its session, type and ordinal, or returns null when none exists. No ORDER BY is
   * given, so if more than one row shares those three values, the row returned is whichever one
   * SQLite reaches first.
   */
  public override suspend fun getByIdentity(
    sessionUuid: String,
    type: String,
    ordinal: Int,
  ): SessionAssetEntity? {
    val _sql: String =
        "SELECT * FROM session_assets WHERE sessionUuid = ? AND type = ? AND ordinal = ? LIMIT 1"
    // Runs read-only and outside a transaction. The row seen is the committed state at the moment
    // of the query, and another caller's write can change it right afterwards.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _argIndex = 3
        _stmt.bindLong(_argIndex, ordinal.toLong())
        // Column positions are looked up by name because SELECT * returns columns in table order.
        // getColumnIndexOrThrow fails at once if the table lacks one of the entity's columns,
        // instead of reading a wrong column.
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: SessionAssetEntity?
        if (_stmt.step()) {
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          // Non-null entity fields are read with getText or getLong without an isNull test, so
          // these columns are expected never to hold NULL in the table.
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          // SQLite stores integers as 64-bit values. ordinal, uploadProgress and retryCount are
          // narrowed to Int with toInt, which keeps only the low 32 bits of a larger value.
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _result =
              SessionAssetEntity(assetId = _tmpAssetId,
                  sessionUuid = _tmpSessionUuid,
                  mode = _tmpMode,
                  type = _tmpType,
                  ordinal = _tmpOrdinal,
                  localPath = _tmpLocalPath,
                  contentType = _tmpContentType,
                  byteSize = _tmpByteSize,
                  sha256 = _tmpSha256,
                  md5 = _tmpMd5,
                  putCompleted = _tmpPutCompleted,
                  r2Key = _tmpR2Key,
                  publicUrl = _tmpPublicUrl,
                  uploadStatus = _tmpUploadStatus,
                  uploadProgress = _tmpUploadProgress,
                  retryCount = _tmpRetryCount,
                  attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt,
                  leaseUntil = _tmpLeaseUntil,
                  isRequired = _tmpIsRequired,
                  errorMessage = _tmpErrorMessage,
                  createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or the
        // mapping throws. The .use blocks in the other methods give the same guarantee.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row for this path with the highest assetId, so when the same file was recorded
   * more than once the latest-inserted id wins. countByPath tells how many rows share the path.
   */
  public override suspend fun getByPath(sessionUuid: String, localPath: String): SessionAssetEntity?
      {
    val _sql: String =
        "SELECT * FROM session_assets WHERE sessionUuid = ? AND localPath = ? ORDER BY assetId DESC LIMIT 1"
    // Read-only and outside a transaction, like the other one-shot lookups here. The result
    // reflects committed rows at the time of the query.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: SessionAssetEntity?
        if (_stmt.step()) {
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _result =
              SessionAssetEntity(assetId = _tmpAssetId,
                  sessionUuid = _tmpSessionUuid,
                  mode = _tmpMode,
                  type = _tmpType,
                  ordinal = _tmpOrdinal,
                  localPath = _tmpLocalPath,
                  contentType = _tmpContentType,
                  byteSize = _tmpByteSize,
                  sha256 = _tmpSha256,
                  md5 = _tmpMd5,
                  putCompleted = _tmpPutCompleted,
                  r2Key = _tmpR2Key,
                  publicUrl = _tmpPublicUrl,
                  uploadStatus = _tmpUploadStatus,
                  uploadProgress = _tmpUploadProgress,
                  retryCount = _tmpRetryCount,
                  attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt,
                  leaseUntil = _tmpLeaseUntil,
                  isRequired = _tmpIsRequired,
                  errorMessage = _tmpErrorMessage,
                  createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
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
   * Returns every row of the session in ascending assetId order, whatever its status. An unknown
   * session gives an empty list.
   */
  public override suspend fun getBySession(sessionUuid: String): List<SessionAssetEntity> {
    val _sql: String = "SELECT * FROM session_assets WHERE sessionUuid = ? ORDER BY assetId ASC"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: MutableList<SessionAssetEntity> = mutableListOf()
        // Each step yields one row, mapped into a new entity. The loop ends when step returns
        // false, so a query with no matching rows returns an empty list, never null.
        while (_stmt.step()) {
          val _item: SessionAssetEntity
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _item =
              SessionAssetEntity(assetId = _tmpAssetId, sessionUuid = _tmpSessionUuid, mode =
                  _tmpMode, type = _tmpType, ordinal = _tmpOrdinal, localPath = _tmpLocalPath,
                  contentType = _tmpContentType, byteSize = _tmpByteSize, sha256 = _tmpSha256, md5 =
                  _tmpMd5, putCompleted = _tmpPutCompleted, r2Key = _tmpR2Key, publicUrl =
                  _tmpPublicUrl, uploadStatus = _tmpUploadStatus, uploadProgress =
                  _tmpUploadProgress, retryCount = _tmpRetryCount, attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt, leaseUntil = _tmpLeaseUntil, isRequired =
                  _tmpIsRequired, errorMessage = _tmpErrorMessage, createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills in size and hashes only for a MISSING row whose byteSize is still 0, returning 1 if it
   * did and 0 otherwise; uploadStatus stays MISSING. Once byteSize is non-zero the row no longer
   * passes this guard, so a repeat call changes nothing. The row also stops matching the
   * placeholder filter of getUnrenderedRawPromises and markGenerated, which require byteSize = 0
   * and NULL hashes.
   */
  public override suspend fun adoptMissingFingerprint(
    id: Long,
    size: Long,
    sha: String?,
    md5: String?,
  ): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "\n        UPDATE session_assets SET byteSize = ?, sha256 = ?, md5 = ?\n        WHERE assetId = ? AND byteSize = 0 AND uploadStatus = 'MISSING'\n    "
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Parameters are bound as size, sha, md5, then id for the WHERE clause. A null sha or md5
      // keeps that column NULL.
      _stmt.bindLong(_argIndex, size)
      _argIndex = 2
      if (sha == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, sha)
      }
      _argIndex = 3
      if (md5 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, md5)
      }
      _argIndex = 4
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Removes every row of the session in a write transaction, and observers of session_assets
   * re-run afterwards. Nothing is returned, so deleting from a session with no rows goes
   * unreported.
   */
  public override suspend fun deleteBySession(sessionUuid: String): Unit = performSuspending(__db,
      false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM session_assets WHERE sessionUuid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      _stmt.step()
    }
  }

  /**
   * COUNT(*) always yields exactly one row, so the result is 0 when nothing matches. Together with
   * getByPath, it shows whether a path was stored more than once in the session.
   */
  public override suspend fun countByPath(sessionUuid: String, localPath: String): Int =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT COUNT(*) FROM session_assets WHERE sessionUuid = ? AND localPath = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  /**
   * Skips only optional rows (isRequired = 0) in an open state that were created strictly before
   * the timestamp. GENERATING is not in the list, so those rows keep their status, and required
   * rows are never touched. Example: with beforeTimestamp 1000, a FAILED row created at 999
   * becomes SKIPPED, while one created at 1000 stays. Returns the number skipped.
   */
  public override suspend fun autoSkipStaleAssets(beforeTimestamp: Long): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'SKIPPED' WHERE isRequired = 0 AND uploadStatus IN ('PENDING','UPLOADING','FAILED','BLOCKED','MISSING') AND createdAt < ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, beforeTimestamp)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Lists each distinct non-empty localPath across all sessions and statuses. Placeholder rows
   * that carry an empty path are left out. No ORDER BY is given, so the order is not fixed.
   */
  public override suspend fun allLocalPaths(): List<String> = performSuspending(__db, true, false) {
      _connection: SQLiteConnection ->
    val _sql: String = "SELECT DISTINCT localPath FROM session_assets WHERE localPath != ''"
    _connection.prepare(_sql).use { _stmt ->
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Emits every asset, in any status, of each session that is still active, ordered newest
   * createdAt first and by assetId among equal times. A session is active if one of its rows
   * created at or after sinceTimestamp is GENERATING, PENDING, UPLOADING, FAILED, BLOCKED or
   * MISSING. A session whose upload_session_contracts row passes the contract test also counts as
   * active.
   */
  public override fun observeActiveAssets(sinceTimestamp: Long): Flow<List<SessionAssetEntity>> {
    // The contract branch keeps sessions with contractVersion >= 2, cloud upload on and no abort,
    // whose remote status is not READY or whose inventory is incomplete. COALESCE makes a NULL
    // remoteCoreStatus count as not READY; without it the comparison would be NULL and drop the
    // session. The inventory needs exactly 1 + expectedRawCount + livePhotoEnabled +
    // slideshowEnabled rows of type LAYOUT, RAW, LIVE_PHOTO or SLIDESHOW. With expectedRawCount 4,
    // live photo on and slideshow off, that is 6, so a READY session with 5 such rows stays
    // listed. UNION drops repeated ids.
    val _sql: String =
        "\n        SELECT * FROM session_assets\n        WHERE sessionUuid IN (\n            SELECT DISTINCT sessionUuid\n            FROM session_assets\n            WHERE uploadStatus IN ('GENERATING','PENDING','UPLOADING','FAILED','BLOCKED','MISSING')\n              AND createdAt >= ?\n            UNION\n            SELECT sessionUuid\n            FROM upload_session_contracts\n            WHERE contractVersion >= 2\n              AND cloudUploadEnabled = 1\n              AND abortedAt IS NULL\n              AND (COALESCE(remoteCoreStatus, '') != 'READY'\n                   OR (SELECT COUNT(*) FROM session_assets inventory\n                       WHERE inventory.sessionUuid = upload_session_contracts.sessionUuid\n                         AND inventory.type IN ('LAYOUT','RAW','LIVE_PHOTO','SLIDESHOW'))\n                      != 1 + expectedRawCount + livePhotoEnabled + slideshowEnabled)\n              AND createdAt >= ?\n        )\n        ORDER BY createdAt DESC, assetId ASC\n    "
    // Both tables are registered, so a change to a contract row, and not only to an asset row,
    // re-runs the query and emits a new list. inTransaction is false, so each run reads outside a
    // transaction.
    return createFlow(__db, false, arrayOf("session_assets", "upload_session_contracts")) {
        _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same sinceTimestamp is bound twice, once for each createdAt >= ? in the two UNION
        // branches.
        _stmt.bindLong(_argIndex, sinceTimestamp)
        _argIndex = 2
        _stmt.bindLong(_argIndex, sinceTimestamp)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: MutableList<SessionAssetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SessionAssetEntity
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _item =
              SessionAssetEntity(assetId = _tmpAssetId,
                  sessionUuid = _tmpSessionUuid,
                  mode = _tmpMode,
                  type = _tmpType,
                  ordinal = _tmpOrdinal,
                  localPath = _tmpLocalPath,
                  contentType = _tmpContentType,
                  byteSize = _tmpByteSize,
                  sha256 = _tmpSha256,
                  md5 = _tmpMd5,
                  putCompleted = _tmpPutCompleted,
                  r2Key = _tmpR2Key,
                  publicUrl = _tmpPublicUrl,
                  uploadStatus = _tmpUploadStatus,
                  uploadProgress = _tmpUploadProgress,
                  retryCount = _tmpRetryCount,
                  attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt,
                  leaseUntil = _tmpLeaseUntil,
                  isRequired = _tmpIsRequired,
                  errorMessage = _tmpErrorMessage,
                  createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the same rows, in the same order, as getBySession, but as a Flow. It re-queries
   * whenever any row of session_assets changes, not only rows of this session.
   */
  public override fun observeBySession(sessionUuid: String): Flow<List<SessionAssetEntity>> {
    val _sql: String = "SELECT * FROM session_assets WHERE sessionUuid = ? ORDER BY assetId ASC"
    return createFlow(__db, false, arrayOf("session_assets")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: MutableList<SessionAssetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SessionAssetEntity
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _item =
              SessionAssetEntity(assetId = _tmpAssetId,
                  sessionUuid = _tmpSessionUuid,
                  mode = _tmpMode,
                  type = _tmpType,
                  ordinal = _tmpOrdinal,
                  localPath = _tmpLocalPath,
                  contentType = _tmpContentType,
                  byteSize = _tmpByteSize,
                  sha256 = _tmpSha256,
                  md5 = _tmpMd5,
                  putCompleted = _tmpPutCompleted,
                  r2Key = _tmpR2Key,
                  publicUrl = _tmpPublicUrl,
                  uploadStatus = _tmpUploadStatus,
                  uploadProgress = _tmpUploadProgress,
                  retryCount = _tmpRetryCount,
                  attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt,
                  leaseUntil = _tmpLeaseUntil,
                  isRequired = _tmpIsRequired,
                  errorMessage = _tmpErrorMessage,
                  createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Live count of required rows that are not yet UPLOADED. Required rows that are SKIPPED, MISSING
   * or BLOCKED still count, so the value reaches 0 only once every required row is UPLOADED. A
   * session without required rows gives 0. requiredRemaining runs the same query once.
   */
  public override fun observeRequiredRemaining(sessionUuid: String): Flow<Int> {
    val _sql: String =
        "SELECT COUNT(*) FROM session_assets WHERE sessionUuid = ? AND isRequired = 1 AND uploadStatus != 'UPLOADED'"
    return createFlow(__db, false, arrayOf("session_assets")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        val _result: Int
        // COUNT always returns a row, so every re-run emits a number, including 0.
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

  /**
   * Builds one history row per session and mode for PAS_PHOTO, PHOTOGRAPHER and PHOTOCARD assets,
   * newest start first, capped at limit rows. startedAt is the earliest createdAt, assetCount
   * counts all rows of that mode, and uploadedCount counts the UPLOADED ones. Rows of other modes
   * in the same session are not counted. They can still supply heroPath and cloudUrl, whose
   * subqueries filter only on sessionUuid.
   */
  public override fun observeStudioSessions(limit: Int): Flow<List<StudioHistoryRow>> {
    // heroPath takes the localPath of the session's best-ranked asset: PRINT_SHEET first, then
    // COMPOSITE, LAYOUT, PAS_PHOTO_RESULT, ORIGINAL, then any other type, with the lower ordinal
    // breaking ties. Example: ORIGINAL rows at ordinals 0 and 1 plus a LAYOUT at ordinal 2 give
    // the LAYOUT path. cloudUrl takes any non-null publicUrl of the session. With no ORDER BY
    // there, SQLite decides which one is used.
    val _sql: String =
        ("\n"
            + "        SELECT a.sessionUuid AS sessionUuid,\n"
            + "               a.mode AS mode,\n"
            + "               MIN(a.createdAt) AS startedAt,\n"
            + "               COUNT(*) AS assetCount,\n"
            + "               SUM(CASE WHEN a.uploadStatus = 'UPLOADED' THEN 1 ELSE 0 END) AS uploadedCount,\n"
            + "               (\n"
            + "                   SELECT h.localPath FROM session_assets h\n"
            + "                   WHERE h.sessionUuid = a.sessionUuid\n"
            + "                   ORDER BY CASE h.type\n"
            + "                       WHEN 'PRINT_SHEET' THEN 0\n"
            + "                       WHEN 'COMPOSITE' THEN 1\n"
            + "                       WHEN 'LAYOUT' THEN 2\n"
            + "                       WHEN 'PAS_PHOTO_RESULT' THEN 3\n"
            + "                       WHEN 'ORIGINAL' THEN 4\n"
            + "                       ELSE 5 END, h.ordinal\n"
            + "                   LIMIT 1\n"
            + "               ) AS heroPath,\n"
            + "               (\n"
            + "                   SELECT u.publicUrl FROM session_assets u\n"
            + "                   WHERE u.sessionUuid = a.sessionUuid AND u.publicUrl IS NOT NULL\n"
            + "                   LIMIT 1\n"
            + "               ) AS cloudUrl\n"
            + "        FROM session_assets a\n"
            + "        WHERE a.mode IN ('PAS_PHOTO', 'PHOTOGRAPHER', 'PHOTOCARD')\n"
            + "        GROUP BY a.sessionUuid, a.mode\n"
            + "        ORDER BY startedAt DESC\n"
            + "        LIMIT ?\n"
            + "        ")
    // Only session_assets is watched, because it is the only table this query reads.
    return createFlow(__db, false, arrayOf("session_assets")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit is bound as an integer. SQLite treats a negative LIMIT as no limit.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<StudioHistoryRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: StudioHistoryRow
          val _tmpSessionUuid: String
          // Columns are read by position 0 to 6 in the order of the SELECT list, so reordering
          // that list means changing these indexes too.
          _tmpSessionUuid = _stmt.getText(0)
          val _tmpMode: String
          _tmpMode = _stmt.getText(1)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(2)
          val _tmpAssetCount: Int
          _tmpAssetCount = _stmt.getLong(3).toInt()
          val _tmpUploadedCount: Int
          _tmpUploadedCount = _stmt.getLong(4).toInt()
          val _tmpHeroPath: String?
          if (_stmt.isNull(5)) {
            _tmpHeroPath = null
          } else {
            _tmpHeroPath = _stmt.getText(5)
          }
          val _tmpCloudUrl: String?
          if (_stmt.isNull(6)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = _stmt.getText(6)
          }
          _item =
              StudioHistoryRow(sessionUuid = _tmpSessionUuid, mode = _tmpMode,
                  startedAt = _tmpStartedAt, assetCount = _tmpAssetCount,
                  uploadedCount = _tmpUploadedCount, heroPath = _tmpHeroPath, cloudUrl =
                  _tmpCloudUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the session's UPLOADED rows with no ORDER BY, so their order is not fixed.
   */
  public override suspend fun getUploadedBySession(sessionUuid: String): List<SessionAssetEntity> =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT * FROM session_assets WHERE sessionUuid = ? AND uploadStatus = 'UPLOADED'"
    // prepare(...).use closes the statement when the block ends, whether it returns or throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
      val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
      val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
      val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
      val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
      val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
      val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
      val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
      val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
      val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
      val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
      val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
      val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
      val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
      val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
      val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
      val _result: MutableList<SessionAssetEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: SessionAssetEntity
        val _tmpAssetId: Long
        _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
        val _tmpSessionUuid: String
        _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
        val _tmpMode: String
        _tmpMode = _stmt.getText(_columnIndexOfMode)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpOrdinal: Int
        _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
        val _tmpLocalPath: String
        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        val _tmpContentType: String
        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        val _tmpByteSize: Long
        _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
        val _tmpSha256: String?
        if (_stmt.isNull(_columnIndexOfSha256)) {
          _tmpSha256 = null
        } else {
          _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
        }
        val _tmpMd5: String?
        if (_stmt.isNull(_columnIndexOfMd5)) {
          _tmpMd5 = null
        } else {
          _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
        }
        val _tmpPutCompleted: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
        _tmpPutCompleted = _tmp != 0
        val _tmpR2Key: String?
        if (_stmt.isNull(_columnIndexOfR2Key)) {
          _tmpR2Key = null
        } else {
          _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
        }
        val _tmpPublicUrl: String?
        if (_stmt.isNull(_columnIndexOfPublicUrl)) {
          _tmpPublicUrl = null
        } else {
          _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
        }
        val _tmpUploadStatus: String
        _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
        val _tmpUploadProgress: Int
        _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
        val _tmpRetryCount: Int
        _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
        val _tmpAttemptId: String?
        if (_stmt.isNull(_columnIndexOfAttemptId)) {
          _tmpAttemptId = null
        } else {
          _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
        }
        val _tmpClaimedAt: Long?
        if (_stmt.isNull(_columnIndexOfClaimedAt)) {
          _tmpClaimedAt = null
        } else {
          _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
        }
        val _tmpLeaseUntil: Long?
        if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
          _tmpLeaseUntil = null
        } else {
          _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
        }
        val _tmpIsRequired: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
        _tmpIsRequired = _tmp_1 != 0
        val _tmpErrorMessage: String?
        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
          _tmpErrorMessage = null
        } else {
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
        }
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUploadedAt: Long?
        if (_stmt.isNull(_columnIndexOfUploadedAt)) {
          _tmpUploadedAt = null
        } else {
          _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
        }
        _item =
            SessionAssetEntity(assetId = _tmpAssetId, sessionUuid = _tmpSessionUuid, mode =
                _tmpMode, type = _tmpType, ordinal = _tmpOrdinal, localPath = _tmpLocalPath,
                contentType = _tmpContentType, byteSize = _tmpByteSize, sha256 = _tmpSha256, md5 =
                _tmpMd5, putCompleted = _tmpPutCompleted, r2Key = _tmpR2Key, publicUrl =
                _tmpPublicUrl, uploadStatus = _tmpUploadStatus, uploadProgress = _tmpUploadProgress,
                retryCount = _tmpRetryCount, attemptId = _tmpAttemptId, claimedAt = _tmpClaimedAt,
                leaseUntil = _tmpLeaseUntil, isRequired = _tmpIsRequired, errorMessage =
                _tmpErrorMessage, createdAt = _tmpCreatedAt, uploadedAt = _tmpUploadedAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Counts sessions, not rows. A PAS_PHOTO session with two non-empty PRINT_SHEET rows counts
   * once, and a PRINT_SHEET row with an empty localPath does not count at all. Upload status plays
   * no part.
   */
  public override suspend fun getFinishedPasPhotoSessionCount(): Int =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT COUNT(DISTINCT sessionUuid) FROM session_assets WHERE mode = 'PAS_PHOTO' AND type = 'PRINT_SHEET' AND localPath != ''"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  /**
   * Finds RAW rows still in bare placeholder form, ordered by ordinal. Such a row is MISSING, has
   * an empty localPath and byteSize 0, and every hash, error, attempt and remote field is unset.
   * This is the shape markGenerated's RAW branch accepts, so each row here is a candidate for
   * filling, subject to that method's contract checks. A row changed by adoptMissingFingerprint,
   * by markMissing with a non-null error, or by any claim no longer qualifies.
   */
  public override suspend fun getUnrenderedRawPromises(sessionUuid: String):
      List<SessionAssetEntity> {
    val _sql: String =
        "\n        SELECT * FROM session_assets\n        WHERE sessionUuid = ? AND type = 'RAW' AND uploadStatus = 'MISSING'\n          AND localPath = '' AND byteSize = 0 AND sha256 IS NULL AND md5 IS NULL\n          AND errorMessage IS NULL AND attemptId IS NULL\n          AND putCompleted = 0 AND r2Key IS NULL AND publicUrl IS NULL\n        ORDER BY ordinal\n    "
    // A plain read outside any transaction, so a row listed here may already have been filled or
    // claimed when the caller acts on it. markGenerated re-checks the placeholder shape itself.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: MutableList<SessionAssetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SessionAssetEntity
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _item =
              SessionAssetEntity(assetId = _tmpAssetId, sessionUuid = _tmpSessionUuid, mode =
                  _tmpMode, type = _tmpType, ordinal = _tmpOrdinal, localPath = _tmpLocalPath,
                  contentType = _tmpContentType, byteSize = _tmpByteSize, sha256 = _tmpSha256, md5 =
                  _tmpMd5, putCompleted = _tmpPutCompleted, r2Key = _tmpR2Key, publicUrl =
                  _tmpPublicUrl, uploadStatus = _tmpUploadStatus, uploadProgress =
                  _tmpUploadProgress, retryCount = _tmpRetryCount, attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt, leaseUntil = _tmpLeaseUntil, isRequired =
                  _tmpIsRequired, errorMessage = _tmpErrorMessage, createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all MISSING rows of the session, bare placeholders included, with no ORDER BY.
   */
  public override suspend fun getMissingBySession(sessionUuid: String): List<SessionAssetEntity> {
    val _sql: String =
        "SELECT * FROM session_assets WHERE sessionUuid = ? AND uploadStatus = 'MISSING'"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: MutableList<SessionAssetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SessionAssetEntity
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _item =
              SessionAssetEntity(assetId = _tmpAssetId, sessionUuid = _tmpSessionUuid, mode =
                  _tmpMode, type = _tmpType, ordinal = _tmpOrdinal, localPath = _tmpLocalPath,
                  contentType = _tmpContentType, byteSize = _tmpByteSize, sha256 = _tmpSha256, md5 =
                  _tmpMd5, putCompleted = _tmpPutCompleted, r2Key = _tmpR2Key, publicUrl =
                  _tmpPublicUrl, uploadStatus = _tmpUploadStatus, uploadProgress =
                  _tmpUploadProgress, retryCount = _tmpRetryCount, attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt, leaseUntil = _tmpLeaseUntil, isRequired =
                  _tmpIsRequired, errorMessage = _tmpErrorMessage, createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row only while it is UPLOADING under this exact attemptId. Null means the claim
   * was lost, for example after reclaimExpiredLeases turned the row FAILED or a rearm replaced its
   * attemptId.
   */
  public override suspend fun getClaimed(assetId: Long, attemptId: String): SessionAssetEntity? {
    val _sql: String =
        "SELECT * FROM session_assets WHERE assetId = ? AND attemptId = ? AND uploadStatus = 'UPLOADING' LIMIT 1"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, assetId)
        _argIndex = 2
        // attemptId is bound as text. A row whose attemptId is NULL never equals it, so unclaimed
        // rows never match.
        _stmt.bindText(_argIndex, attemptId)
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
        val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
        val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
        val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
        val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
        val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
        val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
        val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
        val _result: SessionAssetEntity?
        if (_stmt.step()) {
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrdinal: Int
          _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
          val _tmpLocalPath: String
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpByteSize: Long
          _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
          val _tmpSha256: String?
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
          }
          val _tmpMd5: String?
          if (_stmt.isNull(_columnIndexOfMd5)) {
            _tmpMd5 = null
          } else {
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          }
          val _tmpPutCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
          _tmpPutCompleted = _tmp != 0
          val _tmpR2Key: String?
          if (_stmt.isNull(_columnIndexOfR2Key)) {
            _tmpR2Key = null
          } else {
            _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
          }
          val _tmpPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfPublicUrl)) {
            _tmpPublicUrl = null
          } else {
            _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
          }
          val _tmpUploadStatus: String
          _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
          val _tmpUploadProgress: Int
          _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpAttemptId: String?
          if (_stmt.isNull(_columnIndexOfAttemptId)) {
            _tmpAttemptId = null
          } else {
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLeaseUntil: Long?
          if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
            _tmpLeaseUntil = null
          } else {
            _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
          }
          val _tmpIsRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          _tmpIsRequired = _tmp_1 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUploadedAt: Long?
          if (_stmt.isNull(_columnIndexOfUploadedAt)) {
            _tmpUploadedAt = null
          } else {
            _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
          }
          _result =
              SessionAssetEntity(assetId = _tmpAssetId,
                  sessionUuid = _tmpSessionUuid,
                  mode = _tmpMode,
                  type = _tmpType,
                  ordinal = _tmpOrdinal,
                  localPath = _tmpLocalPath,
                  contentType = _tmpContentType,
                  byteSize = _tmpByteSize,
                  sha256 = _tmpSha256,
                  md5 = _tmpMd5,
                  putCompleted = _tmpPutCompleted,
                  r2Key = _tmpR2Key,
                  publicUrl = _tmpPublicUrl,
                  uploadStatus = _tmpUploadStatus,
                  uploadProgress = _tmpUploadProgress,
                  retryCount = _tmpRetryCount,
                  attemptId = _tmpAttemptId,
                  claimedAt = _tmpClaimedAt,
                  leaseUntil = _tmpLeaseUntil,
                  isRequired = _tmpIsRequired,
                  errorMessage = _tmpErrorMessage,
                  createdAt = _tmpCreatedAt,
                  uploadedAt = _tmpUploadedAt)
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
   * Computes the next ordinal for a session and type as one more than the largest in use, or 0
   * when there is none. Ordinals 0, 1 and 4 give 5, and an empty set gives 0, because MAX of no
   * rows is NULL and COALESCE replaces it. Gaps are not reused. This is a plain read, separate
   * from any later insert.
   */
  public override suspend fun nextOrdinal(sessionUuid: String, type: String): Int =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT COALESCE(MAX(ordinal) + 1, 0) FROM session_assets WHERE sessionUuid = ? AND type = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, type)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  /**
   * Returns the publicUrl of the UPLOADED row of that type with the highest assetId. It returns
   * null when no such row has a URL.
   */
  public override suspend fun uploadedUrlFor(sessionUuid: String, type: String): String? =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT publicUrl FROM session_assets WHERE sessionUuid = ? AND type = ? AND uploadStatus = 'UPLOADED' AND publicUrl IS NOT NULL ORDER BY assetId DESC LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, type)
      val _result: String?
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null
        } else {
          _result = _stmt.getText(0)
        }
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Brings one MISSING row back to PENDING and returns 1, or 0 if it was not MISSING. attemptId is
   * set to invalidatedAttemptId instead of NULL, so a worker still holding an older id fails the
   * attemptId checks of getClaimed, the markClaimed methods and clearPutCompleted. claimedAt,
   * leaseUntil and errorMessage are cleared, and retryCount restarts at 0.
   */
  public override suspend fun rearmMissingAsset(assetId: Long, invalidatedAttemptId: String): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        ("\n"
            + "        UPDATE session_assets\n"
            + "        SET uploadStatus = 'PENDING', errorMessage = NULL, attemptId = ?,\n"
            + "            claimedAt = NULL, leaseUntil = NULL, retryCount = 0\n"
            + "        WHERE assetId = ? AND uploadStatus = 'MISSING'\n"
            + "    ")
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, invalidatedAttemptId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Ends a claim as MISSING, but only while the row is UPLOADING under this attemptId. It returns
   * 1 on success and 0 if the claim was already lost. trimMargin strips each line up to its bar,
   * so the indentation does not reach SQLite. retryCount is not increased, and attemptId stays on
   * the row.
   */
  public override suspend fun markClaimedMissing(
    assetId: Long,
    attemptId: String,
    error: String?,
  ): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'MISSING', errorMessage = ?, leaseUntil = NULL
        |        WHERE assetId = ? AND uploadStatus = 'UPLOADING' AND attemptId = ?
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 3
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Ends a claim as BLOCKED, again only for the matching UPLOADING attempt. It counts a retry
   * (retryCount + 1) and drops the lease. tryClaimInternal cannot claim BLOCKED rows; among the
   * methods here, rearmForManualRetryInternal moves them back to PENDING and the cancel methods
   * move them to SKIPPED.
   */
  public override suspend fun markClaimedBlocked(
    assetId: Long,
    attemptId: String,
    error: String?,
  ): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "\n        UPDATE session_assets\n        SET uploadStatus = 'BLOCKED', retryCount = retryCount + 1, errorMessage = ?,\n            leaseUntil = NULL\n        WHERE assetId = ? AND uploadStatus = 'UPLOADING' AND attemptId = ?\n    "
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 3
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Turns every UPLOADING row whose lease ended strictly before now into FAILED, adds a retry and
   * records a fixed error text, returning how many rows changed. Example: now = 10_000 reclaims
   * leaseUntil 9_999 but not 10_000, and a row with a NULL leaseUntil is never reclaimed.
   * attemptId is kept, but since the status is no longer UPLOADING, the old worker's markClaimed
   * calls match nothing. tryClaimInternal can claim the row again.
   */
  public override suspend fun reclaimExpiredLeases(now: Long): Int = performSuspending(__db, false,
      true) { _connection: SQLiteConnection ->
    val _sql: String =
        ("\n"
            + "        UPDATE session_assets\n"
            + "        SET uploadStatus = 'FAILED', retryCount = retryCount + 1,\n"
            + "            errorMessage = 'Upload lease expired', leaseUntil = NULL\n"
            + "        WHERE uploadStatus = 'UPLOADING' AND leaseUntil IS NOT NULL AND leaseUntil < ?\n"
            + "    ")
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, now)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Lists sessions that have PENDING, FAILED or UPLOADING rows created at or after sinceTimestamp.
   * It adds sessions whose contract is still incomplete under the same test as
   * observeActiveAssets. BLOCKED, MISSING or GENERATING rows alone do not qualify a session in the
   * first branch. UNION removes repeated ids, and the outer query sorts them in text order.
   */
  public override suspend fun sessionsWithRecoverableAssets(sinceTimestamp: Long): List<String> =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        ("\n"
            + "        SELECT sessionUuid FROM (\n"
            + "            SELECT DISTINCT sessionUuid\n"
            + "            FROM session_assets\n"
            + "            WHERE uploadStatus IN ('PENDING','FAILED','UPLOADING')\n"
            + "              AND createdAt >= ?\n"
            + "            UNION\n"
            + "            SELECT sessionUuid\n"
            + "            FROM upload_session_contracts\n"
            + "            WHERE contractVersion >= 2\n"
            + "              AND cloudUploadEnabled = 1\n"
            + "              AND abortedAt IS NULL\n"
            + "              AND (COALESCE(remoteCoreStatus, '') != 'READY'\n"
            + "                   OR (SELECT COUNT(*) FROM session_assets inventory\n"
            + "                       WHERE inventory.sessionUuid = upload_session_contracts.sessionUuid\n"
            + "                         AND inventory.type IN ('LAYOUT','RAW','LIVE_PHOTO','SLIDESHOW'))\n"
            + "                      != 1 + expectedRawCount + livePhotoEnabled + slideshowEnabled)\n"
            + "              AND createdAt >= ?\n"
            + "        )\n"
            + "        ORDER BY sessionUuid\n"
            + "    ")
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, sinceTimestamp)
      _argIndex = 2
      _stmt.bindLong(_argIndex, sinceTimestamp)
      val _result: MutableList<String> = mutableListOf()
      // Each row holds one session id in column 0. An empty result gives an empty list.
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Counts every status other than UPLOADED and SKIPPED as unfinished, including GENERATING,
   * BLOCKED and MISSING. There is no time window.
   */
  public override suspend fun sessionsWithUnfinishedAssets(): List<String> =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "\n        SELECT DISTINCT sessionUuid FROM session_assets\n        WHERE uploadStatus NOT IN ('UPLOADED','SKIPPED')\n    "
    _connection.prepare(_sql).use { _stmt ->
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Cancels every open row of the session by setting it to SKIPPED and returns the count; UPLOADED
   * and already SKIPPED rows are left alone. UPLOADING rows keep their attemptId and lease, but
   * because their status changes, that attempt's markClaimed calls update nothing afterwards.
   * restoreCancelledAssetsInternal moves SKIPPED rows back to PENDING.
   */
  public override suspend fun cancelSessionAssets(sessionUuid: String): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'SKIPPED' WHERE sessionUuid = ? AND uploadStatus IN ('GENERATING','PENDING','UPLOADING','FAILED','BLOCKED','MISSING')"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Completes a claim. Only if the row is still UPLOADING under attemptId does it become UPLOADED,
   * with its URL, key and timestamp, progress 100, no error and no lease. Returns 1 on success. A
   * result of 0 means the claim was lost and nothing was written for this attempt. attemptId and
   * claimedAt remain on the row.
   */
  public override suspend fun markClaimedUploaded(
    assetId: Long,
    attemptId: String,
    publicUrl: String?,
    r2Key: String?,
    uploadedAt: Long,
  ): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'UPLOADED', publicUrl = ?, r2Key = ?,
        |            uploadProgress = 100, errorMessage = NULL, uploadedAt = ?,
        |            leaseUntil = NULL
        |        WHERE assetId = ? AND uploadStatus = 'UPLOADING' AND attemptId = ?
        |    
        """.trimMargin()
    // Placeholders run publicUrl, r2Key and uploadedAt in SET, then assetId and attemptId in
    // WHERE.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (publicUrl == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, publicUrl)
      }
      _argIndex = 2
      if (r2Key == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, r2Key)
      }
      _argIndex = 3
      _stmt.bindLong(_argIndex, uploadedAt)
      _argIndex = 4
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 5
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Skips open rows in all sessions created at or after sinceTimestamp. This is the opposite side
   * of the boundary from autoSkipStaleAssets, which takes rows created before its timestamp.
   * Required rows and GENERATING rows are included here.
   */
  public override suspend fun cancelAllAssetsInWindow(sinceTimestamp: Long): Int = performSuspending(__db,
      false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'SKIPPED' WHERE uploadStatus IN ('GENERATING','PENDING','UPLOADING','FAILED','BLOCKED','MISSING') AND createdAt >= ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, sinceTimestamp)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Blocks a row that is waiting (PENDING or FAILED) and holds no claim, so no attemptId is
   * needed. Unlike markClaimedBlocked, it leaves retryCount unchanged. Returns 0 if the row was in
   * any other state, for example already UPLOADING.
   */
  public override suspend fun markPendingBlocked(assetId: Long, error: String?): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'BLOCKED', errorMessage = ?, leaseUntil = NULL
        |        WHERE assetId = ? AND uploadStatus IN ('PENDING', 'FAILED')
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * EXISTS yields 1 or 0, mapped to true or false. True means at least one required row of the
   * session is in a state that tryClaimInternal accepts.
   */
  public override suspend fun hasClaimableRequired(sessionUuid: String): Boolean =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT EXISTS(SELECT 1 FROM session_assets WHERE sessionUuid = ? AND isRequired = 1 AND uploadStatus IN ('PENDING','FAILED'))"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * Applies the same open-status cancel as cancelSessionAssets, limited to rows with this
   * localPath. Rows with the same path in other sessions are untouched.
   */
  public override suspend fun cancelByPath(sessionUuid: String, localPath: String): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET uploadStatus = 'SKIPPED' WHERE sessionUuid = ? AND localPath = ? AND uploadStatus IN ('GENERATING','PENDING','UPLOADING','FAILED','BLOCKED','MISSING')"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Ends a claim as FAILED, with retryCount + 1 and no lease, only for the matching UPLOADING
   * attempt. attemptId is kept, but FAILED rows are claimable, so the next successful
   * tryClaimInternal replaces it.
   */
  public override suspend fun markClaimedFailed(
    assetId: Long,
    attemptId: String,
    error: String?,
  ): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'FAILED', retryCount = retryCount + 1, errorMessage = ?,
        |            leaseUntil = NULL
        |        WHERE assetId = ? AND uploadStatus = 'UPLOADING' AND attemptId = ?
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 3
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Ends a claim as SKIPPED without touching retryCount or errorMessage. Returns 0 if this attempt
   * no longer holds the row.
   */
  public override suspend fun markClaimedSkipped(assetId: Long, attemptId: String): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'SKIPPED', leaseUntil = NULL
        |        WHERE assetId = ? AND uploadStatus = 'UPLOADING' AND attemptId = ?
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 2
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Counts all required rows of the session, whatever their status. Compared with
   * requiredRemaining, it shows how many are done: 5 required and 2 remaining means 3 UPLOADED.
   */
  public override suspend fun requiredCount(sessionUuid: String): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM session_assets WHERE sessionUuid = ? AND isRequired = 1"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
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

  /**
   * Lists the rows that tryClaimInternal would accept, required ones first (isRequired 1 sorts
   * before 0 under DESC), then by ascending assetId. The list is a snapshot. A row can be claimed
   * by someone else before the caller tries it, and tryClaimInternal reports that by returning 0.
   */
  public override suspend fun getClaimableBySession(sessionUuid: String): List<SessionAssetEntity> =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT * FROM session_assets WHERE sessionUuid = ? AND uploadStatus IN ('PENDING','FAILED') ORDER BY isRequired DESC, assetId ASC"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
      val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
      val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
      val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
      val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
      val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
      val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
      val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
      val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
      val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
      val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
      val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
      val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
      val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
      val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
      val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
      val _result: MutableList<SessionAssetEntity> = mutableListOf()
      // Rows arrive already sorted by the query, and the list keeps that order.
      while (_stmt.step()) {
        val _item: SessionAssetEntity
        val _tmpAssetId: Long
        _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
        val _tmpSessionUuid: String
        _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
        val _tmpMode: String
        _tmpMode = _stmt.getText(_columnIndexOfMode)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpOrdinal: Int
        _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
        val _tmpLocalPath: String
        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        val _tmpContentType: String
        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        val _tmpByteSize: Long
        _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
        val _tmpSha256: String?
        if (_stmt.isNull(_columnIndexOfSha256)) {
          _tmpSha256 = null
        } else {
          _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
        }
        val _tmpMd5: String?
        if (_stmt.isNull(_columnIndexOfMd5)) {
          _tmpMd5 = null
        } else {
          _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
        }
        val _tmpPutCompleted: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
        _tmpPutCompleted = _tmp != 0
        val _tmpR2Key: String?
        if (_stmt.isNull(_columnIndexOfR2Key)) {
          _tmpR2Key = null
        } else {
          _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
        }
        val _tmpPublicUrl: String?
        if (_stmt.isNull(_columnIndexOfPublicUrl)) {
          _tmpPublicUrl = null
        } else {
          _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
        }
        val _tmpUploadStatus: String
        _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
        val _tmpUploadProgress: Int
        _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
        val _tmpRetryCount: Int
        _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
        val _tmpAttemptId: String?
        if (_stmt.isNull(_columnIndexOfAttemptId)) {
          _tmpAttemptId = null
        } else {
          _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
        }
        val _tmpClaimedAt: Long?
        if (_stmt.isNull(_columnIndexOfClaimedAt)) {
          _tmpClaimedAt = null
        } else {
          _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
        }
        val _tmpLeaseUntil: Long?
        if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
          _tmpLeaseUntil = null
        } else {
          _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
        }
        val _tmpIsRequired: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
        _tmpIsRequired = _tmp_1 != 0
        val _tmpErrorMessage: String?
        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
          _tmpErrorMessage = null
        } else {
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
        }
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUploadedAt: Long?
        if (_stmt.isNull(_columnIndexOfUploadedAt)) {
          _tmpUploadedAt = null
        } else {
          _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
        }
        _item =
            SessionAssetEntity(assetId = _tmpAssetId, sessionUuid = _tmpSessionUuid, mode =
                _tmpMode, type = _tmpType, ordinal = _tmpOrdinal, localPath = _tmpLocalPath,
                contentType = _tmpContentType, byteSize = _tmpByteSize, sha256 = _tmpSha256, md5 =
                _tmpMd5, putCompleted = _tmpPutCompleted, r2Key = _tmpR2Key, publicUrl =
                _tmpPublicUrl, uploadStatus = _tmpUploadStatus, uploadProgress = _tmpUploadProgress,
                retryCount = _tmpRetryCount, attemptId = _tmpAttemptId, claimedAt = _tmpClaimedAt,
                leaseUntil = _tmpLeaseUntil, isRequired = _tmpIsRequired, errorMessage =
                _tmpErrorMessage, createdAt = _tmpCreatedAt, uploadedAt = _tmpUploadedAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Records that the object was stored remotely while the claim is still open. It sets
   * putCompleted, the URL and the key, but leaves the row UPLOADING. Returns 0 if this attempt no
   * longer holds the row, in which case the flag is not set.
   */
  public override suspend fun markPutCompleted(
    assetId: Long,
    attemptId: String,
    publicUrl: String?,
    r2Key: String?,
  ): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets SET putCompleted = 1, publicUrl = ?, r2Key = ?
        |        WHERE assetId = ? AND uploadStatus = 'UPLOADING' AND attemptId = ?
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (publicUrl == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, publicUrl)
      }
      _argIndex = 2
      if (r2Key == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, r2Key)
      }
      _argIndex = 3
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 4
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Gives a claim back without counting a failure. The row becomes PENDING with progress 0, and
   * attemptId, lease and error are cleared, while retryCount stays unchanged. Only the attempt
   * that holds the row can do this.
   */
  public override suspend fun releaseClaimToPending(assetId: Long, attemptId: String): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'PENDING', uploadProgress = 0, attemptId = NULL,
        |            leaseUntil = NULL, errorMessage = NULL
        |        WHERE assetId = ? AND uploadStatus = 'UPLOADING' AND attemptId = ?
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 2
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Returns FAILED, UPLOADING and BLOCKED rows of the session to PENDING, with retryCount 0, no
   * error and no lease. attemptId is replaced with invalidatedAttemptId, so an upload still
   * running under its old attempt loses its claim, and its markClaimed calls return 0. MISSING and
   * SKIPPED rows are not included. Returns how many rows changed.
   */
  public override suspend fun rearmForManualRetryInternal(sessionUuid: String, invalidatedAttemptId: String): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'PENDING', errorMessage = NULL, attemptId = ?,
        |            claimedAt = NULL, leaseUntil = NULL, retryCount = 0
        |        WHERE sessionUuid = ?
        |          AND uploadStatus IN ('FAILED', 'UPLOADING', 'BLOCKED')
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, invalidatedAttemptId)
      _argIndex = 2
      _stmt.bindText(_argIndex, sessionUuid)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * One-shot form of observeRequiredRemaining, with the same query and counting rules.
   */
  public override suspend fun requiredRemaining(sessionUuid: String): Int =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT COUNT(*) FROM session_assets WHERE sessionUuid = ? AND isRequired = 1 AND uploadStatus != 'UPLOADED'"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sessionUuid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  /**
   * Loads every row that is not UPLOADED or SKIPPED, in any session. It adds all rows, whatever
   * their status, of sessions whose contract is still incomplete by the same test as
   * observeActiveAssets. No time window and no ORDER BY apply, so the whole table can qualify and
   * the order is not fixed.
   */
  public override suspend fun unfinishedAssets(): List<SessionAssetEntity> =
      performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String =
        "\n        SELECT * FROM session_assets\n        WHERE uploadStatus NOT IN ('UPLOADED','SKIPPED')\n           OR sessionUuid IN (\n               SELECT sessionUuid FROM upload_session_contracts\n               WHERE contractVersion >= 2 AND cloudUploadEnabled = 1\n                 AND abortedAt IS NULL AND (COALESCE(remoteCoreStatus, '') != 'READY'\n                   OR (SELECT COUNT(*) FROM session_assets inventory\n                       WHERE inventory.sessionUuid = upload_session_contracts.sessionUuid\n                         AND inventory.type IN ('LAYOUT','RAW','LIVE_PHOTO','SLIDESHOW'))\n                      != 1 + expectedRawCount + livePhotoEnabled + slideshowEnabled)\n           )\n    "
    // The query has no parameters, so nothing is bound before the column lookups.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
      val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfOrdinal: Int = getColumnIndexOrThrow(_stmt, "ordinal")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "localPath")
      val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
      val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byteSize")
      val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
      val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
      val _columnIndexOfPutCompleted: Int = getColumnIndexOrThrow(_stmt, "putCompleted")
      val _columnIndexOfR2Key: Int = getColumnIndexOrThrow(_stmt, "r2Key")
      val _columnIndexOfPublicUrl: Int = getColumnIndexOrThrow(_stmt, "publicUrl")
      val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
      val _columnIndexOfUploadProgress: Int = getColumnIndexOrThrow(_stmt, "uploadProgress")
      val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
      val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
      val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
      val _columnIndexOfLeaseUntil: Int = getColumnIndexOrThrow(_stmt, "leaseUntil")
      val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
      val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUploadedAt: Int = getColumnIndexOrThrow(_stmt, "uploadedAt")
      val _result: MutableList<SessionAssetEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: SessionAssetEntity
        val _tmpAssetId: Long
        _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
        val _tmpSessionUuid: String
        _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
        val _tmpMode: String
        _tmpMode = _stmt.getText(_columnIndexOfMode)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpOrdinal: Int
        _tmpOrdinal = _stmt.getLong(_columnIndexOfOrdinal).toInt()
        val _tmpLocalPath: String
        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        val _tmpContentType: String
        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
        val _tmpByteSize: Long
        _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
        val _tmpSha256: String?
        if (_stmt.isNull(_columnIndexOfSha256)) {
          _tmpSha256 = null
        } else {
          _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
        }
        val _tmpMd5: String?
        if (_stmt.isNull(_columnIndexOfMd5)) {
          _tmpMd5 = null
        } else {
          _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
        }
        val _tmpPutCompleted: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfPutCompleted).toInt()
        _tmpPutCompleted = _tmp != 0
        val _tmpR2Key: String?
        if (_stmt.isNull(_columnIndexOfR2Key)) {
          _tmpR2Key = null
        } else {
          _tmpR2Key = _stmt.getText(_columnIndexOfR2Key)
        }
        val _tmpPublicUrl: String?
        if (_stmt.isNull(_columnIndexOfPublicUrl)) {
          _tmpPublicUrl = null
        } else {
          _tmpPublicUrl = _stmt.getText(_columnIndexOfPublicUrl)
        }
        val _tmpUploadStatus: String
        _tmpUploadStatus = _stmt.getText(_columnIndexOfUploadStatus)
        val _tmpUploadProgress: Int
        _tmpUploadProgress = _stmt.getLong(_columnIndexOfUploadProgress).toInt()
        val _tmpRetryCount: Int
        _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
        val _tmpAttemptId: String?
        if (_stmt.isNull(_columnIndexOfAttemptId)) {
          _tmpAttemptId = null
        } else {
          _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
        }
        val _tmpClaimedAt: Long?
        if (_stmt.isNull(_columnIndexOfClaimedAt)) {
          _tmpClaimedAt = null
        } else {
          _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
        }
        val _tmpLeaseUntil: Long?
        if (_stmt.isNull(_columnIndexOfLeaseUntil)) {
          _tmpLeaseUntil = null
        } else {
          _tmpLeaseUntil = _stmt.getLong(_columnIndexOfLeaseUntil)
        }
        val _tmpIsRequired: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
        _tmpIsRequired = _tmp_1 != 0
        val _tmpErrorMessage: String?
        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
          _tmpErrorMessage = null
        } else {
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
        }
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpUploadedAt: Long?
        if (_stmt.isNull(_columnIndexOfUploadedAt)) {
          _tmpUploadedAt = null
        } else {
          _tmpUploadedAt = _stmt.getLong(_columnIndexOfUploadedAt)
        }
        _item =
            SessionAssetEntity(assetId = _tmpAssetId, sessionUuid = _tmpSessionUuid, mode =
                _tmpMode, type = _tmpType, ordinal = _tmpOrdinal, localPath = _tmpLocalPath,
                contentType = _tmpContentType, byteSize = _tmpByteSize, sha256 = _tmpSha256, md5 =
                _tmpMd5, putCompleted = _tmpPutCompleted, r2Key = _tmpR2Key, publicUrl =
                _tmpPublicUrl, uploadStatus = _tmpUploadStatus, uploadProgress = _tmpUploadProgress,
                retryCount = _tmpRetryCount, attemptId = _tmpAttemptId, claimedAt = _tmpClaimedAt,
                leaseUntil = _tmpLeaseUntil, isRequired = _tmpIsRequired, errorMessage =
                _tmpErrorMessage, createdAt = _tmpCreatedAt, uploadedAt = _tmpUploadedAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Turns a reserved row into a real file. It stores localPath, content type, size and hashes,
   * sets the status to PENDING and clears any attempt, lease and error. The row must be
   * GENERATING, or a bare RAW placeholder whose session has a REGULAR contract with
   * contractVersion of 2 or more, rawEnabled set and an ordinal from 0 up to expectedRawCount
   * minus 1. Nothing changes if the session's contract is aborted. Returns 1 when the row was
   * updated and 0 otherwise.
   */
  public override suspend fun markGenerated(
    sessionUuid: String,
    type: String,
    ordinal: Int,
    localPath: String,
    contentType: String,
    byteSize: Long,
    sha256: String,
    md5: String?,
  ): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET localPath = ?, uploadStatus = 'PENDING', errorMessage = NULL,
        |            contentType = ?, byteSize = ?, sha256 = ?, md5 = ?,
        |            attemptId = NULL, claimedAt = NULL, leaseUntil = NULL
        |        WHERE sessionUuid = ? AND type = ? AND ordinal = ?
        |          AND (uploadStatus = 'GENERATING' OR (
        |              type = 'RAW' AND uploadStatus = 'MISSING' AND localPath = ''
        |              AND byteSize = 0 AND sha256 IS NULL AND md5 IS NULL
        |              AND errorMessage IS NULL AND attemptId IS NULL
        |              AND putCompleted = 0 AND r2Key IS NULL AND publicUrl IS NULL
        |              AND EXISTS (
        |                  SELECT 1 FROM upload_session_contracts c
        |                  WHERE c.sessionUuid = ? AND c.contractVersion >= 2
        |                    AND c.mode = 'REGULAR' AND c.rawEnabled = 1
        |                    AND ? >= 0 AND ? < c.expectedRawCount
        |              )
        |          ))
        |          AND NOT EXISTS (
        |              SELECT 1 FROM upload_session_contracts c
        |              WHERE c.sessionUuid = ? AND c.abortedAt IS NOT NULL
        |          )
        |    
        """.trimMargin()
    // sessionUuid is bound three times (parameters 6, 9 and 12) and ordinal three times (8, 10 and
    // 11), because each placeholder takes its own value. With expectedRawCount 3, ordinals 0 to 2
    // pass the range test, 3 fails ? < expectedRawCount and -1 fails ? >= 0. If no contract row
    // exists, NOT EXISTS is true, so a GENERATING row is still updated, but a RAW placeholder is
    // not.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 2
      _stmt.bindText(_argIndex, contentType)
      _argIndex = 3
      _stmt.bindLong(_argIndex, byteSize)
      _argIndex = 4
      _stmt.bindText(_argIndex, sha256)
      _argIndex = 5
      if (md5 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, md5)
      }
      _argIndex = 6
      _stmt.bindText(_argIndex, sessionUuid)
      _argIndex = 7
      _stmt.bindText(_argIndex, type)
      _argIndex = 8
      _stmt.bindLong(_argIndex, ordinal.toLong())
      _argIndex = 9
      _stmt.bindText(_argIndex, sessionUuid)
      _argIndex = 10
      _stmt.bindLong(_argIndex, ordinal.toLong())
      _argIndex = 11
      _stmt.bindLong(_argIndex, ordinal.toLong())
      _argIndex = 12
      _stmt.bindText(_argIndex, sessionUuid)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Claims a row in a single UPDATE. Only a PENDING or FAILED row becomes UPLOADING, taking the
   * new attemptId, claim time and lease end. Writes run one after another, so of two callers
   * racing for the same row, only the first sees a claimable status and gets 1; the other gets 0.
   * retryCount is not changed here, and progress restarts at 0.
   */
  public override suspend fun tryClaimInternal(assetId: Long, attemptId: String, claimedAt: Long,
      leaseUntil: Long): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'UPLOADING', uploadProgress = 0,
        |            attemptId = ?, claimedAt = ?, leaseUntil = ?,
        |            errorMessage = NULL
        |        WHERE assetId = ? AND uploadStatus IN ('PENDING','FAILED')
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, attemptId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, claimedAt)
      _argIndex = 3
      _stmt.bindLong(_argIndex, leaseUntil)
      _argIndex = 4
      _stmt.bindLong(_argIndex, assetId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Reopens every SKIPPED row of the session, whichever method skipped it, as PENDING with
   * retryCount 0 and cleared error and lease. attemptId is set to invalidatedAttemptId rather than
   * NULL, so calls tied to an earlier attempt no longer match; this includes clearPutCompleted,
   * which checks attemptId alone. Returns how many rows reopened.
   */
  public override suspend fun restoreCancelledAssetsInternal(sessionUuid: String,
      invalidatedAttemptId: String): Int = performSuspending(__db, false, true) { _connection:
      SQLiteConnection ->
    val _sql: String =
        """
        |
        |        UPDATE session_assets
        |        SET uploadStatus = 'PENDING', errorMessage = NULL, attemptId = ?,
        |            claimedAt = NULL, leaseUntil = NULL, retryCount = 0
        |        WHERE sessionUuid = ? AND uploadStatus = 'SKIPPED'
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, invalidatedAttemptId)
      _argIndex = 2
      _stmt.bindText(_argIndex, sessionUuid)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Clears putCompleted only while the row still carries this attemptId. There is no status check,
   * so it also applies after the row has left UPLOADING. Returns 1 or 0.
   */
  public override suspend fun clearPutCompleted(assetId: Long, attemptId: String): Int =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String =
        "UPDATE session_assets SET putCompleted = 0 WHERE assetId = ? AND attemptId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, assetId)
      _argIndex = 2
      _stmt.bindText(_argIndex, attemptId)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Runs the body declared in SessionAssetDao inside one transaction from
   * performInTransactionSuspending. The DAO calls that body makes through this object join that
   * transaction, so they commit together or all roll back if the body throws.
   */
  public override suspend fun claimForUpload(assetId: Long, leaseMs: Long): SessionAssetEntity? =
      performInTransactionSuspending(__db) {
    super@SessionAssetDao_Impl.claimForUpload(assetId, leaseMs)
  }

  /**
   * Same transactional wrapper, around SessionAssetDao's own rearmForManualRetry body.
   */
  public override suspend fun rearmForManualRetry(sessionUuid: String): Int =
      performInTransactionSuspending(__db) {
    super@SessionAssetDao_Impl.rearmForManualRetry(sessionUuid)
  }

  /**
   * Same wrapper for restoreCancelledAssets. An exception in the body rolls back every change it
   * made.
   */
  public override suspend fun restoreCancelledAssets(sessionUuid: String): Int =
      performInTransactionSuspending(__db) {
    super@SessionAssetDao_Impl.restoreCancelledAssets(sessionUuid)
  }

  public companion object {
    /**
     * Room asks each DAO for the type converters it needs. The list is empty because every column
     * maps straight to Long, Int, Boolean or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
