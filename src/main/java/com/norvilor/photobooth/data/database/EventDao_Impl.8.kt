package com.norvilor.photobooth.data.database

import androidx.sqlite.SQLiteConnection as ConnectionSession
import unnamed.StatementUtil.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement as SupportStatement

/**
 * This class implements EventDao by reading each column of a row into a local value and passing
 * them all to EventEntity in one call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class EventDao_Impl : EventDao {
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
}
