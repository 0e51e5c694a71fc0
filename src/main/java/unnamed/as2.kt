/*
 * A shared I/O dispatcher for blocking work, exposed as a field so Java callers can read it
 * directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatcher for blocking I/O (kotlinx.coroutines' Dispatchers.IO). */
object as2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
