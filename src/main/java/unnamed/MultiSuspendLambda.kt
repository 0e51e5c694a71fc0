/*
 * Holds three unrelated suspend helpers: one refreshes a readiness repository, one copies a
 * FrameQuotaState with a new first value, and one runs an empty file operation on a resource.
 */
package unnamed

class MultiSuspendLambda {
    suspend fun runReadiness(repository: ReadinessRepository) {
        repository.refresh()
    }

    suspend fun runCopy(current: Int, state: FrameQuotaState): FrameQuotaState = state.copy(current)

    suspend fun closeFile(resource: FileResource): Any? {
        // If the closed flag is already set, error() throws IllegalStateException instead.
        if (!resource.closed.get()) {
            return runFileOperation(resource.file) {}
        }
        error("This scope has already been closed.")
    }
}
