package com.norvilor.photobooth.data.database

/**
 * GENERATING holds an asset back until its file is written; PENDING means it is ready to queue.
 */
enum class AssetUploadStatus {
    GENERATING, // File belum selesai ditulis ke disk
    PENDING,    // Siap masuk antrean
    UPLOADING,
    UPLOADED,   // Sukses tembus ke Server
    FAILED,     // Gagal upload
    BLOCKED,
    SKIPPED,
    MISSING
}
