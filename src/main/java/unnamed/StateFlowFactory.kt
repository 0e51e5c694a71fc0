/*
 * Two factories for Java: one wraps a value in MutableStateHolder, and the other builds a kotlinx
 * Channel from an overflow ordinal and a defaults mask.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** `MutableStateFlow(value)` as the Java callers make it: the state cell with their setter form. */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateHolder<T> = MutableStateHolder(value)
}

/**
 * kotlinx.coroutines' `Channel(capacity, onBufferOverflow, onUndeliveredElement)` as the Java
 * callers call it: the overflow by its ordinal, and a mask whose bits mark the arguments left to
 * their defaults (bit 1 the overflow, bit 2 the undelivered-element handler).
 */
object EventChannelFactory {
    /**
     * With mask 0 and overflow 1 the channel gets DROP_OLDEST and the given handler; mask 6 gives
     * SUSPEND and no handler. An ordinal outside 0..2 throws IndexOutOfBoundsException unless the
     * mask includes 2.
     */
    @JvmStatic
    fun <E> create(capacity: Int, overflow: Int, onUndelivered: ((E) -> Unit)?, mask: Int): Channel<E> =
        Channel(
            capacity,
            if (mask and 2 != 0) BufferOverflow.SUSPEND else BufferOverflow.entries[overflow],
            if (mask and 4 != 0) null else onUndelivered,
        )
}
