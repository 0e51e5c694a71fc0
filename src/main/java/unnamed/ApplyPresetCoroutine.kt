/*
 * Runs every queued preset task against one shared scope, clears the queue, flags completion under
 * the lock, then returns the strict readiness outcome with its hash and the repository counter's
 * count.
 */
package unnamed

suspend fun applyPresetCoroutine(
    readinessRepository: ReadinessRepository,
    taskHolder: PresetTaskHolder,
): ReadinessSnapshot {
    val lock: UpdateLock = UpdateLockImpl()
    val capture = Flag()
    val outcomeRef = CaptureOutcome()
    outcomeRef.value = readinessRepository.check(strict = true).value
    val taskScope = PresetTaskScope(lock, capture, outcomeRef, readinessRepository)
    taskHolder.pendingTasks?.forEach { task -> task(taskScope) }
    // Clearing the list after running it keeps a later call from running the same tasks again.
    taskHolder.pendingTasks = null
    // Completion is flagged under the lock so tasks still holding the scope see it consistently.
    lock.lock(null)
    try {
        capture.value = true
    } finally {
        lock.unlock(null)
    }
    val outcome = outcomeRef.value
    // A null outcome gives a hash of 0.
    val hash = outcome?.hashCode() ?: 0
    val count = readinessRepository.counter().count()
    return ReadinessSnapshot(outcome, hash, count)
}
