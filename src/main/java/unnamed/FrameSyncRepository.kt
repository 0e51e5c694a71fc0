package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.rescaleTo
import com.norvilor.photobooth.data.database.slotSpace
import com.norvilor.photobooth.data.model.CloudFrame
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Instant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.CancellationException
import unnamed.FrameStorageClient as UploadApi
import unnamed.SubscriptionRepository as PreferenceStore

class FrameSyncRepository(
    val supabase: SupabaseClient,
    val frameDao: FrameDao,
    val artworkStore: PreferenceStore,
    val r2Storage: UploadApi,
    val frameFileLocator: LogoutState,
    val context: Context
) {
    val decodeJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    val encodeJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    fun currentUserId(): String? = supabase.auth.currentUserOrNull()?.id

    /**
     * Imports a cloud frame that does not exist locally yet.
     * Returns false when the frame is deleted remotely or already known locally.
     */
    suspend fun importCloudFrame(frame: CloudFrame, ownerId: String): Boolean {
        // The account is checked before any work and again before each later write, because the
        // signed-in user can change while a network call is suspended.
        check(currentUserId() == ownerId && frame.ownerId == ownerId) { "Frame sync account changed" }
        if (frame.isDeleted) return false
        // A sync id that already exists locally is never overwritten here.
        if (frameDao.getFrameBySyncId(frame.syncId) != null) return false

        val artworkDir = createCloudFrameFile(context.filesDir)
        return withNewArtworkFile(artworkDir, frameDao::isArtworkReferenced) { artworkFile ->
            val path = downloadArtwork(frame, artworkFile) ?: return@withNewArtworkFile false
            check(currentUserId() == ownerId) { "Frame sync account changed" }
            // The row keeps the cloud's slots with their canvas and is synced, so it is not pushed back.
            frameDao.insertCloudFrameIfAbsent(FrameEntity(
                displayName = frame.displayName, imagePath = path, category = frame.category,
                slotDefinitions = frame.slotDefinitions?.let { encodeJson.encodeToString(ListSerializer(PhotoSlot.serializer()), it) },
                paperSize = frame.paperSize, slotCanvasWidth = frame.slotCanvasWidth, slotCanvasHeight = frame.slotCanvasHeight,
                outputLayout = frame.outputLayout, syncId = frame.syncId, updatedAt = parseEpochMillis(frame.updatedAt), isSynced = true
            ))
        }
    }

    /**
     * Pushes a local change of an already uploaded frame to Supabase. The artwork is
     * re-uploaded to R2 first unless the frame is deleted; the new R2 key is sent in the
     * same row update. Returns whether the local row could be marked as synced.
     */
    suspend fun pushFrameUpdate(entity: FrameEntity, ownerId: String): Boolean {
        check(currentUserId() == ownerId) { "Frame sync account changed" }
        val file = File(entity.imagePath)
        // Deleted frames may be pushed without a local file, since their artwork is not uploaded.
        require(entity.isDeleted || (file.isFile && file.length() > 0L)) {
            "local_file_missing: frame ${entity.syncId}"
        }
        // R2 key of the re-uploaded artwork, sent along with the row update.
        var newR2Key: String? = null

        if (file.exists() && !entity.isDeleted) {
            val r2Result = r2Storage.uploadFrame(file, "image/png", entity.syncId)
            newR2Key = r2Result.getOrNull()
                ?: throw Exception("R2 upload failed for frame ${entity.syncId}: ${r2Result.exceptionOrNull()?.message}")
            Log.d("FrameSyncRepo", "✅ Frame re-uploaded to R2: $newR2Key")
        }

        val canvas = resolveSlotCanvas(entity.paperSize, FrameCanvasSpec.parse(entity.paperSize))
        val slots = entity.slotDefinitions?.let { raw ->
            try {
                normalizeSlots(decodeJson.decodeFromString(ListSerializer(PhotoSlot.serializer()), raw))
                    .rescaleTo(entity.slotSpace(), canvas)
            } catch (e: Exception) {
                // Unparsable slot definitions are sent as JSON null instead of failing the push.
                null
            }
        }
        val payload = buildJsonObject {
            put("display_name", entity.displayName)
            put("category", entity.category)
            put("paper_size", entity.paperSize)
            val outputLayout = entity.outputLayout
            // An explicit null is sent so the remote column is cleared, not left as it was.
            if (outputLayout != null) put("output_layout", outputLayout) else put("output_layout", JsonNull)
            put("slot_definitions", slots?.let {
                encodeJson.encodeToJsonElement(ListSerializer(PhotoSlot.serializer()), it)
            } ?: JsonNull)
            put("slot_canvas_width", canvas.width)
            put("slot_canvas_height", canvas.height)
            // For example, 1000 ms becomes "1970-01-01T00:00:01Z".
            put("updated_at", Instant.ofEpochMilli(entity.updatedAt).toString())
            put("is_deleted", entity.isDeleted)
            // Without a new key, storage_provider and r2_key are left out, so the remote row keeps
            // its current values.
            if (newR2Key != null) {
                put("storage_provider", "r2")
                put("r2_key", newR2Key)
            }
        }
        check(currentUserId() == ownerId) { "Frame sync account changed" }
        supabase.postgrest.from("frames").update(payload) {
            filter {
                eq("sync_id", entity.syncId)
                eq("owner_id", ownerId)
                // Rows marked virtual_booth_only are never touched by this update.
                eq("virtual_booth_only", false)
            }
        }
        check(currentUserId() == ownerId) { "Frame sync account changed" }
        val synced = entity.copy(isSynced = true)
        // This returns false when the local row changed during the push. That edit then stays
        // unsynced.
        return frameDao.updateFrameIfUnchanged(entity, synced)
    }

    /**
     * Applies a remote change to the local frame, provided the local row is still [entity]:
     * a remote soft-delete marks the local frame as deleted, otherwise the artwork is
     * downloaded again. Returns the updated entity, or null when nothing was applied.
     */
    suspend fun applyDeletedFrame(frame: CloudFrame, entity: FrameEntity, ownerId: String): FrameEntity? {
        check(currentUserId() == ownerId && frame.ownerId == ownerId) { "Frame sync account changed" }
        // Whole-entity equality is used, so any local change since the caller read the row means
        // nothing is applied.
        if (frameDao.getFrameBySyncId(frame.syncId) != entity) return null

        if (!frame.isDeleted) {
            val artworkDir = createCloudFrameFile(context.filesDir)
            return withNewArtworkFile(artworkDir, frameDao::isArtworkReferenced) { artworkFile ->
                val path = downloadArtwork(frame, artworkFile) ?: return@withNewArtworkFile null
                val linkedEntity = entity.copy(imagePath = path, isSynced = true)
                if (frameDao.updateFrameIfUnchanged(entity, linkedEntity)) linkedEntity else null
            }
        }

        // When deletedAt is absent, updatedAt is used instead. An unparsable value becomes 0.
        val deletedAtMs = parseEpochMillis(frame.deletedAt ?: frame.updatedAt)
        val deletedEntity = entity.copy(
            updatedAt = parseEpochMillis(frame.updatedAt),
            isSynced = true,
            isDeleted = true,
            deletedAt = deletedAtMs
        )
        check(currentUserId() == ownerId) { "Frame sync account changed" }
        return if (frameDao.updateFrameIfUnchanged(entity, deletedEntity)) deletedEntity else null
    }

    /**
     * Downloads artwork for [frame]:
     * - Frames with storage_provider = "r2" are downloaded from R2.
     * - Other (legacy) frames are downloaded from Supabase Storage, first by
     *   "ownerId/syncId.png", then by the file name at the end of imageUrl.
     */
    suspend fun downloadArtwork(frame: CloudFrame, file: File): String? {
        if (frame.storageProvider == "r2") {
            Log.d("FrameSyncRepo", "📥 Downloading from R2: ${frame.syncId}")
            // The downloaded file must pass isReadableArtwork, otherwise null is returned.
            return r2Storage.downloadFrame(frame.syncId, file) { isReadableArtwork(it) }?.absolutePath
        }
        // ── Legacy: download from Supabase Storage ──────────────────────
        Log.d("FrameSyncRepo", "📥 Downloading from Supabase (legacy): ${frame.syncId}")
        // For example, owner "u1" and sync id "abc" give "u1/abc.png".
        val path = "${frame.ownerId}/${frame.syncId}.png"
        try {
            val bucket = supabase.storage.from("frames")
            val bytes = bucket.downloadAuthenticated(path)
            return writeArtworkFile(file, bytes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Fall back to the path stored in imageUrl below.
        }
        return try {
            // Fallback: download by the file name at the end of imageUrl.
            val filename = frame.imageUrl.substringAfterLast("/")
            val bucket = supabase.storage.from("frames")
            val bytes = bucket.downloadAuthenticated(filename)
            writeArtworkFile(file, bytes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("FrameSyncRepo", "❌ Supabase download failed for ${frame.syncId}: ${e.message}")
            null
        }
    }

    /**
     * Physically purges local frames that are already soft-deleted and settled.
     * For each tombstone (the last entry per id wins) the DB row is removed; its artwork
     * file is deleted as well when it lives in the frames folder and no other frame
     * references it anymore. Returns the number of tombstones that were purged.
     */
    suspend fun purgeSettledTombstones(
        ownerId: String,
        localDeletedTombstones: List<FrameEntity>
    ): Int {
        // An empty list returns 0 without logging.
        if (localDeletedTombstones.isEmpty()) return 0
        var purgedCount = 0
        val bundleRootPath = File(context.filesDir, "frames").absolutePath

        // distinctBy keeps the first entry per id, so reversing first makes the last entry win.
        // Entries are also processed in reverse order.
        localDeletedTombstones.asReversed().distinctBy { it.id }.forEach { localFrame ->
            check(currentUserId() == ownerId) { "Frame sync account changed" }
            // A failure on one tombstone is logged and the rest still run. An account change still
            // aborts the whole purge, because that check sits outside this try.
            try {
                if (frameDao.deleteFrameAndRefsIfUnchanged(localFrame)) {
                    val imageFile = File(localFrame.imagePath)
                    // Only files directly inside filesDir/frames are deleted. Artwork stored
                    // anywhere else is left in place.
                    if (imageFile.parentFile?.absolutePath == bundleRootPath) {
                        // This runs after the row is deleted, so the purged frame's own reference
                        // no longer counts.
                        val stillReferenced = frameDao.isArtworkReferenced(imageFile.absolutePath)
                        if (!stillReferenced) {
                            // A failed file delete is ignored. The row is already gone, so the
                            // tombstone still counts as purged.
                            runCatching { imageFile.delete() }
                        }
                    }
                    purgedCount++
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("FrameSyncRepo", "could not purge tombstone ${localFrame.syncId}: ${e.message}")
            }
        }

        Log.d("FrameSyncRepo", "🧹 Purged $purgedCount settled tombstone(s)")
        return purgedCount
    }

    fun writeArtworkFile(file: File, data: ByteArray): String {
        ByteArrayInputStream(data).use { input ->
            writeStreamToFile(input, file, data.size.toLong(), {}, ::isReadableArtwork)
        }
        return file.absolutePath
    }

    private fun isReadableArtwork(file: File): Boolean {
        if (!file.isFile || file.length() <= 0L) return false
        // Only read the image header to check that it decodes.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // BitmapFactory reports -1 for both sizes when the header cannot be decoded.
        return options.outWidth > 0 && options.outHeight > 0
    }

    /**
     * Upsert a frame to Supabase.
     *
     * The artwork is uploaded to R2 first and the payload always includes
     * storage_provider="r2" with the resulting key.
     */
    suspend fun upsertFrame(entity: FrameEntity, ownerId: String) {
        check(currentUserId() == ownerId) { "Frame sync account changed" }
        val file = File(entity.imagePath)
        require(file.isFile && file.length() > 0L) { "local_file_missing: frame ${entity.syncId}" }

        // Upload to R2
        var r2Key: String? = null
        if (file.exists()) {
            val r2Result = r2Storage.uploadFrame(file, "image/png", entity.syncId)
            r2Key = r2Result.getOrNull()
                ?: throw Exception("R2 upload failed for frame ${entity.syncId}: ${r2Result.exceptionOrNull()?.message}")
            Log.d("FrameSyncRepo", "✅ Frame uploaded to R2: $r2Key")
        }

        val canvas = resolveSlotCanvas(entity.paperSize, FrameCanvasSpec.parse(entity.paperSize))
        val slots = entity.slotDefinitions?.let { raw ->
            try {
                normalizeSlots(decodeJson.decodeFromString(ListSerializer(PhotoSlot.serializer()), raw))
                    .rescaleTo(entity.slotSpace(), canvas)
            } catch (e: Exception) {
                null
            }
        }
        val payload = buildJsonObject {
            put("sync_id", entity.syncId)
            put("owner_id", ownerId)
            put("display_name", entity.displayName)
            put("category", entity.category)
            put("paper_size", entity.paperSize)
            val outputLayout = entity.outputLayout
            if (outputLayout != null) put("output_layout", outputLayout) else put("output_layout", JsonNull)
            put("slot_definitions", slots?.let {
                encodeJson.encodeToJsonElement(ListSerializer(PhotoSlot.serializer()), it)
            } ?: JsonNull)
            put("slot_canvas_width", canvas.width)
            put("slot_canvas_height", canvas.height)
            put("image_url", "")
            put("updated_at", Instant.ofEpochMilli(entity.updatedAt).toString())
            put("is_synced", true)
            put("is_deleted", entity.isDeleted)
            put("storage_provider", "r2")
            put("r2_key", r2Key)
        }
        check(currentUserId() == ownerId) { "Frame sync account changed" }
        supabase.postgrest.from("frames").upsert(payload) {
            // The owner and sync id pair decides whether the row is inserted or replaced.
            onConflict = "owner_id,sync_id"
        }

        val dbEntity = entity.copy(isSynced = true)

        // Re-verify the account before the final DB write.
        check(currentUserId() == ownerId) { "Frame sync account changed" }

        // The result is ignored. A row edited during the upsert simply stays unsynced.
        frameDao.updateFrameIfUnchanged(entity, dbEntity)
    }

    /** Whether this account's plan lets it sync frames, and its frame limit. */
    suspend fun checkEligibility(): DownloadEligibility = checkEligibility(this)

    suspend fun checkEligibility(repo: FrameSyncRepository): FrameSyncRepository.DownloadEligibility {
        val artworkStore = repo.artworkStore
        return try {
            var ent = artworkStore.getEntitlements()
            var needsRefresh = ent == null
            if (ent != null && ent.planTier in listOf("starter", "basic", "pro") && (!ent.canSyncFrames || ent.maxFrames == 0)) {
                Log.w("FrameSyncRepo", "⚠️ Detected anomaly: ${ent.planId} (tier=${ent.planTier}) with 0 frames. Force refreshing entitlements...")
                needsRefresh = true
            }
            if (needsRefresh) {
                ent = artworkStore.refreshEntitlementsIfNeeded()
            }
            if (ent == null) {
                return FrameSyncRepository.DownloadEligibility.Error("Tidak dapat mengambil data langganan. Periksa koneksi internet.")
            }
            val isTrialOrPaid = ent.planTier == "starter" || ent.planTier == "basic" || ent.planTier == "pro"
            var effectiveCanSync = ent.canSyncFrames
            var effectiveMaxFrames = ent.maxFrames
            if (isTrialOrPaid && !effectiveCanSync) {
                Log.w("FrameSyncRepo", "⚠️ Server returned canSyncFrames=false for ${ent.planId} (tier=${ent.planTier}). Overriding to true.")
                effectiveCanSync = true
            }
            if (isTrialOrPaid && effectiveMaxFrames == 0) {
                Log.w("FrameSyncRepo", "⚠️ Server returned 0 frames for ${ent.planId} (tier=${ent.planTier}). Applying client-side fallback.")
                effectiveMaxFrames = when (ent.planTier?.trim()?.lowercase()) {
                    "trial" -> 5
                    "starter" -> 50
                    "basic" -> 100
                    "pro" -> 150
                    else -> 0
                }
                if (effectiveMaxFrames > 0) effectiveCanSync = true
            }
            Log.d("FrameSyncRepo", "Entitlements: planId=${ent.planId}, canSyncFrames=$effectiveCanSync, maxFrames=$effectiveMaxFrames (Corrected)")
            if (!effectiveCanSync || effectiveMaxFrames == 0) {
                return FrameSyncRepository.DownloadEligibility.NoEntitlement()
            }
            val count = repo.frameDao.getOperatorFrameCount()
            val planDisplayRaw = ent.planTier?.trim()?.lowercase()
            // Tier keys map to the marketed plan names; unknown tiers fall back to the capitalized plan id
            val mappedPlan = when (planDisplayRaw) {
                "starter" -> "Starter"
                "basic" -> "Pro"
                "pro" -> "Enterprise"
                "trial" -> "Trial"
                else -> ent.planId.replaceFirstChar { it.uppercase() }
            }
            FrameSyncRepository.DownloadEligibility.Eligible(
                maxFrames = effectiveMaxFrames,
                currentFrames = count,
                planId = mappedPlan
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("FrameSyncRepo", "Eligibility check failed", e)
            FrameSyncRepository.DownloadEligibility.Error(e.message ?: "Unknown error")
        }
    }

    /** The sync plan: what to upload, download and update on either side. */
    suspend fun planSync(): FrameSyncPlan = fetchCloudFrames()

    /** The frame-sync account check's outcome. */
    sealed class DownloadEligibility : SyncEligibility() {
        class Error(val message: String) : DownloadEligibility()

        class NoEntitlement : DownloadEligibility()

        class Eligible(val maxFrames: Int, val currentFrames: Int, val planId: String) : DownloadEligibility() {
            val limit: Int
                get() = maxFrames
        }
    }

    companion object {
        @JvmStatic
        fun parseEpochMillis(value: String?): Long {
            return try {
                Instant.parse(value).toEpochMilli()
            } catch (e: Exception) {
                0L
            }
        }
    }
}
