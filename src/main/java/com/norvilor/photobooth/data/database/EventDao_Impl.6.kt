package com.norvilor.photobooth.data.database

import androidx.sqlite.SQLiteConnection as ConnectionSession
import unnamed.StatementUtil
import androidx.sqlite.SQLiteStatement as SupportStatement

/**
 * Maps rows of the event table into EventEntity values for EventDao. Each read compiles its own
 * statement on a connection passed in by the caller and closes it before returning.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class EventDao_Impl : EventDao {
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
}
