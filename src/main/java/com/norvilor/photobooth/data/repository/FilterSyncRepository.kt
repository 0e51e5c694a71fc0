package com.norvilor.photobooth.data.repository

import com.norvilor.photobooth.data.database.FilterDao
import com.norvilor.photobooth.data.database.FilterEntity
import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.SyncResult

/**
 * Converts filters between CloudFilterDto and the local FilterEntity.
 */
class FilterSyncRepository(
    private val client: SupabaseClient,
    private val filterDao: FilterDao
) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * toEntity marks the result as synced, not deleted, with updatedAt set to serverVersion; id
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
                updatedAt = serverVersion,
                isSynced = true,
                isDeleted = false,
                deletedAt = null,
                ownerId = ownerUserId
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

    suspend fun syncNow(): SyncResult {
        // Without a user nothing is read or written, locally or in the cloud.
        val userId = client.auth.currentUserOrNull()?.id
            ?: return SyncResult(listOf("Not signed in"))

        var up = 0; var down = 0; var tombstones = 0; var skipped = 0
        val errors = mutableListOf<String>()
        var cloudReadSucceeded = false

        // Urutan sync: DELETE-INTENT FLUSH → PULL (cloud → local LWW) → UP (Room → cloud).
        // UP cuma jalan kalau PULL berhasil membaca cloud di siklus ini.

        // ── DELETE-INTENT FLUSH PASS — paling dulu sebelum PULL/UP ─────────────────────
        // Tombstone lokal (soft-deleted) di-flush ke cloud sebagai is_deleted=true,
        // lalu row lokalnya di-hard-delete.
        val deletedFilters = filterDao.getDeletedCustomFilters()
        // The flush runs first, so a soft-deleted row is already gone when the pull reaches it. If
        // the flush fails, the row stays soft-deleted; the pull hard-deletes it on a cloud
        // tombstone and skips it otherwise.
        if (deletedFilters.isNotEmpty()) {
            try {
                val syncIds = deletedFilters.map { it.syncId }
                // Satu HTTP request untuk semua tombstone, dibatasi ke owner_id user ini.
                client.postgrest.from("filters").update(buildJsonObject {
                    put("is_deleted", true)
                    put("deleted_at", currentTimestamp())
                }) {
                    filter {
                        eq("owner_id", userId)
                        isIn("sync_id", syncIds)
                    }
                }
                // Sukses flush → hard-delete lokal.
                deletedFilters.forEach { filterDao.hardDelete(it.id) }
                tombstones += deletedFilters.size
            } catch (e: Exception) {
                // Rethrow cancellation so a cancelled coroutine stops here instead of being
                // counted as a sync error by the catch-all below.
                if (e is kotlinx.coroutines.CancellationException) throw e
                errors.add("delete-batch (${deletedFilters.size}): ${e.message}")
                // Row lokal tetap ada sebagai tombstone, flush dicoba lagi di sync berikutnya.
            }
        }

        // ── PULL (cloud → local LWW) ────────────────────────────────────────────────────
        // Ambil SEMUA row milik user (termasuk is_deleted=true).
        try {
            val cloudRows = client.postgrest.from("filters").select {
                filter { eq("owner_id", userId) }
            }.decodeList<CloudFilterDto>()
            // Set as soon as the cloud list decodes, so a local failure later in the loop still
            // lets the upload run.
            cloudReadSucceeded = true

            for (cloud in cloudRows) {
                val localRow = filterDao.getFilterBySyncId(cloud.syncId)
                if (cloud.isDeleted) {
                    // Tombstone cloud meng-hard-delete row lokal yang ada;
                    // kalau tidak ada dihitung skip.
                    if (localRow != null) {
                        filterDao.hardDelete(localRow.id)
                        tombstones++
                    } else {
                        skipped++
                    }
                } else {
                    // A missing or unparseable cloud timestamp becomes 0, so any local row with a
                    // positive updatedAt wins over it, but a row absent locally is still inserted.
                    val cloudUpdatedAt = cloud.updatedAt?.let {
                        try { java.time.Instant.parse(it).toEpochMilli() } catch (_: Exception) { 0L }
                    } ?: 0L

                    when {
                        // Belum ada di Room → insert.
                        localRow == null -> {
                            filterDao.insertFilter(cloud.toEntity(userId, cloudUpdatedAt))
                            down++
                        }
                        // Row lokal sudah soft-deleted → jangan resurrect.
                        localRow.isDeleted -> skipped++
                        localRow.updatedAt < cloudUpdatedAt -> {
                            // Cloud lebih baru → apply dengan id lokal yang sama.
                            filterDao.insertFilter(
                                cloud.toEntity(
                                    ownerUserId = userId,
                                    serverVersion = cloudUpdatedAt,
                                    id = localRow.id
                                )
                            )
                            down++
                        }
                        else -> skipped++
                    }
                }
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            errors.add("pull: ${e.message}")
        }

        // ── UP (Room → cloud) ───────────────────────────────────────────────────────────
        val unsynced = filterDao.getUnsyncedCustomFilters()
        // Kalau cloud (termasuk tombstone) gagal dibaca di PULL, upload diblok.
        if (unsynced.isNotEmpty() && cloudReadSucceeded) {
            try {
                val cloudDtos = unsynced.map { it.toCloudDto(userId) }
                // Upsert satu batch dengan conflict target owner_id,sync_id.
                client.postgrest.from("filters").upsert(cloudDtos) {
                    // Matching on owner_id and sync_id means a resent row targets the same cloud
                    // row.
                    onConflict = "owner_id,sync_id"
                }
                // Rows are marked synced only after the upsert returns; on failure they all stay
                // unsynced and the whole batch is sent again next time.
                unsynced.forEach { filterDao.markSynced(it.id) }
                up = unsynced.size
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                errors.add("upload-batch (${unsynced.size}): ${e.message}")
            }
        } else if (unsynced.isNotEmpty() && !cloudReadSucceeded) {
            // Upload di-skip karena pull gagal — dilaporkan sebagai error.
            errors.add("upload skipped: cloud tombstones could not be read")
        }

        Log.d("FilterSyncRepo", "syncNow done: up=$up down=$down tomb=$tombstones skip=$skipped errs=${errors.size}")
        return SyncResult(up, down, tombstones, skipped, errors)
    }

    /**
     * One row of the cloud `filters` table, keyed by owner_id and sync_id.
     */
    @Serializable
    data class CloudFilterDto(
        @SerialName("sync_id") val syncId: String,
        @SerialName("owner_id") val userId: String,
        @SerialName("display_name") val displayName: String,
        val category: String = "Custom",
        @SerialName("preset_key") val presetKey: String? = null,
        @SerialName("legacy_effect_key") val legacyEffectKey: String? = null,
        val exposure: Float = 0f,
        val brightness: Float = 0f,
        val contrast: Float = 1f,
        val highlights: Float = 0f,
        val shadows: Float = 0f,
        val whites: Float = 0f,
        val blacks: Float = 0f,
        val temperature: Float = 0f,
        val tint: Float = 0f,
        val saturation: Float = 1f,
        val vibrance: Float = 0f,
        @SerialName("hsl_adjustments") val hslAdjustments: String? = null,
        val fade: Float = 0f,
        val vignette: Float = 0f,
        val grain: Float = 0f,
        @SerialName("beauty_adjustments") val beautyAdjustments: String? = null,
        @SerialName("is_deleted") val isDeleted: Boolean = false,
        @SerialName("deleted_at") val deletedAt: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
        @SerialName("updated_at") val updatedAt: String? = null,
    )

}
