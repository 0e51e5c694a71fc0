/*
 * Room data access for photocard_sessions rows, which are addressed by sessionUuid. It inserts,
 * updates, looks up, deletes and counts rows, and recentSessions exposes a Flow of the newest
 * rows. Targeted UPDATE queries change upload fields, per-slot card state or artwork without
 * loading the entity first. pendingGenerationSessions selects rows whose card generation is
 * unfinished, oldest first.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotocardSessionDao {
    /**
     * Returns the row id Room assigns to the inserted row.
     */
    @Insert
    suspend fun insert(session: PhotocardSessionEntity): Long

    @Update
    suspend fun update(session: PhotocardSessionEntity)

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM photocard_sessions WHERE sessionUuid = :sessionUuid LIMIT 1")
    suspend fun getByUuid(sessionUuid: String): PhotocardSessionEntity?

    @Query("SELECT * FROM photocard_sessions ORDER BY createdAt DESC LIMIT :limit")
    fun recentSessions(limit: Int = 50): Flow<List<PhotocardSessionEntity>>

    /**
     * Counts by photocardStatus only, whatever the status column holds.
     */
    @Query(
        "SELECT COUNT(*) FROM photocard_sessions " +
            "WHERE photocardStatus IN ('COMPLETED', 'COMPLETED_PARTIAL')"
    )
    suspend fun getCompletedSessionCount(): Int

    @Query("DELETE FROM photocard_sessions WHERE sessionUuid = :sessionUuid")
    suspend fun deleteByUuid(sessionUuid: String)

    /** Upload status update */
    @Query("UPDATE photocard_sessions SET uploadStatus = :status, cloudUrl = :cloudUrl WHERE sessionUuid = :sessionUuid")
    suspend fun updateUploadStatus(sessionUuid: String, status: String, cloudUrl: String? = null)

    /** Sessions with card slots that still need to be generated, oldest first. */
    @Query(
        "SELECT * FROM photocard_sessions WHERE " +
            "status IN ('PENDING', 'COMPLETED', 'COMPLETED_PARTIAL') AND " +
            "(photocardStatus IS NULL OR photocardStatus IN ('PARTIAL','IN_PROGRESS')) " +
            "ORDER BY createdAt ASC"
    )
    /**
     * A null photocardStatus counts as pending, so rows where card generation never started are
     * included.
     */
    suspend fun pendingGenerationSessions(): List<PhotocardSessionEntity>

    /** Sets the state of a single card slot; a null errorCode keeps the stored one. */
    @Query(
        "UPDATE photocard_sessions SET aIncomeState = CASE WHEN :slot = 'A' THEN :status ELSE aIncomeState END, " +
            "bOutcomeState = CASE WHEN :slot = 'B' THEN :status ELSE bOutcomeState END, " +
            "errorCode = COALESCE(:errorCode, errorCode) WHERE sessionUuid = :uuid"
    )
    /**
     * slot chooses the column: 'A' sets aIncomeState and 'B' sets bOutcomeState. Any other value
     * changes neither, though a non-null errorCode is still written.
     */
    suspend fun updateCardState(uuid: String, slot: String, status: String, errorCode: String?)

    /** Stores the artwork path of one card slot and the model that produced it. */
    @Query(
        "UPDATE photocard_sessions SET aIncomeSvgPath = CASE WHEN :slot = 'A' THEN :path ELSE aIncomeSvgPath END, " +
            "bOutcomeSvgPath = CASE WHEN :slot = 'B' THEN :path ELSE bOutcomeSvgPath END, " +
            "cardModelVersion = :model WHERE sessionUuid = :uuid"
    )
    /**
     * cardModelVersion is overwritten even when model is null, unlike errorCode in
     * updateCardState; a slot other than 'A' or 'B' still sets it.
     */
    suspend fun updateCardArtwork(uuid: String, slot: String, path: String, model: String?)
}
