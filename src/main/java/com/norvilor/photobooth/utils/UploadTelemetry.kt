package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * R2 Upload Telemetry.
 * Mencatat timing setiap sesi upload ke R2.
 */
@Serializable
data class UploadTelemetry(
    val sessionUuid:        String,
    val fileCount:          Int,
    val totalBytes:         Long,
    val compressMs:         Long,
    val presignMs:          Long,
    val r2PutMs:            Long,
    val totalMs:            Long,
    val presignVia:         String,
    val parallelCompression: Boolean = true,
)
