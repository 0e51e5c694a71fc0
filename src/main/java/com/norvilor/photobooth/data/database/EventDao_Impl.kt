package com.norvilor.photobooth.data.database

import androidx.sqlite.SQLiteConnection as ConnectionSession
import unnamed.StatementUtil as StatementUtils

/**
 * Reads event rows into EventEntity objects. Every column listed in readAllEvents must exist in
 * the query result, and each column's Kotlin type here must agree with the matching EventEntity
 * constructor parameter.
 */
class EventDao_Impl : EventDao {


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
}
