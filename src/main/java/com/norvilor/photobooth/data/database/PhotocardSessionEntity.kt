/*
 * Defines the Room row for one photocard session. It holds a JSON list of raw capture paths,
 * paired fields for cards A and B (index, request id, artwork path, status, error code,
 * regeneration count), output paths, and the print, completion and upload flags.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "photocard_sessions")
data class PhotocardSessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val sessionUuid: String, 
    val themeId: String,
    val promptVersion: Int = 1,
    val modelId: String? = null,
    val quality: String? = null,
    
    // Raw capture paths (JSON array)
    val rawPhotoPathsJson: String = "[]", 
    
    // Card A and B metadata
    val cardAIndex: Int? = null,
    val cardBIndex: Int? = null,
    val cardARequestId: String? = null,
    val cardBRequestId: String? = null,
    val cardAArtworkPath: String? = null,
    val cardBArtworkPath: String? = null,
    val cardAStatus: String = "IDLE",
    val cardBStatus: String = "IDLE",
    val cardAErrorCode: String? = null,
    val cardBErrorCode: String? = null,
    val regenUsedA: Int = 0,
    val regenUsedB: Int = 0,
    
    // Output paths
    val canvasPath: String? = null,
    val printPath: String? = null,
    
    val timestamp: Long,
    val isPrinted: Boolean = false,
    
    val isCompleted: Boolean = false,

    val uploadStatus: String = "PENDING",
    val cloudUrl: String? = null
)
