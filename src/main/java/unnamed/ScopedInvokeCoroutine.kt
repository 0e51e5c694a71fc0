/*
 * Helpers that run a suspend block on a receiver: one marks the block's returned FileResult
 * read-only, and one runs the block on a copy.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

private suspend fun invokeOnFileResult(source: FileResult, block: suspend FileResult.() -> FileResult): FileResult {
   val result: FileResult = block.invoke(source)
   // Mark the returned result as read-only
   (result.readOnly.value as AtomicBoolean).set(true)
   return result
}

private suspend fun invokeOnFileResultCopy(source: FileResult, block: suspend FileResult.() -> Unit): FileResult {
   val first = source.asMap()
   // Edits by block land in a new LinkedHashMap, not in source's map.
   val scope: FileResult = FileResult(LinkedHashMap(first), false)
   block.invoke(scope)
   return scope
}

private suspend fun invokeInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
   block.invoke(scope)
}
