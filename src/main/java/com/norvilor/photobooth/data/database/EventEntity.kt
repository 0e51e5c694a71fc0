package com.norvilor.photobooth.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * EventEntity — Konfigurasi Branding Halaman Kasir per Event.
 *
 * Menyimpan semua settingan kustomisasi UI kasir untuk event tertentu.
 */
@Entity(tableName = "events")
data class EventEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    // ── Identitas unik event (UUID) ─────────────────────────────────────
    val eventUuid: String,

    // ── Identitas ───────────────────────────────────────────────────────
    val eventName: String,
    val eventDate: Long,

    // ── Konfigurasi Branding — Home ─────────────────────────────────────
    val heroImagePath: String? = null,              // path foto di Home

    // ── Konfigurasi Branding — Per-Screen Background ───────────────────
    val backgroundMediaPath: String? = null,        // fallback background / path referensi lokal
    val backgroundMediaType: String = "IMAGE",      // IMAGE atau VIDEO
    val screenBackgroundsJson: String = "",         // JSON background per screen
    val backgroundMediaRemoteKey: String? = null,   // object key remote untuk background asli
    val logoPath: String? = null,                   // path logo event

    // ── Konfigurasi Branding — Warna UI ─────────────────────────────────
    // null = gunakan warna default tema. Disimpan sebagai ARGB Long.
    val primaryColor: Long? = null,
    val accentColor: Long? = null,

    // ── Screensaver Settings ─────────────────────────────────────────────
    val screensaverEnabled: Boolean = false,
    val screensaverVideoPath: String? = null,       // lokal path video screensaver
    val screensaverTimeout: Int = 30,               // waktu idle sebelum screensaver aktif

    // ── Visual Style ────────────────────────────────────────────────────
    val homeScreenStyle: String = "CLASSIC",

    // ── Classic Home Layout ─────────────────────────────────────────────
    val classicStartMode: String = "BUTTON",
    val classicButtonShape: String = "PILL",
    val classicButtonColorMode: String = "M3",
    val classicButtonColor: Long? = null,           // custom button color (ARGB)
    val classicButtonContentMode: String = "ICON_TEXT",
    val classicButtonLabel: String = "",           // custom label text
    val classicButtonSize: Float = 1.3f,            // scale multiplier
    val classicButtonPositionX: Float = 0.5f,       // portrait horizontal 0.0 (left) - 1.0 (right)
    val classicButtonPositionY: Float = 0.5f,       // portrait vertical 0.0 (top) - 1.0 (bottom)
    val classicButtonLandscapeX: Float = 0.5f,      // landscape horizontal 0.0 (left) - 1.0 (right)
    val classicButtonLandscapeY: Float = 0.5f,      // landscape vertical 0.0 (top) - 1.0 (bottom)

    val classicLayoutJson: String = "",              // JSON layout
    val classicBackgroundScale: Float = 1.0f,       // screen background zoom scale
    val classicBackgroundOffsetX: Float = 0.0f, // horizontal offset
    val classicBackgroundOffsetY: Float = 0.0f, // vertical offset

    // ── Play Fun Overlay Multi Button ───────────────────────────────────
    val classicButtonIcon: String = "CAMERA",
    val classicButtonLabelPosition: String = "BELOW",
    val classicPassportPositionX: Float = 0.68f,                // passport content target X
    val classicPassportPositionY: Float = 0.86f,                // passport content target Y
    val classicPhotocardPositionX: Float = 0.32f,               // photocard content target X
    val classicPhotocardPositionY: Float = 0.86f,               // photocard content target Y
    val classicButtonsJson: String = "",                        // JSON daftar tombol
    val classicButtonAnimated: Boolean = true,                  // animasi tombol aktif

    // ── Play Fun Custom Text Overlay ─────────────────────────────────────
    val classicTextEnabled: Boolean = false,
    val classicTextValue: String = "",
    val classicTextFont: String = "GOOGLE_SANS_FLEX",
    val classicTextRole: String = "HEADLINE",
    val classicTextSize: Float = 1.0f,                 // scale multiplier
    val classicTextColor: Long? = null,                // null = warna default
    val classicTextPositionX: Float = 0.5f,            // 0.0 left -> 1.0 right
    val classicTextPositionY: Float = 0.28f,           // 0.0 top -> 1.0 bottom
    val classicTextWeight: Float = 400f,               // weight axis
    val classicTextWidth: Float = 100f,                // width axis
    val classicTextGrade: Float = 0f,                  // grade axis
    val classicTextOpticalSize: Float = 0f,            // optical size axis
    val classicTextLetterSpacing: Float = 0f,          // letter spacing

    // ── Modern Home Controls ────────────────────────────────────────────
    val modernBackgroundStyle: String = "BLUR",
    val minimalGradientEnabled: Boolean = true,               // Toggle gradient di minimal screen
    val playFunGradientEnabled: Boolean = false,              // Toggle gradient di playful screen
    val advancedCustomizationEnabled: Boolean = false,        // Toggle pro customization mode

    // ── Hub Card Customization ──────────────────────────────────────────
    val cardMediaPath: String? = null,                        // path media card
    val cardMediaType: String = "IMAGE",                      // "IMAGE" | "VIDEO"

    // ── Workflow Konfigurasi ─────────────────────────────────────────────
    val defaultFrameId: Int? = null,                // frame default event ini (null = belum)
    val outputRawEnabled: Boolean = true,           // generate JPG foto polos tanpa bingkai
    val outputLivePhotoEnabled: Boolean = false,    // generate video/live photo
    val outputSlideshowEnabled: Boolean = false,    // generate montage video/slideshow
    val shareQrEnabled: Boolean = true,             // fitur share via QR
    val shareEmailEnabled: Boolean = false,         // fitur kirim via email

    // ── Kamera Settings ──────────────────────────────────────────────────
    val timerDuration: Int = 5,         // durasi timer
    val captureMode: String = "AUTO",
    val autoDelay: Int = 2,             // jeda per shot jika AUTO
    val retakeQuota: Int = 3,           // jatah retake
    val filterScreenEnabled: Boolean = true,  // true = tampilkan layar filter
    val saveToGalleryEnabled: Boolean = true, // true = simpan ke Gallery
    // ── Filesystem & Statistics ──────────────────────────────────────────
    val localFolderPath: String,                    // path folder lokal event
    val folderName: String? = null,                 // nama folder
    val totalSessions: Int = 0,                     // cache statistik
    val totalPhotos: Int = 0,                        // cache statistik

    // ── Timestamps ───────────────────────────────────────────────────────
    val createdAt: Long,
    val updatedAt: Long,

    // ── Kontrol Aktif ────────────────────────────────────────────────────
    val isActive: Boolean = false,

    // ── Arsip ────────────────────────────────────────────────────────────
    val isArchived: Boolean = false,

    // ── Security ─────────────────────────────────────────────────────────
    // Toggle untuk mengunci navigasi kasir
    val kioskMode: Boolean = false,

    // ── Sync ─────────────────────────────────────────────────────────────
    // Track apakah event ini sudah di-sync ke cloud.
    val isSynced: Boolean = false,
    val cloudSyncBaselineJson: String? = null,

    // ── Conflict tracking ───────────────────────────────────────────────
    val cloudSyncConflictJson: String? = null,

    // ── Frame selection sync queue ──────────────────────────────────────
    val frameSelectionSyncJson: String? = null,

    val isStarter: Boolean = false,

    // ── Payment & Monetization ──────────────────────────────────────────
    val paymentMode: String = "FREE",
    val sessionPrice: Int = 0,         // harga per sesi
    val scheduledStartTime: Long? = null,
    val scheduledEndTime: Long? = null,

    // ── Revenue Tracker ─────────────────────────────────────────────────
    val manualRevenue: Long = 0L,       // total pendapatan event, input manual oleh operator
    val operationalCost: Long = 0L,     // total biaya operasional event

    // ── Revenue Breakdown ───────────────────────────────────────────────
    val revenueBasePackage: Long = 0L,  // pendapatan paket base
    val revenueAddons: Long = 0L,       // pendapatan add-ons
    val costPaper: Long = 0L,           // biaya bahan cetak
    val costFrame: Long = 0L,           // biaya frame
    val costCrew: Long = 0L,            // biaya crew
    val costTransport: Long = 0L,       // biaya transportasi
    val costOther: Long = 0L,           // biaya lain-lain

    // ── Session Timer ─────────────────────────────────────────────
    val sessionTimerMode: String = "NONE",
    val globalTimerDurationSec: Int = 300,
    val perScreenFrameSelectionSec: Int = 60,
    val perScreenCaptureSec: Int = 120,
    val perScreenFilterSec: Int = 30,
    val perScreenResultSec: Int = 60,

    // ── Pending Deletion ─────────────────────────────────────────────────────
    // true = event menunggu dihapus di cloud
    val pendingCloudDelete: Boolean = false,

    // ── Device Calendar sync ─────────────────────────────────────────────────
    // ID baris di Calendar Provider Android
    val deviceCalendarEventId: Long? = null,

    val boothType: String = "REGULAR",

    // ID pemilik event (nullable)
    val ownerId: String? = null
)
