/*
 * Declares the Room queries for booth sessions and their photos. A few counting queries join
 * events so that sessions of archived events drop out of the totals. Room implements the abstract
 * methods, and the two default @Transaction methods are built on them. applyLocalMediaChanges
 * loops over updateLocalMediaIfUnchanged and keeps the ids of rows it actually wrote.
 * cancelUnfinishedSession reads a row by uuid, decides the status with
 * SessionLifecycleStatus.resolve and writes through insertSession. Flow methods rerun when their
 * tables change; suspend methods run once.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Booth sessions (table sessions) and their photos (table session_photos).
 */
@Dao
interface SessionDao {

    /** REPLACE: a session saved again under its id overwrites the stored row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(session: SessionEntity): Long

    /**
     * Photos with id 0 get fresh ids. Inserting the same id-less list twice therefore adds a
     * second set of rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhotos(photos: List<SessionPhotoEntity>)

    /**
     * The subquery turns the uuid into session ids, so the caller needs no numeric id. An unknown
     * uuid deletes nothing.
     */
    @Query("DELETE FROM session_photos WHERE sessionId IN (SELECT id FROM sessions WHERE sessionUuid = :sessionUuid)")
    suspend fun deletePhotosBySessionUuid(sessionUuid: String)

    /**
     * Returns at most one row, or null when no session has this uuid.
     */
    @Query("SELECT * FROM sessions WHERE sessionUuid = :sessionUuid LIMIT 1")
    suspend fun getSessionByUuid(sessionUuid: String): SessionEntity?

    @Query("SELECT * FROM sessions WHERE sessionUuid = :sessionUuid LIMIT 1")
    fun observeSession(sessionUuid: String): Flow<SessionEntity?>

    /** A cancelled session stays cancelled (see [SessionLifecycleStatus]). */
    @Query("UPDATE sessions SET isCompleted = 1, sessionStatus = 'COMPLETED' WHERE sessionUuid = :sessionUuid AND sessionStatus != 'CANCELLED'")
    suspend fun markSessionCompleted(sessionUuid: String)

    /**
     * This count includes sessions of archived events, unlike the dashboard observers below.
     */
    @Query("SELECT COUNT(*) FROM sessions WHERE isCompleted = 1")
    suspend fun getCompletedSessionCount(): Int

    /** Every upload attempt counts, whatever status it writes; a null url clears the stored one. */
    @Query("UPDATE sessions SET uploadStatus = :status, cloudUrl = :cloudUrl, uploadRetryCount = uploadRetryCount + 1, lastUploadAttempt = :timestamp WHERE sessionUuid = :sessionUuid")
    suspend fun updateUploadStatus(
        sessionUuid: String,
        status: String,
        cloudUrl: String?,
        timestamp: Long = System.currentTimeMillis()
    )

    /**
     * Changes thumbUrl only; every other column of the row is left as it was.
     */
    @Query("UPDATE sessions SET thumbUrl = :thumbUrl WHERE sessionUuid = :sessionUuid")
    suspend fun updateThumbUrl(sessionUuid: String, thumbUrl: String)

    /**
     * Returns full rows, all media paths included, in ascending id order. An event with no
     * sessions gives an empty list.
     */
    @Query("SELECT * FROM sessions WHERE eventId = :eventId ORDER BY id ASC")
    suspend fun getSessionsForEventDeletion(eventId: Long): List<SessionEntity>

    /**
     * eventName is rewritten together with eventId, so the name stored on each moved session
     * matches its new event.
     */
    @Query("UPDATE sessions SET eventId = :toEventId, eventName = :eventName WHERE eventId = :fromEventId")
    suspend fun reassignSessions(fromEventId: Long, toEventId: Long, eventName: String)

    /** History of one event: sessions that still have local media, newest first. */
    @Query("SELECT * FROM sessions WHERE hasLocalMedia = 1 AND eventId = :eventId ORDER BY timestamp DESC LIMIT :limit")
    fun getRecentSessionsForEvent(eventId: Long, limit: Int): Flow<List<SessionEntity>>

    /** Completed sessions; those of archived events are not counted. */
    @Query("SELECT COUNT(*) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)")
    fun observeTotalSessions(): Flow<Int>

    /**
     * COALESCE turns the SUM over no matching rows into 0 instead of null.
     */
    @Query("SELECT COALESCE(SUM(sessions.totalPhotos), 0) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)")
    fun observeTotalPhotos(): Flow<Int>

    /** Completed sessions since startTimestamp (the dashboard's revenue window), newest first. */
    @Query("SELECT * FROM sessions WHERE timestamp >= :startTimestamp AND isCompleted = 1 ORDER BY timestamp DESC")
    fun getSessionsSince(startTimestamp: Long): Flow<List<SessionEntity>>

    /** Completed sessions from startOfDay on; those of archived events are not counted. */
    @Query("SELECT COUNT(*) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.timestamp >= :startOfDay AND sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)")
    fun observeSessionsToday(startOfDay: Long): Flow<Int>

