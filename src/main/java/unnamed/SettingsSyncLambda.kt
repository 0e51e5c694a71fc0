@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase
import kotlin.jvm.functions.Function2 as BinaryLambda

/**
 * Runs one of 26 coroutine bodies chosen by caseId. Cases 0 to 5 take an Emitter2 or a
 * CoroutineScope and may suspend. Cases 6 and above write one captured Int into a SettingsMap and
 * never suspend.
 */
class SettingsSyncLambda(
    arity: Int,
    val caseId: Int,
    completion: Continuation2<Any?>?,
) : SuspendLambdaBase(arity, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * For cases 0 to 5 this is the resume state: 0 means start, 1 means after the suspension, and
     * anything else is an error. For cases 6 and above it holds the captured value, so it must not
     * be reset.
     */
    var label: Int = 0
    /**
     * Holds the invoke argument until the body reads it. Suspending cases clear or restore it
     * before suspending.
     */
    var receiver: Any? = null

    // For cases 6 and above, label carries the captured setting value instead of a resume state.
    constructor(capturedValue: Int, completion: Continuation2<Any?>?, caseId: Int, ignored: Boolean) :
            this(2, caseId, completion) {
        // arity is fixed at 2 here, matching the plain constructor used by cases 0 to 5.
        label = capturedValue
    }

    /**
     * Each call builds a fresh instance, so one lambda can be invoked many times without sharing
     * resume state. Cases 0 to 5 start with label 0. Later cases copy label because it is the
     * captured value; dropping it would write 0. Any caseId above 24 becomes 25.
     */
    override fun create(receiver: Any?, completion: Continuation2<Any?>): Continuation2<Any?> = when (caseId) {
        0 -> SettingsSyncLambda(2, 0, completion).also { it.receiver = receiver }
        1 -> SettingsSyncLambda(2, 1, completion).also { it.receiver = receiver }
        2 -> SettingsSyncLambda(2, 2, completion).also { it.receiver = receiver }
        3 -> SettingsSyncLambda(2, 3, completion).also { it.receiver = receiver }
        4 -> SettingsSyncLambda(2, 4, completion).also { it.receiver = receiver }
        5 -> SettingsSyncLambda(2, 5, completion).also { it.receiver = receiver }
        6 -> SettingsSyncLambda(label, completion, 6, false).also { it.receiver = receiver }
        7 -> SettingsSyncLambda(label, completion, 7, false).also { it.receiver = receiver }
        8 -> SettingsSyncLambda(label, completion, 8, false).also { it.receiver = receiver }
        9 -> SettingsSyncLambda(label, completion, 9, false).also { it.receiver = receiver }
        10 -> SettingsSyncLambda(label, completion, 10, false).also { it.receiver = receiver }
        11 -> SettingsSyncLambda(label, completion, 11, false).also { it.receiver = receiver }
        12 -> SettingsSyncLambda(label, completion, 12, false).also { it.receiver = receiver }
        13 -> SettingsSyncLambda(label, completion, 13, false).also { it.receiver = receiver }
        14 -> SettingsSyncLambda(label, completion, 14, false).also { it.receiver = receiver }
        15 -> SettingsSyncLambda(label, completion, 15, false).also { it.receiver = receiver }
        16 -> SettingsSyncLambda(label, completion, 16, false).also { it.receiver = receiver }
        17 -> SettingsSyncLambda(label, completion, 17, false).also { it.receiver = receiver }
        18 -> SettingsSyncLambda(label, completion, 18, false).also { it.receiver = receiver }
        19 -> SettingsSyncLambda(label, completion, 19, false).also { it.receiver = receiver }
        20 -> SettingsSyncLambda(label, completion, 20, false).also { it.receiver = receiver }
        21 -> SettingsSyncLambda(label, completion, 21, false).also { it.receiver = receiver }
        22 -> SettingsSyncLambda(label, completion, 22, false).also { it.receiver = receiver }
        23 -> SettingsSyncLambda(label, completion, 23, false).also { it.receiver = receiver }
        24 -> SettingsSyncLambda(label, completion, 24, false).also { it.receiver = receiver }
        else -> SettingsSyncLambda(label, completion, 25, false).also { it.receiver = receiver }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (caseId) {
            // A wrong argument type fails here with ClassCastException before the body runs. Cases
            // 0 to 5 pass invokeSuspend's result through, which may be COROUTINE_SUSPENDED.
            0 -> (create(p1 as Emitter2, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            2 -> (create(p1 as Emitter2, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            3 -> (create(p1 as Emitter2, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            4 -> (create(p1 as Emitter2, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            5 -> (create(p1 as Emitter2, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            // The settings cases finish synchronously, so returning Unit matches what
            // invokeSuspend returns for them.
            6 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            7 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            8 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            9 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            10 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            11 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            12 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            // Cases 13 and 16 return the body result directly. It is Unit either way, so the
            // outcome matches the other settings cases.
            13 -> (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            14 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            15 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            16 -> (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
            17 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            18 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            19 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            20 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            21 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            22 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            23 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            24 -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
            else -> {
                (create(p1 as SettingsMap, p2 as Continuation2<Any?>) as SettingsSyncLambda).invokeSuspend(unit)
                unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val coroutineScope: CoroutineScope
        val preferenceKey: PreferenceKey
        val preferenceKey2: PreferenceKey
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val next = receiver as Emitter2
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // The receiver is cleared before emitting, so a suspended emit does not
                        // keep the emitter referenced through this continuation.
                        receiver = null
                        // label must be 1 before emit is called. If emit suspends, the resume
                        // re-enters here and takes branch 1 rather than emitting twice.
                        label = 1
                        // If emit completed without suspending, the body is finished and returns
                        // Unit directly. Cases 2 to 5 follow the same one-shot pattern with their
                        // own fixed values.
                        return if (next.emit(null, this) === suspended) suspended else unit
                    }

                    1 -> {
                        throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        // Any label other than 0 or 1 means a resume arrived without a matching
                        // start.
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            1 -> {
                val suspendMarker = suspended
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        coroutineScope = receiver as CoroutineScope
                    }

                    // A frame-await failure is delivered in result and rethrown here, which ends
                    // the loop.
                    1 -> {
                        coroutineScope = receiver as CoroutineScope
                        throwOnFailure(result)
                    }

                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Keeps waiting for frames as long as the scope is active.
                while (true) {
                    if (!JobChecks.isActive(coroutineScope.coroutineContext)) {
                        return unit
                    }
                    val frameCallback = NavGraphPredicate(20)
                    // The scope is stored back each iteration because a resume re-enters with
                    // label 1 and reads the scope from receiver.
                    receiver = coroutineScope
                    label = 1
                    // When awaitFrame returns without suspending, the loop checks isActive again
                    // at once. The loop ends only on cancellation or failure.
                    if (SizeChecker.frameClock(context).awaitFrame(frameCallback, this) === suspendMarker) {
                        return suspendMarker
                    }
                }
            }

            2 -> {
                val next = receiver as Emitter2
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        receiver = null
                        label = 1
                        return if (next.emit("offline-device-id", this) === suspended) suspended else unit
                    }

                    1 -> {
                        throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            3 -> {
                val next = receiver as Emitter2
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        receiver = null
                        label = 1
                        return if (next.emit("Offline Booth", this) === suspended) suspended else unit
                    }

                    1 -> {
                        throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            4 -> {
                val next = receiver as Emitter2
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        receiver = null
                        label = 1
                        return if (next.emit("RENTAL", this) === suspended) suspended else unit
                    }

                    1 -> {
                        throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            5 -> {
                val next = receiver as Emitter2
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        receiver = null
                        label = 1
                        return if (next.emit(true, this) === suspended) suspended else unit
                    }

                    1 -> {
                        throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            6 -> {
                val settings = receiver as SettingsMap
                // A failure passed into a non-suspending case is rethrown before anything is
                // written.
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.builtinCameraRotation
                // Rotation values are stored as given, with no range check. Cases 14, 15, 17, 20
                // and 25 are also unclamped.
                StringFormatter2.putInt(label, settings, preferenceKey2)
                return unit
            }

            7 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraBrightness
                // Out-of-range input is clamped rather than rejected: 150 is stored as 100 and
                // -130 as -100. Cases 8 to 11 use the same range.
                StringFormatter2.putInt(label.coerceIn(-100, 100), settings, preferenceKey2)
                return unit
            }

            8 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraContrast
                StringFormatter2.putInt(label.coerceIn(-100, 100), settings, preferenceKey2)
                return unit
            }

            9 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraGain
                StringFormatter2.putInt(label.coerceIn(-100, 100), settings, preferenceKey2)
                return unit
            }

            10 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraSaturation
                StringFormatter2.putInt(label.coerceIn(-100, 100), settings, preferenceKey2)
                return unit
            }

            11 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraSharpness
                StringFormatter2.putInt(label.coerceIn(-100, 100), settings, preferenceKey2)
                return unit
            }

            12 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.cameraWbTemperature
                // The white-balance temperature is clamped to 2000..10000, so 1500 is stored as
                // 2000.
                StringFormatter2.putInt(label.coerceIn(2000, 10000), settings, preferenceKey2)
                return unit
            }

            13 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                // Quality is clamped to 70..100, so 65 becomes 70. A missing stored quality counts
                // as 98.
                val coerceIn = label.coerceIn(70, 100)
                preferenceKey = AppSettingsStore.customFramePath
                // If the clamped value equals the current upload quality, nothing is written and
                // the dirty flag stays as it was. A stored value that is not an Int makes the cast
                // throw.
                if (coerceIn != ((settings[AppSettingsStore.cloudJpegQualityV2] as Int?) ?: 98)) {
                    // Remember the original qualities before the first change.
                    if (settings[AppSettingsStore.mediaQualityDirtyV2] != true) {
                        // Both qualities are snapshotted together, even though only upload
                        // changes, so the base pair stays consistent. A null or false dirty flag
                        // counts as not dirty. For example, with nothing stored and label 80, both
                        // bases become 98, upload becomes 80 and dirty becomes true. A later
                        // change to 90 leaves both bases at 98.
                        StringFormatter2.putInt((settings[AppSettingsStore.outputJpegQualityV2] as Int?) ?: 98, settings, AppSettingsStore.mediaQualityBaseOutputV2)
                        StringFormatter2.putInt((settings[AppSettingsStore.cloudJpegQualityV2] as Int?) ?: 98, settings, AppSettingsStore.mediaQualityBaseUploadV2)
                    }
                    settings[AppSettingsStore.cloudJpegQualityV2] = label.coerceIn(70, 100)
                    settings[AppSettingsStore.mediaQualityDirtyV2] = true
                }
                return unit
            }

            14 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.dslrCameraRotation
                StringFormatter2.putInt(label, settings, preferenceKey2)
                return unit
            }

            15 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.framePanelStep
                StringFormatter2.putInt(label, settings, preferenceKey2)
                return unit
            }

            16 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                val coerceIn = label.coerceIn(70, 100)
                preferenceKey = AppSettingsStore.customFramePath
                // This mirrors case 13 but compares against and writes the output quality. It
                // shares the same dirty flag and base keys, so whichever changes first takes the
                // snapshot.
                if (coerceIn != ((settings[AppSettingsStore.outputJpegQualityV2] as Int?) ?: 98)) {
                    // Remember the original qualities before the first change.
                    if (settings[AppSettingsStore.mediaQualityDirtyV2] != true) {
                        StringFormatter2.putInt((settings[AppSettingsStore.outputJpegQualityV2] as Int?) ?: 98, settings, AppSettingsStore.mediaQualityBaseOutputV2)
                        StringFormatter2.putInt((settings[AppSettingsStore.cloudJpegQualityV2] as Int?) ?: 98, settings, AppSettingsStore.mediaQualityBaseUploadV2)
                    }
                    settings[AppSettingsStore.outputJpegQualityV2] = label.coerceIn(70, 100)
                    settings[AppSettingsStore.mediaQualityDirtyV2] = true
                }
                return unit
            }

            17 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.printerCopies
                StringFormatter2.putInt(label, settings, preferenceKey2)
                return unit
            }

            18 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.slideshowLoopCount
                // The loop count is clamped to 1..5, so 0 becomes 1 and 9 becomes 5.
                StringFormatter2.putInt(label.coerceIn(1, 5), settings, preferenceKey2)
                return unit
            }

            19 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                // Any negative value removes the key instead of storing it. 0 and above are stored
                // as given.
                if (label < 0) {
                    settings.remove(AppSettingsStore.studioInstantDefaultFilterId)
                } else {
                    StringFormatter2.putInt(label, settings, AppSettingsStore.studioInstantDefaultFilterId)
                }
                return unit
            }

            20 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioInstantLastFrameId
                StringFormatter2.putInt(label, settings, preferenceKey2)
                return unit
            }

            21 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPasphotoRegenLimit
                // The regeneration limit is clamped to 1..10, so 0 is stored as 1.
                StringFormatter2.putInt(label.coerceIn(1, 10), settings, preferenceKey2)
                return unit
            }

            22 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPasphotoTimerSec
                // The timer allows 0, so 0..10 is stored, and 12 is stored as 10.
                StringFormatter2.putInt(label.coerceIn(0, 10), settings, preferenceKey2)
                return unit
            }

            23 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPasphotoTotalPhotos
                // The photo total is clamped to 3..15, so 1 becomes 3 and 20 becomes 15.
                StringFormatter2.putInt(label.coerceIn(3, 15), settings, preferenceKey2)
                return unit
            }

            24 -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.studioPhotocardTimerSec
                StringFormatter2.putInt(label.coerceIn(0, 10), settings, preferenceKey2)
                return unit
            }

            else -> {
                val settings = receiver as SettingsMap
                throwOnFailure(result)
                preferenceKey = AppSettingsStore.customFramePath
                preferenceKey2 = AppSettingsStore.usbCameraRotation
                StringFormatter2.putInt(label, settings, preferenceKey2)
                return unit
            }
        }
    }
}
