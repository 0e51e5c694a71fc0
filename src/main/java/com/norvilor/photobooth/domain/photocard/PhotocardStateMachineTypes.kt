/*
 * Declares the values of the photocard flow as immutable data classes and data objects, so states
 * and events compare by value, print readably, and the data classes copy with copy(). Every state
 * implements CameraState and every event implements PhotocardEvent. A card slot holds a Box, which
 * is either the shared NoImage object or an ImageSource path. The top-level Selection and
 * RetakeContext functions build the unnamed types of those names, and the CardAdvanced extensions
 * read its genId and cardState under the names requestId and imageRef. @JvmField on each property
 * makes it a plain public field for Java callers, with no getter.
 */
package com.norvilor.photobooth.domain.photocard

import unnamed.CardAdvanced
import unnamed.UiEventType

/**
 * States and events of the photocard machine that [unnamed.CameraStateMachine] runs in mode 1:
 * Editing (theme pick), Idle (camera up), Capturing (n of 4 photos taken), Preview (the
 * countdown: indexB the seconds left), Countdown (the shot in flight), Selection (the two card
 * photos picked), Ready (each card's image as it comes back), Processing (the sheet being
 * composed), Finalized, and Error with the state that acknowledging it returns to.
 */
interface PhotocardState

/** The machine's states under the name the state machine and its selection use. */
interface CameraState : PhotocardState

/**
 * Marker type of the events; events with no data are data objects, so each exists once and
 * compares equal to itself by identity and by value alike.
 */
interface PhotocardEvent

/** A card slot's image while the cards are made: none yet, or the file it came back as. */
interface Box

/** The card the sheet composer is working on. */
interface CardEntry

/**
 * Whether the selected photos were taken in the booth or imported; Selection defaults to CAPTURE.
 */
enum class ImportSource { CAPTURE, IMPORT }

/**
 * The step that failed, carried by ErrorState together with its message.
 */
enum class ErrorKind { CAMERA_CONNECT, CAMERA_DISCONNECT, CAPTURE_FAILED, COMPOSITE_FAILED }

/**
 * The one empty-slot value: as a data object it is a single instance, so every empty slot equals
 * every other.
 */
data object NoImage : Box

/**
 * A filled slot; two are equal exactly when their path strings are equal.
 */
data class ImageSource(@JvmField val path: String) : Box

data object EditingState : CameraState

data object IdleState : CameraState

/**
 * retake, when set, carries the photo being replaced and the slot indices to restore, as
 * RetakeContext below builds it.
 */
data class CapturingState(@JvmField val count: Int, @JvmField val retake: unnamed.RetakeContext?) : CameraState

data class PreviewState(
    @JvmField val requestId: String,
    @JvmField val indexA: Int,
    @JvmField val indexB: Int,
    @JvmField val totalPhotos: Int,
    @JvmField val retake: unnamed.RetakeContext?,
) : CameraState

data class CountdownState(
    @JvmField val requestId: String,
    @JvmField val count: Int,
    @JvmField val retake: unnamed.RetakeContext?,
) : CameraState

/**
 * Has the same seven fields, in the same order, as CompositeEvent.
 */
data class CameraStateReady(
    @JvmField val requestId: String,
    @JvmField val indexA: Int,
    @JvmField val indexB: Int,
    @JvmField val first: Box,
    @JvmField val second: Box,
    @JvmField val totalPhotos: Int,
    @JvmField val source: ImportSource,
) : CameraState

/**
 * Unlike the Ready state, both images are plain path strings here, so this state has no way to
 * hold an empty slot.
 */
data class ProcessingState(
    @JvmField val requestId: String,
    @JvmField val indexA: Int,
    @JvmField val indexB: Int,
    @JvmField val firstPath: String,
    @JvmField val secondPath: String,
    @JvmField val card: CardEntry,
) : CameraState

/**
 * Holds the two photo strings plus a path and format, the same pair that FinalizeEvent carries as
 * outputPath and format.
 */
data class FinalizedState(
    @JvmField val indexA: Int,
    @JvmField val indexB: Int,
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val path: String,
    @JvmField val format: String,
) : CameraState

