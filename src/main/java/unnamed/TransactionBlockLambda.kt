package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps [block] so it runs with a [TransactionHandle] receiver; the handle itself is not used.
 */
internal fun <T> handleBlock(block: suspend () -> T): suspend TransactionHandle.() -> T = {
    block()
}

/**
 * Wraps [block] so it runs with a [TransactionHandle] receiver; the handle itself is not used.
 */
internal fun <T> transactionHandleBlock(block: suspend () -> T): suspend TransactionHandle.() -> T = {
    block()
}

/**
 * Wraps [block] so it only runs when the scope's context carries a [TransactionElement].
 */
internal fun <T> transactionBlock(block: suspend () -> T): suspend CoroutineScope.() -> T = {
    if (coroutineContext[TransactionElement] == null) {
        // Throws IllegalStateException before block runs, so the wrapped work never executes
        // without a TransactionElement in the context.
        error("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
    block()
}
