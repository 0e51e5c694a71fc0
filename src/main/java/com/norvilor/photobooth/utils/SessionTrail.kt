package com.norvilor.photobooth.utils

import kotlinx.serialization.Serializable

/**
 * Jejak sesi: status terakhir aplikasi dan kamera, plus daftar event ([trail]).
 */
@Serializable
data class SessionTrail(
    val sessionId: String,
    val startedAt: String,
    var foreground: Boolean = false,
    var crashHandled: Boolean = false,
    var lastScreen: String = "",
    var lastEvent: String = "",
    var lastMemory: String = "",
    var activeOperation: String? = null,
    var activeOperationJobId: String? = null,
    var activeOperationStartedAt: String? = null,
    var cameraModel: String? = null,
    var cameraSession: String? = null,
    var cameraState: String? = null,
    var cameraOp: String? = null,
    var cameraOpThread: String? = null,
    var cameraOpStartedAt: Long? = null,
    var cameraLastRc: String? = null,
    val trail: MutableList<String> = mutableListOf(),
)
