/*
 * Holds three unrelated suspend blocks in one resumable state machine, chosen by [kind] according
 * to which constructor built it. Kind 0 duplicates a stored event for DashboardViewModel and
 * registers the copy. Kind 1 waits while the camera reports it is busy and clears the capture
 * status if no exposure shows up. Kind 2 runs a pre-consume, consume and post-consume sequence
 * against a FlowSource and returns the combined amount. create rebuilds the matching variant for
 * each call, and invoke starts it with invokeSuspend(Unit). savedTimestamp and eventId act as
 * locals saved across suspensions, and their meaning depends on kind.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.norvilor.photobooth.data.database.EventDao
import com.norvilor.photobooth.data.database.EventDuplicateSpec
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.duplicateEventFolderName
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.utils.CrashLogger
import java.io.File

// State machine shared by three suspend blocks; [kind] picks which one runs.
class EventDuplicationCoroutine : SuspendLambdaBase, TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Reused per kind. Kind 0 keeps the duplication timestamp here, kind 1 the elapsed wait in ms,
     * and kind 2 a packed value (afterPre or remaining) across a suspension.
     */
    var savedTimestamp: Long = 0L
    var label: Int = 0
    val kind: Int
    /**
     * Reused per kind. Kind 0 keeps the source event id here, kind 1 the initial grace delay in
     * ms, and kind 2 the packed available amount.
     */
    var eventId: Long = 0L
    /**
     * Holds a DashboardViewModel, InstantShootViewModel or FlowSource, matching kind. create and
     * invokeSuspend cast it back on that basis.
     */
    val target: Any?

    constructor(dashboard: DashboardViewModel, eventId: Long, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 0
        target = dashboard
        this.eventId = eventId
    }

    /**
     * eventId is left at 0 here. create and invoke fill it afterwards from the PackedVector
     * argument.
     */
    constructor(flowSource: FlowSource, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 2
        target = flowSource
    }

    constructor(eventId: Long, instantShoot: InstantShootViewModel, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 1
        this.eventId = eventId
        target = instantShoot
    }

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> return EventDuplicationCoroutine(target as DashboardViewModel, eventId, completion)
            1 -> return EventDuplicationCoroutine(eventId, target as InstantShootViewModel, completion)
            else -> {
                val instance = EventDuplicationCoroutine(target as FlowSource, completion)
                // The PackedVector argument is reduced to its packed long, which invokeSuspend
                // reads back from eventId.
                instance.eventId = (value as PackedVector).packed
                return instance
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitRef.INSTANCE
        when (kind) {
            0 -> return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as EventDuplicationCoroutine).invokeSuspend(unit)
            1 -> return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as EventDuplicationCoroutine).invokeSuspend(unit)
            else -> {
                // Builds the instance directly instead of through create, with the same result: a
                // fresh kind-2 instance carrying the packed argument.
                val packed = (p1 as PackedVector).packed
                val completion = p2 as CoroutineContinuation
                val instance = EventDuplicationCoroutine(target as FlowSource, completion)
                instance.eventId = packed
                return instance.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val eventId = this.eventId
                val unit = UnitRef.INSTANCE
                val viewModel = target as DashboardViewModel
                val eventDao: EventDao = viewModel.eventDao
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val timestamp: Long
                val duplicatedResult: Any?
                if (state == 0 || state == 1) {
                    val loaded: Any?
                    if (state == 0) {
                        ResultUtils.throwOnFailure(result)
                        // label is set before the call so that a suspended lookup resumes in state
                        // 1 with the loaded entity as result.
                        label = 1
                        loaded = eventDao.getEventById(eventId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    val event = loaded as EventEntity?
                    if (event == null) {
                        return unit
                    }
                    // One timestamp is used for both timestamp arguments of the spec and also
                    // inside the folder name, so all three agree exactly.
                    timestamp = System.currentTimeMillis()
                    val newEventId = DebugLog.newId()
                    // For example, an event named "Party" is copied as "Copy of Party". The folder
                    // name combines the timestamped name with the new id, and the local path is
                    // derived from that folder name.
                    val newEventName = StringConcat.concat("Copy of ", event.eventName)
                    val folderName = duplicateEventFolderName(EventStorage.timestampedName(timestamp, newEventName), newEventId)
                    val spec = EventDuplicateSpec(
                        newEventId,
                        newEventName,
                        timestamp,
                        folderName,
                        EventStorage.localFolderPath(folderName),
                        timestamp,
                    )
                    // Saved because state 2 restores it after duplicateEvent suspends.
                    savedTimestamp = timestamp
                    label = 2
                    duplicatedResult = eventDao.duplicateEvent(eventId, spec, this)
                    if (duplicatedResult === suspended) {
                        return suspended
                    }
                } else if (state == 2) {
                    timestamp = savedTimestamp
                    ResultUtils.throwOnFailure(result)
                    duplicatedResult = result
                } else if (state == 3) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // A null from duplicateEvent leaves nothing to register or mark, and the block
                // returns Unit.
                val duplicated = duplicatedResult as EventEntity?
                if (duplicated != null) {
                    // The owner file is written into the copy's folder only when a current
                    // subscription exists and its orgId is not blank. This happens before the copy
                    // is registered.
                    val subscription = viewModel.subscriptionRepository.store.current.value as SubscriptionInfo?
                    if (subscription != null) {
                        val orgId = subscription.orgId
                        if (orgId != null) {
                            var owner: String? = null
                            if (!TextChecks.isBlank(orgId)) {
                                owner = orgId
                            }
                            if (owner != null) {
                                EventStorage.writeOwner(File(duplicated.localFolderPath), owner)
                            }
                        }
                    }
                    val localFiles: LocalFileRepository = viewModel.localFileRepository
                    savedTimestamp = timestamp
                    label = 3
                    // registerEvent is the last step. label 3 makes a resume return Unit straight
                    // away.
                    if (localFiles.registerEvent(duplicated, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            1 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                var elapsed: Long
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val previous = savedTimestamp
                        ResultUtils.throwOnFailure(result)
                        // Resumed after a poll delay. The interval that just passed is added to
                        // the elapsed value saved before suspending.
                        elapsed = previous + (target as InstantShootViewModel).pollIntervalMs
                    } else {
                        ResultUtils.throwOnFailure(result)
                        elapsed = eventId
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val grace = eventId
                    label = 1
                    // First waits the grace period. elapsed then starts from that same value, so
                    // the grace time counts toward the 15 s limit.
                    if (Delays.delay(grace, this) === suspended) {
                        return suspended
                    }
                    elapsed = eventId
                }

                val viewModel = target as InstantShootViewModel
                // Keep waiting while the camera is busy without a recent exposure, up to 15 s.
                while (true) {
                    val status = viewModel.captureStatus.value
                    if (status == CaptureStatus.CAMERA_PROCESSING) {
                        val camera = viewModel.cameraManager.activeCamera.value as? DslrCamera
                        if (camera != null) {
                            val exposureAt = camera.lastExposureAt
                            // A lastExposureAt of 0 is treated as "no exposure yet", and it is
                            // compared on the SystemClock.uptimeMillis clock. With a 2000 ms grace
                            // and a 250 ms interval, elapsed runs 2000, 2250 and so on, so polling
                            // stops at 15000 after 52 polls unless something ends it sooner.
                            if ((exposureAt == 0L || SystemClock.uptimeMillis() - exposureAt > 750L) && elapsed < 15000L) {
                                val interval = viewModel.pollIntervalMs
                                savedTimestamp = elapsed
                                label = 2
                                if (Delays.delay(interval, this) === suspended) {
                                    return suspended
                                }
                                elapsed += viewModel.pollIntervalMs
                                continue
                            }
                        }
                    }
                    // Polling also stops when the status changes, when no DslrCamera is active, or
                    // when an exposure is at most 750 ms old.
                    break
                }

                // This check does not tell the stop reasons apart. Whenever the status is still
                // CAMERA_PROCESSING at this point, the event is recorded and the status is cleared
                // to null.
                if (viewModel.captureStatus.value == CaptureStatus.CAMERA_PROCESSING) {
                    Log.i(viewModel.tag, "🎬 busy but no exposure proof — withdrawing cover (likely half-press)")
                    val grace = eventId
                    val camera = viewModel.cameraManager.activeCamera.value as CameraDevice?
                    CrashLogger.record("press_lost_no_proof", "grace=${grace}ms source=${camera?.javaClass?.simpleName}")
                    viewModel.captureStatus.update(null)
                }
                return UnitRef.INSTANCE
            }

            else -> {
                val source = target as FlowSource
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val available: Long
                val remaining: Long
                val postConsumed: Any?
                if (state == 3) {
                    remaining = savedTimestamp
                    available = eventId
                    ResultUtils.throwOnFailure(result)
                    postConsumed = result
                } else if (state == 0 || state == 1 || state == 2) {
                    val afterPre: Long
                    val consumedResult: Any?
                    if (state == 2) {
                        afterPre = savedTimestamp
                        available = eventId
                        ResultUtils.throwOnFailure(result)
                        consumedResult = result
                    } else {
                        val preConsumed: Any?
                        if (state == 1) {
                            available = eventId
                            ResultUtils.throwOnFailure(result)
                            preConsumed = result
                        } else {
                            ResultUtils.throwOnFailure(result)
                            available = eventId
                            val dispatcher: ConsumptionDispatcher = source.dispatcher
                            // available is written to eventId before every suspension so that each
                            // resume state can restore it.
                            eventId = available
                            label = 1
                            preConsumed = dispatcher.preConsume(available, this)
                            if (preConsumed === suspended) {
                                return suspended
                            }
                        }
                        // afterPre is the amount handed to consume: PackedVector.minus of
                        // available and the pre-consumed part.
                        afterPre = PackedVector.minus(available, (preConsumed as PackedVector).packed)
                        eventId = available
                        savedTimestamp = afterPre
                        label = 2
                        consumedResult = source.consume(afterPre, this)
                        if (consumedResult === suspended) {
                            return suspended
                        }
                    }
                    remaining = (consumedResult as PackedVector).packed
                    val dispatcher: ConsumptionDispatcher = source.dispatcher
                    // consumed is afterPre minus what consume left over, and postConsume receives
                    // both values.
                    val consumed = PackedVector.minus(afterPre, remaining)
                    eventId = available
                    savedTimestamp = remaining
                    label = 3
                    postConsumed = dispatcher.postConsume(consumed, remaining, this)
                    if (postConsumed === suspended) {
                        return suspended
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Example: with available 10, pre-consumed 2, remaining 3 after consume and 1
                // post-consumed, consumed is 5. The result is 10 − (3 − 1) = 8, the sum of the
                // three consumed parts.
                val total = PackedVector.minus(available, PackedVector.minus(remaining, (postConsumed as PackedVector).packed))
                return PackedVector(total)
            }
        }
    }
}
