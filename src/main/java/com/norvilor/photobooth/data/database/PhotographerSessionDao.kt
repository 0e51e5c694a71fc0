/*
 * Room data access for photographer_session rows: it writes sessions and status flags, and reads
 * them back either as Flows that re-emit when the table changes or as one-shot suspend results. A
 * session is inserted, then marked completed, which most read queries require before a row is
 * visible; markPrinted queues it for upload, and the pending-upload query and updateUploadStatus
 * move it on from there. Several queries share one group key, groupLabel when non-empty and
 * otherwise printGroupLabel, so grouping stays consistent across them.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotographerSessionDao {

    /**
     * REPLACE deletes any row that clashes on the primary key or a unique index and inserts the
     * new one; the returned Long is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(session: PhotographerSessionEntity): Long

    @Update
    suspend fun updateSession(session: PhotographerSessionEntity)

    @Query("UPDATE photographer_session SET isCompleted = 1 WHERE sessionUuid = :uuid")
    suspend fun markSessionCompleted(uuid: String)

    /**
     * Setting uploadStatus to 'pending' is what makes a completed session show up in
     * getPendingUploadSessions.
     */
    @Query("UPDATE photographer_session SET isPrinted = 1, uploadStatus = 'pending' WHERE sessionUuid = :uuid")
    suspend fun markPrinted(uuid: String)

    @Query(
        """
        UPDATE photographer_session
        SET rawPhotoPath = :rawPath,
            compositePhotoPath = :compositePath,
            printPhotoPath = :printPath
        WHERE sessionUuid = :uuid
        """
    )
    /**
     * Null arguments overwrite the stored path with NULL rather than keeping it, unlike cloudUrl
     * in updateUploadStatus.
     */
    suspend fun updatePhotoPaths(uuid: String, rawPath: String?, compositePath: String?, printPath: String?)

    @Query("SELECT * FROM photographer_session WHERE isCompleted = 1 ORDER BY startedAt DESC LIMIT :limit")
    fun getRecentSessions(limit: Int = 20): Flow<List<PhotographerSessionEntity>>

    @Query("SELECT COUNT(*) FROM photographer_session WHERE isCompleted = 1")
    fun getTotalCompletedSessions(): Flow<Int>

    /**
     * Example: groupLabel '' with printGroupLabel 'B3' resolves to label 'B3'; rows whose resolved
     * label is empty, or NULL (NULL != '' is not true), are dropped before grouping.
     */
    @Query("""
        SELECT COALESCE(NULLIF(groupLabel, ''), printGroupLabel) AS label,
               COUNT(*)                                     AS sessionCount,
               MAX(startedAt)                               AS lastTimestamp
        FROM photographer_session
        WHERE isCompleted = 1 AND label != ''
        GROUP BY label
        ORDER BY lastTimestamp DESC
    """)
    fun getInstantGroups(): Flow<List<PhotographerGroupRow>>

    /**
     * Same query as getSessionsByGroupOnce; rows come in print batch order, with start time
     * breaking ties.
     */
    @Query("""
        SELECT * FROM photographer_session
        WHERE isCompleted = 1
          AND COALESCE(NULLIF(groupLabel, ''), printGroupLabel) = :label
        ORDER BY printBatchIndex ASC, startedAt ASC
    """)
    fun getSessionsByGroup(label: String): Flow<List<PhotographerSessionEntity>>

    @Query("""
        SELECT * FROM photographer_session
        WHERE isCompleted = 1
          AND COALESCE(NULLIF(groupLabel, ''), printGroupLabel) = :label
        ORDER BY printBatchIndex ASC, startedAt ASC
    """)
    suspend fun getSessionsByGroupOnce(label: String): List<PhotographerSessionEntity>

    @Query("SELECT * FROM photographer_session WHERE sessionUuid = :uuid LIMIT 1")
    suspend fun getSessionByUuid(uuid: String): PhotographerSessionEntity?

    @Query("SELECT COUNT(*) FROM photographer_session WHERE isCompleted = 1 AND eventId = :eventId")
    suspend fun getCompletedSessionCountByEvent(eventId: Long): Int

    /**
     * Counts photos from incomplete sessions too, and COALESCE turns an empty SUM into 0 instead
     * of null.
     */
    @Query("SELECT COALESCE(SUM(photoCount), 0) FROM photographer_session WHERE eventId = :eventId")
    suspend fun getTotalPhotosByEvent(eventId: Long): Int

    /**
     * Oldest sessions first, so uploads drain in capture order.
     */
    @Query("SELECT * FROM photographer_session WHERE uploadStatus = 'pending' AND isCompleted = 1 ORDER BY startedAt ASC LIMIT :limit")
    suspend fun getPendingUploadSessions(limit: Int = 10): List<PhotographerSessionEntity>

    /**
     * Passing a null cloudUrl keeps the stored URL, but uploadedAt is overwritten on every call,
     * whatever the status.
     */
    @Query("UPDATE photographer_session SET uploadStatus = :status, cloudUrl = COALESCE(:cloudUrl, cloudUrl), uploadedAt = :timestamp WHERE sessionUuid = :uuid")
    suspend fun updateUploadStatus(uuid: String, status: String, cloudUrl: String? = null, timestamp: Long = System.currentTimeMillis())

    @Query("SELECT COUNT(*) FROM photographer_session WHERE isCompleted = 1 AND eventId = :eventId")
    fun getCompletedSessionCount(eventId: Long): Flow<Int>

    @Query("SELECT * FROM photographer_session WHERE isCompleted = 1 AND eventId = :eventId ORDER BY startedAt DESC LIMIT :limit")
    fun getRecentSessionsForEvent(eventId: Long, limit: Int): Flow<List<PhotographerSessionEntity>>

    @Query("SELECT * FROM photographer_session WHERE isCompleted = 1 AND eventId = :eventId ORDER BY startedAt DESC")
    fun getSessionsByEvent(eventId: Long): Flow<List<PhotographerSessionEntity>>

    @Query("SELECT COUNT(*) FROM photographer_session WHERE isCompleted = 1")
    fun observeTotalSessions(): Flow<Int>

    @Query("SELECT COALESCE(SUM(photoCount), 0) FROM photographer_session")
    fun observeTotalPhotos(): Flow<Int>

    /**
     * startOfDay is an inclusive lower bound on startedAt, so a session started exactly at that
     * instant counts.
     */
    @Query("SELECT COUNT(*) FROM photographer_session WHERE isCompleted = 1 AND startedAt >= :startOfDay")
    fun observeSessionsToday(startOfDay: Long): Flow<Int>

    /**
     * Unlike observeSessionsToday, this sums photoCount without requiring isCompleted.
     */
    @Query("SELECT COALESCE(SUM(photoCount), 0) FROM photographer_session WHERE startedAt >= :startOfDay")
    fun observePhotosToday(startOfDay: Long): Flow<Int>

    @Query("""
        SELECT * FROM photographer_session
        WHERE isCompleted = 1 AND startedAt >= :startTimestamp
        ORDER BY startedAt DESC
    """)
    fun getSessionsSince(startTimestamp: Long): Flow<List<PhotographerSessionEntity>>

    /**
     * ROW_NUMBER numbers each group's sessions by start time, with id breaking ties, and keeps the
     * first perGroup; with perGroup 3, a group of five sessions yields its three earliest photos.
     * Sessions without a raw photo path are left out, and the empty-key group is sorted after the
     * named groups.
     */
    @Query("""
        WITH grouped AS (
            SELECT
                rawPhotoPath,
                sessionUuid,
                COALESCE(NULLIF(groupLabel, ''), printGroupLabel) AS groupKey,
                startedAt,
                ROW_NUMBER() OVER (
                    PARTITION BY COALESCE(NULLIF(groupLabel, ''), printGroupLabel)
                    ORDER BY startedAt ASC, id ASC
                ) AS rowNumber
            FROM photographer_session
            WHERE isCompleted = 1
              AND rawPhotoPath IS NOT NULL
              AND rawPhotoPath != ''
        )
        SELECT rawPhotoPath, sessionUuid, groupKey
        FROM grouped
        WHERE rowNumber <= :perGroup
        ORDER BY
            CASE WHEN groupKey = '' THEN 1 ELSE 0 END ASC,
            groupKey ASC,
            startedAt ASC
    """)
    fun observeGroupThumbnails(perGroup: Int): Flow<List<GroupThumbnailRow>>

    /**
     * Not limited to completed sessions, and DISTINCT collapses paths shared by several rows.
     */
    @Query("SELECT DISTINCT rawPhotoPath FROM photographer_session WHERE rawPhotoPath IS NOT NULL AND rawPhotoPath != ''")
    suspend fun allMediaPaths(): List<String>

    /**
     * Removes every session row unconditionally, with no soft-delete.
     */
    @Query("DELETE FROM photographer_session")
    suspend fun deleteAllSessions()
}
