/*
 * Keeps one mutable state flow and, depending on the constructor mode, drives it with the
 * photocard state machine, the photographer state machine, or uses it as a Boolean busy flag. Each
 * apply method reads the current value, casts it to its own state family, and computes a successor
 * with a when over the event and then the current state. It then either publishes the successor
 * and returns true, or logs a rejection and returns false without touching the state. runExclusive
 * depends on the Boolean form, because its compare-and-set only succeeds while the value is false.
 */
package unnamed

import com.norvilor.photobooth.domain.photocard.*
import com.norvilor.photobooth.domain.photocard.ErrorState
import com.norvilor.photobooth.domain.photocard.ProcessingState
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Holds a single state flow whose meaning depends on [mode]:
 * 1 runs the photocard FSM, 2 runs the photographer FSM, anything else is a
 * busy flag used by [runExclusive].
 */
class CameraStateMachine(mode: Int) {
    /**
     * The initial value fixes how the flow is used: mode 1 starts in EditingState, mode 2 in
     * PhotographerIdle, and any other mode at false. Each apply method casts the value with as, so
     * the method called must match the mode.
     */
    val state: MutableStateFlow<Any> = MutableStateFlow(
        when (mode) {
            1 -> EditingState
            2 -> PhotographerIdle
            else -> false
        },
    )
    /**
     * Read-only view of the same flow for collectors; runExclusive also suspends on it while
     * waiting for the flag to clear.
     */
    val stateFlow: StateFlow<Any> = state.asStateFlow()

    /**
     * Returns true when the event is accepted, including when the computed state equals the
     * current one, and false when it is rejected. Each branch checks that the current state is one
     * the event may leave. Most capture and composite branches also require the event's requestId
     * to match the one stored in the state, so events left over from an earlier request are
     * dropped.
     */
    fun applyPhotocardEvent(event: PhotocardEvent): Boolean {
        val current = state.value as CameraState
        // next stays null for every rejected combination, and the final else rejects any
        // PhotocardEvent subtype not listed. PhotocardIdleEvent is the only event accepted in
        // every state, and it always returns to EditingState.
        val next = when (event) {
            is PhotocardIdleEvent -> EditingState

            is ConnectAcceptedEvent -> when (current) {
                is EditingState -> IdleState
                else -> null
            }
            is ConnectRequestEvent -> when (current) {
                is IdleState -> CapturingState(count = 0, retake = null)
                else -> null
            }

            is CameraConnectEvent -> when (current) {
                is IdleState -> ErrorState(
                    kind = ErrorKind.CAMERA_CONNECT,
                    message = event.cameraId,
                )
                else -> null
            }

            is CameraDisconnectEvent -> when (current) {
                is CapturingState, is PreviewState, is CountdownState -> ErrorState(
                    kind = ErrorKind.CAMERA_DISCONNECT,
                    message = event.cameraId,
                )
                else -> null
            }

            is CaptureStartEvent -> when (current) {
                is CapturingState -> PreviewState(
                    requestId = event.requestId,
                    indexA = event.count,
                    indexB = event.count,
                    totalPhotos = current.count,
                    retake = current.retake,
                )
                else -> null
            }

            is CaptureEndEvent -> when (current) {
                is PreviewState -> {
                    // CaptureStartEvent fills both indexA and indexB from event.count and parks
                    // the capture count in totalPhotos. This step therefore only moves indexB, and
                    // only for the preview's own request.
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        current.copy(indexB = event.index)
                    }
                }
                else -> null
            }

            is CaptureCompleteEvent -> when (current) {
                is PreviewState -> {
                    // Completing a preview returns to capturing with the count saved in
                    // totalPhotos when the preview began, so the photo count is not advanced here.
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        CapturingState(count = current.totalPhotos, retake = current.retake)
                    }
                }
                else -> null
            }

