package com.norvilor.photobooth.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(
    names = arrayOf("CAST_NEVER_SUCCEEDS", "LocalVariableName", "ObjectPropertyName", "RedundantVisibilityModifier", "RemoveRedundantBackticks", "UNUSED_MEANINGFUL_VARIABLE", "UNUSED_VALUE", "UnnecessaryOptInAnnotation"),
)
/**
 * Implements EventDao over the given RoomDatabase. The private helpers each prepare the SQL they
 * are given on the supplied connection, read all rows and close the statement before returning.
 */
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
        val _tmp: Int = if (entity.isScreensaverEnabled) 1 else 0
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
        val _tmp_1: Int = if (entity.isClassicButtonAnimated) 1 else 0
        statement.bindLong(39, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isClassicTextEnabled) 1 else 0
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
        val _tmp_3: Int = if (entity.isMinimalGradientEnabled) 1 else 0
        statement.bindLong(54, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isPlayFunGradientEnabled) 1 else 0
        statement.bindLong(55, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isAdvancedCustomizationEnabled) 1 else 0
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
        val _tmp_6: Int = if (entity.isOutputRawEnabled) 1 else 0
        statement.bindLong(60, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isOutputLivePhotoEnabled) 1 else 0
        statement.bindLong(61, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.isOutputSlideshowEnabled) 1 else 0
        statement.bindLong(62, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isShareQrEnabled) 1 else 0
        statement.bindLong(63, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.isShareEmailEnabled) 1 else 0
        statement.bindLong(64, _tmp_10.toLong())
        statement.bindLong(65, entity.timerDuration.toLong())
        statement.bindText(66, entity.captureMode)
        statement.bindLong(67, entity.autoDelay.toLong())
        statement.bindLong(68, entity.retakeQuota.toLong())
        val _tmp_11: Int = if (entity.isFilterScreenEnabled) 1 else 0
        statement.bindLong(69, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.isSaveToGalleryEnabled) 1 else 0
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
        val _tmp_15: Int = if (entity.isKioskMode) 1 else 0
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
        val _tmp_18: Int = if (entity.isPendingCloudDelete) 1 else 0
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
}
