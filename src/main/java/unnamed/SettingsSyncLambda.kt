/*
 * Packs several suspend lambdas into one function object, and caseId fixes which branch every call
 * takes. Cases 0 and 2 to 5 emit a constant, and case 1 waits on frames. Every other caseId writes
 * the integer in label into a MutablePreferences receiver, clamping it to a range in most cases.
 * The receiver must match the branch's expected type, or the cast throws ClassCastException.
 * Objects built through the primary constructor keep label at 0, so a writing case then stores 0
 * or its clamped equivalent. Cases 13 and 16 share a base-quality snapshot tracked by a dirty
 * flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector as Emitter2
import androidx.compose.runtime.MonotonicFrameClock
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences as SettingsMap
import kotlin.coroutines.Continuation as Continuation2

/**
 * Implements suspend (Any?) -> Unit, so an instance can be passed wherever such a lambda is
 * expected; caseId is fixed for the instance's lifetime.
 */
class SettingsSyncLambda(
    arity: Int,
    val caseId: Int,
    completion: Continuation2<Any?>?,
) : suspend (Any?) -> Unit {
    /**
     * For cases 6 and above this holds the captured setting value.
     */
    var label: Int = 0

    // For cases 6 and above, label carries the captured setting value.
    constructor(capturedValue: Int, completion: Continuation2<Any?>?, caseId: Int, ignored: Boolean) :
            this(2, caseId, completion) {
        // Stored as given; clamping happens only when writeSetting writes it, so 150 stays 150
        // here but is written as 100 under case 7.
        label = capturedValue
    }

    /**
     * Cases 0 and 2 to 5 emit one fixed value to the collector they are given; case 1 waits for
     * frames for as long as the scope is active; cases 6 and above write label into the settings.
     */
    override suspend fun invoke(receiver: Any?) {
        // Any caseId outside 0..5, including negative ones, goes to writeSetting, where values not
        // matched there end in its else branch.
        when (caseId) {
            0 -> (receiver as Emitter2<Any?>).emit(null)
            // Keeps waiting for frames as long as the scope is active. The loop ends only on
            // cancellation or failure.
            1 -> {
                val coroutineScope = receiver as CoroutineScope
                while (coroutineScope.coroutineContext.isActive) {
                    // isActive is checked on the receiver scope's context, while the frame clock
                    // comes from the running coroutine's context; the !! throws if that context
                    // has no MonotonicFrameClock, and each pass suspends until the next frame.
                    coroutineContext[MonotonicFrameClock]!!.withFrameNanos { }
                }
            }
            2 -> (receiver as Emitter2<Any?>).emit("offline-device-id")
            3 -> (receiver as Emitter2<Any?>).emit("Offline Booth")
            4 -> (receiver as Emitter2<Any?>).emit("RENTAL")
            5 -> (receiver as Emitter2<Any?>).emit(true)
            else -> writeSetting(receiver)
        }
    }

    /**
     * Every branch casts the receiver to MutablePreferences and returns Unit, writing only the
     * keys it names.
     */
    private fun writeSetting(receiver: Any?): Any? {
        val unit = Unit
        val preferenceKey: Preferences.Key<*>
        val preferenceKey2: Preferences.Key<Int>
        when (caseId) {
            6 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.builtinCameraRotation
                // Rotation, like the values in cases 14, 15, 17, 20 and the else branch, is stored
                // with no range check.
                settings[preferenceKey2] = label
                return unit
            }

            7 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraBrightness
                // Clamped to -100..100: 130 is stored as 100, and -150 as -100; cases 8 to 11 use
                // the same range.
                settings[preferenceKey2] = label.coerceIn(-100, 100)
                return unit
            }

            8 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraContrast
                settings[preferenceKey2] = label.coerceIn(-100, 100)
                return unit
            }

            9 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraGain
                settings[preferenceKey2] = label.coerceIn(-100, 100)
                return unit
            }

            10 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraSaturation
                settings[preferenceKey2] = label.coerceIn(-100, 100)
                return unit
            }

            11 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraSharpness
                settings[preferenceKey2] = label.coerceIn(-100, 100)
                return unit
            }

            12 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraWbTemperature
                // White-balance temperature is clamped to 2000..10000, so 1500 is stored as 2000.
                settings[preferenceKey2] = label.coerceIn(2000, 10000)
                return unit
            }

            13 -> {
                val settings = receiver as SettingsMap
                // The clamped value is compared with the current upload quality, read as 98 when
                // unset; label 98 with the key missing writes nothing at all, not even the dirty
                // flag.
                val coerceIn = label.coerceIn(70, 100)
                preferenceKey = AppSettingsStore.customFramePath
                if (coerceIn != ((settings[AppSettingsStore.cloudJpegQualityV2] as Int?) ?: 98)) {
                    // Remember the original qualities before the first change.
                    if (settings[AppSettingsStore.mediaQualityDirtyV2] != true) {
                        // Both base qualities are saved together, each defaulting to 98, even
                        // though only the upload quality is changing here.
                        settings[AppSettingsStore.mediaQualityBaseOutputV2] = (settings[AppSettingsStore.outputJpegQualityV2] as Int?) ?: 98
                        settings[AppSettingsStore.mediaQualityBaseUploadV2] = (settings[AppSettingsStore.cloudJpegQualityV2] as Int?) ?: 98
                    }
                    settings[AppSettingsStore.cloudJpegQualityV2] = label.coerceIn(70, 100)
                    // Once dirty is true, later changes from this case or case 16 leave the saved
                    // base values untouched.
                    settings[AppSettingsStore.mediaQualityDirtyV2] = true
                }
                return unit
            }

            14 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.dslrCameraRotation
                settings[preferenceKey2] = label
                return unit
            }

            15 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.framePanelStep
                settings[preferenceKey2] = label
                return unit
            }

            16 -> {
                val settings = receiver as SettingsMap
                // Mirrors case 13 for output quality. With output at 85 and label 50, the value
                // clamps to 70. The first change saves base output 85 and base upload (or 98),
                // then writes 70.
                val coerceIn = label.coerceIn(70, 100)
                preferenceKey = AppSettingsStore.customFramePath
                if (coerceIn != ((settings[AppSettingsStore.outputJpegQualityV2] as Int?) ?: 98)) {
                    // Remember the original qualities before the first change.
                    if (settings[AppSettingsStore.mediaQualityDirtyV2] != true) {
                        settings[AppSettingsStore.mediaQualityBaseOutputV2] = (settings[AppSettingsStore.outputJpegQualityV2] as Int?) ?: 98
                        settings[AppSettingsStore.mediaQualityBaseUploadV2] = (settings[AppSettingsStore.cloudJpegQualityV2] as Int?) ?: 98
                    }
                    settings[AppSettingsStore.outputJpegQualityV2] = label.coerceIn(70, 100)
                    settings[AppSettingsStore.mediaQualityDirtyV2] = true
                }
                return unit
            }

            17 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.printerCopies
                settings[preferenceKey2] = label
                return unit
            }

            18 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.slideshowLoopCount
                // Loop count is clamped to 1..5, so 0 is stored as 1.
                settings[preferenceKey2] = label.coerceIn(1, 5)
                return unit
            }

            19 -> {
                val settings = receiver as SettingsMap
                // A negative label removes the key, so the value reads as unset; zero and above
                // are stored unchanged.
                if (label < 0) {
                    settings.remove(AppSettingsStore.studioInstantDefaultFilterId)
                } else {
                    settings[AppSettingsStore.studioInstantDefaultFilterId] = label
                }
                return unit
            }

            20 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioInstantLastFrameId
                settings[preferenceKey2] = label
                return unit
            }

            21 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPasphotoRegenLimit
                // Regeneration limit is clamped to 1..10; the timer cases 22 and 24 clamp to 0..10
                // instead.
                settings[preferenceKey2] = label.coerceIn(1, 10)
                return unit
            }

            22 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPasphotoTimerSec
                settings[preferenceKey2] = label.coerceIn(0, 10)
                return unit
            }

            23 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPasphotoTotalPhotos
                // Total photos are clamped to 3..15, so 20 is stored as 15.
                settings[preferenceKey2] = label.coerceIn(3, 15)
                return unit
            }

            24 -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPhotocardTimerSec
                settings[preferenceKey2] = label.coerceIn(0, 10)
                return unit
            }

            else -> {
                val settings = receiver as SettingsMap
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.usbCameraRotation
                // Reached for caseId 25 and above and for negative caseId, because no branch
                // before this one matches them.
                settings[preferenceKey2] = label
                return unit
            }
        }
    }
}
