/*
 * A serializable slot given by an x, y position and a size.
 */
package com.norvilor.photobooth.data.database

import kotlinx.serialization.Serializable

@Serializable
data class QrSlot(val x: Int, val y: Int, val size: Int)
