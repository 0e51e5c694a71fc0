/*
 * Reads and writes frame rows in a local SQLite database through Room's connection helpers. Each
 * query prepares a statement, binds its arguments by 1-based index, looks up columns by name,
 * copies each row into a FrameEntity, and closes the statement in a finally block. One-shot reads
 * and all writes go through performSuspending. Observed queries go through createFlow on the
 * frames table, so their flows re-run after any committed change to frames. Sync state lives in
 * three columns: isSynced marks rows still pending, isDeleted marks tombstones, and purging
 * removes only tombstones that are already synced.
 */
package com.norvilor.photobooth.data.database

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-style implementation of [FrameDao] over the frames table; its insert, update and delete
 * adapters are [FrameInsertionAdapter], [FrameUpdateAdapter] and [FrameDeletionAdapter].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FrameDao_Impl(
  __db: RoomDatabase,
) : FrameDao {
  /**
   * Every call here runs against this database. Each method borrows a connection for one statement
   * or one adapter call and does not keep it afterwards.
   */
  private val __db: RoomDatabase = __db

  /**
   * Created once and shared by insertFrame, insertFrameReturningId and insertFrames; this class
   * has no other insert path for frames.
   */
  private val __insertAdapterOfFrameEntity: FrameInsertionAdapter = FrameInsertionAdapter()

  /**
   * Used only by updateFrame; the sync-flag and soft-delete updates below use their own SQL
   * instead.
   */
  private val __updateAdapterOfFrameEntity: FrameUpdateAdapter = FrameUpdateAdapter()

  /**
   * Used only by deleteFrame; softDeleteFrame and purgeDeletedFrames change or remove rows with
   * their own SQL.
   */
  private val __deleteAdapterOfFrameEntity: FrameDeletionAdapter = FrameDeletionAdapter()

  /**
   * Loads every row, soft-deleted ones included, as one list for callers that need a single copy
   * rather than a stream; getAllFrames runs the same query but keeps emitting.
   */
  public override suspend fun getAllFramesSnapshot(): List<FrameEntity> {
    val _sql: String = "SELECT * FROM frames"
    // The flags ask for a read-only connection and no transaction, so the SELECT and the row
    // mapping run in one suspending block. An exception from prepare or from a column lookup
    // propagates to the caller.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try only guards cleanup: whatever happens while stepping or mapping, the finally below
      // closes the prepared statement before the block returns or rethrows.
      try {
        // Columns are resolved by name once per query, not once per row, so the mapping does not
        // depend on column order. getColumnIndexOrThrow throws when a name is absent from the
        // SELECT * result, so a table missing any of these 23 columns fails before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // A fresh list is built on every run; an empty table leaves it empty, so callers get an
        // empty list, never null.
        val _result: MutableList<FrameEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so each matching row
        // is mapped exactly once. With no ORDER BY, SQLite decides the order.
        while (_stmt.step()) {
          val _item: FrameEntity
          val _tmpId: Int
          // SQLite integers come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits. An id of 7 stays 7, but a stored 4294967303 (2^32 + 7) would also read as
          // 7, so ids must stay inside Int range to round-trip.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          // Columns that FrameEntity declares non-null, such as displayName, imagePath,
          // layoutType, category and paperSize, are read with getText directly and no isNull
          // check, so the mapping relies on the table holding text there.
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          // Nullable columns all follow one pattern: isNull is checked first, so a NULL cell
          // becomes Kotlin null and only non-NULL cells are read as text.
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          // Booleans are stored as integers and mapped by comparing with zero: 0 gives false,
          // while 1 or any other non-zero value, such as 2 or -1, gives true.
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          // The canvas size columns are nullable integers. NULL becomes null, and a stored 1200
          // becomes 1200 after narrowing, so an unset size and a size of zero stay
          // distinguishable.
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          // sourceType is kept as raw text. observeSavedCatalogFrames filters on the literal
          // 'catalog' in this column, so a row appears there only if its sourceType is stored with
          // exactly that spelling.
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          // updatedAt and deletedAt keep the full Long with no narrowing, unlike id and the
          // counts. markAsSyncedIfUnchanged later compares updatedAt exactly against a value a
          // caller read here.
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          // deletedAt is null unless set; softDeleteFrame writes it together with isDeleted, so a
          // row soft-deleted through this class carries both.
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          // Arguments are passed by position, so their order must match FrameEntity's constructor
          // exactly. Neighbours such as displayName, imagePath and sourceImagePath are all
          // strings, so a swapped pair would still compile and would quietly misplace data.
          _item = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        // The list is the block's value; performSuspending hands it to the caller after the
        // finally has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the whole table, tombstones included, when collected and again after each committed
   * change to frames. Every emission is a new list built by the same row mapping as
   * getAllFramesSnapshot.
   */
  public override fun getAllFrames(): Flow<List<FrameEntity>> {
    val _sql: String = "SELECT * FROM frames"
    // createFlow is called with inTransaction false and watches only the frames table name. Writes
    // to other tables, such as deleteFrameRefs on EventFrameCrossRef, do not trigger a re-query
    // here.
    return createFlow(__db, false, arrayOf("frames")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FrameEntity> = mutableListOf()
        // This loop uses the same 23-column mapping as getAllFramesSnapshot. A column added to
        // FrameEntity must be added to every copy of this mapping in the class, or those queries
        // will build entities with the wrong argument list.
        while (_stmt.step()) {
          val _item: FrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams catalog-sourced frames that are not soft-deleted. Unlike getAllFrames, a row leaves
   * the emitted list as soon as softDeleteFrame commits, because that write touches frames and the
   * flow re-runs.
   */
  public override fun observeSavedCatalogFrames(): Flow<List<FrameEntity>> {
    // Both filters are literals in the SQL, so nothing is bound. Only rows whose sourceType is
    // exactly 'catalog' and whose isDeleted is 0 qualify; a catalog row with isDeleted 1 is left
    // out.
    val _sql: String = "SELECT * FROM frames WHERE sourceType = 'catalog' AND isDeleted = 0"
    return createFlow(__db, false, arrayOf("frames")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FrameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams frames whose category equals cat, soft-deleted rows included, and re-queries on every
   * change to frames. A category with no rows emits an empty list.
   */
  public override fun getFramesByCategory(cat: String): Flow<List<FrameEntity>> {
    val _sql: String = "SELECT * FROM frames WHERE category = ?"
    return createFlow(__db, false, arrayOf("frames")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1, so the single ? takes index 1. cat is bound as a value
        // and is never spliced into the SQL string.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cat)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FrameEntity> = mutableListOf()
        // Rows matched by category go through the same field-by-field mapping as the other list
        // queries, including the zero test for the four boolean columns.
        while (_stmt.step()) {
          val _item: FrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds frames that may serve as starters. The category must be one of four names, in
   * capitalised or lowercase form, and the row must either carry the given catalog id or look
   * local, with no catalog id, no syncId or an empty syncId. Soft-deleted rows are not filtered
   * out.
   */
  public override suspend fun getStarterFrameCandidates(starterCategory: String): List<FrameEntity> {
    // With the argument 'A': category 'square' with sourceCatalogId 'A' matches. 'Blank' with
    // sourceCatalogId 'B' and syncId '' matches through the empty syncId. 'Starter' with
    // sourceCatalogId 'B' and a non-empty syncId fails, and so does any category outside the list.
    val _sql: String = "SELECT * FROM frames WHERE category IN ('Starter', 'starter', 'Square', 'square', 'Wrapped', 'wrapped', 'Blank', 'blank') AND (sourceCatalogId = ? OR sourceCatalogId IS NULL OR syncId IS NULL OR syncId = '')"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The starterCategory argument fills the one placeholder, which the SQL compares with
        // sourceCatalogId, not with category; the category list is fixed in the query.
        _stmt.bindText(_argIndex, starterCategory)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FrameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one frame by syncId, whether live or soft-deleted, and returns null when nothing
   * matches.
   */
  public override suspend fun getFrameBySyncId(syncId: String): FrameEntity? {
    // LIMIT 1 stops after the first match. With no ORDER BY, if two rows ever shared a syncId,
    // SQLite decides which one comes back.
    val _sql: String = "SELECT * FROM frames WHERE syncId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // One step decides the result. If it finds a row, that row is mapped exactly as in the
        // list queries; if not, the result is null.
        val _result: FrameEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _result = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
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
   * Hands the frame to FrameInsertionAdapter on a writable connection inside a transaction, so the
   * insert commits as a unit and the frames flows re-query after the commit.
   */
  public override suspend fun insertFrame(frame: FrameEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFrameEntity.insert(_connection, frame)
  }

  /**
   * Follows the same path as insertFrame but returns the Long from the adapter's
   * insertAndReturnId. Callers that want the Int id used by the query methods must narrow it
   * themselves.
   */
  public override suspend fun insertFrameReturningId(frame: FrameEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFrameEntity.insertAndReturnId(_connection, frame)
  }

  /**
   * The whole list goes to the adapter in one transaction. If the adapter throws partway, the
   * transaction is rolled back and none of the earlier elements are kept.
   */
  public override suspend fun insertFrames(frames: List<FrameEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFrameEntity.insert(_connection, frames)
  }

  /**
   * Passes the frame to FrameUpdateAdapter inside a write transaction. That adapter decides how
   * the row is matched; nothing is returned to say whether a row changed.
   */
  public override suspend fun updateFrame(frame: FrameEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFrameEntity.handle(_connection, frame)
  }

  /**
   * Reads only the id column for a syncId, which avoids the full row mapping. The result is null
   * both when no row matches and when the id cell is NULL.
   */
  public override suspend fun getFrameIdBySyncId(syncId: String): Int? {
    val _sql: String = "SELECT id FROM frames WHERE syncId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, syncId)
        val _result: Int?
        if (_stmt.step()) {
          // Column 0 is the only selected column, so it is addressed by position rather than by
          // name.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0).toInt()
          }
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
   * Fetches one frame by id, soft-deleted or not, or null when there is none. Only the first row
   * that step returns is read.
   */
  public override suspend fun getFrameById(frameId: Int): FrameEntity? {
    val _sql: String = "SELECT * FROM frames WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int id is widened to Long for binding, so every Int binds unchanged; the narrowing
        // happens only when ids are read back.
        _stmt.bindLong(_argIndex, frameId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: FrameEntity?
        if (_stmt.step()) {
          // The single matched row goes through the same mapping as the list queries, so this
          // method returns the same entity that getAllFramesSnapshot would contain for that id.
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _result = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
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
   * Returns the syncId stored for an id, or null when no row has that id; the isNull branch also
   * turns a NULL syncId cell into null.
   */
  public override suspend fun getFrameSyncIdById(frameId: Int): String? {
    val _sql: String = "SELECT syncId FROM frames WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, frameId.toLong())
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
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every artwork path that any frame points at, live or soft-deleted, from both
   * imagePath and sourceImagePath, giving the set of paths still referenced by rows in frames.
   */
  public override suspend fun getArtworkReferencePaths(): List<String> {
    // UNION, unlike UNION ALL, removes duplicates across both halves. Frames A (imagePath p1,
    // sourceImagePath p2) and B (imagePath p2, sourceImagePath NULL) yield p1 and p2 once each;
    // the second WHERE already excludes the NULL.
    val _sql: String = "SELECT imagePath FROM frames UNION SELECT sourceImagePath FROM frames WHERE sourceImagePath IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Each result row has one column, read by position without an isNull check; NULL source
          // paths are filtered out by the query, and image paths are read as non-null throughout
          // this class.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Answers whether one path is referenced by any frame, in either column and regardless of
   * isDeleted, without loading rows. For the same data it agrees with membership in
   * getArtworkReferencePaths.
   */
  public override suspend fun isArtworkReferenced(path: String): Boolean {
    // EXISTS lets SQLite stop at the first matching row and return a single integer, 1 or 0. The
    // path is compared against both columns, so it is bound twice.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM frames WHERE imagePath = ? OR sourceImagePath = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        // The second placeholder takes index 2 and the same path, so a file used only as a source
        // image still counts as referenced.
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        val _result: Boolean
        // The 0 or 1 from EXISTS goes through the usual zero test to become the Boolean result.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          // False is only a fallback for the case where step yields no row, because an EXISTS
          // query always returns one row.
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row in frames, soft-deleted ones included; COUNT(*) is read as a Long and
   * narrowed to Int.
   */
  public override suspend fun getFrameCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM frames"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // COUNT(*) without GROUP BY returns one row even for an empty table, which maps to 0, so
          // this branch is only a fallback.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observed form of the same COUNT(*) used by getFrameCount and getOperatorFrameCount, emitted
   * again after each committed change to frames. Soft-deleted rows still count until
   * purgeDeletedFrames removes them.
   */
  public override fun observeOperatorFrameCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM frames"
    return createFlow(__db, false, arrayOf("frames")) { _connection ->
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

  /**
   * Passes the frame to FrameDeletionAdapter inside a write transaction; the adapter decides which
   * row matches. This method's own code does nothing to EventFrameCrossRef, which deleteFrameRefs
   * handles.
   */
  public override suspend fun deleteFrame(frame: FrameEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFrameEntity.handle(_connection, frame)
  }

  /**
   * Deletes the links between one frame and any events from EventFrameCrossRef and leaves the
   * frame row as it is. A frameId with no links deletes nothing and returns normally.
   */
  public override suspend fun deleteFrameRefs(frameId: Int): Unit {
    val _sql: String = "DELETE FROM EventFrameCrossRef WHERE frameId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, frameId.toLong())
        // For a DELETE or UPDATE, a single step runs the statement. Its result is discarded, so
        // callers cannot tell from these methods how many rows changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced = 1 for the id without checking updatedAt or isDeleted, so it also marks
   * tombstones. An id with no row changes nothing and raises nothing.
   */
  public override suspend fun markAsSynced(frameId: Int): Unit {
    val _sql: String = "UPDATE frames SET isSynced = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, frameId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks a row synced only if it has not changed since the caller read it. This is a
   * compare-and-set on updatedAt that also skips tombstones.
   */
  public override suspend fun markAsSyncedIfUnchanged(frameId: Int, expectedUpdatedAt: Long): Unit {
    // Suppose a sync pass reads frame 5 with updatedAt 100 and uploads it, and meanwhile the row
    // is updated to updatedAt 120. The call with 100 then matches no row, isSynced stays 0, and
    // getUnsyncedFrames returns the frame again on the next pass. Because of isDeleted = 0, a
    // soft-deleted row is never marked here; among this class's methods only markAsSynced can do
    // that, and purgeDeletedFrames depends on it.
    val _sql: String = "UPDATE frames SET isSynced = 1 WHERE id = ? AND updatedAt = ? AND isDeleted = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, frameId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, expectedUpdatedAt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Turns a row into a tombstone instead of removing it: isDeleted becomes 1, isSynced 0, and both
   * timestamps become deletedAt. The deletion itself then becomes a pending change seen by
   * getUnsyncedFrames and observeDirtyCount.
   */
  public override suspend fun softDeleteFrame(frameId: Int, deletedAt: Long): Unit {
    val _sql: String = "UPDATE frames SET isDeleted = 1, isSynced = 0, updatedAt = ?, deletedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders 1 and 2 take the same value, for updatedAt and deletedAt; placeholder 3 is
        // the id. With deletedAt 500 and id 9, row 9 ends with updatedAt 500, deletedAt 500 and
        // isSynced 0, and markAsSyncedIfUnchanged(9, 500) still matches nothing because isDeleted
        // is now 1.
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 3
        _stmt.bindLong(_argIndex, frameId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists every tombstone, whether its deletion has been synced or not. purgeDeletedFrames removes
   * only the synced ones, so after a purge this returns the unsynced remainder.
   */
  public override suspend fun getDeletedFrames(): List<FrameEntity> {
    val _sql: String = "SELECT * FROM frames WHERE isDeleted = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FrameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard-deletes tombstones whose isSynced is 1. A tombstone still at isSynced 0 after
   * softDeleteFrame survives until markAsSynced flips it, so a deletion not yet sent is kept. Live
   * rows are never touched.
   */
  public override suspend fun purgeDeletedFrames(): Unit {
    val _sql: String = "DELETE FROM frames WHERE isDeleted = 1 AND isSynced = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced = 0, live edits and tombstones alike; callers tell them apart
   * by isDeleted. The SQL compares with exactly 0, while the mapping treats any non-zero value as
   * true.
   */
  public override suspend fun getUnsyncedFrames(): List<FrameEntity> {
    val _sql: String = "SELECT * FROM frames WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<FrameEntity> = mutableListOf()
        // Pending rows are mapped in full, including syncId, updatedAt and isDeleted, which a sync
        // pass needs in order to send the row and later call markAsSyncedIfUnchanged with the same
        // updatedAt.
        while (_stmt.step()) {
          val _item: FrameEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows with isSynced = 0, tombstones included, and emits again after each change to
   * frames. The count drops by one each time markAsSynced, or a markAsSyncedIfUnchanged that
   * matches, flips a row.
   */
  public override fun observeDirtyCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM frames WHERE isSynced = 0"
    // Like the other flows, this watches only frames. A change that leaves the count the same
    // still re-runs the query.
    return createFlow(__db, false, arrayOf("frames")) { _connection ->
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

  /**
   * One-shot twin of observeOperatorFrameCount. It runs the same COUNT(*) as getFrameCount, so the
   * two suspend counters always return equal values for the same database state.
   */
  public override suspend fun getOperatorFrameCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM frames"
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

  /**
   * Runs FrameDao's own default body of insertCloudFrameIfAbsent inside
   * performInTransactionSuspending, so the DAO calls it makes share one transaction and commit or
   * roll back together. The Boolean comes from that default body.
   */
  public override suspend fun insertCloudFrameIfAbsent(frame: FrameEntity): Boolean = performInTransactionSuspending(__db) {
    super@FrameDao_Impl.insertCloudFrameIfAbsent(frame)
  }

  /**
   * Finds the frame saved from a given catalog entry and version, live or soft-deleted, or returns
   * null. A different version of the same catalog id does not match.
   */
  public override suspend fun getFrameByCatalogSource(catalogId: String, version: Int): FrameEntity? {
    // Both conditions use '='. For catalogId 'c1' and version 3, a row with ('c1', 3) matches and
    // ('c1', 2) does not; a row whose sourceCatalogVersion is NULL never matches, because NULL
    // equals no bound value.
    val _sql: String = "SELECT * FROM frames WHERE sourceCatalogId = ? AND sourceCatalogVersion = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, catalogId)
        _argIndex = 2
        // version is widened to Long for the second placeholder, while catalogId is bound as text
        // to the first.
        _stmt.bindLong(_argIndex, version.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitions: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinition: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
        val _columnIndexOfPaperSize: Int = getColumnIndexOrThrow(_stmt, "paperSize")
        val _columnIndexOfSlotCanvasWidth: Int = getColumnIndexOrThrow(_stmt, "slotCanvasWidth")
        val _columnIndexOfSlotCanvasHeight: Int = getColumnIndexOrThrow(_stmt, "slotCanvasHeight")
        val _columnIndexOfOutputLayout: Int = getColumnIndexOrThrow(_stmt, "outputLayout")
        val _columnIndexOfHighResolutionPrint: Int = getColumnIndexOrThrow(_stmt, "highResolutionPrint")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfSourceCatalogId: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogId")
        val _columnIndexOfSourceCatalogVersion: Int = getColumnIndexOrThrow(_stmt, "sourceCatalogVersion")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: FrameEntity?
        if (_stmt.step()) {
          // When a match exists, it is mapped with the same column handling as every other
          // full-row query here.
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpImagePath: String
          _tmpImagePath = _stmt.getText(_columnIndexOfImagePath)
          val _tmpSourceImagePath: String?
          if (_stmt.isNull(_columnIndexOfSourceImagePath)) {
            _tmpSourceImagePath = null
          } else {
            _tmpSourceImagePath = _stmt.getText(_columnIndexOfSourceImagePath)
          }
          val _tmpLayoutType: String
          _tmpLayoutType = _stmt.getText(_columnIndexOfLayoutType)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          val _tmpIsStarter: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp != 0
          val _tmpSlotDefinitions: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitions)) {
            _tmpSlotDefinitions = null
          } else {
            _tmpSlotDefinitions = _stmt.getText(_columnIndexOfSlotDefinitions)
          }
          val _tmpQrSlotDefinition: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinition)) {
            _tmpQrSlotDefinition = null
          } else {
            _tmpQrSlotDefinition = _stmt.getText(_columnIndexOfQrSlotDefinition)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          val _tmpSlotCanvasWidth: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasWidth)) {
            _tmpSlotCanvasWidth = null
          } else {
            _tmpSlotCanvasWidth = _stmt.getLong(_columnIndexOfSlotCanvasWidth).toInt()
          }
          val _tmpSlotCanvasHeight: Int?
          if (_stmt.isNull(_columnIndexOfSlotCanvasHeight)) {
            _tmpSlotCanvasHeight = null
          } else {
            _tmpSlotCanvasHeight = _stmt.getLong(_columnIndexOfSlotCanvasHeight).toInt()
          }
          val _tmpOutputLayout: String?
          if (_stmt.isNull(_columnIndexOfOutputLayout)) {
            _tmpOutputLayout = null
          } else {
            _tmpOutputLayout = _stmt.getText(_columnIndexOfOutputLayout)
          }
          val _tmpHighResolutionPrint: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHighResolutionPrint).toInt()
          _tmpHighResolutionPrint = _tmp_1 != 0
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpSourceCatalogId: String?
          if (_stmt.isNull(_columnIndexOfSourceCatalogId)) {
            _tmpSourceCatalogId = null
          } else {
            _tmpSourceCatalogId = _stmt.getText(_columnIndexOfSourceCatalogId)
          }
          val _tmpSourceCatalogVersion: Int?
          if (_stmt.isNull(_columnIndexOfSourceCatalogVersion)) {
            _tmpSourceCatalogVersion = null
          } else {
            _tmpSourceCatalogVersion = _stmt.getLong(_columnIndexOfSourceCatalogVersion).toInt()
          }
          val _tmpSyncId: String
          _tmpSyncId = _stmt.getText(_columnIndexOfSyncId)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsSynced: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_2 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _result = FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitions,_tmpQrSlotDefinition,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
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
   * Holds only the converter list, shared by all instances.
   */
  public companion object {
    /**
     * Empty because every FrameEntity column here maps directly to SQLite text or integer, with
     * booleans handled by the zero test, so no converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
