package com.norvilor.photobooth.data.database

import androidx.room.EntityDeleteOrUpdateAdapter as EntityUpdateAdapter
import androidx.sqlite.SQLiteStatement as SupportStatement

/**
 * Writes every column of an existing `events` row from one EventEntity. createQuery() supplies the
 * SQL, and bind() fills its 108 parameters for each entity.
 */
class EventDao_Impl5 : EntityUpdateAdapter<EventEntity>() {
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
