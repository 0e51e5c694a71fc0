package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.data.database.FilterDao
import com.norvilor.photobooth.data.database.FilterEntity
import io.github.jan.supabase.SupabaseClient
import java.time.Instant
import kotlinx.serialization.json.Json

/**
 * Converts filters between CloudFilterDto and the local FilterEntity.
 */
class FilterSyncRepository(
    private val client: SupabaseClient,
    private val filterDao: FilterDao
) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * toEntity marks the result as synced, not deleted, with cloudVersion set to serverVersion; id
     * defaults to 0, and a missing createdAt takes the current time.
     */
    companion object {
        /**
         * Instant.toString gives an ISO-8601 UTC string ending in "Z".
         */
        fun currentTimestamp(): String = Instant.now().toString()

        /**
         * Konversi CloudFilterDto → FilterEntity lokal.
         */
        fun CloudFilterDto.toEntity(ownerUserId: String, serverVersion: Long, id: Int = 0): FilterEntity =
            FilterEntity(
                id = id,
                displayName = displayName,
                category = category,
                null,
                exposure = exposure,
                brightness = brightness,
                contrast = contrast,
                highlights = highlights,
                shadows = shadows,
                whites = whites,
                blacks = blacks,
                temperature = temperature,
                tint = tint,
                saturation = saturation,
                vibrance = vibrance,
                hslAdjustments = hslAdjustments,
                fade = fade,
                vignette = vignette,
                grain = grain,
                beautyAdjustments = beautyAdjustments,
                createdAt = createdAt?.let {
                    // An unparsable timestamp falls back to the epoch.
                    try {
                        // Instant.parse needs a full ISO-8601 instant; a date without a time or
                        // zone throws.
                        Instant.parse(it).toEpochMilli()
                    } catch (e: Exception) {
                        0L
                    }
                } ?: System.currentTimeMillis(),
                false,
                presetKey = presetKey,
                legacyEffectKey = legacyEffectKey,
                syncId = syncId,
                cloudVersion = serverVersion,
                isSynced = true,
                isDeleted = false,
                deletedAt = null,
                ownerUserId = ownerUserId
            )

        /**
         * The userId argument is sent, not the entity's ownerUserId; the entity's id, createdAt
         * and sync state are not passed.
         */
        fun FilterEntity.toCloudDto(userId: String): CloudFilterDto =
            CloudFilterDto(
                syncId = syncId,
                userId = userId,
                displayName = displayName,
                category = category,
                presetKey = presetKey,
                legacyEffectKey = legacyEffectKey,
                exposure = exposure,
                brightness = brightness,
                contrast = contrast,
                highlights = highlights,
                shadows = shadows,
                whites = whites,
                blacks = blacks,
                temperature = temperature,
                tint = tint,
                saturation = saturation,
                vibrance = vibrance,
                hslAdjustments = hslAdjustments,
                fade = fade,
                vignette = vignette,
                grain = grain,
                beautyAdjustments = beautyAdjustments,
                false,
                null
            )
    }
}
