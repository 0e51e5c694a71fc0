package com.norvilor.photobooth.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements EventDao on __db. Each suspend method runs its statement through performSuspending on
 * that database.
 */
@Suppress("EXPERIMENTAL_OPT_IN_WHEN", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_INHERITANCE")
class EventDao_Impl(
  private val __db: RoomDatabase
) : EventDao {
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
        // The column is screensaverTimeout while the property is screensaverTimeoutMs. The reader
        // maps the column back by that name, so renaming either side means updating the column
        // list and the lookup.
        statement.bindLong(15, entity.screensaverTimeoutMs.toLong())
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
        // Column timerDuration stores timerDurationSec, and autoDelay further down stores
        // autoDelaySec. The column and property names differ, so keep both in step when renaming.
        statement.bindLong(65, entity.timerDurationSec.toLong())
        statement.bindText(66, entity.captureMode)
        statement.bindLong(67, entity.autoDelaySec.toLong())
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
        statement.bindLong(15, entity.screensaverTimeoutMs.toLong())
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
        statement.bindLong(65, entity.timerDurationSec.toLong())
        statement.bindText(66, entity.captureMode)
        statement.bindLong(67, entity.autoDelaySec.toLong())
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
        "INSERT OR REPLACE INTO `event_frame_cross_ref` (`eventUuid`,`frameId`) VALUES (?,?)"

    // Index 1 is eventUuid and index 2 is frameId, in the same order as the column list.
    protected override fun bind(statement: SQLiteStatement, entity: EventFrameCrossRef) {
        statement.bindText(1, entity.eventUuid)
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
    __insertAdapterOfEventEntity_1.insertAndReturnId(_connection, event)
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
    public fun execSetScreenBackgroundsIfUnchanged(screenBackgroundsJson: String, id: Long, previousJson: String, connection: SQLiteConnection): Int =
        setScreenBackgroundsIfUnchangedQuery("UPDATE events SET screenBackgroundsJson = ? WHERE id = ? AND screenBackgroundsJson = ?",
            screenBackgroundsJson, id, previousJson, connection)

    /**
     * Exact, case-sensitive text match on eventName. LIMIT 1 without ORDER BY leaves the choice
     * among rows with the same name to SQLite.
     */
    public fun execGetEventByName(eventName: String, connection: SQLiteConnection): EventEntity? =
        getEventByNameQuery("SELECT * FROM events WHERE eventName = ? LIMIT 1", eventName, connection)

    /**
     * Archived rows waiting for cloud deletion are left out. Results come newest first by
     * updatedAt.
     */
    public fun execGetArchivedEvents(connection: SQLiteConnection): List<EventEntity> =
        getArchivedEventsQuery("SELECT * FROM events WHERE isArchived = 1 AND pendingCloudDelete = 0 ORDER BY updatedAt DESC",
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
        getEventCountQuery("SELECT COUNT(*) FROM events WHERE isArchived = 0 AND pendingCloudDelete = 0", connection)
  }
}
