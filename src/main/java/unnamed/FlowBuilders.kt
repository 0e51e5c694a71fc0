package unnamed

import android.content.Context
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Holds a shared [Context]. */
object ContextHolder {
    /**
     * Null until assigned.
     */
    var appContext: Context? = null
}

/** Holds a cached boolean flag. */
object BoolConstants {
    /**
     * Null means no value has been cached yet.
     */
    var cachedBoolean: Boolean? = null
}

/** Positive infinity in one to four components. */
val positiveInfinity1D = mq(Float.POSITIVE_INFINITY)

val positiveInfinity2D = nq(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val positiveInfinity3D = oq(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val positiveInfinity4D = pq(
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY
)

/** Negative infinity in one to four components. */
val negativeInfinity1D = mq(Float.NEGATIVE_INFINITY)

val negativeInfinity2D = nq(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val negativeInfinity3D = oq(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val negativeInfinity4D = pq(
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY
)

fun fromRadius(initialValue: Float): no {
    return no(initialValue, old.a, 0.01f, 8)
}

/** Suspends until the producer is closed, then runs [onClose], also when cancelled. */
suspend fun ui8.awaitClose2(onClose: () -> Unit) {
    // Calls from any other coroutine fail this check with IllegalStateException.
    check(coroutineContext[x2e.A] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    // The finally block runs onClose whether the wait ends by close or by cancellation.
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            (this@awaitClose2 as mq1).invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        onClose()
    }
}

/** Starts a producer coroutine in this scope backed by a rendezvous channel. */
fun tc2.produce(
    context: ic2 = yh3.a,
    block: op4
): ti8 {
    // Capacity 0 makes a rendezvous channel: each send suspends until a receiver takes the value.
    val channel = u2e.b(0, dx0.SUSPEND, null, 4)
    val newContext = eu6.c(this, context)
    val coroutine = ti8(newContext, channel, true, true)
    // The coroutine is passed as both receiver and completion.
    xc2.DEFAULT.invoke(block, coroutine, coroutine)
    return coroutine
}

fun CodecSource.toSharedFlow(): SerialCodec =
    SerialCodec(this, 20, CodecDefaults.DEFAULT)