    /**
     * Same filter as observeSessionsToday, summing totalPhotos instead of counting rows.
     */
    @Query("SELECT COALESCE(SUM(sessions.totalPhotos), 0) FROM sessions LEFT JOIN events ON sessions.eventId = events.id WHERE sessions.timestamp >= :startOfDay AND sessions.isCompleted = 1 AND (sessions.eventId IS NULL OR events.isArchived = 0)")
    fun observePhotosToday(startOfDay: Long): Flow<Int>

    /**
     * A NULL path and an empty string both count as having no local grid.
     */
    @Query("SELECT COUNT(*) FROM sessions WHERE isCompleted = 1 AND (finalGridPath IS NULL OR finalGridPath = '')")
    suspend fun countSessionsWithoutLocalPath(): Int

    /**
     * Each photo comes back as a session id and file path pair, ordered by photo id.
     */
    @Query("SELECT sessionId, filePath FROM session_photos WHERE sessionId IN (:sessionIds) ORDER BY id ASC")
    suspend fun getPhotoPathsForSessions(sessionIds: List<Long>): List<SessionPhotoPathRow>

    /**
     * Reads only the seven local-media columns, for every session.
     */
    @Query("SELECT id, sessionUuid, finalGridPath, gifPath, spatialPhotoPath, hasLocalMedia, localPreviewPath FROM sessions")
    suspend fun getAllLocalMediaRows(): List<SessionLocalMediaRow>

    /**
     * A uuid with no session simply yields no row.
     */
    @Query("SELECT id, sessionUuid, finalGridPath, gifPath, spatialPhotoPath, hasLocalMedia, localPreviewPath FROM sessions WHERE sessionUuid IN (:sessionUuids)")
    suspend fun getLocalMediaRows(sessionUuids: List<String>): List<SessionLocalMediaRow>

    /**
     * Several sessions of one event give that event id once, and sessions without an event are
     * skipped.
     */
    @Query("SELECT DISTINCT eventId FROM sessions WHERE id IN (:sessionIds) AND eventId IS NOT NULL")
    suspend fun getEventIdsForSessions(sessionIds: List<Long>): List<Long>

    /** Event stats count the completed sessions that still have local media. */
    @Query("SELECT COUNT(*) FROM sessions WHERE eventId = :eventId AND isCompleted = 1 AND hasLocalMedia = 1")
    suspend fun getCompletedSessionCountByEvent(eventId: Long): Int

    /**
     * Uses the same filter as getCompletedSessionCountByEvent, so the photo total and the session
     * count agree.
     */
    @Query("SELECT COALESCE(SUM(totalPhotos), 0) FROM sessions WHERE eventId = :eventId AND isCompleted = 1 AND hasLocalMedia = 1")
    suspend fun getTotalPhotosByEvent(eventId: Long): Int

    /** Writes only while the row still holds the state it was read with; returns the rows changed. */
    @Query("UPDATE sessions SET hasLocalMedia = :hasLocalMedia, localPreviewPath = :localPreviewPath WHERE id = :id AND hasLocalMedia = :readHasLocalMedia AND localPreviewPath IS :readLocalPreviewPath")
    suspend fun updateLocalMediaIfUnchanged(
        id: Long,
        hasLocalMedia: Boolean,
        localPreviewPath: String?,
        readHasLocalMedia: Boolean,
        readLocalPreviewPath: String?
    ): Int

    /** Returns the ids of the sessions whose row was written. */
    @Transaction
    suspend fun applyLocalMediaChanges(changes: List<LocalMediaChange>): List<Long> =
        changes.filter {
            // The update itself is the filter's test, run once per change in list order. For
            // example, if the row of the second of two changes was altered after it was read, only
            // the first id is returned.
            updateLocalMediaIfUnchanged(
                it.id, it.hasLocalMedia, it.localPreviewPath, it.readHasLocalMedia, it.readLocalPreviewPath
            ) > 0
        }.map { it.id }

    /**
     * Stores the session as CANCELLED unless its stored row already reached a final status, and
     * returns the row as stored.
     */
    @Transaction
    suspend fun cancelUnfinishedSession(session: SessionEntity): SessionEntity {
        // Read inside the same transaction as the write below, so the status checked is the one
        // that gets overwritten.
        val existing = getSessionByUuid(session.sessionUuid)
        val status = SessionLifecycleStatus.resolve(existing?.sessionStatus, SessionLifecycleStatus.CANCELLED)
        // An existing row whose resolved status is not CANCELLED is returned as stored, and
        // nothing is written.
        if (existing != null && status != SessionLifecycleStatus.CANCELLED) return existing
        // With no stored row the id is 0, which the insert turns into a fresh rowid. isCompleted
        // is always false here.
        val cancelled = session.copy(id = existing?.id ?: 0, sessionStatus = status, isCompleted = false)
        // The rowid returned by the insert is put on the returned copy, so a new session comes
        // back with its real id.
        return cancelled.copy(id = insertSession(cancelled))
    }
}
