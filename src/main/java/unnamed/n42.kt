/*
 * Annotated with i17("navigation"); a() wraps this instance in a new m42.
 */
package unnamed

@i17("navigation")
class n42(k: k17) : a07(k) {
    override fun a(): mz6 {
        return m42(this)
    }
}
