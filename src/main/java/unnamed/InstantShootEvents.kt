/*
 * Names the photographer state machine's events by what the instant-shoot view model uses them
 * for. Each name is a typealias and so the very same class: an is-check or when branch on either
 * name matches identical events.
 */
package unnamed

/*
 * The instant-shoot view model names the photographer machine's events by what it does with them;
 * each is the machine's own event of that transition.
 */

/** Idle to connecting. */
typealias PhotographerConnect = PhotographerConnectEvent

/** Connecting to ready: the camera is up. */
typealias PhotographerCameraReady = PhotographerConnectedEvent

/** Back to idle for a new session. */
typealias PhotographerNewSession = PhotographerResetEvent

/** The operator leaves: back to idle. */
typealias PhotographerCancel = PhotographerIdleEvent

/** Out of a failure to where its kind allows. */
typealias PhotographerRetake = PhotographerRetryEvent

/** Ready to capturing: the shutter countdown starts for a request. */
typealias PhotographerCountdownStart = PhotographerCaptureStartEvent

/**
 * Keeps the machine's capture-failure event under the view model's naming, with no new type.
 */
typealias PhotographerCaptureFailed = PhotographerCaptureFailedEvent

/** A deferred capture goes back to ready for its request. */
typealias PhotographerCaptureStart = PhotographerCaptureCancelEvent

/** The shot landed: capturing to captured. */
typealias PhotographerImport = PhotographerCaptureDoneEvent

/** More shots are needed: captured back to ready. */
typealias PhotographerComposeStart = PhotographerDiscardEvent

/**
 * The compose-failure event, kept the same way as the capture failure.
 */
typealias PhotographerComposeFailed = PhotographerComposeFailedEvent

/** The composite is written: finalized. */
typealias PhotographerCompose = PhotographerFinalizeEvent

/** Composite steps: a slot being drawn, then saving. */
typealias PhotographerComposeProgress = RenderingSlot

/**
 * The saving step of composite progress, which follows the rendering-slot steps.
 */
typealias PhotographerComposeSaving = SavingPhase

/** The state between ready and capturing. */
typealias PhotographerComposing = PhotographerPreview
