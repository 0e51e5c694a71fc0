/*
 * Defines a suspend function object whose every invocation throws NullPointerException.
 */
package unnamed

private class PlaceholderSuspendLambda : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
