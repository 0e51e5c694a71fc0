/*
 * Stores photo filter settings in the filters table of a RoomDatabase and maps each row to
 * FilterEntity and back, one column at a time. Writes go through two adapters that bind all 31
 * fields in one fixed order, or through hand-written UPDATE and DELETE statements, and each write
 * runs in its own transaction via performSuspending. One-shot reads use read-only connections,
 * while getAllFilters, getEnabledFilters and observeDirtyCount return Flows that re-run their
 * query whenever the filters table changes. The isSynced, isDeleted, deletedAt and updatedAt
 * columns hold the shared sync state: setFilterEnabled and softDeleteFilter clear isSynced and
 * stamp updatedAt, markSynced sets isSynced back, and hardDelete removes a row for good. A sync
 * pass can therefore list pending or deleted rows, push them, and then call markSynced or
 * hardDelete per id, and rows stay listed as pending until one of those calls.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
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
 * Room-style implementation of [FilterDao] over the filters table. A filter needs syncing while
 * isSynced is 0.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FilterDao_Impl(
  __db: RoomDatabase,
) : FilterDao {
  /**
   * Database that every statement here is prepared on, through connections that performSuspending
   * and createFlow borrow from it. createFlow also relies on this database's invalidation tracking
   * to learn when the filters table has changed, so all reads and writes in this class must go
   * through the same instance.
   */
  private val __db: RoomDatabase = __db

  /**
   * Shared by insertAll and insertFilter. The adapter prepares the SQL from createQuery and calls
   * bind once per entity, so the column list in createQuery and the positions in bind must stay in
   * step. Adding a FilterEntity field means adding a column name, a ? mark and a bind call at the
   * matching position, both here and in the update adapter.
   */
  private val __insertAdapterOfFilterEntity: EntityInsertAdapter<FilterEntity> = object : EntityInsertAdapter<FilterEntity>() {
    // INSERT OR REPLACE means that a row whose key, or any other unique column, clashes with the
    // new one is deleted and the new row is written in its place, so inserting id 7 twice keeps
    // only the second copy. nullif(?, 0) makes an id of 0 reach SQLite as NULL rather than as key
    // 0; for an integer primary key SQLite then picks a fresh key, which insertFilter returns.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `filters` (`id`,`displayName`,`category`,`previewImagePath`,`exposure`,`brightness`,`contrast`,`highlights`,`shadows`,`whites`,`blacks`,`temperature`,`tint`,`saturation`,`vibrance`,`hslAdjustments`,`fade`,`vignette`,`grain`,`beautyAdjustments`,`createdAt`,`isDefault`,`presetKey`,`isEnabled`,`legacyEffectKey`,`syncId`,`updatedAt`,`isSynced`,`isDeleted`,`deletedAt`,`ownerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds the 31 parameters, 1-based, in exactly the column order of createQuery. Non-null
    // fields are bound directly. Each nullable field is copied into a local once and then bound
    // either as NULL or as its value, so a field that is null binds SQL NULL rather than an empty
    // string or zero.
    protected override fun bind(statement: SQLiteStatement, entity: FilterEntity) {
      // Position 1 feeds the nullif in the query. An id of 0 therefore turns into NULL there,
      // while an id of 12 is kept and, under OR REPLACE, overwrites any existing row 12 with every
      // field of this entity.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.displayName)
      statement.bindText(3, entity.category)
      val _tmpPreviewImagePath: String? = entity.previewImagePath
      if (_tmpPreviewImagePath == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPreviewImagePath)
      }
      // Every adjustment is a Float field widened to Double for binding. The read side narrows it
      // back with toFloat. Every Float is exactly representable as a Double, so the round trip
      // returns the same value, for example 0.1f is stored as 0.10000000149011612 and comes back
      // as 0.1f.
      statement.bindDouble(5, entity.exposure.toDouble())
      statement.bindDouble(6, entity.brightness.toDouble())
      statement.bindDouble(7, entity.contrast.toDouble())
      statement.bindDouble(8, entity.highlights.toDouble())
      statement.bindDouble(9, entity.shadows.toDouble())
      statement.bindDouble(10, entity.whites.toDouble())
      statement.bindDouble(11, entity.blacks.toDouble())
      statement.bindDouble(12, entity.temperature.toDouble())
      statement.bindDouble(13, entity.tint.toDouble())
      statement.bindDouble(14, entity.saturation.toDouble())
      statement.bindDouble(15, entity.vibrance.toDouble())
      val _tmpHslAdjustments: String? = entity.hslAdjustments
      if (_tmpHslAdjustments == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpHslAdjustments)
      }
      statement.bindDouble(17, entity.fade.toDouble())
      statement.bindDouble(18, entity.vignette.toDouble())
      statement.bindDouble(19, entity.grain.toDouble())
      val _tmpBeautyAdjustments: String? = entity.beautyAdjustments
      if (_tmpBeautyAdjustments == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpBeautyAdjustments)
      }
      // createdAt is stored as the entity holds it. None of the hand-written UPDATE statements
      // below touch it; only updateFilter rewrites it, with whatever value the entity passed in
      // carries.
      statement.bindLong(21, entity.createdAt)
      // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
      // queries below filter with isDefault = 1, isEnabled = 1, isSynced = 0 and isDeleted = 1, so
      // they match only if this 1/0 encoding is kept for every flag.
      val _tmp: Int = if (entity.isDefault) 1 else 0
      statement.bindLong(22, _tmp.toLong())
      val _tmpPresetKey: String? = entity.presetKey
      if (_tmpPresetKey == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpPresetKey)
      }
      val _tmp_1: Int = if (entity.isEnabled) 1 else 0
      statement.bindLong(24, _tmp_1.toLong())
      val _tmpLegacyEffectKey: String? = entity.legacyEffectKey
      if (_tmpLegacyEffectKey == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpLegacyEffectKey)
      }
      // syncId and updatedAt are non-null and bound directly. getFilterBySyncId later finds rows
      // by this exact text, so the value written here is what that lookup depends on.
      statement.bindText(26, entity.syncId)
      statement.bindLong(27, entity.updatedAt)
      // isSynced is written exactly as the entity holds it; neither insert path forces it to 0. A
      // caller inserting a custom filter that should appear in getUnsyncedCustomFilters and in the
      // dirty counts has to set it false in the entity before inserting.
      val _tmp_2: Int = if (entity.isSynced) 1 else 0
      statement.bindLong(28, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(29, _tmp_3.toLong())
      // deletedAt stays NULL on an ordinary row. softDeleteFilter fills it with the same timestamp
      // it writes to updatedAt; any other value arrives only through an entity passed to insert or
      // update.
      val _tmpDeletedAt: Long? = entity.deletedAt
      if (_tmpDeletedAt == null) {
        statement.bindNull(30)
      } else {
        statement.bindLong(30, _tmpDeletedAt)
      }
      val _tmpOwnerId: String? = entity.ownerId
      if (_tmpOwnerId == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpOwnerId)
      }
    }
  }

  /**
   * Used only by updateFilter. Its handle call binds one entity, runs the statement and reports
   * how many rows changed, which becomes the return value of updateFilter.
   */
  private val __updateAdapterOfFilterEntity: EntityDeleteOrUpdateAdapter<FilterEntity> = object : EntityDeleteOrUpdateAdapter<FilterEntity>() {
    // UPDATE OR ABORT rewrites every column of the row whose id matches. If a constraint fails,
    // the statement's changes are undone and an exception is thrown, instead of another row being
    // replaced as the insert would do. A row that does not exist is not created: zero rows change.
    protected override fun createQuery(): String = "UPDATE OR ABORT `filters` SET `id` = ?,`displayName` = ?,`category` = ?,`previewImagePath` = ?,`exposure` = ?,`brightness` = ?,`contrast` = ?,`highlights` = ?,`shadows` = ?,`whites` = ?,`blacks` = ?,`temperature` = ?,`tint` = ?,`saturation` = ?,`vibrance` = ?,`hslAdjustments` = ?,`fade` = ?,`vignette` = ?,`grain` = ?,`beautyAdjustments` = ?,`createdAt` = ?,`isDefault` = ?,`presetKey` = ?,`isEnabled` = ?,`legacyEffectKey` = ?,`syncId` = ?,`updatedAt` = ?,`isSynced` = ?,`isDeleted` = ?,`deletedAt` = ?,`ownerId` = ? WHERE `id` = ?"

    // Positions 1 to 31 are bound exactly as in the insert adapter, so the two must be edited
    // together. The id is also written into the SET list, which leaves it unchanged as long as
    // position 32 carries the same id.
    protected override fun bind(statement: SQLiteStatement, entity: FilterEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.displayName)
      statement.bindText(3, entity.category)
      val _tmpPreviewImagePath: String? = entity.previewImagePath
      if (_tmpPreviewImagePath == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPreviewImagePath)
      }
      statement.bindDouble(5, entity.exposure.toDouble())
      statement.bindDouble(6, entity.brightness.toDouble())
      statement.bindDouble(7, entity.contrast.toDouble())
      statement.bindDouble(8, entity.highlights.toDouble())
      statement.bindDouble(9, entity.shadows.toDouble())
      statement.bindDouble(10, entity.whites.toDouble())
      statement.bindDouble(11, entity.blacks.toDouble())
      statement.bindDouble(12, entity.temperature.toDouble())
      statement.bindDouble(13, entity.tint.toDouble())
      statement.bindDouble(14, entity.saturation.toDouble())
      statement.bindDouble(15, entity.vibrance.toDouble())
      val _tmpHslAdjustments: String? = entity.hslAdjustments
      if (_tmpHslAdjustments == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpHslAdjustments)
      }
      statement.bindDouble(17, entity.fade.toDouble())
      statement.bindDouble(18, entity.vignette.toDouble())
      statement.bindDouble(19, entity.grain.toDouble())
      val _tmpBeautyAdjustments: String? = entity.beautyAdjustments
      if (_tmpBeautyAdjustments == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpBeautyAdjustments)
      }
      statement.bindLong(21, entity.createdAt)
      val _tmp: Int = if (entity.isDefault) 1 else 0
      statement.bindLong(22, _tmp.toLong())
      val _tmpPresetKey: String? = entity.presetKey
      if (_tmpPresetKey == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpPresetKey)
      }
      val _tmp_1: Int = if (entity.isEnabled) 1 else 0
      statement.bindLong(24, _tmp_1.toLong())
      val _tmpLegacyEffectKey: String? = entity.legacyEffectKey
      if (_tmpLegacyEffectKey == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpLegacyEffectKey)
      }
      statement.bindText(26, entity.syncId)
      statement.bindLong(27, entity.updatedAt)
      val _tmp_2: Int = if (entity.isSynced) 1 else 0
      statement.bindLong(28, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(29, _tmp_3.toLong())
      val _tmpDeletedAt: Long? = entity.deletedAt
      if (_tmpDeletedAt == null) {
        statement.bindNull(30)
      } else {
        statement.bindLong(30, _tmpDeletedAt)
      }
      val _tmpOwnerId: String? = entity.ownerId
      if (_tmpOwnerId == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpOwnerId)
      }
      // Position 32 is the parameter of WHERE id = ?. Both positions take entity.id, so the row is
      // found and keeps its key; were the two values ever to differ, the matched row would be
      // moved to the key bound at position 1.
      statement.bindLong(32, entity.id.toLong())
    }
  }

  /**
   * Streams every row, soft-deleted ones included, sorted default filters first, then enabled
   * before disabled, then by ascending id. Example: rows 1 (default, enabled), 2 (custom,
   * enabled), 3 (custom, disabled) and 4 (default, disabled) come out as 1, 4, 2, 3. Soft-deleted
   * rows have isEnabled 0, so they sort after the enabled custom filters.
   */
  public override fun getAllFilters(): Flow<List<FilterEntity>> {
    val _sql: String = "SELECT * FROM filters ORDER BY isDefault DESC, isEnabled DESC, id ASC"
    // createFlow runs the block when the Flow is collected and again after each change Room
    // reports for the filters table, emitting a newly built list each time. The false argument
    // means the query is not wrapped in a transaction. Each emission is a fresh list, so a
    // collector never sees one that is still being filled.
    return createFlow(__db, false, arrayOf("filters")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement whether mapping succeeds or a getter throws,
      // so a failed read still releases the statement.
      try {
        // Column positions are resolved by name once per query instead of being assumed from
        // SELECT *, so the physical order of columns in the table does not matter. A missing
        // column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        // With no rows the loop never runs and the Flow emits an empty list, never null.
        val _result: MutableList<FilterEntity> = mutableListOf()
        // step() advances to the next result row and returns false after the last one, so the loop
        // maps each row exactly once.
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpId: Int
          // Ids are read as SQLite 64-bit integers and narrowed with toInt, which keeps only the
          // low 32 bits; a stored key of 2147483648 would come back as -2147483648.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          // Nullable columns are checked with isNull first and mapped to Kotlin null. The columns
          // that FilterEntity holds as non-null, such as displayName, category and syncId, are
          // read straight with getText.
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          // Flags decode as value != 0, matching the 1/0 written by the adapters; a stored 2 would
          // also read as true.
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          // FilterEntity is built positionally, so this argument list must follow the
          // constructor's parameter order. Two Float arguments swapped here would still compile
          // and would exchange those two adjustments on every row read.
          _item = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams only rows with isEnabled = 1, default filters first and then by ascending id, so
   * enabled rows 1 (default), 5 and 2 (custom) come out as 1, 2, 5. softDeleteFilter clears
   * isEnabled, which is how soft-deleted filters drop out of this list without the query checking
   * isDeleted.
   */
  public override fun getEnabledFilters(): Flow<List<FilterEntity>> {
    val _sql: String = "SELECT * FROM filters WHERE isEnabled = 1 ORDER BY isDefault DESC, id ASC"
    return createFlow(__db, false, arrayOf("filters")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Every read below repeats the same name-based column lookup and row mapping as
      // getAllFilters; they share no helper, so a change to the table or to FilterEntity must be
      // mirrored in each copy.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<FilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          _item = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the whole list through one prepared statement inside one transaction, the third
   * argument being true, so either every entity is written or, if one fails, none are. Under OR
   * REPLACE, two entities in the list with the same non-zero id leave only the later one. An empty
   * list writes nothing.
   */
  public override suspend fun insertAll(filters: List<FilterEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFilterEntity.insert(_connection, filters)
  }

  /**
   * Inserts one entity in its own write transaction and returns the row id SQLite reports for it.
   * For an entity with id 0 that is the key the table assigned, which callers need because the
   * entity object itself still holds 0. The value is a Long, while FilterEntity.id is an Int.
   */
  public override suspend fun insertFilter(filter: FilterEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFilterEntity.insertAndReturnId(_connection, filter)
  }

  /**
   * Turns one filter on or off and marks it pending with isSynced = 0 and updatedAt = timestamp.
   * It applies to default and custom rows alike. An id with no row updates nothing and raises no
   * error.
   */
  public override suspend fun setFilterEnabled(id: Int, enabled: Boolean, timestamp: Long): Unit {
    val _sql: String = "UPDATE filters SET isEnabled = ?, isSynced = 0, updatedAt = ? WHERE id = ?"
    // Runs as a write, isReadOnly false, inside its own transaction; once it commits, Room reports
    // the filters table as changed, which makes the three Flows re-query.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are bound in the order their ? marks appear in the SQL: enabled as 1 or 0,
        // then timestamp, then id. Reordering the SET clause means reordering these binds as well.
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id.toLong())
        // step() executes the UPDATE. An UPDATE yields no rows, so the result is ignored, and the
        // method does not tell the caller whether any row matched.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hides a custom filter without removing its row. It disables it, flags it deleted, stamps
   * deletedAt and updatedAt with timestamp, and marks it unsynced so a sync pass can see the
   * deletion. The isDefault = 0 guard makes the call a no-op for default filters:
   * softDeleteFilter(1, t) on default row 1 changes nothing and reports nothing.
   */
  public override suspend fun softDeleteFilter(id: Int, timestamp: Long): Unit {
    val _sql: String = "UPDATE filters SET isEnabled = 0, isDeleted = 1, deletedAt = ?, isSynced = 0, updatedAt = ? WHERE id = ? AND isDefault = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same timestamp fills deletedAt at position 1 and updatedAt at position 2, so the two
        // columns agree for a soft-deleted row; the id goes to position 3.
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 2
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the pending mark for one row and leaves updatedAt and every other column as they are.
   * The isSynced = 0 condition means a repeated call, or a call on a row already marked synced,
   * changes nothing.
   */
  public override suspend fun markSynced(id: Int): Unit {
    val _sql: String = "UPDATE filters SET isSynced = 1 WHERE id = ? AND isSynced = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists custom filters still marked pending, soft-deleted ones included, since softDeleteFilter
   * also clears isSynced. Default filters are left out even when setFilterEnabled has marked them
   * pending. There is no ORDER BY, so the rows come in whatever order SQLite returns them.
   */
  public override suspend fun getUnsyncedCustomFilters(): List<FilterEntity> {
    val _sql: String = "SELECT * FROM filters WHERE isSynced = 0 AND isDefault = 0"
    // Read-only connection with no transaction, the arguments being true and false; the list is a
    // one-time snapshot, and rows changed after it returns are not reflected in it.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<FilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          _item = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row with this id, or null when there is none. Soft-deleted and disabled rows are
   * returned too, since the query checks only the id.
   */
  public override suspend fun getFilterById(id: Int): FilterEntity? {
    val _sql: String = "SELECT * FROM filters WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the column lookups; those need only the prepared statement's
        // result columns, not a stepped row, so the order of these two steps does not matter.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: FilterEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          _result = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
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
   * Looks a row up by its text syncId, soft-deleted rows included. LIMIT 1 with no ORDER BY means
   * that if two rows ever share a syncId, the query does not define which of them comes back.
   */
  public override suspend fun getFilterBySyncId(syncId: String): FilterEntity? {
    val _sql: String = "SELECT * FROM filters WHERE syncId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, syncId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: FilterEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          _result = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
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
   * Overwrites every column of the stored row with the entity's values in one write transaction
   * and returns the number of rows changed: 1 when the id exists, 0 when it does not. It does not
   * set isSynced or updatedAt by itself, so the entity must already carry the values the caller
   * wants stored there.
   */
  public override suspend fun updateFilter(filter: FilterEntity): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFilterEntity.handle(_connection, filter)
  }

  /**
   * Removes the row outright, default or custom, deleted or not; afterwards it appears in no query
   * here, getDeletedCustomFilters included. An id with no row deletes nothing and raises no error.
   */
  public override suspend fun hardDelete(id: Int): Unit {
    val _sql: String = "DELETE FROM filters WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every pending row, default filters included, so it can exceed the size of
   * getUnsyncedCustomFilters: with two pending custom filters and one default toggled by
   * setFilterEnabled, this returns 3 while that list holds 2.
   */
  public override suspend fun getDirtyCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM filters WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields exactly one row, so the 0 in the else branch applies only if step
        // were to return false.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is column 0 of the single result row, read as a Long and narrowed to Int.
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
   * Gives the same count as getDirtyCount, as a Flow that recomputes after each reported change to
   * the filters table, so calls to markSynced, setFilterEnabled or softDeleteFilter lead to a
   * newly computed count.
   */
  public override fun observeDirtyCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM filters WHERE isSynced = 0"
    return createFlow(__db, false, arrayOf("filters")) { _connection ->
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
   * Counts all rows whatever their isDefault, isEnabled, isDeleted or isSynced values; an empty
   * table gives 0.
   */
  public override suspend fun getFiltersCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM filters"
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
   * Returns every row flagged isDeleted = 1. softDeleteFilter only flags rows with isDefault = 0,
   * but this query does not check isDefault, so a row given isDeleted through insertFilter or
   * updateFilter is returned whatever its isDefault. A row stays here until hardDelete,
   * clearDefaultFilters or a write that clears isDeleted takes it out.
   */
  public override suspend fun getDeletedCustomFilters(): List<FilterEntity> {
    val _sql: String = "SELECT * FROM filters WHERE isDeleted = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<FilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          _item = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows with isDefault = 1, enabled or not, soft-deleted or not; a result of 0 means no
   * default filters are stored, as after clearDefaultFilters.
   */
  public override suspend fun getDefaultFiltersCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM filters WHERE isDefault = 1"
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
   * The query has no WHERE clause: it returns every row, default and custom, enabled or not,
   * deleted or not, in no set order, as a one-time list.
   */
  public override suspend fun getAllCustomFiltersSnapshot(): List<FilterEntity> {
    val _sql: String = "SELECT * FROM filters"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<FilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          _item = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-time list of rows with isDefault = 1, disabled ones included, in no set order.
   */
  public override suspend fun getDefaultFiltersSnapshot(): List<FilterEntity> {
    val _sql: String = "SELECT * FROM filters WHERE isDefault = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "previewImagePath")
        val _columnIndexOfExposure: Int = getColumnIndexOrThrow(_stmt, "exposure")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfHighlights: Int = getColumnIndexOrThrow(_stmt, "highlights")
        val _columnIndexOfShadows: Int = getColumnIndexOrThrow(_stmt, "shadows")
        val _columnIndexOfWhites: Int = getColumnIndexOrThrow(_stmt, "whites")
        val _columnIndexOfBlacks: Int = getColumnIndexOrThrow(_stmt, "blacks")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTint: Int = getColumnIndexOrThrow(_stmt, "tint")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfVibrance: Int = getColumnIndexOrThrow(_stmt, "vibrance")
        val _columnIndexOfHslAdjustments: Int = getColumnIndexOrThrow(_stmt, "hslAdjustments")
        val _columnIndexOfFade: Int = getColumnIndexOrThrow(_stmt, "fade")
        val _columnIndexOfVignette: Int = getColumnIndexOrThrow(_stmt, "vignette")
        val _columnIndexOfGrain: Int = getColumnIndexOrThrow(_stmt, "grain")
        val _columnIndexOfBeautyAdjustments: Int = getColumnIndexOrThrow(_stmt, "beautyAdjustments")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfPresetKey: Int = getColumnIndexOrThrow(_stmt, "presetKey")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isEnabled")
        val _columnIndexOfLegacyEffectKey: Int = getColumnIndexOrThrow(_stmt, "legacyEffectKey")
        val _columnIndexOfSyncId: Int = getColumnIndexOrThrow(_stmt, "syncId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<FilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpPreviewImagePath: String?
          if (_stmt.isNull(_columnIndexOfPreviewImagePath)) {
            _tmpPreviewImagePath = null
          } else {
            _tmpPreviewImagePath = _stmt.getText(_columnIndexOfPreviewImagePath)
          }
          val _tmpExposure: Float
          _tmpExposure = _stmt.getDouble(_columnIndexOfExposure).toFloat()
          val _tmpBrightness: Float
          _tmpBrightness = _stmt.getDouble(_columnIndexOfBrightness).toFloat()
          val _tmpContrast: Float
          _tmpContrast = _stmt.getDouble(_columnIndexOfContrast).toFloat()
          val _tmpHighlights: Float
          _tmpHighlights = _stmt.getDouble(_columnIndexOfHighlights).toFloat()
          val _tmpShadows: Float
          _tmpShadows = _stmt.getDouble(_columnIndexOfShadows).toFloat()
          val _tmpWhites: Float
          _tmpWhites = _stmt.getDouble(_columnIndexOfWhites).toFloat()
          val _tmpBlacks: Float
          _tmpBlacks = _stmt.getDouble(_columnIndexOfBlacks).toFloat()
          val _tmpTemperature: Float
          _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
          val _tmpTint: Float
          _tmpTint = _stmt.getDouble(_columnIndexOfTint).toFloat()
          val _tmpSaturation: Float
          _tmpSaturation = _stmt.getDouble(_columnIndexOfSaturation).toFloat()
          val _tmpVibrance: Float
          _tmpVibrance = _stmt.getDouble(_columnIndexOfVibrance).toFloat()
          val _tmpHslAdjustments: String?
          if (_stmt.isNull(_columnIndexOfHslAdjustments)) {
            _tmpHslAdjustments = null
          } else {
            _tmpHslAdjustments = _stmt.getText(_columnIndexOfHslAdjustments)
          }
          val _tmpFade: Float
          _tmpFade = _stmt.getDouble(_columnIndexOfFade).toFloat()
          val _tmpVignette: Float
          _tmpVignette = _stmt.getDouble(_columnIndexOfVignette).toFloat()
          val _tmpGrain: Float
          _tmpGrain = _stmt.getDouble(_columnIndexOfGrain).toFloat()
          val _tmpBeautyAdjustments: String?
          if (_stmt.isNull(_columnIndexOfBeautyAdjustments)) {
            _tmpBeautyAdjustments = null
          } else {
            _tmpBeautyAdjustments = _stmt.getText(_columnIndexOfBeautyAdjustments)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpPresetKey: String?
          if (_stmt.isNull(_columnIndexOfPresetKey)) {
            _tmpPresetKey = null
          } else {
            _tmpPresetKey = _stmt.getText(_columnIndexOfPresetKey)
          }
          val _tmpIsEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_1 != 0
          val _tmpLegacyEffectKey: String?
          if (_stmt.isNull(_columnIndexOfLegacyEffectKey)) {
            _tmpLegacyEffectKey = null
          } else {
            _tmpLegacyEffectKey = _stmt.getText(_columnIndexOfLegacyEffectKey)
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
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          _item = FilterEntity(_tmpId,_tmpDisplayName,_tmpCategory,_tmpPreviewImagePath,_tmpExposure,_tmpBrightness,_tmpContrast,_tmpHighlights,_tmpShadows,_tmpWhites,_tmpBlacks,_tmpTemperature,_tmpTint,_tmpSaturation,_tmpVibrance,_tmpHslAdjustments,_tmpFade,_tmpVignette,_tmpGrain,_tmpBeautyAdjustments,_tmpCreatedAt,_tmpIsDefault,_tmpPresetKey,_tmpIsEnabled,_tmpLegacyEffectKey,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt,_tmpOwnerId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every default filter in one write transaction and leaves custom filters untouched;
   * with no default filters stored it deletes nothing.
   */
  public override suspend fun clearDefaultFilters(): Unit {
    val _sql: String = "DELETE FROM filters WHERE isDefault = 1"
    // As a write, it makes the Flows re-query, so getAllFilters and getEnabledFilters next emit
    // lists without any default filters.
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
   * Runs FilterDao's own body of replaceDefaultFilters, reached through super, inside a single
   * transaction, so the database calls that body makes either all take effect or, if one throws,
   * are all rolled back together. The write methods of this class that it calls run their
   * performSuspending blocks within that same transaction.
   */
  public override suspend fun replaceDefaultFilters(filters: List<FilterEntity>, migratedCustomFilters: List<FilterEntity>): Unit = performInTransactionSuspending(__db) {
    super@FilterDao_Impl.replaceDefaultFilters(filters, migratedCustomFilters)
  }

  /**
   * Companion holding the type converter list for this DAO.
   */
  public companion object {
    /**
     * Empty because every column maps directly to a Kotlin Int, Long, Float, Boolean or String,
     * the booleans through the 1/0 encoding above, so no converter classes have to be supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
