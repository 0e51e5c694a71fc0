/*
 * Implements the Room database behind the photobooth's local store. It creates, migrates, checks
 * and clears twelve tables, and it hands out one data access object for each group of entities.
 * Room calls createOpenDelegate, and the returned delegate drives the file's life: createAllTables
 * on an empty file, onPreMigrate and onPostMigrate around upgrades, onValidateSchema to compare
 * the file with the expected shape, and onOpen on each open. The same twelve table names recur in
 * the create, drop, validation, invalidation and clear paths, so adding or renaming a table means
 * editing all of them together.
 */
package com.norvilor.photobooth.data.database

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection as ConnectionSession
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.InvalidationTracker
import kotlin.reflect.KClass
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.RoomOpenDelegate as OpenDelegate
import kotlin.jvm.internal.ReflectionFactory as ServiceFactory
import unnamed.SqlHelper
import unnamed.TableColumn
import androidx.room.util.TableInfo.Index as TableIndex
import androidx.room.util.TableInfo as TableSchema
import unnamed.ValidationResult

/**
 * Short name for a star-projected KClass. It is used only as the key and list element type of the
 * type converter map built in getRequiredTypeConverterClasses.
 */
private typealias KClassInfo = KClass<*>

/**
 * Concrete AppDatabase that supplies the schema SQL, the expected table shapes and the DAO
 * instances. The suppressed warning names cover unchecked casts, deprecated or removal-marked
 * calls and redundant projections. They change no behaviour.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  // Kotlin's lazy uses synchronized initialisation by default. If two threads call frameDao()
  // first at the same moment, one FrameDao_Impl is still built, and every later call returns that
  // object. Passing this ties the DAO to this database instance. The nine fields below follow the
  // same pattern, so a DAO that is never requested is never constructed.
  private val _frameDao: Lazy<FrameDao> = lazy {
    FrameDao_Impl(this)
  }

  private val _sessionDao: Lazy<SessionDao> = lazy {
    SessionDao_Impl(this)
  }

  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val _layoutTemplateDao: Lazy<LayoutTemplateDao> = lazy {
    LayoutTemplateDao_Impl(this)
  }

  private val _photographerFrameDao: Lazy<PhotographerFrameDao> = lazy {
    PhotographerFrameDao_Impl(this)
  }

  private val _photographerSessionDao: Lazy<PhotographerSessionDao> = lazy {
    PhotographerSessionDao_Impl(this)
  }

  private val _photocardSessionDao: Lazy<PhotocardSessionDao> = lazy {
    PhotocardSessionDao_Impl(this)
  }

  private val _filterDao: Lazy<FilterDao> = lazy {
    FilterDao_Impl(this)
  }

  // The asset DAO object is shared like the others. Uniqueness of (sessionUuid, type, ordinal) is
  // enforced by the session_assets index, so it holds even for writes that do not go through this
  // object.
  private val _sessionAssetDao: Lazy<SessionAssetDao> = lazy {
    SessionAssetDao_Impl(this)
  }

  private val _uploadSessionContractDao: Lazy<UploadSessionContractDao> = lazy {
    UploadSessionContractDao_Impl(this)
  }

  // Builds the delegate Room uses to create, migrate, validate and open the file. The SQL text and
  // expected schemas inside are constants, so every delegate built here behaves the same.
  protected override fun createOpenDelegate(): OpenDelegate {
    // 77 is passed as the schema version and the first hash as the identity hash. createAllTables
    // writes that same identity hash into room_master_table. When any table definition changes,
    // the version, this argument and the inserted row have to move together, or the stored and
    // expected hashes will disagree on the next open.
    val _openDelegate: OpenDelegate = object : OpenDelegate(77, "413bd6ffa9ec6711465501eccc9aae4c", "ed744322a46d2f550322771b355befb2") {
      // Runs on a file with no schema yet. Each statement uses IF NOT EXISTS, so an object that
      // already exists is kept as it is instead of raising an error. Such an object is not
      // reshaped either, and onValidateSchema will report the mismatch. Tables are created one
      // after another with indexes right after their table.
      public override fun createAllTables(connection: ConnectionSession) {
        // frames has an auto-increment integer key. sourceType defaults to 'user' when an insert
        // leaves it out. Nullable columns such as sourceImagePath, ownerId or sourceCatalogVersion
        // accept NULL. Every NOT NULL column without a default, for example syncId or paperSize,
        // must be supplied by each insert, or SQLite rejects the row.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `frames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `sourceImagePath` TEXT, `layoutType` TEXT NOT NULL, `category` TEXT NOT NULL, `ownerId` TEXT, `isStarter` INTEGER NOT NULL, `slotDefinitions` TEXT, `qrSlotDefinition` TEXT, `paperSize` TEXT NOT NULL, `slotCanvasWidth` INTEGER, `slotCanvasHeight` INTEGER, `outputLayout` TEXT, `highResolutionPrint` INTEGER NOT NULL, `sourceType` TEXT NOT NULL DEFAULT 'user', `sourceCatalogId` TEXT, `sourceCatalogVersion` INTEGER, `syncId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER)", connection)
        // This index is not unique, so several frames may share a catalog id and version. SQLite
        // can also use its leading column alone, so lookups by sourceCatalogId only benefit as
        // well as lookups by both columns.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_frames_sourceCatalogId_sourceCatalogVersion` ON `frames` (`sourceCatalogId`, `sourceCatalogVersion`)", connection)
        // sessions references events, which is created a few statements later. SQLite accepts this
        // because it checks foreign keys when rows change, not when the table is declared. ON
        // DELETE CASCADE deletes a session when its event row goes. A NULL eventId is allowed and
        // is never checked. sessionStatus defaults to 'IN_PROGRESS' and hasLocalMedia to 0.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionUuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `totalPhotos` INTEGER NOT NULL, `finalGridPath` TEXT, `gifPath` TEXT, `isPrinted` INTEGER NOT NULL, `spatialPhotoPath` TEXT, `sessionStatus` TEXT NOT NULL DEFAULT 'IN_PROGRESS', `isCompleted` INTEGER NOT NULL, `eventId` INTEGER, `eventName` TEXT, `frameName` TEXT, `paperSize` TEXT, `sourcePaperSize` TEXT, `outputLayout` TEXT, `sessionPrice` INTEGER NOT NULL, `paymentMode` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `cloudUrl` TEXT, `uploadRetryCount` INTEGER NOT NULL, `lastUploadAttempt` INTEGER, `thumbUrl` TEXT, `hasLocalMedia` INTEGER NOT NULL DEFAULT 0, `localPreviewPath` TEXT, FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        // An index on the child column lets SQLite find an event's sessions quickly, both for
        // lookups and when the delete cascade runs. Without it, each event delete would scan the
        // whole sessions table.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_sessions_eventId` ON `sessions` (`eventId`)", connection)
        // Column order decides which queries can use this index. It serves filters on
        // hasLocalMedia, or on hasLocalMedia with eventId, and returns those rows already ordered
        // by timestamp. A filter on eventId alone cannot start from it and falls back to
        // index_sessions_eventId.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_sessions_hasLocalMedia_eventId_timestamp` ON `sessions` (`hasLocalMedia`, `eventId`, `timestamp`)", connection)
        // session_photos cascades from sessions. Deleting one event therefore removes its sessions
        // and, through them, their photo rows in a single chain. sessionId is NOT NULL, so while
        // foreign keys are on, every photo must point at an existing session id.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `session_photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `isFinalResult` INTEGER NOT NULL, FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        // Serves per-session photo lookups and lets the cascade from sessions find child rows
        // without a full scan.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_session_photos_sessionId` ON `session_photos` (`sessionId`)", connection)
        // events is the parent of sessions and photographer_sessions. Most columns are NOT NULL
        // with no default, so every insert has to give each of them a value. The REAL columns
        // store floating point numbers. primaryColor, defaultFrameId, scheduledStartTime and
        // similar nullable columns may hold NULL. defaultFrameId has no foreign key, so SQLite
        // never checks it against frames.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventUuid` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventDate` INTEGER NOT NULL, `heroImagePath` TEXT, `backgroundMediaPath` TEXT, `backgroundMediaType` TEXT NOT NULL, `screenBackgroundsJson` TEXT NOT NULL, `backgroundMediaRemoteKey` TEXT, `logoPath` TEXT, `primaryColor` INTEGER, `accentColor` INTEGER, `screensaverEnabled` INTEGER NOT NULL, `screensaverVideoPath` TEXT, `screensaverTimeout` INTEGER NOT NULL, `homeScreenStyle` TEXT NOT NULL, `classicStartMode` TEXT NOT NULL, `classicButtonShape` TEXT NOT NULL, `classicButtonColorMode` TEXT NOT NULL, `classicButtonColor` INTEGER, `classicButtonContentMode` TEXT NOT NULL, `classicButtonLabel` TEXT NOT NULL, `classicButtonSize` REAL NOT NULL, `classicButtonPositionX` REAL NOT NULL, `classicButtonPositionY` REAL NOT NULL, `classicButtonLandscapeX` REAL NOT NULL, `classicButtonLandscapeY` REAL NOT NULL, `classicLayoutJson` TEXT NOT NULL, `classicBackgroundScale` REAL NOT NULL, `classicBackgroundOffsetX` REAL NOT NULL, `classicBackgroundOffsetY` REAL NOT NULL, `classicButtonIcon` TEXT NOT NULL, `classicButtonLabelPosition` TEXT NOT NULL, `classicPassportPositionX` REAL NOT NULL, `classicPassportPositionY` REAL NOT NULL, `classicPhotocardPositionX` REAL NOT NULL, `classicPhotocardPositionY` REAL NOT NULL, `classicButtonsJson` TEXT NOT NULL, `classicButtonAnimated` INTEGER NOT NULL, `classicTextEnabled` INTEGER NOT NULL, `classicTextValue` TEXT NOT NULL, `classicTextFont` TEXT NOT NULL, `classicTextRole` TEXT NOT NULL, `classicTextSize` REAL NOT NULL, `classicTextColor` INTEGER, `classicTextPositionX` REAL NOT NULL, `classicTextPositionY` REAL NOT NULL, `classicTextWeight` REAL NOT NULL, `classicTextWidth` REAL NOT NULL, `classicTextGrade` REAL NOT NULL, `classicTextOpticalSize` REAL NOT NULL, `classicTextLetterSpacing` REAL NOT NULL, `modernBackgroundStyle` TEXT NOT NULL, `minimalGradientEnabled` INTEGER NOT NULL, `playFunGradientEnabled` INTEGER NOT NULL, `advancedCustomizationEnabled` INTEGER NOT NULL, `cardMediaPath` TEXT, `cardMediaType` TEXT NOT NULL, `defaultFrameId` INTEGER, `outputRawEnabled` INTEGER NOT NULL, `outputLivePhotoEnabled` INTEGER NOT NULL, `outputSlideshowEnabled` INTEGER NOT NULL, `shareQrEnabled` INTEGER NOT NULL, `shareEmailEnabled` INTEGER NOT NULL, `timerDuration` INTEGER NOT NULL, `captureMode` TEXT NOT NULL, `autoDelay` INTEGER NOT NULL, `retakeQuota` INTEGER NOT NULL, `filterScreenEnabled` INTEGER NOT NULL, `saveToGalleryEnabled` INTEGER NOT NULL, `localFolderPath` TEXT NOT NULL, `folderName` TEXT, `totalSessions` INTEGER NOT NULL, `totalPhotos` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `kioskMode` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `cloudSyncBaselineJson` TEXT, `cloudSyncConflictJson` TEXT, `frameSelectionSyncJson` TEXT, `isStarter` INTEGER NOT NULL, `paymentMode` TEXT NOT NULL, `sessionPrice` INTEGER NOT NULL, `scheduledStartTime` INTEGER, `scheduledEndTime` INTEGER, `manualRevenue` INTEGER NOT NULL, `operationalCost` INTEGER NOT NULL, `revenueBasePackage` INTEGER NOT NULL, `revenueAddons` INTEGER NOT NULL, `costPaper` INTEGER NOT NULL, `costFrame` INTEGER NOT NULL, `costCrew` INTEGER NOT NULL, `costTransport` INTEGER NOT NULL, `costOther` INTEGER NOT NULL, `sessionTimerMode` TEXT NOT NULL, `globalTimerDurationSec` INTEGER NOT NULL, `perScreenFrameSelectionSec` INTEGER NOT NULL, `perScreenCaptureSec` INTEGER NOT NULL, `perScreenFilterSec` INTEGER NOT NULL, `perScreenResultSec` INTEGER NOT NULL, `pendingCloudDelete` INTEGER NOT NULL, `deviceCalendarEventId` INTEGER, `boothType` TEXT NOT NULL, `ownerId` TEXT)", connection)
        // Unique on eventUuid. Inserting a second event with an existing eventUuid violates the
        // constraint and fails, unless the statement names a conflict action such as IGNORE or
        // REPLACE.
        SqlHelper.executeSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_eventUuid` ON `events` (`eventUuid`)", connection)
        // layout_templates stands alone, with no foreign keys and no secondary indexes.
        // slotDefinitions and slotCount are both required on insert.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `layout_templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `slotDefinitions` TEXT NOT NULL, `slotCount` INTEGER NOT NULL, `isBuiltIn` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)", connection)
        // Link table between events and frames, keyed by the pair, so a given (eventId, frameId)
        // can appear only once. No foreign key is declared, so deleting an event or a frame does
        // not remove matching rows here through SQLite.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `EventFrameCrossRef` (`eventId` INTEGER NOT NULL, `frameId` INTEGER NOT NULL, PRIMARY KEY(`eventId`, `frameId`))", connection)
        // photographer_frames requires a single slotDefinition, while slotDefinitions and
        // qrSlotDefinition may be NULL. canvasWidth, canvasHeight and printSize must be given on
        // insert. The sync columns mirror those on frames.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `photographer_frames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT NOT NULL, `overlayPath` TEXT NOT NULL, `sourceOverlayPath` TEXT, `category` TEXT NOT NULL, `slotDefinition` TEXT NOT NULL, `slotDefinitions` TEXT, `qrSlotDefinition` TEXT, `canvasWidth` INTEGER NOT NULL, `canvasHeight` INTEGER NOT NULL, `printSize` TEXT NOT NULL, `syncId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER)", connection)
        // Same event cascade as sessions: a photographer session is deleted along with its event
        // row. frameId has no foreign key and is not checked against either frame table.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `photographer_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionUuid` TEXT NOT NULL, `eventId` INTEGER, `eventName` TEXT, `groupName` TEXT, `frameId` INTEGER, `rawPhotoPath` TEXT, `compositePath` TEXT, `printPath` TEXT, `timestamp` INTEGER NOT NULL, `isPrinted` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `sessionPrice` INTEGER NOT NULL, `paymentMode` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `cloudUrl` TEXT, `uploadRetryCount` INTEGER NOT NULL, `lastUploadAttempt` INTEGER, FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        // Index on the child column for per-event lookups and for the cascade from events.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_photographer_sessions_eventId` ON `photographer_sessions` (`eventId`)", connection)
        // Unique sessionUuid. A duplicate insert fails unless a conflict action is given.
        SqlHelper.executeSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_photographer_sessions_sessionUuid` ON `photographer_sessions` (`sessionUuid`)", connection)
        // photocard_sessions has no foreign key, so its rows survive event deletion. The A and B
        // columns hold one value per card each. rawPhotoPathsJson, both status columns and both
        // regen counters are required on insert.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `photocard_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionUuid` TEXT NOT NULL, `themeId` TEXT NOT NULL, `promptVersion` INTEGER NOT NULL, `modelId` TEXT, `quality` TEXT, `rawPhotoPathsJson` TEXT NOT NULL, `cardAIndex` INTEGER, `cardBIndex` INTEGER, `cardARequestId` TEXT, `cardBRequestId` TEXT, `cardAArtworkPath` TEXT, `cardBArtworkPath` TEXT, `cardAStatus` TEXT NOT NULL, `cardBStatus` TEXT NOT NULL, `cardAErrorCode` TEXT, `cardBErrorCode` TEXT, `regenUsedA` INTEGER NOT NULL, `regenUsedB` INTEGER NOT NULL, `canvasPath` TEXT, `printPath` TEXT, `timestamp` INTEGER NOT NULL, `isPrinted` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `uploadStatus` TEXT NOT NULL, `cloudUrl` TEXT)", connection)
        // Unique sessionUuid, with the same duplicate behaviour as photographer_sessions.
        SqlHelper.executeSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_photocard_sessions_sessionUuid` ON `photocard_sessions` (`sessionUuid`)", connection)
        // Every tonal adjustment in filters is REAL NOT NULL with no default, so each insert
        // supplies all of them. hslAdjustments, beautyAdjustments, presetKey and legacyEffectKey
        // are nullable text.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT NOT NULL, `category` TEXT NOT NULL, `previewImagePath` TEXT, `exposure` REAL NOT NULL, `brightness` REAL NOT NULL, `contrast` REAL NOT NULL, `highlights` REAL NOT NULL, `shadows` REAL NOT NULL, `whites` REAL NOT NULL, `blacks` REAL NOT NULL, `temperature` REAL NOT NULL, `tint` REAL NOT NULL, `saturation` REAL NOT NULL, `vibrance` REAL NOT NULL, `hslAdjustments` TEXT, `fade` REAL NOT NULL, `vignette` REAL NOT NULL, `grain` REAL NOT NULL, `beautyAdjustments` TEXT, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `presetKey` TEXT, `isEnabled` INTEGER NOT NULL, `legacyEffectKey` TEXT, `syncId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER, `ownerId` TEXT)", connection)
        // session_assets is keyed by assetId rather than id. Counters and flags default to 0,
        // contentType to 'application/octet-stream' and uploadStatus to 'PENDING', so an insert
        // may leave them out. Hash, key, lease and timestamp columns such as sha256, r2Key,
        // leaseUntil and uploadedAt stay NULL until set.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `session_assets` (`assetId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionUuid` TEXT NOT NULL, `mode` TEXT NOT NULL, `type` TEXT NOT NULL, `ordinal` INTEGER NOT NULL DEFAULT 0, `localPath` TEXT NOT NULL, `contentType` TEXT NOT NULL DEFAULT 'application/octet-stream', `byteSize` INTEGER NOT NULL DEFAULT 0, `sha256` TEXT, `md5` TEXT, `putCompleted` INTEGER NOT NULL DEFAULT 0, `r2Key` TEXT, `publicUrl` TEXT, `uploadStatus` TEXT NOT NULL DEFAULT 'PENDING', `uploadProgress` INTEGER NOT NULL DEFAULT 0, `retryCount` INTEGER NOT NULL DEFAULT 0, `attemptId` TEXT, `claimedAt` INTEGER, `leaseUntil` INTEGER, `isRequired` INTEGER NOT NULL DEFAULT 0, `errorMessage` TEXT, `createdAt` INTEGER NOT NULL, `uploadedAt` INTEGER)", connection)
        // Plain index for fetching every asset of one session.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_session_assets_sessionUuid` ON `session_assets` (`sessionUuid`)", connection)
        // Plain index for fetching one session's assets of a given type.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_session_assets_sessionUuid_type` ON `session_assets` (`sessionUuid`, `type`)", connection)
        // Unique triple. Because ordinal defaults to 0, two assets of the same type for one
        // session that both omit ordinal collide. For example, a row (s1, typeX, 0) already
        // present makes a second (s1, typeX, 0) fail, while (s1, typeX, 1) or (s2, typeX, 0) is
        // accepted.
        SqlHelper.executeSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_assets_sessionUuid_type_ordinal` ON `session_assets` (`sessionUuid`, `type`, `ordinal`)", connection)
        // Lets status queries, such as all rows still 'PENDING', run without scanning every asset.
        SqlHelper.executeSql("CREATE INDEX IF NOT EXISTS `index_session_assets_uploadStatus` ON `session_assets` (`uploadStatus`)", connection)
        // upload_session_contracts is keyed by the text column sessionUuid, so there is one
        // contract per session. Defaults are: contractVersion 2; cloudUploadEnabled and
        // shareQrEnabled 1; rawEnabled, livePhotoEnabled, slideshowEnabled and expectedRawCount 0;
        // both JPEG quality columns 98. No foreign key links it to the session tables.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS `upload_session_contracts` (`sessionUuid` TEXT NOT NULL, `mode` TEXT NOT NULL, `contractVersion` INTEGER NOT NULL DEFAULT 2, `rawEnabled` INTEGER NOT NULL DEFAULT 0, `expectedRawCount` INTEGER NOT NULL DEFAULT 0, `livePhotoEnabled` INTEGER NOT NULL DEFAULT 0, `slideshowEnabled` INTEGER NOT NULL DEFAULT 0, `cloudUploadEnabled` INTEGER NOT NULL DEFAULT 1, `shareQrEnabled` INTEGER NOT NULL DEFAULT 1, `remoteCoreStatus` TEXT, `abortedAt` INTEGER, `createdAt` INTEGER NOT NULL, `outputJpegQuality` INTEGER NOT NULL DEFAULT 98, `uploadJpegQuality` INTEGER NOT NULL DEFAULT 98, PRIMARY KEY(`sessionUuid`))", connection)
        // Holds the stored identity hash that is compared with the delegate's hash when the file
        // is opened again.
        SqlHelper.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // The fixed id with INSERT OR REPLACE keeps a single row. Running this again overwrites
        // the stored hash instead of adding a second row.
        SqlHelper.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '413bd6ffa9ec6711465501eccc9aae4c')", connection)
      }

      // Removes the twelve app tables, for instance when the database is rebuilt destructively. IF
      // EXISTS lets it run even if some are already gone, and SQLite drops each table's indexes
      // with it. room_master_table is left in place; a following createAllTables overwrites its
      // row.
      public override fun dropAllTables(connection: ConnectionSession) {
        SqlHelper.executeSql("DROP TABLE IF EXISTS `frames`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `sessions`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `session_photos`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `events`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `layout_templates`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `EventFrameCrossRef`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `photographer_frames`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `photographer_sessions`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `photocard_sessions`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `filters`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `session_assets`", connection)
        SqlHelper.executeSql("DROP TABLE IF EXISTS `upload_session_contracts`", connection)
      }

      // Empty: nothing extra runs after first creation beyond what createAllTables already did.
      public override fun onCreate(connection: ConnectionSession) {
      }

      // Runs on every open, after any creation or migration, and before the database is handed to
      // callers.
      public override fun onOpen(connection: ConnectionSession) {
        SqlHelper.executeSql("PRAGMA foreign_keys = ON", connection)
        // Prepares the tracker from createInvalidationTracker on this connection. Writes to the
        // listed tables can then mark them changed and notify observers.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step touches the file.
      public override fun onPreMigrate(connection: ConnectionSession) {
        // Removes the full-text-search sync triggers Room manages, so the migration steps that
        // follow do not run into them.
        dropFtsSyncTriggers(connection)
      }

      // Empty: nothing runs after migrations, though onValidateSchema still checks the result.
      public override fun onPostMigrate(connection: ConnectionSession) {
      }

      // Checks the tables in a fixed order: frames, sessions, session_photos, events,
      // layout_templates, EventFrameCrossRef, photographer_frames, photographer_sessions,
      // photocard_sessions, filters, session_assets, upload_session_contracts. It returns at the
      // first mismatch with a failed result, so later tables are not examined. A passing result
      // with a null message comes back only after all twelve match.
      public override fun onValidateSchema(connection: ConnectionSession): ValidationResult {
        // Expected columns keyed by name. LinkedHashMap keeps insertion order, so the Expected
        // text lists columns as declared. Map equality ignores order, so a file that reports its
        // columns in another order still matches.
        val _columnsFrames: MutableMap<String, TableColumn> = LinkedHashMap()
        // Traced against the CREATE text, the arguments line up as follows. The first argument is
        // 1 only for key columns, and 2 for the second column of EventFrameCrossRef's pair key.
        // The fifth is the default's SQL text or null. The last is true exactly where the column
        // is NOT NULL. The type string must equal the declared type, so an entity field changed
        // from INTEGER to TEXT fails this table.
        _columnsFrames.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsFrames.put("displayName", TableColumn(0, 1, "displayName", "TEXT", null, true))
        _columnsFrames.put("imagePath", TableColumn(0, 1, "imagePath", "TEXT", null, true))
        _columnsFrames.put("sourceImagePath", TableColumn(0, 1, "sourceImagePath", "TEXT", null, false))
        _columnsFrames.put("layoutType", TableColumn(0, 1, "layoutType", "TEXT", null, true))
        _columnsFrames.put("category", TableColumn(0, 1, "category", "TEXT", null, true))
        _columnsFrames.put("ownerId", TableColumn(0, 1, "ownerId", "TEXT", null, false))
        _columnsFrames.put("isStarter", TableColumn(0, 1, "isStarter", "INTEGER", null, true))
        _columnsFrames.put("slotDefinitions", TableColumn(0, 1, "slotDefinitions", "TEXT", null, false))
        _columnsFrames.put("qrSlotDefinition", TableColumn(0, 1, "qrSlotDefinition", "TEXT", null, false))
        _columnsFrames.put("paperSize", TableColumn(0, 1, "paperSize", "TEXT", null, true))
        _columnsFrames.put("slotCanvasWidth", TableColumn(0, 1, "slotCanvasWidth", "INTEGER", null, false))
        _columnsFrames.put("slotCanvasHeight", TableColumn(0, 1, "slotCanvasHeight", "INTEGER", null, false))
        _columnsFrames.put("outputLayout", TableColumn(0, 1, "outputLayout", "TEXT", null, false))
        _columnsFrames.put("highResolutionPrint", TableColumn(0, 1, "highResolutionPrint", "INTEGER", null, true))
        // The default is compared as SQL text with its quotes. The file has to report 'user'
        // including the single quotes, so a column created with DEFAULT user, or with no default,
        // does not match.
        _columnsFrames.put("sourceType", TableColumn(0, 1, "sourceType", "TEXT", "'user'", true))
        _columnsFrames.put("sourceCatalogId", TableColumn(0, 1, "sourceCatalogId", "TEXT", null, false))
        _columnsFrames.put("sourceCatalogVersion", TableColumn(0, 1, "sourceCatalogVersion", "INTEGER", null, false))
        _columnsFrames.put("syncId", TableColumn(0, 1, "syncId", "TEXT", null, true))
        _columnsFrames.put("updatedAt", TableColumn(0, 1, "updatedAt", "INTEGER", null, true))
        _columnsFrames.put("isSynced", TableColumn(0, 1, "isSynced", "INTEGER", null, true))
        _columnsFrames.put("isDeleted", TableColumn(0, 1, "isDeleted", "INTEGER", null, true))
        _columnsFrames.put("deletedAt", TableColumn(0, 1, "deletedAt", "INTEGER", null, false))
        // frames declares no foreign keys, so the expected set stays empty. A frames table that
        // did carry a foreign key would fail the comparison.
        val _foreignKeysFrames: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesFrames: MutableSet<TableIndex> = mutableSetOf()
        // Arguments are index name, uniqueness, columns and sort orders. false matches the plain
        // CREATE INDEX, and both columns are ascending because the statement gives no order.
        _indicesFrames.add(TableIndex("index_frames_sourceCatalogId_sourceCatalogVersion", false, listOf("sourceCatalogId", "sourceCatalogVersion"), listOf("ASC", "ASC")))
        // Bundles name, columns, foreign keys and indexes into the shape the file must have.
        val _infoFrames: TableSchema = TableSchema("frames", _columnsFrames, _foreignKeysFrames, _indicesFrames)
        // Reads the live table's shape through the connection. The result type is nullable.
        val _existingFrames: TableSchema? = TableSchema.read(connection, "frames")
        // equals with a null argument is false, so a null read also takes the failure branch.
        if (!_infoFrames.equals(_existingFrames)) {
          // The message names the table and its entity class, then prints the expected schema and
          // the found schema one after the other. false marks the result as failed, and the method
          // stops here.
          return ValidationResult("""
              |frames(com.norvilor.photobooth.data.database.FrameEntity).
              | Expected:
              |""".trimMargin() + _infoFrames + """
              |
              | Found:
              |""".trimMargin() + _existingFrames, false)
        }
        // sessions is checked with the same steps as frames, but with one foreign key and two
        // indexes.
        val _columnsSessions: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsSessions.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsSessions.put("sessionUuid", TableColumn(0, 1, "sessionUuid", "TEXT", null, true))
        _columnsSessions.put("timestamp", TableColumn(0, 1, "timestamp", "INTEGER", null, true))
        _columnsSessions.put("totalPhotos", TableColumn(0, 1, "totalPhotos", "INTEGER", null, true))
        _columnsSessions.put("finalGridPath", TableColumn(0, 1, "finalGridPath", "TEXT", null, false))
        _columnsSessions.put("gifPath", TableColumn(0, 1, "gifPath", "TEXT", null, false))
        _columnsSessions.put("isPrinted", TableColumn(0, 1, "isPrinted", "INTEGER", null, true))
        _columnsSessions.put("spatialPhotoPath", TableColumn(0, 1, "spatialPhotoPath", "TEXT", null, false))
        // The quoted 'IN_PROGRESS' must match the DEFAULT clause exactly, quotes included.
        _columnsSessions.put("sessionStatus", TableColumn(0, 1, "sessionStatus", "TEXT", "'IN_PROGRESS'", true))
        _columnsSessions.put("isCompleted", TableColumn(0, 1, "isCompleted", "INTEGER", null, true))
        _columnsSessions.put("eventId", TableColumn(0, 1, "eventId", "INTEGER", null, false))
        _columnsSessions.put("eventName", TableColumn(0, 1, "eventName", "TEXT", null, false))
        _columnsSessions.put("frameName", TableColumn(0, 1, "frameName", "TEXT", null, false))
        _columnsSessions.put("paperSize", TableColumn(0, 1, "paperSize", "TEXT", null, false))
        _columnsSessions.put("sourcePaperSize", TableColumn(0, 1, "sourcePaperSize", "TEXT", null, false))
        _columnsSessions.put("outputLayout", TableColumn(0, 1, "outputLayout", "TEXT", null, false))
        _columnsSessions.put("sessionPrice", TableColumn(0, 1, "sessionPrice", "INTEGER", null, true))
        _columnsSessions.put("paymentMode", TableColumn(0, 1, "paymentMode", "TEXT", null, true))
        _columnsSessions.put("uploadStatus", TableColumn(0, 1, "uploadStatus", "TEXT", null, true))
        _columnsSessions.put("cloudUrl", TableColumn(0, 1, "cloudUrl", "TEXT", null, false))
        _columnsSessions.put("uploadRetryCount", TableColumn(0, 1, "uploadRetryCount", "INTEGER", null, true))
        _columnsSessions.put("lastUploadAttempt", TableColumn(0, 1, "lastUploadAttempt", "INTEGER", null, false))
        _columnsSessions.put("thumbUrl", TableColumn(0, 1, "thumbUrl", "TEXT", null, false))
        // Numeric defaults are written without quotes, so the expected text is 0, matching DEFAULT
        // 0 in the CREATE statement.
        _columnsSessions.put("hasLocalMedia", TableColumn(0, 1, "hasLocalMedia", "INTEGER", "0", true))
        _columnsSessions.put("localPreviewPath", TableColumn(0, 1, "localPreviewPath", "TEXT", null, false))
        val _foreignKeysSessions: MutableSet<ForeignKey> = mutableSetOf()
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns. This mirrors ON DELETE CASCADE with ON UPDATE NO ACTION, and
        // swapping the two actions would make the check fail.
        _foreignKeysSessions.add(ForeignKey("events", "CASCADE", "NO ACTION", listOf("eventId"), listOf("id")))
        val _indicesSessions: MutableSet<TableIndex> = mutableSetOf()
        // Single-column index on the foreign key column, matching index_sessions_eventId in the
        // CREATE statements.
        _indicesSessions.add(TableIndex("index_sessions_eventId", false, listOf("eventId"), listOf("ASC")))
        // The three columns are listed in index order. Reordering them here without changing the
        // CREATE INDEX makes validation fail.
        _indicesSessions.add(TableIndex("index_sessions_hasLocalMedia_eventId_timestamp", false, listOf("hasLocalMedia", "eventId", "timestamp"), listOf("ASC", "ASC", "ASC")))
        val _infoSessions: TableSchema = TableSchema("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions)
        val _existingSessions: TableSchema? = TableSchema.read(connection, "sessions")
        if (!_infoSessions.equals(_existingSessions)) {
          return ValidationResult("""
              |sessions(com.norvilor.photobooth.data.database.SessionEntity).
              | Expected:
              |""".trimMargin() + _infoSessions + """
              |
              | Found:
              |""".trimMargin() + _existingSessions, false)
        }
        // session_photos has one foreign key to sessions and one plain index.
        val _columnsSessionPhotos: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsSessionPhotos.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsSessionPhotos.put("sessionId", TableColumn(0, 1, "sessionId", "INTEGER", null, true))
        _columnsSessionPhotos.put("filePath", TableColumn(0, 1, "filePath", "TEXT", null, true))
        _columnsSessionPhotos.put("isFinalResult", TableColumn(0, 1, "isFinalResult", "INTEGER", null, true))
        val _foreignKeysSessionPhotos: MutableSet<ForeignKey> = mutableSetOf()
        // sessionId references sessions.id, with delete cascade and no update action.
        _foreignKeysSessionPhotos.add(ForeignKey("sessions", "CASCADE", "NO ACTION", listOf("sessionId"), listOf("id")))
        val _indicesSessionPhotos: MutableSet<TableIndex> = mutableSetOf()
        _indicesSessionPhotos.add(TableIndex("index_session_photos_sessionId", false, listOf("sessionId"), listOf("ASC")))
        val _infoSessionPhotos: TableSchema = TableSchema("session_photos", _columnsSessionPhotos, _foreignKeysSessionPhotos, _indicesSessionPhotos)
        val _existingSessionPhotos: TableSchema? = TableSchema.read(connection, "session_photos")
        if (!_infoSessionPhotos.equals(_existingSessionPhotos)) {
          return ValidationResult("""
              |session_photos(com.norvilor.photobooth.data.database.SessionPhotoEntity).
              | Expected:
              |""".trimMargin() + _infoSessionPhotos + """
              |
              | Found:
              |""".trimMargin() + _existingSessionPhotos, false)
        }
        // events has no foreign keys and one unique index. Each column put here must stay in step,
        // one for one, with the events CREATE statement, including its type and nullability.
        val _columnsEvents: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsEvents.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsEvents.put("eventUuid", TableColumn(0, 1, "eventUuid", "TEXT", null, true))
        _columnsEvents.put("eventName", TableColumn(0, 1, "eventName", "TEXT", null, true))
        _columnsEvents.put("eventDate", TableColumn(0, 1, "eventDate", "INTEGER", null, true))
        _columnsEvents.put("heroImagePath", TableColumn(0, 1, "heroImagePath", "TEXT", null, false))
        _columnsEvents.put("backgroundMediaPath", TableColumn(0, 1, "backgroundMediaPath", "TEXT", null, false))
        _columnsEvents.put("backgroundMediaType", TableColumn(0, 1, "backgroundMediaType", "TEXT", null, true))
        _columnsEvents.put("screenBackgroundsJson", TableColumn(0, 1, "screenBackgroundsJson", "TEXT", null, true))
        _columnsEvents.put("backgroundMediaRemoteKey", TableColumn(0, 1, "backgroundMediaRemoteKey", "TEXT", null, false))
        _columnsEvents.put("logoPath", TableColumn(0, 1, "logoPath", "TEXT", null, false))
        _columnsEvents.put("primaryColor", TableColumn(0, 1, "primaryColor", "INTEGER", null, false))
        _columnsEvents.put("accentColor", TableColumn(0, 1, "accentColor", "INTEGER", null, false))
        _columnsEvents.put("screensaverEnabled", TableColumn(0, 1, "screensaverEnabled", "INTEGER", null, true))
        _columnsEvents.put("screensaverVideoPath", TableColumn(0, 1, "screensaverVideoPath", "TEXT", null, false))
        _columnsEvents.put("screensaverTimeout", TableColumn(0, 1, "screensaverTimeout", "INTEGER", null, true))
        _columnsEvents.put("homeScreenStyle", TableColumn(0, 1, "homeScreenStyle", "TEXT", null, true))
        _columnsEvents.put("classicStartMode", TableColumn(0, 1, "classicStartMode", "TEXT", null, true))
        _columnsEvents.put("classicButtonShape", TableColumn(0, 1, "classicButtonShape", "TEXT", null, true))
        _columnsEvents.put("classicButtonColorMode", TableColumn(0, 1, "classicButtonColorMode", "TEXT", null, true))
        // Nullable color columns such as this one are INTEGER with false for NOT NULL, while most
        // neighbouring settings are required.
        _columnsEvents.put("classicButtonColor", TableColumn(0, 1, "classicButtonColor", "INTEGER", null, false))
        _columnsEvents.put("classicButtonContentMode", TableColumn(0, 1, "classicButtonContentMode", "TEXT", null, true))
        _columnsEvents.put("classicButtonLabel", TableColumn(0, 1, "classicButtonLabel", "TEXT", null, true))
        _columnsEvents.put("classicButtonSize", TableColumn(0, 1, "classicButtonSize", "REAL", null, true))
        _columnsEvents.put("classicButtonPositionX", TableColumn(0, 1, "classicButtonPositionX", "REAL", null, true))
        _columnsEvents.put("classicButtonPositionY", TableColumn(0, 1, "classicButtonPositionY", "REAL", null, true))
        _columnsEvents.put("classicButtonLandscapeX", TableColumn(0, 1, "classicButtonLandscapeX", "REAL", null, true))
        _columnsEvents.put("classicButtonLandscapeY", TableColumn(0, 1, "classicButtonLandscapeY", "REAL", null, true))
        _columnsEvents.put("classicLayoutJson", TableColumn(0, 1, "classicLayoutJson", "TEXT", null, true))
        _columnsEvents.put("classicBackgroundScale", TableColumn(0, 1, "classicBackgroundScale", "REAL", null, true))
        _columnsEvents.put("classicBackgroundOffsetX", TableColumn(0, 1, "classicBackgroundOffsetX", "REAL", null, true))
        _columnsEvents.put("classicBackgroundOffsetY", TableColumn(0, 1, "classicBackgroundOffsetY", "REAL", null, true))
        _columnsEvents.put("classicButtonIcon", TableColumn(0, 1, "classicButtonIcon", "TEXT", null, true))
        _columnsEvents.put("classicButtonLabelPosition", TableColumn(0, 1, "classicButtonLabelPosition", "TEXT", null, true))
        _columnsEvents.put("classicPassportPositionX", TableColumn(0, 1, "classicPassportPositionX", "REAL", null, true))
        _columnsEvents.put("classicPassportPositionY", TableColumn(0, 1, "classicPassportPositionY", "REAL", null, true))
        _columnsEvents.put("classicPhotocardPositionX", TableColumn(0, 1, "classicPhotocardPositionX", "REAL", null, true))
        _columnsEvents.put("classicPhotocardPositionY", TableColumn(0, 1, "classicPhotocardPositionY", "REAL", null, true))
        _columnsEvents.put("classicButtonsJson", TableColumn(0, 1, "classicButtonsJson", "TEXT", null, true))
        _columnsEvents.put("classicButtonAnimated", TableColumn(0, 1, "classicButtonAnimated", "INTEGER", null, true))
        _columnsEvents.put("classicTextEnabled", TableColumn(0, 1, "classicTextEnabled", "INTEGER", null, true))
        _columnsEvents.put("classicTextValue", TableColumn(0, 1, "classicTextValue", "TEXT", null, true))
        _columnsEvents.put("classicTextFont", TableColumn(0, 1, "classicTextFont", "TEXT", null, true))
        _columnsEvents.put("classicTextRole", TableColumn(0, 1, "classicTextRole", "TEXT", null, true))
        _columnsEvents.put("classicTextSize", TableColumn(0, 1, "classicTextSize", "REAL", null, true))
        _columnsEvents.put("classicTextColor", TableColumn(0, 1, "classicTextColor", "INTEGER", null, false))
        _columnsEvents.put("classicTextPositionX", TableColumn(0, 1, "classicTextPositionX", "REAL", null, true))
        _columnsEvents.put("classicTextPositionY", TableColumn(0, 1, "classicTextPositionY", "REAL", null, true))
        _columnsEvents.put("classicTextWeight", TableColumn(0, 1, "classicTextWeight", "REAL", null, true))
        _columnsEvents.put("classicTextWidth", TableColumn(0, 1, "classicTextWidth", "REAL", null, true))
        _columnsEvents.put("classicTextGrade", TableColumn(0, 1, "classicTextGrade", "REAL", null, true))
        _columnsEvents.put("classicTextOpticalSize", TableColumn(0, 1, "classicTextOpticalSize", "REAL", null, true))
        _columnsEvents.put("classicTextLetterSpacing", TableColumn(0, 1, "classicTextLetterSpacing", "REAL", null, true))
        _columnsEvents.put("modernBackgroundStyle", TableColumn(0, 1, "modernBackgroundStyle", "TEXT", null, true))
        _columnsEvents.put("minimalGradientEnabled", TableColumn(0, 1, "minimalGradientEnabled", "INTEGER", null, true))
        _columnsEvents.put("playFunGradientEnabled", TableColumn(0, 1, "playFunGradientEnabled", "INTEGER", null, true))
        _columnsEvents.put("advancedCustomizationEnabled", TableColumn(0, 1, "advancedCustomizationEnabled", "INTEGER", null, true))
        _columnsEvents.put("cardMediaPath", TableColumn(0, 1, "cardMediaPath", "TEXT", null, false))
        _columnsEvents.put("cardMediaType", TableColumn(0, 1, "cardMediaType", "TEXT", null, true))
        _columnsEvents.put("defaultFrameId", TableColumn(0, 1, "defaultFrameId", "INTEGER", null, false))
        _columnsEvents.put("outputRawEnabled", TableColumn(0, 1, "outputRawEnabled", "INTEGER", null, true))
        _columnsEvents.put("outputLivePhotoEnabled", TableColumn(0, 1, "outputLivePhotoEnabled", "INTEGER", null, true))
        _columnsEvents.put("outputSlideshowEnabled", TableColumn(0, 1, "outputSlideshowEnabled", "INTEGER", null, true))
        _columnsEvents.put("shareQrEnabled", TableColumn(0, 1, "shareQrEnabled", "INTEGER", null, true))
        _columnsEvents.put("shareEmailEnabled", TableColumn(0, 1, "shareEmailEnabled", "INTEGER", null, true))
        _columnsEvents.put("timerDuration", TableColumn(0, 1, "timerDuration", "INTEGER", null, true))
        _columnsEvents.put("captureMode", TableColumn(0, 1, "captureMode", "TEXT", null, true))
        _columnsEvents.put("autoDelay", TableColumn(0, 1, "autoDelay", "INTEGER", null, true))
        _columnsEvents.put("retakeQuota", TableColumn(0, 1, "retakeQuota", "INTEGER", null, true))
        _columnsEvents.put("filterScreenEnabled", TableColumn(0, 1, "filterScreenEnabled", "INTEGER", null, true))
        _columnsEvents.put("saveToGalleryEnabled", TableColumn(0, 1, "saveToGalleryEnabled", "INTEGER", null, true))
        _columnsEvents.put("localFolderPath", TableColumn(0, 1, "localFolderPath", "TEXT", null, true))
        _columnsEvents.put("folderName", TableColumn(0, 1, "folderName", "TEXT", null, false))
        _columnsEvents.put("totalSessions", TableColumn(0, 1, "totalSessions", "INTEGER", null, true))
        _columnsEvents.put("totalPhotos", TableColumn(0, 1, "totalPhotos", "INTEGER", null, true))
        _columnsEvents.put("createdAt", TableColumn(0, 1, "createdAt", "INTEGER", null, true))
        _columnsEvents.put("updatedAt", TableColumn(0, 1, "updatedAt", "INTEGER", null, true))
        _columnsEvents.put("isActive", TableColumn(0, 1, "isActive", "INTEGER", null, true))
        _columnsEvents.put("isArchived", TableColumn(0, 1, "isArchived", "INTEGER", null, true))
        _columnsEvents.put("kioskMode", TableColumn(0, 1, "kioskMode", "INTEGER", null, true))
        _columnsEvents.put("isSynced", TableColumn(0, 1, "isSynced", "INTEGER", null, true))
        _columnsEvents.put("cloudSyncBaselineJson", TableColumn(0, 1, "cloudSyncBaselineJson", "TEXT", null, false))
        _columnsEvents.put("cloudSyncConflictJson", TableColumn(0, 1, "cloudSyncConflictJson", "TEXT", null, false))
        _columnsEvents.put("frameSelectionSyncJson", TableColumn(0, 1, "frameSelectionSyncJson", "TEXT", null, false))
        _columnsEvents.put("isStarter", TableColumn(0, 1, "isStarter", "INTEGER", null, true))
        _columnsEvents.put("paymentMode", TableColumn(0, 1, "paymentMode", "TEXT", null, true))
        _columnsEvents.put("sessionPrice", TableColumn(0, 1, "sessionPrice", "INTEGER", null, true))
        _columnsEvents.put("scheduledStartTime", TableColumn(0, 1, "scheduledStartTime", "INTEGER", null, false))
        _columnsEvents.put("scheduledEndTime", TableColumn(0, 1, "scheduledEndTime", "INTEGER", null, false))
        _columnsEvents.put("manualRevenue", TableColumn(0, 1, "manualRevenue", "INTEGER", null, true))
        _columnsEvents.put("operationalCost", TableColumn(0, 1, "operationalCost", "INTEGER", null, true))
        _columnsEvents.put("revenueBasePackage", TableColumn(0, 1, "revenueBasePackage", "INTEGER", null, true))
        _columnsEvents.put("revenueAddons", TableColumn(0, 1, "revenueAddons", "INTEGER", null, true))
        _columnsEvents.put("costPaper", TableColumn(0, 1, "costPaper", "INTEGER", null, true))
        _columnsEvents.put("costFrame", TableColumn(0, 1, "costFrame", "INTEGER", null, true))
        _columnsEvents.put("costCrew", TableColumn(0, 1, "costCrew", "INTEGER", null, true))
        _columnsEvents.put("costTransport", TableColumn(0, 1, "costTransport", "INTEGER", null, true))
        _columnsEvents.put("costOther", TableColumn(0, 1, "costOther", "INTEGER", null, true))
        _columnsEvents.put("sessionTimerMode", TableColumn(0, 1, "sessionTimerMode", "TEXT", null, true))
        _columnsEvents.put("globalTimerDurationSec", TableColumn(0, 1, "globalTimerDurationSec", "INTEGER", null, true))
        _columnsEvents.put("perScreenFrameSelectionSec", TableColumn(0, 1, "perScreenFrameSelectionSec", "INTEGER", null, true))
        _columnsEvents.put("perScreenCaptureSec", TableColumn(0, 1, "perScreenCaptureSec", "INTEGER", null, true))
        _columnsEvents.put("perScreenFilterSec", TableColumn(0, 1, "perScreenFilterSec", "INTEGER", null, true))
        _columnsEvents.put("perScreenResultSec", TableColumn(0, 1, "perScreenResultSec", "INTEGER", null, true))
        _columnsEvents.put("pendingCloudDelete", TableColumn(0, 1, "pendingCloudDelete", "INTEGER", null, true))
        _columnsEvents.put("deviceCalendarEventId", TableColumn(0, 1, "deviceCalendarEventId", "INTEGER", null, false))
        _columnsEvents.put("boothType", TableColumn(0, 1, "boothType", "TEXT", null, true))
        _columnsEvents.put("ownerId", TableColumn(0, 1, "ownerId", "TEXT", null, false))
        val _foreignKeysEvents: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesEvents: MutableSet<TableIndex> = mutableSetOf()
        // true marks the index as unique, matching CREATE UNIQUE INDEX on eventUuid.
        _indicesEvents.add(TableIndex("index_events_eventUuid", true, listOf("eventUuid"), listOf("ASC")))
        val _infoEvents: TableSchema = TableSchema("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
        val _existingEvents: TableSchema? = TableSchema.read(connection, "events")
        if (!_infoEvents.equals(_existingEvents)) {
          return ValidationResult("""
              |events(com.norvilor.photobooth.data.database.EventEntity).
              | Expected:
              |""".trimMargin() + _infoEvents + """
              |
              | Found:
              |""".trimMargin() + _existingEvents, false)
        }
        // layout_templates has neither foreign keys nor indexes, so both sets stay empty.
        val _columnsLayoutTemplates: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsLayoutTemplates.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsLayoutTemplates.put("name", TableColumn(0, 1, "name", "TEXT", null, true))
        _columnsLayoutTemplates.put("description", TableColumn(0, 1, "description", "TEXT", null, true))
        _columnsLayoutTemplates.put("slotDefinitions", TableColumn(0, 1, "slotDefinitions", "TEXT", null, true))
        _columnsLayoutTemplates.put("slotCount", TableColumn(0, 1, "slotCount", "INTEGER", null, true))
        _columnsLayoutTemplates.put("isBuiltIn", TableColumn(0, 1, "isBuiltIn", "INTEGER", null, true))
        _columnsLayoutTemplates.put("createdAt", TableColumn(0, 1, "createdAt", "INTEGER", null, true))
        val _foreignKeysLayoutTemplates: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesLayoutTemplates: MutableSet<TableIndex> = mutableSetOf()
        val _infoLayoutTemplates: TableSchema = TableSchema("layout_templates", _columnsLayoutTemplates, _foreignKeysLayoutTemplates, _indicesLayoutTemplates)
        val _existingLayoutTemplates: TableSchema? = TableSchema.read(connection, "layout_templates")
        if (!_infoLayoutTemplates.equals(_existingLayoutTemplates)) {
          return ValidationResult("""
              |layout_templates(com.norvilor.photobooth.data.database.LayoutTemplateEntity).
              | Expected:
              |""".trimMargin() + _infoLayoutTemplates + """
              |
              | Found:
              |""".trimMargin() + _existingLayoutTemplates, false)
        }
        // The pair key shows up as positions 1 and 2: eventId first and frameId second, as in
        // PRIMARY KEY(eventId, frameId). Swapping the numbers would describe a key on (frameId,
        // eventId) and fail.
        val _columnsEventFrameCrossRef: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsEventFrameCrossRef.put("eventId", TableColumn(1, 1, "eventId", "INTEGER", null, true))
        _columnsEventFrameCrossRef.put("frameId", TableColumn(2, 1, "frameId", "INTEGER", null, true))
        val _foreignKeysEventFrameCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesEventFrameCrossRef: MutableSet<TableIndex> = mutableSetOf()
        val _infoEventFrameCrossRef: TableSchema = TableSchema("EventFrameCrossRef", _columnsEventFrameCrossRef, _foreignKeysEventFrameCrossRef, _indicesEventFrameCrossRef)
        val _existingEventFrameCrossRef: TableSchema? = TableSchema.read(connection, "EventFrameCrossRef")
        if (!_infoEventFrameCrossRef.equals(_existingEventFrameCrossRef)) {
          return ValidationResult("""
              |EventFrameCrossRef(com.norvilor.photobooth.data.database.EventFrameCrossRef).
              | Expected:
              |""".trimMargin() + _infoEventFrameCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingEventFrameCrossRef, false)
        }
        // photographer_frames is checked by its columns only, with no keys or indexes.
        val _columnsPhotographerFrames: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsPhotographerFrames.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsPhotographerFrames.put("displayName", TableColumn(0, 1, "displayName", "TEXT", null, true))
        _columnsPhotographerFrames.put("overlayPath", TableColumn(0, 1, "overlayPath", "TEXT", null, true))
        _columnsPhotographerFrames.put("sourceOverlayPath", TableColumn(0, 1, "sourceOverlayPath", "TEXT", null, false))
        _columnsPhotographerFrames.put("category", TableColumn(0, 1, "category", "TEXT", null, true))
        _columnsPhotographerFrames.put("slotDefinition", TableColumn(0, 1, "slotDefinition", "TEXT", null, true))
        _columnsPhotographerFrames.put("slotDefinitions", TableColumn(0, 1, "slotDefinitions", "TEXT", null, false))
        _columnsPhotographerFrames.put("qrSlotDefinition", TableColumn(0, 1, "qrSlotDefinition", "TEXT", null, false))
        _columnsPhotographerFrames.put("canvasWidth", TableColumn(0, 1, "canvasWidth", "INTEGER", null, true))
        _columnsPhotographerFrames.put("canvasHeight", TableColumn(0, 1, "canvasHeight", "INTEGER", null, true))
        _columnsPhotographerFrames.put("printSize", TableColumn(0, 1, "printSize", "TEXT", null, true))
        _columnsPhotographerFrames.put("syncId", TableColumn(0, 1, "syncId", "TEXT", null, true))
        _columnsPhotographerFrames.put("updatedAt", TableColumn(0, 1, "updatedAt", "INTEGER", null, true))
        _columnsPhotographerFrames.put("isSynced", TableColumn(0, 1, "isSynced", "INTEGER", null, true))
        _columnsPhotographerFrames.put("isDeleted", TableColumn(0, 1, "isDeleted", "INTEGER", null, true))
        _columnsPhotographerFrames.put("deletedAt", TableColumn(0, 1, "deletedAt", "INTEGER", null, false))
        val _foreignKeysPhotographerFrames: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPhotographerFrames: MutableSet<TableIndex> = mutableSetOf()
        val _infoPhotographerFrames: TableSchema = TableSchema("photographer_frames", _columnsPhotographerFrames, _foreignKeysPhotographerFrames, _indicesPhotographerFrames)
        val _existingPhotographerFrames: TableSchema? = TableSchema.read(connection, "photographer_frames")
        if (!_infoPhotographerFrames.equals(_existingPhotographerFrames)) {
          return ValidationResult("""
              |photographer_frames(com.norvilor.photobooth.data.database.PhotographerFrameEntity).
              | Expected:
              |""".trimMargin() + _infoPhotographerFrames + """
              |
              | Found:
              |""".trimMargin() + _existingPhotographerFrames, false)
        }
        // photographer_sessions carries one cascade key to events, a plain index on eventId and a
        // unique index on sessionUuid.
        val _columnsPhotographerSessions: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsPhotographerSessions.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsPhotographerSessions.put("sessionUuid", TableColumn(0, 1, "sessionUuid", "TEXT", null, true))
        _columnsPhotographerSessions.put("eventId", TableColumn(0, 1, "eventId", "INTEGER", null, false))
        _columnsPhotographerSessions.put("eventName", TableColumn(0, 1, "eventName", "TEXT", null, false))
        _columnsPhotographerSessions.put("groupName", TableColumn(0, 1, "groupName", "TEXT", null, false))
        _columnsPhotographerSessions.put("frameId", TableColumn(0, 1, "frameId", "INTEGER", null, false))
        _columnsPhotographerSessions.put("rawPhotoPath", TableColumn(0, 1, "rawPhotoPath", "TEXT", null, false))
        _columnsPhotographerSessions.put("compositePath", TableColumn(0, 1, "compositePath", "TEXT", null, false))
        _columnsPhotographerSessions.put("printPath", TableColumn(0, 1, "printPath", "TEXT", null, false))
        _columnsPhotographerSessions.put("timestamp", TableColumn(0, 1, "timestamp", "INTEGER", null, true))
        _columnsPhotographerSessions.put("isPrinted", TableColumn(0, 1, "isPrinted", "INTEGER", null, true))
        _columnsPhotographerSessions.put("isCompleted", TableColumn(0, 1, "isCompleted", "INTEGER", null, true))
        _columnsPhotographerSessions.put("sessionPrice", TableColumn(0, 1, "sessionPrice", "INTEGER", null, true))
        _columnsPhotographerSessions.put("paymentMode", TableColumn(0, 1, "paymentMode", "TEXT", null, true))
        _columnsPhotographerSessions.put("uploadStatus", TableColumn(0, 1, "uploadStatus", "TEXT", null, true))
        _columnsPhotographerSessions.put("cloudUrl", TableColumn(0, 1, "cloudUrl", "TEXT", null, false))
        _columnsPhotographerSessions.put("uploadRetryCount", TableColumn(0, 1, "uploadRetryCount", "INTEGER", null, true))
        _columnsPhotographerSessions.put("lastUploadAttempt", TableColumn(0, 1, "lastUploadAttempt", "INTEGER", null, false))
        val _foreignKeysPhotographerSessions: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysPhotographerSessions.add(ForeignKey("events", "CASCADE", "NO ACTION", listOf("eventId"), listOf("id")))
        val _indicesPhotographerSessions: MutableSet<TableIndex> = mutableSetOf()
        _indicesPhotographerSessions.add(TableIndex("index_photographer_sessions_eventId", false, listOf("eventId"), listOf("ASC")))
        // true: duplicate sessionUuid values are rejected by this index.
        _indicesPhotographerSessions.add(TableIndex("index_photographer_sessions_sessionUuid", true, listOf("sessionUuid"), listOf("ASC")))
        val _infoPhotographerSessions: TableSchema = TableSchema("photographer_sessions", _columnsPhotographerSessions, _foreignKeysPhotographerSessions, _indicesPhotographerSessions)
        val _existingPhotographerSessions: TableSchema? = TableSchema.read(connection, "photographer_sessions")
        if (!_infoPhotographerSessions.equals(_existingPhotographerSessions)) {
          return ValidationResult("""
              |photographer_sessions(com.norvilor.photobooth.data.database.PhotographerSessionEntity).
              | Expected:
              |""".trimMargin() + _infoPhotographerSessions + """
              |
              | Found:
              |""".trimMargin() + _existingPhotographerSessions, false)
        }
        // photocard_sessions has only the unique sessionUuid index and no foreign keys.
        val _columnsPhotocardSessions: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsPhotocardSessions.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsPhotocardSessions.put("sessionUuid", TableColumn(0, 1, "sessionUuid", "TEXT", null, true))
        _columnsPhotocardSessions.put("themeId", TableColumn(0, 1, "themeId", "TEXT", null, true))
        _columnsPhotocardSessions.put("promptVersion", TableColumn(0, 1, "promptVersion", "INTEGER", null, true))
        _columnsPhotocardSessions.put("modelId", TableColumn(0, 1, "modelId", "TEXT", null, false))
        _columnsPhotocardSessions.put("quality", TableColumn(0, 1, "quality", "TEXT", null, false))
        _columnsPhotocardSessions.put("rawPhotoPathsJson", TableColumn(0, 1, "rawPhotoPathsJson", "TEXT", null, true))
        _columnsPhotocardSessions.put("cardAIndex", TableColumn(0, 1, "cardAIndex", "INTEGER", null, false))
        _columnsPhotocardSessions.put("cardBIndex", TableColumn(0, 1, "cardBIndex", "INTEGER", null, false))
        _columnsPhotocardSessions.put("cardARequestId", TableColumn(0, 1, "cardARequestId", "TEXT", null, false))
        _columnsPhotocardSessions.put("cardBRequestId", TableColumn(0, 1, "cardBRequestId", "TEXT", null, false))
        _columnsPhotocardSessions.put("cardAArtworkPath", TableColumn(0, 1, "cardAArtworkPath", "TEXT", null, false))
        _columnsPhotocardSessions.put("cardBArtworkPath", TableColumn(0, 1, "cardBArtworkPath", "TEXT", null, false))
        _columnsPhotocardSessions.put("cardAStatus", TableColumn(0, 1, "cardAStatus", "TEXT", null, true))
        _columnsPhotocardSessions.put("cardBStatus", TableColumn(0, 1, "cardBStatus", "TEXT", null, true))
        _columnsPhotocardSessions.put("cardAErrorCode", TableColumn(0, 1, "cardAErrorCode", "TEXT", null, false))
        _columnsPhotocardSessions.put("cardBErrorCode", TableColumn(0, 1, "cardBErrorCode", "TEXT", null, false))
        _columnsPhotocardSessions.put("regenUsedA", TableColumn(0, 1, "regenUsedA", "INTEGER", null, true))
        _columnsPhotocardSessions.put("regenUsedB", TableColumn(0, 1, "regenUsedB", "INTEGER", null, true))
        _columnsPhotocardSessions.put("canvasPath", TableColumn(0, 1, "canvasPath", "TEXT", null, false))
        _columnsPhotocardSessions.put("printPath", TableColumn(0, 1, "printPath", "TEXT", null, false))
        _columnsPhotocardSessions.put("timestamp", TableColumn(0, 1, "timestamp", "INTEGER", null, true))
        _columnsPhotocardSessions.put("isPrinted", TableColumn(0, 1, "isPrinted", "INTEGER", null, true))
        _columnsPhotocardSessions.put("isCompleted", TableColumn(0, 1, "isCompleted", "INTEGER", null, true))
        _columnsPhotocardSessions.put("uploadStatus", TableColumn(0, 1, "uploadStatus", "TEXT", null, true))
        _columnsPhotocardSessions.put("cloudUrl", TableColumn(0, 1, "cloudUrl", "TEXT", null, false))
        val _foreignKeysPhotocardSessions: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPhotocardSessions: MutableSet<TableIndex> = mutableSetOf()
        _indicesPhotocardSessions.add(TableIndex("index_photocard_sessions_sessionUuid", true, listOf("sessionUuid"), listOf("ASC")))
        val _infoPhotocardSessions: TableSchema = TableSchema("photocard_sessions", _columnsPhotocardSessions, _foreignKeysPhotocardSessions, _indicesPhotocardSessions)
        val _existingPhotocardSessions: TableSchema? = TableSchema.read(connection, "photocard_sessions")
        if (!_infoPhotocardSessions.equals(_existingPhotocardSessions)) {
          return ValidationResult("""
              |photocard_sessions(com.norvilor.photobooth.data.database.PhotocardSessionEntity).
              | Expected:
              |""".trimMargin() + _infoPhotocardSessions + """
              |
              | Found:
              |""".trimMargin() + _existingPhotocardSessions, false)
        }
        // filters has no foreign keys or indexes, so only column names, types, nullability and
        // defaults are compared.
        val _columnsFilters: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsFilters.put("id", TableColumn(1, 1, "id", "INTEGER", null, true))
        _columnsFilters.put("displayName", TableColumn(0, 1, "displayName", "TEXT", null, true))
        _columnsFilters.put("category", TableColumn(0, 1, "category", "TEXT", null, true))
        _columnsFilters.put("previewImagePath", TableColumn(0, 1, "previewImagePath", "TEXT", null, false))
        _columnsFilters.put("exposure", TableColumn(0, 1, "exposure", "REAL", null, true))
        _columnsFilters.put("brightness", TableColumn(0, 1, "brightness", "REAL", null, true))
        _columnsFilters.put("contrast", TableColumn(0, 1, "contrast", "REAL", null, true))
        _columnsFilters.put("highlights", TableColumn(0, 1, "highlights", "REAL", null, true))
        _columnsFilters.put("shadows", TableColumn(0, 1, "shadows", "REAL", null, true))
        _columnsFilters.put("whites", TableColumn(0, 1, "whites", "REAL", null, true))
        _columnsFilters.put("blacks", TableColumn(0, 1, "blacks", "REAL", null, true))
        _columnsFilters.put("temperature", TableColumn(0, 1, "temperature", "REAL", null, true))
        _columnsFilters.put("tint", TableColumn(0, 1, "tint", "REAL", null, true))
        _columnsFilters.put("saturation", TableColumn(0, 1, "saturation", "REAL", null, true))
        _columnsFilters.put("vibrance", TableColumn(0, 1, "vibrance", "REAL", null, true))
        _columnsFilters.put("hslAdjustments", TableColumn(0, 1, "hslAdjustments", "TEXT", null, false))
        _columnsFilters.put("fade", TableColumn(0, 1, "fade", "REAL", null, true))
        _columnsFilters.put("vignette", TableColumn(0, 1, "vignette", "REAL", null, true))
        _columnsFilters.put("grain", TableColumn(0, 1, "grain", "REAL", null, true))
        _columnsFilters.put("beautyAdjustments", TableColumn(0, 1, "beautyAdjustments", "TEXT", null, false))
        _columnsFilters.put("createdAt", TableColumn(0, 1, "createdAt", "INTEGER", null, true))
        _columnsFilters.put("isDefault", TableColumn(0, 1, "isDefault", "INTEGER", null, true))
        _columnsFilters.put("presetKey", TableColumn(0, 1, "presetKey", "TEXT", null, false))
        _columnsFilters.put("isEnabled", TableColumn(0, 1, "isEnabled", "INTEGER", null, true))
        _columnsFilters.put("legacyEffectKey", TableColumn(0, 1, "legacyEffectKey", "TEXT", null, false))
        _columnsFilters.put("syncId", TableColumn(0, 1, "syncId", "TEXT", null, true))
        _columnsFilters.put("updatedAt", TableColumn(0, 1, "updatedAt", "INTEGER", null, true))
        _columnsFilters.put("isSynced", TableColumn(0, 1, "isSynced", "INTEGER", null, true))
        _columnsFilters.put("isDeleted", TableColumn(0, 1, "isDeleted", "INTEGER", null, true))
        _columnsFilters.put("deletedAt", TableColumn(0, 1, "deletedAt", "INTEGER", null, false))
        _columnsFilters.put("ownerId", TableColumn(0, 1, "ownerId", "TEXT", null, false))
        val _foreignKeysFilters: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesFilters: MutableSet<TableIndex> = mutableSetOf()
        val _infoFilters: TableSchema = TableSchema("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters)
        val _existingFilters: TableSchema? = TableSchema.read(connection, "filters")
        if (!_infoFilters.equals(_existingFilters)) {
          return ValidationResult("""
              |filters(com.norvilor.photobooth.data.database.FilterEntity).
              | Expected:
              |""".trimMargin() + _infoFilters + """
              |
              | Found:
              |""".trimMargin() + _existingFilters, false)
        }
        // session_assets has four indexes, and only one of them is unique.
        val _columnsSessionAssets: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsSessionAssets.put("assetId", TableColumn(1, 1, "assetId", "INTEGER", null, true))
        _columnsSessionAssets.put("sessionUuid", TableColumn(0, 1, "sessionUuid", "TEXT", null, true))
        _columnsSessionAssets.put("mode", TableColumn(0, 1, "mode", "TEXT", null, true))
        _columnsSessionAssets.put("type", TableColumn(0, 1, "type", "TEXT", null, true))
        // ordinal's default is the unquoted 0, the value behind the collision case on the unique
        // triple index.
        _columnsSessionAssets.put("ordinal", TableColumn(0, 1, "ordinal", "INTEGER", "0", true))
        _columnsSessionAssets.put("localPath", TableColumn(0, 1, "localPath", "TEXT", null, true))
        // Text defaults keep their quotes, as in the CREATE statement; uploadStatus below works
        // the same way.
        _columnsSessionAssets.put("contentType", TableColumn(0, 1, "contentType", "TEXT", "'application/octet-stream'", true))
        _columnsSessionAssets.put("byteSize", TableColumn(0, 1, "byteSize", "INTEGER", "0", true))
        _columnsSessionAssets.put("sha256", TableColumn(0, 1, "sha256", "TEXT", null, false))
        _columnsSessionAssets.put("md5", TableColumn(0, 1, "md5", "TEXT", null, false))
        _columnsSessionAssets.put("putCompleted", TableColumn(0, 1, "putCompleted", "INTEGER", "0", true))
        _columnsSessionAssets.put("r2Key", TableColumn(0, 1, "r2Key", "TEXT", null, false))
        _columnsSessionAssets.put("publicUrl", TableColumn(0, 1, "publicUrl", "TEXT", null, false))
        _columnsSessionAssets.put("uploadStatus", TableColumn(0, 1, "uploadStatus", "TEXT", "'PENDING'", true))
        _columnsSessionAssets.put("uploadProgress", TableColumn(0, 1, "uploadProgress", "INTEGER", "0", true))
        _columnsSessionAssets.put("retryCount", TableColumn(0, 1, "retryCount", "INTEGER", "0", true))
        _columnsSessionAssets.put("attemptId", TableColumn(0, 1, "attemptId", "TEXT", null, false))
        _columnsSessionAssets.put("claimedAt", TableColumn(0, 1, "claimedAt", "INTEGER", null, false))
        _columnsSessionAssets.put("leaseUntil", TableColumn(0, 1, "leaseUntil", "INTEGER", null, false))
        _columnsSessionAssets.put("isRequired", TableColumn(0, 1, "isRequired", "INTEGER", "0", true))
        _columnsSessionAssets.put("errorMessage", TableColumn(0, 1, "errorMessage", "TEXT", null, false))
        _columnsSessionAssets.put("createdAt", TableColumn(0, 1, "createdAt", "INTEGER", null, true))
        _columnsSessionAssets.put("uploadedAt", TableColumn(0, 1, "uploadedAt", "INTEGER", null, false))
        val _foreignKeysSessionAssets: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesSessionAssets: MutableSet<TableIndex> = mutableSetOf()
        _indicesSessionAssets.add(TableIndex("index_session_assets_sessionUuid", false, listOf("sessionUuid"), listOf("ASC")))
        _indicesSessionAssets.add(TableIndex("index_session_assets_sessionUuid_type", false, listOf("sessionUuid", "type"), listOf("ASC", "ASC")))
        // The three-column index is the only unique one; the other three serve plain lookups.
        _indicesSessionAssets.add(TableIndex("index_session_assets_sessionUuid_type_ordinal", true, listOf("sessionUuid", "type", "ordinal"), listOf("ASC", "ASC", "ASC")))
        _indicesSessionAssets.add(TableIndex("index_session_assets_uploadStatus", false, listOf("uploadStatus"), listOf("ASC")))
        val _infoSessionAssets: TableSchema = TableSchema("session_assets", _columnsSessionAssets, _foreignKeysSessionAssets, _indicesSessionAssets)
        val _existingSessionAssets: TableSchema? = TableSchema.read(connection, "session_assets")
        if (!_infoSessionAssets.equals(_existingSessionAssets)) {
          return ValidationResult("""
              |session_assets(com.norvilor.photobooth.data.database.SessionAssetEntity).
              | Expected:
              |""".trimMargin() + _infoSessionAssets + """
              |
              | Found:
              |""".trimMargin() + _existingSessionAssets, false)
        }
        // The key is the text column sessionUuid at position 1, with no auto-increment id.
        val _columnsUploadSessionContracts: MutableMap<String, TableColumn> = LinkedHashMap()
        _columnsUploadSessionContracts.put("sessionUuid", TableColumn(1, 1, "sessionUuid", "TEXT", null, true))
        _columnsUploadSessionContracts.put("mode", TableColumn(0, 1, "mode", "TEXT", null, true))
        _columnsUploadSessionContracts.put("contractVersion", TableColumn(0, 1, "contractVersion", "INTEGER", "2", true))
        _columnsUploadSessionContracts.put("rawEnabled", TableColumn(0, 1, "rawEnabled", "INTEGER", "0", true))
        _columnsUploadSessionContracts.put("expectedRawCount", TableColumn(0, 1, "expectedRawCount", "INTEGER", "0", true))
        _columnsUploadSessionContracts.put("livePhotoEnabled", TableColumn(0, 1, "livePhotoEnabled", "INTEGER", "0", true))
        _columnsUploadSessionContracts.put("slideshowEnabled", TableColumn(0, 1, "slideshowEnabled", "INTEGER", "0", true))
        // Unlike the other flags, cloudUploadEnabled and shareQrEnabled default to 1.
        _columnsUploadSessionContracts.put("cloudUploadEnabled", TableColumn(0, 1, "cloudUploadEnabled", "INTEGER", "1", true))
        _columnsUploadSessionContracts.put("shareQrEnabled", TableColumn(0, 1, "shareQrEnabled", "INTEGER", "1", true))
        _columnsUploadSessionContracts.put("remoteCoreStatus", TableColumn(0, 1, "remoteCoreStatus", "TEXT", null, false))
        _columnsUploadSessionContracts.put("abortedAt", TableColumn(0, 1, "abortedAt", "INTEGER", null, false))
        _columnsUploadSessionContracts.put("createdAt", TableColumn(0, 1, "createdAt", "INTEGER", null, true))
        // Both JPEG quality columns default to 98, written unquoted as in the CREATE statement.
        _columnsUploadSessionContracts.put("outputJpegQuality", TableColumn(0, 1, "outputJpegQuality", "INTEGER", "98", true))
        _columnsUploadSessionContracts.put("uploadJpegQuality", TableColumn(0, 1, "uploadJpegQuality", "INTEGER", "98", true))
        val _foreignKeysUploadSessionContracts: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesUploadSessionContracts: MutableSet<TableIndex> = mutableSetOf()
        val _infoUploadSessionContracts: TableSchema = TableSchema("upload_session_contracts", _columnsUploadSessionContracts, _foreignKeysUploadSessionContracts, _indicesUploadSessionContracts)
        val _existingUploadSessionContracts: TableSchema? = TableSchema.read(connection, "upload_session_contracts")
        if (!_infoUploadSessionContracts.equals(_existingUploadSessionContracts)) {
          return ValidationResult("""
              |upload_session_contracts(com.norvilor.photobooth.data.database.UploadSessionContractEntity).
              | Expected:
              |""".trimMargin() + _infoUploadSessionContracts + """
              |
              | Found:
              |""".trimMargin() + _existingUploadSessionContracts, false)
        }
        // Reached only when all twelve tables matched, so there is no message and the result is
        // valid.
        return ValidationResult(null, true)
      }
    }
    return _openDelegate
  }

  // Builds the tracker that watches the twelve app tables. Both maps are empty, so no table is
  // treated as another's shadow and no view is tracked.
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Each name must be a real table created above. A table left out here would not notify
    // observers when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "frames", "sessions", "session_photos", "events", "layout_templates", "EventFrameCrossRef", "photographer_frames", "photographer_sessions", "photocard_sessions", "filters", "session_assets", "upload_session_contracts")
  }

  // Deletes every row from the twelve tables and keeps their structure and indexes.
  public override fun clearAllTables() {
    // The true flag tells Room that the schema has foreign keys, which sessions, session_photos
    // and photographer_sessions declare. Rows can then be cleared even though a parent such as
    // events is listed after its children.
    super.performClear(true, "frames", "sessions", "session_photos", "events", "layout_templates", "EventFrameCrossRef", "photographer_frames", "photographer_sessions", "photocard_sessions", "filters", "session_assets", "upload_session_contracts")
  }

  // Maps each DAO interface, as a KClass, to the converter classes its implementation reports
  // needing. There are ten DAOs and ten entries, which lets Room match these requirements against
  // the converters supplied to it.
  protected override fun getRequiredTypeConverterClasses(): Map<KClassInfo, List<KClassInfo>> {
    val _typeConvertersMap: MutableMap<KClassInfo, List<KClassInfo>> = mutableMapOf()
    // Converts each Java Class into the KClass used as a map key.
    val reflectionFactory: ServiceFactory = ServiceFactory()
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(FrameDao::class.java), FrameDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(SessionDao::class.java), SessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(EventDao::class.java), EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(LayoutTemplateDao::class.java), LayoutTemplateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(PhotographerFrameDao::class.java), PhotographerFrameDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(PhotographerSessionDao::class.java), PhotographerSessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(PhotocardSessionDao::class.java), PhotocardSessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(FilterDao::class.java), FilterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(SessionAssetDao::class.java), SessionAssetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(reflectionFactory.getOrCreateKotlinClass(UploadSessionContractDao::class.java), UploadSessionContractDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  // Returns an empty set, so no AutoMigrationSpec classes are required.
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  // Returns an empty list, so this class contributes no automatic migrations. A version change
  // relies on the migrations or fallback settings given when the database is built.
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  // Reads the lazy field, building FrameDao_Impl on the first call and returning that same object
  // on later calls.
  public override fun frameDao(): FrameDao = _frameDao.value

  // Same as frameDao(), for sessions.
  public override fun sessionDao(): SessionDao = _sessionDao.value

  public override fun eventDao(): EventDao = _eventDao.value

  public override fun layoutTemplateDao(): LayoutTemplateDao = _layoutTemplateDao.value

  public override fun photographerFrameDao(): PhotographerFrameDao = _photographerFrameDao.value

  public override fun photographerSessionDao(): PhotographerSessionDao = _photographerSessionDao.value

  public override fun photocardSessionDao(): PhotocardSessionDao = _photocardSessionDao.value

  public override fun filterDao(): FilterDao = _filterDao.value

  public override fun sessionAssetDao(): SessionAssetDao = _sessionAssetDao.value

  // The last of the ten accessors. Each reads its own lazy field, so every DAO is created at most
  // once per database instance.
  public override fun uploadSessionContractDao(): UploadSessionContractDao =
      _uploadSessionContractDao.value
}
