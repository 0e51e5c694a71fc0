/*
 * A resumable coroutine body loads a bitmap through ImageLoaderCache and writes it into a state
 * holder. With label 0 it keeps the holder in pending, sets label 1 and calls load; if load
 * suspends it returns COROUTINE_SUSPENDED, and the resume arrives with label 1, taking the holder
 * back from pending and the bitmap from the resumed value. Mode 0 always loads, while mode 1
 * writes null without loading when the url is blank.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ImageLoader private constructor(
    val mode: Int,
    val context: Context,
    val imageUrl: String,
    val kind: MediaKind,
    val result: StateHolder,
    completion: Continuation<Any?>?
) : SuspendLambdaImpl(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Keeps the target holder across a suspension, since the resumed call reads it back instead of
     * the field.
     */
    var pending: StateHolder? = null
    /**
     * 0 before the load call and 1 after it; any other value is rejected as a resume before
     * invoke.
     */
    var label = 0

    // Mode 1: leaves the result empty when the url is blank
    constructor(
        imageUrl: String,
        context: Context,
        kind: MediaKind,
        result: StateHolder,
        completion: Continuation<Any?>?
    ) : this(1, context, imageUrl, kind, result, completion)

    // Mode 0: always loads
    constructor(
        context: Context,
        imageUrl: String,
        kind: MediaKind,
        result: StateHolder,
        completion: Continuation<Any?>?
    ) : this(0, context, imageUrl, kind, result, completion)

    /**
     * Each invocation gets a fresh instance, and the constructor chosen by argument order keeps
     * the same mode.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val next = completion as Continuation<Any?>
        return when (mode) {
            0 -> ImageLoader(context, imageUrl, kind, result, next)
            else -> ImageLoader(imageUrl, context, kind, result, next)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1, p2 as Continuation<Any?>) as ImageLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        var loaded = outcome
        var target = result
        when (mode) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = pending as StateHolder
                    // Rethrows a failure delivered by the resumed load.
                    ResultChecks.throwOnFailure(loaded)
                } else {
                    ResultChecks.throwOnFailure(loaded)
                    pending = target
                    label = 1
                    loaded = ImageLoaderCache.load(context, imageUrl, kind, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.setValue(loaded as Bitmap?)
                return Unit
            }
            else -> {
                var bitmap: Bitmap? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = pending as StateHolder
                    ResultChecks.throwOnFailure(loaded)
                    bitmap = loaded as Bitmap?
                } else {
                    ResultChecks.throwOnFailure(loaded)
                    // A blank url skips loading, so bitmap stays null and the holder is cleared.
                    if (!imageUrl.isBlank()) {
                        pending = target
                        label = 1
                        loaded = ImageLoaderCache.load(context, imageUrl, kind, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        bitmap = loaded as Bitmap?
                    }
                }
                target.setValue(bitmap)
                return Unit
            }
        }
    }
}
