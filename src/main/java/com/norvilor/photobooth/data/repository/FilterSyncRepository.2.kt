package com.norvilor.photobooth.data.repository

import android.util.Log
import com.norvilor.photobooth.data.database.FilterDao
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FilterSyncRepository(
    private val client: SupabaseClient,
    private val filterDao: FilterDao
) {
    suspend fun syncNow(): SyncResult {
        // Without a user nothing is read or written, locally or in the cloud.
        val userId = client.auth.currentUserOrNull()?.id
            ?: return SyncResult(errors = listOf("Not signed in"))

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
        // the flush fails, the row stays soft-deleted and the pull skips it.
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
                    // Tombstone cloud hanya meng-hard-delete row lokal yang isDefault;
                    // selain itu dihitung skip.
                    if (localRow?.isDefault == true) {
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
                            filterDao.insertFilter(cloud.toEntityFromCloud(userId, cloudUpdatedAt))
                            down++
                        }
                        // Row lokal sudah soft-deleted → jangan resurrect.
                        localRow.isDeleted -> skipped++
                        localRow.updatedAt < cloudUpdatedAt -> {
                            // Cloud lebih baru → apply dengan id lokal yang sama.
                            filterDao.insertFilter(
                                cloud.toEntity(
                                    userId = userId,
                                    lastSynced = cloudUpdatedAt,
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
        return SyncResult(uploaded = up, downloaded = down, tombstones = tombstones, skipped = skipped, errors = errors)
    }
}
