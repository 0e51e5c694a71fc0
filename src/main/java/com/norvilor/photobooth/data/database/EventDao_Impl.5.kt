package com.norvilor.photobooth.data.database

import androidx.sqlite.SQLiteStatement as SupportStatement
import androidx.sqlite.SQLiteConnection as ConnectionSession
import unnamed.StatementUtil as StatementColumns

/**
 * Maps one stored event row onto EventEntity, reading every column into the field of the same
 * name.
 */
class EventDao_Impl : EventDao {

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
}