            is CaptureBeginEvent -> when (current) {
                is CapturingState -> CountdownState(
                    requestId = event.requestId,
                    count = current.count,
                    retake = current.retake,
                )
                else -> null
            }
            is CaptureFinishEvent -> when (current) {
                is PreviewState -> {
                    // A preview moves to the countdown only while indexB is at most 1. Once
                    // CaptureEndEvent has pushed indexB past 1, this event is rejected.
                    if (current.requestId != event.requestId) {
                        null
                    } else if (current.indexB > 1) {
                        null
                    } else {
                        CountdownState(requestId = event.requestId, count = current.totalPhotos, retake = current.retake)
                    }
                }
                else -> null
            }
            is CaptureAdvanceEvent -> when (current) {
                is CountdownState -> when {
                    // The requestId compared here was set by CaptureBeginEvent or
                    // CaptureFinishEvent when the countdown started.
                    current.requestId != event.requestId -> null
                    // During a retake the countdown ends directly in Selection, with totalPhotos
                    // set to MAX_PHOTOS and the slots restored from the kept indices. For example,
                    // keepA 1 and keepB null give Selection with 4 photos, indexA 1 and indexB
                    // null.
                    current.retake != null -> current.retake.let { retake ->
                        Selection(
                            totalPhotos = MAX_PHOTOS,
                            indexA = retake.keepA,
                            indexB = retake.keepB,
                        )
                    }
                    else -> {
                        // A normal capture adds one photo, capped at MAX_PHOTOS: count 2 becomes
                        // 3, and count 4 stays 4. Moving on to Selection is left to
                        // CaptureLimitEvent.
                        val nextCount = (current.count + 1).coerceAtMost(MAX_PHOTOS)
                        CapturingState(count = nextCount, retake = null)
                    }
                }
                else -> null
            }
            is CaptureFailedEvent -> when (current) {
                is CountdownState -> {
                    // The fallback keeps the count and the retake context, so acknowledging the
                    // error resumes capturing where it stopped instead of from zero.
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        ErrorState(
                            kind = ErrorKind.CAPTURE_FAILED,
                            message = event.message,
                            fallback = CapturingState(count = current.count, retake = current.retake),
                        )
                    }
                }
                else -> null
            }
            is CaptureDeferredRequest -> when (current) {
                is CountdownState -> {
                    // A deferred request abandons the countdown or preview and returns to
                    // capturing without adding a photo. From a preview, the count comes back from
                    // totalPhotos.
                    if (current.requestId != event.requestId) null
                    else CapturingState(count = current.count, retake = current.retake)
                }
                is PreviewState -> {
                    if (current.requestId != event.requestId) null
                    else CapturingState(count = current.totalPhotos, retake = current.retake)
                }
                else -> null
            }
            is CaptureLimitEvent -> when (current) {
                is CapturingState -> {
                    // Capturing leaves for Selection only once count has reached MAX_PHOTOS; at 3
                    // of 4 this event is rejected.
                    if (current.count < MAX_PHOTOS) {
                        null
                    } else {
                        Selection(totalPhotos = current.count)
                    }
                }
                else -> null
            }

            is ImportEvent -> when (current) {
                is EditingState -> {
                    // At least two photos are needed because the import preselects indices 0 and 1
                    // for the two slots. Marking the source as IMPORT later makes CropEvent reject
                    // the selection.
                    if (event.count < 2) {
                        null
                    } else {
                        Selection(
                            totalPhotos = event.count,
                            indexA = 0,
                            indexB = 1,
                            source = ImportSource.IMPORT,
                        )
                    }
                }
                else -> null
            }
            is CropEvent -> when (current) {
                is Selection -> {
                    // Only captured selections can be retaken; an imported selection rejects the
                    // crop.
                    if (current.source != ImportSource.CAPTURE) {
                        null
                    } else {
                        val totalPhotos = current.totalPhotos
                        // The index must name an existing photo, from 0 up to totalPhotos minus 1.
                        if (event.index !in 0..<totalPhotos) {
                            null
                        } else {
                            // A retake goes back to capturing one photo short and remembers which
                            // slots survive. With totalPhotos 4, indexA 1, indexB 2 and a crop of
                            // index 2, the result is CapturingState with count 3, indexToReplace
                            // 2, keepA 1 and keepB null, because slot B pointed at the replaced
                            // photo.
                            val remainingPhotos = totalPhotos - 1
                            val keepA = current.indexA?.takeUnless { it == event.index }
                            val keepB = current.indexB?.takeUnless { it == event.index }
                            CapturingState(
                                count = remainingPhotos,
                                retake = RetakeContext(
                                    indexToReplace = event.index,
                                    keepA = keepA,
                                    keepB = keepB,
                                ),
                            )
                        }
                    }
                }
                else -> null
            }
            is SlotSwitchEvent -> when (current) {
                is Selection -> {
                    val left = current.indexA
                    val right = current.indexB
                    val totalPhotos = current.totalPhotos
                    if (event.index !in 0..<totalPhotos) {
                        null
                    } else {
                        // Putting a photo in one slot clears the other slot when it already holds
                        // the same index, so this event cannot leave both slots on one photo. For
                        // example, A 0 and B 2 with index 2 placed in A gives A 2 and B null.
                        when (event.slot) {
                            UiEventType.A -> current.copy(
                                indexA = event.index,
                                indexB = if (right != null && right == event.index) null else right,
                            )
                            UiEventType.B -> current.copy(
                                indexA = if (left != null && left == event.index) null else left,
                                indexB = event.index,
                            )
                        }
                    }
                }
                else -> null
            }
            is UiEvent -> when (current) {
                is Selection -> when {
                    // Clears the chosen slot; clearing a slot that is already empty is rejected
                    // rather than accepted as a no-op.
                    event.slot == UiEventType.A && current.indexA != null ->
                        current.copy(indexA = null)
                    event.slot == UiEventType.B && current.indexB != null ->
                        current.copy(indexB = null)
                    else -> null
                }
                else -> null
            }
            is CompositeStartEvent -> when (current) {
                is Selection -> {
                    // The composite starts only when hasDistinctIndices holds for the current
                    // selection; otherwise the event is rejected.
                    if (!current.hasDistinctIndices()) {
                        null
                    } else {
                        // Both images start as NoImage and are filled in one slot at a time by
                        // CardAdvanced for the same requestId.
                        CameraStateReady(
                            requestId = event.requestId,
                            indexA = current.indexA!!,
                            indexB = current.indexB!!,
                            first = NoImage,
                            second = NoImage,
                            totalPhotos = current.totalPhotos,
                            source = current.source,
                        )
                    }
                }
                else -> null
            }
            is CompositeEvent -> when (current) {
                is EditingState -> {
                    // Enters the ready state straight from editing with every field supplied by
                    // the event, including images that may already be set, bypassing capture and
                    // selection.
                    CameraStateReady(
                        requestId = event.requestId,
                        indexA = event.indexA,
                        indexB = event.indexB,
                        first = event.first,
                        second = event.second,
                        totalPhotos = event.totalPhotos,
                        source = event.source,
                    )
                }
                else -> null
            }
            is CardAdvanced -> when (current) {
                is CameraStateReady -> {
                    // An event for another request is rejected. For the current request, the
                    // event's image goes into the slot named by event.slot.
                    val composite = if (current.requestId == event.requestId) {
                        val previousState = if (event.slot == UiEventType.A) current.first else current.second
                        // A slot that already holds an image is not replaced by a non-image.
                        val enteringReviewOverlay = previousState is ImageSource && event.imageRef !is ImageSource
                        if (enteringReviewOverlay) {
                            null
                        } else when (event.slot) {
                            UiEventType.A -> current.copy(first = event.imageRef)
                            UiEventType.B -> current.copy(second = event.imageRef)
                        }
                    } else {
                        null
                    }
                    composite
                }
                else -> null
            }
            is CompositeFinishEvent -> when (current) {
                is CameraStateReady -> if (current.requestId == event.requestId) {
                    // Finishing the composite steps back to Selection with the same indices and
                    // source, so the slots can be changed and the composite started again.
                    Selection(
                        totalPhotos = current.totalPhotos,
                        indexA = current.indexA,
                        indexB = current.indexB,
                        source = current.source,
                    )
                } else {
                    null
                }
                else -> null
            }

            is CompositionStartEvent -> when (current) {
                is CameraStateReady -> {
                    // Both slots must hold an ImageSource. A missing image returns false
                    // immediately, before the requestId is compared, and logs the same way as any
                    // other rejection.
                    val firstPath = (current.first as? ImageSource)?.path
                        ?: return dropUnexpectedEvent(event, current)
                    val secondPath = (current.second as? ImageSource)?.path
                        ?: return dropUnexpectedEvent(event, current)
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        // Processing copies the two image paths and always begins on RenderingCard
                        // for slot A; CompositionEndEvent then replaces the card for the same
                        // request.
                        ProcessingState(
                            requestId = current.requestId,
                            indexA = current.indexA,
                            indexB = current.indexB,
                            firstPath = firstPath,
                            secondPath = secondPath,
                            card = RenderingCard(UiEventType.A),
                        )
                    }
                }
                else -> null
            }
            is CompositionEndEvent -> when (current) {
                is ProcessingState -> {
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        current.copy(card = event.card)
                    }
                }
                else -> null
            }
            is FinalizeEvent -> when (current) {
                is ProcessingState -> {
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        // The finalized state keeps the chosen indices and both source paths next
                        // to the output path and format taken from the event.
                        FinalizedState(
                            indexA = current.indexA,
                            indexB = current.indexB,
                            first = current.firstPath,
                            second = current.secondPath,
                            path = event.outputPath,
                            format = event.format,
                        )
                    }
                }
                else -> null
            }
            is CompositeFailedEvent -> when (current) {
                is ProcessingState -> {
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        // The fallback is the same processing state reset to card A, so
                        // acknowledging the error restarts rendering with the same paths and
                        // request.
                        ErrorState(
                            kind = ErrorKind.COMPOSITE_FAILED,
                            message = event.message,
                            fallback = current.copy(card = RenderingCard(UiEventType.A)),
                        )
                    }
                }
                else -> null
            }

            is ErrorAckEvent -> when (current) {
                is ErrorState -> {
                    // A stored fallback wins. Without one, the kind picks where to resume: camera
                    // errors go to IdleState, a capture failure restarts capturing at zero, and a
                    // composite failure returns to editing.
                    current.fallback ?: when (current.kind) {
                        ErrorKind.CAMERA_CONNECT,
                        ErrorKind.CAMERA_DISCONNECT -> IdleState

                        ErrorKind.CAPTURE_FAILED -> CapturingState(count = 0, retake = null)
                        ErrorKind.COMPOSITE_FAILED -> EditingState
                    }
                }
                else -> null
            }
            is ResetEvent -> when (current) {
                is ErrorState -> EditingState
                else -> null
            }
            else -> null
        }

        // A null successor is a rejection. A successor equal to the current state by equals is
        // still reported as accepted, but it is neither logged nor written.
        return when (val applied = next) {
            null -> dropUnexpectedEvent(event, current)

            else -> if (applied != current) {
                Log.d(
                    TAG,
                    buildString {
                        append("→ ")
                        append(current::class.simpleName)
                        append(" → ")
                        append(applied::class.simpleName)
                        append(" (via ")
                        append(event::class.simpleName)
                        append(")")
                    },
                )
                // This is the only write in this method, and it happens after the transition is
                // logged.
                state.value = applied
                true
            } else {
                true
            }
        }
    }

    /**
     * Shared rejection path: logs the event and state class names and returns false, leaving the
     * state unchanged. It also serves the early returns in the CompositionStartEvent branch.
     */
    private fun dropUnexpectedEvent(event: PhotocardEvent, current: CameraState): Boolean {
        Log.d(
            TAG,
            buildString {
                append("⚠️ Rejected: ")
                append(event::class.simpleName)
                append(" in ")
                append(current::class.simpleName)
            },
        )
        return false
    }

    /**
     * Photographer FSM. Applies [event] to the current photographer state and
     * returns false when the event is not valid in that state.
     */
    fun applyPhotographerEvent(event: PhotographerEvent): Boolean {
        // Follows the same contract as applyPhotocardEvent, but logs under its own tag and uses
        // photographerEventLabel and photographerStateLabel for the names.
        val current = state.value as PhotographerState
        // This when has no else branch, so the compiler requires every PhotographerEvent subtype
        // to appear. PhotographerResetEvent is accepted in any state and always returns to
        // PhotographerIdle.
        val next = when (event) {
            is PhotographerResetEvent -> PhotographerIdle
            is PhotographerConnectEvent -> when (current) {
                is PhotographerIdle -> PhotographerConnecting
                else -> null
            }
            is PhotographerConnectedEvent -> when (current) {
                is PhotographerConnecting -> PhotographerReady
                else -> null
            }
            is PhotographerConnectFailedEvent -> when (current) {
                is PhotographerConnecting -> PhotographerFailed(
                    type = PhotographerErrorKind.CAMERA_CONNECT,
                    message = event.message,
                )
                else -> null
            }
            is PhotographerDisconnectEvent -> when (current) {
                is PhotographerReady, is PhotographerPreview, is PhotographerCapturing ->
                    PhotographerFailed(
                        type = PhotographerErrorKind.CAMERA_DISCONNECT,
                        message = event.message,
                    )
                else -> null
            }
            is PhotographerCaptureHoldEvent -> when (current) {
                is PhotographerReady -> PhotographerPreview(requestId = event.requestId)
                is PhotographerPreview ->
                    if (current.requestId == event.requestId) current else null
                else -> null
            }
            is PhotographerCaptureReleaseEvent -> null
            is PhotographerCaptureStartEvent -> when (current) {
                is PhotographerReady -> PhotographerCapturing(requestId = event.requestId)
                else -> null
            }
            is PhotographerCaptureFinishEvent -> when (current) {
                is PhotographerPreview -> if (current.requestId == event.requestId) {
                    // A held preview turns into a capture under the same requestId.
                    // PhotographerCaptureStartEvent does the same from ready without a preview.
                    PhotographerCapturing(requestId = event.requestId)
                } else null
                else -> null
            }
            is PhotographerCaptureDoneEvent -> when (current) {
                is PhotographerCapturing -> if (current.requestId == event.requestId) {
                    // The raw photo path stored here is carried forward by the compose and
                    // finalize steps.
                    PhotographerCaptured(
                        requestId = event.requestId,
                        rawPhotoPath = event.rawPhotoPath,
                    )
                } else null
                else -> null
            }
            is PhotographerCaptureFailedEvent -> when (current) {
                is PhotographerCapturing -> {
                    if (current.requestId != event.requestId) {
                        null
                    } else {
                        PhotographerFailed(
                            type = PhotographerErrorKind.CAPTURE_FAILED,
                            message = event.message,
                        )
                    }
                }
                else -> null
            }
            is PhotographerCaptureCancelEvent -> when (current) {
                is PhotographerCapturing -> if (current.requestId == event.requestId) PhotographerReady else null
                is PhotographerPreview -> if (current.requestId == event.requestId) PhotographerReady else null
                else -> null
            }
            is PhotographerDiscardEvent -> when (current) {
                is PhotographerCaptured -> if (current.requestId == event.requestId) PhotographerReady else null
                else -> null
            }
            is PhotographerComposeStepEvent -> when (val s = current) {
                is PhotographerCaptured -> if (s.requestId == event.requestId) {
                    // The first compose step turns a capture into a composed state. Later steps
                    // for the same request only replace spec.
                    PhotographerComposed(
                        requestId = event.requestId,
                        rawPhotoPath = s.rawPhotoPath,
                        spec = event.spec,
                    )
                } else null
                is PhotographerComposed -> if (s.requestId == event.requestId) {
                    s.copy(spec = event.spec)
                } else null
                else -> null
            }
            is PhotographerFinalizeEvent -> when (val s = current) {
                is PhotographerComposed -> {
                    if (s.requestId != event.requestId) {
                        null
                    } else {
                        // Finalizing is accepted from either a composed or a plain captured photo,
                        // so composing is optional, and both give the same finalized shape.
                        PhotographerFinalized(
                            rawPhotoPath = s.rawPhotoPath,
                            finalOutputPath = event.outputPath,
                            format = event.format,
                        )
                    }
                }
                is PhotographerCaptured -> {
                    if (s.requestId != event.requestId) {
                        null
                    } else {
                        PhotographerFinalized(
                            rawPhotoPath = s.rawPhotoPath,
                            finalOutputPath = event.outputPath,
                            format = event.format,
                        )
                    }
                }
                else -> null
            }
            is PhotographerComposeFailedEvent -> when (val s = current) {
                is PhotographerComposed -> {
                    if (s.requestId != event.requestId) {
                        null
                    } else {
                        PhotographerFailed(
                            type = PhotographerErrorKind.COMPOSITE_FAILED,
                            message = event.message,
                        )
                    }
                }
                is PhotographerCaptured -> {
                    if (s.requestId != event.requestId) {
                        null
                    } else {
                        // A compose failure is accepted from a plain capture too, and it carries
                        // no fallback; retry sends it back to PhotographerIdle.
                        PhotographerFailed(
                            type = PhotographerErrorKind.COMPOSITE_FAILED,
                            message = event.message,
                        )
                    }
                }
                else -> null
            }
            // Retry leaves a failed state for the point the failure kind allows.
            is PhotographerRetryEvent -> when (val s = current) {
                is PhotographerFailed -> when (s.type) {
                    // Connection failures retry by reconnecting, and a capture failure returns to
                    // ready with the connection kept. This when over s.type has no else, so every
                    // PhotographerErrorKind must be mapped here.
                    PhotographerErrorKind.CAMERA_CONNECT,
                    PhotographerErrorKind.CAMERA_DISCONNECT -> PhotographerConnecting
                    PhotographerErrorKind.CAPTURE_FAILED -> PhotographerReady
                    PhotographerErrorKind.COMPOSITE_FAILED -> PhotographerIdle
                }
                else -> null
            }
            is PhotographerDismissEvent -> when (current) {
                is PhotographerFailed -> PhotographerIdle
                else -> null
            }
            is PhotographerIdleEvent -> when (current) {
                is PhotographerConnecting,
                is PhotographerReady,
                is PhotographerPreview,
                is PhotographerFailed -> PhotographerIdle
                else -> null
            }
        }

        // A rejection logs both labels and returns false without writing the state.
        if (next == null) {
            Log.d(
                PHOTOGRAPHER_TAG,
                buildString {
                    append("⚠️ Rejected: ")
                    append(photographerEventLabel(event))
                    append(" in ")
                    append(photographerStateLabel(current))
                },
            )
            return false
        }
        // An unchanged state, such as a repeated hold for the same preview, returns true without a
        // log or a write.
        if (next != current) {
            Log.d(
                PHOTOGRAPHER_TAG,
                buildString {
                    append("→ ")
                    append(photographerStateLabel(current))
                    append(" → ")
                    append(photographerStateLabel(next))
                    append(" (via ")
                    append(photographerEventLabel(event))
                    append(")")
                },
            )
            state.value = next
        }
        return true
    }

    /**
     * Runs [block] while holding the busy flag. If another block is already
     * running, waits until it finishes and returns without running [block].
     */
    suspend fun runExclusive(block: suspend () -> Unit) {
        // Only a caller that finds the value false can set it to true, so at most one block runs
        // at a time. Any other caller takes the waiting path.
        if (!state.compareAndSet(false, true)) {
            // The waiting caller resumes once the flow reports false and returns without running
            // its own block. Concurrent calls are therefore folded into the run already in
            // progress rather than queued.
            stateFlow.first { it == false }
            return
        }
        try {
            block()
        } finally {
            // Runs even when block throws or is cancelled, so the flag always drops back and every
            // waiting caller is released.
            state.value = false
        }
    }

    private companion object {
        const val TAG = "PhotocardFSM"
        const val PHOTOGRAPHER_TAG = "PhotographerFSM"
        /**
         * Upper bound on photos in a capture run. It caps the count after each shot, is the
         * threshold that CaptureLimitEvent checks, and sets totalPhotos after a retake.
         */
        const val MAX_PHOTOS = 4
    }
}
