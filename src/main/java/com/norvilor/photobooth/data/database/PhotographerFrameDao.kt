/*
 * Room data access for the photographer_frames table. The Flow queries hide soft-deleted rows and
 * emit again whenever the table changes, while getFrameById and getAllFramesSync still return
 * soft-deleted rows. A soft delete bumps localVersion, so the row stays in getUnsyncedFrames until
 * markSynced runs.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotographerFrameDao {
    
    @Query("SELECT * FROM photographer_frames WHERE deletedAt IS NULL ORDER BY positionOrder ASC, createdAt ASC")
    fun getAllFrames(): Flow<List<PhotographerFrameEntity>>
    
    @Query("SELECT * FROM photographer_frames WHERE category = :category AND deletedAt IS NULL ORDER BY positionOrder ASC")
    fun getFramesByCategory(category: String): Flow<List<PhotographerFrameEntity>>
    
    @Query("SELECT COUNT(*) FROM photographer_frames WHERE deletedAt IS NULL")
    fun getFrameCount(): Flow<Int>

    @Query("SELECT * FROM photographer_frames WHERE id = :frameId")
    suspend fun getFrameById(frameId: Int): PhotographerFrameEntity?

    @Query("SELECT * FROM photographer_frames")
    suspend fun getAllFramesSync(): List<PhotographerFrameEntity>

    /**
     * A conflicting insert is skipped, and Room then returns -1 instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFrame(frame: PhotographerFrameEntity): Long
    
    @Update
    suspend fun updateFrame(frame: PhotographerFrameEntity)

    @Query("""
        UPDATE photographer_frames 
        SET 
            isActive     = 0, 
            isSynced     = 0, 
            deletedAt    = :deletedAt, 
            localVersion = localVersion + 1 
        WHERE id = :frameId
    """)
    suspend fun softDeleteFrame(frameId: Int, deletedAt: Long = System.currentTimeMillis())

    @Query("DELETE FROM photographer_frames WHERE id = :frameId")
    suspend fun hardDeleteFrame(frameId: Int)

    /**
     * A row is unsynced if it has no serverId or has changed since its last sync; for example,
     * localVersion 3 with serverVersion 2 is returned.
     */
    @Query("SELECT * FROM photographer_frames WHERE serverId IS NULL OR localVersion > serverVersion")
    suspend fun getUnsyncedFrames(): List<PhotographerFrameEntity>

    /**
     * Sets serverVersion equal to localVersion, so the row drops out of getUnsyncedFrames until
     * localVersion is raised again.
     */
    @Query("UPDATE photographer_frames SET serverId = id, serverVersion = localVersion, isSynced = 1 WHERE id = :frameId")
    suspend fun markSynced(frameId: Int)
    
    @Query("SELECT artworkRefImage FROM photographer_frames WHERE artworkRefImage IS NOT NULL")
    suspend fun getArtworkReferencePaths(): List<String>
    
    @Query("DELETE FROM photographer_frames")
    suspend fun deleteAllFrames()
}
