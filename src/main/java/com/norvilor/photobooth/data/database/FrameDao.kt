/*
 * Room access to the frames table and its EventFrameCrossRef links, with sync state kept in
 * isSynced and isDeleted. Soft deletes clear isSynced, getUnsyncedFrames yields the rows to
 * upload, the mark-synced queries set the flag again, and purgeDeletedFrames drops deleted rows
 * only once they are synced. updateFrameIfUnchanged and deleteFrameAndRefsIfUnchanged re-read the
 * row by syncId and act only if it still equals the caller's snapshot. insertCloudFrameIfAbsent
 * skips syncIds already stored.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * DAO untuk entitas [FrameEntity].
 */
@Dao
interface FrameDao {

    /**
     * Tarik seluruh baris Frame sebagai snapshot.
     */
    @Query("SELECT * FROM frames")
    suspend fun getAllFramesSnapshot(): List<FrameEntity>

    /**
     * Mengamati seluruh baris Frame.
     */
    @Query("SELECT * FROM frames")
    fun getAllFrames(): Flow<List<FrameEntity>>

    /**
     * Only frames taken from the catalog that are not soft-deleted.
     */
    @Query("SELECT * FROM frames WHERE sourceType = 'catalog' AND isDeleted = 0")
    fun observeSavedCatalogFrames(): Flow<List<FrameEntity>>
    
    /**
     * Mengamati frame dalam satu kategori.
     */
    @Query("SELECT * FROM frames WHERE category = :cat")
    fun getFramesByCategory(cat: String): Flow<List<FrameEntity>>

    /**
     * Both capitalizations of each starter category match, and a row qualifies if it points at the
     * given starter catalog id or has no sync identity (null sourceCatalogId, or null or empty
     * syncId).
     */
    @Query(
        "SELECT * FROM frames " +
            "WHERE category IN ('Starter', 'starter', 'Square', 'square', 'Wrapped', 'wrapped', 'Blank', 'blank') " +
            "AND (sourceCatalogId = :starterCategory OR sourceCatalogId IS NULL OR syncId IS NULL OR syncId = '')"
    )
    suspend fun getStarterFrameCandidates(starterCategory: String = "Starter"): List<FrameEntity>
    
    /**
     * Cari frame berdasarkan syncId.
     */
    @Query("SELECT * FROM frames WHERE syncId = :syncId LIMIT 1")
    suspend fun getFrameBySyncId(syncId: String): FrameEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFrame(frame: FrameEntity)

    /**
     * Returns the row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFrameReturningId(frame: FrameEntity): Long
    
    /**
     * Menambahkan sekumpulan frame sekaligus.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFrames(frames: List<FrameEntity>)

    @Update
    suspend fun updateFrame(frame: FrameEntity)

    /**
     * Null when no frame has that syncId.
     */
    @Query("SELECT id FROM frames WHERE syncId = :syncId LIMIT 1")
    suspend fun getFrameIdBySyncId(syncId: String): Int?

    @Query("SELECT * FROM frames WHERE id = :frameId")
    suspend fun getFrameById(frameId: Int): FrameEntity?

    suspend fun updateFrameIfUnchanged(
        expected: FrameEntity,
        replacement: FrameEntity
    ): Boolean {
        // Throws IllegalArgumentException if the replacement carries a different id or syncId, so
        // it cannot overwrite another row.
        require(replacement.id == expected.id && replacement.syncId == expected.syncId)
        // Any field changed since the snapshot was read makes the comparison false, and the method
        // returns without writing.
        val currentByIdAndSyncId = getFrameBySyncId(expected.syncId) == expected
        if (!currentByIdAndSyncId) return false
        updateFrame(replacement)
        return true
    }

    @Query("SELECT syncId FROM frames WHERE id = :frameId LIMIT 1")
    suspend fun getFrameSyncIdById(frameId: Int): String?

    @Query("SELECT imagePath FROM frames UNION SELECT sourceImagePath FROM frames WHERE sourceImagePath IS NOT NULL")
    suspend fun getArtworkReferencePaths(): List<String>

