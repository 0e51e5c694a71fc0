package com.norvilor.photobooth.data.database

import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement as SupportStatement

/**
 * Implements EventDao by stepping a compiled statement over event_configs and building each
 * EventEntity field by field from the columns, by name.
 */
class EventDao_Impl : EventDao {
    /**
     * Returns every stored event config as a new list built on each call, never null. Nothing is
     * cached, so each call reads the table again.
     */
    override fun getAllEventsSync(): List<EventEntity> {
        // Rows come back newest createdAt first. Rows with equal createdAt values have no defined
        // order, so they may swap places between calls. SELECT * combined with the name lookups
        // below means the table's physical column order does not matter. Only the names must
        // match.
        val _sql: String = "SELECT * FROM event_configs ORDER BY createdAt DESC"
        // The two flags ask for a read-only connection without an enclosing transaction. The call
        // blocks its thread until every row has been read and the list built. The single SELECT
        // still sees one consistent state of the table.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SupportStatement = _connection.prepare(_sql)
            // The finally closes the statement on every path, including when a column lookup, a
            // row read or the EventEntity constructor throws partway through. In that case the
            // exception propagates and no partial list is returned.
            try {
                // Column positions are resolved by name once, before the first row is stepped, so
                // each row costs only indexed reads. Every name here must match a column of
                // event_configs as the table declares it.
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
}
