/*
 * Manages snapshot flow state for at most one subscription, keeping a pending value and buffer
 * that commitPending copies into the committed slots under lock. Construction registers a global
 * apply observer. onChannelReset drops the subscription and commits the now-empty pending state,
 * which clears the committed side too.
 */
package unnamed;

import java.util.Collection;

public final class SingleSubscriptionSnapshotFlowManager extends SnapshotFlowManager {
    public FlowSubscription subscription;

    public Object pendingValue;
    public ReaderSlot pendingBuffer;

    public Object committedValue;
    public ReaderSlot committedBuffer;

    /**
     * This one listener instance is returned from every attachSubscription call.
     */
    public final ValueListener subscriptionListener = new ValueListener(this, 7);

    public final ObserverHandle cleanupTask;

    public SingleSubscriptionSnapshotFlowManager() {
        super(4);
        ApplyObserver observer = new ApplyObserver(this, 24);
        GlobalSnapshots.advanceGlobal(GlobalSnapshots.DEFAULT_ACTION);
        // Registers the observer globally; the handle is disposed in release()
        synchronized (GlobalSnapshots.LOCK) {
            GlobalSnapshots.applyObservers = ListOps.plus((Collection) GlobalSnapshots.applyObservers, observer);
        }
        cleanupTask = new ObserverHandle(observer, 12);
    }

    @Override
    public final void release() {
        cleanupTask.dispose();
        pendingValue = null;
        pendingBuffer = null;
        synchronized (lock) {
            subscription = null;
            committedValue = null;
            committedBuffer = null;
        }
    }

    @Override
    public final void onSubscriptionChanged(FlowSubscription subscription) {
        // A new subscription discards staged data, but what was already committed stays until the
        // next commit.
        pendingValue = null;
        pendingBuffer = null;
    }

    @Override
    public final void onChannelReset(FrameChannel channel) {
        subscription = null;
        pendingValue = null;
        pendingBuffer = null;
        commitPending();
    }

    @Override
    public final Function1 attachSubscription(FlowSubscription subscription) {
        FlowSubscription existingSubscription = this.subscription;
        // Attaching an equal subscription again is accepted; only a different one is reported
        // through ErrorUtil.fail.
        if (existingSubscription != null && !existingSubscription.equals(subscription)) {
            ErrorUtil.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return subscriptionListener;
    }

    @Override
    public final void commitPending() {
        synchronized (lock) {
            committedValue = pendingValue;
            // With nothing staged, committedBuffer becomes null too; committedValue has already
            // taken pendingValue.
            if (pendingBuffer == null) {
                committedBuffer = null;
            } else {
                // Swap the pending buffer into the committed slot and recycle the previous one
                ReaderSlot buffer = committedBuffer;
                // If nothing was committed yet, a fresh slot is made so that pendingBuffer is
                // never null after the swap; with committed A and pending B, the result is
                // committed B and pending A.
                if (buffer == null) {
                    ReaderSlot shared = ReaderSlots.SHARED;
                    buffer = new ReaderSlot();
                    committedBuffer = buffer;
                }
                committedBuffer = pendingBuffer;
                pendingBuffer = buffer;
            }
        }
    }
}
