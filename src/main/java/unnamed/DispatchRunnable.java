/*
 * A Runnable holding an integer selector and three untyped slots; run() casts the slots to the
 * types the selected branch expects and performs that one action. The actions cover capture calls,
 * audio-track release, transport event scheduling, live-data observer bookkeeping, surface setup,
 * and work enqueueing and completion. The constructors differ in which argument lands in which
 * slot, and some fix the selector themselves. enqueueSpec (kind 25) and the completion branch
 * (kind 22) share the work processor's lock, wrapper map and token sets, and enqueueSpec registers
 * a kind-22 instance as the listener that ends each run it starts.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.util.Size;
import android.view.SurfaceView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.jiangdg.ausbc.CameraClient;
import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import com.jiangdg.ausbc.camera.Camera1Strategy;
import com.jiangdg.ausbc.camera.CameraUvcStrategy;
import com.jiangdg.ausbc.encode.AACEncodeProcessor;
import com.jiangdg.ausbc.render.RenderManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 * Runs one of several tasks, chosen by {@code kind}, on the three captured values.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value without its own case, such as 26, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind; each branch casts them, so a wrong
     * pairing of kind and slots fails with ClassCastException at run time.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 11; throwingFactory is not stored, so branch 11 sees only the scheduler, the
     * job and the event.
     */
    public DispatchRunnable(EventScheduler eventScheduler, TransportJob transportJob, ThrowingFactory throwingFactory, EncodedEvent encodedEvent) {
        this.kind = 11;
        this.first = eventScheduler;
        this.second = transportJob;
        this.third = encodedEvent;
    }

    /**
     * filterKeys is not stored, because branches 5 and 6 derive the key from the target when they
     * run; the caller supplies 5 or 6 as i.
     */
    public DispatchRunnable(FilterTableDao filterTableDao, FilterKeys filterKeys, FilterTarget filterTarget, Object obj, int i) {
        this.kind = i;
        this.first = filterTableDao;
        this.second = filterTarget;
        this.third = obj;
    }

    /**
     * Fixes kind to 14, so run() attaches the callback through the deferred's delegate and settles
     * the completer.
     */
    public DispatchRunnable(Deferred deferred, ResultCallback resultCallback, FutureCompleter completer) {
        this.kind = 14;
        Map map = Collections.EMPTY_MAP;
        this.first = deferred;
        this.second = resultCallback;
        this.third = completer;
    }

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The String goes into first and the object into second, the reverse of the parameter order,
     * which is why branches 4, 9 and 20 read the String from first.
     */
    public DispatchRunnable(Object obj, String str, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = str;
        this.third = obj2;
    }

    /**
     * Fixes kind to 8; the lookup key sits in first, the candidate list in second and the observer
     * to remove in third.
     */
    public DispatchRunnable(ArrayList arrayList, LiveDataObserver liveDataObserver, String str) {
        this.kind = 8;
        this.second = arrayList;
        this.third = liveDataObserver;
        this.first = str;
    }

    /**
     * Same slot layout as the Deferred constructor, but with kind 13, so the callback is attached
     * through the runner's delegate.
     */
    public DispatchRunnable(TransportRunner transportRunner, ResultCallback resultCallback, FutureCompleter completer) {
        this.kind = 13;
        Map map = Collections.EMPTY_MAP;
        this.first = transportRunner;
        this.second = resultCallback;
        this.third = completer;
    }

    /**
     * Starts the work named by the token in second, or joins a run already in progress, using the
     * processor reached through the cache in first.
     */
    private final void enqueueSpec() {
        RequestIdCache requestIdCache = (RequestIdCache) this.first;
        WorkToken token = (WorkToken) this.second;
        WorkProcessor processor = (WorkProcessor) requestIdCache.processor;
        processor.getClass();
        WorkerInput requestId = token.requestId;
        String str = requestId.workSpecId;
        ArrayList arrayList = new ArrayList();
        // The lookup runs inside a database transaction; the list handed to it is later given to
        // the builder as its tags.
        WorkSpec workSpec = (WorkSpec) processor.workDatabase.runInTransaction(new WorkSpecLookup(processor, arrayList, str));
        // A missing spec is logged, and ListRunnable2 with selector 5 is posted for the request id
        // before returning without registering anything.
        if (workSpec == null) {
            WorkLogger logger = WorkLogger.getInstance();
            String str2 = WorkProcessor.TAG;
            logger.logWarning(str2, "Didn't find WorkSpec for id " + requestId);
            processor.taskExecutor.executor.execute(new ListRunnable2(processor, 5, requestId));
            return;
        }
        // Java monitors are reentrant, so the inner synchronized block on the same lock succeeds
        // while the outer one is held.
        synchronized (processor.lock) {
            boolean z;
            synchronized (processor.lock) {
                z = processor.getWorkerWrapper(str) != null;
            }
            // A registered wrapper implies a non-empty token set under the same id, a rule kept by
            // the writes at the end of this block; the first token's generation decides whether
            // this token joins the running work or is sent to ListRunnable2.
            if (z) {
                Set set = (Set) processor.enqueued.get(str);
                if (((WorkToken) set.iterator().next()).requestId.generation == requestId.generation) {
                    set.add(token);
                    WorkLogger logger2 = WorkLogger.getInstance();
                    String str3 = WorkProcessor.TAG;
                    logger2.logDebug(str3, "Work " + requestId + " is already enqueued for processing");
                } else {
                    processor.taskExecutor.executor.execute(new ListRunnable2(processor, 5, requestId));
                }
                return;
            }
            // A spec whose value from d() differs from the token's generation is not started; the
            // token is handed to ListRunnable2 instead.
            if (workSpec.d() != requestId.generation) {
                processor.taskExecutor.executor.execute(new ListRunnable2(processor, 5, requestId));
                return;
            }
            Context context = processor.context;
            Configuration configuration = processor.configuration;
            TaskExecutor taskExecutor = processor.taskExecutor;
            WorkDatabase workDatabase = processor.workDatabase;
            context.getClass();
            processor.getClass();
            // The builder takes the processor's configuration, executor, database, the spec, the
            // tag list and the application context, not the caller's context.
            WorkerWrapperBuilder builder = new WorkerWrapperBuilder();
            builder.configuration = configuration;
            builder.taskExecutor = taskExecutor;
            builder.processor = processor;
            builder.workDatabase = workDatabase;
            builder.workSpec = workSpec;
            builder.tags = arrayList;
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            builder.appContext = applicationContext;
            WorkerWrapper workerWrapper = new WorkerWrapper(builder);
            // Starts the wrapper's coroutine on the executor's dispatcher combined with
            // DispatcherProvider.get(); the returned future is what the completion listener reads.
            WorkFuture workFuture = AppLogger.collectInBackground(workerWrapper.taskExecutor.dispatcher.plus(DispatcherProvider.get()), new WorkerCoroutine(workerWrapper, null, 1));
            // The completion listener is a kind-22 instance run on the processor's executor; it
            // takes the same lock, so it cannot act until the wrapper and token set below have
            // been registered.
            workFuture.future.addListener(new DispatchRunnable(processor, workFuture, workerWrapper, 22), processor.taskExecutor.executor);
            // Registering the wrapper and a fresh one-token set together keeps the rule that the
            // first-token check above depends on.
            processor.workerWrappers.put(str, workerWrapper);
            HashSet hashSet = new HashSet();
            hashSet.add(token);
            processor.enqueued.put(str, hashSet);
        }
        // The debug message is logged after the lock is released, only on the path that started
        // new work.
        WorkLogger logger3 = WorkLogger.getInstance();
        String str4 = WorkProcessor.TAG;
        String simpleName = WorkProcessor.class.getSimpleName();
        logger3.logDebug(str4, String.valueOf(simpleName).concat(": processing " + requestId));
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the String in first, the encoder in second and the callback in
                // third to the encoder's static o method.
                AACEncodeProcessor.o((String) this.first, (AACEncodeProcessor) this.second, (ICaptureCallBack) this.third);
                return;
            case 1: {
                Throwable th = (Throwable) this.first;
                EventRecorder eventRecorder = (EventRecorder) this.second;
                List events = (List) this.third;
                // An error takes precedence: the event list reaches onSuccess only when the
                // throwable is null.
                if (th != null) {
                    eventRecorder.extractorOutput.onError(th);
                } else {
                    eventRecorder.extractorOutput.onSuccess(events);
                }
                return;
            }
            case 2: {
                ActionModeController controller = (ActionModeController) this.first;
                SelectionActionCallback callback = (SelectionActionCallback) this.second;
                ActionModeHandle handle = (ActionModeHandle) this.third;
                // Type 1 is ActionMode.TYPE_FLOATING; the result is stored on the controller even
                // when null, and a null result closes the handle.
                if ((controller.actionMode = controller.view.startActionMode(new ActionModeCallbackAdapter(callback), 1)) == null) {
                    handle.close();
                }
                return;
            }
            case 3: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                AudioListener listener = (AudioListener) this.third;
                // Release runs in try so that the finally block always notifies and decrements the
                // pending count, even if flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The notifier is posted only while the handler's looper thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ListenerNotifier(listener, 11));
                    }
                    // The count is decremented under releaseLock; the release that brings it to
                    // zero shuts the executor down and clears the field. For example, with two
                    // pending releases the first goes 2→1 and keeps the executor, and the second
                    // goes 1→0 and shuts it down.
                    synchronized (AudioTrackReleaser.releaseLock) {
                        if (--AudioTrackReleaser.pendingReleaseCount == 0) {
                            ExecutorService releaseExecutor = AudioTrackReleaser.releaseExecutor;
                            releaseExecutor.getClass();
                            releaseExecutor.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 4:
                // The String comes from first and the strategy from second, matching the swapped
                // constructor.
                Camera1Strategy.d((Camera1Strategy) this.second, (String) this.first, (byte[]) this.third);
                return;
            case 5: {
                FilterTableDao filterTableDao = (FilterTableDao) this.first;
                FilterTarget filterTarget = (FilterTarget) this.second;
                QueueProcessingOnFullCache queueProcessingOnFullCache = (QueueProcessingOnFullCache) this.third;
                // The key is derived from the target at run time, and the queue processor is
                // passed through to clearQueue.
                filterTableDao.clearQueue(FilterKeys.keyOf(filterTarget), queueProcessingOnFullCache);
                return;
            }
            case 6: {
                FilterTableDao filterTableDao2 = (FilterTableDao) this.first;
                FilterTarget filterTarget2 = (FilterTarget) this.second;
                MessageComposer messageComposer = (MessageComposer) this.third;
                // The same keying as kind 5, but the message composer is passed to clearMessages.
                filterTableDao2.clearMessages(FilterKeys.keyOf(filterTarget2), messageComposer);
                return;
            }
            case 7:
                CameraClient.h((CameraClient) this.first, (RenderManager) this.second, (CompletableFuture) this.third);
                return;
            case 8: {
                // Removes the observer from the live data of the first delegate whose key equals
                // the String in first; later matches are ignored.
                ArrayList arrayList = (ArrayList) this.second;
                LiveDataObserver observer = (LiveDataObserver) this.third;
                String key = (String) this.first;
                try {
                    Object obj = null;
                    for (Object candidate : arrayList) {
                        if (ObjectsUtil.areEqual(((LayoutDelegate) candidate).getKey(), key)) {
                            obj = candidate;
                            break;
                        }
                    }
                    Item item = (LayoutDelegate) obj;
                    // When no delegate matches, or the match has no live data, nothing happens.
                    if (item != null) {
                        ObservableData liveData = item.getLiveData();
                        if (liveData != null) {
                            liveData.removeObserver(observer);
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            }
            case 9:
                CameraUvcStrategy.i((CameraUvcStrategy) this.second, (String) this.first, (ICaptureCallBack) this.third);
                return;
            case 10: {
                WorkDatabase workDatabase2 = (WorkDatabase) this.second;
                String name = (String) this.first;
                WorkManagerInstance workManager = (WorkManagerInstance) this.third;
                // Every id returned as unfinished work under the name is cancelled through
                // WorkCanceller, one at a time.
                for (String str : workDatabase2.g().getUnfinishedWorkWithName(name)) {
                    WorkCanceller.cancel(workManager, str);
                }
                return;
            }
            case 11: {
                EventScheduler eventScheduler = (EventScheduler) this.first;
                TransportJob transportJob = (TransportJob) this.second;
                String str2 = transportJob.backendName;
                EncodedEvent encodedEvent = (EncodedEvent) this.third;
                eventScheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the job's backend name; an unregistered name
                    // only logs a warning, and the event is dropped.
                    TransportBackend transportBackend = eventScheduler.backends.get(str2);
                    if (transportBackend == null) {
                        String message = "Transport backend '" + str2 + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        // The event is encoded by the backend, then stored by a FlowProducer
                        // (selector 0) run inside the guard's critical section.
                        EncodedEvent encode = ((DefaultTransportBackend) transportBackend).encode(encodedEvent);
                        eventScheduler.guard.runCriticalSection(new FlowProducer(eventScheduler, transportJob, encode, 0));
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
            case 12: {
                TransportRunner transportRunner = (TransportRunner) this.first;
                Runnable whenReady = (Runnable) this.second;
                Runnable otherwise = (Runnable) this.third;
                // The ready flag chooses which of the two runnables runs; exactly one of them
                // runs.
                if (transportRunner.ready) {
                    whenReady.run();
                } else {
                    otherwise.run();
                }
                return;
            }
            case 13: {
                TransportRunner transportRunner2 = (TransportRunner) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                Map map = Collections.EMPTY_MAP;
                FutureCompleter completer = (FutureCompleter) this.third;
                try {
                    // On success the completer gets null; a RuntimeException from attach goes into
                    // the completer, while Errors propagate out of run().
                    transportRunner2.delegate.attach(resultCallback);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 14: {
                Deferred deferred = (Deferred) this.first;
                ResultCallback resultCallback2 = (ResultCallback) this.second;
                Map map = Collections.EMPTY_MAP;
                FutureCompleter completer2 = (FutureCompleter) this.third;
                try {
                    // Same completion rule as kind 13, with the deferred's delegate.
                    deferred.delegate.attach(resultCallback2);
                    completer2.set(null);
                } catch (RuntimeException e) {
                    completer2.setException(e);
                }
                return;
            }
            case 15: {
                Deferred deferred2 = (Deferred) this.first;
                // Same choice as kind 12, driven by the deferred's ready flag.
                if (deferred2.ready) {
                    ((Runnable) this.second).run();
                } else {
                    ((Runnable) this.third).run();
                }
                return;
            }
            case 16: {
                EmojiLoader emojiLoader = (EmojiLoader) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config is turned into a RuntimeException so that it takes the same
                    // failure path as any other load error.
                    EmojiConfig config = FontProviderLoader.load(emojiLoader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontMetadataLoader = (FontMetadataLoader) config.metadataLoader;
                    // The executor is set on the metadata loader under its lock before load
                    // starts.
                    synchronized (fontMetadataLoader.lock) {
                        fontMetadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) config.metadataLoader).load(new LoadCallbackBridge(loadCallback, threadPoolExecutor));
                } catch (Throwable th2) {
                    // On any failure the callback is told and the executor is shut down; on
                    // success the executor stays alive with the bridge.
                    loadCallback.onFailed(th2);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 17: {
                ObservableData liveData2 = (ObservableData) this.first;
                SourceLiveData mediator = (SourceLiveData) this.second;
                SourceMap sourceMap = mediator.sources;
                ObservableData source = (ObservableData) this.third;
                // The previous source in first, if any, is unregistered and stops being observed
                // before the new source is added.
                if (liveData2 != null) {
                    LiveDataSource remove = (LiveDataSource) sourceMap.remove(liveData2);
                    if (remove != null) {
                        remove.source.removeObserver(remove);
                    }
                }
                // The observer is created fresh here, so any existing entry for the same source
                // always has a different observer and takes the fail path.
                SourceChangedLambda lambdaObserver = new SourceChangedLambda(mediator, 18);
                FunctionObserver observer2 = new FunctionObserver(lambdaObserver, 1);
                LiveDataSource liveDataSource = new LiveDataSource(source, observer2);
                LiveDataSource liveDataSource2 = (LiveDataSource) sourceMap.putIfAbsent(source, liveDataSource);
                if (liveDataSource2 != null && liveDataSource2.observer != observer2) {
                    ArgumentChecks.fail("This source was already added with the different observer");
                } else if (liveDataSource2 == null && mediator.hasActiveObservers()) {
                    source.observeForever(liveDataSource);
                }
                return;
            }
            case 18: {
                ChartData chartData = (ChartData) this.first;
                ItemSource itemSource = (ItemSource) this.second;
                PeriodItem periodItem = (PeriodItem) this.third;
                EventDispatcher eventDispatcher = chartData.dispatcher;
                PeriodList periods = itemSource.getPeriods();
                HttpRequest2 request2 = eventDispatcher.request;
                Player player = eventDispatcher.player;
                // getClass() is used as a null check, so a null player throws here before any
                // state changes.
                player.getClass();
                request2.items = EntryIterable.fromList(periods);
                // With a non-empty period list, the first period becomes current and the given
                // item becomes next; an empty list leaves both unchanged.
                if (!periods.isEmpty()) {
                    request2.current = (PeriodItem) periods.get(0);
                    periodItem.getClass();
                    request2.next = periodItem;
                }
                // The cache is built only once; later runs keep the existing one and only refresh
                // the items and the state.
                if ((PeriodItem) request2.cache == null) {
                    request2.cache = HttpRequest2.create(player, (EntryIterable) request2.items, (PeriodItem) request2.current, (PeriodHolder) request2.holder);
                }
                // The request's state is always taken from the player's current state at the end.
                request2.setState(((AudioPlayerSession) player).playerState());
                return;
            }
            case 19: {
                LoadEventForwarder loadEventForwarder = (LoadEventForwarder) this.first;
                Pair pair = (Pair) this.second;
                LoadEventInfo loadEventInfo = (LoadEventInfo) this.third;
                ((EventDispatcher) loadEventForwarder.dispatcher.instance).loadCompleted((Integer) pair.first, (PeriodItem) pair.second, loadEventInfo);
                return;
            }
            case 20:
                // The String comes from first and the camera from second, matching the swapped
                // constructor.
                MultiCameraClient.Camera.d((MultiCameraClient.Camera) this.second, (String) this.first, (ICaptureCallBack) this.third);
                return;
            case 21: {
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.first;
                // Attaches the surface view in second together with the task in third.
                surfaceRenderer.attach((SurfaceView) this.second, (TaskRunnable) this.third);
                return;
            }
            case 22: {
                WorkProcessor processor = (WorkProcessor) this.first;
                WorkFuture workFuture = (WorkFuture) this.second;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.third;
                processor.getClass();
                // Reschedule when the result cannot be read.
                boolean z2 = true;
                try {
                    // A normal result overrides the default; an InterruptedException or
                    // ExecutionException from get leaves it true.
                    z2 = (Boolean) workFuture.future.get();
                } catch (InterruptedException | ExecutionException unused2) {
                }
                WorkerInput workerInput;
                ArrayList<OnEnabledChangeListener> listeners;
                synchronized (processor.lock) {
                    workerInput = WorkSpecs.generationalIdOf(workerWrapper.workSpec);
                    String str4 = workerInput.workSpecId;
                    // The wrapper is removed only if it is still the one registered, so a newer
                    // wrapper stored under the same id by enqueueSpec stays in place.
                    if (processor.getWorkerWrapper(str4) == workerWrapper) {
                        processor.removeWorkerWrapper(str4);
                    }
                    WorkLogger logger = WorkLogger.getInstance();
                    String str5 = WorkProcessor.TAG;
                    String simpleName2 = WorkProcessor.class.getSimpleName();
                    logger.logDebug(str5, simpleName2 + " " + str4 + " executed; reschedule = " + z2);
                    // Listeners are copied under the lock and called outside it, so callbacks run
                    // without holding the processor's lock.
                    listeners = new ArrayList<>(processor.listeners);
                }
                for (OnEnabledChangeListener listener : listeners) {
                    listener.onEnabledChanged(workerInput, z2);
                }
                return;
            }
            case 23:
                ((DeepLinkRequest) this.first).applyEntry((PreviewSettings) this.second, (Map.Entry) this.third);
                return;
            case 24: {
                SurfaceViewHolder surfaceViewHolder = (SurfaceViewHolder) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                FlowProducer flowProducer = (FlowProducer) this.third;
                SurfaceProvider surfaceProvider = surfaceViewHolder.provider;
                // The provider is reset first; a pending close then consumes the request, closing
                // it and completing its completer with null, and nothing is stored.
                surfaceProvider.reset();
                if (surfaceProvider.pendingClose) {
                    surfaceProvider.pendingClose = false;
                    surfaceRequest.close();
                    surfaceRequest.completer.set(null);
                    return;
                }
                // Otherwise the request, the callback and the size are stored, and ready is
                // cleared until a surface matches.
                surfaceProvider.request = surfaceRequest;
                surfaceProvider.callback = flowProducer;
                Size size = surfaceRequest.size;
                surfaceProvider.surfaceSize = size;
                surfaceProvider.ready = false;
                // With no surface yet, the holder is fixed to the requested size, for example
                // 1280×720, so the next surface is created at that size.
                if (!surfaceProvider.hasSurface()) {
                    CameraSession.logDebug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceProvider.host.view.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }
                return;
            }
            case 25:
                // Kind 25 runs the enqueue logic in enqueueSpec.
                enqueueSpec();
                return;
            default: {
                // The default branch turns a worker event into the reschedule flag in the
                // BooleanRef, updating the stored work state as it goes.
                WorkEvent workEvent = (WorkEvent) this.first;
                BooleanRef booleanRef = (BooleanRef) this.second;
                WorkerWrapper workerWrapper2 = (WorkerWrapper) this.third;
                boolean z = false;
                if (workEvent instanceof ResultEvent) {
                    WorkResult result = ((ResultEvent) workEvent).result;
                    WorkSpecDao workSpecDao3 = workerWrapper2.workSpecDao;
                    String str6 = workerWrapper2.workSpecId;
                    WorkState state = workSpecDao3.getState(str6);
                    // The id is deleted through workDatabase.f() before the state read just above
                    // is acted on.
                    workerWrapper2.workDatabase.f().delete(str6);
                    // A missing state sets the flag to false; only RUNNING work records the
                    // worker's result.
                    if (state == null) {
                        booleanRef.value = false;
                    } else if (state == WorkState.RUNNING) {
                        WorkSpec workSpec2 = workerWrapper2.workSpec;
                        String str7 = workerWrapper2.workDescription;
                        if (result instanceof SuccessResult) {
                            WorkLogger.getInstance().logInfo(WorkerWrapperTags.TAG, "Worker result SUCCESS for ".concat(str7));
                            // When j() is true, success reschedules instead of finishing.
                            if (workSpec2.j()) {
                                workerWrapper2.rescheduleWork();
                            } else {
                                workSpecDao3.setState(WorkState.SUCCEEDED, str6);
                                OutputData output = ((SuccessResult) result).output;
                                output.getClass();
                                workSpecDao3.setOutput(str6, output);
                                long currentTimeMillis = System.currentTimeMillis();
                                DependencyDao dependencyDao = workerWrapper2.dependencyDao;
                                // Each dependent that is BLOCKED and has all prerequisites
                                // completed becomes ENQUEUED with one shared enqueue time and is
                                // recorded in enqueuedIds.
                                for (String str8 : dependencyDao.getDependentWorkIds(str6)) {
                                    if (workSpecDao3.getState(str8) == WorkState.BLOCKED && dependencyDao.hasCompletedAllPrerequisites(str8)) {
                                        WorkLogger.getInstance().logInfo(WorkerWrapperTags.TAG, "Setting status to enqueued for " + str8);
                                        workSpecDao3.setState(WorkState.ENQUEUED, str8);
                                        workSpecDao3.setLastEnqueueTime(str8, currentTimeMillis);
                                        workerWrapper2.enqueuedIds.add(str8);
                                    }
                                }
                            }
                        } else if (result instanceof RetryResult) {
                            WorkLogger.getInstance().logInfo(WorkerWrapperTags.TAG, "Worker result RETRY for ".concat(str7));
                            // Retry sets stop reason -256 and is the only RUNNING outcome that
                            // sets the flag to true.
                            workerWrapper2.setStopReason(-256);
                            z = true;
                        } else {
                            WorkLogger.getInstance().logInfo(WorkerWrapperTags.TAG, "Worker result FAILURE for ".concat(str7));
                            // Failure reschedules when j() is true, otherwise it is passed to
                            // handleFailure; either way the flag is false.
                            if (workSpec2.j()) {
                                workerWrapper2.rescheduleWork();
                            } else {
                                workerWrapper2.handleFailure(result);
                            }
                        }
                        booleanRef.value = z;
                    } else if (!state.isFinished()) {
                        workerWrapper2.setStopReason(-512);
                        booleanRef.value = true;
                    } else {
                        booleanRef.value = false;
                    }
                } else if (workEvent instanceof StopEvent) {
                    // A stop event records a FailureResult and never reschedules.
                    workerWrapper2.setResult(new FailureResult());
                    booleanRef.value = false;
                } else if (workEvent instanceof DelayEvent) {
                    // A delay event's flag is whatever scheduleRetry returns for its delay.
                    booleanRef.value = workerWrapper2.scheduleRetry(((DelayEvent) workEvent).delay);
                } else if (workEvent instanceof ReschedulingEvent) {
                    // An enabled rescheduling event retries with -256; a disabled one records a
                    // failure and sets the flag to false.
                    if (((ReschedulingEvent) workEvent).enabled) {
                        booleanRef.value = workerWrapper2.scheduleRetry(-256);
                    } else {
                        workerWrapper2.setResult(new FailureResult());
                        booleanRef.value = false;
                    }
                } else {
                    // Any other event type reaches ExtractorFactory.fail().
                    ExtractorFactory.fail();
                }
                return;
            }
        }
    }
}
