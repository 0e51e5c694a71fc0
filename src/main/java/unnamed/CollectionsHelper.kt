/*
 * Typed Nothing, so a caller can use it where a value is expected and the compiler knows control
 * ends there.
 */
package unnamed

/** kotlin.collections' index overflow error (an indexed loop past Int.MAX_VALUE). */
object CollectionsHelper {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
