/*
 * Records a file's existence, type, size and modification time together.
 */
package com.norvilor.photobooth.data.printer

internal data class ImageFileSnapshot(
    val exists: Boolean,
    val isFile: Boolean,
    val length: Long,
    val lastModified: Long,
)
