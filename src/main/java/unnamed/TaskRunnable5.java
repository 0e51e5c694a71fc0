/*
 * Runs one of fourteen short tasks chosen by kind, each reading owner and payload as the types its
 * branch expects, so a mismatched pair fails with ClassCastException when run. The tasks complete
 * a settable operation from a future, apply or complete fragment effect operations, resume a
 * continuation, install a provider delegate, start item change animations, finish a loader task,
 * advance a sequential executor, start constraint tracking, handle connection and billing
 * outcomes, and deliver detection results under a listener lock.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable5 implements Runnable {
    /**
     * Read by run and toString; any value outside 0 to 12 takes run's default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Stores obj as owner and obj2 as payload; the flag is not stored.
     */
    public TaskRunnable5(Object obj, Object obj2, boolean flag, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Argument order is the reverse of the other constructor: the first value becomes the payload
     * and the last becomes the owner.
     */
    public TaskRunnable5(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.payload = obj;
        this.owner = obj2;
    }

    /**
     * Copies the spec out of the worker found for the payload id while holding the processor lock,
     * then releases that lock. Specs with no worker or with the NONE constraints are skipped.
     * Otherwise the spec and a newly started tracking job are both stored under its id inside the
     * scheduler lock, keeping the two maps in step.
     */
    private final void scheduleIfUnconstrained() {
        WorkProcessor workProcessor = ((ConstraintScheduler) this.owner).workContext.processor;
        String str = (String) this.payload;
        Object obj = workProcessor.lock;
        WorkSpec workSpec = null;
        synchronized (obj) {
            WorkerHandle workerHandle = workProcessor.findWorker(str);
            if (workerHandle != null) {
                workSpec = workerHandle.workSpec;
            }
        }
        if (workSpec == null || ObjectsUtil.areEqual(DefaultConstraints.NONE, workSpec.constraints)) {
            return;
        }
        synchronized (((ConstraintScheduler) this.owner).lock) {
            ((ConstraintScheduler) this.owner).trackedSpecs.put(WorkSpecIds.idOf(workSpec), workSpec);
            ConstraintScheduler scheduler = (ConstraintScheduler) this.owner;
            TrackingJob trackingJob = ConstraintTrackingHelper.startConstraintTracking(scheduler.constraintsTracker, workSpec, scheduler.taskExecutor.dispatcher, scheduler);
            ((ConstraintScheduler) this.owner).trackingJobs.put(WorkSpecIds.idOf(workSpec), trackingJob);
        }
    }

    /**
     * Reports the payload task as complete to the entry's listener while holding the entry lock,
     * the same lock the default branch of run holds.
     */
    private final void unregisterListener() {
        synchronized (((ListenerEntry) this.owner).lock) {
            ((BitmapDrawer) ((ListenerEntry) this.owner).listener).onComplete((DetectionTask) this.payload);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the class name and the operation; other kinds use Object's form.
                return new StringBuilder(TaskRunnable5.class.getSimpleName()).append(",").append((SettableOperation) this.owner).toString();
            default:
                return super.toString();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                SettableOperation operation = (SettableOperation) this.owner;
                Object obj;
                try {
                    // The future's outcome goes to the operation: its value through set, an
                    // ExecutionException as its cause (or itself if the cause is null), and
                    // runtime exceptions or errors unchanged.
                    obj = FutureResults.awaitDone((Future) this.payload);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        operation.setException(e);
                        return;
                    } else {
                        operation.setException(cause);
                        return;
                    }
                } catch (RuntimeException e2) {
                    operation.setException(e2);
                    return;
                } catch (Error e3) {
                    operation.setException(e3);
                    return;
                }
                operation.set(obj);
                return;
            }
            case 1:
                // The final state is applied to the fragment's view only while the operation is
                // still pending.
                if (((EffectsController) this.owner).pendingOperations.contains((EffectOperation) this.payload)) {
                    ((EffectOperation) this.payload).finalState.applyState(((EffectOperation) this.payload).fragment.mView);
                    return;
                }
                return;
            case 2: {
                ResumableContinuation continuation = (ResumableContinuation) this.payload;
                try {
                    // An exception from get reaches the continuation as a Failure2 result instead
                    // of propagating to the thread.
                    continuation.resumeWith(((DrawResult) this.owner).get());
                    return;
                } catch (Exception e4) {
                    continuation.resumeWith(new Failure2(e4));
                    return;
                }
            }
            case 3: {
                DelegatingProvider delegatingProvider = (DelegatingProvider) this.payload;
                Provider3 provider3 = (Provider3) this.owner;
                // A delegate already set means provide ran before, so this call is rejected before
                // changing anything.
                if (delegatingProvider.delegate != ProviderStates.UNSET) {
                    StateChecks.illegalState("provide() can be called only once.");
                    return;
                }
                FileUtils initializer;
                // Clearing the initializer and setting the delegate under the provider's monitor
                // makes both changes appear together to code synchronized on it.
                synchronized (delegatingProvider) {
                    initializer = delegatingProvider.initializer;
                    delegatingProvider.initializer = null;
                    delegatingProvider.delegate = provider3;
                }
                initializer.getClass();
                return;
            }
            case 4: {
                ItemChangeAnimator animator = (ItemChangeAnimator) this.owner;
                ArrayList arrayList = (ArrayList) this.payload;
                // Old views animate to the offset (toX - fromX, toY - fromY) while fading to 0,
                // and new views return to zero translation at full alpha, both over
                // changeDuration. For fromX 10 and toX 40 the old view slides 30 pixels right.
                // Each animated holder is recorded in runningChangeAnimations first.
                for (Object item : arrayList) {
                    ChangeRecord changeRecord = (ChangeRecord) item;
                    ArrayList arrayList2 = animator.runningChangeAnimations;
                    long j = animator.changeDuration;
                    ItemHolder oldHolder = changeRecord.oldHolder;
                    View oldView = null;
                    if (oldHolder != null) {
                        oldView = oldHolder.itemView;
                    }
                    ItemHolder newHolder = changeRecord.newHolder;
                    View newView = null;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    if (oldView != null) {
                        ViewPropertyAnimator duration = oldView.animate().setDuration(j);
                        arrayList2.add(changeRecord.oldHolder);
                        duration.translationX(changeRecord.toX - changeRecord.fromX);
                        duration.translationY(changeRecord.toY - changeRecord.fromY);
                        duration.alpha(0.0f).setListener(new ChangeAnimationListener(animator, changeRecord, duration, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator animate = newView.animate();
                        arrayList2.add(changeRecord.newHolder);
                        animate.translationX(0.0f).translationY(0.0f).setDuration(j).alpha(1.0f).setListener(new ChangeAnimationListener(animator, changeRecord, animate, newView, 1)).start();
                    }
                }
                // The batch is emptied and dropped from pendingChangeBatches once all its
                // animations have started.
                arrayList.clear();
                animator.pendingChangeBatches.remove(arrayList);
                return;
            }
            case 5:
                ((TransitionSignal) this.payload).complete();
                // The signal is completed before the optional verbose log, so logging settings
                // never affect completion.
                if (ViewProvider.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((EffectOperation) this.owner) + "has completed");
                    return;
                }
                return;
            case 6: {
                LoadTask loadTask = (LoadTask) this.owner;
                Object obj2 = this.payload;
                // A cancelled task matters only if the loader still holds it as the cancelling
                // task: that slot is cleared and the next pending task starts. A live result is
                // published only when its task is still the running one and the loader is not
                // abandoned. If it is instead the cancelling task, it is handled as above and the
                // result is dropped.
                if (loadTask.cancelled.get()) {
                    TaskLoader taskLoader = loadTask.loader;
                    if (taskLoader.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        taskLoader.cancellingTask = null;
                        taskLoader.executePendingTask();
                    }
                } else {
                    TaskLoader taskLoader2 = loadTask.loader;
                    if (taskLoader2.runningTask == loadTask) {
                        if (!taskLoader2.abandoned) {
                            SystemClock.uptimeMillis();
                            taskLoader2.runningTask = null;
                            ObservableValue target = taskLoader2.target;
                            if (target != null) {
                                // setValue is used on the main looper thread, postValue from any
                                // other thread.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    target.setValue(obj2);
                                } else {
                                    target.postValue(obj2);
                                }
                            }
                        }
                    } else if (taskLoader2.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        taskLoader2.cancellingTask = null;
                        taskLoader2.executePendingTask();
                    }
                }
                // Every path, including dropped results, ends with the task marked FINISHED.
                loadTask.status = TaskStatus.FINISHED;
                return;
            }
            case 7:
                // The finally block schedules the next runnable under the executor lock even if
                // this one throws, so a failing task does not stall the queue.
                try {
                    ((Runnable) this.owner).run();
                    return;
                } finally {
                    synchronized (((SequentialExecutor) this.payload).lock) {
                        ((SequentialExecutor) this.payload).scheduleNext();
                    }
                }
            case 8:
                scheduleIfUnconstrained();
                return;
            case 9: {
                ConnectionOutcome connectionOutcome = (ConnectionOutcome) this.payload;
                ComponentHolder holder = (ComponentHolder) this.owner;
                ApiClient apiClient = (ApiClient) holder.client;
                ApiManager apiManager = (ApiManager) holder.manager;
                ApiKey apiKey = (ApiKey) holder.target;
                // Without a registered connection for this key the outcome is dropped.
                ClientConnection clientConnection = (ClientConnection) apiManager.clients.get(apiKey);
                if (clientConnection == null) {
                    return;
                }
                // A nonzero error code fails the connection; zero marks the holder ready.
                if (connectionOutcome.errorCode != 0) {
                    clientConnection.onConnectionFailed(connectionOutcome, null);
                    return;
                }
                holder.ready = true;
                // Sign-in clients request the service only once an account accessor is set, using
                // the holder's scopes. Other clients use their default scopes, and a
                // SecurityException disconnects them and reports a failure outcome with code 10.
                if (apiClient.requiresSignIn()) {
                    AccountAccessor accessor;
                    if (!holder.ready || (accessor = (AccountAccessor) holder.accessor) == null) {
                        return;
                    }
                    apiClient.getRemoteService(accessor, (Set) holder.scopes);
                    return;
                }
                try {
                    apiClient.getRemoteService(null, apiClient.defaultScopes());
                    return;
                } catch (SecurityException e5) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e5);
                    apiClient.disconnect("Failed to get service from broker.");
                    clientConnection.onConnectionFailed(new ConnectionOutcome(10, null, null), null);
                    return;
                }
            }
            case 10: {
                BillingClientHolder billingClientHolder = (BillingClientHolder) this.payload;
                BillingOutcome billingOutcome = (BillingOutcome) this.owner;
                com.norvilor.photobooth.data.repository.BillingRepository billingRepository = (com.norvilor.photobooth.data.repository.BillingRepository) billingClientHolder.broadcastManager.target;
                ComponentHolder broadcastManager = billingClientHolder.broadcastManager;
                // Purchase updates go to the repository held as the broadcast manager's target;
                // with no target only a warning is logged.
                if (billingRepository != null) {
                    ((com.norvilor.photobooth.data.repository.BillingRepository) broadcastManager.target).onPurchasesUpdated(billingOutcome, null);
                    return;
                }
                BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager");
                return;
            }
            case 11: {
                BillingClientHolder billingClientHolder = (BillingClientHolder) this.payload;
                QueryRequest queryRequest = (QueryRequest) this.owner;
                // Handles an async timeout: the failure is logged with SERVICE_TIMEOUT, and the
                // query callback gets a result with that outcome and the default payload.
                BillingOutcome timeout = BillingOutcomes.SERVICE_TIMEOUT;
                billingClientHolder.logFailure(BillingEvent.EXECUTE_ASYNC_TIMEOUT, 7, timeout);
                SharedSequence sharedSequence = SharedSequences.DEFAULT;
                QueryPayload defaultPayload = QueryPayload.DEFAULT;
                ((QueryCallback) queryRequest.callback).onQueryResult(new QueryResult(Objects.requireNonNull(timeout), defaultPayload));
                return;
            }
            case 12:
                unregisterListener();
                return;
            default:
                // Delivers the detection task's result to the success listener under the entry
                // lock shared with unregisterListener.
                synchronized (((ListenerEntry) this.owner).lock) {
                    ((ResultCallback2) ((ListenerEntry) this.owner).listener).onSuccess(((DetectionTask) this.payload).getResult());
                    return;
                }
        }
    }
}
