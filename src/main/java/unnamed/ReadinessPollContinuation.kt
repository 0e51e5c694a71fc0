/*
 * Three readiness steps on a LockController: a refresh, a collection of config updates that waits
 * for startup, and a load that reuses a cached server readiness.
 */
package unnamed

suspend fun pollReadinessCaseZero(owner: LockController): Unit { owner.refresh(); return Unit as Unit }

suspend fun pollReadinessCaseOne(owner: LockController): Any? {
    // Wait for the startup job before listening to updates
    (owner.startup.job as PendingJob).await()
    FlowUtils2.buffer(owner.config().updates, -1).collect(ReadinessCollector(owner, 6))
    return Unit as Unit
}

suspend fun pollReadinessCaseTwo(owner: LockController): Any? {
    // An existing ServerReadiness skips prepare and load, and a prepare failure becomes a
    // ReadinessFailure instead of propagating.
    if (owner.readinessState.current() is ServerReadiness) return owner.readinessState.current()

    try {
        owner.prepare()
    } catch (e: Throwable) {
        return ReadinessFailure(e, -1)
    }
    return owner.load(false) as ReadinessState
}
