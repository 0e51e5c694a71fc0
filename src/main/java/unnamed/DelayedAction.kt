/*
 * A suspend callable that passes its stored delay and item to ActionSource.runDelayed, ignoring
 * the coroutine scope argument.
 */
package unnamed

class DelayedAction(val scope: ListItem, val delayMillis: Int, val branch: Int) : suspend (tc2) -> Unit {
    override suspend fun invoke(coroutineScope: tc2) {
        ActionSource.runDelayed(this.delayMillis, this.scope)
    }
}
