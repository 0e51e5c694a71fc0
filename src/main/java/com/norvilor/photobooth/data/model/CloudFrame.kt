package com.norvilor.photobooth.data.model

import com.norvilor.photobooth.data.database.PhotoSlot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of the cloud `frames` table. The artwork lives in the storage bucket `frames`, or in R2
 * under [r2Key] when [storageProvider] is "r2".
 */
@Serializable
data class CloudFrame(
    val id: String,
    @SerialName("sync_id") val syncId: String,
    @SerialName("owner_id") val ownerId: String,
    @SerialName("display_name") val displayName: String,
    val category: String = "Custom",
    @SerialName("paper_size") val paperSize: String = "4R",
    @SerialName("output_layout") val outputLayout: String? = null,
    @SerialName("slot_definitions") val slotDefinitions: List<PhotoSlot>? = null,
    @SerialName("slot_canvas_width") val slotCanvasWidth: Int? = null,
    @SerialName("slot_canvas_height") val slotCanvasHeight: Int? = null,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("is_synced") val isSynced: Boolean = true,
    @SerialName("is_deleted") val isDeleted: Boolean = false,
    @SerialName("deleted_at") val deletedAt: String? = null,
    @SerialName("storage_provider") val storageProvider: String = "supabase",
    @SerialName("r2_key") val r2Key: String? = null,
)
