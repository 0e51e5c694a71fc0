/*
 * Exposes one capture or camera setting as a flow. The index is resolved to a key when collect
 * starts, and every Preferences snapshot from upstream is mapped to that key's value, or to null
 * when the key is absent.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the capture and camera settings, picked by [index], as stored in every settings snapshot (null while
 * unset).
 */
class StoredFieldFlow(private val data: Flow<Preferences>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Index 0 reads customFramePath, 2 reads captureMode and 29 reads cameraAwbEnabled. A
        // negative index or one above 29 throws IndexOutOfBoundsException when collect starts, not
        // at construction.
        val key = KEYS[index]
        // A snapshot is emitted on every upstream change, including changes to other keys, so the
        // same value can arrive several times in a row.
        data.collect { collector.emit(it[key]) }
    }

    private companion object {
        /**
         * Built once for the class and shared by all instances. A key's position in this list is
         * what its index means, so inserting or reordering keys changes which setting existing
         * callers read.
         */
        val KEYS: List<Preferences.Key<*>> = listOf(
            AppSettingsStore.customFramePath,
            AppSettingsStore.timerDuration,
            AppSettingsStore.captureMode,
            AppSettingsStore.autoDelay,
            AppSettingsStore.retakeQuota,
            AppSettingsStore.cameraResolution,
            AppSettingsStore.cameraResolutionExact,
            AppSettingsStore.cameraResolutionMode,
            AppSettingsStore.cameraResBuiltin,
            AppSettingsStore.cameraResUsb,
            AppSettingsStore.cameraResDslr,
            AppSettingsStore.targetAspectRatio,
            AppSettingsStore.captureMethodV2,
            AppSettingsStore.builtinCameraRotation,
            AppSettingsStore.builtinCameraExposure,
            AppSettingsStore.usbCameraRotation,
            AppSettingsStore.dslrCameraRotation,
            AppSettingsStore.cameraSource,
            AppSettingsStore.cameraBuiltinLensId,
            AppSettingsStore.cameraBuiltinZoomRatio,
            AppSettingsStore.cameraBuiltinWbMode,
            AppSettingsStore.cameraBuiltinIso,
            AppSettingsStore.screenFlashEnabled,
            AppSettingsStore.mirrorCaptureEnabled,
            AppSettingsStore.cameraBrightness,
            AppSettingsStore.cameraContrast,
            AppSettingsStore.cameraSharpness,
            AppSettingsStore.cameraSaturation,
            AppSettingsStore.cameraGain,
            AppSettingsStore.cameraAwbEnabled,
        )
    }
}
