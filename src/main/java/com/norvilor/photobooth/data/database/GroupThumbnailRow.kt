/*
 * Holds a label together with the file path of its composite image.
 */
package com.norvilor.photobooth.data.database

data class GroupThumbnailRow(val label: String, val compositePath: String)
