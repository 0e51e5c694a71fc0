/*
 * One session's summary for history; heroPath and cloudUrl may be null.
 */
package com.norvilor.photobooth.data.database

data class StudioHistoryRow(
    val sessionUuid: String,
    val mode: String,
    val startedAt: Long,
    val assetCount: Int,
    val uploadedCount: Int,
    val heroPath: String?,
    val cloudUrl: String?,
)