data class ErrorState(
    @JvmField val kind: ErrorKind,
    @JvmField val message: String,
    @JvmField val fallback: CameraState? = null,
) : CameraState

data object PhotocardIdleEvent : PhotocardEvent

data object ConnectAcceptedEvent : PhotocardEvent

data object ConnectRequestEvent : PhotocardEvent

/**
 * Connect and disconnect events name the camera by its id string.
 */
data class CameraConnectEvent(@JvmField val cameraId: String) : PhotocardEvent

data class CameraDisconnectEvent(@JvmField val cameraId: String) : PhotocardEvent

/** The countdown starts at [count] seconds. */
data class CaptureStartEvent(@JvmField val requestId: String, @JvmField val count: Int) : PhotocardEvent

/** One countdown tick: [index] seconds left. */
data class CaptureEndEvent(@JvmField val requestId: String, @JvmField val index: Int) : PhotocardEvent

/** The countdown was cancelled. */
data class CaptureCompleteEvent(@JvmField val requestId: String) : PhotocardEvent

/** A shot without countdown. */
data class CaptureBeginEvent(@JvmField val requestId: String) : PhotocardEvent

/** The countdown ran out: the shot is taken. */
data class CaptureFinishEvent(@JvmField val requestId: String) : PhotocardEvent

/** The shot's photo was stored. */
data class CaptureAdvanceEvent(@JvmField val requestId: String) : PhotocardEvent

data class CaptureFailedEvent(@JvmField val requestId: String, @JvmField val message: String) : PhotocardEvent

data object CaptureLimitEvent : PhotocardEvent

data class ImportEvent(@JvmField val count: Int) : PhotocardEvent

data class CropEvent(@JvmField val index: Int) : PhotocardEvent

/**
 * Names a card slot together with a photo index.
 */
data class SlotSwitchEvent(@JvmField val slot: UiEventType, @JvmField val index: Int) : PhotocardEvent

/** Clears a card slot. */
data class UiEvent(@JvmField val slot: UiEventType) : PhotocardEvent

data class CompositeStartEvent(@JvmField val requestId: String) : PhotocardEvent

data class CompositeEvent(
    @JvmField val requestId: String,
    @JvmField val indexA: Int,
    @JvmField val indexB: Int,
    @JvmField val first: Box,
    @JvmField val second: Box,
    @JvmField val totalPhotos: Int,
    @JvmField val source: ImportSource,
) : PhotocardEvent

data class CompositeFinishEvent(@JvmField val requestId: String) : PhotocardEvent

data class CompositionStartEvent(@JvmField val requestId: String) : PhotocardEvent

data class CompositionEndEvent(@JvmField val requestId: String, @JvmField val card: CardEntry) : PhotocardEvent

data class FinalizeEvent(
    @JvmField val requestId: String,
    @JvmField val outputPath: String,
    @JvmField val format: String,
) : PhotocardEvent

data class CompositeFailedEvent(@JvmField val requestId: String, @JvmField val message: String) : PhotocardEvent

data object ErrorAckEvent : PhotocardEvent

data object ResetEvent : PhotocardEvent

/** A selection of the captured or imported photos; both card slots start empty. */
fun Selection(
    totalPhotos: Int,
    indexA: Int? = null,
    indexB: Int? = null,
    source: ImportSource = ImportSource.CAPTURE,
): unnamed.Selection = unnamed.Selection(totalPhotos, indexA, indexB, source)

/**
 * Each index defaults to the receiver's current one, so copy(indexA = 2) hands copyWith the value
 * 2 and the unchanged indexB.
 */
fun unnamed.Selection.copy(indexA: Int? = this.indexA, indexB: Int? = this.indexB): unnamed.Selection =
    unnamed.Selection.copyWith(this, indexA, indexB, 0)

/** A retake replaces the photo at [indexToReplace] and restores the card slots kept. */
fun RetakeContext(indexToReplace: Int, keepA: Int?, keepB: Int?): unnamed.RetakeContext =
    unnamed.RetakeContext(indexToReplace, keepA, keepB)

/** The photo a retake replaces. */
val unnamed.RetakeContext.index: Int get() = slot

val CardAdvanced.requestId: String get() = genId

val CardAdvanced.imageRef: Box get() = cardState
