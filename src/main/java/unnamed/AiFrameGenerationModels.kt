/*
 * Carries an AI frame generation from request to outcome. A request bundles the layout, prompt,
 * references, pending entry and design, and the outcome is a ResultBase subclass. The exceptions
 * separate failures that end the job from those where the server still holds the result.
 * TokenLedger keeps the worker's token status per owner in a memory map and in the settings store;
 * its methods share the instance lock, and flushPending acts on whichever owner applyStatus saw
 * last.
 */
package unnamed

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameDesignInput
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus

/**
 * One AI frame generation: the locked [layout], the built prompt, the extra references (the
 * chosen logo) after the zone guide, the pending entry to keep while the server works, and the
 * form's design input that goes to the worker with the wire [quality].
 */
class AiFrameGenerationRequest @JvmOverloads constructor(
    val layout: LockedFrameLayout,
    val promptPackage: AiFramePromptPackage,
    val referenceImages: List<AiFrameReferenceImage>,
    val pendingGeneration: AiFramePendingGeneration,
    val design: AiFrameDesignInput,
    val quality: String = "high",
)

/** A reference image to upload before generating: a local file and its content type. */
class AiFrameReferenceImage(val path: String, val storageKey: String)

/**
 * ReferenceSource is the same class as AiFrameReferenceImage, so values pass between code using
 * either name without conversion.
 */
typealias ReferenceSource = AiFrameReferenceImage

/** The outcome of an AI frame generation ([SuccessResult], [PromptOnly] or [AiFrameFailure]). */
abstract class ResultBase

typealias AiFrameGenerationResult = ResultBase

/** No worker is configured: only the prompt was built. */
class PromptOnly(val promptPackage: AiFramePromptPackage) : ResultBase()

/** The generation failed; [resumable] when the server may still hold the result (Cek Hasil). */
class AiFrameFailure @JvmOverloads constructor(
    val message: String,
    val cause: Throwable? = null,
    val resumable: Boolean = false,
) : ResultBase()

/** The worker reported the job as failed for good (its token is returned). */
class GenerationFailedException(message: String) : Exception(message)

typealias ServerGenerationFailedException = GenerationFailedException

/** The worker refused the generate request (busy, no tokens, invalid). */
class ServerBusyException(message: String) : Exception(message)

/** The downloaded artwork could not be decoded. */
class InvalidArtworkException : Exception("Hasil AI tidak bisa dibaca sebagai gambar.")

/** Fetching a finished result failed; the server still holds it. */
class ResultFetchException(message: String, cause: Throwable? = null) : Exception(message, cause)

/**
 * Whether a failed generation can be picked up later from the server: the request went out and
 * either no image URL came back yet or only fetching the finished result failed.
 */
fun canResumeFromServer(requestSubmitted: Boolean, imageUrlReceived: Boolean, fetchFailed: Boolean): Boolean =
    requestSubmitted && (!imageUrlReceived || fetchFailed)

/**
 * The AI frame tokens as the worker last reported them, per account owner, kept in the settings
 * store (as [TokenRepository] keeps them for the studio).
 */
class TokenLedger(settings: AppSettingsStore) {
    /**
     * Saved statuses go through TokenRepository on the same settings store; the map below is
     * memory only and starts empty for each new ledger.
     */
    private val store = TokenRepository(settings)
    /**
     * Maps owner id to last status; release and an authoritative failure clear an entry, and
     * nothing here reloads it from the store.
     */
    private val statuses = mutableMapOf<String, AiFrameTokenStatus>()
    /**
     * The owner of the most recent applyStatus; release leaves it set, so a flushPending after
     * releasing that owner finds no status and returns null.
     */
    private var lastOwner: String? = null

    /** The worker's status for [ownerId] replaces the local one. */
    @Synchronized
    fun applyStatus(ownerId: String, status: AiFrameTokenStatus) {
        statuses[ownerId] = status
        lastOwner = ownerId
        // The store write happens inside the lock, so concurrent applyStatus calls cannot
        // interleave their map and store updates.
        store.saveTokens(ownerId, status)
    }

    /** A refused request took no token: the owner's status is read from the worker again. */
    @Synchronized
    fun release(ownerId: String) {
        // Only the in-memory entry is dropped; the saved tokens and lastOwner stay, and statusOf
        // returns null until the next applyStatus.
        statuses.remove(ownerId)
    }

    /** The status last known for [ownerId]. */
    @Synchronized
    fun statusOf(ownerId: String): AiFrameTokenStatus? = statuses[ownerId]

    /**
     * Settles the local view after a generation: an authoritative failure drops it (the worker's
     * next status counts); otherwise the last status stands. Returns the status now known.
     */
    @Synchronized
    fun flushPending(authoritativeFailure: Boolean): AiFrameTokenStatus? {
        // Without any applyStatus so far there is nothing to settle: null, and nothing changes.
        val owner = lastOwner ?: return null
        // Example: after applyStatus("a", s), flushPending(false) returns s, while
        // flushPending(true) removes a's entry and returns null.
        if (authoritativeFailure) statuses.remove(owner)
        return statuses[owner]
    }
}

/** Whether the AI frame may carry text: left to the model, none at all, or editorial headlines. */
enum class TypographyMode { AUTO, NO_TEXT, EDITORIAL }

/** The design intent a prompt package was built for (none is set by the builders in this build). */
class DesignIntent

/** Hash steps of data classes for fields of any type. */
object DataClassSupport {
    /** Adds [value]'s hash (0 for null) to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun mixObject(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
