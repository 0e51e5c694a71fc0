/*
 * Holds a serializable set of positions, scales and style choices for a classic screen layout,
 * with a default for every field. placementFor resolves where each text spec is drawn, preferring
 * a stored per-id placement over fallbacks.
 */
package com.norvilor.photobooth.presentation.screens.home

import kotlinx.serialization.Serializable

@Serializable
data class ClassicLayoutProfile(
    val buttonX: Float = 0.5f,
    val buttonY: Float = 0.5f,
    val buttonSize: Float = 1.3f,
    val textX: Float = 0.5f,
    val textY: Float = 0.28f,
    val textSize: Float = 1f,
    val bgScale: Float = 1f,
    val bgOffsetX: Float = 0f,
    val bgOffsetY: Float = 0f,
    val extraTexts: List<ClassicTextSpec> = emptyList(),
    val primaryTextColorMode: String = "AUTO",
    val primaryTextRoundness: Float = 0f,
    val textPlacements: Map<String, ClassicTextPlacement> = emptyMap(),
    val portalX: Float = 0.88f,
    val portalY: Float = 0.16f,
    val portalSize: Float = 1f,
    val portalShape: String = "COOKIE_9"
) {
    fun placementFor(spec: ClassicTextSpec): ClassicTextPlacement {
        // A placement stored under the spec's id wins over both fallbacks below.
        textPlacements[spec.id]?.let { return it }
        // Only "text_1" falls back to the profile's own primary text fields; with defaults that
        // gives placement (0.5, 0.28, 1). Any other id uses the spec's own posX, posY and
        // sizeScale.
        return if (spec.id == "text_1") {
            ClassicTextPlacement(textX, textY, textSize)
        } else {
            ClassicTextPlacement(spec.posX, spec.posY, spec.sizeScale)
        }
    }
}
