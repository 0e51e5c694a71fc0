/*
 * Keeps a camera session in use for a set of camera ids, counting holders in a shared counter. The
 * constructor creates that counter with this object's idle callbacks, starts the counter's idle
 * job under its lock, and launches a second coroutine on the same scope. acquire hands out
 * LatchedTarget holders and cancels the idle job when the count leaves zero. setJob replaces the
 * listener entry and cancels the old one. release disposes the counter before releasing the
 * session.
 */
package unnamed;

import java.util.Set;

public final class ActiveCamera {
    public final Set cameraIds;
    /**
     * Replaced on each setJob call, which cancels the entry it replaces.
     */
    public ListenerEntry currentJob;
    /**
     * Passed to every LatchedTarget made by acquire; its lock guards refCount, closed and idleJob.
     */
    public final CoroutineSharedState refCounter;
    public final SessionHolder session;

    public ActiveCamera(SessionHolder sessionHolder, Set cameraIds, CoroutineScope coroutineScope, TaggedFunction taggedFunction) {
        sessionHolder.getClass();
        coroutineScope.getClass();
        this.session = sessionHolder;
        this.cameraIds = cameraIds;
        ProcessingCallbacks callbacks = new ProcessingCallbacks(taggedFunction, 3, this);
        coroutineScope.getClass();
        CoroutineSharedState coroutineSharedState = new CoroutineSharedState();
        coroutineSharedState.scope = coroutineScope;
        coroutineSharedState.onIdle = callbacks;
        coroutineSharedState.lock = new Object();
        // acquire reads and clears idleJob under this same lock, so it cannot run while the job is
        // still being assigned.
        synchronized (coroutineSharedState.lock) {
            coroutineSharedState.idleJob = CoroutineLauncher.launch(coroutineScope, null, null, new TimeoutBlock(coroutineSharedState, null, 24), 3);
        }
        this.refCounter = coroutineSharedState;
        CoroutineLauncher.launch(coroutineScope, null, null, new ModifierAction2(this, null, 0), 3);
    }

    /**
     * Returns null once the counter is closed; otherwise adds a holder. Example: with refCount 0
     * the call sets it to 1 and cancels idleJob; a second call only raises it to 2.
     */
    public final LatchedTarget acquire() {
        CoroutineSharedState coroutineSharedState = this.refCounter;
        synchronized (coroutineSharedState.lock) {
            if (coroutineSharedState.closed) {
                return null;
            }
            int count = coroutineSharedState.refCount;
            coroutineSharedState.refCount = count + 1;
            // The first holder cancels the pending idle job.
            if (count == 0) {
                CancellableJob idleJob = (JobHandle) coroutineSharedState.idleJob;
                if (idleJob != null) {
                    idleJob.cancel(null);
                }
                coroutineSharedState.idleJob = null;
            }
            return new LatchedTarget(coroutineSharedState);
        }
    }

    public final Object awaitIdle(InterceptedContinuation interceptedContinuation) {
        // Suspends until a value in statusFlow matches the step; the method returns either the
        // suspension marker or Unit.
        Object result = CoroutineBuilders.firstMatching(this.session.statusFlow, new CoroutineStep(2, 1, null), interceptedContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (result != coroutineSingletons) {
            result = unitValue;
        }
        return result == coroutineSingletons ? result : unitValue;
    }

    /**
     * The counter is disposed before the session is released.
     */
    public final void release() {
        this.refCounter.dispose();
        this.session.release();
    }

    /**
     * If the entry has already finished, the target is released at once; otherwise a job on
     * statusFlow is launched and the target is stored on the entry.
     */
    public final UnitValue setJob(ListenerEntry listenerEntry, LatchedTarget latchedTarget) {
        ListenerEntry previousEntry = this.currentJob;
        this.currentJob = listenerEntry;
        if (previousEntry != null) {
            previousEntry.cancel(null);
        }
        MutableStateFlow mutableStateFlow = this.session.statusFlow;
        synchronized (listenerEntry.lock) {
            if (listenerEntry.finished) {
                latchedTarget.release();
            } else {
                listenerEntry.job = CoroutineLauncher.launch(listenerEntry.scope, null, null, new SuspendLambdaDispatcher(mutableStateFlow, listenerEntry, null, 15), 3);
                listenerEntry.target = latchedTarget;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final String toString() {
        // Produces text such as ActiveCamera(cameraId=...)@ followed by this object's hashCode in
        // base 16.
        String cameraId = String.valueOf(ListenerKey.format(this.session.cameraId));
        int hashCode = hashCode();
        RadixUtils.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        return "ActiveCamera(cameraId=" + cameraId + ")@" + hex;
    }
}
