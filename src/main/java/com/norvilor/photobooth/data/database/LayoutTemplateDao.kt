/*
 * Room DAO for layout_templates: the three list queries return Flows that emit again when the
 * table changes, while single-row reads, writes and the count are suspend calls.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface LayoutTemplateDao {
    /**
     * Built-in templates come first because isBuiltIn DESC sorts 1 before 0, and each group is
     * listed oldest first.
     */
    @Query("SELECT * FROM layout_templates ORDER BY isBuiltIn DESC, createdAt ASC")
    fun getAllTemplates(): Flow<List<LayoutTemplateEntity>>

    @Query("SELECT * FROM layout_templates WHERE isBuiltIn = 1 ORDER BY orderIndex ASC")
    fun getBuiltInTemplates(): Flow<List<LayoutTemplateEntity>>

    /**
     * Newest custom templates come first, the reverse of their order in getAllTemplates.
     */
    @Query("SELECT * FROM layout_templates WHERE isBuiltIn = 0 ORDER BY createdAt DESC")
    fun getCustomTemplates(): Flow<List<LayoutTemplateEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM layout_templates WHERE id = :id")
    suspend fun getTemplateById(id: Int): LayoutTemplateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplate(template: LayoutTemplateEntity)

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplates(templates: List<LayoutTemplateEntity>)

    @Update
    suspend fun updateTemplate(template: LayoutTemplateEntity)

    @Delete
    suspend fun deleteTemplate(template: LayoutTemplateEntity)

    @Query("SELECT COUNT(*) FROM layout_templates")
    suspend fun getTemplateCount(): Int
}
