/*
 * Extension properties that expose stored settings as flows under the controller's names. The usb
 * ones forward flows the store already has; the rest map the settings flow and read one preference
 * key, falling back to a default when the key was never written. Each mapped flow emits a new
 * value whenever settings emits.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The stored capture, UVC and resolution settings under the names the camera controller reads them
// by (CameraController2).

val AppSettingsStore.usbBrightness: Flow<Int> get() = brightness

val AppSettingsStore.usbContrast: Flow<Int> get() = contrast

val AppSettingsStore.usbSharpness: Flow<Int> get() = sharpness

val AppSettingsStore.usbSaturation: Flow<Int> get() = saturation

val AppSettingsStore.usbGain: Flow<Int> get() = gamma

val AppSettingsStore.usbWhiteBalanceAuto: Flow<Boolean> get() = autoWhiteBalance

/** The manual white balance temperature (read last, after the auto white balance flag). */
val AppSettingsStore.usbGamma: Flow<Int> get() = whiteBalance

/** Whether the saved UVC adjustments are re-applied on refresh; no screen writes it, so it stays on. */
val AppSettingsStore.usbAutoAdjustEnabled: Flow<Boolean> get() = settings.map { it[booleanPreferencesKey("usb_auto_adjust_enabled")] ?: true }

/**
 * The stored quality is clamped to 70..100 and defaults to 98: a stored 50 reads as 70, and 120
 * reads as 100.
 */
val AppSettingsStore.captureQuality: Flow<Int> get() = settings.map { (it[AppSettingsStore.outputJpegQualityV2] ?: 98).coerceIn(70, 100) }

/**
 * AUTO when no capture method has been stored.
 */
val AppSettingsStore.captureFormat: Flow<String> get() = settings.map { it[AppSettingsStore.captureMethodV2] ?: "AUTO" }

val AppSettingsStore.captureKeepRaw: Flow<Boolean> get() = settings.map { it[AppSettingsStore.compatibilityCaptureMode] ?: false }

/** The USB camera's manual rotation in degrees (the request's usbManualRotationDegrees). */
val AppSettingsStore.captureRetries: Flow<Int> get() = settings.map { it[AppSettingsStore.usbCameraRotation] ?: 0 }

val AppSettingsStore.captureMirrored: Flow<Boolean> get() = settings.map { it[AppSettingsStore.mirrorCaptureEnabled] ?: false }

val AppSettingsStore.captureFlashEnabled: Flow<Boolean> get() = settings.map { it[AppSettingsStore.screenFlashEnabled] ?: false }

/**
 * An empty string when no profile is stored; parseCameraKey reads a blank string as no profile and
 * returns null.
 */
val AppSettingsStore.usbProfile: Flow<String> get() = settings.map { it[AppSettingsStore.cameraResUsb] ?: "" }

val AppSettingsStore.dslrProfile: Flow<String> get() = settings.map { it[AppSettingsStore.cameraResDslr] ?: "" }

val AppSettingsStore.studioProfile: Flow<String> get() = settings.map { it[AppSettingsStore.cameraResBuiltin] ?: "" }

val AppSettingsStore.defaultProfile: Flow<String> get() = settings.map { it[AppSettingsStore.cameraResolutionExact] ?: "" }
