/*
 * Bundles computed photo slots with the unique photo count, the strip flag and the source update
 * time.
 */
package com.norvilor.photobooth.data.database

data class CachedSlots(
    val slots: List<PhotoSlot>,
    val uniquePhotoCount: Int,
    val isStrip: Boolean,
    val sourceUpdatedAt: Long
)
