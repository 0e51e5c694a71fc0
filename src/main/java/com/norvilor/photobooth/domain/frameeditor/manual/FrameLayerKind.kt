/*
 * Tells which of the three sources a layer reference points to.
 */
package com.norvilor.photobooth.domain.frameeditor.manual

import kotlinx.serialization.Serializable

@Serializable
enum class FrameLayerKind { PHOTO, ARTWORK, DECORATION }
