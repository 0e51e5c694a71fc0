/*
 * Named-argument builders for CallResult. Both end in the constructor call below, which takes the
 * error, the retry flag, a fixed 0 and then the value, in that order.
 */
package unnamed

/**
 * [CallResult] in its Kotlin form, by argument name: a value, or an error that is retryable
 * unless told otherwise.
 */
fun <T> CallResult(value: T? = null, error: String? = null, retryable: Boolean = true): CallResult<T> =
    CallResult(error, retryable, 0, value)

/** The name the upload PUT gives [CallResult]. */
typealias UploadCallResult<T> = CallResult<T>

/**
 * Forwards its arguments unchanged, so it builds the same CallResult as the builder above, with
 * retryable defaulting to true.
 */
fun <T> UploadCallResult(value: T? = null, error: String? = null, retryable: Boolean = true): CallResult<T> =
    CallResult(value, error, retryable)

/** Whether the call gave a value, read as a property. */
val <T> CallResult<T>.hasValue: Boolean get() = hasValue()
