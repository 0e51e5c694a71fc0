/*
 * Both return the Result as Any, which boxes it, so a Java method typed Object can return it.
 */
package unnamed

/** Boxed kotlin.Result values, for the Java suspend bodies that return a Result. */
object ResultBoxes {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun failure(exception: Throwable): Any = Result.failure<Any?>(exception)
}
