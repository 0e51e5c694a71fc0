/*
 * Only toString is overridden, so two instances holding equal values are still not equal.
 */
package unnamed

/** A kotlin.Result boxed from Java: [value] is the successful value (kotlin's own Failure marks a failure). */
class ResultUtils(@JvmField val value: Any?) {
    override fun toString(): String = "Success($value)"
}
