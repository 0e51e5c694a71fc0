package com.norvilor.photobooth.data.database

import androidx.sqlite.SQLiteConnection as ConnectionSession
import unnamed.StatementUtil as StatementColumns
import androidx.sqlite.SQLiteStatement as SupportStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class EventDao_Impl : EventDao {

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
}
