/*
 * Each property maps the whole settings stream to one stored value, with a fallback when the key
 * is unset: 0 for the offsets, auto white balance on, and 5000 K. A value is emitted on every
 * settings change, even when this key stayed the same.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The saved UVC picture adjustments (offsets -100..100 around the camera's default, white balance
// as a colour temperature in kelvin) as the USB camera restores them.

val AppSettingsStore.brightness: Flow<Int> get() = settings.map { it[AppSettingsStore.cameraBrightness] ?: 0 }

val AppSettingsStore.contrast: Flow<Int> get() = settings.map { it[AppSettingsStore.cameraContrast] ?: 0 }

val AppSettingsStore.saturation: Flow<Int> get() = settings.map { it[AppSettingsStore.cameraSaturation] ?: 0 }

val AppSettingsStore.sharpness: Flow<Int> get() = settings.map { it[AppSettingsStore.cameraSharpness] ?: 0 }

/** The stored gain (the settings screen's "G" slider). */
val AppSettingsStore.gamma: Flow<Int> get() = settings.map { it[AppSettingsStore.cameraGain] ?: 0 }

/**
 * Unset means on, so a fresh install starts with automatic white balance.
 */
val AppSettingsStore.autoWhiteBalance: Flow<Boolean> get() = settings.map { it[AppSettingsStore.cameraAwbEnabled] ?: true }

val AppSettingsStore.whiteBalance: Flow<Int> get() = settings.map { it[AppSettingsStore.cameraWbTemperature] ?: 5000 }
