/*
 * Turns each settings snapshot into one typed value, picked by the case number fixed at
 * construction, so each instance feeds one setting stream. Every call to emit reads the snapshot,
 * applies a default or clamp, and passes the result straight to the wrapped collector. The
 * collector's element type must match the case, because the generic casts are unchecked and a
 * mismatch shows up only when the value is used downstream. Cases 22, 23 and 24 clamp JPEG quality
 * the same way.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences as SettingsMap

/**
 * Reads the setting selected by [caseIndex] from each settings snapshot, applies its default
 * (and range or allowed values, where it has one) and forwards the result to [downstream].
 */
class PrefValueEmitter(val downstream: FlowCollector<*>, val caseIndex: Int) : FlowCollector<SettingsMap> {
    /**
     * Each call reads only the keys for its case, and a missing key yields the literal default
     * beside it, so downstream receives null only from cases 25 and 27.
     */
    override suspend fun emit(value: SettingsMap) {
        when (caseIndex) {
            // Case numbers are the contract with whoever builds this emitter, and renumbering one
            // changes which setting every existing caller receives.
            0 -> (downstream as FlowCollector<String>).emit(value[AppSettingsStore.cameraBuiltinExtensionMode] ?: "NONE")
            1 -> (downstream as FlowCollector<String>).emit(value[AppSettingsStore.activeEvent] ?: "ALL")
            2 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.shareQrEnabled] ?: true)
            3 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.shareEmailEnabled] ?: false)
            4 -> (downstream as FlowCollector<String>).emit(value[AppSettingsStore.appLanguage] ?: "en")
            // For example, a stored "ULTRA" is emitted as "MEDIUM", just as an absent key is.
            5 -> (downstream as FlowCollector<String>).emit(value[AppSettingsStore.dismissedUpdateVersion] ?: "")
            6 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.permissionPrimerShownV1] ?: false)
            7 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.idPhotoEnabled] ?: false)
            8 -> (downstream as FlowCollector<Float>).emit(value[AppSettingsStore.idPhotoWidthCm] ?: 3.0f)
            9 -> (downstream as FlowCollector<Float>).emit(value[AppSettingsStore.idPhotoHeightCm] ?: 4.0f)
            10 -> (downstream as FlowCollector<String>).emit(value[AppSettingsStore.idPhotoCameraSource] ?: "USB")
            11 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.outputRawEnabled] ?: true)
            12 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.outputVideoGridEnabled] ?: false)
            13 -> (downstream as FlowCollector<String>).emit(value[AppSettingsStore.livePhotoPreset] ?: "MEDIUM")
            14 -> (downstream as FlowCollector<String>).emit(value[AppSettingsStore.livePhotoFpsPreset] ?: "CINEMA")
            15 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.outputLivePhotoEnabled] ?: false)
            16 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.shutterSoundEnabled] ?: true)
            17 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.starterTemplateCreated] ?: false)
            18 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.uvcPipelineModern] ?: true)
            19 -> (downstream as FlowCollector<String?>).emit(
                // Unknown or missing values fall back to "MEDIUM"
                when (val quality = value[AppSettingsStore.liveCaptureQuality]) {
                    "MEDIUM", "LOW", "HIGH", "DISABLED" -> quality
                    else -> "MEDIUM"
                }
            )
            20 -> (downstream as FlowCollector<String?>).emit(
                // Unknown or missing values fall back to "BITRATE_4M"
                when (val bitrate = value[AppSettingsStore.livePhotoBitrate]) {
                    "BITRATE_2M", "BITRATE_4M", "BITRATE_6M", "BITRATE_8M", "BITRATE_10M" -> bitrate
                    else -> "BITRATE_4M"
                }
            )
            21 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.livePhotoCompatibilityMode] ?: false)
            // coerceIn keeps the value in 70..100: a stored 50 emits 70, a stored 120 emits 100,
            // and an absent key emits 98.
            22 -> (downstream as FlowCollector<Int>).emit(
                (value[AppSettingsStore.outputJpegQualityV2] ?: 98).coerceIn(70, 100)
            )
            // Uses the same default and bounds as case 22, so this standalone upload quality
            // matches the one built in case 24.
            23 -> (downstream as FlowCollector<Int>).emit(
                (value[AppSettingsStore.cloudJpegQualityV2] ?: 98).coerceIn(70, 100)
            )
            // Builds every video-related field from the same snapshot so they stay consistent with
            // each other. Slideshow duration is checked for finiteness before clamping because
            // coerceIn leaves NaN unchanged, so NaN or infinity becomes 0.75 while 5.0 becomes
            // 3.0. A loop count of 0 becomes 1.
            24 -> (downstream as FlowCollector<VideoSettings>).emit(
                VideoSettings(
                    outputJpegQuality = (value[AppSettingsStore.outputJpegQualityV2] ?: 98).coerceIn(70, 100),
                    cloudJpegQuality = (value[AppSettingsStore.cloudJpegQualityV2] ?: 98).coerceIn(70, 100),
                    liveCaptureQuality = VideoSettingsValidator.normalizeQuality(value[AppSettingsStore.liveCaptureQuality]),
                    livePhotoBitrate = VideoSettingsValidator.normalizeBitrate(value[AppSettingsStore.livePhotoBitrate]),
                    slideshowDuration = (value[AppSettingsStore.slideshowDuration] ?: 0.75f).let { input ->
                        if (input.isFinite()) input.coerceIn(0.5f, 3.0f) else 0.75f
                    },
                    slideshowLoopCount = (value[AppSettingsStore.slideshowLoopCount] ?: 1).coerceIn(1, 5)
                )
            )
            // Emits the stored string as is, with no default, so an absent key reaches downstream
            // as null.
            25 -> (downstream as FlowCollector<String?>).emit(value[AppSettingsStore.userSettingsBaselineJsonV2])
            26 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.userSettingsConflictV2] ?: false)
            // Emits a pair only when both base qualities are stored. If either is missing, the
            // whole value is null rather than a half-defaulted pair.
            27 -> (downstream as FlowCollector<Pair<Int, Int>?>).emit(
                run {
                    val outputInput = value[AppSettingsStore.mediaQualityBaseOutputV2]
                    val uploadInput = value[AppSettingsStore.mediaQualityBaseUploadV2]
                    if (outputInput != null && uploadInput != null) {
                        Pair(outputInput, uploadInput)
                    } else {
                        null
                    }
                }
            )
            // Any caseIndex outside 0 to 28, negatives included, falls through to the final branch
            // and reads the dirty flag.
            28 -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.expressiveFramesInstalledV2] ?: false)
            else -> (downstream as FlowCollector<Boolean>).emit(value[AppSettingsStore.mediaQualityDirtyV2] ?: false)
        }
    }
}
