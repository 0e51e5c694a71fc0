package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import unnamed.EventFrameReferences
import unnamed.FrameRefResolver

/**
 * Flow-returning queries emit again whenever their tables change; suspend queries read once.
 */
@Dao
interface EventDao {

    // ─────────────────────────────────────────────────────────────────────────
    // READ
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Semua event yang belum diarsipkan, diurutkan berdasarkan tanggal dibuat.
     */
    @Query("SELECT * FROM events WHERE isArchived = 0 ORDER BY createdAt DESC")
    fun getAllEvents(): Flow<List<EventEntity>>

    /**
     * Hanya event yang ditandai isActive = true.
     * Null kalau belum ada event aktif.
     */
    @Query("SELECT * FROM events WHERE isActive = 1 AND isArchived = 0 LIMIT 1")
    fun observeActiveEvent(): Flow<EventEntity?>

    /** Versi sekali ambil dari [observeActiveEvent] */
    @Query("SELECT * FROM events WHERE isActive = 1 AND isArchived = 0 LIMIT 1")
    suspend fun getActiveEvent(): EventEntity?

    /** Event by ID */
    @Query("SELECT * FROM events WHERE id = :eventId")
    suspend fun getEventById(eventId: Long): EventEntity?

    /** Semua event yang diarsipkan */
    @Query("SELECT * FROM events WHERE isArchived = 1 ORDER BY createdAt DESC")
    fun getArchivedEvents(): Flow<List<EventEntity>>

    /** Frame yang terhubung ke event tertentu. */
    @Query("""
        SELECT f.* FROM frames f
        INNER JOIN event_frame_refs ef ON ef.frameId = f.id
        WHERE ef.eventId = :eventId
        ORDER BY f.name COLLATE NOCASE ASC
    """)
    fun getFramesForEvent(eventId: Long): Flow<List<com.norvilor.photobooth.data.database.FrameEntity>>

    /**
     * Snapshot sekali ambil. Menggunakan query yang sama
     * dengan Flow di atas.
     */
    @Query("""
        SELECT f.* FROM frames f
        INNER JOIN event_frame_refs ef ON ef.frameId = f.id
        WHERE ef.eventId = :eventId
        ORDER BY f.name COLLATE NOCASE ASC
    """)
    suspend fun getFramesForEventSnapshot(
        eventId: Long
    ): List<com.norvilor.photobooth.data.database.FrameEntity>

    /** Semua syncId frame yang direferensikan event, termasuk default frame. */
    @Query("""
        SELECT f.syncId FROM frames f
        INNER JOIN event_frame_refs ef ON ef.frameId = f.id
        WHERE ef.eventId = :eventId AND f.syncId IS NOT NULL
        UNION
        SELECT defaultFrame.syncId FROM events event
        INNER JOIN frames defaultFrame ON defaultFrame.id = event.defaultFrameId
        WHERE event.id = :eventId AND defaultFrame.syncId IS NOT NULL
    """)
    /**
     * UNION removes duplicates, so a default frame that is also linked appears once. Null syncIds
     * are excluded, and the result order is not fixed.
     */
    suspend fun getFrameSyncIdsForEvent(
        eventId: Long
    ): List<String>

    /** Cari event berdasarkan nama persis */
    @Query("SELECT * FROM events WHERE name = :name LIMIT 1")
    suspend fun getEventByName(name: String): EventEntity?

    /** Cari event berdasarkan uuid */
    @Query("SELECT * FROM events WHERE uuid = :uuid LIMIT 1")
    suspend fun getEventByUuid(uuid: String): EventEntity?

    /** Event yang namanya ada di daftar `names`. */
    @Query("SELECT * FROM events WHERE name IN (:names)")
    suspend fun getStarterCandidates(names: List<String>): List<EventEntity>

    /** Event yang belum disync (isSynced = false) */
    @Query("SELECT * FROM events WHERE isSynced = 0")
    suspend fun getUnsyncedEvents(): List<EventEntity>

    /** Jumlah event total */
    @Query("SELECT COUNT(*) FROM events WHERE isArchived = 0")
    suspend fun getEventCount(): Int

    /** Jumlah event yang belum disync */
    @Query("SELECT COUNT(*) FROM events WHERE isSynced = 0 AND isArchived = 0")
    fun observeUnsyncedCount(): Flow<Int>

