package unnamed

// Runs one of the worker's steps, selected by variant.
private class TimerStepContinuation(private val variant: Int, private val worker: CloudSyncOrchestrator) {
    /**
     * Any variant other than 0 or 1 checks the cloud sync entitlement.
     */
    suspend fun run(): Any? = when (variant) {
        0 -> worker.syncFrames()
        1 -> worker.syncFilters()
        else -> worker.hasCloudSyncEntitlement()
    }
}
