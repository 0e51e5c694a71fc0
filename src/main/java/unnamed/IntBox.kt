/*
 * A mutable int holder that starts at 0.
 */
package unnamed

/** A mutable int shared with a lambda or kept across a coroutine's suspensions (kotlin's IntRef). */
class IntBox {
    @JvmField var value: Int = 0
}
