/*
 * Stores and reads one upload contract row per sessionUuid in the upload_session_contracts table
 * of a Room database. Writes run through performSuspending as write transactions and return how
 * many rows they changed, so callers can tell a no-op from a real update. Reads either return a
 * single snapshot or, through observe, a Flow that queries again whenever that table changes. The
 * SQL guards let state move only one way: insertIgnore never replaces an existing row,
 * setRemoteCoreStatus never overwrites READY, and markAborted keeps the first timestamp until
 * clearAborted resets it.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class UploadSessionContractDao_Impl(
  __db: RoomDatabase,
) : UploadSessionContractDao {
  /**
   * Every statement in this class is prepared on connections that performSuspending and createFlow
   * obtain from this database.
   */
  private val db: RoomDatabase

  /**
   * Built once in init and reused by every insertIgnore call; it supplies the INSERT text and maps
   * each entity field to its placeholder.
   */
  private val __insertAdapterOfUploadSessionContractEntity: EntityInsertAdapter<UploadSessionContractEntity>
  init {
    this.db = __db
    this.__insertAdapterOfUploadSessionContractEntity = object :
        EntityInsertAdapter<UploadSessionContractEntity>() {
      // OR IGNORE turns a second insert for an existing sessionUuid into a no-op instead of a
      // constraint failure, so the first contract written for a session stays in place.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `upload_session_contracts` (`sessionUuid`,`mode`,`contractVersion`,`rawEnabled`,`expectedRawCount`,`livePhotoEnabled`,`slideshowEnabled`,`cloudUploadEnabled`,`shareQrEnabled`,`remoteCoreStatus`,`abortedAt`,`createdAt`,`outputJpegQuality`,`uploadJpegQuality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indices 1 to 14 follow the column order in createQuery exactly, so adding or
      // reordering a column means changing both together. Booleans are stored as 1 or 0.
      protected override fun bind(statement: SQLiteStatement, entity: UploadSessionContractEntity) {
        statement.bindText(1, entity.sessionUuid)
        statement.bindText(2, entity.mode)
        statement.bindLong(3, entity.contractVersion.toLong())
        val _tmp: Int = if (entity.rawEnabled) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.expectedRawCount.toLong())
        val _tmp_1: Int = if (entity.livePhotoEnabled) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.slideshowEnabled) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.cloudUploadEnabled) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.shareQrEnabled) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        // remoteCoreStatus and abortedAt are the only nullable fields, so SQL NULL is bound
        // explicitly for them instead of a value.
        val _tmp_5: String? = entity.remoteCoreStatus
        if (_tmp_5 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_5)
        }
        val _tmp_6: Long? = entity.abortedAt
        if (_tmp_6 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_6)
        }
        statement.bindLong(12, entity.createdAt)
        statement.bindLong(13, entity.outputJpegQuality.toLong())
        statement.bindLong(14, entity.uploadJpegQuality.toLong())
      }
    }
  }

  /**
   * The arguments false, true run the insert as a write inside a transaction. The result is the
   * new row id, or -1 when the sessionUuid already existed and the insert was ignored.
   */
  public override suspend fun insertIgnore(contract: UploadSessionContractEntity): Long =
      performSuspending(
    db,
    false,
    true,
  ) { _connection ->
    __insertAdapterOfUploadSessionContractEntity.insertAndReturnId(_connection, contract)
  }

  /**
   * createFlow watches only upload_session_contracts, so the block below runs again and emits
   * after any write to that table, including writes for other sessions. Writes to other tables do
   * not trigger it. It emits null while no row exists for sessionUuid, for example before
   * insertIgnore has run.
   */
  public override fun observe(sessionUuid: String): Flow<UploadSessionContractEntity?> {
    val _sql: String = "SELECT * FROM upload_session_contracts WHERE sessionUuid = ?"
    return createFlow(
      db,
      false,
      arrayOf("upload_session_contracts"),
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        // Indices are looked up by column name rather than assumed from SELECT * order;
        // getColumnIndexOrThrow fails if a column is missing from the result.
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfContractVersion: Int = getColumnIndexOrThrow(_stmt, "contractVersion")
        val _columnIndexOfRawEnabled: Int = getColumnIndexOrThrow(_stmt, "rawEnabled")
        val _columnIndexOfExpectedRawCount: Int = getColumnIndexOrThrow(_stmt, "expectedRawCount")
        val _columnIndexOfLivePhotoEnabled: Int = getColumnIndexOrThrow(_stmt, "livePhotoEnabled")
        val _columnIndexOfSlideshowEnabled: Int = getColumnIndexOrThrow(_stmt, "slideshowEnabled")
        val _columnIndexOfCloudUploadEnabled: Int = getColumnIndexOrThrow(_stmt,
            "cloudUploadEnabled")
        val _columnIndexOfShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
        val _columnIndexOfRemoteCoreStatus: Int = getColumnIndexOrThrow(_stmt,
            "remoteCoreStatus")
        val _columnIndexOfAbortedAt: Int = getColumnIndexOrThrow(_stmt, "abortedAt")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfOutputJpegQuality: Int = getColumnIndexOrThrow(_stmt, "outputJpegQuality")
        val _columnIndexOfUploadJpegQuality: Int = getColumnIndexOrThrow(_stmt, "uploadJpegQuality")
        val _result: UploadSessionContractEntity?
        if (_stmt.step()) {
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpContractVersion: Int
          // toInt keeps only the low 32 bits of the stored integer. Values written by bind come
          // from Int fields, so they come back unchanged.
          _tmpContractVersion = _stmt.getLong(_columnIndexOfContractVersion).toInt()
          val _tmpRawEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRawEnabled).toInt()
          // Any non-zero integer reads as true, which matches the 1 or 0 written by bind.
          _tmpRawEnabled = _tmp != 0
          val _tmpExpectedRawCount: Int
          _tmpExpectedRawCount = _stmt.getLong(_columnIndexOfExpectedRawCount).toInt()
          val _tmpLivePhotoEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLivePhotoEnabled).toInt()
          _tmpLivePhotoEnabled = _tmp_1 != 0
          val _tmpSlideshowEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSlideshowEnabled).toInt()
          _tmpSlideshowEnabled = _tmp_2 != 0
          val _tmpCloudUploadEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCloudUploadEnabled).toInt()
          _tmpCloudUploadEnabled = _tmp_3 != 0
          val _tmpShareQrEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt()
          _tmpShareQrEnabled = _tmp_4 != 0
          val _tmpRemoteCoreStatus: String?
          if (_stmt.isNull(_columnIndexOfRemoteCoreStatus)) {
            _tmpRemoteCoreStatus = null
          } else {
            _tmpRemoteCoreStatus = _stmt.getText(_columnIndexOfRemoteCoreStatus)
          }
          val _tmpAbortedAt: Long?
          if (_stmt.isNull(_columnIndexOfAbortedAt)) {
            _tmpAbortedAt = null
          } else {
            _tmpAbortedAt = _stmt.getLong(_columnIndexOfAbortedAt)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpOutputJpegQuality: Int
          _tmpOutputJpegQuality = _stmt.getLong(_columnIndexOfOutputJpegQuality).toInt()
          val _tmpUploadJpegQuality: Int
          _tmpUploadJpegQuality = _stmt.getLong(_columnIndexOfUploadJpegQuality).toInt()
          _result =
              UploadSessionContractEntity(_tmpSessionUuid,_tmpMode,_tmpContractVersion,_tmpRawEnabled,_tmpExpectedRawCount,_tmpLivePhotoEnabled,_tmpSlideshowEnabled,_tmpCloudUploadEnabled,_tmpShareQrEnabled,_tmpRemoteCoreStatus,_tmpAbortedAt,_tmpCreatedAt,_tmpOutputJpegQuality,_tmpUploadJpegQuality)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as observe, but as a one-shot read: the arguments true, false run it
   * read-only and outside a transaction. Returns null when no contract exists for the session.
   */
  public override suspend fun get(sessionUuid: String): UploadSessionContractEntity? {
    val _sql: String = "SELECT * FROM upload_session_contracts WHERE sessionUuid = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        val _columnIndexOfSessionUuid: Int = getColumnIndexOrThrow(_stmt, "sessionUuid")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfContractVersion: Int = getColumnIndexOrThrow(_stmt, "contractVersion")
        val _columnIndexOfRawEnabled: Int = getColumnIndexOrThrow(_stmt, "rawEnabled")
        val _columnIndexOfExpectedRawCount: Int = getColumnIndexOrThrow(_stmt, "expectedRawCount")
        val _columnIndexOfLivePhotoEnabled: Int = getColumnIndexOrThrow(_stmt, "livePhotoEnabled")
        val _columnIndexOfSlideshowEnabled: Int = getColumnIndexOrThrow(_stmt, "slideshowEnabled")
        val _columnIndexOfCloudUploadEnabled: Int = getColumnIndexOrThrow(_stmt,
            "cloudUploadEnabled")
        val _columnIndexOfShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
        val _columnIndexOfRemoteCoreStatus: Int = getColumnIndexOrThrow(_stmt, "remoteCoreStatus")
        val _columnIndexOfAbortedAt: Int = getColumnIndexOrThrow(_stmt, "abortedAt")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfOutputJpegQuality: Int = getColumnIndexOrThrow(_stmt, "outputJpegQuality")
        val _columnIndexOfUploadJpegQuality: Int = getColumnIndexOrThrow(_stmt, "uploadJpegQuality")
        val _result: UploadSessionContractEntity?
        if (_stmt.step()) {
          val _tmpSessionUuid: String
          _tmpSessionUuid = _stmt.getText(_columnIndexOfSessionUuid)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpContractVersion: Int
          _tmpContractVersion = _stmt.getLong(_columnIndexOfContractVersion).toInt()
          val _tmpRawEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRawEnabled).toInt()
          _tmpRawEnabled = _tmp != 0
          val _tmpExpectedRawCount: Int
          _tmpExpectedRawCount = _stmt.getLong(_columnIndexOfExpectedRawCount).toInt()
          val _tmpLivePhotoEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLivePhotoEnabled).toInt()
          _tmpLivePhotoEnabled = _tmp_1 != 0
          val _tmpSlideshowEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfSlideshowEnabled).toInt()
          _tmpSlideshowEnabled = _tmp_2 != 0
          val _tmpCloudUploadEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCloudUploadEnabled).toInt()
          _tmpCloudUploadEnabled = _tmp_3 != 0
          val _tmpShareQrEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt()
          _tmpShareQrEnabled = _tmp_4 != 0
          val _tmpRemoteCoreStatus: String?
          if (_stmt.isNull(_columnIndexOfRemoteCoreStatus)) {
            _tmpRemoteCoreStatus = null
          } else {
            _tmpRemoteCoreStatus = _stmt.getText(_columnIndexOfRemoteCoreStatus)
          }
          val _tmpAbortedAt: Long?
          if (_stmt.isNull(_columnIndexOfAbortedAt)) {
            _tmpAbortedAt = null
          } else {
            _tmpAbortedAt = _stmt.getLong(_columnIndexOfAbortedAt)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpOutputJpegQuality: Int
          _tmpOutputJpegQuality = _stmt.getLong(_columnIndexOfOutputJpegQuality).toInt()
          val _tmpUploadJpegQuality: Int
          _tmpUploadJpegQuality = _stmt.getLong(_columnIndexOfUploadJpegQuality).toInt()
          _result =
              UploadSessionContractEntity(_tmpSessionUuid,_tmpMode,_tmpContractVersion,_tmpRawEnabled,_tmpExpectedRawCount,_tmpLivePhotoEnabled,_tmpSlideshowEnabled,_tmpCloudUploadEnabled,_tmpShareQrEnabled,_tmpRemoteCoreStatus,_tmpAbortedAt,_tmpCreatedAt,_tmpOutputJpegQuality,_tmpUploadJpegQuality)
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
   * Returns the number of rows changed: 1 when the status was written, and 0 when the session has
   * no row or is already READY. For example, a row with status READY and a call with FAILED
   * matches nothing and returns 0, so READY is final.
   */
  public override suspend fun setRemoteCoreStatus(sessionUuid: String, status: String): Int {
    // The explicit IS NULL test is needed because in SQL the comparison NULL != 'READY' is not
    // true. Without it, a row that has no status yet would never be updated.
    val _sql: String = """
        |
        |        UPDATE upload_session_contracts
        |        SET remoteCoreStatus = ?
        |        WHERE sessionUuid = ?
        |          AND (remoteCoreStatus IS NULL OR remoteCoreStatus != 'READY')
        |    
        """.trimMargin()
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindText(_argIndex, sessionUuid)
        _stmt.step()
        // Reads the connection's change count right after the UPDATE, which is the number of rows
        // it matched.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The abortedAt IS NULL guard keeps the first abort time. A second call with a later timestamp
   * returns 0 and leaves the stored value as it was. The call returns 1 only when the row existed
   * and was not yet aborted.
   */
  public override suspend fun markAborted(sessionUuid: String, abortedAt: Long): Int {
    val _sql: String = "UPDATE upload_session_contracts SET abortedAt = ? WHERE sessionUuid = ? AND abortedAt IS NULL"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, abortedAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, sessionUuid)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no guard on this update, so it returns 1 whenever the session row exists, even if
   * abortedAt was already null, and 0 only when there is no row. After it runs, markAborted can
   * record a new time.
   */
  public override suspend fun clearAborted(sessionUuid: String): Int {
    val _sql: String = "UPDATE upload_session_contracts SET abortedAt = NULL WHERE sessionUuid = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try  {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionUuid)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns 1 if the contract row existed and was removed, 0 otherwise. Afterwards, insertIgnore
   * for the same sessionUuid can insert a fresh row.
   */
  public override suspend fun delete(sessionUuid: String): Int {
    val _sql: String = "DELETE FROM upload_session_contracts WHERE sessionUuid = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try  {
        _stmt.bindText(1, sessionUuid)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists sessions that are not aborted and not READY but have at least one LAYOUT asset in
   * session_assets marked UPLOADED. EXISTS yields each session once even when it has several such
   * assets. The query runs read-only outside a transaction and returns an empty list when no
   * session qualifies.
   */
  public override suspend fun sessionsAwaitingReconciliation(): List<String> {
    val _sql: String = """
        |
        |      SELECT c.sessionUuid FROM upload_session_contracts c
        |      WHERE c.abortedAt IS NULL AND (c.remoteCoreStatus IS NULL OR c.remoteCoreStatus != 'READY')
        |      AND EXISTS (SELECT 1 FROM session_assets a WHERE a.sessionUuid=c.sessionUuid AND a.type='LAYOUT' AND a.uploadStatus='UPLOADED')
        |    
        """.trimMargin()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try  {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is the only selected column, c.sessionUuid.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every entity field maps directly to SQLite TEXT or INTEGER without
     * a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