    /**
     * Matches the path against either image column; EXISTS yields 0 or 1, read as a Boolean.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM frames WHERE imagePath = :path OR sourceImagePath = :path)")
    suspend fun isArtworkReferenced(path: String): Boolean

    @Query("SELECT COUNT(*) FROM frames")
    suspend fun getFrameCount(): Int

    @Query("SELECT COUNT(*) FROM frames")
    fun observeOperatorFrameCount(): Flow<Int>

    @Delete
    suspend fun deleteFrame(frame: FrameEntity)

    /**
     * Event links are removed before the frame itself.
     */
    @Query("DELETE FROM EventFrameCrossRef WHERE frameId = :frameId")
    suspend fun deleteFrameRefs(frameId: Int)

    suspend fun deleteFrameAndRefsIfUnchanged(expected: FrameEntity): Boolean {
        // Acts only on a snapshot already soft-deleted and still identical to the stored row.
        if (!expected.isDeleted || getFrameBySyncId(expected.syncId) != expected) return false
        deleteFrameRefs(expected.id)
        deleteFrame(expected)
        return true
    }

    /**
     * Unconditional, unlike markAsSyncedIfUnchanged.
     */
    @Query("UPDATE frames SET isSynced = 1 WHERE id = :frameId")
    suspend fun markAsSynced(frameId: Int)

    /**
     * Example: a frame read for upload with updatedAt 100 and edited meanwhile to 200 gives a call
     * with 100 that matches no row.
     */
    @Query(
        "UPDATE frames SET isSynced = 1 " +
            "WHERE id = :frameId AND updatedAt = :expectedUpdatedAt AND isDeleted = 0"
    )
    /**
     * Matches only while updatedAt is unchanged and the row is not deleted, so an edit or soft
     * delete during upload keeps isSynced = 0 and the row is sent again.
     */
    suspend fun markAsSyncedIfUnchanged(frameId: Int, expectedUpdatedAt: Long)

    /**
     * deletedAt defaults to the time of the call.
     */
    @Query(
        "UPDATE frames SET isDeleted = 1, isSynced = 0, updatedAt = :deletedAt " +
            "WHERE id = :frameId"
    )
    /**
     * Clearing isSynced queues the deletion for upload, and purgeDeletedFrames removes the row
     * only after it is marked uploaded.
     */
    suspend fun softDeleteFrame(frameId: Int, deletedAt: Long = System.currentTimeMillis())

    @Query("SELECT * FROM frames WHERE isDeleted = 1")
    suspend fun getDeletedFrames(): List<FrameEntity>

    /**
     * Soft-deleted rows still waiting for upload are kept.
     */
    @Query("DELETE FROM frames WHERE isDeleted = 1 AND isSynced = 1")
    suspend fun purgeDeletedFrames()

    @Query("SELECT * FROM frames WHERE isSynced = 0")
    suspend fun getUnsyncedFrames(): List<FrameEntity>

    /**
     * Soft-deleted rows awaiting upload are counted too, since they have isSynced = 0.
     */
    @Query("SELECT COUNT(*) FROM frames WHERE isSynced = 0")
    fun observeDirtyCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM frames")
    suspend fun getOperatorFrameCount(): Int

    // Inserts the cloud frame only if no frame with the same syncId exists yet.
    @Transaction
    suspend fun insertCloudFrameIfAbsent(frame: FrameEntity): Boolean {
        // Returns false without writing when the syncId is already stored; the check and insert
        // share one transaction.
        if (getFrameBySyncId(frame.syncId) != null) return false
        insertFrame(frame)
        return true
    }

    /**
     * Needs an exact catalog id and version match and returns at most one row.
     */
    @Query("SELECT * FROM frames WHERE sourceCatalogId = :catalogId AND sourceCatalogVersion = :version LIMIT 1")
    suspend fun getFrameByCatalogSource(catalogId: String, version: Int): FrameEntity?
}
