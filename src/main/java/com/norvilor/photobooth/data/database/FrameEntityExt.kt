package com.norvilor.photobooth.data.database

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.util.concurrent.ConcurrentHashMap
import unnamed.PhotoSlotUtils
import unnamed.PixelSpace

// ===== LENIENT JSON PARSER FOR SLOT DEFINITIONS =====
private val slotJsonParser = Json { configureSlotJson(this) }

/**
 * Unknown keys in stored JSON are skipped, and null or invalid values for non-null fields with
 * defaults fall back to those defaults instead of failing the parse.
 */
private fun configureSlotJson(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    builder.coerceInputValues = true
}

// ===== CACHE =====
private val slotCache = ConcurrentHashMap<Int, CachedSlots>()

// ===== PUBLIC API =====

/**
 * Parses and caches slot definitions for a frame.
 * The cached entry is rebuilt when the frame's updatedAt no longer matches.
 */
fun FrameEntity.getCachedSlots(): CachedSlots {
    val cached = slotCache[this.id]
    // An entry is reused only while updatedAt is unchanged, so an edit that leaves updatedAt alone
    // keeps serving the old slots.
    if (cached != null && cached.sourceUpdatedAt == this.updatedAt) return cached

    val slots = getPhotoSlots()
    // Slots that share an order count once, so orders 0, 0 and 1 give 2.
    val uniqueCount = slots.distinctBy { it.order }.size
    val isStrip = FrameCanvasSpec.parse(this.paperSize).isStrip()

    val updated = CachedSlots(
        slots,
        uniqueCount,
        isStrip,
        this.updatedAt
    )
    slotCache[this.id] = updated
    return updated
}

/**
 * Falls back to the slots of the legacy layout type when no definitions are stored
 * or they cannot be parsed.
 */
fun FrameEntity.getPhotoSlots(): List<PhotoSlot> {
    val definitions = this.slotDefinitions
    return if (definitions != null) {
        try {
            val parsed = slotJsonParser.decodeFromString<List<PhotoSlot>>(definitions)
            PhotoSlotUtils.reorderSlots(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
            getSlotsFromLayoutType()
        }
    } else {
        getSlotsFromLayoutType()
    }
}

/**
 * Default slots for the legacy "GRID" and "STRIP" layout types.
 */
private fun FrameEntity.getSlotsFromLayoutType(): List<PhotoSlot> {
    return when (this.layoutType) {
        "STRIP" -> listOf(
            PhotoSlot(0, 50, 300, 500, 375),
            PhotoSlot(1, 50, 705, 500, 375),
            PhotoSlot(2, 50, 1110, 500, 375)
        )
        "GRID" -> listOf(
            PhotoSlot(0, 60, 350, 520, 390),
            PhotoSlot(1, 620, 350, 520, 390),
            PhotoSlot(2, 60, 780, 520, 390),
            PhotoSlot(3, 620, 780, 520, 390),
            PhotoSlot(4, 60, 1210, 520, 390),
            PhotoSlot(5, 620, 1210, 520, 390)
        )
        else -> emptyList()
    }
}

fun FrameEntity.migrateToSlots(): FrameEntity {
    // Frames that already have definitions, or whose layout type has no default slots, are
    // returned unchanged.
    if (this.slotDefinitions != null) return this
    val legacy = getSlotsFromLayoutType()
    if (legacy.isEmpty()) return this

    return this.copy(
        layoutType = "CUSTOM",
        slotDefinitions = Json.encodeToString(legacy)
    )
}

/**
 * Factory for creating new FrameEntity with slot definitions.
 */
fun createFrameWithSlots(
    displayName: String,
    imagePath: String,
    category: String,
    slots: List<PhotoSlot>
): FrameEntity {
    return FrameEntity(
        displayName = displayName,
        imagePath = imagePath,
        layoutType = "CUSTOM",
        category = category,
        slotDefinitions = Json.encodeToString(slots)
    )
}

/**
 * Removes the cached slots of a single frame.
 */
fun clearSlotCache(frameId: Int) {
    slotCache.remove(frameId)
}

fun clearAllSlotCache() = slotCache.clear()

// ===== COORDINATE SYSTEM NORMALIZATION =====
// Rescales slot coordinates from one pixel space to another.

fun QrSlot.rescaleTo(from: PixelSpace, to: PixelSpace): QrSlot =
    if (from.widthPx != to.widthPx && from.widthPx > 0) copy(
        x = SpaceScaler.rescale(x, from, to), y = SpaceScaler.rescale(y, from, to),
        size = SpaceScaler.rescale(size, from, to)
    ) else this

fun List<PhotoSlot>.rescaleTo(from: PixelSpace, to: PixelSpace): List<PhotoSlot> {
    // Only widths are compared. Rescaling is skipped when the widths match or the source width is
    // not positive.
    if (from.widthPx == to.widthPx || from.widthPx <= 0) return this
    return map {
        it.copy(
            x = SpaceScaler.rescale(it.x, from, to), y = SpaceScaler.rescale(it.y, from, to),
            w = SpaceScaler.rescale(it.w, from, to), h = SpaceScaler.rescale(it.h, from, to)
        )
    }
}

fun FrameEntity.slotSpace(spec: FrameCanvasSpec = FrameCanvasSpec.parse(this.paperSize)): PixelSpace =
    SpaceScaler.canvasSpace(this.slotCanvasWidth, this.slotCanvasHeight, this.paperSize, spec)

fun FrameEntity.slotScale(spec: FrameCanvasSpec = FrameCanvasSpec.parse(this.paperSize)): Float {
    val space = slotSpace(spec)
    // A 1200 px canvas over a 600 px slot space gives 2.0. A non-positive space width gives 1.
    return if (space.widthPx > 0) spec.canvasWidthPx.toFloat() / space.widthPx else 1f
}