    /**
     * Archived events are not counted here, while getUnsyncedEvents returns them.
     */
    @Query("SELECT COUNT(*) FROM events WHERE isSynced = 0 AND isArchived = 0")
    suspend fun getUnsyncedCount(): Int

    /** Event yang punya payload konflik sync. */
    @Query("SELECT * FROM events WHERE syncConflictPayload IS NOT NULL")
    fun observeSyncConflicts(): Flow<List<EventEntity>>

    // ─────────────────────────────────────────────────────────────────────────
    // EVENT BACKGROUNDS
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Compare-and-set: tulis JSON baru HANYA jika kolom masih
     * berisi `expectedJson`.
     *
     * Return jumlah baris yang berubah.
     */
    @Query("UPDATE events SET screenBackgroundsJson = :json WHERE id = :eventId AND screenBackgroundsJson = :expectedJson")
    suspend fun setScreenBackgroundsIfUnchanged(eventId: Long, expectedJson: String?, json: String): Int

    /**
     * Simpan remoteKey HANYA jika media background masih sama dengan `mediaPath`.
     * Return jumlah baris yang berubah.
     */
    @Query("UPDATE events SET backgroundRemoteKey = :remoteKey WHERE id = :eventId AND backgroundMediaPath = :mediaPath")
    suspend fun setBackgroundRemoteKeyIfSameMedia(eventId: Long, mediaPath: String, remoteKey: String): Int

