/*
 * Continuation contract: a coroutine context plus resumeWith, which takes an untyped result.
 */
package unnamed

	interface Continuation<T> {
		val context: CoroutineContext

		fun resumeWith(result: Any?)
	}
