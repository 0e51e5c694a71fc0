package com.norvilor.photobooth.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for table layout_templates: a named slot layout. slotConfigJson is the JSON list of
 * slots stored in column slotDefinitions; isActive marks the built-in layouts (column isBuiltIn).
 */
@Entity(tableName = "layout_templates")
data class LayoutTemplateEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val description: String,
    @ColumnInfo(name = "slotDefinitions") val slotConfigJson: String,
    val slotCount: Int,
    @ColumnInfo(name = "isBuiltIn") val isActive: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
)
