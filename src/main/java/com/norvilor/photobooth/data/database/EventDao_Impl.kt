package com.norvilor.photobooth.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteConnection as ConnectionSession
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteStatement as SupportStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.StatementUtil
import unnamed.StatementUtil as StatementColumns
import unnamed.StatementUtil as StatementUtils

/**
 * Reads event rows into EventEntity objects. Every column listed in readAllEvents must exist in
 * the query result, and each column's Kotlin type here must agree with the matching EventEntity
 * constructor parameter.
 *
 * Implements EventDao over the given RoomDatabase. The private helpers each prepare the SQL they
 * are given on the supplied connection, read all rows and close the statement before returning.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "CAST_NEVER_SUCCEEDS", "LocalVariableName", "ObjectPropertyName", "RedundantVisibilityModifier", "RemoveRedundantBackticks", "UNUSED_MEANINGFUL_VARIABLE", "UNUSED_VALUE", "UnnecessaryOptInAnnotation", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER"])
public class EventDao_Impl(
    __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase
  
  /**
   * Writes EventEntity rows to `events`: 107 columns, 107 placeholders and 107 bind calls that
   * must stay the same length and in the same order.
   */
  private val __eventEntityInsertAdapter: EntityInsertAdapter<EventEntity>
  
  private val __pendingEventDeleteEntityInsertAdapter: EntityInsertAdapter<PendingEventDeleteEntity>
  
  init {
    this.__db = __db
    // INSERT OR ABORT means a constraint violation, such as an explicit nonzero id that already
    // exists, aborts this one statement and throws. The existing row is left untouched; nothing is
    // replaced or ignored.
    this.__eventEntityInsertAdapter = object : EntityInsertAdapter<EventEntity>() {
      // nullif(?, 0) lets SQLite assign the id when the entity's id is 0
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `events` (`id`,`eventUuid`,`eventName`,`eventDate`,`heroImagePath`,`backgroundMediaPath`,`backgroundMediaType`,`screenBackgroundsJson`,`backgroundMediaRemoteKey`,`logoPath`,`primaryColor`,`accentColor`,`screensaverEnabled`,`screensaverVideoPath`,`screensaverTimeout`,`homeScreenStyle`,`classicStartMode`,`classicButtonShape`,`classicButtonColorMode`,`classicButtonColor`,`classicButtonContentMode`,`classicButtonLabel`,`classicButtonSize`,`classicButtonPositionX`,`classicButtonPositionY`,`classicButtonLandscapeX`,`classicButtonLandscapeY`,`classicLayoutJson`,`classicBackgroundScale`,`classicBackgroundOffsetX`,`classicBackgroundOffsetY`,`classicButtonIcon`,`classicButtonLabelPosition`,`classicPassportPositionX`,`classicPassportPositionY`,`classicPhotocardPositionX`,`classicPhotocardPositionY`,`classicButtonsJson`,`classicButtonAnimated`,`classicTextEnabled`,`classicTextValue`,`classicTextFont`,`classicTextRole`,`classicTextSize`,`classicTextColor`,`classicTextPositionX`,`classicTextPositionY`,`classicTextWeight`,`classicTextWidth`,`classicTextGrade`,`classicTextOpticalSize`,`classicTextLetterSpacing`,`modernBackgroundStyle`,`minimalGradientEnabled`,`playFunGradientEnabled`,`advancedCustomizationEnabled`,`cardMediaPath`,`cardMediaType`,`defaultFrameId`,`outputRawEnabled`,`outputLivePhotoEnabled`,`outputSlideshowEnabled`,`shareQrEnabled`,`shareEmailEnabled`,`timerDuration`,`captureMode`,`autoDelay`,`retakeQuota`,`filterScreenEnabled`,`saveToGalleryEnabled`,`localFolderPath`,`folderName`,`totalSessions`,`totalPhotos`,`createdAt`,`updatedAt`,`isActive`,`isArchived`,`kioskMode`,`isSynced`,`cloudSyncBaselineJson`,`cloudSyncConflictJson`,`frameSelectionSyncJson`,`isStarter`,`paymentMode`,`sessionPrice`,`scheduledStartTime`,`scheduledEndTime`,`manualRevenue`,`operationalCost`,`revenueBasePackage`,`revenueAddons`,`costPaper`,`costFrame`,`costCrew`,`costTransport`,`costOther`,`sessionTimerMode`,`globalTimerDurationSec`,`perScreenFrameSelectionSec`,`perScreenCaptureSec`,`perScreenFilterSec`,`perScreenResultSec`,`pendingCloudDelete`,`deviceCalendarEventId`,`boothType`,`ownerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions are 1-based and must match the column list in createQuery one for one:
      // position 1 is id and position 107 is ownerId. Adding or moving a column means changing the
      // column list, the placeholders, this method, the reader in
      // getEventsWithFrameReferencesLambda0 and the EventEntity constructor call together. An
      // off-by-one here shifts every later value into the wrong column, and SQLite's loose column
      // typing lets most of those writes succeed without an error.
      protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        // Through the nullif in the query, an id of 0 becomes NULL and SQLite picks a new row id.
        // Any other id is inserted as given and aborts the insert if that id already exists.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventUuid)
        statement.bindText(3, entity.eventName)
        statement.bindLong(4, entity.eventDate)
        // Copying the property to a local first means the value tested for null is the same value
        // that gets bound. Each nullable column is written as an explicit NULL rather than
        // skipped.
        val _tmpHeroImagePath: String? = entity.heroImagePath
        if (_tmpHeroImagePath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpHeroImagePath)
        }
        val _tmpBackgroundMediaPath: String? = entity.backgroundMediaPath
        if (_tmpBackgroundMediaPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBackgroundMediaPath)
        }
        statement.bindText(7, entity.backgroundMediaType)
        statement.bindText(8, entity.screenBackgroundsJson)
        val _tmpBackgroundMediaRemoteKey: String? = entity.backgroundMediaRemoteKey
        if (_tmpBackgroundMediaRemoteKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBackgroundMediaRemoteKey)
        }
        val _tmpLogoPath: String? = entity.logoPath
        if (_tmpLogoPath == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLogoPath)
        }
        val _tmpPrimaryColor: Long? = entity.primaryColor
        if (_tmpPrimaryColor == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPrimaryColor)
        }
        val _tmpAccentColor: Long? = entity.accentColor
        if (_tmpAccentColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpAccentColor)
        }
        // Booleans are written as 1 for true and 0 for false. The readers treat any nonzero value
        // as true.
        val _tmp: Int = if (entity.screensaverEnabled) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmpScreensaverVideoPath: String? = entity.screensaverVideoPath
        if (_tmpScreensaverVideoPath == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpScreensaverVideoPath)
        }
        // Int fields are widened to Long for binding, which is always exact. The readers narrow
        // them back with toInt().
        statement.bindLong(15, entity.screensaverTimeout.toLong())
        statement.bindText(16, entity.homeScreenStyle)
        statement.bindText(17, entity.classicStartMode)
        statement.bindText(18, entity.classicButtonShape)
        statement.bindText(19, entity.classicButtonColorMode)
        val _tmpClassicButtonColor: Long? = entity.classicButtonColor
        if (_tmpClassicButtonColor == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpClassicButtonColor)
        }
        statement.bindText(21, entity.classicButtonContentMode)
        statement.bindText(22, entity.classicButtonLabel)
        // Float fields are widened to Double for binding. The conversion is exact, so the stored
        // double is precisely the Float's value.
        statement.bindDouble(23, entity.classicButtonSize.toDouble())
        statement.bindDouble(24, entity.classicButtonPositionX.toDouble())
        statement.bindDouble(25, entity.classicButtonPositionY.toDouble())
        statement.bindDouble(26, entity.classicButtonLandscapeX.toDouble())
        statement.bindDouble(27, entity.classicButtonLandscapeY.toDouble())
        statement.bindText(28, entity.classicLayoutJson)
        statement.bindDouble(29, entity.classicBackgroundScale.toDouble())
        statement.bindDouble(30, entity.classicBackgroundOffsetX.toDouble())
        statement.bindDouble(31, entity.classicBackgroundOffsetY.toDouble())
        statement.bindText(32, entity.classicButtonIcon)
        statement.bindText(33, entity.classicButtonLabelPosition)
        statement.bindDouble(34, entity.classicPassportPositionX.toDouble())
        statement.bindDouble(35, entity.classicPassportPositionY.toDouble())
        statement.bindDouble(36, entity.classicPhotocardPositionX.toDouble())
        statement.bindDouble(37, entity.classicPhotocardPositionY.toDouble())
        statement.bindText(38, entity.classicButtonsJson)
        val _tmp_1: Int = if (entity.classicButtonAnimated) 1 else 0
        statement.bindLong(39, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.classicTextEnabled) 1 else 0
        statement.bindLong(40, _tmp_2.toLong())
        statement.bindText(41, entity.classicTextValue)
        statement.bindText(42, entity.classicTextFont)
        statement.bindText(43, entity.classicTextRole)
        statement.bindDouble(44, entity.classicTextSize.toDouble())
        val _tmpClassicTextColor: Long? = entity.classicTextColor
        if (_tmpClassicTextColor == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, _tmpClassicTextColor)
        }
        statement.bindDouble(46, entity.classicTextPositionX.toDouble())
        statement.bindDouble(47, entity.classicTextPositionY.toDouble())
        statement.bindDouble(48, entity.classicTextWeight.toDouble())
        statement.bindDouble(49, entity.classicTextWidth.toDouble())
        statement.bindDouble(50, entity.classicTextGrade.toDouble())
        statement.bindDouble(51, entity.classicTextOpticalSize.toDouble())
        statement.bindDouble(52, entity.classicTextLetterSpacing.toDouble())
        statement.bindText(53, entity.modernBackgroundStyle)
        val _tmp_3: Int = if (entity.minimalGradientEnabled) 1 else 0
        statement.bindLong(54, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.playFunGradientEnabled) 1 else 0
        statement.bindLong(55, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.advancedCustomizationEnabled) 1 else 0
        statement.bindLong(56, _tmp_5.toLong())
        val _tmpCardMediaPath: String? = entity.cardMediaPath
        if (_tmpCardMediaPath == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, _tmpCardMediaPath)
        }
        statement.bindText(58, entity.cardMediaType)
        // defaultFrameId is a nullable Int: null is written as NULL, and any other value is
        // widened to Long.
        val _tmpDefaultFrameId: Int? = entity.defaultFrameId
        if (_tmpDefaultFrameId == null) {
          statement.bindNull(59)
        } else {
          statement.bindLong(59, _tmpDefaultFrameId.toLong())
        }
        val _tmp_6: Int = if (entity.outputRawEnabled) 1 else 0
        statement.bindLong(60, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.outputLivePhotoEnabled) 1 else 0
        statement.bindLong(61, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.outputSlideshowEnabled) 1 else 0
        statement.bindLong(62, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.shareQrEnabled) 1 else 0
        statement.bindLong(63, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.shareEmailEnabled) 1 else 0
        statement.bindLong(64, _tmp_10.toLong())
        statement.bindLong(65, entity.timerDuration.toLong())
        statement.bindText(66, entity.captureMode)
        statement.bindLong(67, entity.autoDelay.toLong())
        statement.bindLong(68, entity.retakeQuota.toLong())
        val _tmp_11: Int = if (entity.filterScreenEnabled) 1 else 0
        statement.bindLong(69, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.saveToGalleryEnabled) 1 else 0
        statement.bindLong(70, _tmp_12.toLong())
        statement.bindText(71, entity.localFolderPath)
        val _tmpFolderName: String? = entity.folderName
        if (_tmpFolderName == null) {
          statement.bindNull(72)
        } else {
          statement.bindText(72, _tmpFolderName)
        }
        statement.bindLong(73, entity.totalSessions.toLong())
        statement.bindLong(74, entity.totalPhotos.toLong())
        statement.bindLong(75, entity.createdAt)
        statement.bindLong(76, entity.updatedAt)
        val _tmp_13: Int = if (entity.isActive) 1 else 0
        statement.bindLong(77, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(78, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.kioskMode) 1 else 0
        statement.bindLong(79, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(80, _tmp_16.toLong())
        val _tmpCloudSyncBaselineJson: String? = entity.cloudSyncBaselineJson
        if (_tmpCloudSyncBaselineJson == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, _tmpCloudSyncBaselineJson)
        }
        val _tmpCloudSyncConflictJson: String? = entity.cloudSyncConflictJson
        if (_tmpCloudSyncConflictJson == null) {
          statement.bindNull(82)
        } else {
          statement.bindText(82, _tmpCloudSyncConflictJson)
        }
        val _tmpFrameSelectionSyncJson: String? = entity.frameSelectionSyncJson
        if (_tmpFrameSelectionSyncJson == null) {
          statement.bindNull(83)
        } else {
          statement.bindText(83, _tmpFrameSelectionSyncJson)
        }
        val _tmp_17: Int = if (entity.isStarter) 1 else 0
        statement.bindLong(84, _tmp_17.toLong())
        statement.bindText(85, entity.paymentMode)
        // sessionPrice is an Int in the entity, unlike the Long revenue and cost fields below. It
        // is narrowed back with toInt() on read.
        statement.bindLong(86, entity.sessionPrice.toLong())
        val _tmpScheduledStartTime: Long? = entity.scheduledStartTime
        if (_tmpScheduledStartTime == null) {
          statement.bindNull(87)
        } else {
          statement.bindLong(87, _tmpScheduledStartTime)
        }
        val _tmpScheduledEndTime: Long? = entity.scheduledEndTime
        if (_tmpScheduledEndTime == null) {
          statement.bindNull(88)
        } else {
          statement.bindLong(88, _tmpScheduledEndTime)
        }
        // The revenue and cost fields are already Long and are bound as they are, with no widening
        // or narrowing in either direction.
        statement.bindLong(89, entity.manualRevenue)
        statement.bindLong(90, entity.operationalCost)
        statement.bindLong(91, entity.revenueBasePackage)
        statement.bindLong(92, entity.revenueAddons)
        statement.bindLong(93, entity.costPaper)
        statement.bindLong(94, entity.costFrame)
        statement.bindLong(95, entity.costCrew)
        statement.bindLong(96, entity.costTransport)
        statement.bindLong(97, entity.costOther)
        statement.bindText(98, entity.sessionTimerMode)
        statement.bindLong(99, entity.globalTimerDurationSec.toLong())
        statement.bindLong(100, entity.perScreenFrameSelectionSec.toLong())
        statement.bindLong(101, entity.perScreenCaptureSec.toLong())
        statement.bindLong(102, entity.perScreenFilterSec.toLong())
        statement.bindLong(103, entity.perScreenResultSec.toLong())
        val _tmp_18: Int = if (entity.pendingCloudDelete) 1 else 0
        statement.bindLong(104, _tmp_18.toLong())
        val _tmpDeviceCalendarEventId: Long? = entity.deviceCalendarEventId
        if (_tmpDeviceCalendarEventId == null) {
          statement.bindNull(105)
        } else {
          statement.bindLong(105, _tmpDeviceCalendarEventId)
        }
        statement.bindText(106, entity.boothType)
        val _tmpOwnerId: String? = entity.ownerId
        if (_tmpOwnerId == null) {
          statement.bindNull(107)
        } else {
          statement.bindText(107, _tmpOwnerId)
        }
      }
    }
    // Writes PendingEventDeleteEntity rows to `pending_event_deletes`. It uses the same
    // abort-on-conflict rule and the same nullif id handling as the events adapter.
    this.__pendingEventDeleteEntityInsertAdapter = object : EntityInsertAdapter<PendingEventDeleteEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `pending_event_deletes` (`id`,`eventUuid`,`queuedAt`,`attemptCount`,`lastError`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingEventDeleteEntity) {
        // An id of 0 lets SQLite assign the row id. A nonzero id is used as given and aborts the
        // insert if it already exists.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventUuid)
        statement.bindLong(3, entity.queuedAt)
        // attemptCount is an Int widened to Long for storage.
        statement.bindLong(4, entity.attemptCount.toLong())
        // lastError is the only nullable column here. Null is bound as an explicit NULL.
        val _tmpLastError: String? = entity.lastError
        if (_tmpLastError == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastError)
        }
      }
    }
  }

  private val __insertAdapterOfEventEntity: EntityInsertAdapter<EventEntity> =
      object : EntityInsertAdapter<EventEntity>() {
    // OR REPLACE: when the new row conflicts with a stored one on a unique or primary key, SQLite
    // deletes the stored row and inserts this one. Every column is overwritten, not only the
    // changed ones. The id goes through nullif(?, 0), so an id of 0 is stored as NULL. With an
    // integer primary key, SQLite then picks a fresh rowid. Any other id targets that exact row: 0
    // gives a new row, 42 writes row 42.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `events` (`id`,`eventUuid`,`eventName`,`eventDate`,`heroImagePath`,`backgroundMediaPath`,`backgroundMediaType`,`screenBackgroundsJson`,`backgroundMediaRemoteKey`,`logoPath`,`primaryColor`,`accentColor`,`screensaverEnabled`,`screensaverVideoPath`,`screensaverTimeout`,`homeScreenStyle`,`classicStartMode`,`classicButtonShape`,`classicButtonColorMode`,`classicButtonColor`,`classicButtonContentMode`,`classicButtonLabel`,`classicButtonSize`,`classicButtonPositionX`,`classicButtonPositionY`,`classicButtonLandscapeX`,`classicButtonLandscapeY`,`classicLayoutJson`,`classicBackgroundScale`,`classicBackgroundOffsetX`,`classicBackgroundOffsetY`,`classicButtonIcon`,`classicButtonLabelPosition`,`classicPassportPositionX`,`classicPassportPositionY`,`classicPhotocardPositionX`,`classicPhotocardPositionY`,`classicButtonsJson`,`classicButtonAnimated`,`classicTextEnabled`,`classicTextValue`,`classicTextFont`,`classicTextRole`,`classicTextSize`,`classicTextColor`,`classicTextPositionX`,`classicTextPositionY`,`classicTextWeight`,`classicTextWidth`,`classicTextGrade`,`classicTextOpticalSize`,`classicTextLetterSpacing`,`modernBackgroundStyle`,`minimalGradientEnabled`,`playFunGradientEnabled`,`advancedCustomizationEnabled`,`cardMediaPath`,`cardMediaType`,`defaultFrameId`,`outputRawEnabled`,`outputLivePhotoEnabled`,`outputSlideshowEnabled`,`shareQrEnabled`,`shareEmailEnabled`,`timerDuration`,`captureMode`,`autoDelay`,`retakeQuota`,`filterScreenEnabled`,`saveToGalleryEnabled`,`localFolderPath`,`folderName`,`totalSessions`,`totalPhotos`,`createdAt`,`updatedAt`,`isActive`,`isArchived`,`kioskMode`,`isSynced`,`cloudSyncBaselineJson`,`cloudSyncConflictJson`,`frameSelectionSyncJson`,`isStarter`,`paymentMode`,`sessionPrice`,`scheduledStartTime`,`scheduledEndTime`,`manualRevenue`,`operationalCost`,`revenueBasePackage`,`revenueAddons`,`costPaper`,`costFrame`,`costCrew`,`costTransport`,`costOther`,`sessionTimerMode`,`globalTimerDurationSec`,`perScreenFrameSelectionSec`,`perScreenCaptureSec`,`perScreenFilterSec`,`perScreenResultSec`,`pendingCloudDelete`,`deviceCalendarEventId`,`boothType`,`ownerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes are 1-based and follow the column list in createQuery one to one: 107
    // columns, 107 binds. Shift one index and every later value lands in the wrong column.
    // SQLite's loose typing means that often raises no error.
    protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        // The raw id is bound as is; turning 0 into NULL happens in the SQL, not here.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventUuid)
        statement.bindText(3, entity.eventName)
        statement.bindLong(4, entity.eventDate)
        // Nullable fields bind NULL explicitly. Non-null fields further down bind their value
        // directly.
        if (entity.heroImagePath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.heroImagePath)
        }
        if (entity.backgroundMediaPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.backgroundMediaPath)
        }
        statement.bindText(7, entity.backgroundMediaType)
        statement.bindText(8, entity.screenBackgroundsJson)
        if (entity.backgroundMediaRemoteKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.backgroundMediaRemoteKey)
        }
        if (entity.logoPath == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.logoPath)
        }
        if (entity.primaryColor == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.primaryColor)
        }
        if (entity.accentColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, entity.accentColor)
        }
        // Booleans are stored as 1 or 0. On read, any nonzero value comes back as true.
        val _tmp: Int = if (entity.screensaverEnabled) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        if (entity.screensaverVideoPath == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.screensaverVideoPath)
        }
        statement.bindLong(15, entity.screensaverTimeout.toLong())
        statement.bindText(16, entity.homeScreenStyle)
        statement.bindText(17, entity.classicStartMode)
        statement.bindText(18, entity.classicButtonShape)
        statement.bindText(19, entity.classicButtonColorMode)
        if (entity.classicButtonColor == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, entity.classicButtonColor)
        }
        statement.bindText(21, entity.classicButtonContentMode)
        statement.bindText(22, entity.classicButtonLabel)
        // Float fields are widened to Double for binding and narrowed back to Float on read. Every
        // Float survives that round trip unchanged.
        statement.bindDouble(23, entity.classicButtonSize.toDouble())
        statement.bindDouble(24, entity.classicButtonPositionX.toDouble())
        statement.bindDouble(25, entity.classicButtonPositionY.toDouble())
        statement.bindDouble(26, entity.classicButtonLandscapeX.toDouble())
        statement.bindDouble(27, entity.classicButtonLandscapeY.toDouble())
        statement.bindText(28, entity.classicLayoutJson)
        statement.bindDouble(29, entity.classicBackgroundScale.toDouble())
        statement.bindDouble(30, entity.classicBackgroundOffsetX.toDouble())
        statement.bindDouble(31, entity.classicBackgroundOffsetY.toDouble())
        statement.bindText(32, entity.classicButtonIcon)
        statement.bindText(33, entity.classicButtonLabelPosition)
        statement.bindDouble(34, entity.classicPassportPositionX.toDouble())
        statement.bindDouble(35, entity.classicPassportPositionY.toDouble())
        statement.bindDouble(36, entity.classicPhotocardPositionX.toDouble())
        statement.bindDouble(37, entity.classicPhotocardPositionY.toDouble())
        statement.bindText(38, entity.classicButtonsJson)
        val _tmp_1: Int = if (entity.classicButtonAnimated) 1 else 0
        statement.bindLong(39, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.classicTextEnabled) 1 else 0
        statement.bindLong(40, _tmp_2.toLong())
        statement.bindText(41, entity.classicTextValue)
        statement.bindText(42, entity.classicTextFont)
        statement.bindText(43, entity.classicTextRole)
        statement.bindDouble(44, entity.classicTextSize.toDouble())
        if (entity.classicTextColor == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, entity.classicTextColor)
        }
        statement.bindDouble(46, entity.classicTextPositionX.toDouble())
        statement.bindDouble(47, entity.classicTextPositionY.toDouble())
        statement.bindDouble(48, entity.classicTextWeight.toDouble())
        statement.bindDouble(49, entity.classicTextWidth.toDouble())
        statement.bindDouble(50, entity.classicTextGrade.toDouble())
        statement.bindDouble(51, entity.classicTextOpticalSize.toDouble())
        statement.bindDouble(52, entity.classicTextLetterSpacing.toDouble())
        statement.bindText(53, entity.modernBackgroundStyle)
        val _tmp_3: Int = if (entity.minimalGradientEnabled) 1 else 0
        statement.bindLong(54, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.playFunGradientEnabled) 1 else 0
        statement.bindLong(55, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.advancedCustomizationEnabled) 1 else 0
        statement.bindLong(56, _tmp_5.toLong())
        if (entity.cardMediaPath == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, entity.cardMediaPath)
        }
        statement.bindText(58, entity.cardMediaType)
        if (entity.defaultFrameId == null) {
          statement.bindNull(59)
        } else {
          // defaultFrameId is an Int? widened to Long here. The reader narrows it back with
          // toInt(), so any value written from an Int fits.
          statement.bindLong(59, entity.defaultFrameId.toLong())
        }
        val _tmp_6: Int = if (entity.outputRawEnabled) 1 else 0
        statement.bindLong(60, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.outputLivePhotoEnabled) 1 else 0
        statement.bindLong(61, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.outputSlideshowEnabled) 1 else 0
        statement.bindLong(62, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.shareQrEnabled) 1 else 0
        statement.bindLong(63, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.shareEmailEnabled) 1 else 0
        statement.bindLong(64, _tmp_10.toLong())
        statement.bindLong(65, entity.timerDuration.toLong())
        statement.bindText(66, entity.captureMode)
        statement.bindLong(67, entity.autoDelay.toLong())
        statement.bindLong(68, entity.retakeQuota.toLong())
        val _tmp_11: Int = if (entity.filterScreenEnabled) 1 else 0
        statement.bindLong(69, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.saveToGalleryEnabled) 1 else 0
        statement.bindLong(70, _tmp_12.toLong())
        statement.bindText(71, entity.localFolderPath)
        if (entity.folderName == null) {
          statement.bindNull(72)
        } else {
          statement.bindText(72, entity.folderName)
        }
        statement.bindLong(73, entity.totalSessions.toLong())
        statement.bindLong(74, entity.totalPhotos.toLong())
        statement.bindLong(75, entity.createdAt)
        statement.bindLong(76, entity.updatedAt)
        val _tmp_13: Int = if (entity.isActive) 1 else 0
        statement.bindLong(77, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(78, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.kioskMode) 1 else 0
        statement.bindLong(79, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(80, _tmp_16.toLong())
        if (entity.cloudSyncBaselineJson == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, entity.cloudSyncBaselineJson)
        }
        if (entity.cloudSyncConflictJson == null) {
          statement.bindNull(82)
        } else {
          statement.bindText(82, entity.cloudSyncConflictJson)
        }
        if (entity.frameSelectionSyncJson == null) {
          statement.bindNull(83)
        } else {
          statement.bindText(83, entity.frameSelectionSyncJson)
        }
        val _tmp_17: Int = if (entity.isStarter) 1 else 0
        statement.bindLong(84, _tmp_17.toLong())
        statement.bindText(85, entity.paymentMode)
        // sessionPrice is an Int stored as a 64-bit integer and read back with toInt(). Values
        // written through this adapter always fit on the way back.
        statement.bindLong(86, entity.sessionPrice.toLong())
        if (entity.scheduledStartTime == null) {
          statement.bindNull(87)
        } else {
          statement.bindLong(87, entity.scheduledStartTime)
        }
        if (entity.scheduledEndTime == null) {
          statement.bindNull(88)
        } else {
          statement.bindLong(88, entity.scheduledEndTime)
        }
        // The revenue and cost amounts are Long on both the write and read side, so nothing is
        // narrowed.
        statement.bindLong(89, entity.manualRevenue)
        statement.bindLong(90, entity.operationalCost)
        statement.bindLong(91, entity.revenueBasePackage)
        statement.bindLong(92, entity.revenueAddons)
        statement.bindLong(93, entity.costPaper)
        statement.bindLong(94, entity.costFrame)
        statement.bindLong(95, entity.costCrew)
        statement.bindLong(96, entity.costTransport)
        statement.bindLong(97, entity.costOther)
        statement.bindText(98, entity.sessionTimerMode)
        statement.bindLong(99, entity.globalTimerDurationSec.toLong())
        statement.bindLong(100, entity.perScreenFrameSelectionSec.toLong())
        statement.bindLong(101, entity.perScreenCaptureSec.toLong())
        statement.bindLong(102, entity.perScreenFilterSec.toLong())
        statement.bindLong(103, entity.perScreenResultSec.toLong())
        val _tmp_18: Int = if (entity.pendingCloudDelete) 1 else 0
        statement.bindLong(104, _tmp_18.toLong())
        if (entity.deviceCalendarEventId == null) {
          statement.bindNull(105)
        } else {
          statement.bindLong(105, entity.deviceCalendarEventId)
        }
        statement.bindText(106, entity.boothType)
        if (entity.ownerId == null) {
          statement.bindNull(107)
        } else {
          statement.bindText(107, entity.ownerId)
        }
    }
  }

  /**
   * Same columns and same bind order as __insertAdapterOfEventEntity; only the conflict clause
   * differs. Adding, removing or reordering a column means changing both adapters, in createQuery
   * and in bind alike.
   */
  private val __insertAdapterOfEventEntity_1: EntityInsertAdapter<EventEntity> =
      object : EntityInsertAdapter<EventEntity>() {
    // OR IGNORE: on any unique or primary-key conflict nothing is written, and the stored row
    // keeps every value it had. The column list and the nullif(?, 0) id rule are the same as in
    // the REPLACE statement above.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `events` (`id`,`eventUuid`,`eventName`,`eventDate`,`heroImagePath`,`backgroundMediaPath`,`backgroundMediaType`,`screenBackgroundsJson`,`backgroundMediaRemoteKey`,`logoPath`,`primaryColor`,`accentColor`,`screensaverEnabled`,`screensaverVideoPath`,`screensaverTimeout`,`homeScreenStyle`,`classicStartMode`,`classicButtonShape`,`classicButtonColorMode`,`classicButtonColor`,`classicButtonContentMode`,`classicButtonLabel`,`classicButtonSize`,`classicButtonPositionX`,`classicButtonPositionY`,`classicButtonLandscapeX`,`classicButtonLandscapeY`,`classicLayoutJson`,`classicBackgroundScale`,`classicBackgroundOffsetX`,`classicBackgroundOffsetY`,`classicButtonIcon`,`classicButtonLabelPosition`,`classicPassportPositionX`,`classicPassportPositionY`,`classicPhotocardPositionX`,`classicPhotocardPositionY`,`classicButtonsJson`,`classicButtonAnimated`,`classicTextEnabled`,`classicTextValue`,`classicTextFont`,`classicTextRole`,`classicTextSize`,`classicTextColor`,`classicTextPositionX`,`classicTextPositionY`,`classicTextWeight`,`classicTextWidth`,`classicTextGrade`,`classicTextOpticalSize`,`classicTextLetterSpacing`,`modernBackgroundStyle`,`minimalGradientEnabled`,`playFunGradientEnabled`,`advancedCustomizationEnabled`,`cardMediaPath`,`cardMediaType`,`defaultFrameId`,`outputRawEnabled`,`outputLivePhotoEnabled`,`outputSlideshowEnabled`,`shareQrEnabled`,`shareEmailEnabled`,`timerDuration`,`captureMode`,`autoDelay`,`retakeQuota`,`filterScreenEnabled`,`saveToGalleryEnabled`,`localFolderPath`,`folderName`,`totalSessions`,`totalPhotos`,`createdAt`,`updatedAt`,`isActive`,`isArchived`,`kioskMode`,`isSynced`,`cloudSyncBaselineJson`,`cloudSyncConflictJson`,`frameSelectionSyncJson`,`isStarter`,`paymentMode`,`sessionPrice`,`scheduledStartTime`,`scheduledEndTime`,`manualRevenue`,`operationalCost`,`revenueBasePackage`,`revenueAddons`,`costPaper`,`costFrame`,`costCrew`,`costTransport`,`costOther`,`sessionTimerMode`,`globalTimerDurationSec`,`perScreenFrameSelectionSec`,`perScreenCaptureSec`,`perScreenFilterSec`,`perScreenResultSec`,`pendingCloudDelete`,`deviceCalendarEventId`,`boothType`,`ownerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventUuid)
        statement.bindText(3, entity.eventName)
        statement.bindLong(4, entity.eventDate)
        if (entity.heroImagePath == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.heroImagePath)
        }
        if (entity.backgroundMediaPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.backgroundMediaPath)
        }
        statement.bindText(7, entity.backgroundMediaType)
        statement.bindText(8, entity.screenBackgroundsJson)
        if (entity.backgroundMediaRemoteKey == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.backgroundMediaRemoteKey)
        }
        if (entity.logoPath == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.logoPath)
        }
        if (entity.primaryColor == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.primaryColor)
        }
        if (entity.accentColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, entity.accentColor)
        }
        val _tmp: Int = if (entity.screensaverEnabled) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        if (entity.screensaverVideoPath == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.screensaverVideoPath)
        }
        statement.bindLong(15, entity.screensaverTimeout.toLong())
        statement.bindText(16, entity.homeScreenStyle)
        statement.bindText(17, entity.classicStartMode)
        statement.bindText(18, entity.classicButtonShape)
        statement.bindText(19, entity.classicButtonColorMode)
        if (entity.classicButtonColor == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, entity.classicButtonColor)
        }
        statement.bindText(21, entity.classicButtonContentMode)
        statement.bindText(22, entity.classicButtonLabel)
        statement.bindDouble(23, entity.classicButtonSize.toDouble())
        statement.bindDouble(24, entity.classicButtonPositionX.toDouble())
        statement.bindDouble(25, entity.classicButtonPositionY.toDouble())
        statement.bindDouble(26, entity.classicButtonLandscapeX.toDouble())
        statement.bindDouble(27, entity.classicButtonLandscapeY.toDouble())
        statement.bindText(28, entity.classicLayoutJson)
        statement.bindDouble(29, entity.classicBackgroundScale.toDouble())
        statement.bindDouble(30, entity.classicBackgroundOffsetX.toDouble())
        statement.bindDouble(31, entity.classicBackgroundOffsetY.toDouble())
        statement.bindText(32, entity.classicButtonIcon)
        statement.bindText(33, entity.classicButtonLabelPosition)
        statement.bindDouble(34, entity.classicPassportPositionX.toDouble())
        statement.bindDouble(35, entity.classicPassportPositionY.toDouble())
        statement.bindDouble(36, entity.classicPhotocardPositionX.toDouble())
        statement.bindDouble(37, entity.classicPhotocardPositionY.toDouble())
        statement.bindText(38, entity.classicButtonsJson)
        val _tmp_1: Int = if (entity.classicButtonAnimated) 1 else 0
        statement.bindLong(39, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.classicTextEnabled) 1 else 0
        statement.bindLong(40, _tmp_2.toLong())
        statement.bindText(41, entity.classicTextValue)
        statement.bindText(42, entity.classicTextFont)
        statement.bindText(43, entity.classicTextRole)
        statement.bindDouble(44, entity.classicTextSize.toDouble())
        if (entity.classicTextColor == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, entity.classicTextColor)
        }
        statement.bindDouble(46, entity.classicTextPositionX.toDouble())
        statement.bindDouble(47, entity.classicTextPositionY.toDouble())
        statement.bindDouble(48, entity.classicTextWeight.toDouble())
        statement.bindDouble(49, entity.classicTextWidth.toDouble())
        statement.bindDouble(50, entity.classicTextGrade.toDouble())
        statement.bindDouble(51, entity.classicTextOpticalSize.toDouble())
        statement.bindDouble(52, entity.classicTextLetterSpacing.toDouble())
        statement.bindText(53, entity.modernBackgroundStyle)
        val _tmp_3: Int = if (entity.minimalGradientEnabled) 1 else 0
        statement.bindLong(54, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.playFunGradientEnabled) 1 else 0
        statement.bindLong(55, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.advancedCustomizationEnabled) 1 else 0
        statement.bindLong(56, _tmp_5.toLong())
        if (entity.cardMediaPath == null) {
          statement.bindNull(57)
        } else {
          statement.bindText(57, entity.cardMediaPath)
        }
        statement.bindText(58, entity.cardMediaType)
        if (entity.defaultFrameId == null) {
          statement.bindNull(59)
        } else {
          statement.bindLong(59, entity.defaultFrameId.toLong())
        }
        val _tmp_6: Int = if (entity.outputRawEnabled) 1 else 0
        statement.bindLong(60, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.outputLivePhotoEnabled) 1 else 0
        statement.bindLong(61, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.outputSlideshowEnabled) 1 else 0
        statement.bindLong(62, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.shareQrEnabled) 1 else 0
        statement.bindLong(63, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.shareEmailEnabled) 1 else 0
        statement.bindLong(64, _tmp_10.toLong())
        statement.bindLong(65, entity.timerDuration.toLong())
        statement.bindText(66, entity.captureMode)
        statement.bindLong(67, entity.autoDelay.toLong())
        statement.bindLong(68, entity.retakeQuota.toLong())
        val _tmp_11: Int = if (entity.filterScreenEnabled) 1 else 0
        statement.bindLong(69, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.saveToGalleryEnabled) 1 else 0
        statement.bindLong(70, _tmp_12.toLong())
        statement.bindText(71, entity.localFolderPath)
        if (entity.folderName == null) {
          statement.bindNull(72)
        } else {
          statement.bindText(72, entity.folderName)
        }
        statement.bindLong(73, entity.totalSessions.toLong())
        statement.bindLong(74, entity.totalPhotos.toLong())
        statement.bindLong(75, entity.createdAt)
        statement.bindLong(76, entity.updatedAt)
        val _tmp_13: Int = if (entity.isActive) 1 else 0
        statement.bindLong(77, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.isArchived) 1 else 0
        statement.bindLong(78, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.kioskMode) 1 else 0
        statement.bindLong(79, _tmp_15.toLong())
        val _tmp_16: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(80, _tmp_16.toLong())
        if (entity.cloudSyncBaselineJson == null) {
          statement.bindNull(81)
        } else {
          statement.bindText(81, entity.cloudSyncBaselineJson)
        }
        if (entity.cloudSyncConflictJson == null) {
          statement.bindNull(82)
        } else {
          statement.bindText(82, entity.cloudSyncConflictJson)
        }
        if (entity.frameSelectionSyncJson == null) {
          statement.bindNull(83)
        } else {
          statement.bindText(83, entity.frameSelectionSyncJson)
        }
        val _tmp_17: Int = if (entity.isStarter) 1 else 0
        statement.bindLong(84, _tmp_17.toLong())
        statement.bindText(85, entity.paymentMode)
        statement.bindLong(86, entity.sessionPrice.toLong())
        if (entity.scheduledStartTime == null) {
          statement.bindNull(87)
        } else {
          statement.bindLong(87, entity.scheduledStartTime)
        }
        if (entity.scheduledEndTime == null) {
          statement.bindNull(88)
        } else {
          statement.bindLong(88, entity.scheduledEndTime)
        }
        statement.bindLong(89, entity.manualRevenue)
        statement.bindLong(90, entity.operationalCost)
        statement.bindLong(91, entity.revenueBasePackage)
        statement.bindLong(92, entity.revenueAddons)
        statement.bindLong(93, entity.costPaper)
        statement.bindLong(94, entity.costFrame)
        statement.bindLong(95, entity.costCrew)
        statement.bindLong(96, entity.costTransport)
        statement.bindLong(97, entity.costOther)
        statement.bindText(98, entity.sessionTimerMode)
        statement.bindLong(99, entity.globalTimerDurationSec.toLong())
        statement.bindLong(100, entity.perScreenFrameSelectionSec.toLong())
        statement.bindLong(101, entity.perScreenCaptureSec.toLong())
        statement.bindLong(102, entity.perScreenFilterSec.toLong())
        statement.bindLong(103, entity.perScreenResultSec.toLong())
        val _tmp_18: Int = if (entity.pendingCloudDelete) 1 else 0
        statement.bindLong(104, _tmp_18.toLong())
        if (entity.deviceCalendarEventId == null) {
          statement.bindNull(105)
        } else {
          statement.bindLong(105, entity.deviceCalendarEventId)
        }
        statement.bindText(106, entity.boothType)
        if (entity.ownerId == null) {
          statement.bindNull(107)
        } else {
          statement.bindText(107, entity.ownerId)
        }
    }
  }

  /**
   * OR REPLACE here means a ref that conflicts on a unique or primary key replaces the stored row.
   * The rest of the list is not aborted.
   */
  private val __insertAdapterOfEventFrameCrossRef: EntityInsertAdapter<EventFrameCrossRef> =
      object : EntityInsertAdapter<EventFrameCrossRef>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `EventFrameCrossRef` (`eventId`,`frameId`) VALUES (?,?)"

    // Index 1 is eventId and index 2 is frameId, in the same order as the column list.
    protected override fun bind(statement: SQLiteStatement, entity: EventFrameCrossRef) {
        statement.bindLong(1, entity.eventId)
        statement.bindLong(2, entity.frameId.toLong())
    }
  }

  /**
   * Runs in a write transaction, since the flags passed are not read-only and in a transaction.
   * Returns the rowid of the row written, and a replaced row counts too. Example: id 0 returns a
   * new rowid; id 7 over an existing row 7 replaces it and returns 7.
   */
  override suspend fun insert(event: EventEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEventEntity.insertAndReturnId(_connection, event)
  }

  /**
   * The whole list goes through one transaction, so a failure part-way rolls back every ref in it.
   * An empty list writes nothing.
   */
  public override suspend fun insertEventFrameRefs(refs: List<EventFrameCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEventFrameCrossRef.insert(_connection, refs)
  }

  /**
   * Adds the event only when it does not clash with a stored row. On a conflict the insert is
   * skipped, Room returns -1 and the stored row is left as it was. Example: with row 7 present, an
   * event with id 7 returns -1, while an event with id 0 gets a fresh rowid.
   */
  override suspend fun insertNewEvent(event: EventEntity): Long = performSuspending(__db, false, true) { _connection ->
    __eventEntityInsertAdapter.insertAndReturnId(_connection, event)
  }


  /**
   * Writes every column of an existing `events` row from one EventEntity. createQuery() supplies the
   * SQL, and bind() fills its 108 parameters for each entity.
   */
  private val __updateAdapterOfEventEntity: EntityDeleteOrUpdateAdapter<EventEntity> = object : EntityDeleteOrUpdateAdapter<EventEntity>() {
      override fun bind(statement: SupportStatement, entity: EventEntity) {
          // The key is written into the SET list with the same value that is bound to the WHERE
          // parameter (108). The row keeps its primary key: with id = 42, the statement becomes `SET
          // id = 42, ... WHERE id = 42`. If this binding and the one at 108 ever came from different
          // values, the update would try to move the row to a new key.
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.eventUuid)
          statement.bindText(3, entity.eventName)
          statement.bindLong(4, entity.eventDate)
          // A null property is written as SQL NULL rather than skipped. Updating with a null path
          // therefore clears a value already stored in the column. Every nullable property below
          // follows the same pattern.
          val heroImagePath: String? = entity.heroImagePath
          if (heroImagePath == null) {
              statement.bindNull(5)
          } else {
              statement.bindText(5, heroImagePath)
          }
          val backgroundMediaPath: String? = entity.backgroundMediaPath
          if (backgroundMediaPath == null) {
              statement.bindNull(6)
          } else {
              statement.bindText(6, backgroundMediaPath)
          }
          // These text columns take the property value directly with no null branch, so the entity
          // always supplies a value for them.
          statement.bindText(7, entity.backgroundMediaType)
          statement.bindText(8, entity.screenBackgroundsJson)
          val backgroundMediaRemoteKey: String? = entity.backgroundMediaRemoteKey
          if (backgroundMediaRemoteKey == null) {
              statement.bindNull(9)
          } else {
              statement.bindText(9, backgroundMediaRemoteKey)
          }
          val logoPath: String? = entity.logoPath
          if (logoPath == null) {
              statement.bindNull(10)
          } else {
              statement.bindText(10, logoPath)
          }
          // The colour is bound with bindLong as a whole number, or as NULL when unset.
          val primaryColor: Long? = entity.primaryColor
          if (primaryColor == null) {
              statement.bindNull(11)
          } else {
              statement.bindLong(11, primaryColor)
          }
          val accentColor: Long? = entity.accentColor
          if (accentColor == null) {
              statement.bindNull(12)
          } else {
              statement.bindLong(12, accentColor)
          }
          // Booleans are stored as the integers 1 and 0. Every flag column in this statement uses
          // this encoding.
          statement.bindLong(13, (if (entity.screensaverEnabled) 1 else 0).toLong())
          val screensaverVideoPath: String? = entity.screensaverVideoPath
          if (screensaverVideoPath == null) {
              statement.bindNull(14)
          } else {
              statement.bindText(14, screensaverVideoPath)
          }
          statement.bindLong(15, entity.screensaverTimeout)
          statement.bindText(16, entity.homeScreenStyle)
          statement.bindText(17, entity.classicStartMode)
          statement.bindText(18, entity.classicButtonShape)
          statement.bindText(19, entity.classicButtonColorMode)
          val classicButtonColor: Long? = entity.classicButtonColor
          if (classicButtonColor == null) {
              statement.bindNull(20)
          } else {
              statement.bindLong(20, classicButtonColor)
          }
          statement.bindText(21, entity.classicButtonContentMode)
          statement.bindText(22, entity.classicButtonLabel)
          statement.bindFloat(entity.classicButtonSize, 23)
          statement.bindFloat(entity.classicButtonPositionX, 24)
          statement.bindFloat(entity.classicButtonPositionY, 25)
          statement.bindFloat(entity.classicButtonLandscapeX, 26)
          statement.bindFloat(entity.classicButtonLandscapeY, 27)
          statement.bindText(28, entity.classicLayoutJson)
          statement.bindFloat(entity.classicBackgroundScale, 29)
          statement.bindFloat(entity.classicBackgroundOffsetX, 30)
          statement.bindFloat(entity.classicBackgroundOffsetY, 31)
          statement.bindText(32, entity.classicButtonIcon)
          statement.bindText(33, entity.classicButtonLabelPosition)
          statement.bindFloat(entity.classicPassportPositionX, 34)
          statement.bindFloat(entity.classicPassportPositionY, 35)
          statement.bindFloat(entity.classicPhotocardPositionX, 36)
          statement.bindFloat(entity.classicPhotocardPositionY, 37)
          statement.bindText(38, entity.classicButtonsJson)
          statement.bindLong(39, (if (entity.classicButtonAnimated) 1 else 0).toLong())
          statement.bindLong(40, (if (entity.classicTextEnabled) 1 else 0).toLong())
          statement.bindText(41, entity.classicTextValue)
          statement.bindText(42, entity.classicTextFont)
          statement.bindText(43, entity.classicTextRole)
          statement.bindFloat(entity.classicTextSize, 44)
          val classicTextColor: Long? = entity.classicTextColor
          if (classicTextColor == null) {
              statement.bindNull(45)
          } else {
              statement.bindLong(45, classicTextColor)
          }
          statement.bindFloat(entity.classicTextPositionX, 46)
          statement.bindFloat(entity.classicTextPositionY, 47)
          statement.bindFloat(entity.classicTextWeight, 48)
          statement.bindFloat(entity.classicTextWidth, 49)
          statement.bindFloat(entity.classicTextGrade, 50)
          statement.bindFloat(entity.classicTextOpticalSize, 51)
          statement.bindFloat(entity.classicTextLetterSpacing, 52)
          statement.bindText(53, entity.modernBackgroundStyle)
          statement.bindLong(54, (if (entity.minimalGradientEnabled) 1 else 0).toLong())
          statement.bindLong(55, (if (entity.playFunGradientEnabled) 1 else 0).toLong())
          statement.bindLong(56, (if (entity.advancedCustomizationEnabled) 1 else 0).toLong())
          val cardMediaPath: String? = entity.cardMediaPath
          if (cardMediaPath == null) {
              statement.bindNull(57)
          } else {
              statement.bindText(57, cardMediaPath)
          }
          statement.bindText(58, entity.cardMediaType)
          val defaultFrameId: Int? = entity.defaultFrameId
          if (defaultFrameId == null) {
              statement.bindNull(59)
          } else {
              // The Int frame id is widened to Long for binding. Every Int value fits in a Long, so
              // nothing is lost.
              statement.bindLong(59, defaultFrameId.toLong())
          }
          statement.bindLong(60, (if (entity.outputRawEnabled) 1 else 0).toLong())
          statement.bindLong(61, (if (entity.outputLivePhotoEnabled) 1 else 0).toLong())
          statement.bindLong(62, (if (entity.outputSlideshowEnabled) 1 else 0).toLong())
          statement.bindLong(63, (if (entity.shareQrEnabled) 1 else 0).toLong())
          statement.bindLong(64, (if (entity.shareEmailEnabled) 1 else 0).toLong())
          statement.bindLong(65, entity.timerDuration)
          statement.bindText(66, entity.captureMode)
          statement.bindLong(67, entity.autoDelay)
          statement.bindLong(68, entity.retakeQuota)
          statement.bindLong(69, (if (entity.filterScreenEnabled) 1 else 0).toLong())
          statement.bindLong(70, (if (entity.saveToGalleryEnabled) 1 else 0).toLong())
          statement.bindText(71, entity.localFolderPath)
          val folderName: String? = entity.folderName
          if (folderName == null) {
              statement.bindNull(72)
          } else {
              statement.bindText(72, folderName)
          }
          statement.bindLong(73, entity.totalSessions)
          statement.bindLong(74, entity.totalPhotos)
          statement.bindLong(75, entity.createdAt)
          statement.bindLong(76, entity.updatedAt)
          statement.bindLong(77, (if (entity.isActive) 1 else 0).toLong())
          statement.bindLong(78, (if (entity.isArchived) 1 else 0).toLong())
          statement.bindLong(79, (if (entity.kioskMode) 1 else 0).toLong())
          statement.bindLong(80, (if (entity.isSynced) 1 else 0).toLong())
          val cloudSyncBaselineJson: String? = entity.cloudSyncBaselineJson
          if (cloudSyncBaselineJson == null) {
              statement.bindNull(81)
          } else {
              statement.bindText(81, cloudSyncBaselineJson)
          }
          val cloudSyncConflictJson: String? = entity.cloudSyncConflictJson
          if (cloudSyncConflictJson == null) {
              statement.bindNull(82)
          } else {
              statement.bindText(82, cloudSyncConflictJson)
          }
          val frameSelectionSyncJson: String? = entity.frameSelectionSyncJson
          if (frameSelectionSyncJson == null) {
              statement.bindNull(83)
          } else {
              statement.bindText(83, frameSelectionSyncJson)
          }
          statement.bindLong(84, (if (entity.isStarter) 1 else 0).toLong())
          statement.bindText(85, entity.paymentMode)
          statement.bindLong(86, entity.sessionPrice)
          // The start and end times are bound independently. Either one can be NULL while the other
          // holds a value, and this code does not check their order.
          val scheduledStartTime: Long? = entity.scheduledStartTime
          if (scheduledStartTime == null) {
              statement.bindNull(87)
          } else {
              statement.bindLong(87, scheduledStartTime)
          }
          val scheduledEndTime: Long? = entity.scheduledEndTime
          if (scheduledEndTime == null) {
              statement.bindNull(88)
          } else {
              statement.bindLong(88, scheduledEndTime)
          }
          statement.bindLong(89, entity.manualRevenue)
          statement.bindLong(90, entity.operationalCost)
          statement.bindLong(91, entity.revenueBasePackage)
          statement.bindLong(92, entity.revenueAddons)
          statement.bindLong(93, entity.costPaper)
          statement.bindLong(94, entity.costFrame)
          statement.bindLong(95, entity.costCrew)
          statement.bindLong(96, entity.costTransport)
          statement.bindLong(97, entity.costOther)
          statement.bindText(98, entity.sessionTimerMode)
          statement.bindLong(99, entity.globalTimerDurationSec)
          statement.bindLong(100, entity.perScreenFrameSelectionSec)
          statement.bindLong(101, entity.perScreenCaptureSec)
          statement.bindLong(102, entity.perScreenFilterSec)
          statement.bindLong(103, entity.perScreenResultSec)
          statement.bindLong(104, (if (entity.pendingCloudDelete) 1 else 0).toLong())
          val deviceCalendarEventId: Long? = entity.deviceCalendarEventId
          if (deviceCalendarEventId == null) {
              statement.bindNull(105)
          } else {
              statement.bindLong(105, deviceCalendarEventId)
          }
          statement.bindText(106, entity.boothType)
          val ownerId: String? = entity.ownerId
          if (ownerId == null) {
              statement.bindNull(107)
          } else {
              statement.bindText(107, ownerId)
          }
          // Parameter of the WHERE clause
          statement.bindLong(108, entity.id)
      }

      /**
       * Returns a fixed statement that writes all columns on every call. Nothing here compares old
       * and new values, so each update rewrites the whole row.
       */
      override fun createQuery(): String {
          // Every `?` is filled by position, so the order of the column list must match the indices
          // in bind(). There are 107 SET placeholders plus one for the WHERE clause, 108 in all.
          // Adding, removing or reordering a column here shifts every later index in bind(). With
          // UPDATE OR ABORT, SQLite stops the statement on a constraint violation and reverts any
          // changes this statement made. If no row has the given `id`, the statement changes zero
          // rows and raises no error.
          return "UPDATE OR ABORT `events` SET `id` = ?,`eventUuid` = ?,`eventName` = ?,`eventDate` = ?,`heroImagePath` = ?,`backgroundMediaPath` = ?,`backgroundMediaType` = ?,`screenBackgroundsJson` = ?,`backgroundMediaRemoteKey` = ?,`logoPath` = ?,`primaryColor` = ?,`accentColor` = ?,`screensaverEnabled` = ?,`screensaverVideoPath` = ?,`screensaverTimeout` = ?,`homeScreenStyle` = ?,`classicStartMode` = ?,`classicButtonShape` = ?,`classicButtonColorMode` = ?,`classicButtonColor` = ?,`classicButtonContentMode` = ?,`classicButtonLabel` = ?,`classicButtonSize` = ?,`classicButtonPositionX` = ?,`classicButtonPositionY` = ?,`classicButtonLandscapeX` = ?,`classicButtonLandscapeY` = ?,`classicLayoutJson` = ?,`classicBackgroundScale` = ?,`classicBackgroundOffsetX` = ?,`classicBackgroundOffsetY` = ?,`classicButtonIcon` = ?,`classicButtonLabelPosition` = ?,`classicPassportPositionX` = ?,`classicPassportPositionY` = ?,`classicPhotocardPositionX` = ?,`classicPhotocardPositionY` = ?,`classicButtonsJson` = ?,`classicButtonAnimated` = ?,`classicTextEnabled` = ?,`classicTextValue` = ?,`classicTextFont` = ?,`classicTextRole` = ?,`classicTextSize` = ?,`classicTextColor` = ?,`classicTextPositionX` = ?,`classicTextPositionY` = ?,`classicTextWeight` = ?,`classicTextWidth` = ?,`classicTextGrade` = ?,`classicTextOpticalSize` = ?,`classicTextLetterSpacing` = ?,`modernBackgroundStyle` = ?,`minimalGradientEnabled` = ?,`playFunGradientEnabled` = ?,`advancedCustomizationEnabled` = ?,`cardMediaPath` = ?,`cardMediaType` = ?,`defaultFrameId` = ?,`outputRawEnabled` = ?,`outputLivePhotoEnabled` = ?,`outputSlideshowEnabled` = ?,`shareQrEnabled` = ?,`shareEmailEnabled` = ?,`timerDuration` = ?,`captureMode` = ?,`autoDelay` = ?,`retakeQuota` = ?,`filterScreenEnabled` = ?,`saveToGalleryEnabled` = ?,`localFolderPath` = ?,`folderName` = ?,`totalSessions` = ?,`totalPhotos` = ?,`createdAt` = ?,`updatedAt` = ?,`isActive` = ?,`isArchived` = ?,`kioskMode` = ?,`isSynced` = ?,`cloudSyncBaselineJson` = ?,`cloudSyncConflictJson` = ?,`frameSelectionSyncJson` = ?,`isStarter` = ?,`paymentMode` = ?,`sessionPrice` = ?,`scheduledStartTime` = ?,`scheduledEndTime` = ?,`manualRevenue` = ?,`operationalCost` = ?,`revenueBasePackage` = ?,`revenueAddons` = ?,`costPaper` = ?,`costFrame` = ?,`costCrew` = ?,`costTransport` = ?,`costOther` = ?,`sessionTimerMode` = ?,`globalTimerDurationSec` = ?,`perScreenFrameSelectionSec` = ?,`perScreenCaptureSec` = ?,`perScreenFilterSec` = ?,`perScreenResultSec` = ?,`pendingCloudDelete` = ?,`deviceCalendarEventId` = ?,`boothType` = ?,`ownerId` = ? WHERE `id` = ?"
      }
  }

  /**
   * Deletes the row whose id matches the entity; the other fields are not read.
   */
  private val __deleteAdapterOfEventEntity: EntityDeleteOrUpdateAdapter<EventEntity> = object : EntityDeleteOrUpdateAdapter<EventEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `events` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: EventEntity) {
      statement.bindLong(1, entity.id)
    }
  }


  /**
   * Emits the active event, or null when none is active, and emits again after writes to the
   * events table.
   */
  public override fun observeActiveEvent(): Flow<EventEntity?> {
    // Only one row is read. There is no ORDER BY, so if several rows have isActive = 1, SQLite
    // decides which of them comes back.
    val _sql: String = "SELECT * FROM events WHERE isActive = 1 LIMIT 1"
    // Room reruns this block and emits a new value whenever a write invalidates the "events"
    // table. Collectors therefore see every change to the active event, including it becoming
    // null. The false argument means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("events")) {
      _connection: ConnectionSession ->
      // Maps the first row, if there is one, to an EventEntity; no row gives null.
      val _stmt: SupportStatement = _connection.prepare(_sql)
      // use closes the statement when the block ends, including when a column lookup or a read
      // throws.
      _stmt.use {
        // Indexes are resolved by name once, before the row is stepped to, so the column order of
        // SELECT * does not matter. If a column is renamed or dropped in the table, this lookup
        // throws when the flow runs, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventUuid: Int = getColumnIndexOrThrow(_stmt, "eventUuid")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfEventDate: Int = getColumnIndexOrThrow(_stmt, "eventDate")
        val _columnIndexOfHeroImagePath: Int = getColumnIndexOrThrow(_stmt, "heroImagePath")
        val _columnIndexOfBackgroundMediaPath: Int = getColumnIndexOrThrow(_stmt,
            "backgroundMediaPath")
        val _columnIndexOfBackgroundMediaType: Int = getColumnIndexOrThrow(_stmt,
            "backgroundMediaType")
        val _columnIndexOfScreenBackgroundsJson: Int = getColumnIndexOrThrow(_stmt,
            "screenBackgroundsJson")
        val _columnIndexOfBackgroundMediaRemoteKey: Int = getColumnIndexOrThrow(_stmt,
            "backgroundMediaRemoteKey")
        val _columnIndexOfLogoPath: Int = getColumnIndexOrThrow(_stmt, "logoPath")
        val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
        val _columnIndexOfAccentColor: Int = getColumnIndexOrThrow(_stmt, "accentColor")
        val _columnIndexOfScreensaverEnabled: Int = getColumnIndexOrThrow(_stmt,
            "screensaverEnabled")
        val _columnIndexOfScreensaverVideoPath: Int = getColumnIndexOrThrow(_stmt,
            "screensaverVideoPath")
        val _columnIndexOfScreensaverTimeout: Int = getColumnIndexOrThrow(_stmt,
            "screensaverTimeout")
        val _columnIndexOfHomeScreenStyle: Int = getColumnIndexOrThrow(_stmt, "homeScreenStyle")
        val _columnIndexOfClassicStartMode: Int = getColumnIndexOrThrow(_stmt, "classicStartMode")
        val _columnIndexOfClassicButtonShape: Int = getColumnIndexOrThrow(_stmt, "classicButtonShape")
        val _columnIndexOfClassicButtonColorMode: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonColorMode")
        val _columnIndexOfClassicButtonColor: Int = getColumnIndexOrThrow(_stmt, "classicButtonColor")
        val _columnIndexOfClassicButtonContentMode: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonContentMode")
        val _columnIndexOfClassicButtonLabel: Int = getColumnIndexOrThrow(_stmt, "classicButtonLabel")
        val _columnIndexOfClassicButtonSize: Int = getColumnIndexOrThrow(_stmt, "classicButtonSize")
        val _columnIndexOfClassicButtonPositionX: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonPositionX")
        val _columnIndexOfClassicButtonPositionY: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonPositionY")
        val _columnIndexOfClassicButtonLandscapeX: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonLandscapeX")
        val _columnIndexOfClassicButtonLandscapeY: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonLandscapeY")
        val _columnIndexOfClassicLayoutJson: Int = getColumnIndexOrThrow(_stmt, "classicLayoutJson")
        val _columnIndexOfClassicBackgroundScale: Int = getColumnIndexOrThrow(_stmt,
            "classicBackgroundScale")
        val _columnIndexOfClassicBackgroundOffsetX: Int = getColumnIndexOrThrow(_stmt,
            "classicBackgroundOffsetX")
        val _columnIndexOfClassicBackgroundOffsetY: Int = getColumnIndexOrThrow(_stmt,
            "classicBackgroundOffsetY")
        val _columnIndexOfClassicButtonIcon: Int = getColumnIndexOrThrow(_stmt, "classicButtonIcon")
        val _columnIndexOfClassicButtonLabelPosition: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonLabelPosition")
        val _columnIndexOfClassicPassportPositionX: Int = getColumnIndexOrThrow(_stmt,
            "classicPassportPositionX")
        val _columnIndexOfClassicPassportPositionY: Int = getColumnIndexOrThrow(_stmt,
            "classicPassportPositionY")
        val _columnIndexOfClassicPhotocardPositionX: Int = getColumnIndexOrThrow(_stmt,
            "classicPhotocardPositionX")
        val _columnIndexOfClassicPhotocardPositionY: Int = getColumnIndexOrThrow(_stmt,
            "classicPhotocardPositionY")
        val _columnIndexOfClassicButtonsJson: Int = getColumnIndexOrThrow(_stmt, "classicButtonsJson")
        val _columnIndexOfClassicButtonAnimated: Int = getColumnIndexOrThrow(_stmt,
            "classicButtonAnimated")
        val _columnIndexOfClassicTextEnabled: Int = getColumnIndexOrThrow(_stmt, "classicTextEnabled")
        val _columnIndexOfClassicTextValue: Int = getColumnIndexOrThrow(_stmt, "classicTextValue")
        val _columnIndexOfClassicTextFont: Int = getColumnIndexOrThrow(_stmt, "classicTextFont")
        val _columnIndexOfClassicTextRole: Int = getColumnIndexOrThrow(_stmt, "classicTextRole")
        val _columnIndexOfClassicTextSize: Int = getColumnIndexOrThrow(_stmt, "classicTextSize")
        val _columnIndexOfClassicTextColor: Int = getColumnIndexOrThrow(_stmt, "classicTextColor")
        val _columnIndexOfClassicTextPositionX: Int = getColumnIndexOrThrow(_stmt,
            "classicTextPositionX")
        val _columnIndexOfClassicTextPositionY: Int = getColumnIndexOrThrow(_stmt,
            "classicTextPositionY")
        val _columnIndexOfClassicTextWeight: Int = getColumnIndexOrThrow(_stmt, "classicTextWeight")
        val _columnIndexOfClassicTextWidth: Int = getColumnIndexOrThrow(_stmt, "classicTextWidth")
        val _columnIndexOfClassicTextGrade: Int = getColumnIndexOrThrow(_stmt, "classicTextGrade")
        val _columnIndexOfClassicTextOpticalSize: Int = getColumnIndexOrThrow(_stmt,
            "classicTextOpticalSize")
        val _columnIndexOfClassicTextLetterSpacing: Int = getColumnIndexOrThrow(_stmt,
            "classicTextLetterSpacing")
        val _columnIndexOfModernBackgroundStyle: Int = getColumnIndexOrThrow(_stmt,
            "modernBackgroundStyle")
        val _columnIndexOfMinimalGradientEnabled: Int = getColumnIndexOrThrow(_stmt,
            "minimalGradientEnabled")
        val _columnIndexOfPlayFunGradientEnabled: Int = getColumnIndexOrThrow(_stmt,
            "playFunGradientEnabled")
        val _columnIndexOfAdvancedCustomizationEnabled: Int = getColumnIndexOrThrow(_stmt,
            "advancedCustomizationEnabled")
        val _columnIndexOfCardMediaPath: Int = getColumnIndexOrThrow(_stmt, "cardMediaPath")
        val _columnIndexOfCardMediaType: Int = getColumnIndexOrThrow(_stmt, "cardMediaType")
        val _columnIndexOfDefaultFrameId: Int = getColumnIndexOrThrow(_stmt, "defaultFrameId")
        val _columnIndexOfOutputRawEnabled: Int = getColumnIndexOrThrow(_stmt, "outputRawEnabled")
        val _columnIndexOfOutputLivePhotoEnabled: Int = getColumnIndexOrThrow(_stmt,
            "outputLivePhotoEnabled")
        val _columnIndexOfOutputSlideshowEnabled: Int = getColumnIndexOrThrow(_stmt,
            "outputSlideshowEnabled")
        val _columnIndexOfShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
        val _columnIndexOfShareEmailEnabled: Int = getColumnIndexOrThrow(_stmt, "shareEmailEnabled")
        val _columnIndexOfTimerDuration: Int = getColumnIndexOrThrow(_stmt, "timerDuration")
        val _columnIndexOfCaptureMode: Int = getColumnIndexOrThrow(_stmt, "captureMode")
        val _columnIndexOfAutoDelay: Int = getColumnIndexOrThrow(_stmt, "autoDelay")
        val _columnIndexOfRetakeQuota: Int = getColumnIndexOrThrow(_stmt, "retakeQuota")
        val _columnIndexOfFilterScreenEnabled: Int = getColumnIndexOrThrow(_stmt,
            "filterScreenEnabled")
        val _columnIndexOfSaveToGalleryEnabled: Int = getColumnIndexOrThrow(_stmt,
            "saveToGalleryEnabled")
        val _columnIndexOfLocalFolderPath: Int = getColumnIndexOrThrow(_stmt, "localFolderPath")
        val _columnIndexOfFolderName: Int = getColumnIndexOrThrow(_stmt, "folderName")
        val _columnIndexOfTotalSessions: Int = getColumnIndexOrThrow(_stmt, "totalSessions")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfKioskMode: Int = getColumnIndexOrThrow(_stmt, "kioskMode")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCloudSyncBaselineJson: Int = getColumnIndexOrThrow(_stmt,
            "cloudSyncBaselineJson")
        val _columnIndexOfCloudSyncConflictJson: Int = getColumnIndexOrThrow(_stmt,
            "cloudSyncConflictJson")
        val _columnIndexOfFrameSelectionSyncJson: Int = getColumnIndexOrThrow(_stmt,
            "frameSelectionSyncJson")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfScheduledStartTime: Int = getColumnIndexOrThrow(_stmt,
            "scheduledStartTime")
        val _columnIndexOfScheduledEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduledEndTime")
        val _columnIndexOfManualRevenue: Int = getColumnIndexOrThrow(_stmt, "manualRevenue")
        val _columnIndexOfOperationalCost: Int = getColumnIndexOrThrow(_stmt, "operationalCost")
        val _columnIndexOfRevenueBasePackage: Int = getColumnIndexOrThrow(_stmt,
            "revenueBasePackage")
        val _columnIndexOfRevenueAddons: Int = getColumnIndexOrThrow(_stmt, "revenueAddons")
        val _columnIndexOfCostPaper: Int = getColumnIndexOrThrow(_stmt, "costPaper")
        val _columnIndexOfCostFrame: Int = getColumnIndexOrThrow(_stmt, "costFrame")
        val _columnIndexOfCostCrew: Int = getColumnIndexOrThrow(_stmt, "costCrew")
        val _columnIndexOfCostTransport: Int = getColumnIndexOrThrow(_stmt, "costTransport")
        val _columnIndexOfCostOther: Int = getColumnIndexOrThrow(_stmt, "costOther")
        val _columnIndexOfSessionTimerMode: Int = getColumnIndexOrThrow(_stmt, "sessionTimerMode")
        val _columnIndexOfGlobalTimerDurationSec: Int = getColumnIndexOrThrow(_stmt,
            "globalTimerDurationSec")
        val _columnIndexOfPerScreenFrameSelectionSec: Int = getColumnIndexOrThrow(_stmt,
            "perScreenFrameSelectionSec")
        val _columnIndexOfPerScreenCaptureSec: Int = getColumnIndexOrThrow(_stmt,
            "perScreenCaptureSec")
        val _columnIndexOfPerScreenFilterSec: Int = getColumnIndexOrThrow(_stmt, "perScreenFilterSec")
        val _columnIndexOfPerScreenResultSec: Int = getColumnIndexOrThrow(_stmt, "perScreenResultSec")
        val _columnIndexOfPendingCloudDelete: Int = getColumnIndexOrThrow(_stmt, "pendingCloudDelete")
        val _columnIndexOfDeviceCalendarEventId: Int = getColumnIndexOrThrow(_stmt,
            "deviceCalendarEventId")
        val _columnIndexOfBoothType: Int = getColumnIndexOrThrow(_stmt, "boothType")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        // Assigned exactly once in each branch below, which lets it stay a val. step() moves to
        // the first row and returns false when no event is active, which leads to the null branch.
        val _result: EventEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventUuid: String
          // Non-null String columns are read with no isNull check. The non-null text fields of
          // EventEntity rely on these columns holding a value in every row.
          _tmpEventUuid = _stmt.getText(_columnIndexOfEventUuid)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpEventDate: Long
          _tmpEventDate = _stmt.getLong(_columnIndexOfEventDate)
          // Nullable columns are tested with isNull before they are read. A NULL therefore stays
          // null in the entity instead of being turned into text or a number. This holds for every
          // nullable field below, text and numeric alike.
          val _tmpHeroImagePath: String?
          if (_stmt.isNull(_columnIndexOfHeroImagePath)) {
            _tmpHeroImagePath = null
          } else {
            _tmpHeroImagePath = _stmt.getText(_columnIndexOfHeroImagePath)
          }
          val _tmpBackgroundMediaPath: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) {
            _tmpBackgroundMediaPath = null
          } else {
            _tmpBackgroundMediaPath = _stmt.getText(_columnIndexOfBackgroundMediaPath)
          }
          val _tmpBackgroundMediaType: String
          _tmpBackgroundMediaType = _stmt.getText(_columnIndexOfBackgroundMediaType)
          val _tmpScreenBackgroundsJson: String
          _tmpScreenBackgroundsJson = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
          val _tmpBackgroundMediaRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
            _tmpBackgroundMediaRemoteKey = null
          } else {
            _tmpBackgroundMediaRemoteKey = _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
          }
          val _tmpLogoPath: String?
          if (_stmt.isNull(_columnIndexOfLogoPath)) {
            _tmpLogoPath = null
          } else {
            _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
          }
          val _tmpPrimaryColor: Long?
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null
          } else {
            _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor)
          }
          val _tmpAccentColor: Long?
          if (_stmt.isNull(_columnIndexOfAccentColor)) {
            _tmpAccentColor = null
          } else {
            _tmpAccentColor = _stmt.getLong(_columnIndexOfAccentColor)
          }
          val _tmpScreensaverEnabled: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any nonzero value reads as true. The value is
          // narrowed to Int before the test, so a stored 4294967296 (2^32) becomes 0 and reads as
          // false. Every Boolean below is read the same way.
          _tmp = _stmt.getLong(_columnIndexOfScreensaverEnabled).toInt()
          _tmpScreensaverEnabled = _tmp != 0
          val _tmpScreensaverVideoPath: String?
          if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) {
            _tmpScreensaverVideoPath = null
          } else {
            _tmpScreensaverVideoPath = _stmt.getText(_columnIndexOfScreensaverVideoPath)
          }
          val _tmpScreensaverTimeout: Int
          // Int fields are read as Long and narrowed with toInt, which keeps only the low 32 bits.
          // A stored 3000000000 comes back as -1294967296. Every Int field below is read the same
          // way, including counters such as totalSessions and totalPhotos.
          _tmpScreensaverTimeout = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
          val _tmpHomeScreenStyle: String
          _tmpHomeScreenStyle = _stmt.getText(_columnIndexOfHomeScreenStyle)
          val _tmpClassicStartMode: String
          _tmpClassicStartMode = _stmt.getText(_columnIndexOfClassicStartMode)
          val _tmpClassicButtonShape: String
          _tmpClassicButtonShape = _stmt.getText(_columnIndexOfClassicButtonShape)
          val _tmpClassicButtonColorMode: String
          _tmpClassicButtonColorMode = _stmt.getText(_columnIndexOfClassicButtonColorMode)
          val _tmpClassicButtonColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicButtonColor)) {
            _tmpClassicButtonColor = null
          } else {
            _tmpClassicButtonColor = _stmt.getLong(_columnIndexOfClassicButtonColor)
          }
          val _tmpClassicButtonContentMode: String
          _tmpClassicButtonContentMode = _stmt.getText(_columnIndexOfClassicButtonContentMode)
          val _tmpClassicButtonLabel: String
          _tmpClassicButtonLabel = _stmt.getText(_columnIndexOfClassicButtonLabel)
          val _tmpClassicButtonSize: Float
          // Float fields are read as Double and narrowed to Float, so precision beyond Float is
          // lost. A stored 0.1 comes back as 0.1f, about 0.10000000149. Every Float field below is
          // read the same way.
          _tmpClassicButtonSize = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
          val _tmpClassicButtonPositionX: Float
          _tmpClassicButtonPositionX = _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
          val _tmpClassicButtonPositionY: Float
          _tmpClassicButtonPositionY = _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
          val _tmpClassicButtonLandscapeX: Float
          _tmpClassicButtonLandscapeX = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
          val _tmpClassicButtonLandscapeY: Float
          _tmpClassicButtonLandscapeY = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
          val _tmpClassicLayoutJson: String
          _tmpClassicLayoutJson = _stmt.getText(_columnIndexOfClassicLayoutJson)
          val _tmpClassicBackgroundScale: Float
          _tmpClassicBackgroundScale = _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
          val _tmpClassicBackgroundOffsetX: Float
          _tmpClassicBackgroundOffsetX = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
          val _tmpClassicBackgroundOffsetY: Float
          _tmpClassicBackgroundOffsetY = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
          val _tmpClassicButtonIcon: String
          _tmpClassicButtonIcon = _stmt.getText(_columnIndexOfClassicButtonIcon)
          val _tmpClassicButtonLabelPosition: String
          _tmpClassicButtonLabelPosition = _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
          val _tmpClassicPassportPositionX: Float
          _tmpClassicPassportPositionX = _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
          val _tmpClassicPassportPositionY: Float
          _tmpClassicPassportPositionY = _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
          val _tmpClassicPhotocardPositionX: Float
          _tmpClassicPhotocardPositionX = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
          val _tmpClassicPhotocardPositionY: Float
          _tmpClassicPhotocardPositionY = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
          val _tmpClassicButtonsJson: String
          _tmpClassicButtonsJson = _stmt.getText(_columnIndexOfClassicButtonsJson)
          val _tmpClassicButtonAnimated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfClassicButtonAnimated).toInt()
          _tmpClassicButtonAnimated = _tmp_1 != 0
          val _tmpClassicTextEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfClassicTextEnabled).toInt()
          _tmpClassicTextEnabled = _tmp_2 != 0
          val _tmpClassicTextValue: String
          _tmpClassicTextValue = _stmt.getText(_columnIndexOfClassicTextValue)
          val _tmpClassicTextFont: String
          _tmpClassicTextFont = _stmt.getText(_columnIndexOfClassicTextFont)
          val _tmpClassicTextRole: String
          _tmpClassicTextRole = _stmt.getText(_columnIndexOfClassicTextRole)
          val _tmpClassicTextSize: Float
          _tmpClassicTextSize = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
          val _tmpClassicTextColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicTextColor)) {
            _tmpClassicTextColor = null
          } else {
            _tmpClassicTextColor = _stmt.getLong(_columnIndexOfClassicTextColor)
          }
          val _tmpClassicTextPositionX: Float
          _tmpClassicTextPositionX = _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
          val _tmpClassicTextPositionY: Float
          _tmpClassicTextPositionY = _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
          val _tmpClassicTextWeight: Float
          _tmpClassicTextWeight = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
          val _tmpClassicTextWidth: Float
          _tmpClassicTextWidth = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
          val _tmpClassicTextGrade: Float
          _tmpClassicTextGrade = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
          val _tmpClassicTextOpticalSize: Float
          _tmpClassicTextOpticalSize = _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
          val _tmpClassicTextLetterSpacing: Float
          _tmpClassicTextLetterSpacing = _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
          val _tmpModernBackgroundStyle: String
          _tmpModernBackgroundStyle = _stmt.getText(_columnIndexOfModernBackgroundStyle)
          val _tmpMinimalGradientEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfMinimalGradientEnabled).toInt()
          _tmpMinimalGradientEnabled = _tmp_3 != 0
          val _tmpPlayFunGradientEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfPlayFunGradientEnabled).toInt()
          _tmpPlayFunGradientEnabled = _tmp_4 != 0
          val _tmpAdvancedCustomizationEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt()
          _tmpAdvancedCustomizationEnabled = _tmp_5 != 0
          val _tmpCardMediaPath: String?
          if (_stmt.isNull(_columnIndexOfCardMediaPath)) {
            _tmpCardMediaPath = null
          } else {
            _tmpCardMediaPath = _stmt.getText(_columnIndexOfCardMediaPath)
          }
          val _tmpCardMediaType: String
          _tmpCardMediaType = _stmt.getText(_columnIndexOfCardMediaType)
          val _tmpDefaultFrameId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultFrameId)) {
            _tmpDefaultFrameId = null
          } else {
            // Narrowed from Long like the other Int fields, but only after the NULL check, so an
            // absent frame id stays null instead of becoming a number.
            _tmpDefaultFrameId = _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
          }
          val _tmpOutputRawEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfOutputRawEnabled).toInt()
          _tmpOutputRawEnabled = _tmp_6 != 0
          val _tmpOutputLivePhotoEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt()
          _tmpOutputLivePhotoEnabled = _tmp_7 != 0
          val _tmpOutputSlideshowEnabled: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfOutputSlideshowEnabled).toInt()
          _tmpOutputSlideshowEnabled = _tmp_8 != 0
          val _tmpShareQrEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt()
          _tmpShareQrEnabled = _tmp_9 != 0
          val _tmpShareEmailEnabled: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfShareEmailEnabled).toInt()
          _tmpShareEmailEnabled = _tmp_10 != 0
          val _tmpTimerDuration: Int
          _tmpTimerDuration = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
          val _tmpCaptureMode: String
          _tmpCaptureMode = _stmt.getText(_columnIndexOfCaptureMode)
          val _tmpAutoDelay: Int
          _tmpAutoDelay = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
          val _tmpRetakeQuota: Int
          _tmpRetakeQuota = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
          val _tmpFilterScreenEnabled: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfFilterScreenEnabled).toInt()
          _tmpFilterScreenEnabled = _tmp_11 != 0
          val _tmpSaveToGalleryEnabled: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSaveToGalleryEnabled).toInt()
          _tmpSaveToGalleryEnabled = _tmp_12 != 0
          val _tmpLocalFolderPath: String
          _tmpLocalFolderPath = _stmt.getText(_columnIndexOfLocalFolderPath)
          val _tmpFolderName: String?
          if (_stmt.isNull(_columnIndexOfFolderName)) {
            _tmpFolderName = null
          } else {
            _tmpFolderName = _stmt.getText(_columnIndexOfFolderName)
          }
          val _tmpTotalSessions: Int
          _tmpTotalSessions = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsActive: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          // The WHERE clause only admits rows with isActive = 1, so this is always true for a
          // returned row.
          _tmpIsActive = _tmp_13 != 0
          val _tmpIsArchived: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_14 != 0
          val _tmpKioskMode: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfKioskMode).toInt()
          _tmpKioskMode = _tmp_15 != 0
          val _tmpIsSynced: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_16 != 0
          val _tmpCloudSyncBaselineJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) {
            _tmpCloudSyncBaselineJson = null
          } else {
            _tmpCloudSyncBaselineJson = _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
          }
          val _tmpCloudSyncConflictJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) {
            _tmpCloudSyncConflictJson = null
          } else {
            _tmpCloudSyncConflictJson = _stmt.getText(_columnIndexOfCloudSyncConflictJson)
          }
          val _tmpFrameSelectionSyncJson: String?
          if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) {
            _tmpFrameSelectionSyncJson = null
          } else {
            _tmpFrameSelectionSyncJson = _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
          }
          val _tmpIsStarter: Boolean
          val _tmp_17: Int
          _tmp_17 = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp_17 != 0
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpSessionPrice: Int
          // sessionPrice is narrowed to Int, while the revenue and cost columns below are kept as
          // Long.
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
          val _tmpScheduledStartTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledStartTime)) {
            _tmpScheduledStartTime = null
          } else {
            _tmpScheduledStartTime = _stmt.getLong(_columnIndexOfScheduledStartTime)
          }
          val _tmpScheduledEndTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledEndTime)) {
            _tmpScheduledEndTime = null
          } else {
            _tmpScheduledEndTime = _stmt.getLong(_columnIndexOfScheduledEndTime)
          }
          val _tmpManualRevenue: Long
          // The revenue and cost columns are kept as full Long values with no narrowing.
          _tmpManualRevenue = _stmt.getLong(_columnIndexOfManualRevenue)
          val _tmpOperationalCost: Long
          _tmpOperationalCost = _stmt.getLong(_columnIndexOfOperationalCost)
          val _tmpRevenueBasePackage: Long
          _tmpRevenueBasePackage = _stmt.getLong(_columnIndexOfRevenueBasePackage)
          val _tmpRevenueAddons: Long
          _tmpRevenueAddons = _stmt.getLong(_columnIndexOfRevenueAddons)
          val _tmpCostPaper: Long
          _tmpCostPaper = _stmt.getLong(_columnIndexOfCostPaper)
          val _tmpCostFrame: Long
          _tmpCostFrame = _stmt.getLong(_columnIndexOfCostFrame)
          val _tmpCostCrew: Long
          _tmpCostCrew = _stmt.getLong(_columnIndexOfCostCrew)
          val _tmpCostTransport: Long
          _tmpCostTransport = _stmt.getLong(_columnIndexOfCostTransport)
          val _tmpCostOther: Long
          _tmpCostOther = _stmt.getLong(_columnIndexOfCostOther)
          val _tmpSessionTimerMode: String
          _tmpSessionTimerMode = _stmt.getText(_columnIndexOfSessionTimerMode)
          val _tmpGlobalTimerDurationSec: Int
          _tmpGlobalTimerDurationSec = _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
          val _tmpPerScreenFrameSelectionSec: Int
          _tmpPerScreenFrameSelectionSec = _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
          val _tmpPerScreenCaptureSec: Int
          _tmpPerScreenCaptureSec = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
          val _tmpPerScreenFilterSec: Int
          _tmpPerScreenFilterSec = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
          val _tmpPerScreenResultSec: Int
          _tmpPerScreenResultSec = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
          val _tmpPendingCloudDelete: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfPendingCloudDelete).toInt()
          _tmpPendingCloudDelete = _tmp_18 != 0
          val _tmpDeviceCalendarEventId: Long?
          if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) {
            _tmpDeviceCalendarEventId = null
          } else {
            _tmpDeviceCalendarEventId = _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
          }
          val _tmpBoothType: String
          _tmpBoothType = _stmt.getText(_columnIndexOfBoothType)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          // Arguments are positional and must follow EventEntity's constructor parameter order
          // exactly. Many neighbours share a type, such as the runs of Float, Long and Boolean
          // values. Swapping two of them still compiles, and each value silently lands in the
          // other's field.
          _result = EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
        } else {
          _result = null
        }
        // return@use hands the result out of the use block, so the statement is closed before the
        // value leaves this lambda.
        return@use _result
      }
    }
  }

    /**
     * Returns every stored event config as a new list built on each call, never null. Nothing is
     * cached, so each call reads the table again.
     */
    override suspend fun getAllEventsSync(): List<EventEntity> {
        // Rows come back newest createdAt first. Rows with equal createdAt values have no defined
        // order, so they may swap places between calls. SELECT * combined with the name lookups
        // below means the table's physical column order does not matter. Only the names must
        // match.
        val _sql: String = "SELECT * FROM events ORDER BY createdAt DESC"
        // The two flags ask for a read-only connection without an enclosing transaction. The call
        // blocks its thread until every row has been read and the list built. The single SELECT
        // still sees one consistent state of the table.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SupportStatement = _connection.prepare(_sql)
            // The finally closes the statement on every path, including when a column lookup, a
            // row read or the EventEntity constructor throws partway through. In that case the
            // exception propagates and no partial list is returned.
            try {
                // Column positions are resolved by name once, before the first row is stepped, so
                // each row costs only indexed reads. Every name here must match a column of
                // events as the table declares it.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfEventUuid: Int = getColumnIndexOrThrow(_stmt, "eventUuid")
                val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
                val _columnIndexOfEventDate: Int = getColumnIndexOrThrow(_stmt, "eventDate")
                val _columnIndexOfHeroImagePath: Int = getColumnIndexOrThrow(_stmt, "heroImagePath")
                val _columnIndexOfBackgroundMediaPath: Int = getColumnIndexOrThrow(_stmt,
                    "backgroundMediaPath")
                val _columnIndexOfBackgroundMediaType: Int = getColumnIndexOrThrow(_stmt,
                    "backgroundMediaType")
                val _columnIndexOfScreenBackgroundsJson: Int = getColumnIndexOrThrow(_stmt,
                    "screenBackgroundsJson")
                val _columnIndexOfBackgroundMediaRemoteKey: Int = getColumnIndexOrThrow(_stmt,
                    "backgroundMediaRemoteKey")
                val _columnIndexOfLogoPath: Int = getColumnIndexOrThrow(_stmt, "logoPath")
                val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
                val _columnIndexOfAccentColor: Int = getColumnIndexOrThrow(_stmt, "accentColor")
                val _columnIndexOfScreensaverEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "screensaverEnabled")
                val _columnIndexOfScreensaverVideoPath: Int = getColumnIndexOrThrow(_stmt,
                    "screensaverVideoPath")
                val _columnIndexOfScreensaverTimeout: Int = getColumnIndexOrThrow(_stmt,
                    "screensaverTimeout")
                val _columnIndexOfHomeScreenStyle: Int = getColumnIndexOrThrow(_stmt,
                    "homeScreenStyle")
                val _columnIndexOfClassicStartMode: Int = getColumnIndexOrThrow(_stmt,
                    "classicStartMode")
                val _columnIndexOfClassicButtonShape: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonShape")
                val _columnIndexOfClassicButtonColorMode: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonColorMode")
                val _columnIndexOfClassicButtonColor: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonColor")
                val _columnIndexOfClassicButtonContentMode: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonContentMode")
                val _columnIndexOfClassicButtonLabel: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonLabel")
                val _columnIndexOfClassicButtonSize: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonSize")
                val _columnIndexOfClassicButtonPositionX: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonPositionX")
                val _columnIndexOfClassicButtonPositionY: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonPositionY")
                val _columnIndexOfClassicButtonLandscapeX: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonLandscapeX")
                val _columnIndexOfClassicButtonLandscapeY: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonLandscapeY")
                val _columnIndexOfClassicLayoutJson: Int = getColumnIndexOrThrow(_stmt,
                    "classicLayoutJson")
                val _columnIndexOfClassicBackgroundScale: Int = getColumnIndexOrThrow(_stmt,
                    "classicBackgroundScale")
                val _columnIndexOfClassicBackgroundOffsetX: Int = getColumnIndexOrThrow(_stmt,
                    "classicBackgroundOffsetX")
                val _columnIndexOfClassicBackgroundOffsetY: Int = getColumnIndexOrThrow(_stmt,
                    "classicBackgroundOffsetY")
                val _columnIndexOfClassicButtonIcon: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonIcon")
                val _columnIndexOfClassicButtonLabelPosition: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonLabelPosition")
                val _columnIndexOfClassicPassportPositionX: Int = getColumnIndexOrThrow(_stmt,
                    "classicPassportPositionX")
                val _columnIndexOfClassicPassportPositionY: Int = getColumnIndexOrThrow(_stmt,
                    "classicPassportPositionY")
                val _columnIndexOfClassicPhotocardPositionX: Int = getColumnIndexOrThrow(_stmt,
                    "classicPhotocardPositionX")
                val _columnIndexOfClassicPhotocardPositionY: Int = getColumnIndexOrThrow(_stmt,
                    "classicPhotocardPositionY")
                val _columnIndexOfClassicButtonsJson: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonsJson")
                val _columnIndexOfClassicButtonAnimated: Int = getColumnIndexOrThrow(_stmt,
                    "classicButtonAnimated")
                val _columnIndexOfClassicTextEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextEnabled")
                val _columnIndexOfClassicTextValue: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextValue")
                val _columnIndexOfClassicTextFont: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextFont")
                val _columnIndexOfClassicTextRole: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextRole")
                val _columnIndexOfClassicTextSize: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextSize")
                val _columnIndexOfClassicTextColor: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextColor")
                val _columnIndexOfClassicTextPositionX: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextPositionX")
                val _columnIndexOfClassicTextPositionY: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextPositionY")
                val _columnIndexOfClassicTextWeight: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextWeight")
                val _columnIndexOfClassicTextWidth: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextWidth")
                val _columnIndexOfClassicTextGrade: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextGrade")
                val _columnIndexOfClassicTextOpticalSize: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextOpticalSize")
                val _columnIndexOfClassicTextLetterSpacing: Int = getColumnIndexOrThrow(_stmt,
                    "classicTextLetterSpacing")
                val _columnIndexOfModernBackgroundStyle: Int = getColumnIndexOrThrow(_stmt,
                    "modernBackgroundStyle")
                val _columnIndexOfMinimalGradientEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "minimalGradientEnabled")
                val _columnIndexOfPlayFunGradientEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "playFunGradientEnabled")
                val _columnIndexOfAdvancedCustomizationEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "advancedCustomizationEnabled")
                val _columnIndexOfCardMediaPath: Int = getColumnIndexOrThrow(_stmt, "cardMediaPath")
                val _columnIndexOfCardMediaType: Int = getColumnIndexOrThrow(_stmt, "cardMediaType")
                val _columnIndexOfDefaultFrameId: Int = getColumnIndexOrThrow(_stmt, "defaultFrameId")
                val _columnIndexOfOutputRawEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "outputRawEnabled")
                val _columnIndexOfOutputLivePhotoEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "outputLivePhotoEnabled")
                val _columnIndexOfOutputSlideshowEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "outputSlideshowEnabled")
                val _columnIndexOfShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
                val _columnIndexOfShareEmailEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "shareEmailEnabled")
                val _columnIndexOfTimerDuration: Int = getColumnIndexOrThrow(_stmt, "timerDuration")
                val _columnIndexOfCaptureMode: Int = getColumnIndexOrThrow(_stmt, "captureMode")
                val _columnIndexOfAutoDelay: Int = getColumnIndexOrThrow(_stmt, "autoDelay")
                val _columnIndexOfRetakeQuota: Int = getColumnIndexOrThrow(_stmt, "retakeQuota")
                val _columnIndexOfFilterScreenEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "filterScreenEnabled")
                val _columnIndexOfSaveToGalleryEnabled: Int = getColumnIndexOrThrow(_stmt,
                    "saveToGalleryEnabled")
                val _columnIndexOfLocalFolderPath: Int = getColumnIndexOrThrow(_stmt, "localFolderPath")
                val _columnIndexOfFolderName: Int = getColumnIndexOrThrow(_stmt, "folderName")
                val _columnIndexOfTotalSessions: Int = getColumnIndexOrThrow(_stmt, "totalSessions")
                val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
                val _columnIndexOfKioskMode: Int = getColumnIndexOrThrow(_stmt, "kioskMode")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfCloudSyncBaselineJson: Int = getColumnIndexOrThrow(_stmt,
                    "cloudSyncBaselineJson")
                val _columnIndexOfCloudSyncConflictJson: Int = getColumnIndexOrThrow(_stmt,
                    "cloudSyncConflictJson")
                val _columnIndexOfFrameSelectionSyncJson: Int = getColumnIndexOrThrow(_stmt,
                    "frameSelectionSyncJson")
                val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
                val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
                val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
                val _columnIndexOfScheduledStartTime: Int = getColumnIndexOrThrow(_stmt,
                    "scheduledStartTime")
                val _columnIndexOfScheduledEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduledEndTime")
                val _columnIndexOfManualRevenue: Int = getColumnIndexOrThrow(_stmt, "manualRevenue")
                val _columnIndexOfOperationalCost: Int = getColumnIndexOrThrow(_stmt,
                    "operationalCost")
                val _columnIndexOfRevenueBasePackage: Int = getColumnIndexOrThrow(_stmt,
                    "revenueBasePackage")
                val _columnIndexOfRevenueAddons: Int = getColumnIndexOrThrow(_stmt, "revenueAddons")
                val _columnIndexOfCostPaper: Int = getColumnIndexOrThrow(_stmt, "costPaper")
                val _columnIndexOfCostFrame: Int = getColumnIndexOrThrow(_stmt, "costFrame")
                val _columnIndexOfCostCrew: Int = getColumnIndexOrThrow(_stmt, "costCrew")
                val _columnIndexOfCostTransport: Int = getColumnIndexOrThrow(_stmt, "costTransport")
                val _columnIndexOfCostOther: Int = getColumnIndexOrThrow(_stmt, "costOther")
                val _columnIndexOfSessionTimerMode: Int = getColumnIndexOrThrow(_stmt,
                    "sessionTimerMode")
                val _columnIndexOfGlobalTimerDurationSec: Int = getColumnIndexOrThrow(_stmt,
                    "globalTimerDurationSec")
                val _columnIndexOfPerScreenFrameSelectionSec: Int = getColumnIndexOrThrow(_stmt,
                    "perScreenFrameSelectionSec")
                val _columnIndexOfPerScreenCaptureSec: Int = getColumnIndexOrThrow(_stmt,
                    "perScreenCaptureSec")
                val _columnIndexOfPerScreenFilterSec: Int = getColumnIndexOrThrow(_stmt,
                    "perScreenFilterSec")
                val _columnIndexOfPerScreenResultSec: Int = getColumnIndexOrThrow(_stmt,
                    "perScreenResultSec")
                val _columnIndexOfPendingCloudDelete: Int = getColumnIndexOrThrow(_stmt,
                    "pendingCloudDelete")
                val _columnIndexOfDeviceCalendarEventId: Int = getColumnIndexOrThrow(_stmt,
                    "deviceCalendarEventId")
                val _columnIndexOfBoothType: Int = getColumnIndexOrThrow(_stmt, "boothType")
                val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
                // Rows are appended in cursor order, which is the ORDER BY order of the query. The
                // returned list therefore keeps newest-first order.
                val _result: MutableList<EventEntity> = mutableListOf<EventEntity>()
                // step() moves to the next row and returns false once the rows run out. An empty
                // table skips the loop entirely and yields an empty list.
                while (_stmt.step()) {
                    val _item: EventEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpEventUuid: String
                    _tmpEventUuid = _stmt.getText(_columnIndexOfEventUuid)
                    val _tmpEventName: String
                    _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                    val _tmpEventDate: Long
                    _tmpEventDate = _stmt.getLong(_columnIndexOfEventDate)
                    // Nullable columns are tested with isNull before any read. A SQL NULL does not
                    // come back as Kotlin null from getText or getLong. SQLite's integer accessor
                    // yields 0 for NULL, which could not be told apart from a stored 0. The check
                    // keeps absence distinct from zero or text, and the same pattern repeats for
                    // every nullable field.
                    val _tmpHeroImagePath: String?
                    if (_stmt.isNull(_columnIndexOfHeroImagePath)) {
                        _tmpHeroImagePath = null
                    } else {
                        _tmpHeroImagePath = _stmt.getText(_columnIndexOfHeroImagePath)
                    }
                    val _tmpBackgroundMediaPath: String?
                    if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) {
                        _tmpBackgroundMediaPath = null
                    } else {
                        _tmpBackgroundMediaPath = _stmt.getText(_columnIndexOfBackgroundMediaPath)
                    }
                    // Non-nullable text columns are read with no null check, because the matching
                    // EventEntity fields are non-null Strings. The table must declare these
                    // columns NOT NULL. The same applies to every getText call below that has no
                    // isNull test before it.
                    val _tmpBackgroundMediaType: String
                    _tmpBackgroundMediaType = _stmt.getText(_columnIndexOfBackgroundMediaType)
                    val _tmpScreenBackgroundsJson: String
                    // JSON columns are carried as raw text and not parsed here. Malformed JSON
                    // passes through unchanged and only fails where a caller parses it. This holds
                    // for screenBackgroundsJson, classicLayoutJson, classicButtonsJson and the
                    // cloud sync and frame selection JSON fields below.
                    _tmpScreenBackgroundsJson = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
                    val _tmpBackgroundMediaRemoteKey: String?
                    if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
                        _tmpBackgroundMediaRemoteKey = null
                    } else {
                        _tmpBackgroundMediaRemoteKey = _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
                    }
                    val _tmpLogoPath: String?
                    if (_stmt.isNull(_columnIndexOfLogoPath)) {
                        _tmpLogoPath = null
                    } else {
                        _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
                    }
                    // Colors stay Long all the way into the entity. Values above Int.MAX_VALUE
                    // (2147483647) therefore read back unchanged, unlike the fields narrowed with
                    // toInt().
                    val _tmpPrimaryColor: Long?
                    if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
                        _tmpPrimaryColor = null
                    } else {
                        _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor)
                    }
                    val _tmpAccentColor: Long?
                    if (_stmt.isNull(_columnIndexOfAccentColor)) {
                        _tmpAccentColor = null
                    } else {
                        _tmpAccentColor = _stmt.getLong(_columnIndexOfAccentColor)
                    }
                    // SQLite has no boolean type, so flags are stored as integers. Any nonzero
                    // value reads as true and 0 reads as false. The Long is cut to Int before the
                    // test, so only its low 32 bits count. A stored 4294967296 becomes 0 and reads
                    // as false, while 4294967297 reads as true. Every Boolean field below follows
                    // this same rule.
                    val _tmpScreensaverEnabled: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfScreensaverEnabled).toInt()
                    _tmpScreensaverEnabled = _tmp != 0
                    val _tmpScreensaverVideoPath: String?
                    if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) {
                        _tmpScreensaverVideoPath = null
                    } else {
                        _tmpScreensaverVideoPath = _stmt.getText(_columnIndexOfScreensaverVideoPath)
                    }
                    val _tmpScreensaverTimeout: Int
                    // Int fields come from 64-bit integers through toInt(), which keeps only the
                    // low 32 bits. A stored 2147483648 reads back as -2147483648, and 4294967301
                    // reads back as 5. Whatever writes these columns has to keep them within Int
                    // range. This applies to every field below read with getLong().toInt().
                    _tmpScreensaverTimeout = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
                    val _tmpHomeScreenStyle: String
                    _tmpHomeScreenStyle = _stmt.getText(_columnIndexOfHomeScreenStyle)
                    val _tmpClassicStartMode: String
                    _tmpClassicStartMode = _stmt.getText(_columnIndexOfClassicStartMode)
                    val _tmpClassicButtonShape: String
                    _tmpClassicButtonShape = _stmt.getText(_columnIndexOfClassicButtonShape)
                    val _tmpClassicButtonColorMode: String
                    _tmpClassicButtonColorMode = _stmt.getText(_columnIndexOfClassicButtonColorMode)
                    val _tmpClassicButtonColor: Long?
                    if (_stmt.isNull(_columnIndexOfClassicButtonColor)) {
                        _tmpClassicButtonColor = null
                    } else {
                        _tmpClassicButtonColor = _stmt.getLong(_columnIndexOfClassicButtonColor)
                    }
                    val _tmpClassicButtonContentMode: String
                    _tmpClassicButtonContentMode =
                        _stmt.getText(_columnIndexOfClassicButtonContentMode)
                    val _tmpClassicButtonLabel: String
                    _tmpClassicButtonLabel = _stmt.getText(_columnIndexOfClassicButtonLabel)
                    val _tmpClassicButtonSize: Float
                    // Decimal values are stored as 64-bit REAL and narrowed with toFloat(), which
                    // keeps about 7 significant digits. A stored 0.1 comes back as the nearest
                    // Float, about 0.10000000149 when widened again. Comparing a read value with
                    // the stored double for equality can therefore fail, and tiny differences in
                    // size, position, scale or offset are lost.
                    _tmpClassicButtonSize = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
                    val _tmpClassicButtonPositionX: Float
                    _tmpClassicButtonPositionX =
                        _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
                    val _tmpClassicButtonPositionY: Float
                    _tmpClassicButtonPositionY =
                        _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
                    val _tmpClassicButtonLandscapeX: Float
                    _tmpClassicButtonLandscapeX =
                        _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
                    val _tmpClassicButtonLandscapeY: Float
                    _tmpClassicButtonLandscapeY =
                        _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
                    val _tmpClassicLayoutJson: String
                    _tmpClassicLayoutJson = _stmt.getText(_columnIndexOfClassicLayoutJson)
                    val _tmpClassicBackgroundScale: Float
                    _tmpClassicBackgroundScale =
                        _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
                    val _tmpClassicBackgroundOffsetX: Float
                    _tmpClassicBackgroundOffsetX =
                        _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
                    val _tmpClassicBackgroundOffsetY: Float
                    _tmpClassicBackgroundOffsetY =
                        _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
                    val _tmpClassicButtonIcon: String
                    _tmpClassicButtonIcon = _stmt.getText(_columnIndexOfClassicButtonIcon)
                    val _tmpClassicButtonLabelPosition: String
                    _tmpClassicButtonLabelPosition =
                        _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
                    val _tmpClassicPassportPositionX: Float
                    _tmpClassicPassportPositionX =
                        _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
                    val _tmpClassicPassportPositionY: Float
                    _tmpClassicPassportPositionY =
                        _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
                    val _tmpClassicPhotocardPositionX: Float
                    _tmpClassicPhotocardPositionX =
                        _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
                    val _tmpClassicPhotocardPositionY: Float
                    _tmpClassicPhotocardPositionY =
                        _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
                    val _tmpClassicButtonsJson: String
                    _tmpClassicButtonsJson = _stmt.getText(_columnIndexOfClassicButtonsJson)
                    val _tmpClassicButtonAnimated: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfClassicButtonAnimated).toInt()
                    _tmpClassicButtonAnimated = _tmp_1 != 0
                    val _tmpClassicTextEnabled: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfClassicTextEnabled).toInt()
                    _tmpClassicTextEnabled = _tmp_2 != 0
                    val _tmpClassicTextValue: String
                    _tmpClassicTextValue = _stmt.getText(_columnIndexOfClassicTextValue)
                    val _tmpClassicTextFont: String
                    _tmpClassicTextFont = _stmt.getText(_columnIndexOfClassicTextFont)
                    val _tmpClassicTextRole: String
                    _tmpClassicTextRole = _stmt.getText(_columnIndexOfClassicTextRole)
                    val _tmpClassicTextSize: Float
                    _tmpClassicTextSize = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
                    val _tmpClassicTextColor: Long?
                    if (_stmt.isNull(_columnIndexOfClassicTextColor)) {
                        _tmpClassicTextColor = null
                    } else {
                        _tmpClassicTextColor = _stmt.getLong(_columnIndexOfClassicTextColor)
                    }
                    val _tmpClassicTextPositionX: Float
                    _tmpClassicTextPositionX =
                        _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
                    val _tmpClassicTextPositionY: Float
                    _tmpClassicTextPositionY =
                        _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
                    val _tmpClassicTextWeight: Float
                    _tmpClassicTextWeight = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
                    val _tmpClassicTextWidth: Float
                    _tmpClassicTextWidth = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
                    val _tmpClassicTextGrade: Float
                    _tmpClassicTextGrade = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
                    val _tmpClassicTextOpticalSize: Float
                    _tmpClassicTextOpticalSize =
                        _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
                    val _tmpClassicTextLetterSpacing: Float
                    _tmpClassicTextLetterSpacing =
                        _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
                    val _tmpModernBackgroundStyle: String
                    _tmpModernBackgroundStyle = _stmt.getText(_columnIndexOfModernBackgroundStyle)
                    val _tmpMinimalGradientEnabled: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfMinimalGradientEnabled).toInt()
                    _tmpMinimalGradientEnabled = _tmp_3 != 0
                    val _tmpPlayFunGradientEnabled: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfPlayFunGradientEnabled).toInt()
                    _tmpPlayFunGradientEnabled = _tmp_4 != 0
                    val _tmpAdvancedCustomizationEnabled: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt()
                    _tmpAdvancedCustomizationEnabled = _tmp_5 != 0
                    val _tmpCardMediaPath: String?
                    if (_stmt.isNull(_columnIndexOfCardMediaPath)) {
                        _tmpCardMediaPath = null
                    } else {
                        _tmpCardMediaPath = _stmt.getText(_columnIndexOfCardMediaPath)
                    }
                    val _tmpCardMediaType: String
                    _tmpCardMediaType = _stmt.getText(_columnIndexOfCardMediaType)
                    // defaultFrameId is nullable and also narrowed to Int. NULL stays null, while
                    // a present value wraps past 32 bits like the other Int fields.
                    val _tmpDefaultFrameId: Int?
                    if (_stmt.isNull(_columnIndexOfDefaultFrameId)) {
                        _tmpDefaultFrameId = null
                    } else {
                        _tmpDefaultFrameId = _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
                    }
                    val _tmpOutputRawEnabled: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfOutputRawEnabled).toInt()
                    _tmpOutputRawEnabled = _tmp_6 != 0
                    val _tmpOutputLivePhotoEnabled: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt()
                    _tmpOutputLivePhotoEnabled = _tmp_7 != 0
                    val _tmpOutputSlideshowEnabled: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfOutputSlideshowEnabled).toInt()
                    _tmpOutputSlideshowEnabled = _tmp_8 != 0
                    val _tmpShareQrEnabled: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt()
                    _tmpShareQrEnabled = _tmp_9 != 0
                    val _tmpShareEmailEnabled: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfShareEmailEnabled).toInt()
                    _tmpShareEmailEnabled = _tmp_10 != 0
                    val _tmpTimerDuration: Int
                    _tmpTimerDuration = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
                    val _tmpCaptureMode: String
                    _tmpCaptureMode = _stmt.getText(_columnIndexOfCaptureMode)
                    val _tmpAutoDelay: Int
                    _tmpAutoDelay = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
                    val _tmpRetakeQuota: Int
                    _tmpRetakeQuota = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
                    val _tmpFilterScreenEnabled: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfFilterScreenEnabled).toInt()
                    _tmpFilterScreenEnabled = _tmp_11 != 0
                    val _tmpSaveToGalleryEnabled: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfSaveToGalleryEnabled).toInt()
                    _tmpSaveToGalleryEnabled = _tmp_12 != 0
                    // localFolderPath has to be present in every row, while folderName right after
                    // it may be NULL.
                    val _tmpLocalFolderPath: String
                    _tmpLocalFolderPath = _stmt.getText(_columnIndexOfLocalFolderPath)
                    val _tmpFolderName: String?
                    if (_stmt.isNull(_columnIndexOfFolderName)) {
                        _tmpFolderName = null
                    } else {
                        _tmpFolderName = _stmt.getText(_columnIndexOfFolderName)
                    }
                    val _tmpTotalSessions: Int
                    _tmpTotalSessions = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
                    val _tmpTotalPhotos: Int
                    _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
                    val _tmpCreatedAt: Long
                    // createdAt and updatedAt keep their full 64-bit value. createdAt is also the
                    // sort key of this query.
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpIsActive: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_13 != 0
                    val _tmpIsArchived: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
                    _tmpIsArchived = _tmp_14 != 0
                    val _tmpKioskMode: Boolean
                    val _tmp_15: Int
                    _tmp_15 = _stmt.getLong(_columnIndexOfKioskMode).toInt()
                    _tmpKioskMode = _tmp_15 != 0
                    val _tmpIsSynced: Boolean
                    val _tmp_16: Int
                    _tmp_16 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    _tmpIsSynced = _tmp_16 != 0
                    // The cloud sync JSON fields may be NULL, unlike screenBackgroundsJson and
                    // classicLayoutJson. Callers must handle a missing baseline, conflict or frame
                    // selection value as null, not as an empty string.
                    val _tmpCloudSyncBaselineJson: String?
                    if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) {
                        _tmpCloudSyncBaselineJson = null
                    } else {
                        _tmpCloudSyncBaselineJson = _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
                    }
                    val _tmpCloudSyncConflictJson: String?
                    if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) {
                        _tmpCloudSyncConflictJson = null
                    } else {
                        _tmpCloudSyncConflictJson = _stmt.getText(_columnIndexOfCloudSyncConflictJson)
                    }
                    val _tmpFrameSelectionSyncJson: String?
                    if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) {
                        _tmpFrameSelectionSyncJson = null
                    } else {
                        _tmpFrameSelectionSyncJson = _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
                    }
                    val _tmpIsStarter: Boolean
                    val _tmp_17: Int
                    _tmp_17 = _stmt.getLong(_columnIndexOfIsStarter).toInt()
                    _tmpIsStarter = _tmp_17 != 0
                    val _tmpPaymentMode: String
                    _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
                    val _tmpSessionPrice: Int
                    // sessionPrice is narrowed to Int, while manualRevenue, operationalCost and
                    // the revenue and cost columns after it stay Long. A sessionPrice above
                    // 2147483647 wraps on read, but the other amounts keep their full 64-bit
                    // value.
                    _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
                    val _tmpScheduledStartTime: Long?
                    if (_stmt.isNull(_columnIndexOfScheduledStartTime)) {
                        _tmpScheduledStartTime = null
                    } else {
                        _tmpScheduledStartTime = _stmt.getLong(_columnIndexOfScheduledStartTime)
                    }
                    val _tmpScheduledEndTime: Long?
                    if (_stmt.isNull(_columnIndexOfScheduledEndTime)) {
                        _tmpScheduledEndTime = null
                    } else {
                        _tmpScheduledEndTime = _stmt.getLong(_columnIndexOfScheduledEndTime)
                    }
                    // Revenue and cost amounts are read as full Long with no narrowing, so totals
                    // beyond Int range survive the read.
                    val _tmpManualRevenue: Long
                    _tmpManualRevenue = _stmt.getLong(_columnIndexOfManualRevenue)
                    val _tmpOperationalCost: Long
                    _tmpOperationalCost = _stmt.getLong(_columnIndexOfOperationalCost)
                    val _tmpRevenueBasePackage: Long
                    _tmpRevenueBasePackage = _stmt.getLong(_columnIndexOfRevenueBasePackage)
                    val _tmpRevenueAddons: Long
                    _tmpRevenueAddons = _stmt.getLong(_columnIndexOfRevenueAddons)
                    val _tmpCostPaper: Long
                    _tmpCostPaper = _stmt.getLong(_columnIndexOfCostPaper)
                    val _tmpCostFrame: Long
                    _tmpCostFrame = _stmt.getLong(_columnIndexOfCostFrame)
                    val _tmpCostCrew: Long
                    _tmpCostCrew = _stmt.getLong(_columnIndexOfCostCrew)
                    val _tmpCostTransport: Long
                    _tmpCostTransport = _stmt.getLong(_columnIndexOfCostTransport)
                    val _tmpCostOther: Long
                    _tmpCostOther = _stmt.getLong(_columnIndexOfCostOther)
                    val _tmpSessionTimerMode: String
                    _tmpSessionTimerMode = _stmt.getText(_columnIndexOfSessionTimerMode)
                    val _tmpGlobalTimerDurationSec: Int
                    _tmpGlobalTimerDurationSec =
                        _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
                    val _tmpPerScreenFrameSelectionSec: Int
                    _tmpPerScreenFrameSelectionSec =
                        _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
                    val _tmpPerScreenCaptureSec: Int
                    _tmpPerScreenCaptureSec = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
                    val _tmpPerScreenFilterSec: Int
                    _tmpPerScreenFilterSec = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
                    val _tmpPerScreenResultSec: Int
                    _tmpPerScreenResultSec = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
                    val _tmpPendingCloudDelete: Boolean
                    val _tmp_18: Int
                    _tmp_18 = _stmt.getLong(_columnIndexOfPendingCloudDelete).toInt()
                    _tmpPendingCloudDelete = _tmp_18 != 0
                    // deviceCalendarEventId stays a nullable Long, so NULL means no linked entry
                    // rather than an id of 0.
                    val _tmpDeviceCalendarEventId: Long?
                    if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) {
                        _tmpDeviceCalendarEventId = null
                    } else {
                        _tmpDeviceCalendarEventId = _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
                    }
                    val _tmpBoothType: String
                    _tmpBoothType = _stmt.getText(_columnIndexOfBoothType)
                    // ownerId may be NULL, so rows with no owner still load.
                    val _tmpOwnerId: String?
                    if (_stmt.isNull(_columnIndexOfOwnerId)) {
                        _tmpOwnerId = null
                    } else {
                        _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
                    }
                    // Arguments are positional and must follow EventEntity's constructor parameter
                    // order exactly. Many neighbours share a type, in long runs of String, Float,
                    // Boolean and Long. Swapping two of them, here or in the constructor, still
                    // compiles but silently stores each value in the other field. A column added
                    // to the entity needs both a read above and an argument in the matching slot
                    // here.
                    _item =
                            EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
                    _result.add(_item)
                }
                // The list is the value of the try block. It is handed back only after finally has
                // closed the statement.
                _result
            } finally {
                // This runs on success and failure alike, so the compiled statement never outlives
                // this call.
                _stmt.close()
            }
        }
    }

  public override fun getAllEvents(): Flow<List<EventEntity>> {
    val _sql: String = "SELECT * FROM events WHERE isArchived = 0 ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("events")) { _connection ->
      readAllEvents(_sql, _connection)
    }
  }

  public override suspend fun getActiveEvent(): EventEntity? {
    val _sql: String = "SELECT * FROM events WHERE isActive = 1 AND isArchived = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      readAllEvents(_sql, _connection).firstOrNull()
    }
  }

  public override suspend fun getEventById(eventId: Long): EventEntity? {
    val _sql: String = "SELECT * FROM events WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      getEventByIdLambda(_sql, eventId, _connection)
    }
  }

  public override fun getArchivedEvents(): Flow<List<EventEntity>> =
      createFlow(__db, false, arrayOf("events")) { _connection -> execGetArchivedEvents(_connection) }

  public override fun getFramesForEvent(eventId: Long): Flow<List<FrameEntity>> {
    val _sql: String = "SELECT f.* FROM frames f INNER JOIN EventFrameCrossRef ef ON ef.frameId = f.id WHERE ef.eventId = ? ORDER BY f.displayName COLLATE NOCASE ASC"
    return createFlow(__db, false, arrayOf("frames", "EventFrameCrossRef")) { _connection ->
      getFramesForEventLambda0(_sql, eventId, _connection)
    }
  }

  public override suspend fun getFramesForEventSnapshot(eventId: Long): List<FrameEntity> {
    val _sql: String = "SELECT f.* FROM frames f INNER JOIN EventFrameCrossRef ef ON ef.frameId = f.id WHERE ef.eventId = ? ORDER BY f.displayName COLLATE NOCASE ASC"
    return performSuspending(__db, true, false) { _connection ->
      getFramesForEventSnapshotLambda0(_sql, eventId, _connection)
    }
  }

  /**
   * ?1 stands twice in the UNION, so the one bound event id serves both halves.
   */
  public override suspend fun getFrameSyncIdsForEvent(eventId: Long): List<String> {
    val _sql: String = "SELECT f.syncId FROM frames f INNER JOIN EventFrameCrossRef ef ON ef.frameId = f.id WHERE ef.eventId = ?1 AND f.syncId IS NOT NULL UNION SELECT defaultFrame.syncId FROM events event INNER JOIN frames defaultFrame ON defaultFrame.id = event.defaultFrameId WHERE event.id = ?1 AND defaultFrame.syncId IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      getFrameSyncIdsForEventLambda0(_sql, eventId, _connection)
    }
  }

  public override suspend fun getEventByName(name: String): EventEntity? {
    return performSuspending(__db, true, false) { _connection ->
      execGetEventByName(name, _connection)
    }
  }

  public override suspend fun getEventByUuid(uuid: String): EventEntity? {
    val _sql: String = "SELECT * FROM events WHERE eventUuid = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      readEventByUuid(_sql, uuid, _connection)
    }
  }

  public override suspend fun getStarterCandidates(names: List<String>): List<EventEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM events WHERE eventName IN (")
    appendPlaceholders(_stringBuilder, names.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryStarterCandidates(_sql, names, _connection)
    }
  }

  public override suspend fun getUnsyncedEvents(): List<EventEntity> {
    return performSuspending(__db, true, false) { _connection ->
      execGetUnsyncedEvents(_connection)
    }
  }

  public override suspend fun getEventCount(): Int {
    return performSuspending(__db, true, false) { _connection ->
      execGetEventCount(_connection)
    }
  }

  public override fun observeUnsyncedCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM events WHERE isSynced = 0 AND isArchived = 0"
    return createFlow(__db, false, arrayOf("events")) { _connection ->
      queryUnsyncedCount(_sql, _connection)
    }
  }

  public override suspend fun getUnsyncedCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM events WHERE isSynced = 0 AND isArchived = 0"
    return performSuspending(__db, true, false) { _connection ->
      queryUnsyncedCount(_sql, _connection)
    }
  }

  public override fun observeSyncConflicts(): Flow<List<EventEntity>> {
    val _sql: String = "SELECT * FROM events WHERE cloudSyncConflictJson IS NOT NULL"
    return createFlow(__db, false, arrayOf("events")) { _connection ->
      readAllEvents(_sql, _connection)
    }
  }

  public override suspend fun setScreenBackgroundsIfUnchanged(eventId: Long, expectedJson: String?, json: String): Int {
    return performSuspending(__db, false, true) { _connection ->
      execSetScreenBackgroundsIfUnchanged(json, eventId, expectedJson, _connection)
    }
  }

  public override suspend fun setBackgroundRemoteKeyIfSameMedia(eventId: Long, mediaPath: String, remoteKey: String): Int {
    val _sql: String = "UPDATE events SET backgroundMediaRemoteKey = ? WHERE id = ? AND backgroundMediaPath = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, remoteKey)
        _argIndex = 2
        _stmt.bindLong(_argIndex, eventId)
        _argIndex = 3
        _stmt.bindText(_argIndex, mediaPath)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateEvent(event: EventEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEventEntity.handle(_connection, event)
  }

  public override suspend fun deleteEvent(event: EventEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfEventEntity.handle(_connection, event)
  }

  public override suspend fun updateSyncStatus(eventId: Long, isSynced: Boolean): Unit {
    val _sql: String = "UPDATE events SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isSynced) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markSyncedIfUnchanged(eventId: Long, pushedUpdatedAt: Long): Int {
    val _sql: String = "UPDATE events SET isSynced = 1 WHERE id = ? AND updatedAt = ?"
    return performSuspending(__db, false, true) { _connection ->
      markSyncedIfUnchangedQuery(_sql, eventId, pushedUpdatedAt, _connection)
    }
  }

  public override suspend fun setSyncConflict(eventId: Long, receipt: String?): Unit {
    val _sql: String = "UPDATE events SET cloudSyncConflictJson = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (receipt == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, receipt)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deactivateAllEvents(): Unit {
    val _sql: String = "UPDATE events SET isActive = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun activateEvent(eventId: Long): Unit {
    val _sql: String = "UPDATE events SET isActive = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun switchActiveEvent(eventId: Long): Unit = performInTransactionSuspending(__db) {
    super@EventDao_Impl.switchActiveEvent(eventId)
  }

  public override suspend fun archiveEvent(eventId: Long): Unit {
    return performSuspending(__db, false, true) { _connection ->
      execArchiveEvent(eventId, _connection)
    }
  }

  public override suspend fun unarchiveEvent(eventId: Long): Unit {
    val _sql: String = "UPDATE events SET isArchived = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(eventId: Long): Unit {
    val _sql: String = "DELETE FROM events WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun incrementStats(eventId: Long, photoCount: Int): Unit {
    val _sql: String = "UPDATE events SET totalSessions = totalSessions + 1, totalPhotos = totalPhotos + ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      incrementStatsQuery(_sql, photoCount, eventId, _connection)
    }
  }

  public override suspend fun setStats(eventId: Long, sessionCount: Int, photoCount: Int): Unit {
    val _sql: String = "UPDATE events SET totalSessions = ?, totalPhotos = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sessionCount.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, photoCount.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateDefaultFrameId(eventId: Long, frameId: Int): Unit {
    val _sql: String = "UPDATE events SET defaultFrameId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, frameId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateFrameReferences(eventId: Long, references: String?): Unit {
    val _sql: String = "UPDATE events SET frameSelectionSyncJson = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (references == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, references)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateFolderPath(eventId: Long, path: String?): Unit {
    val _sql: String = "UPDATE events SET localFolderPath = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (path == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, path)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun relinkFrame(oldFrameId: Int, newFrameId: Int, oldSyncId: String, newSyncId: String): Unit = performInTransactionSuspending(__db) {
    super@EventDao_Impl.relinkFrame(oldFrameId, newFrameId, oldSyncId, newSyncId)
  }

  public override suspend fun duplicateEvent(sourceEventId: Long, spec: EventDuplicateSpec): EventEntity? = performInTransactionSuspending(__db) {
    super@EventDao_Impl.duplicateEvent(sourceEventId, spec)
  }

  public override suspend fun relinkFrameRefs(oldFrameId: Int, newFrameId: Int): Unit {
    val _sql: String = "INSERT OR IGNORE INTO EventFrameCrossRef (eventId, frameId) SELECT eventId, ? FROM EventFrameCrossRef WHERE frameId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, newFrameId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, oldFrameId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEventsWithFrameReferences(): List<EventEntity> {
    val _sql: String = "SELECT * FROM events WHERE frameSelectionSyncJson IS NOT NULL OR defaultFrameId IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      getEventsWithFrameReferencesLambda0(_sql, _connection)
    }
  }

  public override suspend fun deleteFrameRefsByFrameId(frameId: Int): Unit {
    val _sql: String = "DELETE FROM EventFrameCrossRef WHERE frameId = ?"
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

  public override suspend fun relinkDefaultFrame(oldFrameId: Int, newFrameId: Int): Unit {
    val _sql: String = "UPDATE events SET defaultFrameId = ? WHERE defaultFrameId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, newFrameId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, oldFrameId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteEventFrameRefs(eventId: Long): Unit {
    val _sql: String = "DELETE FROM EventFrameCrossRef WHERE eventId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markPendingCloudDelete(uuid: String): Unit {
    val _sql: String = "UPDATE events SET pendingCloudDelete = 1, isActive = 0 WHERE eventUuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      markPendingCloudDeleteQuery(_sql, uuid, _connection)
    }
  }

  public override suspend fun clearPendingCloudDelete(uuid: String): Unit {
    return performSuspending(__db, false, true) { _connection ->
      execClearPendingCloudDelete(uuid, _connection)
    }
  }

  public override suspend fun getPendingDeleteUuids(): List<String> {
    val _sql: String = "SELECT eventUuid FROM events WHERE pendingCloudDelete = 1"
    return performSuspending(__db, true, false) { _connection ->
      getPendingDeleteUuidsLambda0(_sql, _connection)
    }
  }

  public override suspend fun deleteByUuid(uuid: String): Unit {
    return performSuspending(__db, false, true) { _connection ->
      execDeleteByUuid(uuid, _connection)
    }
  }

  public override suspend fun completePendingDelete(expected: EventEntity): Boolean = performInTransactionSuspending(__db) {
    super@EventDao_Impl.completePendingDelete(expected)
  }

  companion object {
    /**
     * No type converters are registered. Every field maps straight to an integer, real or text
     * column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Reads every row of the result into an EventEntity, column by column.
    private fun getUnsyncedEventsQuery(sql: String, connection: SQLiteConnection): List<EventEntity> {
      // The statement is closed in finally, so it is released even when a column lookup or a row
      // read throws.
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // Every column is resolved by name before the first row is read. A result missing any of
        // them throws here, so the SQL passed in must return every events column, as SELECT *
        // does. The order of columns in the result does not matter.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventUuid: Int = getColumnIndexOrThrow(_stmt, "eventUuid")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfEventDate: Int = getColumnIndexOrThrow(_stmt, "eventDate")
        val _columnIndexOfHeroImagePath: Int = getColumnIndexOrThrow(_stmt, "heroImagePath")
        val _columnIndexOfBackgroundMediaPath: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaPath")
        val _columnIndexOfBackgroundMediaType: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaType")
        val _columnIndexOfScreenBackgroundsJson: Int = getColumnIndexOrThrow(_stmt, "screenBackgroundsJson")
        val _columnIndexOfBackgroundMediaRemoteKey: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaRemoteKey")
        val _columnIndexOfLogoPath: Int = getColumnIndexOrThrow(_stmt, "logoPath")
        val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
        val _columnIndexOfAccentColor: Int = getColumnIndexOrThrow(_stmt, "accentColor")
        val _columnIndexOfScreensaverEnabled: Int = getColumnIndexOrThrow(_stmt, "screensaverEnabled")
        val _columnIndexOfScreensaverVideoPath: Int = getColumnIndexOrThrow(_stmt, "screensaverVideoPath")
        val _columnIndexOfScreensaverTimeout: Int = getColumnIndexOrThrow(_stmt, "screensaverTimeout")
        val _columnIndexOfHomeScreenStyle: Int = getColumnIndexOrThrow(_stmt, "homeScreenStyle")
        val _columnIndexOfClassicStartMode: Int = getColumnIndexOrThrow(_stmt, "classicStartMode")
        val _columnIndexOfClassicButtonShape: Int = getColumnIndexOrThrow(_stmt, "classicButtonShape")
        val _columnIndexOfClassicButtonColorMode: Int = getColumnIndexOrThrow(_stmt, "classicButtonColorMode")
        val _columnIndexOfClassicButtonColor: Int = getColumnIndexOrThrow(_stmt, "classicButtonColor")
        val _columnIndexOfClassicButtonContentMode: Int = getColumnIndexOrThrow(_stmt, "classicButtonContentMode")
        val _columnIndexOfClassicButtonLabel: Int = getColumnIndexOrThrow(_stmt, "classicButtonLabel")
        val _columnIndexOfClassicButtonSize: Int = getColumnIndexOrThrow(_stmt, "classicButtonSize")
        val _columnIndexOfClassicButtonPositionX: Int = getColumnIndexOrThrow(_stmt, "classicButtonPositionX")
        val _columnIndexOfClassicButtonPositionY: Int = getColumnIndexOrThrow(_stmt, "classicButtonPositionY")
        val _columnIndexOfClassicButtonLandscapeX: Int = getColumnIndexOrThrow(_stmt, "classicButtonLandscapeX")
        val _columnIndexOfClassicButtonLandscapeY: Int = getColumnIndexOrThrow(_stmt, "classicButtonLandscapeY")
        val _columnIndexOfClassicLayoutJson: Int = getColumnIndexOrThrow(_stmt, "classicLayoutJson")
        val _columnIndexOfClassicBackgroundScale: Int = getColumnIndexOrThrow(_stmt, "classicBackgroundScale")
        val _columnIndexOfClassicBackgroundOffsetX: Int = getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetX")
        val _columnIndexOfClassicBackgroundOffsetY: Int = getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetY")
        val _columnIndexOfClassicButtonIcon: Int = getColumnIndexOrThrow(_stmt, "classicButtonIcon")
        val _columnIndexOfClassicButtonLabelPosition: Int = getColumnIndexOrThrow(_stmt, "classicButtonLabelPosition")
        val _columnIndexOfClassicPassportPositionX: Int = getColumnIndexOrThrow(_stmt, "classicPassportPositionX")
        val _columnIndexOfClassicPassportPositionY: Int = getColumnIndexOrThrow(_stmt, "classicPassportPositionY")
        val _columnIndexOfClassicPhotocardPositionX: Int = getColumnIndexOrThrow(_stmt, "classicPhotocardPositionX")
        val _columnIndexOfClassicPhotocardPositionY: Int = getColumnIndexOrThrow(_stmt, "classicPhotocardPositionY")
        val _columnIndexOfClassicButtonsJson: Int = getColumnIndexOrThrow(_stmt, "classicButtonsJson")
        val _columnIndexOfClassicButtonAnimated: Int = getColumnIndexOrThrow(_stmt, "classicButtonAnimated")
        val _columnIndexOfClassicTextEnabled: Int = getColumnIndexOrThrow(_stmt, "classicTextEnabled")
        val _columnIndexOfClassicTextValue: Int = getColumnIndexOrThrow(_stmt, "classicTextValue")
        val _columnIndexOfClassicTextFont: Int = getColumnIndexOrThrow(_stmt, "classicTextFont")
        val _columnIndexOfClassicTextRole: Int = getColumnIndexOrThrow(_stmt, "classicTextRole")
        val _columnIndexOfClassicTextSize: Int = getColumnIndexOrThrow(_stmt, "classicTextSize")
        val _columnIndexOfClassicTextColor: Int = getColumnIndexOrThrow(_stmt, "classicTextColor")
        val _columnIndexOfClassicTextPositionX: Int = getColumnIndexOrThrow(_stmt, "classicTextPositionX")
        val _columnIndexOfClassicTextPositionY: Int = getColumnIndexOrThrow(_stmt, "classicTextPositionY")
        val _columnIndexOfClassicTextWeight: Int = getColumnIndexOrThrow(_stmt, "classicTextWeight")
        val _columnIndexOfClassicTextWidth: Int = getColumnIndexOrThrow(_stmt, "classicTextWidth")
        val _columnIndexOfClassicTextGrade: Int = getColumnIndexOrThrow(_stmt, "classicTextGrade")
        val _columnIndexOfClassicTextOpticalSize: Int = getColumnIndexOrThrow(_stmt, "classicTextOpticalSize")
        val _columnIndexOfClassicTextLetterSpacing: Int = getColumnIndexOrThrow(_stmt, "classicTextLetterSpacing")
        val _columnIndexOfModernBackgroundStyle: Int = getColumnIndexOrThrow(_stmt, "modernBackgroundStyle")
        val _columnIndexOfMinimalGradientEnabled: Int = getColumnIndexOrThrow(_stmt, "minimalGradientEnabled")
        val _columnIndexOfPlayFunGradientEnabled: Int = getColumnIndexOrThrow(_stmt, "playFunGradientEnabled")
        val _columnIndexOfAdvancedCustomizationEnabled: Int = getColumnIndexOrThrow(_stmt, "advancedCustomizationEnabled")
        val _columnIndexOfCardMediaPath: Int = getColumnIndexOrThrow(_stmt, "cardMediaPath")
        val _columnIndexOfCardMediaType: Int = getColumnIndexOrThrow(_stmt, "cardMediaType")
        val _columnIndexOfDefaultFrameId: Int = getColumnIndexOrThrow(_stmt, "defaultFrameId")
        val _columnIndexOfOutputRawEnabled: Int = getColumnIndexOrThrow(_stmt, "outputRawEnabled")
        val _columnIndexOfOutputLivePhotoEnabled: Int = getColumnIndexOrThrow(_stmt, "outputLivePhotoEnabled")
        val _columnIndexOfOutputSlideshowEnabled: Int = getColumnIndexOrThrow(_stmt, "outputSlideshowEnabled")
        val _columnIndexOfShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
        val _columnIndexOfShareEmailEnabled: Int = getColumnIndexOrThrow(_stmt, "shareEmailEnabled")
        val _columnIndexOfTimerDuration: Int = getColumnIndexOrThrow(_stmt, "timerDuration")
        val _columnIndexOfCaptureMode: Int = getColumnIndexOrThrow(_stmt, "captureMode")
        val _columnIndexOfAutoDelay: Int = getColumnIndexOrThrow(_stmt, "autoDelay")
        val _columnIndexOfRetakeQuota: Int = getColumnIndexOrThrow(_stmt, "retakeQuota")
        val _columnIndexOfFilterScreenEnabled: Int = getColumnIndexOrThrow(_stmt, "filterScreenEnabled")
        val _columnIndexOfSaveToGalleryEnabled: Int = getColumnIndexOrThrow(_stmt, "saveToGalleryEnabled")
        val _columnIndexOfLocalFolderPath: Int = getColumnIndexOrThrow(_stmt, "localFolderPath")
        val _columnIndexOfFolderName: Int = getColumnIndexOrThrow(_stmt, "folderName")
        val _columnIndexOfTotalSessions: Int = getColumnIndexOrThrow(_stmt, "totalSessions")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfKioskMode: Int = getColumnIndexOrThrow(_stmt, "kioskMode")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCloudSyncBaselineJson: Int = getColumnIndexOrThrow(_stmt, "cloudSyncBaselineJson")
        val _columnIndexOfCloudSyncConflictJson: Int = getColumnIndexOrThrow(_stmt, "cloudSyncConflictJson")
        val _columnIndexOfFrameSelectionSyncJson: Int = getColumnIndexOrThrow(_stmt, "frameSelectionSyncJson")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfScheduledStartTime: Int = getColumnIndexOrThrow(_stmt, "scheduledStartTime")
        val _columnIndexOfScheduledEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduledEndTime")
        val _columnIndexOfManualRevenue: Int = getColumnIndexOrThrow(_stmt, "manualRevenue")
        val _columnIndexOfOperationalCost: Int = getColumnIndexOrThrow(_stmt, "operationalCost")
        val _columnIndexOfRevenueBasePackage: Int = getColumnIndexOrThrow(_stmt, "revenueBasePackage")
        val _columnIndexOfRevenueAddons: Int = getColumnIndexOrThrow(_stmt, "revenueAddons")
        val _columnIndexOfCostPaper: Int = getColumnIndexOrThrow(_stmt, "costPaper")
        val _columnIndexOfCostFrame: Int = getColumnIndexOrThrow(_stmt, "costFrame")
        val _columnIndexOfCostCrew: Int = getColumnIndexOrThrow(_stmt, "costCrew")
        val _columnIndexOfCostTransport: Int = getColumnIndexOrThrow(_stmt, "costTransport")
        val _columnIndexOfCostOther: Int = getColumnIndexOrThrow(_stmt, "costOther")
        val _columnIndexOfSessionTimerMode: Int = getColumnIndexOrThrow(_stmt, "sessionTimerMode")
        val _columnIndexOfGlobalTimerDurationSec: Int = getColumnIndexOrThrow(_stmt, "globalTimerDurationSec")
        val _columnIndexOfPerScreenFrameSelectionSec: Int = getColumnIndexOrThrow(_stmt, "perScreenFrameSelectionSec")
        val _columnIndexOfPerScreenCaptureSec: Int = getColumnIndexOrThrow(_stmt, "perScreenCaptureSec")
        val _columnIndexOfPerScreenFilterSec: Int = getColumnIndexOrThrow(_stmt, "perScreenFilterSec")
        val _columnIndexOfPerScreenResultSec: Int = getColumnIndexOrThrow(_stmt, "perScreenResultSec")
        val _columnIndexOfPendingCloudDelete: Int = getColumnIndexOrThrow(_stmt, "pendingCloudDelete")
        val _columnIndexOfDeviceCalendarEventId: Int = getColumnIndexOrThrow(_stmt, "deviceCalendarEventId")
        val _columnIndexOfBoothType: Int = getColumnIndexOrThrow(_stmt, "boothType")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<EventEntity> = ArrayList()
        // step() returns false once the rows run out. No matching rows yields an empty list, never
        // null.
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpEventUuid: String = _stmt.getText(_columnIndexOfEventUuid)
          val _tmpEventName: String = _stmt.getText(_columnIndexOfEventName)
          val _tmpEventDate: Long = _stmt.getLong(_columnIndexOfEventDate)
          // isNull is checked before getText because these columns may hold NULL, which maps to a
          // null field.
          val _tmpHeroImagePath: String? = if (_stmt.isNull(_columnIndexOfHeroImagePath)) null else _stmt.getText(_columnIndexOfHeroImagePath)
          val _tmpBackgroundMediaPath: String? = if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) null else _stmt.getText(_columnIndexOfBackgroundMediaPath)
          val _tmpBackgroundMediaType: String = _stmt.getText(_columnIndexOfBackgroundMediaType)
          val _tmpScreenBackgroundsJson: String = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
          val _tmpBackgroundMediaRemoteKey: String? = if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) null else _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
          val _tmpLogoPath: String? = if (_stmt.isNull(_columnIndexOfLogoPath)) null else _stmt.getText(_columnIndexOfLogoPath)
          val _tmpPrimaryColor: Long? = if (_stmt.isNull(_columnIndexOfPrimaryColor)) null else _stmt.getLong(_columnIndexOfPrimaryColor)
          val _tmpAccentColor: Long? = if (_stmt.isNull(_columnIndexOfAccentColor)) null else _stmt.getLong(_columnIndexOfAccentColor)
          // Any nonzero stored integer reads as true, matching how the adapters write 1 and 0.
          val _tmpScreensaverEnabled: Boolean = _stmt.getLong(_columnIndexOfScreensaverEnabled).toInt() != 0
          val _tmpScreensaverVideoPath: String? = if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) null else _stmt.getText(_columnIndexOfScreensaverVideoPath)
          // The screensaverTimeout column fills the constructor slot that bind reads from
          // screensaverTimeoutMs.
          val _tmpScreensaverTimeout: Int = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
          val _tmpHomeScreenStyle: String = _stmt.getText(_columnIndexOfHomeScreenStyle)
          val _tmpClassicStartMode: String = _stmt.getText(_columnIndexOfClassicStartMode)
          val _tmpClassicButtonShape: String = _stmt.getText(_columnIndexOfClassicButtonShape)
          val _tmpClassicButtonColorMode: String = _stmt.getText(_columnIndexOfClassicButtonColorMode)
          val _tmpClassicButtonColor: Long? = if (_stmt.isNull(_columnIndexOfClassicButtonColor)) null else _stmt.getLong(_columnIndexOfClassicButtonColor)
          val _tmpClassicButtonContentMode: String = _stmt.getText(_columnIndexOfClassicButtonContentMode)
          val _tmpClassicButtonLabel: String = _stmt.getText(_columnIndexOfClassicButtonLabel)
          val _tmpClassicButtonSize: Float = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
          val _tmpClassicButtonPositionX: Float = _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
          val _tmpClassicButtonPositionY: Float = _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
          val _tmpClassicButtonLandscapeX: Float = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
          val _tmpClassicButtonLandscapeY: Float = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
          val _tmpClassicLayoutJson: String = _stmt.getText(_columnIndexOfClassicLayoutJson)
          val _tmpClassicBackgroundScale: Float = _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
          val _tmpClassicBackgroundOffsetX: Float = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
          val _tmpClassicBackgroundOffsetY: Float = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
          val _tmpClassicButtonIcon: String = _stmt.getText(_columnIndexOfClassicButtonIcon)
          val _tmpClassicButtonLabelPosition: String = _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
          val _tmpClassicPassportPositionX: Float = _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
          val _tmpClassicPassportPositionY: Float = _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
          val _tmpClassicPhotocardPositionX: Float = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
          val _tmpClassicPhotocardPositionY: Float = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
          val _tmpClassicButtonsJson: String = _stmt.getText(_columnIndexOfClassicButtonsJson)
          val _tmpClassicButtonAnimated: Boolean = _stmt.getLong(_columnIndexOfClassicButtonAnimated).toInt() != 0
          val _tmpClassicTextEnabled: Boolean = _stmt.getLong(_columnIndexOfClassicTextEnabled).toInt() != 0
          val _tmpClassicTextValue: String = _stmt.getText(_columnIndexOfClassicTextValue)
          val _tmpClassicTextFont: String = _stmt.getText(_columnIndexOfClassicTextFont)
          val _tmpClassicTextRole: String = _stmt.getText(_columnIndexOfClassicTextRole)
          val _tmpClassicTextSize: Float = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
          val _tmpClassicTextColor: Long? = if (_stmt.isNull(_columnIndexOfClassicTextColor)) null else _stmt.getLong(_columnIndexOfClassicTextColor)
          val _tmpClassicTextPositionX: Float = _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
          val _tmpClassicTextPositionY: Float = _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
          val _tmpClassicTextWeight: Float = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
          val _tmpClassicTextWidth: Float = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
          val _tmpClassicTextGrade: Float = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
          val _tmpClassicTextOpticalSize: Float = _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
          val _tmpClassicTextLetterSpacing: Float = _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
          val _tmpModernBackgroundStyle: String = _stmt.getText(_columnIndexOfModernBackgroundStyle)
          val _tmpMinimalGradientEnabled: Boolean = _stmt.getLong(_columnIndexOfMinimalGradientEnabled).toInt() != 0
          val _tmpPlayFunGradientEnabled: Boolean = _stmt.getLong(_columnIndexOfPlayFunGradientEnabled).toInt() != 0
          val _tmpAdvancedCustomizationEnabled: Boolean = _stmt.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt() != 0
          val _tmpCardMediaPath: String? = if (_stmt.isNull(_columnIndexOfCardMediaPath)) null else _stmt.getText(_columnIndexOfCardMediaPath)
          val _tmpCardMediaType: String = _stmt.getText(_columnIndexOfCardMediaType)
          // A NULL column stays null; otherwise the 64-bit value is narrowed to Int.
          val _tmpDefaultFrameId: Int? = if (_stmt.isNull(_columnIndexOfDefaultFrameId)) null else _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
          val _tmpOutputRawEnabled: Boolean = _stmt.getLong(_columnIndexOfOutputRawEnabled).toInt() != 0
          val _tmpOutputLivePhotoEnabled: Boolean = _stmt.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt() != 0
          val _tmpOutputSlideshowEnabled: Boolean = _stmt.getLong(_columnIndexOfOutputSlideshowEnabled).toInt() != 0
          val _tmpShareQrEnabled: Boolean = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt() != 0
          val _tmpShareEmailEnabled: Boolean = _stmt.getLong(_columnIndexOfShareEmailEnabled).toInt() != 0
          val _tmpTimerDuration: Int = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
          val _tmpCaptureMode: String = _stmt.getText(_columnIndexOfCaptureMode)
          val _tmpAutoDelay: Int = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
          val _tmpRetakeQuota: Int = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
          val _tmpFilterScreenEnabled: Boolean = _stmt.getLong(_columnIndexOfFilterScreenEnabled).toInt() != 0
          val _tmpSaveToGalleryEnabled: Boolean = _stmt.getLong(_columnIndexOfSaveToGalleryEnabled).toInt() != 0
          val _tmpLocalFolderPath: String = _stmt.getText(_columnIndexOfLocalFolderPath)
          val _tmpFolderName: String? = if (_stmt.isNull(_columnIndexOfFolderName)) null else _stmt.getText(_columnIndexOfFolderName)
          val _tmpTotalSessions: Int = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
          val _tmpTotalPhotos: Int = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsArchived: Boolean = _stmt.getLong(_columnIndexOfIsArchived).toInt() != 0
          val _tmpKioskMode: Boolean = _stmt.getLong(_columnIndexOfKioskMode).toInt() != 0
          val _tmpIsSynced: Boolean = _stmt.getLong(_columnIndexOfIsSynced).toInt() != 0
          val _tmpCloudSyncBaselineJson: String? = if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) null else _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
          val _tmpCloudSyncConflictJson: String? = if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) null else _stmt.getText(_columnIndexOfCloudSyncConflictJson)
          val _tmpFrameSelectionSyncJson: String? = if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) null else _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
          val _tmpIsStarter: Boolean = _stmt.getLong(_columnIndexOfIsStarter).toInt() != 0
          val _tmpPaymentMode: String = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpSessionPrice: Int = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
          val _tmpScheduledStartTime: Long? = if (_stmt.isNull(_columnIndexOfScheduledStartTime)) null else _stmt.getLong(_columnIndexOfScheduledStartTime)
          val _tmpScheduledEndTime: Long? = if (_stmt.isNull(_columnIndexOfScheduledEndTime)) null else _stmt.getLong(_columnIndexOfScheduledEndTime)
          val _tmpManualRevenue: Long = _stmt.getLong(_columnIndexOfManualRevenue)
          val _tmpOperationalCost: Long = _stmt.getLong(_columnIndexOfOperationalCost)
          val _tmpRevenueBasePackage: Long = _stmt.getLong(_columnIndexOfRevenueBasePackage)
          val _tmpRevenueAddons: Long = _stmt.getLong(_columnIndexOfRevenueAddons)
          val _tmpCostPaper: Long = _stmt.getLong(_columnIndexOfCostPaper)
          val _tmpCostFrame: Long = _stmt.getLong(_columnIndexOfCostFrame)
          val _tmpCostCrew: Long = _stmt.getLong(_columnIndexOfCostCrew)
          val _tmpCostTransport: Long = _stmt.getLong(_columnIndexOfCostTransport)
          val _tmpCostOther: Long = _stmt.getLong(_columnIndexOfCostOther)
          val _tmpSessionTimerMode: String = _stmt.getText(_columnIndexOfSessionTimerMode)
          val _tmpGlobalTimerDurationSec: Int = _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
          val _tmpPerScreenFrameSelectionSec: Int = _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
          val _tmpPerScreenCaptureSec: Int = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
          val _tmpPerScreenFilterSec: Int = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
          val _tmpPerScreenResultSec: Int = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
          val _tmpPendingCloudDelete: Boolean = _stmt.getLong(_columnIndexOfPendingCloudDelete).toInt() != 0
          val _tmpDeviceCalendarEventId: Long? = if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) null else _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
          val _tmpBoothType: String = _stmt.getText(_columnIndexOfBoothType)
          val _tmpOwnerId: String? = if (_stmt.isNull(_columnIndexOfOwnerId)) null else _stmt.getText(_columnIndexOfOwnerId)
          // Arguments are positional and must follow the EventEntity constructor order exactly.
          // Swapping two arguments of the same type still compiles and quietly mixes up the
          // fields.
          _result.add(EventEntity(_tmpId, _tmpEventUuid, _tmpEventName, _tmpEventDate, _tmpHeroImagePath,
              _tmpBackgroundMediaPath, _tmpBackgroundMediaType, _tmpScreenBackgroundsJson,
              _tmpBackgroundMediaRemoteKey, _tmpLogoPath, _tmpPrimaryColor, _tmpAccentColor,
              _tmpScreensaverEnabled, _tmpScreensaverVideoPath, _tmpScreensaverTimeout, _tmpHomeScreenStyle,
              _tmpClassicStartMode, _tmpClassicButtonShape, _tmpClassicButtonColorMode, _tmpClassicButtonColor,
              _tmpClassicButtonContentMode, _tmpClassicButtonLabel, _tmpClassicButtonSize,
              _tmpClassicButtonPositionX, _tmpClassicButtonPositionY, _tmpClassicButtonLandscapeX,
              _tmpClassicButtonLandscapeY, _tmpClassicLayoutJson, _tmpClassicBackgroundScale,
              _tmpClassicBackgroundOffsetX, _tmpClassicBackgroundOffsetY, _tmpClassicButtonIcon,
              _tmpClassicButtonLabelPosition, _tmpClassicPassportPositionX, _tmpClassicPassportPositionY,
              _tmpClassicPhotocardPositionX, _tmpClassicPhotocardPositionY, _tmpClassicButtonsJson,
              _tmpClassicButtonAnimated, _tmpClassicTextEnabled, _tmpClassicTextValue, _tmpClassicTextFont,
              _tmpClassicTextRole, _tmpClassicTextSize, _tmpClassicTextColor, _tmpClassicTextPositionX,
              _tmpClassicTextPositionY, _tmpClassicTextWeight, _tmpClassicTextWidth, _tmpClassicTextGrade,
              _tmpClassicTextOpticalSize, _tmpClassicTextLetterSpacing, _tmpModernBackgroundStyle,
              _tmpMinimalGradientEnabled, _tmpPlayFunGradientEnabled, _tmpAdvancedCustomizationEnabled,
              _tmpCardMediaPath, _tmpCardMediaType, _tmpDefaultFrameId, _tmpOutputRawEnabled,
              _tmpOutputLivePhotoEnabled, _tmpOutputSlideshowEnabled, _tmpShareQrEnabled, _tmpShareEmailEnabled,
              _tmpTimerDuration, _tmpCaptureMode, _tmpAutoDelay, _tmpRetakeQuota, _tmpFilterScreenEnabled,
              _tmpSaveToGalleryEnabled, _tmpLocalFolderPath, _tmpFolderName, _tmpTotalSessions, _tmpTotalPhotos,
              _tmpCreatedAt, _tmpUpdatedAt, _tmpIsActive, _tmpIsArchived, _tmpKioskMode, _tmpIsSynced,
              _tmpCloudSyncBaselineJson, _tmpCloudSyncConflictJson, _tmpFrameSelectionSyncJson, _tmpIsStarter,
              _tmpPaymentMode, _tmpSessionPrice, _tmpScheduledStartTime, _tmpScheduledEndTime, _tmpManualRevenue,
              _tmpOperationalCost, _tmpRevenueBasePackage, _tmpRevenueAddons, _tmpCostPaper, _tmpCostFrame,
              _tmpCostCrew, _tmpCostTransport, _tmpCostOther, _tmpSessionTimerMode, _tmpGlobalTimerDurationSec,
              _tmpPerScreenFrameSelectionSec, _tmpPerScreenCaptureSec, _tmpPerScreenFilterSec,
              _tmpPerScreenResultSec, _tmpPendingCloudDelete, _tmpDeviceCalendarEventId, _tmpBoothType,
              _tmpOwnerId))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Archiving also clears isActive and resets isSynced to 0. The row therefore shows up in
     * execGetUnsyncedEvents again, unless isStarter is set. An id with no row updates nothing.
     */
    public fun execArchiveEvent(id: Long, connection: SQLiteConnection): Unit =
        archiveEventQuery("UPDATE events SET isArchived = 1, isActive = 0, isSynced = 0 WHERE id = ?", id, connection)

    /**
     * Only the flag is cleared; isSynced is untouched. A row that still has isSynced = 0 keeps
     * appearing in the unsynced query.
     */
    public fun execClearPendingCloudDelete(eventUuid: String, connection: SQLiteConnection): Unit =
        clearPendingCloudDeleteQuery("UPDATE events SET pendingCloudDelete = 0 WHERE eventUuid = ?", eventUuid, connection)

    /**
     * The SQL passed in must put the amount placeholder first and the id second, matching the bind
     * order below.
     */
    private fun incrementStatsQuery(sql: String, amount: Int, id: Long, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindLong(1, amount.toLong())
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Compare-and-set on the JSON text: the row changes only while its stored
     * screenBackgroundsJson still equals previousJson exactly. Example: stored A, previous A, new
     * B, and the row becomes B. If another write had already stored C, the WHERE clause matches
     * nothing and C stays.
     */
    public fun execSetScreenBackgroundsIfUnchanged(screenBackgroundsJson: String, id: Long, previousJson: String?, connection: SQLiteConnection): Int =
        setScreenBackgroundsIfUnchangedQuery("UPDATE events SET screenBackgroundsJson = ? WHERE id = ? AND screenBackgroundsJson = ?",
            screenBackgroundsJson, id, previousJson, connection)

    /**
     * Exact, case-sensitive text match on eventName. LIMIT 1 without ORDER BY leaves the choice
     * among rows with the same name to SQLite.
     */
    public fun execGetEventByName(eventName: String, connection: SQLiteConnection): EventEntity? =
        getEventByName("SELECT * FROM events WHERE eventName = ? LIMIT 1", eventName, connection)

    /**
     * Archived rows waiting for cloud deletion are left out. Results come newest first by
     * updatedAt.
     */
    public fun execGetArchivedEvents(connection: SQLiteConnection): List<EventEntity> =
        archivedEventsFromCursor("SELECT * FROM events WHERE isArchived = 1 AND pendingCloudDelete = 0 ORDER BY updatedAt DESC",
            connection)

    /**
     * Rows that need pushing are those changed since the last sync, plus rows flagged for cloud
     * deletion even if already synced. Rows with isStarter set are never returned, whatever their
     * sync state.
     */
    public fun execGetUnsyncedEvents(connection: SQLiteConnection): List<EventEntity> =
        getUnsyncedEventsQuery("SELECT * FROM events WHERE (isSynced = 0 OR pendingCloudDelete = 1) AND isStarter = 0",
            connection)

    /**
     * The SQL passed in must have exactly one placeholder, which receives eventUuid.
     */
    private fun markPendingCloudDeleteQuery(sql: String, eventUuid: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, eventUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    // Returns how many rows the update changed, so callers can tell whether the row still matched.
    private fun markSyncedIfUnchangedQuery(sql: String, id: Long, expectedUpdatedAt: Long, connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // The SQL passed in must use id as its first placeholder and expectedUpdatedAt as its
        // second, matching this bind order.
        _stmt.bindLong(1, id)
        _stmt.bindLong(2, expectedUpdatedAt)
        _stmt.step()
        // The count reflects the most recent change on this connection. It has to be read right
        // after step, before any other statement runs on the same connection.
        return getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    /**
     * Removes every row carrying that uuid. An unknown uuid deletes nothing and raises no error.
     */
    public fun execDeleteByUuid(eventUuid: String, connection: SQLiteConnection): Unit =
        deleteByUuidQuery("DELETE FROM events WHERE eventUuid = ?", eventUuid, connection)

    /**
     * Counts live events only: rows that are archived or waiting for cloud deletion are not
     * included.
     */
    public fun execGetEventCount(connection: SQLiteConnection): Int =
        readEventCount("SELECT COUNT(*) FROM events WHERE isArchived = 0 AND pendingCloudDelete = 0", connection)



      /**
       * Runs the given SQL on the given connection and returns one EventEntity per row, in the order
       * the statement yields them. The caller owns the connection. This method owns the compiled
       * statement only and always closes it before returning or throwing.
       */
      private fun readAllEvents(sql: String, db: ConnectionSession): List<EventEntity> {
          // The statement is compiled before the try, so a failure here leaves nothing for the
          // finally block to close.
          val statement = db.prepare(sql)
          // Everything from the column lookups to the last row sits inside this try. A failed lookup
          // or a failed read still reaches the close in the finally block.
          try {
              // Each column index is looked up by name once, before the first row, and reused for
              // every row. The order in which the SQL lists its columns therefore doesn't matter,
              // but the result must have a column under each of these exact names. Renaming a column
              // in the table means changing the matching string here.
              val _columnIndexOfId = StatementUtils.getColumnIndexOrThrow(statement, "id")
              val _columnIndexOfEventUuid = StatementUtils.getColumnIndexOrThrow(statement, "eventUuid")
              val _columnIndexOfEventName = StatementUtils.getColumnIndexOrThrow(statement, "eventName")
              val _columnIndexOfEventDate = StatementUtils.getColumnIndexOrThrow(statement, "eventDate")
              val _columnIndexOfHeroImagePath = StatementUtils.getColumnIndexOrThrow(statement, "heroImagePath")
              val _columnIndexOfBackgroundMediaPath = StatementUtils.getColumnIndexOrThrow(statement, "backgroundMediaPath")
              val _columnIndexOfBackgroundMediaType = StatementUtils.getColumnIndexOrThrow(statement, "backgroundMediaType")
              val _columnIndexOfScreenBackgroundsJson = StatementUtils.getColumnIndexOrThrow(statement, "screenBackgroundsJson")
              val _columnIndexOfBackgroundMediaRemoteKey = StatementUtils.getColumnIndexOrThrow(statement, "backgroundMediaRemoteKey")
              val _columnIndexOfLogoPath = StatementUtils.getColumnIndexOrThrow(statement, "logoPath")
              val _columnIndexOfPrimaryColor = StatementUtils.getColumnIndexOrThrow(statement, "primaryColor")
              val _columnIndexOfAccentColor = StatementUtils.getColumnIndexOrThrow(statement, "accentColor")
              val _columnIndexOfScreensaverEnabled = StatementUtils.getColumnIndexOrThrow(statement, "screensaverEnabled")
              val _columnIndexOfScreensaverVideoPath = StatementUtils.getColumnIndexOrThrow(statement, "screensaverVideoPath")
              val _columnIndexOfScreensaverTimeout = StatementUtils.getColumnIndexOrThrow(statement, "screensaverTimeout")
              val _columnIndexOfHomeScreenStyle = StatementUtils.getColumnIndexOrThrow(statement, "homeScreenStyle")
              val _columnIndexOfClassicStartMode = StatementUtils.getColumnIndexOrThrow(statement, "classicStartMode")
              val _columnIndexOfClassicButtonShape = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonShape")
              val _columnIndexOfClassicButtonColorMode = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonColorMode")
              val _columnIndexOfClassicButtonColor = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonColor")
              val _columnIndexOfClassicButtonContentMode = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonContentMode")
              val _columnIndexOfClassicButtonLabel = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonLabel")
              val _columnIndexOfClassicButtonSize = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonSize")
              val _columnIndexOfClassicButtonPositionX = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonPositionX")
              val _columnIndexOfClassicButtonPositionY = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonPositionY")
              val _columnIndexOfClassicButtonLandscapeX = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonLandscapeX")
              val _columnIndexOfClassicButtonLandscapeY = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonLandscapeY")
              val _columnIndexOfClassicLayoutJson = StatementUtils.getColumnIndexOrThrow(statement, "classicLayoutJson")
              val _columnIndexOfClassicBackgroundScale = StatementUtils.getColumnIndexOrThrow(statement, "classicBackgroundScale")
              val _columnIndexOfClassicBackgroundOffsetX = StatementUtils.getColumnIndexOrThrow(statement, "classicBackgroundOffsetX")
              val _columnIndexOfClassicBackgroundOffsetY = StatementUtils.getColumnIndexOrThrow(statement, "classicBackgroundOffsetY")
              val _columnIndexOfClassicButtonIcon = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonIcon")
              val _columnIndexOfClassicButtonLabelPosition = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonLabelPosition")
              val _columnIndexOfClassicPassportPositionX = StatementUtils.getColumnIndexOrThrow(statement, "classicPassportPositionX")
              val _columnIndexOfClassicPassportPositionY = StatementUtils.getColumnIndexOrThrow(statement, "classicPassportPositionY")
              val _columnIndexOfClassicPhotocardPositionX = StatementUtils.getColumnIndexOrThrow(statement, "classicPhotocardPositionX")
              val _columnIndexOfClassicPhotocardPositionY = StatementUtils.getColumnIndexOrThrow(statement, "classicPhotocardPositionY")
              val _columnIndexOfClassicButtonsJson = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonsJson")
              val _columnIndexOfClassicButtonAnimated = StatementUtils.getColumnIndexOrThrow(statement, "classicButtonAnimated")
              val _columnIndexOfClassicTextEnabled = StatementUtils.getColumnIndexOrThrow(statement, "classicTextEnabled")
              val _columnIndexOfClassicTextValue = StatementUtils.getColumnIndexOrThrow(statement, "classicTextValue")
              val _columnIndexOfClassicTextFont = StatementUtils.getColumnIndexOrThrow(statement, "classicTextFont")
              val _columnIndexOfClassicTextRole = StatementUtils.getColumnIndexOrThrow(statement, "classicTextRole")
              val _columnIndexOfClassicTextSize = StatementUtils.getColumnIndexOrThrow(statement, "classicTextSize")
              val _columnIndexOfClassicTextColor = StatementUtils.getColumnIndexOrThrow(statement, "classicTextColor")
              val _columnIndexOfClassicTextPositionX = StatementUtils.getColumnIndexOrThrow(statement, "classicTextPositionX")
              val _columnIndexOfClassicTextPositionY = StatementUtils.getColumnIndexOrThrow(statement, "classicTextPositionY")
              val _columnIndexOfClassicTextWeight = StatementUtils.getColumnIndexOrThrow(statement, "classicTextWeight")
              val _columnIndexOfClassicTextWidth = StatementUtils.getColumnIndexOrThrow(statement, "classicTextWidth")
              val _columnIndexOfClassicTextGrade = StatementUtils.getColumnIndexOrThrow(statement, "classicTextGrade")
              val _columnIndexOfClassicTextOpticalSize = StatementUtils.getColumnIndexOrThrow(statement, "classicTextOpticalSize")
              val _columnIndexOfClassicTextLetterSpacing = StatementUtils.getColumnIndexOrThrow(statement, "classicTextLetterSpacing")
              val _columnIndexOfModernBackgroundStyle = StatementUtils.getColumnIndexOrThrow(statement, "modernBackgroundStyle")
              val _columnIndexOfMinimalGradientEnabled = StatementUtils.getColumnIndexOrThrow(statement, "minimalGradientEnabled")
              val _columnIndexOfPlayFunGradientEnabled = StatementUtils.getColumnIndexOrThrow(statement, "playFunGradientEnabled")
              val _columnIndexOfAdvancedCustomizationEnabled = StatementUtils.getColumnIndexOrThrow(statement, "advancedCustomizationEnabled")
              val _columnIndexOfCardMediaPath = StatementUtils.getColumnIndexOrThrow(statement, "cardMediaPath")
              val _columnIndexOfCardMediaType = StatementUtils.getColumnIndexOrThrow(statement, "cardMediaType")
              val _columnIndexOfDefaultFrameId = StatementUtils.getColumnIndexOrThrow(statement, "defaultFrameId")
              val _columnIndexOfOutputRawEnabled = StatementUtils.getColumnIndexOrThrow(statement, "outputRawEnabled")
              val _columnIndexOfOutputLivePhotoEnabled = StatementUtils.getColumnIndexOrThrow(statement, "outputLivePhotoEnabled")
              val _columnIndexOfOutputSlideshowEnabled = StatementUtils.getColumnIndexOrThrow(statement, "outputSlideshowEnabled")
              val _columnIndexOfShareQrEnabled = StatementUtils.getColumnIndexOrThrow(statement, "shareQrEnabled")
              val _columnIndexOfShareEmailEnabled = StatementUtils.getColumnIndexOrThrow(statement, "shareEmailEnabled")
              val _columnIndexOfTimerDuration = StatementUtils.getColumnIndexOrThrow(statement, "timerDuration")
              val _columnIndexOfCaptureMode = StatementUtils.getColumnIndexOrThrow(statement, "captureMode")
              val _columnIndexOfAutoDelay = StatementUtils.getColumnIndexOrThrow(statement, "autoDelay")
              val _columnIndexOfRetakeQuota = StatementUtils.getColumnIndexOrThrow(statement, "retakeQuota")
              val _columnIndexOfFilterScreenEnabled = StatementUtils.getColumnIndexOrThrow(statement, "filterScreenEnabled")
              val _columnIndexOfSaveToGalleryEnabled = StatementUtils.getColumnIndexOrThrow(statement, "saveToGalleryEnabled")
              val _columnIndexOfLocalFolderPath = StatementUtils.getColumnIndexOrThrow(statement, "localFolderPath")
              val _columnIndexOfFolderName = StatementUtils.getColumnIndexOrThrow(statement, "folderName")
              val _columnIndexOfTotalSessions = StatementUtils.getColumnIndexOrThrow(statement, "totalSessions")
              val _columnIndexOfTotalPhotos = StatementUtils.getColumnIndexOrThrow(statement, "totalPhotos")
              val _columnIndexOfCreatedAt = StatementUtils.getColumnIndexOrThrow(statement, "createdAt")
              val _columnIndexOfUpdatedAt = StatementUtils.getColumnIndexOrThrow(statement, "updatedAt")
              val _columnIndexOfIsActive = StatementUtils.getColumnIndexOrThrow(statement, "isActive")
              val _columnIndexOfIsArchived = StatementUtils.getColumnIndexOrThrow(statement, "isArchived")
              val _columnIndexOfKioskMode = StatementUtils.getColumnIndexOrThrow(statement, "kioskMode")
              val _columnIndexOfIsSynced = StatementUtils.getColumnIndexOrThrow(statement, "isSynced")
              val _columnIndexOfCloudSyncBaselineJson = StatementUtils.getColumnIndexOrThrow(statement, "cloudSyncBaselineJson")
              val _columnIndexOfCloudSyncConflictJson = StatementUtils.getColumnIndexOrThrow(statement, "cloudSyncConflictJson")
              val _columnIndexOfFrameSelectionSyncJson = StatementUtils.getColumnIndexOrThrow(statement, "frameSelectionSyncJson")
              val _columnIndexOfIsStarter = StatementUtils.getColumnIndexOrThrow(statement, "isStarter")
              val _columnIndexOfPaymentMode = StatementUtils.getColumnIndexOrThrow(statement, "paymentMode")
              val _columnIndexOfSessionPrice = StatementUtils.getColumnIndexOrThrow(statement, "sessionPrice")
              val _columnIndexOfScheduledStartTime = StatementUtils.getColumnIndexOrThrow(statement, "scheduledStartTime")
              val _columnIndexOfScheduledEndTime = StatementUtils.getColumnIndexOrThrow(statement, "scheduledEndTime")
              val _columnIndexOfManualRevenue = StatementUtils.getColumnIndexOrThrow(statement, "manualRevenue")
              val _columnIndexOfOperationalCost = StatementUtils.getColumnIndexOrThrow(statement, "operationalCost")
              val _columnIndexOfRevenueBasePackage = StatementUtils.getColumnIndexOrThrow(statement, "revenueBasePackage")
              val _columnIndexOfRevenueAddons = StatementUtils.getColumnIndexOrThrow(statement, "revenueAddons")
              val _columnIndexOfCostPaper = StatementUtils.getColumnIndexOrThrow(statement, "costPaper")
              val _columnIndexOfCostFrame = StatementUtils.getColumnIndexOrThrow(statement, "costFrame")
              val _columnIndexOfCostCrew = StatementUtils.getColumnIndexOrThrow(statement, "costCrew")
              val _columnIndexOfCostTransport = StatementUtils.getColumnIndexOrThrow(statement, "costTransport")
              val _columnIndexOfCostOther = StatementUtils.getColumnIndexOrThrow(statement, "costOther")
              val _columnIndexOfSessionTimerMode = StatementUtils.getColumnIndexOrThrow(statement, "sessionTimerMode")
              val _columnIndexOfGlobalTimerDurationSec = StatementUtils.getColumnIndexOrThrow(statement, "globalTimerDurationSec")
              val _columnIndexOfPerScreenFrameSelectionSec = StatementUtils.getColumnIndexOrThrow(statement, "perScreenFrameSelectionSec")
              val _columnIndexOfPerScreenCaptureSec = StatementUtils.getColumnIndexOrThrow(statement, "perScreenCaptureSec")
              val _columnIndexOfPerScreenFilterSec = StatementUtils.getColumnIndexOrThrow(statement, "perScreenFilterSec")
              val _columnIndexOfPerScreenResultSec = StatementUtils.getColumnIndexOrThrow(statement, "perScreenResultSec")
              val _columnIndexOfPendingCloudDelete = StatementUtils.getColumnIndexOrThrow(statement, "pendingCloudDelete")
              val _columnIndexOfDeviceCalendarEventId = StatementUtils.getColumnIndexOrThrow(statement, "deviceCalendarEventId")
              val _columnIndexOfBoothType = StatementUtils.getColumnIndexOrThrow(statement, "boothType")
              val _columnIndexOfOwnerId = StatementUtils.getColumnIndexOrThrow(statement, "ownerId")
              // The list is created before any row is read. A query that matches nothing returns an
              // empty list, never null.
              val _result = mutableListOf<EventEntity>()
              // Each step() that returns true moves to the next row. Rows are appended in that
              // order, so any sorting must come from the SQL itself.
              while (statement.step()) {
                  val _item: EventEntity
                  val _tmpId: Long
                  // Columns typed as non-null in Kotlin are read directly, with no isNull check. The
                  // table must never hold NULL in them for a row to map correctly.
                  _tmpId = statement.getLong(_columnIndexOfId)
                  val _tmpEventUuid: String
                  // The uuid and name are non-null Strings. Any row reaching this mapper must have
                  // both set.
                  _tmpEventUuid = statement.getText(_columnIndexOfEventUuid)
                  val _tmpEventName: String
                  _tmpEventName = statement.getText(_columnIndexOfEventName)
                  val _tmpEventDate: Long
                  _tmpEventDate = statement.getLong(_columnIndexOfEventDate)
                  // Nullable columns are checked with isNull before reading, so a SQL NULL becomes a
                  // Kotlin null rather than a default value. The same pattern repeats for every
                  // String?, Long? and Int? field below.
                  val _tmpHeroImagePath: String?
                  if (statement.isNull(_columnIndexOfHeroImagePath)) {
                      _tmpHeroImagePath = null
                  } else {
                      _tmpHeroImagePath = statement.getText(_columnIndexOfHeroImagePath)
                  }
                  val _tmpBackgroundMediaPath: String?
                  if (statement.isNull(_columnIndexOfBackgroundMediaPath)) {
                      _tmpBackgroundMediaPath = null
                  } else {
                      _tmpBackgroundMediaPath = statement.getText(_columnIndexOfBackgroundMediaPath)
                  }
                  val _tmpBackgroundMediaType: String
                  _tmpBackgroundMediaType = statement.getText(_columnIndexOfBackgroundMediaType)
                  val _tmpScreenBackgroundsJson: String
                  _tmpScreenBackgroundsJson = statement.getText(_columnIndexOfScreenBackgroundsJson)
                  val _tmpBackgroundMediaRemoteKey: String?
                  if (statement.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
                      _tmpBackgroundMediaRemoteKey = null
                  } else {
                      _tmpBackgroundMediaRemoteKey = statement.getText(_columnIndexOfBackgroundMediaRemoteKey)
                  }
                  val _tmpLogoPath: String?
                  if (statement.isNull(_columnIndexOfLogoPath)) {
                      _tmpLogoPath = null
                  } else {
                      _tmpLogoPath = statement.getText(_columnIndexOfLogoPath)
                  }
                  // Colours are kept as nullable Long with no narrowing. A NULL colour stays null,
                  // and no fallback value is chosen here.
                  val _tmpPrimaryColor: Long?
                  if (statement.isNull(_columnIndexOfPrimaryColor)) {
                      _tmpPrimaryColor = null
                  } else {
                      _tmpPrimaryColor = statement.getLong(_columnIndexOfPrimaryColor)
                  }
                  val _tmpAccentColor: Long?
                  if (statement.isNull(_columnIndexOfAccentColor)) {
                      _tmpAccentColor = null
                  } else {
                      _tmpAccentColor = statement.getLong(_columnIndexOfAccentColor)
                  }
                  // Boolean columns are stored as integers. Any non-zero value maps to true: 1 gives
                  // true, 0 gives false, and 2 or -1 also give true. The value passes through
                  // toInt() first, so only its low 32 bits count. For example, 4294967296 (2^32)
                  // truncates to 0 and reads as false.
                  val _tmpScreensaverEnabled: Boolean
                  val _tmp: Int
                  _tmp = statement.getLong(_columnIndexOfScreensaverEnabled).toInt()
                  _tmpScreensaverEnabled = _tmp != 0
                  val _tmpScreensaverVideoPath: String?
                  if (statement.isNull(_columnIndexOfScreensaverVideoPath)) {
                      _tmpScreensaverVideoPath = null
                  } else {
                      _tmpScreensaverVideoPath = statement.getText(_columnIndexOfScreensaverVideoPath)
                  }
                  // Int fields are read as Long and narrowed with toInt(), which keeps only the low
                  // 32 bits. Stored values must stay within the Int range. For example, 3000000000
                  // would come back as -1294967296. The same applies to every toInt() field below.
                  val _tmpScreensaverTimeout: Int
                  _tmpScreensaverTimeout = statement.getLong(_columnIndexOfScreensaverTimeout).toInt()
                  val _tmpHomeScreenStyle: String
                  _tmpHomeScreenStyle = statement.getText(_columnIndexOfHomeScreenStyle)
                  val _tmpClassicStartMode: String
                  _tmpClassicStartMode = statement.getText(_columnIndexOfClassicStartMode)
                  val _tmpClassicButtonShape: String
                  _tmpClassicButtonShape = statement.getText(_columnIndexOfClassicButtonShape)
                  val _tmpClassicButtonColorMode: String
                  _tmpClassicButtonColorMode = statement.getText(_columnIndexOfClassicButtonColorMode)
                  val _tmpClassicButtonColor: Long?
                  if (statement.isNull(_columnIndexOfClassicButtonColor)) {
                      _tmpClassicButtonColor = null
                  } else {
                      _tmpClassicButtonColor = statement.getLong(_columnIndexOfClassicButtonColor)
                  }
                  val _tmpClassicButtonContentMode: String
                  _tmpClassicButtonContentMode = statement.getText(_columnIndexOfClassicButtonContentMode)
                  val _tmpClassicButtonLabel: String
                  _tmpClassicButtonLabel = statement.getText(_columnIndexOfClassicButtonLabel)
                  val _tmpClassicButtonSize: Float
                  // Float fields are read as Double and narrowed with toFloat(), which can lose
                  // precision. For example, a stored 0.1 comes back as 0.1f, about 0.100000001.
                  // Comparing a reread value with the stored Double for exact equality can therefore
                  // fail. This holds for every size, position, offset and text-metric field below.
                  _tmpClassicButtonSize = statement.getDouble(_columnIndexOfClassicButtonSize).toFloat()
                  val _tmpClassicButtonPositionX: Float
                  _tmpClassicButtonPositionX = statement.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
                  val _tmpClassicButtonPositionY: Float
                  _tmpClassicButtonPositionY = statement.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
                  val _tmpClassicButtonLandscapeX: Float
                  _tmpClassicButtonLandscapeX = statement.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
                  val _tmpClassicButtonLandscapeY: Float
                  _tmpClassicButtonLandscapeY = statement.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
                  val _tmpClassicLayoutJson: String
                  _tmpClassicLayoutJson = statement.getText(_columnIndexOfClassicLayoutJson)
                  val _tmpClassicBackgroundScale: Float
                  _tmpClassicBackgroundScale = statement.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
                  val _tmpClassicBackgroundOffsetX: Float
                  _tmpClassicBackgroundOffsetX = statement.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
                  val _tmpClassicBackgroundOffsetY: Float
                  _tmpClassicBackgroundOffsetY = statement.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
                  val _tmpClassicButtonIcon: String
                  _tmpClassicButtonIcon = statement.getText(_columnIndexOfClassicButtonIcon)
                  val _tmpClassicButtonLabelPosition: String
                  _tmpClassicButtonLabelPosition = statement.getText(_columnIndexOfClassicButtonLabelPosition)
                  val _tmpClassicPassportPositionX: Float
                  _tmpClassicPassportPositionX = statement.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
                  val _tmpClassicPassportPositionY: Float
                  _tmpClassicPassportPositionY = statement.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
                  val _tmpClassicPhotocardPositionX: Float
                  _tmpClassicPhotocardPositionX = statement.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
                  val _tmpClassicPhotocardPositionY: Float
                  _tmpClassicPhotocardPositionY = statement.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
                  val _tmpClassicButtonsJson: String
                  // The JSON columns are returned as raw Strings. Nothing here parses or validates
                  // them, so malformed JSON reaches EventEntity unchanged.
                  _tmpClassicButtonsJson = statement.getText(_columnIndexOfClassicButtonsJson)
                  val _tmpClassicButtonAnimated: Boolean
                  val _tmp_1: Int
                  _tmp_1 = statement.getLong(_columnIndexOfClassicButtonAnimated).toInt()
                  _tmpClassicButtonAnimated = _tmp_1 != 0
                  val _tmpClassicTextEnabled: Boolean
                  val _tmp_2: Int
                  _tmp_2 = statement.getLong(_columnIndexOfClassicTextEnabled).toInt()
                  _tmpClassicTextEnabled = _tmp_2 != 0
                  val _tmpClassicTextValue: String
                  _tmpClassicTextValue = statement.getText(_columnIndexOfClassicTextValue)
                  val _tmpClassicTextFont: String
                  _tmpClassicTextFont = statement.getText(_columnIndexOfClassicTextFont)
                  val _tmpClassicTextRole: String
                  _tmpClassicTextRole = statement.getText(_columnIndexOfClassicTextRole)
                  val _tmpClassicTextSize: Float
                  _tmpClassicTextSize = statement.getDouble(_columnIndexOfClassicTextSize).toFloat()
                  val _tmpClassicTextColor: Long?
                  if (statement.isNull(_columnIndexOfClassicTextColor)) {
                      _tmpClassicTextColor = null
                  } else {
                      _tmpClassicTextColor = statement.getLong(_columnIndexOfClassicTextColor)
                  }
                  val _tmpClassicTextPositionX: Float
                  _tmpClassicTextPositionX = statement.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
                  val _tmpClassicTextPositionY: Float
                  _tmpClassicTextPositionY = statement.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
                  val _tmpClassicTextWeight: Float
                  _tmpClassicTextWeight = statement.getDouble(_columnIndexOfClassicTextWeight).toFloat()
                  val _tmpClassicTextWidth: Float
                  _tmpClassicTextWidth = statement.getDouble(_columnIndexOfClassicTextWidth).toFloat()
                  val _tmpClassicTextGrade: Float
                  _tmpClassicTextGrade = statement.getDouble(_columnIndexOfClassicTextGrade).toFloat()
                  val _tmpClassicTextOpticalSize: Float
                  _tmpClassicTextOpticalSize = statement.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
                  val _tmpClassicTextLetterSpacing: Float
                  _tmpClassicTextLetterSpacing = statement.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
                  val _tmpModernBackgroundStyle: String
                  _tmpModernBackgroundStyle = statement.getText(_columnIndexOfModernBackgroundStyle)
                  val _tmpMinimalGradientEnabled: Boolean
                  val _tmp_3: Int
                  _tmp_3 = statement.getLong(_columnIndexOfMinimalGradientEnabled).toInt()
                  _tmpMinimalGradientEnabled = _tmp_3 != 0
                  val _tmpPlayFunGradientEnabled: Boolean
                  val _tmp_4: Int
                  _tmp_4 = statement.getLong(_columnIndexOfPlayFunGradientEnabled).toInt()
                  _tmpPlayFunGradientEnabled = _tmp_4 != 0
                  val _tmpAdvancedCustomizationEnabled: Boolean
                  val _tmp_5: Int
                  _tmp_5 = statement.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt()
                  _tmpAdvancedCustomizationEnabled = _tmp_5 != 0
                  val _tmpCardMediaPath: String?
                  if (statement.isNull(_columnIndexOfCardMediaPath)) {
                      _tmpCardMediaPath = null
                  } else {
                      _tmpCardMediaPath = statement.getText(_columnIndexOfCardMediaPath)
                  }
                  val _tmpCardMediaType: String
                  _tmpCardMediaType = statement.getText(_columnIndexOfCardMediaType)
                  // The frame id is nullable and also narrowed to Int. NULL stays null, while a
                  // non-null value outside the Int range wraps as described above.
                  val _tmpDefaultFrameId: Int?
                  if (statement.isNull(_columnIndexOfDefaultFrameId)) {
                      _tmpDefaultFrameId = null
                  } else {
                      _tmpDefaultFrameId = statement.getLong(_columnIndexOfDefaultFrameId).toInt()
                  }
                  val _tmpOutputRawEnabled: Boolean
                  val _tmp_6: Int
                  _tmp_6 = statement.getLong(_columnIndexOfOutputRawEnabled).toInt()
                  _tmpOutputRawEnabled = _tmp_6 != 0
                  val _tmpOutputLivePhotoEnabled: Boolean
                  val _tmp_7: Int
                  _tmp_7 = statement.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt()
                  _tmpOutputLivePhotoEnabled = _tmp_7 != 0
                  val _tmpOutputSlideshowEnabled: Boolean
                  val _tmp_8: Int
                  _tmp_8 = statement.getLong(_columnIndexOfOutputSlideshowEnabled).toInt()
                  _tmpOutputSlideshowEnabled = _tmp_8 != 0
                  val _tmpShareQrEnabled: Boolean
                  val _tmp_9: Int
                  _tmp_9 = statement.getLong(_columnIndexOfShareQrEnabled).toInt()
                  _tmpShareQrEnabled = _tmp_9 != 0
                  val _tmpShareEmailEnabled: Boolean
                  val _tmp_10: Int
                  _tmp_10 = statement.getLong(_columnIndexOfShareEmailEnabled).toInt()
                  _tmpShareEmailEnabled = _tmp_10 != 0
                  val _tmpTimerDuration: Int
                  _tmpTimerDuration = statement.getLong(_columnIndexOfTimerDuration).toInt()
                  val _tmpCaptureMode: String
                  _tmpCaptureMode = statement.getText(_columnIndexOfCaptureMode)
                  val _tmpAutoDelay: Int
                  _tmpAutoDelay = statement.getLong(_columnIndexOfAutoDelay).toInt()
                  val _tmpRetakeQuota: Int
                  _tmpRetakeQuota = statement.getLong(_columnIndexOfRetakeQuota).toInt()
                  val _tmpFilterScreenEnabled: Boolean
                  val _tmp_11: Int
                  _tmp_11 = statement.getLong(_columnIndexOfFilterScreenEnabled).toInt()
                  _tmpFilterScreenEnabled = _tmp_11 != 0
                  val _tmpSaveToGalleryEnabled: Boolean
                  val _tmp_12: Int
                  _tmp_12 = statement.getLong(_columnIndexOfSaveToGalleryEnabled).toInt()
                  _tmpSaveToGalleryEnabled = _tmp_12 != 0
                  val _tmpLocalFolderPath: String
                  _tmpLocalFolderPath = statement.getText(_columnIndexOfLocalFolderPath)
                  val _tmpFolderName: String?
                  if (statement.isNull(_columnIndexOfFolderName)) {
                      _tmpFolderName = null
                  } else {
                      _tmpFolderName = statement.getText(_columnIndexOfFolderName)
                  }
                  val _tmpTotalSessions: Int
                  _tmpTotalSessions = statement.getLong(_columnIndexOfTotalSessions).toInt()
                  val _tmpTotalPhotos: Int
                  _tmpTotalPhotos = statement.getLong(_columnIndexOfTotalPhotos).toInt()
                  // Both timestamps are kept as Long with no narrowing, so their full stored range
                  // survives.
                  val _tmpCreatedAt: Long
                  _tmpCreatedAt = statement.getLong(_columnIndexOfCreatedAt)
                  val _tmpUpdatedAt: Long
                  _tmpUpdatedAt = statement.getLong(_columnIndexOfUpdatedAt)
                  val _tmpIsActive: Boolean
                  val _tmp_13: Int
                  _tmp_13 = statement.getLong(_columnIndexOfIsActive).toInt()
                  _tmpIsActive = _tmp_13 != 0
                  val _tmpIsArchived: Boolean
                  val _tmp_14: Int
                  _tmp_14 = statement.getLong(_columnIndexOfIsArchived).toInt()
                  _tmpIsArchived = _tmp_14 != 0
                  val _tmpKioskMode: Boolean
                  val _tmp_15: Int
                  _tmp_15 = statement.getLong(_columnIndexOfKioskMode).toInt()
                  _tmpKioskMode = _tmp_15 != 0
                  val _tmpIsSynced: Boolean
                  val _tmp_16: Int
                  _tmp_16 = statement.getLong(_columnIndexOfIsSynced).toInt()
                  _tmpIsSynced = _tmp_16 != 0
                  val _tmpCloudSyncBaselineJson: String?
                  if (statement.isNull(_columnIndexOfCloudSyncBaselineJson)) {
                      _tmpCloudSyncBaselineJson = null
                  } else {
                      _tmpCloudSyncBaselineJson = statement.getText(_columnIndexOfCloudSyncBaselineJson)
                  }
                  val _tmpCloudSyncConflictJson: String?
                  if (statement.isNull(_columnIndexOfCloudSyncConflictJson)) {
                      _tmpCloudSyncConflictJson = null
                  } else {
                      _tmpCloudSyncConflictJson = statement.getText(_columnIndexOfCloudSyncConflictJson)
                  }
                  val _tmpFrameSelectionSyncJson: String?
                  if (statement.isNull(_columnIndexOfFrameSelectionSyncJson)) {
                      _tmpFrameSelectionSyncJson = null
                  } else {
                      _tmpFrameSelectionSyncJson = statement.getText(_columnIndexOfFrameSelectionSyncJson)
                  }
                  val _tmpIsStarter: Boolean
                  val _tmp_17: Int
                  _tmp_17 = statement.getLong(_columnIndexOfIsStarter).toInt()
                  _tmpIsStarter = _tmp_17 != 0
                  val _tmpPaymentMode: String
                  _tmpPaymentMode = statement.getText(_columnIndexOfPaymentMode)
                  // Unlike the revenue and cost fields below, the session price is narrowed to Int.
                  // It must fit in 32 bits, while those Long fields need not.
                  val _tmpSessionPrice: Int
                  _tmpSessionPrice = statement.getLong(_columnIndexOfSessionPrice).toInt()
                  // The scheduled start and end are independently nullable. A row may have either,
                  // both or neither, and no ordering between them is checked here.
                  val _tmpScheduledStartTime: Long?
                  if (statement.isNull(_columnIndexOfScheduledStartTime)) {
                      _tmpScheduledStartTime = null
                  } else {
                      _tmpScheduledStartTime = statement.getLong(_columnIndexOfScheduledStartTime)
                  }
                  val _tmpScheduledEndTime: Long?
                  if (statement.isNull(_columnIndexOfScheduledEndTime)) {
                      _tmpScheduledEndTime = null
                  } else {
                      _tmpScheduledEndTime = statement.getLong(_columnIndexOfScheduledEndTime)
                  }
                  // Revenue and cost amounts are read as Long with no narrowing and no null check.
                  // Each of these columns must always hold a value.
                  val _tmpManualRevenue: Long
                  _tmpManualRevenue = statement.getLong(_columnIndexOfManualRevenue)
                  val _tmpOperationalCost: Long
                  _tmpOperationalCost = statement.getLong(_columnIndexOfOperationalCost)
                  val _tmpRevenueBasePackage: Long
                  _tmpRevenueBasePackage = statement.getLong(_columnIndexOfRevenueBasePackage)
                  val _tmpRevenueAddons: Long
                  _tmpRevenueAddons = statement.getLong(_columnIndexOfRevenueAddons)
                  val _tmpCostPaper: Long
                  _tmpCostPaper = statement.getLong(_columnIndexOfCostPaper)
                  val _tmpCostFrame: Long
                  _tmpCostFrame = statement.getLong(_columnIndexOfCostFrame)
                  val _tmpCostCrew: Long
                  _tmpCostCrew = statement.getLong(_columnIndexOfCostCrew)
                  val _tmpCostTransport: Long
                  _tmpCostTransport = statement.getLong(_columnIndexOfCostTransport)
                  val _tmpCostOther: Long
                  _tmpCostOther = statement.getLong(_columnIndexOfCostOther)
                  val _tmpSessionTimerMode: String
                  _tmpSessionTimerMode = statement.getText(_columnIndexOfSessionTimerMode)
                  val _tmpGlobalTimerDurationSec: Int
                  _tmpGlobalTimerDurationSec = statement.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
                  val _tmpPerScreenFrameSelectionSec: Int
                  _tmpPerScreenFrameSelectionSec = statement.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
                  val _tmpPerScreenCaptureSec: Int
                  _tmpPerScreenCaptureSec = statement.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
                  val _tmpPerScreenFilterSec: Int
                  _tmpPerScreenFilterSec = statement.getLong(_columnIndexOfPerScreenFilterSec).toInt()
                  val _tmpPerScreenResultSec: Int
                  _tmpPerScreenResultSec = statement.getLong(_columnIndexOfPerScreenResultSec).toInt()
                  // This flag follows the same non-zero rule as the other boolean columns. It is
                  // read like any other field and does not filter rows, so rows marked for pending
                  // cloud delete are still returned.
                  val _tmpPendingCloudDelete: Boolean
                  val _tmp_18: Int
                  _tmp_18 = statement.getLong(_columnIndexOfPendingCloudDelete).toInt()
                  _tmpPendingCloudDelete = _tmp_18 != 0
                  val _tmpDeviceCalendarEventId: Long?
                  if (statement.isNull(_columnIndexOfDeviceCalendarEventId)) {
                      _tmpDeviceCalendarEventId = null
                  } else {
                      _tmpDeviceCalendarEventId = statement.getLong(_columnIndexOfDeviceCalendarEventId)
                  }
                  val _tmpBoothType: String
                  _tmpBoothType = statement.getText(_columnIndexOfBoothType)
                  val _tmpOwnerId: String?
                  if (statement.isNull(_columnIndexOfOwnerId)) {
                      _tmpOwnerId = null
                  } else {
                      _tmpOwnerId = statement.getText(_columnIndexOfOwnerId)
                  }
                  // Arguments are passed by position, not by name. Their order must match
                  // EventEntity's constructor exactly. Many neighbouring values share a type (Float,
                  // Long, Boolean, String), so swapping two of them would still compile and silently
                  // put values in the wrong fields.
                  _item = EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
                  // Every row produces a new EventEntity. Duplicate rows in the result give
                  // separate, equal objects rather than being merged.
                  _result.add(_item)
              }
              // The return happens inside the try, so the statement is still closed by the finally
              // block after the list is built.
              return _result
          } finally {
              // Closing here runs on every path: normal return, a missing column, or a read failure
              // mid-row. Rows already added are discarded when an exception escapes.
              statement.close()
          }
      }


    // Runs the archived-events query and maps every row to an EventEntity.
    private fun archivedEventsFromCursor(query: String, connection: ConnectionSession):
        List<EventEntity> {
      // The statement is compiled from the caller's query on the given connection. This method owns
      // the statement and closes it, but it never closes the connection.
      val _stmt: SupportStatement = connection.prepare(query)
      // Everything after compiling runs inside try, so the statement is closed even when a column
      // lookup or a row read throws.
      try {
        // Each index is resolved once, by column name, before any row is read. The loop then reads
        // by position, so the select list may put the columns in any order. Renaming a column in the
        // schema means changing the matching string here.
        val _columnIndexOfId: Int = StatementColumns.getColumnIndex(_stmt, "id")
        val _columnIndexOfEventUuid: Int = StatementColumns.getColumnIndex(_stmt, "eventUuid")
        val _columnIndexOfEventName: Int = StatementColumns.getColumnIndex(_stmt, "eventName")
        val _columnIndexOfEventDate: Int = StatementColumns.getColumnIndex(_stmt, "eventDate")
        val _columnIndexOfHeroImagePath: Int = StatementColumns.getColumnIndex(_stmt, "heroImagePath")
        val _columnIndexOfBackgroundMediaPath: Int = StatementColumns.getColumnIndex(_stmt, "backgroundMediaPath")
        val _columnIndexOfBackgroundMediaType: Int = StatementColumns.getColumnIndex(_stmt, "backgroundMediaType")
        val _columnIndexOfScreenBackgroundsJson: Int = StatementColumns.getColumnIndex(_stmt, "screenBackgroundsJson")
        val _columnIndexOfBackgroundMediaRemoteKey: Int = StatementColumns.getColumnIndex(_stmt, "backgroundMediaRemoteKey")
        val _columnIndexOfLogoPath: Int = StatementColumns.getColumnIndex(_stmt, "logoPath")
        val _columnIndexOfPrimaryColor: Int = StatementColumns.getColumnIndex(_stmt, "primaryColor")
        val _columnIndexOfAccentColor: Int = StatementColumns.getColumnIndex(_stmt, "accentColor")
        val _columnIndexOfScreensaverEnabled: Int = StatementColumns.getColumnIndex(_stmt, "screensaverEnabled")
        val _columnIndexOfScreensaverVideoPath: Int = StatementColumns.getColumnIndex(_stmt, "screensaverVideoPath")
        val _columnIndexOfScreensaverTimeout: Int = StatementColumns.getColumnIndex(_stmt, "screensaverTimeout")
        val _columnIndexOfHomeScreenStyle: Int = StatementColumns.getColumnIndex(_stmt, "homeScreenStyle")
        val _columnIndexOfClassicStartMode: Int = StatementColumns.getColumnIndex(_stmt, "classicStartMode")
        val _columnIndexOfClassicButtonShape: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonShape")
        val _columnIndexOfClassicButtonColorMode: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonColorMode")
        val _columnIndexOfClassicButtonColor: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonColor")
        val _columnIndexOfClassicButtonContentMode: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonContentMode")
        val _columnIndexOfClassicButtonLabel: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonLabel")
        val _columnIndexOfClassicButtonSize: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonSize")
        val _columnIndexOfClassicButtonPositionX: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonPositionX")
        val _columnIndexOfClassicButtonPositionY: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonPositionY")
        val _columnIndexOfClassicButtonLandscapeX: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonLandscapeX")
        val _columnIndexOfClassicButtonLandscapeY: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonLandscapeY")
        val _columnIndexOfClassicLayoutJson: Int = StatementColumns.getColumnIndex(_stmt, "classicLayoutJson")
        val _columnIndexOfClassicBackgroundScale: Int = StatementColumns.getColumnIndex(_stmt, "classicBackgroundScale")
        val _columnIndexOfClassicBackgroundOffsetX: Int = StatementColumns.getColumnIndex(_stmt, "classicBackgroundOffsetX")
        val _columnIndexOfClassicBackgroundOffsetY: Int = StatementColumns.getColumnIndex(_stmt, "classicBackgroundOffsetY")
        val _columnIndexOfClassicButtonIcon: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonIcon")
        val _columnIndexOfClassicButtonLabelPosition: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonLabelPosition")
        val _columnIndexOfClassicPassportPositionX: Int = StatementColumns.getColumnIndex(_stmt, "classicPassportPositionX")
        val _columnIndexOfClassicPassportPositionY: Int = StatementColumns.getColumnIndex(_stmt, "classicPassportPositionY")
        val _columnIndexOfClassicPhotocardPositionX: Int = StatementColumns.getColumnIndex(_stmt, "classicPhotocardPositionX")
        val _columnIndexOfClassicPhotocardPositionY: Int = StatementColumns.getColumnIndex(_stmt, "classicPhotocardPositionY")
        val _columnIndexOfClassicButtonsJson: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonsJson")
        val _columnIndexOfClassicButtonAnimated: Int = StatementColumns.getColumnIndex(_stmt, "classicButtonAnimated")
        val _columnIndexOfClassicTextEnabled: Int = StatementColumns.getColumnIndex(_stmt, "classicTextEnabled")
        val _columnIndexOfClassicTextValue: Int = StatementColumns.getColumnIndex(_stmt, "classicTextValue")
        val _columnIndexOfClassicTextFont: Int = StatementColumns.getColumnIndex(_stmt, "classicTextFont")
        val _columnIndexOfClassicTextRole: Int = StatementColumns.getColumnIndex(_stmt, "classicTextRole")
        val _columnIndexOfClassicTextSize: Int = StatementColumns.getColumnIndex(_stmt, "classicTextSize")
        val _columnIndexOfClassicTextColor: Int = StatementColumns.getColumnIndex(_stmt, "classicTextColor")
        val _columnIndexOfClassicTextPositionX: Int = StatementColumns.getColumnIndex(_stmt, "classicTextPositionX")
        val _columnIndexOfClassicTextPositionY: Int = StatementColumns.getColumnIndex(_stmt, "classicTextPositionY")
        val _columnIndexOfClassicTextWeight: Int = StatementColumns.getColumnIndex(_stmt, "classicTextWeight")
        val _columnIndexOfClassicTextWidth: Int = StatementColumns.getColumnIndex(_stmt, "classicTextWidth")
        val _columnIndexOfClassicTextGrade: Int = StatementColumns.getColumnIndex(_stmt, "classicTextGrade")
        val _columnIndexOfClassicTextOpticalSize: Int = StatementColumns.getColumnIndex(_stmt, "classicTextOpticalSize")
        val _columnIndexOfClassicTextLetterSpacing: Int = StatementColumns.getColumnIndex(_stmt, "classicTextLetterSpacing")
        val _columnIndexOfModernBackgroundStyle: Int = StatementColumns.getColumnIndex(_stmt, "modernBackgroundStyle")
        val _columnIndexOfMinimalGradientEnabled: Int = StatementColumns.getColumnIndex(_stmt, "minimalGradientEnabled")
        val _columnIndexOfPlayFunGradientEnabled: Int = StatementColumns.getColumnIndex(_stmt, "playFunGradientEnabled")
        val _columnIndexOfAdvancedCustomizationEnabled: Int =
            StatementColumns.getColumnIndex(_stmt, "advancedCustomizationEnabled")
        val _columnIndexOfCardMediaPath: Int = StatementColumns.getColumnIndex(_stmt, "cardMediaPath")
        val _columnIndexOfCardMediaType: Int = StatementColumns.getColumnIndex(_stmt, "cardMediaType")
        val _columnIndexOfDefaultFrameId: Int = StatementColumns.getColumnIndex(_stmt, "defaultFrameId")
        val _columnIndexOfOutputRawEnabled: Int = StatementColumns.getColumnIndex(_stmt, "outputRawEnabled")
        val _columnIndexOfOutputLivePhotoEnabled: Int = StatementColumns.getColumnIndex(_stmt, "outputLivePhotoEnabled")
        val _columnIndexOfOutputSlideshowEnabled: Int = StatementColumns.getColumnIndex(_stmt, "outputSlideshowEnabled")
        val _columnIndexOfShareQrEnabled: Int = StatementColumns.getColumnIndex(_stmt, "shareQrEnabled")
        val _columnIndexOfShareEmailEnabled: Int = StatementColumns.getColumnIndex(_stmt, "shareEmailEnabled")
        val _columnIndexOfTimerDuration: Int = StatementColumns.getColumnIndex(_stmt, "timerDuration")
        val _columnIndexOfCaptureMode: Int = StatementColumns.getColumnIndex(_stmt, "captureMode")
        val _columnIndexOfAutoDelay: Int = StatementColumns.getColumnIndex(_stmt, "autoDelay")
        val _columnIndexOfRetakeQuota: Int = StatementColumns.getColumnIndex(_stmt, "retakeQuota")
        val _columnIndexOfFilterScreenEnabled: Int = StatementColumns.getColumnIndex(_stmt, "filterScreenEnabled")
        val _columnIndexOfSaveToGalleryEnabled: Int = StatementColumns.getColumnIndex(_stmt, "saveToGalleryEnabled")
        val _columnIndexOfLocalFolderPath: Int = StatementColumns.getColumnIndex(_stmt, "localFolderPath")
        val _columnIndexOfFolderName: Int = StatementColumns.getColumnIndex(_stmt, "folderName")
        val _columnIndexOfTotalSessions: Int = StatementColumns.getColumnIndex(_stmt, "totalSessions")
        val _columnIndexOfTotalPhotos: Int = StatementColumns.getColumnIndex(_stmt, "totalPhotos")
        val _columnIndexOfCreatedAt: Int = StatementColumns.getColumnIndex(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = StatementColumns.getColumnIndex(_stmt, "updatedAt")
        val _columnIndexOfIsActive: Int = StatementColumns.getColumnIndex(_stmt, "isActive")
        val _columnIndexOfIsArchived: Int = StatementColumns.getColumnIndex(_stmt, "isArchived")
        val _columnIndexOfKioskMode: Int = StatementColumns.getColumnIndex(_stmt, "kioskMode")
        val _columnIndexOfIsSynced: Int = StatementColumns.getColumnIndex(_stmt, "isSynced")
        val _columnIndexOfCloudSyncBaselineJson: Int = StatementColumns.getColumnIndex(_stmt, "cloudSyncBaselineJson")
        val _columnIndexOfCloudSyncConflictJson: Int = StatementColumns.getColumnIndex(_stmt, "cloudSyncConflictJson")
        val _columnIndexOfFrameSelectionSyncJson: Int = StatementColumns.getColumnIndex(_stmt, "frameSelectionSyncJson")
        val _columnIndexOfIsStarter: Int = StatementColumns.getColumnIndex(_stmt, "isStarter")
        val _columnIndexOfPaymentMode: Int = StatementColumns.getColumnIndex(_stmt, "paymentMode")
        val _columnIndexOfSessionPrice: Int = StatementColumns.getColumnIndex(_stmt, "sessionPrice")
        val _columnIndexOfScheduledStartTime: Int = StatementColumns.getColumnIndex(_stmt, "scheduledStartTime")
        val _columnIndexOfScheduledEndTime: Int = StatementColumns.getColumnIndex(_stmt, "scheduledEndTime")
        val _columnIndexOfManualRevenue: Int = StatementColumns.getColumnIndex(_stmt, "manualRevenue")
        val _columnIndexOfOperationalCost: Int = StatementColumns.getColumnIndex(_stmt, "operationalCost")
        val _columnIndexOfRevenueBasePackage: Int = StatementColumns.getColumnIndex(_stmt, "revenueBasePackage")
        val _columnIndexOfRevenueAddons: Int = StatementColumns.getColumnIndex(_stmt, "revenueAddons")
        val _columnIndexOfCostPaper: Int = StatementColumns.getColumnIndex(_stmt, "costPaper")
        val _columnIndexOfCostFrame: Int = StatementColumns.getColumnIndex(_stmt, "costFrame")
        val _columnIndexOfCostCrew: Int = StatementColumns.getColumnIndex(_stmt, "costCrew")
        val _columnIndexOfCostTransport: Int = StatementColumns.getColumnIndex(_stmt, "costTransport")
        val _columnIndexOfCostOther: Int = StatementColumns.getColumnIndex(_stmt, "costOther")
        val _columnIndexOfSessionTimerMode: Int = StatementColumns.getColumnIndex(_stmt, "sessionTimerMode")
        val _columnIndexOfGlobalTimerDurationSec: Int = StatementColumns.getColumnIndex(_stmt, "globalTimerDurationSec")
        val _columnIndexOfPerScreenFrameSelectionSec: Int =
            StatementColumns.getColumnIndex(_stmt, "perScreenFrameSelectionSec")
        val _columnIndexOfPerScreenCaptureSec: Int = StatementColumns.getColumnIndex(_stmt, "perScreenCaptureSec")
        val _columnIndexOfPerScreenFilterSec: Int = StatementColumns.getColumnIndex(_stmt, "perScreenFilterSec")
        val _columnIndexOfPerScreenResultSec: Int = StatementColumns.getColumnIndex(_stmt, "perScreenResultSec")
        val _columnIndexOfPendingCloudDelete: Int = StatementColumns.getColumnIndex(_stmt, "pendingCloudDelete")
        val _columnIndexOfDeviceCalendarEventId: Int = StatementColumns.getColumnIndex(_stmt, "deviceCalendarEventId")
        val _columnIndexOfBoothType: Int = StatementColumns.getColumnIndex(_stmt, "boothType")
        val _columnIndexOfOwnerId: Int = StatementColumns.getColumnIndex(_stmt, "ownerId")
        // The list starts empty, so a query that matches no rows returns an empty list, never null.
        val _result: MutableList<EventEntity> = mutableListOf()
        // Each successful step moves to the next row, and the loop body reads that row. When step
        // returns false, the rows are exhausted. Every row is collected in memory before the method
        // returns.
        while (_stmt.step()) {
          val _item: EventEntity
          val _tmpId: Long
          // The id is read directly as a Long, with no null check.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventUuid: String
          // Columns mapped to non-null fields are read with no isNull check, so every row is
          // expected to hold a value in them.
          _tmpEventUuid = _stmt.getText(_columnIndexOfEventUuid)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpEventDate: Long
          _tmpEventDate = _stmt.getLong(_columnIndexOfEventDate)
          // Columns that map to nullable fields are checked with isNull before being read. An SQL
          // NULL therefore arrives as Kotlin null instead of being passed to getText or getLong. The
          // same pattern repeats for every nullable field below.
          val _tmpHeroImagePath: String?
          if (_stmt.isNull(_columnIndexOfHeroImagePath)) {
            _tmpHeroImagePath = null
          } else {
            _tmpHeroImagePath = _stmt.getText(_columnIndexOfHeroImagePath)
          }
          val _tmpBackgroundMediaPath: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) {
            _tmpBackgroundMediaPath = null
          } else {
            _tmpBackgroundMediaPath = _stmt.getText(_columnIndexOfBackgroundMediaPath)
          }
          val _tmpBackgroundMediaType: String
          _tmpBackgroundMediaType = _stmt.getText(_columnIndexOfBackgroundMediaType)
          val _tmpScreenBackgroundsJson: String
          _tmpScreenBackgroundsJson = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
          val _tmpBackgroundMediaRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
            _tmpBackgroundMediaRemoteKey = null
          } else {
            _tmpBackgroundMediaRemoteKey = _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
          }
          val _tmpLogoPath: String?
          if (_stmt.isNull(_columnIndexOfLogoPath)) {
            _tmpLogoPath = null
          } else {
            _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
          }
          // Colors are stored as Long and stay nullable, so a null color and a color of 0 remain
          // distinct.
          val _tmpPrimaryColor: Long?
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null
          } else {
            _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor)
          }
          val _tmpAccentColor: Long?
          if (_stmt.isNull(_columnIndexOfAccentColor)) {
            _tmpAccentColor = null
          } else {
            _tmpAccentColor = _stmt.getLong(_columnIndexOfAccentColor)
          }
          val _tmpScreensaverEnabled: Boolean
          val _tmp: Int
          // Flags are stored as integers, and any nonzero value counts as true. So 1 and 2 both give
          // true, and only 0 gives false. The value passes through toInt first, which keeps only the
          // low 32 bits: 4294967296 becomes 0 and reads as false.
          _tmp = _stmt.getLong(_columnIndexOfScreensaverEnabled).toInt()
          _tmpScreensaverEnabled = _tmp != 0
          val _tmpScreensaverVideoPath: String?
          if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) {
            _tmpScreensaverVideoPath = null
          } else {
            _tmpScreensaverVideoPath = _stmt.getText(_columnIndexOfScreensaverVideoPath)
          }
          val _tmpScreensaverTimeout: Int
          // Integer fields are read as Long and narrowed with toInt, which wraps around instead of
          // failing when a value is out of range. For example, 2147483648 comes back as -2147483648.
          // The same rule applies to every Int field below.
          _tmpScreensaverTimeout = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
          val _tmpHomeScreenStyle: String
          _tmpHomeScreenStyle = _stmt.getText(_columnIndexOfHomeScreenStyle)
          val _tmpClassicStartMode: String
          _tmpClassicStartMode = _stmt.getText(_columnIndexOfClassicStartMode)
          val _tmpClassicButtonShape: String
          _tmpClassicButtonShape = _stmt.getText(_columnIndexOfClassicButtonShape)
          val _tmpClassicButtonColorMode: String
          _tmpClassicButtonColorMode = _stmt.getText(_columnIndexOfClassicButtonColorMode)
          val _tmpClassicButtonColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicButtonColor)) {
            _tmpClassicButtonColor = null
          } else {
            _tmpClassicButtonColor = _stmt.getLong(_columnIndexOfClassicButtonColor)
          }
          val _tmpClassicButtonContentMode: String
          _tmpClassicButtonContentMode = _stmt.getText(_columnIndexOfClassicButtonContentMode)
          val _tmpClassicButtonLabel: String
          _tmpClassicButtonLabel = _stmt.getText(_columnIndexOfClassicButtonLabel)
          val _tmpClassicButtonSize: Float
          // Float fields are read as Double and narrowed, so stored values lose precision. For
          // example, 0.1 comes back as the nearest Float, about 0.100000001. Equality checks against
          // these fields should allow for that.
          _tmpClassicButtonSize = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
          val _tmpClassicButtonPositionX: Float
          _tmpClassicButtonPositionX = _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
          val _tmpClassicButtonPositionY: Float
          _tmpClassicButtonPositionY = _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
          val _tmpClassicButtonLandscapeX: Float
          _tmpClassicButtonLandscapeX = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
          val _tmpClassicButtonLandscapeY: Float
          _tmpClassicButtonLandscapeY = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
          val _tmpClassicLayoutJson: String
          _tmpClassicLayoutJson = _stmt.getText(_columnIndexOfClassicLayoutJson)
          val _tmpClassicBackgroundScale: Float
          _tmpClassicBackgroundScale = _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
          val _tmpClassicBackgroundOffsetX: Float
          _tmpClassicBackgroundOffsetX = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
          val _tmpClassicBackgroundOffsetY: Float
          _tmpClassicBackgroundOffsetY = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
          val _tmpClassicButtonIcon: String
          _tmpClassicButtonIcon = _stmt.getText(_columnIndexOfClassicButtonIcon)
          val _tmpClassicButtonLabelPosition: String
          _tmpClassicButtonLabelPosition = _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
          val _tmpClassicPassportPositionX: Float
          _tmpClassicPassportPositionX = _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
          val _tmpClassicPassportPositionY: Float
          _tmpClassicPassportPositionY = _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
          val _tmpClassicPhotocardPositionX: Float
          _tmpClassicPhotocardPositionX = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
          val _tmpClassicPhotocardPositionY: Float
          _tmpClassicPhotocardPositionY = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
          val _tmpClassicButtonsJson: String
          _tmpClassicButtonsJson = _stmt.getText(_columnIndexOfClassicButtonsJson)
          val _tmpClassicButtonAnimated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfClassicButtonAnimated).toInt()
          _tmpClassicButtonAnimated = _tmp_1 != 0
          val _tmpClassicTextEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfClassicTextEnabled).toInt()
          _tmpClassicTextEnabled = _tmp_2 != 0
          val _tmpClassicTextValue: String
          _tmpClassicTextValue = _stmt.getText(_columnIndexOfClassicTextValue)
          val _tmpClassicTextFont: String
          _tmpClassicTextFont = _stmt.getText(_columnIndexOfClassicTextFont)
          val _tmpClassicTextRole: String
          _tmpClassicTextRole = _stmt.getText(_columnIndexOfClassicTextRole)
          val _tmpClassicTextSize: Float
          _tmpClassicTextSize = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
          val _tmpClassicTextColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicTextColor)) {
            _tmpClassicTextColor = null
          } else {
            _tmpClassicTextColor = _stmt.getLong(_columnIndexOfClassicTextColor)
          }
          val _tmpClassicTextPositionX: Float
          _tmpClassicTextPositionX = _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
          val _tmpClassicTextPositionY: Float
          _tmpClassicTextPositionY = _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
          val _tmpClassicTextWeight: Float
          _tmpClassicTextWeight = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
          val _tmpClassicTextWidth: Float
          _tmpClassicTextWidth = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
          val _tmpClassicTextGrade: Float
          _tmpClassicTextGrade = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
          val _tmpClassicTextOpticalSize: Float
          _tmpClassicTextOpticalSize = _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
          val _tmpClassicTextLetterSpacing: Float
          _tmpClassicTextLetterSpacing = _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
          val _tmpModernBackgroundStyle: String
          _tmpModernBackgroundStyle = _stmt.getText(_columnIndexOfModernBackgroundStyle)
          val _tmpMinimalGradientEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfMinimalGradientEnabled).toInt()
          _tmpMinimalGradientEnabled = _tmp_3 != 0
          val _tmpPlayFunGradientEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfPlayFunGradientEnabled).toInt()
          _tmpPlayFunGradientEnabled = _tmp_4 != 0
          val _tmpAdvancedCustomizationEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt()
          _tmpAdvancedCustomizationEnabled = _tmp_5 != 0
          val _tmpCardMediaPath: String?
          if (_stmt.isNull(_columnIndexOfCardMediaPath)) {
            _tmpCardMediaPath = null
          } else {
            _tmpCardMediaPath = _stmt.getText(_columnIndexOfCardMediaPath)
          }
          val _tmpCardMediaType: String
          _tmpCardMediaType = _stmt.getText(_columnIndexOfCardMediaType)
          val _tmpDefaultFrameId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultFrameId)) {
            _tmpDefaultFrameId = null
          } else {
            // The frame id is narrowed to Int only after the null check, so a stored NULL stays null
            // instead of becoming a number.
            _tmpDefaultFrameId = _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
          }
          val _tmpOutputRawEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfOutputRawEnabled).toInt()
          _tmpOutputRawEnabled = _tmp_6 != 0
          val _tmpOutputLivePhotoEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt()
          _tmpOutputLivePhotoEnabled = _tmp_7 != 0
          val _tmpOutputSlideshowEnabled: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfOutputSlideshowEnabled).toInt()
          _tmpOutputSlideshowEnabled = _tmp_8 != 0
          val _tmpShareQrEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt()
          _tmpShareQrEnabled = _tmp_9 != 0
          val _tmpShareEmailEnabled: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfShareEmailEnabled).toInt()
          _tmpShareEmailEnabled = _tmp_10 != 0
          val _tmpTimerDuration: Int
          _tmpTimerDuration = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
          val _tmpCaptureMode: String
          _tmpCaptureMode = _stmt.getText(_columnIndexOfCaptureMode)
          val _tmpAutoDelay: Int
          _tmpAutoDelay = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
          val _tmpRetakeQuota: Int
          _tmpRetakeQuota = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
          val _tmpFilterScreenEnabled: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfFilterScreenEnabled).toInt()
          _tmpFilterScreenEnabled = _tmp_11 != 0
          val _tmpSaveToGalleryEnabled: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSaveToGalleryEnabled).toInt()
          _tmpSaveToGalleryEnabled = _tmp_12 != 0
          val _tmpLocalFolderPath: String
          _tmpLocalFolderPath = _stmt.getText(_columnIndexOfLocalFolderPath)
          val _tmpFolderName: String?
          if (_stmt.isNull(_columnIndexOfFolderName)) {
            _tmpFolderName = null
          } else {
            _tmpFolderName = _stmt.getText(_columnIndexOfFolderName)
          }
          val _tmpTotalSessions: Int
          _tmpTotalSessions = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpCreatedAt: Long
          // Timestamps are kept as full Long values, with no narrowing.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsActive: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_13 != 0
          val _tmpIsArchived: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          // The archived flag is read like any other flag and never tested, so rows whose flag is
          // false are still returned if the query selects them.
          _tmpIsArchived = _tmp_14 != 0
          val _tmpKioskMode: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfKioskMode).toInt()
          _tmpKioskMode = _tmp_15 != 0
          val _tmpIsSynced: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_16 != 0
          val _tmpCloudSyncBaselineJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) {
            _tmpCloudSyncBaselineJson = null
          } else {
            _tmpCloudSyncBaselineJson = _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
          }
          val _tmpCloudSyncConflictJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) {
            _tmpCloudSyncConflictJson = null
          } else {
            _tmpCloudSyncConflictJson = _stmt.getText(_columnIndexOfCloudSyncConflictJson)
          }
          val _tmpFrameSelectionSyncJson: String?
          if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) {
            _tmpFrameSelectionSyncJson = null
          } else {
            _tmpFrameSelectionSyncJson = _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
          }
          val _tmpIsStarter: Boolean
          val _tmp_17: Int
          _tmp_17 = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp_17 != 0
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpSessionPrice: Int
          // Unlike the revenue and cost amounts below, the session price is narrowed to Int and
          // follows the same wrap-around rule as the other Int fields.
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
          val _tmpScheduledStartTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledStartTime)) {
            _tmpScheduledStartTime = null
          } else {
            _tmpScheduledStartTime = _stmt.getLong(_columnIndexOfScheduledStartTime)
          }
          val _tmpScheduledEndTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledEndTime)) {
            _tmpScheduledEndTime = null
          } else {
            _tmpScheduledEndTime = _stmt.getLong(_columnIndexOfScheduledEndTime)
          }
          // Revenue and cost amounts stay Long from the column to the entity, with no narrowing.
          val _tmpManualRevenue: Long
          _tmpManualRevenue = _stmt.getLong(_columnIndexOfManualRevenue)
          val _tmpOperationalCost: Long
          _tmpOperationalCost = _stmt.getLong(_columnIndexOfOperationalCost)
          val _tmpRevenueBasePackage: Long
          _tmpRevenueBasePackage = _stmt.getLong(_columnIndexOfRevenueBasePackage)
          val _tmpRevenueAddons: Long
          _tmpRevenueAddons = _stmt.getLong(_columnIndexOfRevenueAddons)
          val _tmpCostPaper: Long
          _tmpCostPaper = _stmt.getLong(_columnIndexOfCostPaper)
          val _tmpCostFrame: Long
          _tmpCostFrame = _stmt.getLong(_columnIndexOfCostFrame)
          val _tmpCostCrew: Long
          _tmpCostCrew = _stmt.getLong(_columnIndexOfCostCrew)
          val _tmpCostTransport: Long
          _tmpCostTransport = _stmt.getLong(_columnIndexOfCostTransport)
          val _tmpCostOther: Long
          _tmpCostOther = _stmt.getLong(_columnIndexOfCostOther)
          val _tmpSessionTimerMode: String
          _tmpSessionTimerMode = _stmt.getText(_columnIndexOfSessionTimerMode)
          val _tmpGlobalTimerDurationSec: Int
          _tmpGlobalTimerDurationSec = _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
          val _tmpPerScreenFrameSelectionSec: Int
          _tmpPerScreenFrameSelectionSec = _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
          val _tmpPerScreenCaptureSec: Int
          _tmpPerScreenCaptureSec = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
          val _tmpPerScreenFilterSec: Int
          _tmpPerScreenFilterSec = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
          val _tmpPerScreenResultSec: Int
          _tmpPerScreenResultSec = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
          val _tmpPendingCloudDelete: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfPendingCloudDelete).toInt()
          _tmpPendingCloudDelete = _tmp_18 != 0
          val _tmpDeviceCalendarEventId: Long?
          if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) {
            _tmpDeviceCalendarEventId = null
          } else {
            _tmpDeviceCalendarEventId = _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
          }
          val _tmpBoothType: String
          _tmpBoothType = _stmt.getText(_columnIndexOfBoothType)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          // Arguments are passed by position, so their order must match the parameter order of the
          // EventEntity constructor exactly. Neighbouring values of the same type, such as the X and
          // Y floats or the run of cost Longs, would still compile if swapped and would silently
          // land in each other's fields. Adding a column takes three matching edits: an index lookup
          // above, a read in this loop, and an argument in the right slot here.
          _item = EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
          _result.add(_item)
        }
        // The return happens inside try, so the finally block closes the statement before the caller
        // receives the list.
        return _result
      } finally {
        // This runs on every exit path, whether normal or exceptional.
        _stmt.close()
      }
    }


    /**
     * Runs _sql with eventId bound to its first parameter and maps at most one row to an
     * EventEntity, returning null when the query yields no row. _sql must have a parameter at index
     * 1 and must return every column looked up below, or the call throws before any row is read. The
     * connection belongs to the caller and is never closed here; only the statement created from it
     * is.
     */
    private fun getEventByIdLambda(
      _sql: String,
      eventId: Long,
      _connection: SQLiteConnection,
    ): EventEntity? {
      // Prepared outside the try, so if prepare throws there is no statement yet and the finally
      // block has nothing to close.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        // SQLite numbers bind parameters from 1, so eventId fills the first ? in _sql.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        // Each column is found by name once, before stepping, so the mapping does not depend on the
        // column order in the SELECT. For example, "id" is read correctly whether it comes first or
        // last. A column missing from the result makes getColumnIndexOrThrow throw here, and the
        // finally block still closes the statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventUuid: Int = getColumnIndexOrThrow(_stmt, "eventUuid")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfEventDate: Int = getColumnIndexOrThrow(_stmt, "eventDate")
        val _columnIndexOfHeroImagePath: Int = getColumnIndexOrThrow(_stmt, "heroImagePath")
        val _columnIndexOfBackgroundMediaPath: Int =
            getColumnIndexOrThrow(_stmt, "backgroundMediaPath")
        val _columnIndexOfBackgroundMediaType: Int =
            getColumnIndexOrThrow(_stmt, "backgroundMediaType")
        val _columnIndexOfScreenBackgroundsJson: Int =
            getColumnIndexOrThrow(_stmt, "screenBackgroundsJson")
        val _columnIndexOfBackgroundMediaRemoteKey: Int =
            getColumnIndexOrThrow(_stmt, "backgroundMediaRemoteKey")
        val _columnIndexOfLogoPath: Int = getColumnIndexOrThrow(_stmt, "logoPath")
        val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
        val _columnIndexOfAccentColor: Int = getColumnIndexOrThrow(_stmt, "accentColor")
        val _columnIndexOfScreensaverEnabled: Int =
            getColumnIndexOrThrow(_stmt, "screensaverEnabled")
        val _columnIndexOfScreensaverVideoPath: Int =
            getColumnIndexOrThrow(_stmt, "screensaverVideoPath")
        val _columnIndexOfScreensaverTimeout: Int =
            getColumnIndexOrThrow(_stmt, "screensaverTimeout")
        val _columnIndexOfHomeScreenStyle: Int = getColumnIndexOrThrow(_stmt, "homeScreenStyle")
        val _columnIndexOfClassicStartMode: Int = getColumnIndexOrThrow(_stmt, "classicStartMode")
        val _columnIndexOfClassicButtonShape: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonShape")
        val _columnIndexOfClassicButtonColorMode: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonColorMode")
        val _columnIndexOfClassicButtonColor: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonColor")
        val _columnIndexOfClassicButtonContentMode: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonContentMode")
        val _columnIndexOfClassicButtonLabel: Int = getColumnIndexOrThrow(_stmt, "classicButtonLabel")
        val _columnIndexOfClassicButtonSize: Int = getColumnIndexOrThrow(_stmt, "classicButtonSize")
        val _columnIndexOfClassicButtonPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonPositionX")
        val _columnIndexOfClassicButtonPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonPositionY")
        val _columnIndexOfClassicButtonLandscapeX: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonLandscapeX")
        val _columnIndexOfClassicButtonLandscapeY: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonLandscapeY")
        val _columnIndexOfClassicLayoutJson: Int = getColumnIndexOrThrow(_stmt, "classicLayoutJson")
        val _columnIndexOfClassicBackgroundScale: Int =
            getColumnIndexOrThrow(_stmt, "classicBackgroundScale")
        val _columnIndexOfClassicBackgroundOffsetX: Int =
            getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetX")
        val _columnIndexOfClassicBackgroundOffsetY: Int =
            getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetY")
        val _columnIndexOfClassicButtonIcon: Int = getColumnIndexOrThrow(_stmt, "classicButtonIcon")
        val _columnIndexOfClassicButtonLabelPosition: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonLabelPosition")
        val _columnIndexOfClassicPassportPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicPassportPositionX")
        val _columnIndexOfClassicPassportPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicPassportPositionY")
        val _columnIndexOfClassicPhotocardPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicPhotocardPositionX")
        val _columnIndexOfClassicPhotocardPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicPhotocardPositionY")
        val _columnIndexOfClassicButtonsJson: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonsJson")
        val _columnIndexOfClassicButtonAnimated: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonAnimated")
        val _columnIndexOfClassicTextEnabled: Int =
            getColumnIndexOrThrow(_stmt, "classicTextEnabled")
        val _columnIndexOfClassicTextValue: Int = getColumnIndexOrThrow(_stmt, "classicTextValue")
        val _columnIndexOfClassicTextFont: Int = getColumnIndexOrThrow(_stmt, "classicTextFont")
        val _columnIndexOfClassicTextRole: Int = getColumnIndexOrThrow(_stmt, "classicTextRole")
        val _columnIndexOfClassicTextSize: Int = getColumnIndexOrThrow(_stmt, "classicTextSize")
        val _columnIndexOfClassicTextColor: Int = getColumnIndexOrThrow(_stmt, "classicTextColor")
        val _columnIndexOfClassicTextPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicTextPositionX")
        val _columnIndexOfClassicTextPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicTextPositionY")
        val _columnIndexOfClassicTextWeight: Int = getColumnIndexOrThrow(_stmt, "classicTextWeight")
        val _columnIndexOfClassicTextWidth: Int = getColumnIndexOrThrow(_stmt, "classicTextWidth")
        val _columnIndexOfClassicTextGrade: Int = getColumnIndexOrThrow(_stmt, "classicTextGrade")
        val _columnIndexOfClassicTextOpticalSize: Int =
            getColumnIndexOrThrow(_stmt, "classicTextOpticalSize")
        val _columnIndexOfClassicTextLetterSpacing: Int =
            getColumnIndexOrThrow(_stmt, "classicTextLetterSpacing")
        val _columnIndexOfModernBackgroundStyle: Int =
            getColumnIndexOrThrow(_stmt, "modernBackgroundStyle")
        val _columnIndexOfMinimalGradientEnabled: Int =
            getColumnIndexOrThrow(_stmt, "minimalGradientEnabled")
        val _columnIndexOfPlayFunGradientEnabled: Int =
            getColumnIndexOrThrow(_stmt, "playFunGradientEnabled")
        val _columnIndexOfAdvancedCustomizationEnabled: Int =
            getColumnIndexOrThrow(_stmt, "advancedCustomizationEnabled")
        val _columnIndexOfCardMediaPath: Int = getColumnIndexOrThrow(_stmt, "cardMediaPath")
        val _columnIndexOfCardMediaType: Int = getColumnIndexOrThrow(_stmt, "cardMediaType")
        val _columnIndexOfDefaultFrameId: Int = getColumnIndexOrThrow(_stmt, "defaultFrameId")
        val _columnIndexOfOutputRawEnabled: Int = getColumnIndexOrThrow(_stmt, "outputRawEnabled")
        val _columnIndexOfOutputLivePhotoEnabled: Int =
            getColumnIndexOrThrow(_stmt, "outputLivePhotoEnabled")
        val _columnIndexOfOutputSlideshowEnabled: Int =
            getColumnIndexOrThrow(_stmt, "outputSlideshowEnabled")
        val _columnIndexOfShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
        val _columnIndexOfShareEmailEnabled: Int = getColumnIndexOrThrow(_stmt, "shareEmailEnabled")
        val _columnIndexOfTimerDuration: Int = getColumnIndexOrThrow(_stmt, "timerDuration")
        val _columnIndexOfCaptureMode: Int = getColumnIndexOrThrow(_stmt, "captureMode")
        val _columnIndexOfAutoDelay: Int = getColumnIndexOrThrow(_stmt, "autoDelay")
        val _columnIndexOfRetakeQuota: Int = getColumnIndexOrThrow(_stmt, "retakeQuota")
        val _columnIndexOfFilterScreenEnabled: Int =
            getColumnIndexOrThrow(_stmt, "filterScreenEnabled")
        val _columnIndexOfSaveToGalleryEnabled: Int =
            getColumnIndexOrThrow(_stmt, "saveToGalleryEnabled")
        val _columnIndexOfLocalFolderPath: Int = getColumnIndexOrThrow(_stmt, "localFolderPath")
        val _columnIndexOfFolderName: Int = getColumnIndexOrThrow(_stmt, "folderName")
        val _columnIndexOfTotalSessions: Int = getColumnIndexOrThrow(_stmt, "totalSessions")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfKioskMode: Int = getColumnIndexOrThrow(_stmt, "kioskMode")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCloudSyncBaselineJson: Int =
            getColumnIndexOrThrow(_stmt, "cloudSyncBaselineJson")
        val _columnIndexOfCloudSyncConflictJson: Int =
            getColumnIndexOrThrow(_stmt, "cloudSyncConflictJson")
        val _columnIndexOfFrameSelectionSyncJson: Int =
            getColumnIndexOrThrow(_stmt, "frameSelectionSyncJson")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfScheduledStartTime: Int =
            getColumnIndexOrThrow(_stmt, "scheduledStartTime")
        val _columnIndexOfScheduledEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduledEndTime")
        val _columnIndexOfManualRevenue: Int = getColumnIndexOrThrow(_stmt, "manualRevenue")
        val _columnIndexOfOperationalCost: Int = getColumnIndexOrThrow(_stmt, "operationalCost")
        val _columnIndexOfRevenueBasePackage: Int =
            getColumnIndexOrThrow(_stmt, "revenueBasePackage")
        val _columnIndexOfRevenueAddons: Int = getColumnIndexOrThrow(_stmt, "revenueAddons")
        val _columnIndexOfCostPaper: Int = getColumnIndexOrThrow(_stmt, "costPaper")
        val _columnIndexOfCostFrame: Int = getColumnIndexOrThrow(_stmt, "costFrame")
        val _columnIndexOfCostCrew: Int = getColumnIndexOrThrow(_stmt, "costCrew")
        val _columnIndexOfCostTransport: Int = getColumnIndexOrThrow(_stmt, "costTransport")
        val _columnIndexOfCostOther: Int = getColumnIndexOrThrow(_stmt, "costOther")
        val _columnIndexOfSessionTimerMode: Int = getColumnIndexOrThrow(_stmt, "sessionTimerMode")
        val _columnIndexOfGlobalTimerDurationSec: Int =
            getColumnIndexOrThrow(_stmt, "globalTimerDurationSec")
        val _columnIndexOfPerScreenFrameSelectionSec: Int =
            getColumnIndexOrThrow(_stmt, "perScreenFrameSelectionSec")
        val _columnIndexOfPerScreenCaptureSec: Int =
            getColumnIndexOrThrow(_stmt, "perScreenCaptureSec")
        val _columnIndexOfPerScreenFilterSec: Int =
            getColumnIndexOrThrow(_stmt, "perScreenFilterSec")
        val _columnIndexOfPerScreenResultSec: Int = getColumnIndexOrThrow(_stmt, "perScreenResultSec")
        val _columnIndexOfPendingCloudDelete: Int =
            getColumnIndexOrThrow(_stmt, "pendingCloudDelete")
        val _columnIndexOfDeviceCalendarEventId: Int =
            getColumnIndexOrThrow(_stmt, "deviceCalendarEventId")
        val _columnIndexOfBoothType: Int = getColumnIndexOrThrow(_stmt, "boothType")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        // Declared without a value; each branch of the if below assigns it exactly once.
        val _result: EventEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          // Non-null fields such as this one are read with no isNull check, so their columns are
          // expected always to hold a value. Nullable fields further down check isNull first.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventUuid: String
          _tmpEventUuid = _stmt.getText(_columnIndexOfEventUuid)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpEventDate: Long
          _tmpEventDate = _stmt.getLong(_columnIndexOfEventDate)
          val _tmpHeroImagePath: String?
          if (_stmt.isNull(_columnIndexOfHeroImagePath)) {
            _tmpHeroImagePath = null
          } else {
            _tmpHeroImagePath = _stmt.getText(_columnIndexOfHeroImagePath)
          }
          val _tmpBackgroundMediaPath: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) {
            _tmpBackgroundMediaPath = null
          } else {
            _tmpBackgroundMediaPath = _stmt.getText(_columnIndexOfBackgroundMediaPath)
          }
          val _tmpBackgroundMediaType: String
          _tmpBackgroundMediaType = _stmt.getText(_columnIndexOfBackgroundMediaType)
          val _tmpScreenBackgroundsJson: String
          _tmpScreenBackgroundsJson = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
          val _tmpBackgroundMediaRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
            _tmpBackgroundMediaRemoteKey = null
          } else {
            _tmpBackgroundMediaRemoteKey = _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
          }
          val _tmpLogoPath: String?
          if (_stmt.isNull(_columnIndexOfLogoPath)) {
            _tmpLogoPath = null
          } else {
            _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
          }
          val _tmpPrimaryColor: Long?
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null
          } else {
            _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor)
          }
          val _tmpAccentColor: Long?
          if (_stmt.isNull(_columnIndexOfAccentColor)) {
            _tmpAccentColor = null
          } else {
            _tmpAccentColor = _stmt.getLong(_columnIndexOfAccentColor)
          }
          val _tmpScreensaverEnabled: Boolean
          val _tmp: Int
          // Booleans are stored as integers and any nonzero value counts as true: 1 gives true, 0
          // gives false, 2 gives true. The toInt() keeps only the low 32 bits first, so a stored
          // 4294967296 (2^32) has zero low bits and reads as false.
          _tmp = _stmt.getLong(_columnIndexOfScreensaverEnabled).toInt()
          _tmpScreensaverEnabled = _tmp != 0
          val _tmpScreensaverVideoPath: String?
          if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) {
            _tmpScreensaverVideoPath = null
          } else {
            _tmpScreensaverVideoPath = _stmt.getText(_columnIndexOfScreensaverVideoPath)
          }
          val _tmpScreensaverTimeout: Int
          // Int fields are read as 64-bit and narrowed with toInt(). A value outside the Int range
          // wraps, for example 2147483648 becomes -2147483648.
          _tmpScreensaverTimeout = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
          val _tmpHomeScreenStyle: String
          _tmpHomeScreenStyle = _stmt.getText(_columnIndexOfHomeScreenStyle)
          val _tmpClassicStartMode: String
          _tmpClassicStartMode = _stmt.getText(_columnIndexOfClassicStartMode)
          val _tmpClassicButtonShape: String
          _tmpClassicButtonShape = _stmt.getText(_columnIndexOfClassicButtonShape)
          val _tmpClassicButtonColorMode: String
          _tmpClassicButtonColorMode = _stmt.getText(_columnIndexOfClassicButtonColorMode)
          val _tmpClassicButtonColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicButtonColor)) {
            _tmpClassicButtonColor = null
          } else {
            _tmpClassicButtonColor = _stmt.getLong(_columnIndexOfClassicButtonColor)
          }
          val _tmpClassicButtonContentMode: String
          _tmpClassicButtonContentMode = _stmt.getText(_columnIndexOfClassicButtonContentMode)
          val _tmpClassicButtonLabel: String
          _tmpClassicButtonLabel = _stmt.getText(_columnIndexOfClassicButtonLabel)
          val _tmpClassicButtonSize: Float
          // SQLite REAL is a 64-bit double and toFloat() rounds it to the nearest 32-bit float,
          // which keeps about 7 significant digits. For example, a stored 0.1 reads back as 0.1f,
          // which is about 0.10000000149. Comparing these fields for exact equality with values
          // computed as Double can therefore fail.
          _tmpClassicButtonSize = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
          val _tmpClassicButtonPositionX: Float
          _tmpClassicButtonPositionX = _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
          val _tmpClassicButtonPositionY: Float
          _tmpClassicButtonPositionY = _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
          val _tmpClassicButtonLandscapeX: Float
          _tmpClassicButtonLandscapeX =
              _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
          val _tmpClassicButtonLandscapeY: Float
          _tmpClassicButtonLandscapeY =
              _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
          val _tmpClassicLayoutJson: String
          _tmpClassicLayoutJson = _stmt.getText(_columnIndexOfClassicLayoutJson)
          val _tmpClassicBackgroundScale: Float
          _tmpClassicBackgroundScale = _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
          val _tmpClassicBackgroundOffsetX: Float
          _tmpClassicBackgroundOffsetX =
              _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
          val _tmpClassicBackgroundOffsetY: Float
          _tmpClassicBackgroundOffsetY =
              _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
          val _tmpClassicButtonIcon: String
          _tmpClassicButtonIcon = _stmt.getText(_columnIndexOfClassicButtonIcon)
          val _tmpClassicButtonLabelPosition: String
          _tmpClassicButtonLabelPosition = _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
          val _tmpClassicPassportPositionX: Float
          _tmpClassicPassportPositionX =
              _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
          val _tmpClassicPassportPositionY: Float
          _tmpClassicPassportPositionY =
              _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
          val _tmpClassicPhotocardPositionX: Float
          _tmpClassicPhotocardPositionX =
              _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
          val _tmpClassicPhotocardPositionY: Float
          _tmpClassicPhotocardPositionY =
              _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
          val _tmpClassicButtonsJson: String
          _tmpClassicButtonsJson = _stmt.getText(_columnIndexOfClassicButtonsJson)
          val _tmpClassicButtonAnimated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfClassicButtonAnimated).toInt()
          _tmpClassicButtonAnimated = _tmp_1 != 0
          val _tmpClassicTextEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfClassicTextEnabled).toInt()
          _tmpClassicTextEnabled = _tmp_2 != 0
          val _tmpClassicTextValue: String
          _tmpClassicTextValue = _stmt.getText(_columnIndexOfClassicTextValue)
          val _tmpClassicTextFont: String
          _tmpClassicTextFont = _stmt.getText(_columnIndexOfClassicTextFont)
          val _tmpClassicTextRole: String
          _tmpClassicTextRole = _stmt.getText(_columnIndexOfClassicTextRole)
          val _tmpClassicTextSize: Float
          _tmpClassicTextSize = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
          val _tmpClassicTextColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicTextColor)) {
            _tmpClassicTextColor = null
          } else {
            _tmpClassicTextColor = _stmt.getLong(_columnIndexOfClassicTextColor)
          }
          val _tmpClassicTextPositionX: Float
          _tmpClassicTextPositionX = _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
          val _tmpClassicTextPositionY: Float
          _tmpClassicTextPositionY = _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
          val _tmpClassicTextWeight: Float
          _tmpClassicTextWeight = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
          val _tmpClassicTextWidth: Float
          _tmpClassicTextWidth = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
          val _tmpClassicTextGrade: Float
          _tmpClassicTextGrade = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
          val _tmpClassicTextOpticalSize: Float
          _tmpClassicTextOpticalSize =
              _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
          val _tmpClassicTextLetterSpacing: Float
          _tmpClassicTextLetterSpacing =
              _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
          val _tmpModernBackgroundStyle: String
          _tmpModernBackgroundStyle = _stmt.getText(_columnIndexOfModernBackgroundStyle)
          val _tmpMinimalGradientEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfMinimalGradientEnabled).toInt()
          _tmpMinimalGradientEnabled = _tmp_3 != 0
          val _tmpPlayFunGradientEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfPlayFunGradientEnabled).toInt()
          _tmpPlayFunGradientEnabled = _tmp_4 != 0
          val _tmpAdvancedCustomizationEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt()
          _tmpAdvancedCustomizationEnabled = _tmp_5 != 0
          val _tmpCardMediaPath: String?
          if (_stmt.isNull(_columnIndexOfCardMediaPath)) {
            _tmpCardMediaPath = null
          } else {
            _tmpCardMediaPath = _stmt.getText(_columnIndexOfCardMediaPath)
          }
          val _tmpCardMediaType: String
          _tmpCardMediaType = _stmt.getText(_columnIndexOfCardMediaType)
          // This is a nullable Int, so two rules apply in order. NULL maps to null before any
          // narrowing, and non-null values are narrowed with toInt() and wrap in the same way as the
          // other Int fields.
          val _tmpDefaultFrameId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultFrameId)) {
            _tmpDefaultFrameId = null
          } else {
            _tmpDefaultFrameId = _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
          }
          val _tmpOutputRawEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfOutputRawEnabled).toInt()
          _tmpOutputRawEnabled = _tmp_6 != 0
          val _tmpOutputLivePhotoEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt()
          _tmpOutputLivePhotoEnabled = _tmp_7 != 0
          val _tmpOutputSlideshowEnabled: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfOutputSlideshowEnabled).toInt()
          _tmpOutputSlideshowEnabled = _tmp_8 != 0
          val _tmpShareQrEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt()
          _tmpShareQrEnabled = _tmp_9 != 0
          val _tmpShareEmailEnabled: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfShareEmailEnabled).toInt()
          _tmpShareEmailEnabled = _tmp_10 != 0
          val _tmpTimerDuration: Int
          _tmpTimerDuration = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
          val _tmpCaptureMode: String
          _tmpCaptureMode = _stmt.getText(_columnIndexOfCaptureMode)
          val _tmpAutoDelay: Int
          _tmpAutoDelay = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
          val _tmpRetakeQuota: Int
          _tmpRetakeQuota = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
          val _tmpFilterScreenEnabled: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfFilterScreenEnabled).toInt()
          _tmpFilterScreenEnabled = _tmp_11 != 0
          val _tmpSaveToGalleryEnabled: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSaveToGalleryEnabled).toInt()
          _tmpSaveToGalleryEnabled = _tmp_12 != 0
          val _tmpLocalFolderPath: String
          _tmpLocalFolderPath = _stmt.getText(_columnIndexOfLocalFolderPath)
          val _tmpFolderName: String?
          if (_stmt.isNull(_columnIndexOfFolderName)) {
            _tmpFolderName = null
          } else {
            _tmpFolderName = _stmt.getText(_columnIndexOfFolderName)
          }
          val _tmpTotalSessions: Int
          _tmpTotalSessions = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsActive: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_13 != 0
          val _tmpIsArchived: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_14 != 0
          val _tmpKioskMode: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfKioskMode).toInt()
          _tmpKioskMode = _tmp_15 != 0
          val _tmpIsSynced: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_16 != 0
          val _tmpCloudSyncBaselineJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) {
            _tmpCloudSyncBaselineJson = null
          } else {
            _tmpCloudSyncBaselineJson = _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
          }
          val _tmpCloudSyncConflictJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) {
            _tmpCloudSyncConflictJson = null
          } else {
            _tmpCloudSyncConflictJson = _stmt.getText(_columnIndexOfCloudSyncConflictJson)
          }
          val _tmpFrameSelectionSyncJson: String?
          if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) {
            _tmpFrameSelectionSyncJson = null
          } else {
            _tmpFrameSelectionSyncJson = _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
          }
          val _tmpIsStarter: Boolean
          val _tmp_17: Int
          _tmp_17 = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp_17 != 0
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpSessionPrice: Int
          // sessionPrice is narrowed to Int, whereas the revenue and cost amounts below stay Long. A
          // price above 2147483647 wraps here, while the same number in those columns would not.
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
          val _tmpScheduledStartTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledStartTime)) {
            _tmpScheduledStartTime = null
          } else {
            _tmpScheduledStartTime = _stmt.getLong(_columnIndexOfScheduledStartTime)
          }
          val _tmpScheduledEndTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledEndTime)) {
            _tmpScheduledEndTime = null
          } else {
            _tmpScheduledEndTime = _stmt.getLong(_columnIndexOfScheduledEndTime)
          }
          // These amounts are read as Long with no narrowing, so the full 64-bit range stored in the
          // column is kept.
          val _tmpManualRevenue: Long
          _tmpManualRevenue = _stmt.getLong(_columnIndexOfManualRevenue)
          val _tmpOperationalCost: Long
          _tmpOperationalCost = _stmt.getLong(_columnIndexOfOperationalCost)
          val _tmpRevenueBasePackage: Long
          _tmpRevenueBasePackage = _stmt.getLong(_columnIndexOfRevenueBasePackage)
          val _tmpRevenueAddons: Long
          _tmpRevenueAddons = _stmt.getLong(_columnIndexOfRevenueAddons)
          val _tmpCostPaper: Long
          _tmpCostPaper = _stmt.getLong(_columnIndexOfCostPaper)
          val _tmpCostFrame: Long
          _tmpCostFrame = _stmt.getLong(_columnIndexOfCostFrame)
          val _tmpCostCrew: Long
          _tmpCostCrew = _stmt.getLong(_columnIndexOfCostCrew)
          val _tmpCostTransport: Long
          _tmpCostTransport = _stmt.getLong(_columnIndexOfCostTransport)
          val _tmpCostOther: Long
          _tmpCostOther = _stmt.getLong(_columnIndexOfCostOther)
          val _tmpSessionTimerMode: String
          _tmpSessionTimerMode = _stmt.getText(_columnIndexOfSessionTimerMode)
          val _tmpGlobalTimerDurationSec: Int
          _tmpGlobalTimerDurationSec = _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
          val _tmpPerScreenFrameSelectionSec: Int
          _tmpPerScreenFrameSelectionSec =
              _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
          val _tmpPerScreenCaptureSec: Int
          _tmpPerScreenCaptureSec = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
          val _tmpPerScreenFilterSec: Int
          _tmpPerScreenFilterSec = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
          val _tmpPerScreenResultSec: Int
          _tmpPerScreenResultSec = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
          val _tmpPendingCloudDelete: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfPendingCloudDelete).toInt()
          _tmpPendingCloudDelete = _tmp_18 != 0
          // Checked for NULL because getLong on a NULL would return 0, which would look like a real
          // id of 0.
          val _tmpDeviceCalendarEventId: Long?
          if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) {
            _tmpDeviceCalendarEventId = null
          } else {
            _tmpDeviceCalendarEventId = _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
          }
          val _tmpBoothType: String
          _tmpBoothType = _stmt.getText(_columnIndexOfBoothType)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          // The arguments are passed by position, so their order must match the parameter order of
          // the EventEntity constructor. Many neighbouring parameters share a type, such as the
          // Float pairs _tmpClassicButtonPositionX and _tmpClassicButtonPositionY, or the Long cost
          // fields. Reordering either side would then still compile but put values into the wrong
          // fields.
          _result =
              EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
        } else {
          // Reached when no row matches, for example an eventId that is not in the table. Callers
          // get null rather than an exception.
          _result = null
        }
        // This value is the result of the try expression. The finally block runs after it has been
        // computed and before it is returned.
        _result
      } finally {
        // Runs on every path, including a missing column, a failing getter or a constructor error,
        // so the prepared statement is released once per call. The connection stays open for the
        // caller.
        _stmt.close()
      }
    }



      /**
       * Runs the caller's query with the event name bound and maps at most one row to an
       * EventEntity, or returns null when the query yields no row. The SQL must have exactly one
       * parameter and must return every column looked up below, in any order. If several rows match,
       * only the first is used, so which event comes back depends on the query's own ordering.
       */
      private fun getEventByName(
          sql: String,
          name: String,
          connection: ConnectionSession,
      ): EventEntity? {
          // The connection is supplied by the caller and is not closed here; only the statement
          // compiled from it is.
          val statement: SupportStatement = connection.prepare(sql)
          try {
              // Parameter indexes are 1-based, so the name binds to the first placeholder in the
              // SQL.
              statement.bindText(1, name)
              // Every column index is resolved before the first step. A query missing any of these
              // columns therefore fails here, before any row is read, rather than partway through
              // building the entity. Lookups go by name, so the SELECT may list the columns in any
              // order or add extra ones.
              val id = StatementColumns.getColumnIndexOrThrow(statement, "id")
              val eventUuid = StatementColumns.getColumnIndexOrThrow(statement, "eventUuid")
              val eventName = StatementColumns.getColumnIndexOrThrow(statement, "eventName")
              val eventDate = StatementColumns.getColumnIndexOrThrow(statement, "eventDate")
              val heroImagePath = StatementColumns.getColumnIndexOrThrow(statement, "heroImagePath")
              val backgroundMediaPath = StatementColumns.getColumnIndexOrThrow(statement, "backgroundMediaPath")
              val backgroundMediaType = StatementColumns.getColumnIndexOrThrow(statement, "backgroundMediaType")
              val screenBackgroundsJson = StatementColumns.getColumnIndexOrThrow(statement, "screenBackgroundsJson")
              val backgroundMediaRemoteKey = StatementColumns.getColumnIndexOrThrow(statement, "backgroundMediaRemoteKey")
              val logoPath = StatementColumns.getColumnIndexOrThrow(statement, "logoPath")
              val primaryColor = StatementColumns.getColumnIndexOrThrow(statement, "primaryColor")
              val accentColor = StatementColumns.getColumnIndexOrThrow(statement, "accentColor")
              val screensaverEnabled = StatementColumns.getColumnIndexOrThrow(statement, "screensaverEnabled")
              val screensaverVideoPath = StatementColumns.getColumnIndexOrThrow(statement, "screensaverVideoPath")
              val screensaverTimeout = StatementColumns.getColumnIndexOrThrow(statement, "screensaverTimeout")
              val homeScreenStyle = StatementColumns.getColumnIndexOrThrow(statement, "homeScreenStyle")
              val classicStartMode = StatementColumns.getColumnIndexOrThrow(statement, "classicStartMode")
              val classicButtonShape = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonShape")
              val classicButtonColorMode = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonColorMode")
              val classicButtonColor = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonColor")
              val classicButtonContentMode = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonContentMode")
              val classicButtonLabel = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonLabel")
              val classicButtonSize = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonSize")
              val classicButtonPositionX = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonPositionX")
              val classicButtonPositionY = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonPositionY")
              val classicButtonLandscapeX = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonLandscapeX")
              val classicButtonLandscapeY = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonLandscapeY")
              val classicLayoutJson = StatementColumns.getColumnIndexOrThrow(statement, "classicLayoutJson")
              val classicBackgroundScale = StatementColumns.getColumnIndexOrThrow(statement, "classicBackgroundScale")
              val classicBackgroundOffsetX = StatementColumns.getColumnIndexOrThrow(statement, "classicBackgroundOffsetX")
              val classicBackgroundOffsetY = StatementColumns.getColumnIndexOrThrow(statement, "classicBackgroundOffsetY")
              val classicButtonIcon = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonIcon")
              val classicButtonLabelPosition = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonLabelPosition")
              val classicPassportPositionX = StatementColumns.getColumnIndexOrThrow(statement, "classicPassportPositionX")
              val classicPassportPositionY = StatementColumns.getColumnIndexOrThrow(statement, "classicPassportPositionY")
              val classicPhotocardPositionX = StatementColumns.getColumnIndexOrThrow(statement, "classicPhotocardPositionX")
              val classicPhotocardPositionY = StatementColumns.getColumnIndexOrThrow(statement, "classicPhotocardPositionY")
              val classicButtonsJson = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonsJson")
              val classicButtonAnimated = StatementColumns.getColumnIndexOrThrow(statement, "classicButtonAnimated")
              val classicTextEnabled = StatementColumns.getColumnIndexOrThrow(statement, "classicTextEnabled")
              val classicTextValue = StatementColumns.getColumnIndexOrThrow(statement, "classicTextValue")
              val classicTextFont = StatementColumns.getColumnIndexOrThrow(statement, "classicTextFont")
              val classicTextRole = StatementColumns.getColumnIndexOrThrow(statement, "classicTextRole")
              val classicTextSize = StatementColumns.getColumnIndexOrThrow(statement, "classicTextSize")
              val classicTextColor = StatementColumns.getColumnIndexOrThrow(statement, "classicTextColor")
              val classicTextPositionX = StatementColumns.getColumnIndexOrThrow(statement, "classicTextPositionX")
              val classicTextPositionY = StatementColumns.getColumnIndexOrThrow(statement, "classicTextPositionY")
              val classicTextWeight = StatementColumns.getColumnIndexOrThrow(statement, "classicTextWeight")
              val classicTextWidth = StatementColumns.getColumnIndexOrThrow(statement, "classicTextWidth")
              val classicTextGrade = StatementColumns.getColumnIndexOrThrow(statement, "classicTextGrade")
              val classicTextOpticalSize = StatementColumns.getColumnIndexOrThrow(statement, "classicTextOpticalSize")
              val classicTextLetterSpacing = StatementColumns.getColumnIndexOrThrow(statement, "classicTextLetterSpacing")
              val modernBackgroundStyle = StatementColumns.getColumnIndexOrThrow(statement, "modernBackgroundStyle")
              val minimalGradientEnabled = StatementColumns.getColumnIndexOrThrow(statement, "minimalGradientEnabled")
              val playFunGradientEnabled = StatementColumns.getColumnIndexOrThrow(statement, "playFunGradientEnabled")
              val advancedCustomizationEnabled = StatementColumns.getColumnIndexOrThrow(statement, "advancedCustomizationEnabled")
              val cardMediaPath = StatementColumns.getColumnIndexOrThrow(statement, "cardMediaPath")
              val cardMediaType = StatementColumns.getColumnIndexOrThrow(statement, "cardMediaType")
              val defaultFrameId = StatementColumns.getColumnIndexOrThrow(statement, "defaultFrameId")
              val outputRawEnabled = StatementColumns.getColumnIndexOrThrow(statement, "outputRawEnabled")
              val outputLivePhotoEnabled = StatementColumns.getColumnIndexOrThrow(statement, "outputLivePhotoEnabled")
              val outputSlideshowEnabled = StatementColumns.getColumnIndexOrThrow(statement, "outputSlideshowEnabled")
              val shareQrEnabled = StatementColumns.getColumnIndexOrThrow(statement, "shareQrEnabled")
              val shareEmailEnabled = StatementColumns.getColumnIndexOrThrow(statement, "shareEmailEnabled")
              val timerDuration = StatementColumns.getColumnIndexOrThrow(statement, "timerDuration")
              val captureMode = StatementColumns.getColumnIndexOrThrow(statement, "captureMode")
              val autoDelay = StatementColumns.getColumnIndexOrThrow(statement, "autoDelay")
              val retakeQuota = StatementColumns.getColumnIndexOrThrow(statement, "retakeQuota")
              val filterScreenEnabled = StatementColumns.getColumnIndexOrThrow(statement, "filterScreenEnabled")
              val saveToGalleryEnabled = StatementColumns.getColumnIndexOrThrow(statement, "saveToGalleryEnabled")
              val localFolderPath = StatementColumns.getColumnIndexOrThrow(statement, "localFolderPath")
              val folderName = StatementColumns.getColumnIndexOrThrow(statement, "folderName")
              val totalSessions = StatementColumns.getColumnIndexOrThrow(statement, "totalSessions")
              val totalPhotos = StatementColumns.getColumnIndexOrThrow(statement, "totalPhotos")
              val createdAt = StatementColumns.getColumnIndexOrThrow(statement, "createdAt")
              val updatedAt = StatementColumns.getColumnIndexOrThrow(statement, "updatedAt")
              val isActive = StatementColumns.getColumnIndexOrThrow(statement, "isActive")
              val isArchived = StatementColumns.getColumnIndexOrThrow(statement, "isArchived")
              val kioskMode = StatementColumns.getColumnIndexOrThrow(statement, "kioskMode")
              val isSynced = StatementColumns.getColumnIndexOrThrow(statement, "isSynced")
              val cloudSyncBaselineJson = StatementColumns.getColumnIndexOrThrow(statement, "cloudSyncBaselineJson")
              val cloudSyncConflictJson = StatementColumns.getColumnIndexOrThrow(statement, "cloudSyncConflictJson")
              val frameSelectionSyncJson = StatementColumns.getColumnIndexOrThrow(statement, "frameSelectionSyncJson")
              val isStarter = StatementColumns.getColumnIndexOrThrow(statement, "isStarter")
              val paymentMode = StatementColumns.getColumnIndexOrThrow(statement, "paymentMode")
              val sessionPrice = StatementColumns.getColumnIndexOrThrow(statement, "sessionPrice")
              val scheduledStartTime = StatementColumns.getColumnIndexOrThrow(statement, "scheduledStartTime")
              val scheduledEndTime = StatementColumns.getColumnIndexOrThrow(statement, "scheduledEndTime")
              val manualRevenue = StatementColumns.getColumnIndexOrThrow(statement, "manualRevenue")
              val operationalCost = StatementColumns.getColumnIndexOrThrow(statement, "operationalCost")
              val revenueBasePackage = StatementColumns.getColumnIndexOrThrow(statement, "revenueBasePackage")
              val revenueAddons = StatementColumns.getColumnIndexOrThrow(statement, "revenueAddons")
              val costPaper = StatementColumns.getColumnIndexOrThrow(statement, "costPaper")
              val costFrame = StatementColumns.getColumnIndexOrThrow(statement, "costFrame")
              val costCrew = StatementColumns.getColumnIndexOrThrow(statement, "costCrew")
              val costTransport = StatementColumns.getColumnIndexOrThrow(statement, "costTransport")
              val costOther = StatementColumns.getColumnIndexOrThrow(statement, "costOther")
              val sessionTimerMode = StatementColumns.getColumnIndexOrThrow(statement, "sessionTimerMode")
              val globalTimerDurationSec = StatementColumns.getColumnIndexOrThrow(statement, "globalTimerDurationSec")
              val perScreenFrameSelectionSec = StatementColumns.getColumnIndexOrThrow(statement, "perScreenFrameSelectionSec")
              val perScreenCaptureSec = StatementColumns.getColumnIndexOrThrow(statement, "perScreenCaptureSec")
              val perScreenFilterSec = StatementColumns.getColumnIndexOrThrow(statement, "perScreenFilterSec")
              val perScreenResultSec = StatementColumns.getColumnIndexOrThrow(statement, "perScreenResultSec")
              val pendingCloudDelete = StatementColumns.getColumnIndexOrThrow(statement, "pendingCloudDelete")
              val deviceCalendarEventId = StatementColumns.getColumnIndexOrThrow(statement, "deviceCalendarEventId")
              val boothType = StatementColumns.getColumnIndexOrThrow(statement, "boothType")
              val ownerId = StatementColumns.getColumnIndexOrThrow(statement, "ownerId")
              // step() is called once. It returns false when the query produced no row, which leads
              // to the null result. Any rows after the first are never read.
              val _result = if (statement.step()) {
                  val _tmpId: Long
                  // Columns declared non-null on the entity are read with no isNull check. The
                  // schema must keep them NOT NULL, or the values read here will not reflect a
                  // missing value.
                  _tmpId = statement.getLong(id)
                  val _tmpEventUuid: String
                  _tmpEventUuid = statement.getText(eventUuid)
                  val _tmpEventName: String
                  _tmpEventName = statement.getText(eventName)
                  val _tmpEventDate: Long
                  _tmpEventDate = statement.getLong(eventDate)
                  // Nullable text columns are tested with isNull before getText, so a missing path
                  // stays null rather than being read as a value.
                  val _tmpHeroImagePath: String?
                  if (statement.isNull(heroImagePath)) {
                      _tmpHeroImagePath = null
                  } else {
                      _tmpHeroImagePath = statement.getText(heroImagePath)
                  }
                  val _tmpBackgroundMediaPath: String?
                  if (statement.isNull(backgroundMediaPath)) {
                      _tmpBackgroundMediaPath = null
                  } else {
                      _tmpBackgroundMediaPath = statement.getText(backgroundMediaPath)
                  }
                  val _tmpBackgroundMediaType: String
                  _tmpBackgroundMediaType = statement.getText(backgroundMediaType)
                  val _tmpScreenBackgroundsJson: String
                  // The JSON columns are kept as the raw stored text, and nothing here parses or
                  // validates them. This column is non-null, while the sync-related JSON columns
                  // further down may be null.
                  _tmpScreenBackgroundsJson = statement.getText(screenBackgroundsJson)
                  val _tmpBackgroundMediaRemoteKey: String?
                  if (statement.isNull(backgroundMediaRemoteKey)) {
                      _tmpBackgroundMediaRemoteKey = null
                  } else {
                      _tmpBackgroundMediaRemoteKey = statement.getText(backgroundMediaRemoteKey)
                  }
                  val _tmpLogoPath: String?
                  if (statement.isNull(logoPath)) {
                      _tmpLogoPath = null
                  } else {
                      _tmpLogoPath = statement.getText(logoPath)
                  }
                  // Colours are nullable and checked with isNull first, because a NULL integer
                  // column reads as 0 in SQLite. Without the check an unset colour could not be told
                  // apart from a stored 0.
                  val _tmpPrimaryColor: Long?
                  if (statement.isNull(primaryColor)) {
                      _tmpPrimaryColor = null
                  } else {
                      _tmpPrimaryColor = statement.getLong(primaryColor)
                  }
                  val _tmpAccentColor: Long?
                  if (statement.isNull(accentColor)) {
                      _tmpAccentColor = null
                  } else {
                      _tmpAccentColor = statement.getLong(accentColor)
                  }
                  val _tmpScreensaverEnabled: Boolean
                  val _tmp: Int
                  // Flags are stored as integers and read as "not zero", so 0 gives false and 1 or 2
                  // give true. The value is first narrowed with toInt(), which keeps only the low 32
                  // bits. A stored 4294967296 (2^32) therefore becomes 0 and reads as false. All the
                  // other flag reads below follow the same pattern.
                  _tmp = statement.getLong(screensaverEnabled).toInt()
                  _tmpScreensaverEnabled = _tmp != 0
                  val _tmpScreensaverVideoPath: String?
                  if (statement.isNull(screensaverVideoPath)) {
                      _tmpScreensaverVideoPath = null
                  } else {
                      _tmpScreensaverVideoPath = statement.getText(screensaverVideoPath)
                  }
                  val _tmpScreensaverTimeout: Int
                  // Integer columns typed Int on the entity are read as Long and narrowed with
                  // toInt(), which drops the high bits instead of failing. For example, a stored
                  // 3000000000 comes back as -1294967296. Counts, durations and quotas below share
                  // this behaviour.
                  _tmpScreensaverTimeout = statement.getLong(screensaverTimeout).toInt()
                  val _tmpHomeScreenStyle: String
                  _tmpHomeScreenStyle = statement.getText(homeScreenStyle)
                  val _tmpClassicStartMode: String
                  _tmpClassicStartMode = statement.getText(classicStartMode)
                  val _tmpClassicButtonShape: String
                  _tmpClassicButtonShape = statement.getText(classicButtonShape)
                  val _tmpClassicButtonColorMode: String
                  _tmpClassicButtonColorMode = statement.getText(classicButtonColorMode)
                  val _tmpClassicButtonColor: Long?
                  if (statement.isNull(classicButtonColor)) {
                      _tmpClassicButtonColor = null
                  } else {
                      _tmpClassicButtonColor = statement.getLong(classicButtonColor)
                  }
                  val _tmpClassicButtonContentMode: String
                  _tmpClassicButtonContentMode = statement.getText(classicButtonContentMode)
                  val _tmpClassicButtonLabel: String
                  _tmpClassicButtonLabel = statement.getText(classicButtonLabel)
                  val _tmpClassicButtonSize: Float
                  // Decimal columns come back as Double and are narrowed to Float, so precision is
                  // lost. A stored 0.1 becomes 0.1f, about 0.100000001. Writing the value back and
                  // re-reading it is stable, but comparing it against a Double is not exact. The
                  // other size, position, scale and text-metric reads below behave the same way.
                  _tmpClassicButtonSize = statement.getDouble(classicButtonSize).toFloat()
                  val _tmpClassicButtonPositionX: Float
                  _tmpClassicButtonPositionX = statement.getDouble(classicButtonPositionX).toFloat()
                  val _tmpClassicButtonPositionY: Float
                  _tmpClassicButtonPositionY = statement.getDouble(classicButtonPositionY).toFloat()
                  val _tmpClassicButtonLandscapeX: Float
                  _tmpClassicButtonLandscapeX = statement.getDouble(classicButtonLandscapeX).toFloat()
                  val _tmpClassicButtonLandscapeY: Float
                  _tmpClassicButtonLandscapeY = statement.getDouble(classicButtonLandscapeY).toFloat()
                  val _tmpClassicLayoutJson: String
                  _tmpClassicLayoutJson = statement.getText(classicLayoutJson)
                  val _tmpClassicBackgroundScale: Float
                  _tmpClassicBackgroundScale = statement.getDouble(classicBackgroundScale).toFloat()
                  val _tmpClassicBackgroundOffsetX: Float
                  _tmpClassicBackgroundOffsetX = statement.getDouble(classicBackgroundOffsetX).toFloat()
                  val _tmpClassicBackgroundOffsetY: Float
                  _tmpClassicBackgroundOffsetY = statement.getDouble(classicBackgroundOffsetY).toFloat()
                  val _tmpClassicButtonIcon: String
                  _tmpClassicButtonIcon = statement.getText(classicButtonIcon)
                  val _tmpClassicButtonLabelPosition: String
                  _tmpClassicButtonLabelPosition = statement.getText(classicButtonLabelPosition)
                  val _tmpClassicPassportPositionX: Float
                  _tmpClassicPassportPositionX = statement.getDouble(classicPassportPositionX).toFloat()
                  val _tmpClassicPassportPositionY: Float
                  _tmpClassicPassportPositionY = statement.getDouble(classicPassportPositionY).toFloat()
                  val _tmpClassicPhotocardPositionX: Float
                  _tmpClassicPhotocardPositionX = statement.getDouble(classicPhotocardPositionX).toFloat()
                  val _tmpClassicPhotocardPositionY: Float
                  _tmpClassicPhotocardPositionY = statement.getDouble(classicPhotocardPositionY).toFloat()
                  val _tmpClassicButtonsJson: String
                  _tmpClassicButtonsJson = statement.getText(classicButtonsJson)
                  val _tmpClassicButtonAnimated: Boolean
                  val _tmp_1: Int
                  _tmp_1 = statement.getLong(classicButtonAnimated).toInt()
                  _tmpClassicButtonAnimated = _tmp_1 != 0
                  val _tmpClassicTextEnabled: Boolean
                  val _tmp_2: Int
                  _tmp_2 = statement.getLong(classicTextEnabled).toInt()
                  _tmpClassicTextEnabled = _tmp_2 != 0
                  val _tmpClassicTextValue: String
                  _tmpClassicTextValue = statement.getText(classicTextValue)
                  val _tmpClassicTextFont: String
                  _tmpClassicTextFont = statement.getText(classicTextFont)
                  val _tmpClassicTextRole: String
                  _tmpClassicTextRole = statement.getText(classicTextRole)
                  val _tmpClassicTextSize: Float
                  _tmpClassicTextSize = statement.getDouble(classicTextSize).toFloat()
                  val _tmpClassicTextColor: Long?
                  if (statement.isNull(classicTextColor)) {
                      _tmpClassicTextColor = null
                  } else {
                      _tmpClassicTextColor = statement.getLong(classicTextColor)
                  }
                  val _tmpClassicTextPositionX: Float
                  _tmpClassicTextPositionX = statement.getDouble(classicTextPositionX).toFloat()
                  val _tmpClassicTextPositionY: Float
                  _tmpClassicTextPositionY = statement.getDouble(classicTextPositionY).toFloat()
                  val _tmpClassicTextWeight: Float
                  _tmpClassicTextWeight = statement.getDouble(classicTextWeight).toFloat()
                  val _tmpClassicTextWidth: Float
                  _tmpClassicTextWidth = statement.getDouble(classicTextWidth).toFloat()
                  val _tmpClassicTextGrade: Float
                  _tmpClassicTextGrade = statement.getDouble(classicTextGrade).toFloat()
                  val _tmpClassicTextOpticalSize: Float
                  _tmpClassicTextOpticalSize = statement.getDouble(classicTextOpticalSize).toFloat()
                  val _tmpClassicTextLetterSpacing: Float
                  _tmpClassicTextLetterSpacing = statement.getDouble(classicTextLetterSpacing).toFloat()
                  val _tmpModernBackgroundStyle: String
                  _tmpModernBackgroundStyle = statement.getText(modernBackgroundStyle)
                  val _tmpMinimalGradientEnabled: Boolean
                  val _tmp_3: Int
                  _tmp_3 = statement.getLong(minimalGradientEnabled).toInt()
                  _tmpMinimalGradientEnabled = _tmp_3 != 0
                  val _tmpPlayFunGradientEnabled: Boolean
                  val _tmp_4: Int
                  _tmp_4 = statement.getLong(playFunGradientEnabled).toInt()
                  _tmpPlayFunGradientEnabled = _tmp_4 != 0
                  val _tmpAdvancedCustomizationEnabled: Boolean
                  val _tmp_5: Int
                  _tmp_5 = statement.getLong(advancedCustomizationEnabled).toInt()
                  _tmpAdvancedCustomizationEnabled = _tmp_5 != 0
                  val _tmpCardMediaPath: String?
                  if (statement.isNull(cardMediaPath)) {
                      _tmpCardMediaPath = null
                  } else {
                      _tmpCardMediaPath = statement.getText(cardMediaPath)
                  }
                  val _tmpCardMediaType: String
                  _tmpCardMediaType = statement.getText(cardMediaType)
                  // A null defaultFrameId is kept as null rather than read as frame 0. When present
                  // it is narrowed to Int like the other integer columns.
                  val _tmpDefaultFrameId: Int?
                  if (statement.isNull(defaultFrameId)) {
                      _tmpDefaultFrameId = null
                  } else {
                      _tmpDefaultFrameId = statement.getLong(defaultFrameId).toInt()
                  }
                  val _tmpOutputRawEnabled: Boolean
                  val _tmp_6: Int
                  _tmp_6 = statement.getLong(outputRawEnabled).toInt()
                  _tmpOutputRawEnabled = _tmp_6 != 0
                  val _tmpOutputLivePhotoEnabled: Boolean
                  val _tmp_7: Int
                  _tmp_7 = statement.getLong(outputLivePhotoEnabled).toInt()
                  _tmpOutputLivePhotoEnabled = _tmp_7 != 0
                  val _tmpOutputSlideshowEnabled: Boolean
                  val _tmp_8: Int
                  _tmp_8 = statement.getLong(outputSlideshowEnabled).toInt()
                  _tmpOutputSlideshowEnabled = _tmp_8 != 0
                  val _tmpShareQrEnabled: Boolean
                  val _tmp_9: Int
                  _tmp_9 = statement.getLong(shareQrEnabled).toInt()
                  _tmpShareQrEnabled = _tmp_9 != 0
                  val _tmpShareEmailEnabled: Boolean
                  val _tmp_10: Int
                  _tmp_10 = statement.getLong(shareEmailEnabled).toInt()
                  _tmpShareEmailEnabled = _tmp_10 != 0
                  val _tmpTimerDuration: Int
                  _tmpTimerDuration = statement.getLong(timerDuration).toInt()
                  val _tmpCaptureMode: String
                  _tmpCaptureMode = statement.getText(captureMode)
                  val _tmpAutoDelay: Int
                  _tmpAutoDelay = statement.getLong(autoDelay).toInt()
                  val _tmpRetakeQuota: Int
                  _tmpRetakeQuota = statement.getLong(retakeQuota).toInt()
                  val _tmpFilterScreenEnabled: Boolean
                  val _tmp_11: Int
                  _tmp_11 = statement.getLong(filterScreenEnabled).toInt()
                  _tmpFilterScreenEnabled = _tmp_11 != 0
                  val _tmpSaveToGalleryEnabled: Boolean
                  val _tmp_12: Int
                  _tmp_12 = statement.getLong(saveToGalleryEnabled).toInt()
                  _tmpSaveToGalleryEnabled = _tmp_12 != 0
                  val _tmpLocalFolderPath: String
                  _tmpLocalFolderPath = statement.getText(localFolderPath)
                  val _tmpFolderName: String?
                  if (statement.isNull(folderName)) {
                      _tmpFolderName = null
                  } else {
                      _tmpFolderName = statement.getText(folderName)
                  }
                  val _tmpTotalSessions: Int
                  _tmpTotalSessions = statement.getLong(totalSessions).toInt()
                  val _tmpTotalPhotos: Int
                  _tmpTotalPhotos = statement.getLong(totalPhotos).toInt()
                  val _tmpCreatedAt: Long
                  // Creation and update times are read at full Long width with no narrowing.
                  _tmpCreatedAt = statement.getLong(createdAt)
                  val _tmpUpdatedAt: Long
                  _tmpUpdatedAt = statement.getLong(updatedAt)
                  val _tmpIsActive: Boolean
                  val _tmp_13: Int
                  _tmp_13 = statement.getLong(isActive).toInt()
                  _tmpIsActive = _tmp_13 != 0
                  val _tmpIsArchived: Boolean
                  val _tmp_14: Int
                  _tmp_14 = statement.getLong(isArchived).toInt()
                  _tmpIsArchived = _tmp_14 != 0
                  val _tmpKioskMode: Boolean
                  val _tmp_15: Int
                  _tmp_15 = statement.getLong(kioskMode).toInt()
                  _tmpKioskMode = _tmp_15 != 0
                  val _tmpIsSynced: Boolean
                  val _tmp_16: Int
                  _tmp_16 = statement.getLong(isSynced).toInt()
                  _tmpIsSynced = _tmp_16 != 0
                  // The cloud-sync and frame-selection JSON columns are nullable. A NULL stays null
                  // instead of becoming text, so callers can tell "no data" apart from stored
                  // content.
                  val _tmpCloudSyncBaselineJson: String?
                  if (statement.isNull(cloudSyncBaselineJson)) {
                      _tmpCloudSyncBaselineJson = null
                  } else {
                      _tmpCloudSyncBaselineJson = statement.getText(cloudSyncBaselineJson)
                  }
                  val _tmpCloudSyncConflictJson: String?
                  if (statement.isNull(cloudSyncConflictJson)) {
                      _tmpCloudSyncConflictJson = null
                  } else {
                      _tmpCloudSyncConflictJson = statement.getText(cloudSyncConflictJson)
                  }
                  val _tmpFrameSelectionSyncJson: String?
                  if (statement.isNull(frameSelectionSyncJson)) {
                      _tmpFrameSelectionSyncJson = null
                  } else {
                      _tmpFrameSelectionSyncJson = statement.getText(frameSelectionSyncJson)
                  }
                  val _tmpIsStarter: Boolean
                  val _tmp_17: Int
                  _tmp_17 = statement.getLong(isStarter).toInt()
                  _tmpIsStarter = _tmp_17 != 0
                  val _tmpPaymentMode: String
                  _tmpPaymentMode = statement.getText(paymentMode)
                  val _tmpSessionPrice: Int
                  // sessionPrice is narrowed to Int, unlike the revenue and cost amounts below,
                  // which keep the full Long. A price above 2147483647 wraps to a negative number
                  // here.
                  _tmpSessionPrice = statement.getLong(sessionPrice).toInt()
                  // Both scheduled times may be null independently, and nothing here checks that the
                  // end comes after the start.
                  val _tmpScheduledStartTime: Long?
                  if (statement.isNull(scheduledStartTime)) {
                      _tmpScheduledStartTime = null
                  } else {
                      _tmpScheduledStartTime = statement.getLong(scheduledStartTime)
                  }
                  val _tmpScheduledEndTime: Long?
                  if (statement.isNull(scheduledEndTime)) {
                      _tmpScheduledEndTime = null
                  } else {
                      _tmpScheduledEndTime = statement.getLong(scheduledEndTime)
                  }
                  // The revenue and cost amounts are read at full Long width with no narrowing. Each
                  // must be non-null in storage, since none of them is checked with isNull.
                  val _tmpManualRevenue: Long
                  _tmpManualRevenue = statement.getLong(manualRevenue)
                  val _tmpOperationalCost: Long
                  _tmpOperationalCost = statement.getLong(operationalCost)
                  val _tmpRevenueBasePackage: Long
                  _tmpRevenueBasePackage = statement.getLong(revenueBasePackage)
                  val _tmpRevenueAddons: Long
                  _tmpRevenueAddons = statement.getLong(revenueAddons)
                  val _tmpCostPaper: Long
                  _tmpCostPaper = statement.getLong(costPaper)
                  val _tmpCostFrame: Long
                  _tmpCostFrame = statement.getLong(costFrame)
                  val _tmpCostCrew: Long
                  _tmpCostCrew = statement.getLong(costCrew)
                  val _tmpCostTransport: Long
                  _tmpCostTransport = statement.getLong(costTransport)
                  val _tmpCostOther: Long
                  _tmpCostOther = statement.getLong(costOther)
                  val _tmpSessionTimerMode: String
                  _tmpSessionTimerMode = statement.getText(sessionTimerMode)
                  val _tmpGlobalTimerDurationSec: Int
                  _tmpGlobalTimerDurationSec = statement.getLong(globalTimerDurationSec).toInt()
                  val _tmpPerScreenFrameSelectionSec: Int
                  _tmpPerScreenFrameSelectionSec = statement.getLong(perScreenFrameSelectionSec).toInt()
                  val _tmpPerScreenCaptureSec: Int
                  _tmpPerScreenCaptureSec = statement.getLong(perScreenCaptureSec).toInt()
                  val _tmpPerScreenFilterSec: Int
                  _tmpPerScreenFilterSec = statement.getLong(perScreenFilterSec).toInt()
                  val _tmpPerScreenResultSec: Int
                  _tmpPerScreenResultSec = statement.getLong(perScreenResultSec).toInt()
                  val _tmpPendingCloudDelete: Boolean
                  val _tmp_18: Int
                  _tmp_18 = statement.getLong(pendingCloudDelete).toInt()
                  _tmpPendingCloudDelete = _tmp_18 != 0
                  // deviceCalendarEventId is nullable, so an event with no linked calendar entry
                  // keeps null rather than 0.
                  val _tmpDeviceCalendarEventId: Long?
                  if (statement.isNull(deviceCalendarEventId)) {
                      _tmpDeviceCalendarEventId = null
                  } else {
                      _tmpDeviceCalendarEventId = statement.getLong(deviceCalendarEventId)
                  }
                  val _tmpBoothType: String
                  _tmpBoothType = statement.getText(boothType)
                  // ownerId is the last column read and may be null. A row with no owner still maps
                  // to an entity.
                  val _tmpOwnerId: String?
                  if (statement.isNull(ownerId)) {
                      _tmpOwnerId = null
                  } else {
                      _tmpOwnerId = statement.getText(ownerId)
                  }
                  // The constructor call is positional, so the arguments must stay in exactly the
                  // order of EventEntity's parameters. Many neighbours share a type (runs of Float
                  // positions, Boolean flags, Long amounts and String modes). Swapping two of them
                  // still compiles and silently stores each value in the other's field. A column
                  // added to the entity needs its index lookup, its read and its argument here, all
                  // in the same position.
                  EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
              } else {
                  // A query with no matching row yields null rather than throwing, so callers must
                  // handle an absent event.
                  null
              }
              // The return sits inside try, so the finally block still closes the statement after
              // the value is computed.
              return _result
          } finally {
              // The statement is compiled and owned by this method and is closed on every path. That
              // includes a missing column or a failed read, so an exception never leaves it open.
              statement.close()
          }
      }

    /**
     * Runs the given query with the uuid bound to its single placeholder and maps the first
     * resulting row into an EventEntity, or returns null when no row matches. The caller owns the
     * connection. Only the statement is opened and closed here.
     */
    private fun readEventByUuid(query: String, uuid: String, _connection: ConnectionSession): EventEntity? {
          val _stmt: SupportStatement = _connection.prepare(query)
          try {
            var _argIndex: Int = 1
            // Statement parameters are numbered from 1, so the uuid must be the query's first
            // placeholder. A query with a second placeholder would leave it unbound.
            _stmt.bindText(_argIndex, uuid)
            // Column positions are looked up by name once, before stepping, so the query may list
            // its columns in any order. The selected columns must still use exactly these names.
            val _columnIndexOfId: Int = StatementUtil.getColumnIndex(_stmt, "id")
            val _columnIndexOfEventUuid: Int = StatementUtil.getColumnIndex(_stmt, "eventUuid")
            val _columnIndexOfEventName: Int = StatementUtil.getColumnIndex(_stmt, "eventName")
            val _columnIndexOfEventDate: Int = StatementUtil.getColumnIndex(_stmt, "eventDate")
            val _columnIndexOfHeroImagePath: Int = StatementUtil.getColumnIndex(_stmt, "heroImagePath")
            val _columnIndexOfBackgroundMediaPath: Int = StatementUtil.getColumnIndex(_stmt, "backgroundMediaPath")
            val _columnIndexOfBackgroundMediaType: Int = StatementUtil.getColumnIndex(_stmt, "backgroundMediaType")
            val _columnIndexOfScreenBackgroundsJson: Int = StatementUtil.getColumnIndex(_stmt, "screenBackgroundsJson")
            val _columnIndexOfBackgroundMediaRemoteKey: Int = StatementUtil.getColumnIndex(_stmt, "backgroundMediaRemoteKey")
            val _columnIndexOfLogoPath: Int = StatementUtil.getColumnIndex(_stmt, "logoPath")
            val _columnIndexOfPrimaryColor: Int = StatementUtil.getColumnIndex(_stmt, "primaryColor")
            val _columnIndexOfAccentColor: Int = StatementUtil.getColumnIndex(_stmt, "accentColor")
            val _columnIndexOfScreensaverEnabled: Int = StatementUtil.getColumnIndex(_stmt, "screensaverEnabled")
            val _columnIndexOfScreensaverVideoPath: Int = StatementUtil.getColumnIndex(_stmt, "screensaverVideoPath")
            val _columnIndexOfScreensaverTimeout: Int = StatementUtil.getColumnIndex(_stmt, "screensaverTimeout")
            val _columnIndexOfHomeScreenStyle: Int = StatementUtil.getColumnIndex(_stmt, "homeScreenStyle")
            val _columnIndexOfClassicStartMode: Int = StatementUtil.getColumnIndex(_stmt, "classicStartMode")
            val _columnIndexOfClassicButtonShape: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonShape")
            val _columnIndexOfClassicButtonColorMode: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonColorMode")
            val _columnIndexOfClassicButtonColor: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonColor")
            val _columnIndexOfClassicButtonContentMode: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonContentMode")
            val _columnIndexOfClassicButtonLabel: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonLabel")
            val _columnIndexOfClassicButtonSize: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonSize")
            val _columnIndexOfClassicButtonPositionX: Int =
                StatementUtil.getColumnIndex(_stmt, "classicButtonPositionX")
            val _columnIndexOfClassicButtonPositionY: Int =
                StatementUtil.getColumnIndex(_stmt, "classicButtonPositionY")
            val _columnIndexOfClassicButtonLandscapeX: Int =
                StatementUtil.getColumnIndex(_stmt, "classicButtonLandscapeX")
            val _columnIndexOfClassicButtonLandscapeY: Int =
                StatementUtil.getColumnIndex(_stmt, "classicButtonLandscapeY")
            val _columnIndexOfClassicLayoutJson: Int = StatementUtil.getColumnIndex(_stmt, "classicLayoutJson")
            val _columnIndexOfClassicBackgroundScale: Int =
                StatementUtil.getColumnIndex(_stmt, "classicBackgroundScale")
            val _columnIndexOfClassicBackgroundOffsetX: Int =
                StatementUtil.getColumnIndex(_stmt, "classicBackgroundOffsetX")
            val _columnIndexOfClassicBackgroundOffsetY: Int =
                StatementUtil.getColumnIndex(_stmt, "classicBackgroundOffsetY")
            val _columnIndexOfClassicButtonIcon: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonIcon")
            val _columnIndexOfClassicButtonLabelPosition: Int =
                StatementUtil.getColumnIndex(_stmt, "classicButtonLabelPosition")
            val _columnIndexOfClassicPassportPositionX: Int =
                StatementUtil.getColumnIndex(_stmt, "classicPassportPositionX")
            val _columnIndexOfClassicPassportPositionY: Int =
                StatementUtil.getColumnIndex(_stmt, "classicPassportPositionY")
            val _columnIndexOfClassicPhotocardPositionX: Int =
                StatementUtil.getColumnIndex(_stmt, "classicPhotocardPositionX")
            val _columnIndexOfClassicPhotocardPositionY: Int =
                StatementUtil.getColumnIndex(_stmt, "classicPhotocardPositionY")
            val _columnIndexOfClassicButtonsJson: Int = StatementUtil.getColumnIndex(_stmt, "classicButtonsJson")
            val _columnIndexOfClassicButtonAnimated: Int =
                StatementUtil.getColumnIndex(_stmt, "classicButtonAnimated")
            val _columnIndexOfClassicTextEnabled: Int = StatementUtil.getColumnIndex(_stmt, "classicTextEnabled")
            val _columnIndexOfClassicTextValue: Int = StatementUtil.getColumnIndex(_stmt, "classicTextValue")
            val _columnIndexOfClassicTextFont: Int = StatementUtil.getColumnIndex(_stmt, "classicTextFont")
            val _columnIndexOfClassicTextRole: Int = StatementUtil.getColumnIndex(_stmt, "classicTextRole")
            val _columnIndexOfClassicTextSize: Int = StatementUtil.getColumnIndex(_stmt, "classicTextSize")
            val _columnIndexOfClassicTextColor: Int = StatementUtil.getColumnIndex(_stmt, "classicTextColor")
            val _columnIndexOfClassicTextPositionX: Int = StatementUtil.getColumnIndex(_stmt, "classicTextPositionX")
            val _columnIndexOfClassicTextPositionY: Int = StatementUtil.getColumnIndex(_stmt, "classicTextPositionY")
            val _columnIndexOfClassicTextWeight: Int = StatementUtil.getColumnIndex(_stmt, "classicTextWeight")
            val _columnIndexOfClassicTextWidth: Int = StatementUtil.getColumnIndex(_stmt, "classicTextWidth")
            val _columnIndexOfClassicTextGrade: Int = StatementUtil.getColumnIndex(_stmt, "classicTextGrade")
            val _columnIndexOfClassicTextOpticalSize: Int =
                StatementUtil.getColumnIndex(_stmt, "classicTextOpticalSize")
            val _columnIndexOfClassicTextLetterSpacing: Int =
                StatementUtil.getColumnIndex(_stmt, "classicTextLetterSpacing")
            val _columnIndexOfModernBackgroundStyle: Int =
                StatementUtil.getColumnIndex(_stmt, "modernBackgroundStyle")
            val _columnIndexOfMinimalGradientEnabled: Int =
                StatementUtil.getColumnIndex(_stmt, "minimalGradientEnabled")
            val _columnIndexOfPlayFunGradientEnabled: Int =
                StatementUtil.getColumnIndex(_stmt, "playFunGradientEnabled")
            val _columnIndexOfAdvancedCustomizationEnabled: Int =
                StatementUtil.getColumnIndex(_stmt, "advancedCustomizationEnabled")
            val _columnIndexOfCardMediaPath: Int = StatementUtil.getColumnIndex(_stmt, "cardMediaPath")
            val _columnIndexOfCardMediaType: Int = StatementUtil.getColumnIndex(_stmt, "cardMediaType")
            val _columnIndexOfDefaultFrameId: Int = StatementUtil.getColumnIndex(_stmt, "defaultFrameId")
            val _columnIndexOfOutputRawEnabled: Int = StatementUtil.getColumnIndex(_stmt, "outputRawEnabled")
            val _columnIndexOfOutputLivePhotoEnabled: Int =
                StatementUtil.getColumnIndex(_stmt, "outputLivePhotoEnabled")
            val _columnIndexOfOutputSlideshowEnabled: Int =
                StatementUtil.getColumnIndex(_stmt, "outputSlideshowEnabled")
            val _columnIndexOfShareQrEnabled: Int = StatementUtil.getColumnIndex(_stmt, "shareQrEnabled")
            val _columnIndexOfShareEmailEnabled: Int = StatementUtil.getColumnIndex(_stmt, "shareEmailEnabled")
            val _columnIndexOfTimerDuration: Int = StatementUtil.getColumnIndex(_stmt, "timerDuration")
            val _columnIndexOfCaptureMode: Int = StatementUtil.getColumnIndex(_stmt, "captureMode")
            val _columnIndexOfAutoDelay: Int = StatementUtil.getColumnIndex(_stmt, "autoDelay")
            val _columnIndexOfRetakeQuota: Int = StatementUtil.getColumnIndex(_stmt, "retakeQuota")
            val _columnIndexOfFilterScreenEnabled: Int = StatementUtil.getColumnIndex(_stmt, "filterScreenEnabled")
            val _columnIndexOfSaveToGalleryEnabled: Int = StatementUtil.getColumnIndex(_stmt, "saveToGalleryEnabled")
            val _columnIndexOfLocalFolderPath: Int = StatementUtil.getColumnIndex(_stmt, "localFolderPath")
            val _columnIndexOfFolderName: Int = StatementUtil.getColumnIndex(_stmt, "folderName")
            val _columnIndexOfTotalSessions: Int = StatementUtil.getColumnIndex(_stmt, "totalSessions")
            val _columnIndexOfTotalPhotos: Int = StatementUtil.getColumnIndex(_stmt, "totalPhotos")
            val _columnIndexOfCreatedAt: Int = StatementUtil.getColumnIndex(_stmt, "createdAt")
            val _columnIndexOfUpdatedAt: Int = StatementUtil.getColumnIndex(_stmt, "updatedAt")
            val _columnIndexOfIsActive: Int = StatementUtil.getColumnIndex(_stmt, "isActive")
            val _columnIndexOfIsArchived: Int = StatementUtil.getColumnIndex(_stmt, "isArchived")
            val _columnIndexOfKioskMode: Int = StatementUtil.getColumnIndex(_stmt, "kioskMode")
            val _columnIndexOfIsSynced: Int = StatementUtil.getColumnIndex(_stmt, "isSynced")
            val _columnIndexOfCloudSyncBaselineJson: Int = StatementUtil.getColumnIndex(_stmt, "cloudSyncBaselineJson")
            val _columnIndexOfCloudSyncConflictJson: Int = StatementUtil.getColumnIndex(_stmt, "cloudSyncConflictJson")
            val _columnIndexOfFrameSelectionSyncJson: Int = StatementUtil.getColumnIndex(_stmt, "frameSelectionSyncJson")
            val _columnIndexOfIsStarter: Int = StatementUtil.getColumnIndex(_stmt, "isStarter")
            val _columnIndexOfPaymentMode: Int = StatementUtil.getColumnIndex(_stmt, "paymentMode")
            val _columnIndexOfSessionPrice: Int = StatementUtil.getColumnIndex(_stmt, "sessionPrice")
            val _columnIndexOfScheduledStartTime: Int = StatementUtil.getColumnIndex(_stmt, "scheduledStartTime")
            val _columnIndexOfScheduledEndTime: Int = StatementUtil.getColumnIndex(_stmt, "scheduledEndTime")
            val _columnIndexOfManualRevenue: Int = StatementUtil.getColumnIndex(_stmt, "manualRevenue")
            val _columnIndexOfOperationalCost: Int = StatementUtil.getColumnIndex(_stmt, "operationalCost")
            val _columnIndexOfRevenueBasePackage: Int = StatementUtil.getColumnIndex(_stmt, "revenueBasePackage")
            val _columnIndexOfRevenueAddons: Int = StatementUtil.getColumnIndex(_stmt, "revenueAddons")
            val _columnIndexOfCostPaper: Int = StatementUtil.getColumnIndex(_stmt, "costPaper")
            val _columnIndexOfCostFrame: Int = StatementUtil.getColumnIndex(_stmt, "costFrame")
            val _columnIndexOfCostCrew: Int = StatementUtil.getColumnIndex(_stmt, "costCrew")
            val _columnIndexOfCostTransport: Int = StatementUtil.getColumnIndex(_stmt, "costTransport")
            val _columnIndexOfCostOther: Int = StatementUtil.getColumnIndex(_stmt, "costOther")
            val _columnIndexOfSessionTimerMode: Int = StatementUtil.getColumnIndex(_stmt, "sessionTimerMode")
            val _columnIndexOfGlobalTimerDurationSec: Int =
                StatementUtil.getColumnIndex(_stmt, "globalTimerDurationSec")
            val _columnIndexOfPerScreenFrameSelectionSec: Int =
                StatementUtil.getColumnIndex(_stmt, "perScreenFrameSelectionSec")
            val _columnIndexOfPerScreenCaptureSec: Int = StatementUtil.getColumnIndex(_stmt, "perScreenCaptureSec")
            val _columnIndexOfPerScreenFilterSec: Int = StatementUtil.getColumnIndex(_stmt, "perScreenFilterSec")
            val _columnIndexOfPerScreenResultSec: Int = StatementUtil.getColumnIndex(_stmt, "perScreenResultSec")
            val _columnIndexOfPendingCloudDelete: Int = StatementUtil.getColumnIndex(_stmt, "pendingCloudDelete")
            val _columnIndexOfDeviceCalendarEventId: Int =
                StatementUtil.getColumnIndex(_stmt, "deviceCalendarEventId")
            val _columnIndexOfBoothType: Int = StatementUtil.getColumnIndex(_stmt, "boothType")
            val _columnIndexOfOwnerId: Int = StatementUtil.getColumnIndex(_stmt, "ownerId")
            // Assigned exactly once on each branch below, so the function always returns either a
            // fully built entity or null.
            val _result: EventEntity?
            if (_stmt.step()) {
              val _tmpId: Long
              _tmpId = _stmt.getLong(_columnIndexOfId)
              val _tmpEventUuid: String
              _tmpEventUuid = _stmt.getText(_columnIndexOfEventUuid)
              val _tmpEventName: String
              _tmpEventName = _stmt.getText(_columnIndexOfEventName)
              val _tmpEventDate: Long
              _tmpEventDate = _stmt.getLong(_columnIndexOfEventDate)
              val _tmpHeroImagePath: String?
              if (_stmt.isNull(_columnIndexOfHeroImagePath)) {
                _tmpHeroImagePath = null
              } else {
                _tmpHeroImagePath = _stmt.getText(_columnIndexOfHeroImagePath)
              }
              val _tmpBackgroundMediaPath: String?
              if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) {
                _tmpBackgroundMediaPath = null
              } else {
                _tmpBackgroundMediaPath = _stmt.getText(_columnIndexOfBackgroundMediaPath)
              }
              val _tmpBackgroundMediaType: String
              // This column is read without an isNull check into a non-null String, so every row is
              // expected to hold a value here. The same applies to every other non-null String
              // column read this way.
              _tmpBackgroundMediaType = _stmt.getText(_columnIndexOfBackgroundMediaType)
              val _tmpScreenBackgroundsJson: String
              _tmpScreenBackgroundsJson = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
              val _tmpBackgroundMediaRemoteKey: String?
              if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
                _tmpBackgroundMediaRemoteKey = null
              } else {
                _tmpBackgroundMediaRemoteKey = _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
              }
              val _tmpLogoPath: String?
              if (_stmt.isNull(_columnIndexOfLogoPath)) {
                _tmpLogoPath = null
              } else {
                _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
              }
              // Colours are kept as nullable Long, so SQL NULL stands for "no colour set" and a
              // present value keeps its full 64 bits without being narrowed to Int.
              val _tmpPrimaryColor: Long?
              if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
                _tmpPrimaryColor = null
              } else {
                _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor)
              }
              val _tmpAccentColor: Long?
              if (_stmt.isNull(_columnIndexOfAccentColor)) {
                _tmpAccentColor = null
              } else {
                _tmpAccentColor = _stmt.getLong(_columnIndexOfAccentColor)
              }
              val _tmpScreensaverEnabled: Boolean
              val _tmp: Int
              // Booleans are stored as integers and any nonzero value reads as true, so 1, 2 and -1
              // are all true. The Long is first narrowed with toInt(), which keeps only the low 32
              // bits, so 4294967296 (2^32) becomes 0 and reads as false. The same narrowing applies
              // to every flag read below.
              _tmp = _stmt.getLong(_columnIndexOfScreensaverEnabled).toInt()
              _tmpScreensaverEnabled = _tmp != 0
              val _tmpScreensaverVideoPath: String?
              if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) {
                _tmpScreensaverVideoPath = null
              } else {
                _tmpScreensaverVideoPath = _stmt.getText(_columnIndexOfScreensaverVideoPath)
              }
              val _tmpScreensaverTimeout: Int
              // Integer columns are read as Long and narrowed with toInt(), which keeps the low 32
              // bits and never throws. A stored 3000000000 comes back as -1294967296, so values
              // written here must stay within the Int range. The same holds for the durations,
              // counters, price and per-screen seconds below.
              _tmpScreensaverTimeout = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
              val _tmpHomeScreenStyle: String
              _tmpHomeScreenStyle = _stmt.getText(_columnIndexOfHomeScreenStyle)
              val _tmpClassicStartMode: String
              _tmpClassicStartMode = _stmt.getText(_columnIndexOfClassicStartMode)
              val _tmpClassicButtonShape: String
              _tmpClassicButtonShape = _stmt.getText(_columnIndexOfClassicButtonShape)
              val _tmpClassicButtonColorMode: String
              _tmpClassicButtonColorMode = _stmt.getText(_columnIndexOfClassicButtonColorMode)
              val _tmpClassicButtonColor: Long?
              if (_stmt.isNull(_columnIndexOfClassicButtonColor)) {
                _tmpClassicButtonColor = null
              } else {
                _tmpClassicButtonColor = _stmt.getLong(_columnIndexOfClassicButtonColor)
              }
              val _tmpClassicButtonContentMode: String
              _tmpClassicButtonContentMode = _stmt.getText(_columnIndexOfClassicButtonContentMode)
              val _tmpClassicButtonLabel: String
              _tmpClassicButtonLabel = _stmt.getText(_columnIndexOfClassicButtonLabel)
              val _tmpClassicButtonSize: Float
              // Real columns come back as Double and are narrowed to Float, so precision drops to
              // about 7 significant digits. A stored 0.123456789 reads back as roughly 0.12345679,
              // so a value written as a Double and read again may not compare equal. The same
              // rounding applies to every position, scale, offset and text metric below.
              _tmpClassicButtonSize = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
              val _tmpClassicButtonPositionX: Float
              _tmpClassicButtonPositionX =
                  _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
              val _tmpClassicButtonPositionY: Float
              _tmpClassicButtonPositionY =
                  _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
              val _tmpClassicButtonLandscapeX: Float
              _tmpClassicButtonLandscapeX =
                  _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
              val _tmpClassicButtonLandscapeY: Float
              _tmpClassicButtonLandscapeY =
                  _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
              val _tmpClassicLayoutJson: String
              _tmpClassicLayoutJson = _stmt.getText(_columnIndexOfClassicLayoutJson)
              val _tmpClassicBackgroundScale: Float
              _tmpClassicBackgroundScale =
                  _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
              val _tmpClassicBackgroundOffsetX: Float
              _tmpClassicBackgroundOffsetX =
                  _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
              val _tmpClassicBackgroundOffsetY: Float
              _tmpClassicBackgroundOffsetY =
                  _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
              val _tmpClassicButtonIcon: String
              _tmpClassicButtonIcon = _stmt.getText(_columnIndexOfClassicButtonIcon)
              val _tmpClassicButtonLabelPosition: String
              _tmpClassicButtonLabelPosition =
                  _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
              val _tmpClassicPassportPositionX: Float
              _tmpClassicPassportPositionX =
                  _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
              val _tmpClassicPassportPositionY: Float
              _tmpClassicPassportPositionY =
                  _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
              val _tmpClassicPhotocardPositionX: Float
              _tmpClassicPhotocardPositionX =
                  _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
              val _tmpClassicPhotocardPositionY: Float
              _tmpClassicPhotocardPositionY =
                  _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
              val _tmpClassicButtonsJson: String
              _tmpClassicButtonsJson = _stmt.getText(_columnIndexOfClassicButtonsJson)
              val _tmpClassicButtonAnimated: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfClassicButtonAnimated).toInt()
              _tmpClassicButtonAnimated = _tmp_1 != 0
              val _tmpClassicTextEnabled: Boolean
              val _tmp_2: Int
              _tmp_2 = _stmt.getLong(_columnIndexOfClassicTextEnabled).toInt()
              _tmpClassicTextEnabled = _tmp_2 != 0
              val _tmpClassicTextValue: String
              _tmpClassicTextValue = _stmt.getText(_columnIndexOfClassicTextValue)
              val _tmpClassicTextFont: String
              _tmpClassicTextFont = _stmt.getText(_columnIndexOfClassicTextFont)
              val _tmpClassicTextRole: String
              _tmpClassicTextRole = _stmt.getText(_columnIndexOfClassicTextRole)
              val _tmpClassicTextSize: Float
              _tmpClassicTextSize = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
              val _tmpClassicTextColor: Long?
              if (_stmt.isNull(_columnIndexOfClassicTextColor)) {
                _tmpClassicTextColor = null
              } else {
                _tmpClassicTextColor = _stmt.getLong(_columnIndexOfClassicTextColor)
              }
              val _tmpClassicTextPositionX: Float
              _tmpClassicTextPositionX =
                  _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
              val _tmpClassicTextPositionY: Float
              _tmpClassicTextPositionY =
                  _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
              val _tmpClassicTextWeight: Float
              _tmpClassicTextWeight = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
              val _tmpClassicTextWidth: Float
              _tmpClassicTextWidth = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
              val _tmpClassicTextGrade: Float
              _tmpClassicTextGrade = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
              val _tmpClassicTextOpticalSize: Float
              _tmpClassicTextOpticalSize =
                  _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
              val _tmpClassicTextLetterSpacing: Float
              _tmpClassicTextLetterSpacing =
                  _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
              val _tmpModernBackgroundStyle: String
              _tmpModernBackgroundStyle = _stmt.getText(_columnIndexOfModernBackgroundStyle)
              val _tmpMinimalGradientEnabled: Boolean
              val _tmp_3: Int
              _tmp_3 = _stmt.getLong(_columnIndexOfMinimalGradientEnabled).toInt()
              _tmpMinimalGradientEnabled = _tmp_3 != 0
              val _tmpPlayFunGradientEnabled: Boolean
              val _tmp_4: Int
              _tmp_4 = _stmt.getLong(_columnIndexOfPlayFunGradientEnabled).toInt()
              _tmpPlayFunGradientEnabled = _tmp_4 != 0
              val _tmpAdvancedCustomizationEnabled: Boolean
              val _tmp_5: Int
              _tmp_5 = _stmt.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt()
              _tmpAdvancedCustomizationEnabled = _tmp_5 != 0
              val _tmpCardMediaPath: String?
              if (_stmt.isNull(_columnIndexOfCardMediaPath)) {
                _tmpCardMediaPath = null
              } else {
                _tmpCardMediaPath = _stmt.getText(_columnIndexOfCardMediaPath)
              }
              val _tmpCardMediaType: String
              _tmpCardMediaType = _stmt.getText(_columnIndexOfCardMediaType)
              val _tmpDefaultFrameId: Int?
              if (_stmt.isNull(_columnIndexOfDefaultFrameId)) {
                _tmpDefaultFrameId = null
              } else {
                // The frame id is nullable, so SQL NULL means "no default frame". A present value is
                // still narrowed from Long to Int and wraps outside the Int range like the other
                // integer columns.
                _tmpDefaultFrameId = _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
              }
              val _tmpOutputRawEnabled: Boolean
              val _tmp_6: Int
              _tmp_6 = _stmt.getLong(_columnIndexOfOutputRawEnabled).toInt()
              _tmpOutputRawEnabled = _tmp_6 != 0
              val _tmpOutputLivePhotoEnabled: Boolean
              val _tmp_7: Int
              _tmp_7 = _stmt.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt()
              _tmpOutputLivePhotoEnabled = _tmp_7 != 0
              val _tmpOutputSlideshowEnabled: Boolean
              val _tmp_8: Int
              _tmp_8 = _stmt.getLong(_columnIndexOfOutputSlideshowEnabled).toInt()
              _tmpOutputSlideshowEnabled = _tmp_8 != 0
              val _tmpShareQrEnabled: Boolean
              val _tmp_9: Int
              _tmp_9 = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt()
              _tmpShareQrEnabled = _tmp_9 != 0
              val _tmpShareEmailEnabled: Boolean
              val _tmp_10: Int
              _tmp_10 = _stmt.getLong(_columnIndexOfShareEmailEnabled).toInt()
              _tmpShareEmailEnabled = _tmp_10 != 0
              val _tmpTimerDuration: Int
              _tmpTimerDuration = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
              val _tmpCaptureMode: String
              _tmpCaptureMode = _stmt.getText(_columnIndexOfCaptureMode)
              val _tmpAutoDelay: Int
              _tmpAutoDelay = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
              val _tmpRetakeQuota: Int
              _tmpRetakeQuota = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
              val _tmpFilterScreenEnabled: Boolean
              val _tmp_11: Int
              _tmp_11 = _stmt.getLong(_columnIndexOfFilterScreenEnabled).toInt()
              _tmpFilterScreenEnabled = _tmp_11 != 0
              val _tmpSaveToGalleryEnabled: Boolean
              val _tmp_12: Int
              _tmp_12 = _stmt.getLong(_columnIndexOfSaveToGalleryEnabled).toInt()
              _tmpSaveToGalleryEnabled = _tmp_12 != 0
              val _tmpLocalFolderPath: String
              _tmpLocalFolderPath = _stmt.getText(_columnIndexOfLocalFolderPath)
              val _tmpFolderName: String?
              if (_stmt.isNull(_columnIndexOfFolderName)) {
                _tmpFolderName = null
              } else {
                _tmpFolderName = _stmt.getText(_columnIndexOfFolderName)
              }
              val _tmpTotalSessions: Int
              _tmpTotalSessions = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
              val _tmpTotalPhotos: Int
              _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
              val _tmpCreatedAt: Long
              _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
              val _tmpUpdatedAt: Long
              _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
              val _tmpIsActive: Boolean
              val _tmp_13: Int
              _tmp_13 = _stmt.getLong(_columnIndexOfIsActive).toInt()
              _tmpIsActive = _tmp_13 != 0
              val _tmpIsArchived: Boolean
              val _tmp_14: Int
              _tmp_14 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
              _tmpIsArchived = _tmp_14 != 0
              val _tmpKioskMode: Boolean
              val _tmp_15: Int
              _tmp_15 = _stmt.getLong(_columnIndexOfKioskMode).toInt()
              _tmpKioskMode = _tmp_15 != 0
              val _tmpIsSynced: Boolean
              val _tmp_16: Int
              _tmp_16 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
              _tmpIsSynced = _tmp_16 != 0
              val _tmpCloudSyncBaselineJson: String?
              if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) {
                _tmpCloudSyncBaselineJson = null
              } else {
                _tmpCloudSyncBaselineJson = _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
              }
              val _tmpCloudSyncConflictJson: String?
              if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) {
                _tmpCloudSyncConflictJson = null
              } else {
                _tmpCloudSyncConflictJson = _stmt.getText(_columnIndexOfCloudSyncConflictJson)
              }
              val _tmpFrameSelectionSyncJson: String?
              if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) {
                _tmpFrameSelectionSyncJson = null
              } else {
                _tmpFrameSelectionSyncJson = _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
              }
              val _tmpIsStarter: Boolean
              val _tmp_17: Int
              _tmp_17 = _stmt.getLong(_columnIndexOfIsStarter).toInt()
              _tmpIsStarter = _tmp_17 != 0
              val _tmpPaymentMode: String
              _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
              val _tmpSessionPrice: Int
              _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
              // Scheduled times are nullable, so an event without a schedule reads as null rather
              // than 0. Present values are kept as full Long.
              val _tmpScheduledStartTime: Long?
              if (_stmt.isNull(_columnIndexOfScheduledStartTime)) {
                _tmpScheduledStartTime = null
              } else {
                _tmpScheduledStartTime = _stmt.getLong(_columnIndexOfScheduledStartTime)
              }
              val _tmpScheduledEndTime: Long?
              if (_stmt.isNull(_columnIndexOfScheduledEndTime)) {
                _tmpScheduledEndTime = null
              } else {
                _tmpScheduledEndTime = _stmt.getLong(_columnIndexOfScheduledEndTime)
              }
              // Revenue and cost amounts are read as full Long without narrowing, so unlike the Int
              // columns they keep their whole 64-bit range.
              val _tmpManualRevenue: Long
              _tmpManualRevenue = _stmt.getLong(_columnIndexOfManualRevenue)
              val _tmpOperationalCost: Long
              _tmpOperationalCost = _stmt.getLong(_columnIndexOfOperationalCost)
              val _tmpRevenueBasePackage: Long
              _tmpRevenueBasePackage = _stmt.getLong(_columnIndexOfRevenueBasePackage)
              val _tmpRevenueAddons: Long
              _tmpRevenueAddons = _stmt.getLong(_columnIndexOfRevenueAddons)
              val _tmpCostPaper: Long
              _tmpCostPaper = _stmt.getLong(_columnIndexOfCostPaper)
              val _tmpCostFrame: Long
              _tmpCostFrame = _stmt.getLong(_columnIndexOfCostFrame)
              val _tmpCostCrew: Long
              _tmpCostCrew = _stmt.getLong(_columnIndexOfCostCrew)
              val _tmpCostTransport: Long
              _tmpCostTransport = _stmt.getLong(_columnIndexOfCostTransport)
              val _tmpCostOther: Long
              _tmpCostOther = _stmt.getLong(_columnIndexOfCostOther)
              val _tmpSessionTimerMode: String
              _tmpSessionTimerMode = _stmt.getText(_columnIndexOfSessionTimerMode)
              val _tmpGlobalTimerDurationSec: Int
              _tmpGlobalTimerDurationSec =
                  _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
              val _tmpPerScreenFrameSelectionSec: Int
              _tmpPerScreenFrameSelectionSec =
                  _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
              val _tmpPerScreenCaptureSec: Int
              _tmpPerScreenCaptureSec = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
              val _tmpPerScreenFilterSec: Int
              _tmpPerScreenFilterSec = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
              val _tmpPerScreenResultSec: Int
              _tmpPerScreenResultSec = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
              val _tmpPendingCloudDelete: Boolean
              val _tmp_18: Int
              _tmp_18 = _stmt.getLong(_columnIndexOfPendingCloudDelete).toInt()
              _tmpPendingCloudDelete = _tmp_18 != 0
              // The calendar event id is nullable, so null marks an event with no linked device
              // calendar entry. A present id is kept as a full Long.
              val _tmpDeviceCalendarEventId: Long?
              if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) {
                _tmpDeviceCalendarEventId = null
              } else {
                _tmpDeviceCalendarEventId = _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
              }
              val _tmpBoothType: String
              _tmpBoothType = _stmt.getText(_columnIndexOfBoothType)
              val _tmpOwnerId: String?
              if (_stmt.isNull(_columnIndexOfOwnerId)) {
                _tmpOwnerId = null
              } else {
                _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
              }
              // The arguments are passed by position, so their order must match the parameter order
              // of the EventEntity constructor exactly. Many neighbours share a type (runs of
              // String, Float, Boolean and Long), so swapping two of them still compiles and
              // silently stores each value in the other's field. Any column added to the entity
              // needs a lookup, a read and an argument here, all in the same order.
              _result =
                  EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
            } else {
              _result = null
            }
            return _result
          } finally {
            // The statement is closed in finally, so it is released whether the row maps cleanly, no
            // row is found, or a read throws partway through. The connection itself stays open for
            // the caller.
            _stmt.close()
          }
        }

    /**
     * Runs a query with no bound arguments and returns the first column of its first row as an Int.
     * The query text must therefore be complete with no placeholders, and its count (or other value)
     * must be the first selected column.
     */
    private fun readEventCount(query: String, _connection: ConnectionSession): Int {
          val _stmt: SupportStatement = _connection.prepare(query)
          try {
            val _result: Int
            if (_stmt.step()) {
              val _tmp: Int
              // The value is read from position 0 rather than by name, so the column's alias does
              // not matter. A result above Int.MAX_VALUE wraps through toInt(), so 2147483648 would
              // come back as -2147483648.
              _tmp = _stmt.getLong(0).toInt()
              _result = _tmp
            } else {
              // An empty result is reported as 0, so callers cannot tell "no rows" apart from a
              // query that returned a zero.
              _result = 0
            }
            return _result
          } finally {
            // Closed in finally so the statement is released even if stepping or reading throws. The
            // caller keeps ownership of the connection.
            _stmt.close()
          }
        }

    // Binds every value of _args as text from index 1 on, then maps each row to an EventEntity.
    private fun queryStarterCandidates(
      _sql: String,
      _args: List<String>,
      _connection: ConnectionSession,
    ): List<EventEntity> {
      // The statement is compiled before the try block. If compiling throws, there is no statement
      // to close and the finally block never runs.
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        // Bind parameters are numbered from 1, so the first value of _args goes to the first
        // placeholder.
        var _argIndex: Int = 1
        for (_arg in _args) {
          // Every value is bound as text, whatever the column type, and in list order. The number of
          // values should match the number of placeholders in _sql. An empty list binds nothing.
          _stmt.bindText(_argIndex, _arg)
          _argIndex++
        }
        // Each column index is looked up once by name, before any row is read, so the column order
        // in the SQL does not matter. A column missing from the result makes the lookup throw before
        // the first step, not halfway through the rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventUuid: Int = getColumnIndexOrThrow(_stmt, "eventUuid")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfEventDate: Int = getColumnIndexOrThrow(_stmt, "eventDate")
        val _columnIndexOfHeroImagePath: Int = getColumnIndexOrThrow(_stmt, "heroImagePath")
        val _columnIndexOfBackgroundMediaPath: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaPath")
        val _columnIndexOfBackgroundMediaType: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaType")
        val _columnIndexOfScreenBackgroundsJson: Int =
            getColumnIndexOrThrow(_stmt, "screenBackgroundsJson")
        val _columnIndexOfBackgroundMediaRemoteKey: Int =
            getColumnIndexOrThrow(_stmt, "backgroundMediaRemoteKey")
        val _columnIndexOfLogoPath: Int = getColumnIndexOrThrow(_stmt, "logoPath")
        val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
        val _columnIndexOfAccentColor: Int = getColumnIndexOrThrow(_stmt, "accentColor")
        val _columnIndexOfScreensaverEnabled: Int =
            getColumnIndexOrThrow(_stmt, "screensaverEnabled")
        val _columnIndexOfScreensaverVideoPath: Int =
            getColumnIndexOrThrow(_stmt, "screensaverVideoPath")
        val _columnIndexOfScreensaverTimeout: Int =
            getColumnIndexOrThrow(_stmt, "screensaverTimeout")
        val _columnIndexOfHomeScreenStyle: Int = getColumnIndexOrThrow(_stmt, "homeScreenStyle")
        val _columnIndexOfClassicStartMode: Int = getColumnIndexOrThrow(_stmt, "classicStartMode")
        val _columnIndexOfClassicButtonShape: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonShape")
        val _columnIndexOfClassicButtonColorMode: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonColorMode")
        val _columnIndexOfClassicButtonColor: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonColor")
        val _columnIndexOfClassicButtonContentMode: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonContentMode")
        val _columnIndexOfClassicButtonLabel: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonLabel")
        val _columnIndexOfClassicButtonSize: Int = getColumnIndexOrThrow(_stmt, "classicButtonSize")
        val _columnIndexOfClassicButtonPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonPositionX")
        val _columnIndexOfClassicButtonPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonPositionY")
        val _columnIndexOfClassicButtonLandscapeX: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonLandscapeX")
        val _columnIndexOfClassicButtonLandscapeY: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonLandscapeY")
        val _columnIndexOfClassicLayoutJson: Int =
            getColumnIndexOrThrow(_stmt, "classicLayoutJson")
        val _columnIndexOfClassicBackgroundScale: Int =
            getColumnIndexOrThrow(_stmt, "classicBackgroundScale")
        val _columnIndexOfClassicBackgroundOffsetX: Int =
            getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetX")
        val _columnIndexOfClassicBackgroundOffsetY: Int =
            getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetY")
        val _columnIndexOfClassicButtonIcon: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonIcon")
        val _columnIndexOfClassicButtonLabelPosition: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonLabelPosition")
        val _columnIndexOfClassicPassportPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicPassportPositionX")
        val _columnIndexOfClassicPassportPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicPassportPositionY")
        val _columnIndexOfClassicPhotocardPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicPhotocardPositionX")
        val _columnIndexOfClassicPhotocardPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicPhotocardPositionY")
        val _columnIndexOfClassicButtonsJson: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonsJson")
        val _columnIndexOfClassicButtonAnimated: Int =
            getColumnIndexOrThrow(_stmt, "classicButtonAnimated")
        val _columnIndexOfClassicTextEnabled: Int =
            getColumnIndexOrThrow(_stmt, "classicTextEnabled")
        val _columnIndexOfClassicTextValue: Int = getColumnIndexOrThrow(_stmt, "classicTextValue")
        val _columnIndexOfClassicTextFont: Int = getColumnIndexOrThrow(_stmt, "classicTextFont")
        val _columnIndexOfClassicTextRole: Int = getColumnIndexOrThrow(_stmt, "classicTextRole")
        val _columnIndexOfClassicTextSize: Int = getColumnIndexOrThrow(_stmt, "classicTextSize")
        val _columnIndexOfClassicTextColor: Int = getColumnIndexOrThrow(_stmt, "classicTextColor")
        val _columnIndexOfClassicTextPositionX: Int =
            getColumnIndexOrThrow(_stmt, "classicTextPositionX")
        val _columnIndexOfClassicTextPositionY: Int =
            getColumnIndexOrThrow(_stmt, "classicTextPositionY")
        val _columnIndexOfClassicTextWeight: Int =
            getColumnIndexOrThrow(_stmt, "classicTextWeight")
        val _columnIndexOfClassicTextWidth: Int = getColumnIndexOrThrow(_stmt, "classicTextWidth")
        val _columnIndexOfClassicTextGrade: Int = getColumnIndexOrThrow(_stmt, "classicTextGrade")
        val _columnIndexOfClassicTextOpticalSize: Int =
            getColumnIndexOrThrow(_stmt, "classicTextOpticalSize")
        val _columnIndexOfClassicTextLetterSpacing: Int =
            getColumnIndexOrThrow(_stmt, "classicTextLetterSpacing")
        val _columnIndexOfModernBackgroundStyle: Int =
            getColumnIndexOrThrow(_stmt, "modernBackgroundStyle")
        val _columnIndexOfMinimalGradientEnabled: Int =
            getColumnIndexOrThrow(_stmt, "minimalGradientEnabled")
        val _columnIndexOfPlayFunGradientEnabled: Int =
            getColumnIndexOrThrow(_stmt, "playFunGradientEnabled")
        val _columnIndexOfAdvancedCustomizationEnabled: Int =
            getColumnIndexOrThrow(_stmt, "advancedCustomizationEnabled")
        val _columnIndexOfCardMediaPath: Int = getColumnIndexOrThrow(_stmt, "cardMediaPath")
        val _columnIndexOfCardMediaType: Int = getColumnIndexOrThrow(_stmt, "cardMediaType")
        val _columnIndexOfDefaultFrameId: Int = getColumnIndexOrThrow(_stmt, "defaultFrameId")
        val _columnIndexOfOutputRawEnabled: Int = getColumnIndexOrThrow(_stmt, "outputRawEnabled")
        val _columnIndexOfOutputLivePhotoEnabled: Int =
            getColumnIndexOrThrow(_stmt, "outputLivePhotoEnabled")
        val _columnIndexOfOutputSlideshowEnabled: Int =
            getColumnIndexOrThrow(_stmt, "outputSlideshowEnabled")
        val _columnIndexOfShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
        val _columnIndexOfShareEmailEnabled: Int = getColumnIndexOrThrow(_stmt, "shareEmailEnabled")
        val _columnIndexOfTimerDuration: Int = getColumnIndexOrThrow(_stmt, "timerDuration")
        val _columnIndexOfCaptureMode: Int = getColumnIndexOrThrow(_stmt, "captureMode")
        val _columnIndexOfAutoDelay: Int = getColumnIndexOrThrow(_stmt, "autoDelay")
        val _columnIndexOfRetakeQuota: Int = getColumnIndexOrThrow(_stmt, "retakeQuota")
        val _columnIndexOfFilterScreenEnabled: Int =
            getColumnIndexOrThrow(_stmt, "filterScreenEnabled")
        val _columnIndexOfSaveToGalleryEnabled: Int =
            getColumnIndexOrThrow(_stmt, "saveToGalleryEnabled")
        val _columnIndexOfLocalFolderPath: Int = getColumnIndexOrThrow(_stmt, "localFolderPath")
        val _columnIndexOfFolderName: Int = getColumnIndexOrThrow(_stmt, "folderName")
        val _columnIndexOfTotalSessions: Int = getColumnIndexOrThrow(_stmt, "totalSessions")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfKioskMode: Int = getColumnIndexOrThrow(_stmt, "kioskMode")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCloudSyncBaselineJson: Int =
            getColumnIndexOrThrow(_stmt, "cloudSyncBaselineJson")
        val _columnIndexOfCloudSyncConflictJson: Int =
            getColumnIndexOrThrow(_stmt, "cloudSyncConflictJson")
        val _columnIndexOfFrameSelectionSyncJson: Int =
            getColumnIndexOrThrow(_stmt, "frameSelectionSyncJson")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfScheduledStartTime: Int =
            getColumnIndexOrThrow(_stmt, "scheduledStartTime")
        val _columnIndexOfScheduledEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduledEndTime")
        val _columnIndexOfManualRevenue: Int = getColumnIndexOrThrow(_stmt, "manualRevenue")
        val _columnIndexOfOperationalCost: Int = getColumnIndexOrThrow(_stmt, "operationalCost")
        val _columnIndexOfRevenueBasePackage: Int =
            getColumnIndexOrThrow(_stmt, "revenueBasePackage")
        val _columnIndexOfRevenueAddons: Int = getColumnIndexOrThrow(_stmt, "revenueAddons")
        val _columnIndexOfCostPaper: Int = getColumnIndexOrThrow(_stmt, "costPaper")
        val _columnIndexOfCostFrame: Int = getColumnIndexOrThrow(_stmt, "costFrame")
        val _columnIndexOfCostCrew: Int = getColumnIndexOrThrow(_stmt, "costCrew")
        val _columnIndexOfCostTransport: Int = getColumnIndexOrThrow(_stmt, "costTransport")
        val _columnIndexOfCostOther: Int = getColumnIndexOrThrow(_stmt, "costOther")
        val _columnIndexOfSessionTimerMode: Int =
            getColumnIndexOrThrow(_stmt, "sessionTimerMode")
        val _columnIndexOfGlobalTimerDurationSec: Int =
            getColumnIndexOrThrow(_stmt, "globalTimerDurationSec")
        val _columnIndexOfPerScreenFrameSelectionSec: Int =
            getColumnIndexOrThrow(_stmt, "perScreenFrameSelectionSec")
        val _columnIndexOfPerScreenCaptureSec: Int =
            getColumnIndexOrThrow(_stmt, "perScreenCaptureSec")
        val _columnIndexOfPerScreenFilterSec: Int =
            getColumnIndexOrThrow(_stmt, "perScreenFilterSec")
        val _columnIndexOfPerScreenResultSec: Int =
            getColumnIndexOrThrow(_stmt, "perScreenResultSec")
        val _columnIndexOfPendingCloudDelete: Int =
            getColumnIndexOrThrow(_stmt, "pendingCloudDelete")
        val _columnIndexOfDeviceCalendarEventId: Int =
            getColumnIndexOrThrow(_stmt, "deviceCalendarEventId")
        val _columnIndexOfBoothType: Int = getColumnIndexOrThrow(_stmt, "boothType")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        // The list starts empty, so a query that matches no rows returns an empty list, never null.
        val _result: MutableList<EventEntity> = mutableListOf()
        // step moves to the next row and returns false once the rows run out. Rows are added to the
        // list in the order the query returns them.
        while (_stmt.step()) {
          val _item: EventEntity
          val _tmpId: Long
          // The id is read as a full Long, with no NULL check, so every row is expected to carry
          // one.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventUuid: String
          // Non-null String fields are read without an isNull check, so the column is expected to
          // hold a value on every row.
          _tmpEventUuid = _stmt.getText(_columnIndexOfEventUuid)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpEventDate: Long
          _tmpEventDate = _stmt.getLong(_columnIndexOfEventDate)
          val _tmpHeroImagePath: String?
          if (_stmt.isNull(_columnIndexOfHeroImagePath)) {
            _tmpHeroImagePath = null
          } else {
            _tmpHeroImagePath = _stmt.getText(_columnIndexOfHeroImagePath)
          }
          val _tmpBackgroundMediaPath: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) {
            _tmpBackgroundMediaPath = null
          } else {
            _tmpBackgroundMediaPath = _stmt.getText(_columnIndexOfBackgroundMediaPath)
          }
          val _tmpBackgroundMediaType: String
          _tmpBackgroundMediaType = _stmt.getText(_columnIndexOfBackgroundMediaType)
          val _tmpScreenBackgroundsJson: String
          _tmpScreenBackgroundsJson = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
          val _tmpBackgroundMediaRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
            _tmpBackgroundMediaRemoteKey = null
          } else {
            _tmpBackgroundMediaRemoteKey = _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
          }
          val _tmpLogoPath: String?
          if (_stmt.isNull(_columnIndexOfLogoPath)) {
            _tmpLogoPath = null
          } else {
            _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
          }
          val _tmpPrimaryColor: Long?
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null
          } else {
            // Colours are held as nullable Long. A NULL column stays null rather than becoming 0, so
            // an unset colour and a stored 0 remain different values.
            _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor)
          }
          val _tmpAccentColor: Long?
          if (_stmt.isNull(_columnIndexOfAccentColor)) {
            _tmpAccentColor = null
          } else {
            _tmpAccentColor = _stmt.getLong(_columnIndexOfAccentColor)
          }
          val _tmpScreensaverEnabled: Boolean
          // Booleans are stored as integers. Any non-zero value reads as true and 0 reads as false,
          // so a stored 1 or 2 both give true.
          _tmpScreensaverEnabled = _stmt.getLong(_columnIndexOfScreensaverEnabled).toInt() != 0
          val _tmpScreensaverVideoPath: String?
          if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) {
            _tmpScreensaverVideoPath = null
          } else {
            _tmpScreensaverVideoPath = _stmt.getText(_columnIndexOfScreensaverVideoPath)
          }
          val _tmpScreensaverTimeout: Int
          // Int fields are read as Long and narrowed with toInt. A stored value above 2147483647
          // keeps only its low 32 bits. For example, 2147483648 reads as -2147483648.
          _tmpScreensaverTimeout = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
          val _tmpHomeScreenStyle: String
          _tmpHomeScreenStyle = _stmt.getText(_columnIndexOfHomeScreenStyle)
          val _tmpClassicStartMode: String
          _tmpClassicStartMode = _stmt.getText(_columnIndexOfClassicStartMode)
          val _tmpClassicButtonShape: String
          _tmpClassicButtonShape = _stmt.getText(_columnIndexOfClassicButtonShape)
          val _tmpClassicButtonColorMode: String
          _tmpClassicButtonColorMode = _stmt.getText(_columnIndexOfClassicButtonColorMode)
          val _tmpClassicButtonColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicButtonColor)) {
            _tmpClassicButtonColor = null
          } else {
            _tmpClassicButtonColor = _stmt.getLong(_columnIndexOfClassicButtonColor)
          }
          val _tmpClassicButtonContentMode: String
          _tmpClassicButtonContentMode = _stmt.getText(_columnIndexOfClassicButtonContentMode)
          val _tmpClassicButtonLabel: String
          _tmpClassicButtonLabel = _stmt.getText(_columnIndexOfClassicButtonLabel)
          val _tmpClassicButtonSize: Float
          // Float fields are read as Double and narrowed with toFloat, which keeps about 7
          // significant digits. A stored 0.123456789 comes back close to 0.12345679f.
          _tmpClassicButtonSize = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
          val _tmpClassicButtonPositionX: Float
          _tmpClassicButtonPositionX = _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
          val _tmpClassicButtonPositionY: Float
          _tmpClassicButtonPositionY = _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
          val _tmpClassicButtonLandscapeX: Float
          _tmpClassicButtonLandscapeX =
              _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
          val _tmpClassicButtonLandscapeY: Float
          _tmpClassicButtonLandscapeY =
              _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
          val _tmpClassicLayoutJson: String
          _tmpClassicLayoutJson = _stmt.getText(_columnIndexOfClassicLayoutJson)
          val _tmpClassicBackgroundScale: Float
          _tmpClassicBackgroundScale =
              _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
          val _tmpClassicBackgroundOffsetX: Float
          _tmpClassicBackgroundOffsetX =
              _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
          val _tmpClassicBackgroundOffsetY: Float
          _tmpClassicBackgroundOffsetY =
              _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
          val _tmpClassicButtonIcon: String
          _tmpClassicButtonIcon = _stmt.getText(_columnIndexOfClassicButtonIcon)
          val _tmpClassicButtonLabelPosition: String
          _tmpClassicButtonLabelPosition =
              _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
          val _tmpClassicPassportPositionX: Float
          _tmpClassicPassportPositionX =
              _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
          val _tmpClassicPassportPositionY: Float
          _tmpClassicPassportPositionY =
              _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
          val _tmpClassicPhotocardPositionX: Float
          _tmpClassicPhotocardPositionX =
              _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
          val _tmpClassicPhotocardPositionY: Float
          _tmpClassicPhotocardPositionY =
              _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
          val _tmpClassicButtonsJson: String
          _tmpClassicButtonsJson = _stmt.getText(_columnIndexOfClassicButtonsJson)
          val _tmpClassicButtonAnimated: Boolean
          _tmpClassicButtonAnimated =
              _stmt.getLong(_columnIndexOfClassicButtonAnimated).toInt() != 0
          val _tmpClassicTextEnabled: Boolean
          _tmpClassicTextEnabled = _stmt.getLong(_columnIndexOfClassicTextEnabled).toInt() != 0
          val _tmpClassicTextValue: String
          _tmpClassicTextValue = _stmt.getText(_columnIndexOfClassicTextValue)
          val _tmpClassicTextFont: String
          _tmpClassicTextFont = _stmt.getText(_columnIndexOfClassicTextFont)
          val _tmpClassicTextRole: String
          _tmpClassicTextRole = _stmt.getText(_columnIndexOfClassicTextRole)
          val _tmpClassicTextSize: Float
          _tmpClassicTextSize = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
          val _tmpClassicTextColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicTextColor)) {
            _tmpClassicTextColor = null
          } else {
            _tmpClassicTextColor = _stmt.getLong(_columnIndexOfClassicTextColor)
          }
          val _tmpClassicTextPositionX: Float
          _tmpClassicTextPositionX = _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
          val _tmpClassicTextPositionY: Float
          _tmpClassicTextPositionY = _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
          val _tmpClassicTextWeight: Float
          _tmpClassicTextWeight = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
          val _tmpClassicTextWidth: Float
          _tmpClassicTextWidth = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
          val _tmpClassicTextGrade: Float
          _tmpClassicTextGrade = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
          val _tmpClassicTextOpticalSize: Float
          _tmpClassicTextOpticalSize = _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
          val _tmpClassicTextLetterSpacing: Float
          _tmpClassicTextLetterSpacing =
              _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
          val _tmpModernBackgroundStyle: String
          _tmpModernBackgroundStyle = _stmt.getText(_columnIndexOfModernBackgroundStyle)
          val _tmpMinimalGradientEnabled: Boolean
          // The gradient and customization flags use the same non-zero-is-true rule as the other
          // Boolean columns.
          _tmpMinimalGradientEnabled = _stmt.getLong(_columnIndexOfMinimalGradientEnabled).toInt() != 0
          val _tmpPlayFunGradientEnabled: Boolean
          _tmpPlayFunGradientEnabled = _stmt.getLong(_columnIndexOfPlayFunGradientEnabled).toInt() != 0
          val _tmpAdvancedCustomizationEnabled: Boolean
          _tmpAdvancedCustomizationEnabled =
              _stmt.getLong(_columnIndexOfAdvancedCustomizationEnabled).toInt() != 0
          val _tmpCardMediaPath: String?
          if (_stmt.isNull(_columnIndexOfCardMediaPath)) {
            _tmpCardMediaPath = null
          } else {
            _tmpCardMediaPath = _stmt.getText(_columnIndexOfCardMediaPath)
          }
          val _tmpCardMediaType: String
          _tmpCardMediaType = _stmt.getText(_columnIndexOfCardMediaType)
          // defaultFrameId is the only nullable Int field. The others are nullable Long or non-null
          // Int.
          val _tmpDefaultFrameId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultFrameId)) {
            _tmpDefaultFrameId = null
          } else {
            // This nullable Int is read as Long and narrowed only when the column is not NULL. A
            // NULL stays null rather than becoming 0.
            _tmpDefaultFrameId = _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
          }
          val _tmpOutputRawEnabled: Boolean
          _tmpOutputRawEnabled = _stmt.getLong(_columnIndexOfOutputRawEnabled).toInt() != 0
          val _tmpOutputLivePhotoEnabled: Boolean
          _tmpOutputLivePhotoEnabled = _stmt.getLong(_columnIndexOfOutputLivePhotoEnabled).toInt() != 0
          val _tmpOutputSlideshowEnabled: Boolean
          _tmpOutputSlideshowEnabled = _stmt.getLong(_columnIndexOfOutputSlideshowEnabled).toInt() != 0
          val _tmpShareQrEnabled: Boolean
          _tmpShareQrEnabled = _stmt.getLong(_columnIndexOfShareQrEnabled).toInt() != 0
          val _tmpShareEmailEnabled: Boolean
          _tmpShareEmailEnabled = _stmt.getLong(_columnIndexOfShareEmailEnabled).toInt() != 0
          val _tmpTimerDuration: Int
          _tmpTimerDuration = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
          val _tmpCaptureMode: String
          _tmpCaptureMode = _stmt.getText(_columnIndexOfCaptureMode)
          val _tmpAutoDelay: Int
          _tmpAutoDelay = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
          val _tmpRetakeQuota: Int
          _tmpRetakeQuota = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
          val _tmpFilterScreenEnabled: Boolean
          _tmpFilterScreenEnabled = _stmt.getLong(_columnIndexOfFilterScreenEnabled).toInt() != 0
          val _tmpSaveToGalleryEnabled: Boolean
          _tmpSaveToGalleryEnabled = _stmt.getLong(_columnIndexOfSaveToGalleryEnabled).toInt() != 0
          val _tmpLocalFolderPath: String
          _tmpLocalFolderPath = _stmt.getText(_columnIndexOfLocalFolderPath)
          val _tmpFolderName: String?
          if (_stmt.isNull(_columnIndexOfFolderName)) {
            _tmpFolderName = null
          } else {
            _tmpFolderName = _stmt.getText(_columnIndexOfFolderName)
          }
          val _tmpTotalSessions: Int
          _tmpTotalSessions = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpCreatedAt: Long
          // Timestamps are kept as Long and not narrowed, so values beyond the Int range are kept in
          // full.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsActive: Boolean
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsArchived: Boolean
          _tmpIsArchived = _stmt.getLong(_columnIndexOfIsArchived).toInt() != 0
          val _tmpKioskMode: Boolean
          _tmpKioskMode = _stmt.getLong(_columnIndexOfKioskMode).toInt() != 0
          val _tmpIsSynced: Boolean
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt() != 0
          val _tmpCloudSyncBaselineJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) {
            _tmpCloudSyncBaselineJson = null
          } else {
            _tmpCloudSyncBaselineJson = _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
          }
          val _tmpCloudSyncConflictJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) {
            _tmpCloudSyncConflictJson = null
          } else {
            _tmpCloudSyncConflictJson = _stmt.getText(_columnIndexOfCloudSyncConflictJson)
          }
          val _tmpFrameSelectionSyncJson: String?
          if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) {
            _tmpFrameSelectionSyncJson = null
          } else {
            _tmpFrameSelectionSyncJson = _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
          }
          val _tmpIsStarter: Boolean
          // isStarter is read the same way as the other integer flags: any non-zero value means
          // true.
          _tmpIsStarter = _stmt.getLong(_columnIndexOfIsStarter).toInt() != 0
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpSessionPrice: Int
          // sessionPrice is narrowed to Int, while the revenue and cost fields below are kept as
          // Long. A price above the Int range wraps, but the same amount stored as revenue would
          // not.
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
          val _tmpScheduledStartTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledStartTime)) {
            _tmpScheduledStartTime = null
          } else {
            _tmpScheduledStartTime = _stmt.getLong(_columnIndexOfScheduledStartTime)
          }
          val _tmpScheduledEndTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledEndTime)) {
            _tmpScheduledEndTime = null
          } else {
            _tmpScheduledEndTime = _stmt.getLong(_columnIndexOfScheduledEndTime)
          }
          val _tmpManualRevenue: Long
          // Revenue and cost amounts are read as full Long values with no narrowing.
          _tmpManualRevenue = _stmt.getLong(_columnIndexOfManualRevenue)
          val _tmpOperationalCost: Long
          _tmpOperationalCost = _stmt.getLong(_columnIndexOfOperationalCost)
          val _tmpRevenueBasePackage: Long
          _tmpRevenueBasePackage = _stmt.getLong(_columnIndexOfRevenueBasePackage)
          val _tmpRevenueAddons: Long
          _tmpRevenueAddons = _stmt.getLong(_columnIndexOfRevenueAddons)
          val _tmpCostPaper: Long
          _tmpCostPaper = _stmt.getLong(_columnIndexOfCostPaper)
          val _tmpCostFrame: Long
          _tmpCostFrame = _stmt.getLong(_columnIndexOfCostFrame)
          val _tmpCostCrew: Long
          _tmpCostCrew = _stmt.getLong(_columnIndexOfCostCrew)
          val _tmpCostTransport: Long
          _tmpCostTransport = _stmt.getLong(_columnIndexOfCostTransport)
          val _tmpCostOther: Long
          _tmpCostOther = _stmt.getLong(_columnIndexOfCostOther)
          val _tmpSessionTimerMode: String
          _tmpSessionTimerMode = _stmt.getText(_columnIndexOfSessionTimerMode)
          val _tmpGlobalTimerDurationSec: Int
          // The timer durations use the same Long-to-Int narrowing as the other Int fields.
          _tmpGlobalTimerDurationSec = _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
          val _tmpPerScreenFrameSelectionSec: Int
          _tmpPerScreenFrameSelectionSec =
              _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
          val _tmpPerScreenCaptureSec: Int
          _tmpPerScreenCaptureSec = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
          val _tmpPerScreenFilterSec: Int
          _tmpPerScreenFilterSec = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
          val _tmpPerScreenResultSec: Int
          _tmpPerScreenResultSec = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
          val _tmpPendingCloudDelete: Boolean
          _tmpPendingCloudDelete = _stmt.getLong(_columnIndexOfPendingCloudDelete).toInt() != 0
          // A NULL here stays null, separate from any stored number, including 0.
          val _tmpDeviceCalendarEventId: Long?
          if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) {
            _tmpDeviceCalendarEventId = null
          } else {
            _tmpDeviceCalendarEventId = _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
          }
          val _tmpBoothType: String
          _tmpBoothType = _stmt.getText(_columnIndexOfBoothType)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          // Arguments are passed by position, so their order must match the parameter order of
          // EventEntity exactly. Two neighbouring values of the same type, such as the X and Y
          // positions or two cost fields, could be swapped without any compile error. Adding a
          // column means adding its index lookup, its read and its argument here, all at the same
          // position.
          _item = EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpClassicButtonAnimated,_tmpClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpMinimalGradientEnabled,_tmpPlayFunGradientEnabled,_tmpAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpOutputRawEnabled,_tmpOutputLivePhotoEnabled,_tmpOutputSlideshowEnabled,_tmpShareQrEnabled,_tmpShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpFilterScreenEnabled,_tmpSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
          _result.add(_item)
        }
        // Returning from inside try still runs the finally block, so the list is handed back only
        // after the statement is closed.
        return _result
      } finally {
        // Closing in finally releases the statement on every path: after the normal return, and when
        // a column lookup, a read or the EventEntity constructor throws.
        _stmt.close()
      }
    }

    // Reads the first column of the first row as a count, or 0 when there is no row.
    private fun queryUnsyncedCount(_sql: String, _connection: ConnectionSession): Int {
      // The SQL is compiled as given, and nothing is bound, so the query must have no placeholders.
      val _stmt: SupportStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // A query that yields no row counts as 0 instead of failing.
        if (_stmt.step()) {
          // Result columns are read from index 0, unlike bind parameters, which start at 1. Only the
          // first column of the first row is used, and any other rows are ignored.
          _result = _stmt.getLong(0).toInt()
        } else {
          // No row and a first column holding 0 give the same result, so the caller cannot tell the
          // two apart.
          _result = 0
        }
        // The count is narrowed from Long to Int, so a value above 2147483647 keeps only its low 32
        // bits.
        return _result
      } finally {
        // The statement is released whether the read succeeds or throws.
        _stmt.close()
      }
    }

    /**
     * Runs the given SQL with no bound arguments and maps every row to an EventEntity. The query
     * must return every events column under the names looked up below. The result is a new list in
     * row order; it is empty when no rows match.
     */
    private fun getEventsWithFrameReferencesLambda0(sql: String,
        connection: SQLiteConnection): MutableList<EventEntity> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // All column positions are resolved by name once, before the first step. If the query does
        // not return a column with one of these names, this throws before any row is read. The SQL
        // may return the columns in any order or add extra ones.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventUuid: Int = getColumnIndexOrThrow(_stmt, "eventUuid")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfEventDate: Int = getColumnIndexOrThrow(_stmt, "eventDate")
        val _columnIndexOfHeroImagePath: Int = getColumnIndexOrThrow(_stmt, "heroImagePath")
        val _columnIndexOfBackgroundMediaPath: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaPath")
        val _columnIndexOfBackgroundMediaType: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaType")
        val _columnIndexOfScreenBackgroundsJson: Int = getColumnIndexOrThrow(_stmt, "screenBackgroundsJson")
        val _columnIndexOfBackgroundMediaRemoteKey: Int = getColumnIndexOrThrow(_stmt, "backgroundMediaRemoteKey")
        val _columnIndexOfLogoPath: Int = getColumnIndexOrThrow(_stmt, "logoPath")
        val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
        val _columnIndexOfAccentColor: Int = getColumnIndexOrThrow(_stmt, "accentColor")
        // Lookups use the column name, not the property name. Here isScreensaverEnabled maps to
        // "screensaverEnabled", while isActive keeps its prefix as "isActive", so each name must be
        // copied from the table rather than derived from the property.
        val _columnIndexOfIsScreensaverEnabled: Int = getColumnIndexOrThrow(_stmt, "screensaverEnabled")
        val _columnIndexOfScreensaverVideoPath: Int = getColumnIndexOrThrow(_stmt, "screensaverVideoPath")
        val _columnIndexOfScreensaverTimeout: Int = getColumnIndexOrThrow(_stmt, "screensaverTimeout")
        val _columnIndexOfHomeScreenStyle: Int = getColumnIndexOrThrow(_stmt, "homeScreenStyle")
        val _columnIndexOfClassicStartMode: Int = getColumnIndexOrThrow(_stmt, "classicStartMode")
        val _columnIndexOfClassicButtonShape: Int = getColumnIndexOrThrow(_stmt, "classicButtonShape")
        val _columnIndexOfClassicButtonColorMode: Int = getColumnIndexOrThrow(_stmt, "classicButtonColorMode")
        val _columnIndexOfClassicButtonColor: Int = getColumnIndexOrThrow(_stmt, "classicButtonColor")
        val _columnIndexOfClassicButtonContentMode: Int = getColumnIndexOrThrow(_stmt, "classicButtonContentMode")
        val _columnIndexOfClassicButtonLabel: Int = getColumnIndexOrThrow(_stmt, "classicButtonLabel")
        val _columnIndexOfClassicButtonSize: Int = getColumnIndexOrThrow(_stmt, "classicButtonSize")
        val _columnIndexOfClassicButtonPositionX: Int = getColumnIndexOrThrow(_stmt, "classicButtonPositionX")
        val _columnIndexOfClassicButtonPositionY: Int = getColumnIndexOrThrow(_stmt, "classicButtonPositionY")
        val _columnIndexOfClassicButtonLandscapeX: Int = getColumnIndexOrThrow(_stmt, "classicButtonLandscapeX")
        val _columnIndexOfClassicButtonLandscapeY: Int = getColumnIndexOrThrow(_stmt, "classicButtonLandscapeY")
        val _columnIndexOfClassicLayoutJson: Int = getColumnIndexOrThrow(_stmt, "classicLayoutJson")
        val _columnIndexOfClassicBackgroundScale: Int = getColumnIndexOrThrow(_stmt, "classicBackgroundScale")
        val _columnIndexOfClassicBackgroundOffsetX: Int = getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetX")
        val _columnIndexOfClassicBackgroundOffsetY: Int = getColumnIndexOrThrow(_stmt, "classicBackgroundOffsetY")
        val _columnIndexOfClassicButtonIcon: Int = getColumnIndexOrThrow(_stmt, "classicButtonIcon")
        val _columnIndexOfClassicButtonLabelPosition: Int = getColumnIndexOrThrow(_stmt, "classicButtonLabelPosition")
        val _columnIndexOfClassicPassportPositionX: Int = getColumnIndexOrThrow(_stmt, "classicPassportPositionX")
        val _columnIndexOfClassicPassportPositionY: Int = getColumnIndexOrThrow(_stmt, "classicPassportPositionY")
        val _columnIndexOfClassicPhotocardPositionX: Int = getColumnIndexOrThrow(_stmt, "classicPhotocardPositionX")
        val _columnIndexOfClassicPhotocardPositionY: Int = getColumnIndexOrThrow(_stmt, "classicPhotocardPositionY")
        val _columnIndexOfClassicButtonsJson: Int = getColumnIndexOrThrow(_stmt, "classicButtonsJson")
        val _columnIndexOfIsClassicButtonAnimated: Int = getColumnIndexOrThrow(_stmt, "classicButtonAnimated")
        val _columnIndexOfIsClassicTextEnabled: Int = getColumnIndexOrThrow(_stmt, "classicTextEnabled")
        val _columnIndexOfClassicTextValue: Int = getColumnIndexOrThrow(_stmt, "classicTextValue")
        val _columnIndexOfClassicTextFont: Int = getColumnIndexOrThrow(_stmt, "classicTextFont")
        val _columnIndexOfClassicTextRole: Int = getColumnIndexOrThrow(_stmt, "classicTextRole")
        val _columnIndexOfClassicTextSize: Int = getColumnIndexOrThrow(_stmt, "classicTextSize")
        val _columnIndexOfClassicTextColor: Int = getColumnIndexOrThrow(_stmt, "classicTextColor")
        val _columnIndexOfClassicTextPositionX: Int = getColumnIndexOrThrow(_stmt, "classicTextPositionX")
        val _columnIndexOfClassicTextPositionY: Int = getColumnIndexOrThrow(_stmt, "classicTextPositionY")
        val _columnIndexOfClassicTextWeight: Int = getColumnIndexOrThrow(_stmt, "classicTextWeight")
        val _columnIndexOfClassicTextWidth: Int = getColumnIndexOrThrow(_stmt, "classicTextWidth")
        val _columnIndexOfClassicTextGrade: Int = getColumnIndexOrThrow(_stmt, "classicTextGrade")
        val _columnIndexOfClassicTextOpticalSize: Int = getColumnIndexOrThrow(_stmt, "classicTextOpticalSize")
        val _columnIndexOfClassicTextLetterSpacing: Int = getColumnIndexOrThrow(_stmt, "classicTextLetterSpacing")
        val _columnIndexOfModernBackgroundStyle: Int = getColumnIndexOrThrow(_stmt, "modernBackgroundStyle")
        val _columnIndexOfIsMinimalGradientEnabled: Int = getColumnIndexOrThrow(_stmt, "minimalGradientEnabled")
        val _columnIndexOfIsPlayFunGradientEnabled: Int = getColumnIndexOrThrow(_stmt, "playFunGradientEnabled")
        val _columnIndexOfIsAdvancedCustomizationEnabled: Int = getColumnIndexOrThrow(_stmt, "advancedCustomizationEnabled")
        val _columnIndexOfCardMediaPath: Int = getColumnIndexOrThrow(_stmt, "cardMediaPath")
        val _columnIndexOfCardMediaType: Int = getColumnIndexOrThrow(_stmt, "cardMediaType")
        val _columnIndexOfDefaultFrameId: Int = getColumnIndexOrThrow(_stmt, "defaultFrameId")
        val _columnIndexOfIsOutputRawEnabled: Int = getColumnIndexOrThrow(_stmt, "outputRawEnabled")
        val _columnIndexOfIsOutputLivePhotoEnabled: Int = getColumnIndexOrThrow(_stmt, "outputLivePhotoEnabled")
        val _columnIndexOfIsOutputSlideshowEnabled: Int = getColumnIndexOrThrow(_stmt, "outputSlideshowEnabled")
        val _columnIndexOfIsShareQrEnabled: Int = getColumnIndexOrThrow(_stmt, "shareQrEnabled")
        val _columnIndexOfIsShareEmailEnabled: Int = getColumnIndexOrThrow(_stmt, "shareEmailEnabled")
        val _columnIndexOfTimerDuration: Int = getColumnIndexOrThrow(_stmt, "timerDuration")
        val _columnIndexOfCaptureMode: Int = getColumnIndexOrThrow(_stmt, "captureMode")
        val _columnIndexOfAutoDelay: Int = getColumnIndexOrThrow(_stmt, "autoDelay")
        val _columnIndexOfRetakeQuota: Int = getColumnIndexOrThrow(_stmt, "retakeQuota")
        val _columnIndexOfIsFilterScreenEnabled: Int = getColumnIndexOrThrow(_stmt, "filterScreenEnabled")
        val _columnIndexOfIsSaveToGalleryEnabled: Int = getColumnIndexOrThrow(_stmt, "saveToGalleryEnabled")
        val _columnIndexOfLocalFolderPath: Int = getColumnIndexOrThrow(_stmt, "localFolderPath")
        val _columnIndexOfFolderName: Int = getColumnIndexOrThrow(_stmt, "folderName")
        val _columnIndexOfTotalSessions: Int = getColumnIndexOrThrow(_stmt, "totalSessions")
        val _columnIndexOfTotalPhotos: Int = getColumnIndexOrThrow(_stmt, "totalPhotos")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfIsKioskMode: Int = getColumnIndexOrThrow(_stmt, "kioskMode")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfCloudSyncBaselineJson: Int = getColumnIndexOrThrow(_stmt, "cloudSyncBaselineJson")
        val _columnIndexOfCloudSyncConflictJson: Int = getColumnIndexOrThrow(_stmt, "cloudSyncConflictJson")
        val _columnIndexOfFrameSelectionSyncJson: Int = getColumnIndexOrThrow(_stmt, "frameSelectionSyncJson")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "paymentMode")
        val _columnIndexOfSessionPrice: Int = getColumnIndexOrThrow(_stmt, "sessionPrice")
        val _columnIndexOfScheduledStartTime: Int = getColumnIndexOrThrow(_stmt, "scheduledStartTime")
        val _columnIndexOfScheduledEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduledEndTime")
        val _columnIndexOfManualRevenue: Int = getColumnIndexOrThrow(_stmt, "manualRevenue")
        val _columnIndexOfOperationalCost: Int = getColumnIndexOrThrow(_stmt, "operationalCost")
        val _columnIndexOfRevenueBasePackage: Int = getColumnIndexOrThrow(_stmt, "revenueBasePackage")
        val _columnIndexOfRevenueAddons: Int = getColumnIndexOrThrow(_stmt, "revenueAddons")
        val _columnIndexOfCostPaper: Int = getColumnIndexOrThrow(_stmt, "costPaper")
        val _columnIndexOfCostFrame: Int = getColumnIndexOrThrow(_stmt, "costFrame")
        val _columnIndexOfCostCrew: Int = getColumnIndexOrThrow(_stmt, "costCrew")
        val _columnIndexOfCostTransport: Int = getColumnIndexOrThrow(_stmt, "costTransport")
        val _columnIndexOfCostOther: Int = getColumnIndexOrThrow(_stmt, "costOther")
        val _columnIndexOfSessionTimerMode: Int = getColumnIndexOrThrow(_stmt, "sessionTimerMode")
        val _columnIndexOfGlobalTimerDurationSec: Int = getColumnIndexOrThrow(_stmt, "globalTimerDurationSec")
        val _columnIndexOfPerScreenFrameSelectionSec: Int = getColumnIndexOrThrow(_stmt, "perScreenFrameSelectionSec")
        val _columnIndexOfPerScreenCaptureSec: Int = getColumnIndexOrThrow(_stmt, "perScreenCaptureSec")
        val _columnIndexOfPerScreenFilterSec: Int = getColumnIndexOrThrow(_stmt, "perScreenFilterSec")
        val _columnIndexOfPerScreenResultSec: Int = getColumnIndexOrThrow(_stmt, "perScreenResultSec")
        val _columnIndexOfIsPendingCloudDelete: Int = getColumnIndexOrThrow(_stmt, "pendingCloudDelete")
        val _columnIndexOfDeviceCalendarEventId: Int = getColumnIndexOrThrow(_stmt, "deviceCalendarEventId")
        val _columnIndexOfBoothType: Int = getColumnIndexOrThrow(_stmt, "boothType")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _result: MutableList<EventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EventEntity
          val _tmpId: Long
          // Columns read without an isNull check are assumed by the entity to be non-null. They rely
          // on the table never holding NULL in them.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventUuid: String
          _tmpEventUuid = _stmt.getText(_columnIndexOfEventUuid)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpEventDate: Long
          _tmpEventDate = _stmt.getLong(_columnIndexOfEventDate)
          // For text columns the isNull check keeps a NULL from being handed to a non-null read. The
          // Kotlin value becomes null instead.
          val _tmpHeroImagePath: String?
          if (_stmt.isNull(_columnIndexOfHeroImagePath)) {
            _tmpHeroImagePath = null
          } else {
            _tmpHeroImagePath = _stmt.getText(_columnIndexOfHeroImagePath)
          }
          val _tmpBackgroundMediaPath: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaPath)) {
            _tmpBackgroundMediaPath = null
          } else {
            _tmpBackgroundMediaPath = _stmt.getText(_columnIndexOfBackgroundMediaPath)
          }
          val _tmpBackgroundMediaType: String
          _tmpBackgroundMediaType = _stmt.getText(_columnIndexOfBackgroundMediaType)
          val _tmpScreenBackgroundsJson: String
          _tmpScreenBackgroundsJson = _stmt.getText(_columnIndexOfScreenBackgroundsJson)
          val _tmpBackgroundMediaRemoteKey: String?
          if (_stmt.isNull(_columnIndexOfBackgroundMediaRemoteKey)) {
            _tmpBackgroundMediaRemoteKey = null
          } else {
            _tmpBackgroundMediaRemoteKey = _stmt.getText(_columnIndexOfBackgroundMediaRemoteKey)
          }
          val _tmpLogoPath: String?
          if (_stmt.isNull(_columnIndexOfLogoPath)) {
            _tmpLogoPath = null
          } else {
            _tmpLogoPath = _stmt.getText(_columnIndexOfLogoPath)
          }
          // The isNull check has to come before the read. A NULL read through getLong comes back as
          // 0, which would turn "no colour set" into a stored colour value of 0.
          val _tmpPrimaryColor: Long?
          if (_stmt.isNull(_columnIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null
          } else {
            _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor)
          }
          val _tmpAccentColor: Long?
          if (_stmt.isNull(_columnIndexOfAccentColor)) {
            _tmpAccentColor = null
          } else {
            _tmpAccentColor = _stmt.getLong(_columnIndexOfAccentColor)
          }
          val _tmpIsScreensaverEnabled: Boolean
          val _tmp: Int
          // Booleans are stored as integers and read back as "not zero". A row holding 2 or -1
          // therefore reads as true. Values written by this class are only ever 0 or 1.
          _tmp = _stmt.getLong(_columnIndexOfIsScreensaverEnabled).toInt()
          _tmpIsScreensaverEnabled = _tmp != 0
          val _tmpScreensaverVideoPath: String?
          if (_stmt.isNull(_columnIndexOfScreensaverVideoPath)) {
            _tmpScreensaverVideoPath = null
          } else {
            _tmpScreensaverVideoPath = _stmt.getText(_columnIndexOfScreensaverVideoPath)
          }
          val _tmpScreensaverTimeout: Int
          // A stored integer is narrowed to Int by dropping the high bits, so an out-of-range value
          // wraps instead of failing. For example, 4294967297 reads back as 1. Values written by
          // this class come from Int fields and always fit.
          _tmpScreensaverTimeout = _stmt.getLong(_columnIndexOfScreensaverTimeout).toInt()
          val _tmpHomeScreenStyle: String
          _tmpHomeScreenStyle = _stmt.getText(_columnIndexOfHomeScreenStyle)
          val _tmpClassicStartMode: String
          _tmpClassicStartMode = _stmt.getText(_columnIndexOfClassicStartMode)
          val _tmpClassicButtonShape: String
          _tmpClassicButtonShape = _stmt.getText(_columnIndexOfClassicButtonShape)
          val _tmpClassicButtonColorMode: String
          _tmpClassicButtonColorMode = _stmt.getText(_columnIndexOfClassicButtonColorMode)
          val _tmpClassicButtonColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicButtonColor)) {
            _tmpClassicButtonColor = null
          } else {
            _tmpClassicButtonColor = _stmt.getLong(_columnIndexOfClassicButtonColor)
          }
          val _tmpClassicButtonContentMode: String
          _tmpClassicButtonContentMode = _stmt.getText(_columnIndexOfClassicButtonContentMode)
          val _tmpClassicButtonLabel: String
          _tmpClassicButtonLabel = _stmt.getText(_columnIndexOfClassicButtonLabel)
          val _tmpClassicButtonSize: Float
          // Floats are stored as doubles and narrowed back on read. Float to Double is exact, so a
          // value written by this class survives the round trip unchanged. For example, 0.1f is
          // stored as 0.10000000149011612 and reads back as 0.1f. A double written by other SQL is
          // rounded to the nearest Float.
          _tmpClassicButtonSize = _stmt.getDouble(_columnIndexOfClassicButtonSize).toFloat()
          val _tmpClassicButtonPositionX: Float
          _tmpClassicButtonPositionX = _stmt.getDouble(_columnIndexOfClassicButtonPositionX).toFloat()
          val _tmpClassicButtonPositionY: Float
          _tmpClassicButtonPositionY = _stmt.getDouble(_columnIndexOfClassicButtonPositionY).toFloat()
          val _tmpClassicButtonLandscapeX: Float
          _tmpClassicButtonLandscapeX = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeX).toFloat()
          val _tmpClassicButtonLandscapeY: Float
          _tmpClassicButtonLandscapeY = _stmt.getDouble(_columnIndexOfClassicButtonLandscapeY).toFloat()
          val _tmpClassicLayoutJson: String
          _tmpClassicLayoutJson = _stmt.getText(_columnIndexOfClassicLayoutJson)
          val _tmpClassicBackgroundScale: Float
          _tmpClassicBackgroundScale = _stmt.getDouble(_columnIndexOfClassicBackgroundScale).toFloat()
          val _tmpClassicBackgroundOffsetX: Float
          _tmpClassicBackgroundOffsetX = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetX).toFloat()
          val _tmpClassicBackgroundOffsetY: Float
          _tmpClassicBackgroundOffsetY = _stmt.getDouble(_columnIndexOfClassicBackgroundOffsetY).toFloat()
          val _tmpClassicButtonIcon: String
          _tmpClassicButtonIcon = _stmt.getText(_columnIndexOfClassicButtonIcon)
          val _tmpClassicButtonLabelPosition: String
          _tmpClassicButtonLabelPosition = _stmt.getText(_columnIndexOfClassicButtonLabelPosition)
          val _tmpClassicPassportPositionX: Float
          _tmpClassicPassportPositionX = _stmt.getDouble(_columnIndexOfClassicPassportPositionX).toFloat()
          val _tmpClassicPassportPositionY: Float
          _tmpClassicPassportPositionY = _stmt.getDouble(_columnIndexOfClassicPassportPositionY).toFloat()
          val _tmpClassicPhotocardPositionX: Float
          _tmpClassicPhotocardPositionX = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionX).toFloat()
          val _tmpClassicPhotocardPositionY: Float
          _tmpClassicPhotocardPositionY = _stmt.getDouble(_columnIndexOfClassicPhotocardPositionY).toFloat()
          val _tmpClassicButtonsJson: String
          _tmpClassicButtonsJson = _stmt.getText(_columnIndexOfClassicButtonsJson)
          val _tmpIsClassicButtonAnimated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsClassicButtonAnimated).toInt()
          _tmpIsClassicButtonAnimated = _tmp_1 != 0
          val _tmpIsClassicTextEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsClassicTextEnabled).toInt()
          _tmpIsClassicTextEnabled = _tmp_2 != 0
          val _tmpClassicTextValue: String
          _tmpClassicTextValue = _stmt.getText(_columnIndexOfClassicTextValue)
          val _tmpClassicTextFont: String
          _tmpClassicTextFont = _stmt.getText(_columnIndexOfClassicTextFont)
          val _tmpClassicTextRole: String
          _tmpClassicTextRole = _stmt.getText(_columnIndexOfClassicTextRole)
          val _tmpClassicTextSize: Float
          _tmpClassicTextSize = _stmt.getDouble(_columnIndexOfClassicTextSize).toFloat()
          val _tmpClassicTextColor: Long?
          if (_stmt.isNull(_columnIndexOfClassicTextColor)) {
            _tmpClassicTextColor = null
          } else {
            _tmpClassicTextColor = _stmt.getLong(_columnIndexOfClassicTextColor)
          }
          val _tmpClassicTextPositionX: Float
          _tmpClassicTextPositionX = _stmt.getDouble(_columnIndexOfClassicTextPositionX).toFloat()
          val _tmpClassicTextPositionY: Float
          _tmpClassicTextPositionY = _stmt.getDouble(_columnIndexOfClassicTextPositionY).toFloat()
          val _tmpClassicTextWeight: Float
          _tmpClassicTextWeight = _stmt.getDouble(_columnIndexOfClassicTextWeight).toFloat()
          val _tmpClassicTextWidth: Float
          _tmpClassicTextWidth = _stmt.getDouble(_columnIndexOfClassicTextWidth).toFloat()
          val _tmpClassicTextGrade: Float
          _tmpClassicTextGrade = _stmt.getDouble(_columnIndexOfClassicTextGrade).toFloat()
          val _tmpClassicTextOpticalSize: Float
          _tmpClassicTextOpticalSize = _stmt.getDouble(_columnIndexOfClassicTextOpticalSize).toFloat()
          val _tmpClassicTextLetterSpacing: Float
          _tmpClassicTextLetterSpacing = _stmt.getDouble(_columnIndexOfClassicTextLetterSpacing).toFloat()
          val _tmpModernBackgroundStyle: String
          _tmpModernBackgroundStyle = _stmt.getText(_columnIndexOfModernBackgroundStyle)
          val _tmpIsMinimalGradientEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMinimalGradientEnabled).toInt()
          _tmpIsMinimalGradientEnabled = _tmp_3 != 0
          val _tmpIsPlayFunGradientEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsPlayFunGradientEnabled).toInt()
          _tmpIsPlayFunGradientEnabled = _tmp_4 != 0
          val _tmpIsAdvancedCustomizationEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdvancedCustomizationEnabled).toInt()
          _tmpIsAdvancedCustomizationEnabled = _tmp_5 != 0
          val _tmpCardMediaPath: String?
          if (_stmt.isNull(_columnIndexOfCardMediaPath)) {
            _tmpCardMediaPath = null
          } else {
            _tmpCardMediaPath = _stmt.getText(_columnIndexOfCardMediaPath)
          }
          val _tmpCardMediaType: String
          _tmpCardMediaType = _stmt.getText(_columnIndexOfCardMediaType)
          val _tmpDefaultFrameId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultFrameId)) {
            _tmpDefaultFrameId = null
          } else {
            // defaultFrameId is checked for NULL before narrowing. This keeps a missing frame id
            // distinct from a frame id of 0.
            _tmpDefaultFrameId = _stmt.getLong(_columnIndexOfDefaultFrameId).toInt()
          }
          val _tmpIsOutputRawEnabled: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsOutputRawEnabled).toInt()
          _tmpIsOutputRawEnabled = _tmp_6 != 0
          val _tmpIsOutputLivePhotoEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsOutputLivePhotoEnabled).toInt()
          _tmpIsOutputLivePhotoEnabled = _tmp_7 != 0
          val _tmpIsOutputSlideshowEnabled: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsOutputSlideshowEnabled).toInt()
          _tmpIsOutputSlideshowEnabled = _tmp_8 != 0
          val _tmpIsShareQrEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsShareQrEnabled).toInt()
          _tmpIsShareQrEnabled = _tmp_9 != 0
          val _tmpIsShareEmailEnabled: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsShareEmailEnabled).toInt()
          _tmpIsShareEmailEnabled = _tmp_10 != 0
          val _tmpTimerDuration: Int
          _tmpTimerDuration = _stmt.getLong(_columnIndexOfTimerDuration).toInt()
          val _tmpCaptureMode: String
          _tmpCaptureMode = _stmt.getText(_columnIndexOfCaptureMode)
          val _tmpAutoDelay: Int
          _tmpAutoDelay = _stmt.getLong(_columnIndexOfAutoDelay).toInt()
          val _tmpRetakeQuota: Int
          _tmpRetakeQuota = _stmt.getLong(_columnIndexOfRetakeQuota).toInt()
          val _tmpIsFilterScreenEnabled: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsFilterScreenEnabled).toInt()
          _tmpIsFilterScreenEnabled = _tmp_11 != 0
          val _tmpIsSaveToGalleryEnabled: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsSaveToGalleryEnabled).toInt()
          _tmpIsSaveToGalleryEnabled = _tmp_12 != 0
          val _tmpLocalFolderPath: String
          _tmpLocalFolderPath = _stmt.getText(_columnIndexOfLocalFolderPath)
          val _tmpFolderName: String?
          if (_stmt.isNull(_columnIndexOfFolderName)) {
            _tmpFolderName = null
          } else {
            _tmpFolderName = _stmt.getText(_columnIndexOfFolderName)
          }
          val _tmpTotalSessions: Int
          _tmpTotalSessions = _stmt.getLong(_columnIndexOfTotalSessions).toInt()
          val _tmpTotalPhotos: Int
          _tmpTotalPhotos = _stmt.getLong(_columnIndexOfTotalPhotos).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpIsActive: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_13 != 0
          val _tmpIsArchived: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_14 != 0
          val _tmpIsKioskMode: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsKioskMode).toInt()
          _tmpIsKioskMode = _tmp_15 != 0
          val _tmpIsSynced: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_16 != 0
          val _tmpCloudSyncBaselineJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncBaselineJson)) {
            _tmpCloudSyncBaselineJson = null
          } else {
            _tmpCloudSyncBaselineJson = _stmt.getText(_columnIndexOfCloudSyncBaselineJson)
          }
          val _tmpCloudSyncConflictJson: String?
          if (_stmt.isNull(_columnIndexOfCloudSyncConflictJson)) {
            _tmpCloudSyncConflictJson = null
          } else {
            _tmpCloudSyncConflictJson = _stmt.getText(_columnIndexOfCloudSyncConflictJson)
          }
          val _tmpFrameSelectionSyncJson: String?
          if (_stmt.isNull(_columnIndexOfFrameSelectionSyncJson)) {
            _tmpFrameSelectionSyncJson = null
          } else {
            _tmpFrameSelectionSyncJson = _stmt.getText(_columnIndexOfFrameSelectionSyncJson)
          }
          val _tmpIsStarter: Boolean
          val _tmp_17: Int
          _tmp_17 = _stmt.getLong(_columnIndexOfIsStarter).toInt()
          _tmpIsStarter = _tmp_17 != 0
          val _tmpPaymentMode: String
          _tmpPaymentMode = _stmt.getText(_columnIndexOfPaymentMode)
          val _tmpSessionPrice: Int
          // sessionPrice is narrowed from Long to Int. A value written by other SQL above
          // Int.MAX_VALUE would wrap.
          _tmpSessionPrice = _stmt.getLong(_columnIndexOfSessionPrice).toInt()
          val _tmpScheduledStartTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledStartTime)) {
            _tmpScheduledStartTime = null
          } else {
            _tmpScheduledStartTime = _stmt.getLong(_columnIndexOfScheduledStartTime)
          }
          val _tmpScheduledEndTime: Long?
          if (_stmt.isNull(_columnIndexOfScheduledEndTime)) {
            _tmpScheduledEndTime = null
          } else {
            _tmpScheduledEndTime = _stmt.getLong(_columnIndexOfScheduledEndTime)
          }
          val _tmpManualRevenue: Long
          // The money columns are read as Long with no narrowing, matching how they are written.
          _tmpManualRevenue = _stmt.getLong(_columnIndexOfManualRevenue)
          val _tmpOperationalCost: Long
          _tmpOperationalCost = _stmt.getLong(_columnIndexOfOperationalCost)
          val _tmpRevenueBasePackage: Long
          _tmpRevenueBasePackage = _stmt.getLong(_columnIndexOfRevenueBasePackage)
          val _tmpRevenueAddons: Long
          _tmpRevenueAddons = _stmt.getLong(_columnIndexOfRevenueAddons)
          val _tmpCostPaper: Long
          _tmpCostPaper = _stmt.getLong(_columnIndexOfCostPaper)
          val _tmpCostFrame: Long
          _tmpCostFrame = _stmt.getLong(_columnIndexOfCostFrame)
          val _tmpCostCrew: Long
          _tmpCostCrew = _stmt.getLong(_columnIndexOfCostCrew)
          val _tmpCostTransport: Long
          _tmpCostTransport = _stmt.getLong(_columnIndexOfCostTransport)
          val _tmpCostOther: Long
          _tmpCostOther = _stmt.getLong(_columnIndexOfCostOther)
          val _tmpSessionTimerMode: String
          _tmpSessionTimerMode = _stmt.getText(_columnIndexOfSessionTimerMode)
          val _tmpGlobalTimerDurationSec: Int
          _tmpGlobalTimerDurationSec = _stmt.getLong(_columnIndexOfGlobalTimerDurationSec).toInt()
          val _tmpPerScreenFrameSelectionSec: Int
          _tmpPerScreenFrameSelectionSec = _stmt.getLong(_columnIndexOfPerScreenFrameSelectionSec).toInt()
          val _tmpPerScreenCaptureSec: Int
          _tmpPerScreenCaptureSec = _stmt.getLong(_columnIndexOfPerScreenCaptureSec).toInt()
          val _tmpPerScreenFilterSec: Int
          _tmpPerScreenFilterSec = _stmt.getLong(_columnIndexOfPerScreenFilterSec).toInt()
          val _tmpPerScreenResultSec: Int
          _tmpPerScreenResultSec = _stmt.getLong(_columnIndexOfPerScreenResultSec).toInt()
          val _tmpIsPendingCloudDelete: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfIsPendingCloudDelete).toInt()
          _tmpIsPendingCloudDelete = _tmp_18 != 0
          val _tmpDeviceCalendarEventId: Long?
          if (_stmt.isNull(_columnIndexOfDeviceCalendarEventId)) {
            _tmpDeviceCalendarEventId = null
          } else {
            _tmpDeviceCalendarEventId = _stmt.getLong(_columnIndexOfDeviceCalendarEventId)
          }
          val _tmpBoothType: String
          _tmpBoothType = _stmt.getText(_columnIndexOfBoothType)
          val _tmpOwnerId: String?
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          }
          // The constructor is called by position, so this argument list must follow EventEntity's
          // parameter order exactly. Many neighbours share a type, such as the Float pairs
          // classicButtonPositionX and classicButtonPositionY or the Long cost fields from costPaper
          // to costOther. Swapping two of them still compiles and quietly loads each value into the
          // other's field.
          _item = EventEntity(_tmpId,_tmpEventUuid,_tmpEventName,_tmpEventDate,_tmpHeroImagePath,_tmpBackgroundMediaPath,_tmpBackgroundMediaType,_tmpScreenBackgroundsJson,_tmpBackgroundMediaRemoteKey,_tmpLogoPath,_tmpPrimaryColor,_tmpAccentColor,_tmpIsScreensaverEnabled,_tmpScreensaverVideoPath,_tmpScreensaverTimeout,_tmpHomeScreenStyle,_tmpClassicStartMode,_tmpClassicButtonShape,_tmpClassicButtonColorMode,_tmpClassicButtonColor,_tmpClassicButtonContentMode,_tmpClassicButtonLabel,_tmpClassicButtonSize,_tmpClassicButtonPositionX,_tmpClassicButtonPositionY,_tmpClassicButtonLandscapeX,_tmpClassicButtonLandscapeY,_tmpClassicLayoutJson,_tmpClassicBackgroundScale,_tmpClassicBackgroundOffsetX,_tmpClassicBackgroundOffsetY,_tmpClassicButtonIcon,_tmpClassicButtonLabelPosition,_tmpClassicPassportPositionX,_tmpClassicPassportPositionY,_tmpClassicPhotocardPositionX,_tmpClassicPhotocardPositionY,_tmpClassicButtonsJson,_tmpIsClassicButtonAnimated,_tmpIsClassicTextEnabled,_tmpClassicTextValue,_tmpClassicTextFont,_tmpClassicTextRole,_tmpClassicTextSize,_tmpClassicTextColor,_tmpClassicTextPositionX,_tmpClassicTextPositionY,_tmpClassicTextWeight,_tmpClassicTextWidth,_tmpClassicTextGrade,_tmpClassicTextOpticalSize,_tmpClassicTextLetterSpacing,_tmpModernBackgroundStyle,_tmpIsMinimalGradientEnabled,_tmpIsPlayFunGradientEnabled,_tmpIsAdvancedCustomizationEnabled,_tmpCardMediaPath,_tmpCardMediaType,_tmpDefaultFrameId,_tmpIsOutputRawEnabled,_tmpIsOutputLivePhotoEnabled,_tmpIsOutputSlideshowEnabled,_tmpIsShareQrEnabled,_tmpIsShareEmailEnabled,_tmpTimerDuration,_tmpCaptureMode,_tmpAutoDelay,_tmpRetakeQuota,_tmpIsFilterScreenEnabled,_tmpIsSaveToGalleryEnabled,_tmpLocalFolderPath,_tmpFolderName,_tmpTotalSessions,_tmpTotalPhotos,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsActive,_tmpIsArchived,_tmpIsKioskMode,_tmpIsSynced,_tmpCloudSyncBaselineJson,_tmpCloudSyncConflictJson,_tmpFrameSelectionSyncJson,_tmpIsStarter,_tmpPaymentMode,_tmpSessionPrice,_tmpScheduledStartTime,_tmpScheduledEndTime,_tmpManualRevenue,_tmpOperationalCost,_tmpRevenueBasePackage,_tmpRevenueAddons,_tmpCostPaper,_tmpCostFrame,_tmpCostCrew,_tmpCostTransport,_tmpCostOther,_tmpSessionTimerMode,_tmpGlobalTimerDurationSec,_tmpPerScreenFrameSelectionSec,_tmpPerScreenCaptureSec,_tmpPerScreenFilterSec,_tmpPerScreenResultSec,_tmpIsPendingCloudDelete,_tmpDeviceCalendarEventId,_tmpBoothType,_tmpOwnerId)
          // Rows are added in the order the statement returns them. This method does no sorting or
          // de-duplication of its own.
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing in finally releases the prepared statement on every path, including when a column
        // lookup or a row read throws partway through.
        _stmt.close()
      }
    }

    /**
     * Returns the first column of every row for one event id, as strings, in the order the query
     * returns them. The list is empty when nothing matches.
     */
    private fun getFrameSyncIdsForEventLambda0(sql: String, eventId: Long,
        connection: SQLiteConnection): MutableList<String> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // The single event id goes to placeholder 1, so the SQL must contain at least one "?". Any
        // further placeholders stay unbound, and SQLite treats an unbound parameter as NULL.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Only column 0 is read, so the SQL must put the wanted value first in its select list.
          // There is no null check, so that column must never be NULL for the list to hold only real
          // strings. Duplicates and row order are kept exactly as the query returns them.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the event id to placeholder 1 and maps every row to a FrameEntity. The column names
     * below must all be present in the result. The body is identical to
     * getFramesForEventSnapshotLambda0, so a change to the frame columns must be made in both.
     */
    private fun getFramesForEventLambda0(sql: String, eventId: Long,
        connection: SQLiteConnection): MutableList<FrameEntity> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        // The property slotDefinitionsJson is read from column "slotDefinitions", and
        // qrSlotDefinitionJson from "qrSlotDefinition". Use the column names, not the property
        // names.
        val _columnIndexOfSlotDefinitionsJson: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinitionJson: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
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
          // Frame ids are Int in the entity. A stored id outside the Int range would wrap when
          // narrowed.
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
          val _tmpSlotDefinitionsJson: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitionsJson)) {
            _tmpSlotDefinitionsJson = null
          } else {
            _tmpSlotDefinitionsJson = _stmt.getText(_columnIndexOfSlotDefinitionsJson)
          }
          val _tmpQrSlotDefinitionJson: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinitionJson)) {
            _tmpQrSlotDefinitionJson = null
          } else {
            _tmpQrSlotDefinitionJson = _stmt.getText(_columnIndexOfQrSlotDefinitionJson)
          }
          val _tmpPaperSize: String
          _tmpPaperSize = _stmt.getText(_columnIndexOfPaperSize)
          // Canvas width and height are nullable, so NULL stays null instead of becoming a size of
          // 0.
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
          // isDeleted is read like every other boolean: any nonzero value counts as deleted.
          _tmp_3 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_3 != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          // Positional constructor call. It must follow FrameEntity's parameter order. Several
          // neighbours are same-typed Strings or nullable Ints, so a swap would compile.
          _item =
              FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitionsJson,_tmpQrSlotDefinitionJson,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same mapping as getFramesForEventLambda0, applied to the SQL passed in. Both copies must keep
     * the same column names and constructor order.
     */
    private fun getFramesForEventSnapshotLambda0(sql: String, eventId: Long,
        connection: SQLiteConnection): MutableList<FrameEntity> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
        val _columnIndexOfSourceImagePath: Int = getColumnIndexOrThrow(_stmt, "sourceImagePath")
        val _columnIndexOfLayoutType: Int = getColumnIndexOrThrow(_stmt, "layoutType")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfIsStarter: Int = getColumnIndexOrThrow(_stmt, "isStarter")
        val _columnIndexOfSlotDefinitionsJson: Int = getColumnIndexOrThrow(_stmt, "slotDefinitions")
        val _columnIndexOfQrSlotDefinitionJson: Int = getColumnIndexOrThrow(_stmt, "qrSlotDefinition")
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
          val _tmpSlotDefinitionsJson: String?
          if (_stmt.isNull(_columnIndexOfSlotDefinitionsJson)) {
            _tmpSlotDefinitionsJson = null
          } else {
            _tmpSlotDefinitionsJson = _stmt.getText(_columnIndexOfSlotDefinitionsJson)
          }
          val _tmpQrSlotDefinitionJson: String?
          if (_stmt.isNull(_columnIndexOfQrSlotDefinitionJson)) {
            _tmpQrSlotDefinitionJson = null
          } else {
            _tmpQrSlotDefinitionJson = _stmt.getText(_columnIndexOfQrSlotDefinitionJson)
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
          _item =
              FrameEntity(_tmpId,_tmpDisplayName,_tmpImagePath,_tmpSourceImagePath,_tmpLayoutType,_tmpCategory,_tmpOwnerId,_tmpIsStarter,_tmpSlotDefinitionsJson,_tmpQrSlotDefinitionJson,_tmpPaperSize,_tmpSlotCanvasWidth,_tmpSlotCanvasHeight,_tmpOutputLayout,_tmpHighResolutionPrint,_tmpSourceType,_tmpSourceCatalogId,_tmpSourceCatalogVersion,_tmpSyncId,_tmpUpdatedAt,_tmpIsSynced,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the given SQL with no arguments and collects column 0 of each row as text. The list is
     * empty when there are no rows.
     */
    private fun getPendingDeleteUuidsLambda0(sql: String,
        connection: SQLiteConnection): MutableList<String> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is read without a null check, so the query's first column must be non-null
          // text.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /** Runs the given one-placeholder UPDATE with the event id bound. */
    private fun archiveEventQuery(sql: String, id: Long, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** Runs the given one-placeholder statement with the event uuid bound. */
    private fun clearPendingCloudDeleteQuery(sql: String, eventUuid: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, eventUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** Same binding as clearPendingCloudDeleteQuery; kept apart for the delete statement. */
    private fun deleteByUuidQuery(sql: String, eventUuid: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, eventUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the new JSON, the event id and the expected JSON in that order and returns the rows
     * changed. A null expected JSON matches no row, since the column is never NULL.
     */
    private fun setScreenBackgroundsIfUnchangedQuery(sql: String, json: String, id: Long, previousJson: String?,
        connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, json)
        _stmt.bindLong(2, id)
        if (previousJson == null) {
          _stmt.bindNull(3)
        } else {
          _stmt.bindText(3, previousJson)
        }
        _stmt.step()
        return getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }
  }
}
