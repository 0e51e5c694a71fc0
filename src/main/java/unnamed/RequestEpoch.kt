/*
 * isCurrent is true only while counter still equals the saved generation, so any increment makes
 * every older value stale.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

/** A generation counter: work started for an older generation sees it is no longer current. */
class RequestEpoch {
    val counter = AtomicLong()

    fun isCurrent(generation: Long): Boolean = counter.get() == generation
}
