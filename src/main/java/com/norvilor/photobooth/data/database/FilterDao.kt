/*
 * Room access to the filters table for listing filters, toggling or soft-deleting them, and
 * tracking rows that await upload through the needsSync flag. The state-changing updates set
 * needsSync = 1 and stamp updatedAt. markSynced clears the flag one row at a time, and the
 * dirty-count queries read it. replaceDefaultFilters swaps the isDefault = 1 rows in one
 * transaction.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FilterDao {
    /**
     * isDefault DESC puts default rows (1) before custom ones (0), then active rows lead, and id
     * ASC keeps the order stable.
     */
    @Query("SELECT * FROM filters ORDER BY isDefault DESC, isActive DESC, id ASC")
    fun getAllFilters(): Flow<List<FilterEntity>>
    
    // Only return active (not soft-deleted) filters.
    @Query("SELECT * FROM filters WHERE isEnabled = 1 ORDER BY isDefault DESC, id ASC")
    fun getEnabledFilters(): Flow<List<FilterEntity>>
    
    /**
     * With REPLACE, an entity whose primary key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(filters: List<FilterEntity>)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFilter(filter: FilterEntity): Long
    
    /**
     * Setting needsSync = 1 queues the toggle for sync; timestamp defaults to the time of the
     * call.
     */
    @Query("UPDATE filters SET isEnabled = :enabled, needsSync = 1, updatedAt = :timestamp WHERE id = :id")
    suspend fun setFilterEnabled(id: Int, enabled: Boolean, timestamp: Long = System.currentTimeMillis())
    
    // Soft delete: set isEnabled=0, needsSync=1. Default filters are left untouched.
    @Query("UPDATE filters SET isEnabled = 0, needsSync = 1, updatedAt = :timestamp WHERE id = :id AND isDefault = 0")
    suspend fun softDeleteFilter(id: Int, timestamp: Long = System.currentTimeMillis())
    
    /**
     * The needsSync = 1 guard makes a repeated call change nothing.
     */
    @Query("UPDATE filters SET needsSync = 0 WHERE id = :id AND needsSync = 1")
    suspend fun markSynced(id: Int)

    /**
     * Default rows are excluded, so only custom filters come back for upload.
     */
    @Query("SELECT * FROM filters WHERE needsSync = 1 AND isDefault = 0")
    suspend fun getUnsyncedCustomFilters(): List<FilterEntity>
    
    @Query("SELECT * FROM filters WHERE id = :id")
    suspend fun getFilterById(id: Int): FilterEntity?

    @Query("SELECT * FROM filters WHERE syncId = :syncId LIMIT 1")
    suspend fun getFilterBySyncId(syncId: String): FilterEntity?

    @Update
    suspend fun updateFilter(filter: FilterEntity): Int

    /**
     * Removes the row outright, so unlike softDeleteFilter nothing is flagged for sync.
     */
    @Query("DELETE FROM filters WHERE id = :id")
    suspend fun hardDelete(id: Int)

    /**
     * Counts every needsSync row, defaults included, unlike getUnsyncedCustomFilters.
     */
    @Query("SELECT COUNT(*) FROM filters WHERE needsSync = 1")
    suspend fun getDirtyCount(): Int

    @Query("SELECT COUNT(*) FROM filters WHERE needsSync = 1")
    fun observeDirtyCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM filters")
    suspend fun getFiltersCount(): Int

    @Query("SELECT * FROM filters WHERE isDeleted = 1")
    suspend fun getDeletedCustomFilters(): List<FilterEntity>

    @Query("SELECT COUNT(*) FROM filters WHERE isDefault = 1")
    suspend fun getDefaultFiltersCount(): Int

    @Query("SELECT * FROM filters")
    suspend fun getAllCustomFiltersSnapshot(): List<FilterEntity>

    @Query("SELECT * FROM filters WHERE isDefault = 1")
    suspend fun getDefaultFiltersSnapshot(): List<FilterEntity>

    @Query("DELETE FROM filters WHERE isDefault = 1")
    suspend fun clearDefaultFilters()

    // Replaces all default filters, then re-inserts any migrated custom filters.
    @Transaction
    suspend fun replaceDefaultFilters(filters: List<FilterEntity>, migratedCustomFilters: List<FilterEntity>) {
        // Clearing first drops defaults that are absent from the new list, which REPLACE alone
        // would keep.
        clearDefaultFilters()
        insertAll(filters)
        // Custom rows go in last, so one sharing an id with a new default overwrites it.
        if (migratedCustomFilters.isNotEmpty()) insertAll(migratedCustomFilters)
    }
}
