/*
 * One grouped-session result row: label, count, latest start time.
 */
package com.norvilor.photobooth.data.database

data class PhotographerGroupRow(
    val label: String,
    val sessionCount: Int,
    val lastTimestamp: Long,
)