    // ─────────────────────────────────────────────────────────────────────────
    // WRITE
    // ─────────────────────────────────────────────────────────────────────────

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventEntity): Long

    /** Insert tanpa REPLACE — gagal kalau baris sudah ada */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertNewEvent(event: EventEntity): Long

    /**
     * The row is matched by primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun updateEvent(event: EventEntity)

    /**
     * Pairs that conflict with an existing row are skipped, so inserting the same links twice does
     * not fail.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEventFrameRefs(refs: List<com.norvilor.photobooth.data.database.EventFrameCrossRef>)

    @Delete
    suspend fun deleteEvent(event: EventEntity)

    /**
     * This sets the flag unconditionally; markSyncedIfUnchanged is the variant that respects later
     * edits.
     */
    @Query("UPDATE events SET isSynced = :isSynced WHERE id = :eventId")
    suspend fun updateSyncStatus(eventId: Long, isSynced: Boolean)

    /**
     * Tandai synced HANYA jika updatedAt di DB masih sama dengan snapshot
     * yang di-push. Return jumlah baris yang berubah.
     */
    @Query("UPDATE events SET isSynced = 1 WHERE id = :eventId AND updatedAt = :pushedUpdatedAt")
    suspend fun markSyncedIfUnchanged(eventId: Long, pushedUpdatedAt: Long): Int

    /** Simpan payload konflik sync (null = tidak ada konflik). */
    @Query("UPDATE events SET syncConflictPayload = :receipt WHERE id = :eventId")
    suspend fun setSyncConflict(eventId: Long, receipt: String?)

    // ─────────────────────────────────────────────────────────────────────────
    // ACTIVATE / DEACTIVATE
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Matikan SEMUA event yang aktif.
     * Dipanggil sebelum mengaktifkan event baru.
     */
    @Query("UPDATE events SET isActive = 0")
    suspend fun deactivateAllEvents()

    /**
     * Aktifkan event tertentu.
     * Panggil [deactivateAllEvents] dulu sebelum ini.
     */
    @Query("UPDATE events SET isActive = 1 WHERE id = :eventId")
    suspend fun activateEvent(eventId: Long)

    /**
     * Atomic swap: matikan semua → aktifkan satu.
     * Satu transaksi supaya tidak ada momen "dua aktif".
     */
    @Transaction
    suspend fun switchActiveEvent(eventId: Long) {
        // Deactivate must run first; in the other order the chosen event would be switched off
        // too. If eventId matches no row, the transaction still leaves no event active.
        deactivateAllEvents()
        // This does not clear isArchived, so an archived event activated here still never appears
        // in observeActiveEvent or getActiveEvent.
        activateEvent(eventId)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // ARCHIVE / DELETE
    // ─────────────────────────────────────────────────────────────────────────

    @Query("UPDATE events SET isArchived = 1, isActive = 0 WHERE id = :eventId")
    suspend fun archiveEvent(eventId: Long)

    /**
     * Unarchiving does not reactivate the event; archiveEvent has already set isActive to 0.
     */
    @Query("UPDATE events SET isArchived = 0 WHERE id = :eventId")
    suspend fun unarchiveEvent(eventId: Long)

    @Query("DELETE FROM events WHERE id = :eventId")
    suspend fun deleteById(eventId: Long)

    // ─────────────────────────────────────────────────────────────────────────
    // STATS
    // ─────────────────────────────────────────────────────────────────────────

    @Query("UPDATE events SET totalPhotoSessions = totalPhotoSessions + 1, " +
           "totalPhotosCaptured = totalPhotosCaptured + :photoCount " +
           "WHERE id = :eventId")
    /**
     * photoCount is added as given, so a negative value lowers the total.
     */
    suspend fun incrementStats(eventId: Long, photoCount: Int)

    /**
     * Set nilai statistik secara langsung — BUKAN increment.
     */
    @Query("UPDATE events SET totalPhotoSessions = :sessionCount, totalPhotosCaptured = :photoCount WHERE id = :eventId")
    suspend fun setStats(eventId: Long, sessionCount: Int, photoCount: Int)

    // ─────────────────────────────────────────────────────────────────────────
    // SYNC
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Ambil semua event (termasuk yang sudah diarsipkan).
     */
    @Query("SELECT * FROM events")
    suspend fun getAllEventsSync(): List<EventEntity>

    // ─────────────────────────────────────────────────────────────────────────
    // FRAME REFERENCES
    // ─────────────────────────────────────────────────────────────────────────

    /** Ganti default frame event. */
    @Query("UPDATE events SET defaultFrameId = :frameId WHERE id = :eventId")
    suspend fun updateDefaultFrameId(eventId: Long, frameId: Int)

    /**
     * Passing null clears the stored references.
     */
    @Query("UPDATE events SET frameSelectionSyncJson = :references WHERE id = :eventId")
    suspend fun updateFrameReferences(eventId: Long, references: String?)

    @Query("UPDATE events SET folderPath = :path WHERE id = :eventId")
    suspend fun updateFolderPath(eventId: Long, path: String?)

    /**
     * Pindahkan referensi frame lama ke frame baru: default frame, tabel referensi,
     * dan JSON referensi syncId tiap event.
     */
    @Transaction
    suspend fun relinkFrame(
        oldFrameId: Int,
        newFrameId: Int,
        oldSyncId: String,
        newSyncId: String
    ) {
        // All steps share one transaction, so an exception anywhere, including the require below,
        // rolls back the default-frame and link-table updates as well.
        relinkDefaultFrame(oldFrameId, newFrameId)
        relinkFrameRefs(oldFrameId, newFrameId)
        getEventsWithFrameReferences().forEach { event ->
            val refs = FrameRefResolver.parse(
                event.frameSelectionSyncJson
            ) ?: return@forEach
            // This is checked only once an event has parseable references, so a blank newSyncId
            // passes when no such event exists.
            require(newSyncId.isNotBlank())
            // Locale.ROOT keeps lowercasing independent of the device language.
            val oldKey = oldSyncId.lowercase(Locale.ROOT)
            val newKey = newSyncId.lowercase(Locale.ROOT)
            val normalized = refs.normalized()
            // If the new id is already referenced, the swap creates a duplicate that distinct()
            // drops; for example ["a","b"] with old "a" and new "b" becomes ["b"].
            val syncIds = normalized.selectedSyncIds.map { if (it == oldKey) newKey else it }
            val defaultSyncId = if (normalized.defaultSyncId == oldKey) newKey else normalized.defaultSyncId
            // syncId disimpan lowercase, tanpa duplikat, dan terurut
            val updated = EventFrameReferences(
                syncIds.map { it.lowercase(Locale.ROOT) }.distinct().sorted(),
                defaultSyncId?.lowercase(Locale.ROOT)
            )
            // Rows are written only when the rebuilt references differ from the parsed ones, so
            // events that are already in normalized form are left alone.
            if (updated != refs) {
                updateFrameReferences(event.id, updated.toJson().toString())
            }
        }
    }

    /** Duplikat event: identitas baru, referensi frame yang sama. */
    @Transaction
    suspend fun duplicateEvent(
        sourceEventId: Long,
        spec: EventDuplicateSpec
    ): EventEntity? {
        // If the source event is missing, null is returned and nothing is written.
        val source = getEventById(sourceEventId) ?: return null
        // The inner join copies only links whose frame row still exists; distinct guards against
        // repeated ids.
        val refs = getFramesForEventSnapshot(sourceEventId).map { it.id }.distinct()
        val duplicate = source.copyForDuplicate(spec)
        // ABORT throws on a conflicting row instead of replacing it, and the exception rolls the
        // transaction back.
        val newId = insertNewEvent(duplicate)
        // An empty list is skipped, so a source event without frames produces a duplicate without
        // links.
        if (refs.isNotEmpty()) {
            insertEventFrameRefs(refs.map { EventFrameCrossRef(newId, it) })
        }
        // Only the generated id is applied to the returned copy; the row is not reloaded.
        return duplicate.copy(id = newId)
    }

    /**
     * Each event linked to the old frame is also linked to the new one. Pairs that would conflict
     * are skipped, and the old links are kept, so removing them needs deleteFrameRefsByFrameId.
     */
    @Query("""
        INSERT OR IGNORE INTO event_frame_refs (eventId, frameId)
        SELECT eventId, :newFrameId FROM event_frame_refs WHERE frameId = :oldFrameId
    """)
    suspend fun relinkFrameRefs(oldFrameId: Int, newFrameId: Int)

    /**
     * Archived events are included, so their references are relinked too.
     */
    @Query("SELECT * FROM events WHERE frameSelectionSyncJson IS NOT NULL OR defaultFrameId IS NOT NULL")
    suspend fun getEventsWithFrameReferences(): List<EventEntity>

    @Query("DELETE FROM event_frame_refs WHERE frameId = :frameId")
    suspend fun deleteFrameRefsByFrameId(frameId: Int)

    /**
     * Ganti default frame lama ke frame baru di semua event.
     */
    @Query("UPDATE events SET defaultFrameId = :newFrameId WHERE defaultFrameId = :oldFrameId")
    suspend fun relinkDefaultFrame(oldFrameId: Int, newFrameId: Int)

    /** Hapus semua referensi frame milik event. */
    @Query("DELETE FROM event_frame_refs WHERE eventId = :eventId")
    suspend fun deleteEventFrameRefs(eventId: Long)

    // ─────────────────────────────────────────────────────────────────────────
    // PENDING CLOUD DELETE
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Tandai pending delete dan NONAKTIFKAN event.
     */
    @Query("UPDATE events SET pendingCloudDelete = 1, isActive = 0 WHERE uuid = :uuid")
    suspend fun markPendingCloudDelete(uuid: String)

    /** Bersihkan marker pending-delete. */
    @Query("UPDATE events SET pendingCloudDelete = 0 WHERE uuid = :uuid")
    suspend fun clearPendingCloudDelete(uuid: String)

    /**
     * Semua uuid event yang pending delete.
     */
    @Query("SELECT uuid FROM events WHERE pendingCloudDelete = 1")
    suspend fun getPendingDeleteUuids(): List<String>

    /**
     * Hapus fisik row pending-delete dengan uuid tersebut.
     * Row dengan uuid yang sama tapi tidak pending-delete tidak ikut terhapus.
     */
    @Query("DELETE FROM events WHERE uuid = :uuid AND pendingCloudDelete = 1")
    suspend fun deleteByUuid(uuid: String)

    /**
     * Hapus event kalau masih pending-delete dan sama persis dengan `expected`.
     * Kalau tidak, lepas tanda pending-delete. Return true kalau event dihapus.
     */
    @Transaction
    suspend fun completePendingDelete(expected: EventEntity): Boolean {
        // If the row is already gone, false is returned and nothing is written.
        val current = getEventById(expected.id) ?: return false

        // Event sudah tidak pending-delete atau sudah berubah sejak snapshot
        if (!current.pendingCloudDelete || current != expected) {
            // The whole current row is written back, with only the pending flag cleared. Any
            // difference from the snapshot keeps the event, including a change made after the
            // delete was requested.
            updateEvent(current.copy(pendingCloudDelete = false))
            return false
        }

        // The event is deleted only when it is still pending and equal to the snapshot taken
        // before the cloud delete.
        deleteEvent(current)
        return true
    }
}
