/*
 * A single Runnable type that covers many small deferred jobs. The kind chosen at construction
 * selects which branch of run executes, and target holds the one object that branch works on, cast
 * to the type it expects. Branches include player and audio-session bookkeeping, network-type
 * tracking, lifecycle events, keyboard command batches and shutting down executors and threads.
 * Almost every branch wraps its work so that any throwable, checked or not, leaves run unchanged
 * through rethrowUnchecked. A kind paired with the wrong target type fails with ClassCastException
 * when run.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jiangdg.ausbc.widget.TipView;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 28 each have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The object acted on by the selected branch. Its required type depends on kind; for example,
     * kind 27 needs a HandlerThread and kind 26 an ArrayList of executors.
     */
    public final Object target;

    /**
     * Nothing ties kind to target at construction. A mismatch only shows up as a
     * ClassCastException inside run.
     */
    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 5 job: fetches an emoji font, builds a typeface and metadata from it, and reports the
     * outcome to the worker's callback. It returns at once if no callback is set. Otherwise, both
     * the success path and the failure path report through a callback read under the lock and then
     * call finish.
     */
    private final void loadEmojiFont() {
        LoadCallback loadCallback;
        FontRequestWorker fontRequestWorker = (FontRequestWorker) this.target;
        synchronized (fontRequestWorker.lock) {
            if (fontRequestWorker.callback == null) {
                return;
            }
        }
        try {
            FontFetchResult fontFetchResult = fontRequestWorker.fetchFont();
            int fontRequestResultCode = fontFetchResult.resultCode;
            if (fontRequestResultCode == 2) {
                synchronized (fontRequestWorker.lock) {
                }
            }
            // Any non-zero result code aborts here and reaches the outer catch. For example, code
            // 1 becomes an onFailed call whose message ends in (1).
            if (fontRequestResultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + fontRequestResultCode + ")");
            }
            EmojiMetadataRepo emojiMetadataRepo;
            try {
                int state = EmojiCompatState.loadState;
                // Each Trace.beginSection below is matched by one endSection on success and one in
                // its catch on failure. This keeps the sections balanced whichever step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = fontRequestWorker.context;
                FontFetchResult[] fontFetchResults = {fontFetchResult};
                TypefaceHolder typefaceCompat = TypefaceLoader.impl;
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceLoader.impl.createTypeface(context, fontFetchResults, 0);
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                MappedByteBuffer mappedByteBuffer = FontFileLoader.mapFile(fontRequestWorker.context, fontFetchResult.location);
                // Both the mapped font file and the typeface are needed; either one being null is
                // reported as a failure.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    emojiMetadataRepo = new EmojiMetadataRepo(typeface, MetadataParser.parse(mappedByteBuffer));
                } catch (Throwable th) {
                    int innerState = EmojiCompatState.loadState;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th2) {
                int failedState = EmojiCompatState.loadState;
                Trace.endSection();
                throw th2;
            }
            Trace.endSection();
            // The callback is read again under the lock instead of reusing the first check. A
            // callback cleared during the fetch is therefore not invoked, and finish still runs.
            synchronized (fontRequestWorker.lock) {
                loadCallback = fontRequestWorker.callback;
                if (loadCallback != null) {
                    loadCallback.onLoaded(emojiMetadataRepo);
                }
            }
            fontRequestWorker.finish();
        } catch (Throwable th3) {
            // Any throwable from the fetch through onLoaded ends up here, is handed to onFailed if
            // a callback is still set, and is not rethrown.
            synchronized (fontRequestWorker.lock) {
                loadCallback = fontRequestWorker.callback;
                if (loadCallback != null) {
                    loadCallback.onFailed(th3);
                }
            }
            fontRequestWorker.finish();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // bool records the last StartInput or StopInput seen by kind 25 and starts as null on
        // every run. No other branch reads it.
        Boolean bool = null;
        switch (this.kind) {
            case 0:
                DeferredTask deferredTask = (DeferredTask) this.target;
                try {
                    // ready is set before drain is called, so it stays true even if drain throws.
                    deferredTask.ready = true;
                    deferredTask.drain();
                    return;
                } catch (Throwable th) {
                    throw rethrowUnchecked(th);
                }
            case 1:
                try {
                    // RequestBuilder.entries may be null, in which case nothing is applied.
                    // Otherwise every stored PreviewSettings has apply called, in the map's
                    // iteration order.
                    AbstractMap map = (EntryMap) ((RequestBuilder) this.target).entries;
                    if (map != null) {
                        for (PreviewSettings previewSettings : (Collection<PreviewSettings>) map.values()) {
                            previewSettings.apply();
                        }
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    throw rethrowUnchecked(th2);
                }
            case 2:
                try {
                    AudioPlayerSession audioPlayerSession = (AudioPlayerSession) this.target;
                    AudioSessionCache audioSessionCache = audioPlayerSession.sessionCache;
                    Context context = audioPlayerSession.context;
                    String info = HandlerUtils.tag;
                    // generateAudioSessionId returns -1 (AudioManager.ERROR) when no id can be
                    // produced, and that value is stored as 0.
                    int audioSessionId = AacUtil.getAudioManager(context).generateAudioSessionId();
                    if (audioSessionId == -1) {
                        audioSessionId = 0;
                    }
                    Looper looper = Looper.myLooper();
                    Object currentId;
                    // Which cached copy is current depends on the calling thread: workValue on the
                    // work handler's looper, value on the caller handler's looper. checkState
                    // rejects any other thread.
                    if (looper == ((HandlerThreadWrapper) audioSessionCache.workHandler).handler.getLooper()) {
                        currentId = audioSessionCache.workValue;
                    } else {
                        Assertions.checkState(looper == ((HandlerThreadWrapper) audioSessionCache.callerHandler).handler.getLooper());
                        currentId = audioSessionCache.value;
                    }
                    // Only a changed id is propagated. For example, a cached 12 and a new 12 end
                    // the job with nothing sent.
                    if (((Integer) currentId).intValue() != audioSessionId) {
                        Integer num = (Integer) (audioSessionCache.value = Integer.valueOf(audioSessionId));
                        SessionIdUpdate sessionIdUpdate = new SessionIdUpdate(audioSessionCache, num, 0);
                        HandlerThreadWrapper handlerThreadWrapper = (HandlerThreadWrapper) audioSessionCache.workHandler;
                        // The update is posted only while the work thread is alive, so a thread
                        // that has quit just misses it. The player message below is sent
                        // regardless.
                        if (handlerThreadWrapper.handler.getLooper().getThread().isAlive()) {
                            handlerThreadWrapper.post(sessionIdUpdate);
                        }
                        HandlerThreadWrapper playerHandler = audioPlayerSession.player.internalHandler;
                        // Message 40 carries the new id and goes to the front of the player's
                        // internal queue, ahead of anything already waiting. The holder is
                        // recycled after sending.
                        MessageHolder messageHolder = playerHandler.obtainMessage(40, audioSessionId, 0);
                        Handler handler = playerHandler.handler;
                        Message message = messageHolder.message;
                        handler.sendMessageAtFrontOfQueue(message);
                        messageHolder.recycle();
                        return;
                    }
                    return;
                } catch (Throwable th3) {
                    throw rethrowUnchecked(th3);
                }
            case 3:
                PlayerComponent playerComponent = (PlayerComponent) this.target;
                try {
                    EventDispatcher eventDispatcher = playerComponent.events;
                    eventDispatcher.dispatch(eventDispatcher.currentEventInfo(), 1034, new EventAction(8));
                    return;
                } catch (Throwable th4) {
                    throw rethrowUnchecked(th4);
                }
            case 4:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                try {
                    try {
                        synchronized (playerMessage) {
                        }
                        try {
                            // markProcessed(true) sits in a finally block, so the message is
                            // marked even when delivery throws. A PlayerException is then logged
                            // and reported here instead of propagating, while any other throwable
                            // still leaves run.
                            playerMessage.handlerTarget.deliver(playerMessage.type, playerMessage.payload);
                        } finally {
                            playerMessage.markProcessed(true);
                        }
                    } catch (PlayerException playerException) {
                        Logs.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playerException);
                        ErrorReporter.report(playerException);
                    }
                    return;
                } catch (Throwable th5) {
                    throw rethrowUnchecked(th5);
                }
            case 5:
                loadEmojiFont();
                return;
            case 6:
                SurfaceHolderController surfaceHolderController = (SurfaceHolderController) this.target;
                try {
                    // Under the lock, the scheduled task is cleared, and any pending frame is
                    // taken and cleared before render. A frame is therefore rendered at most once,
                    // and render runs while the lock is still held.
                    synchronized (surfaceHolderController.lock) {
                        surfaceHolderController.scheduledTask = null;
                        PendingFrame pendingFrame = surfaceHolderController.pendingFrame;
                        if (pendingFrame != null) {
                            surfaceHolderController.pendingFrame = null;
                            surfaceHolderController.render(pendingFrame);
                        }
                    }
                    return;
                } catch (Throwable th6) {
                    throw rethrowUnchecked(th6);
                }
            case 7:
                ComponentBinder componentBinder = (ComponentBinder) this.target;
                try {
                    // Nothing happens while gate is null. Otherwise unbind runs first, then, under
                    // the cache lock, each key that still has an entry is reloaded; keys missing
                    // from entries are skipped.
                    if (((ObserverGate) componentBinder.gate) != null) {
                        componentBinder.unbind();
                        SubscriptionCache subscriptionCache = (SubscriptionCache) componentBinder.cache;
                        Set keys = (HashSet) componentBinder.keys;
                        synchronized (subscriptionCache.lock) {
                            for (CameraCacheKey cameraCacheKey : (Set<CameraCacheKey>) keys) {
                                if (subscriptionCache.entries.containsKey(cameraCacheKey)) {
                                    subscriptionCache.reload((SubscriptionEntry) subscriptionCache.entries.get(cameraCacheKey));
                                }
                            }
                        }
                        return;
                    }
                    return;
                } catch (Throwable th7) {
                    throw rethrowUnchecked(th7);
                }
            case 8:
                CancellableFuture cancellableFuture = (CancellableFuture) this.target;
                try {
                    // A null target is allowed and simply ignored.
                    if (cancellableFuture != null) {
                        cancellableFuture.cancel(null);
                    }
                    return;
                } catch (Throwable th8) {
                    throw rethrowUnchecked(th8);
                }
            case 9:
                Refreshable refreshable = (Refreshable) this.target;
                try {
                    refreshable.refresh();
                    return;
                } catch (Throwable th9) {
                    throw rethrowUnchecked(th9);
                }
            case 10:
                try {
                    WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) this.target;
                    // The callback target is held weakly; once it has been collected, the job does
                    // nothing.
                    CallbackTarget callbackTarget = (CallbackTarget) weakCallbackHolder.ref.get();
                    if (callbackTarget != null) {
                        int networkType = weakCallbackHolder.owner.getNetworkType();
                        NetworkMonitor networkMonitor = callbackTarget.monitor;
                        synchronized (networkMonitor) {
                            int currentType = networkMonitor.networkType;
                            // Returns early in two cases. The first is when a type is already
                            // known and resetOnChange is false, whatever the new type. The second
                            // is when the type is unchanged and a country code exists. For
                            // example, current 0 with new 2 proceeds, while current 2 with
                            // resetOnChange false skips every change.
                            if ((currentType != 0 && !networkMonitor.resetOnChange) || (currentType == networkType && networkMonitor.countryCode != null)) {
                                return;
                            }
                            networkMonitor.networkType = networkType;
                            // Types 1, 0 and 8 only record the new type. Every other type also
                            // resets the bandwidth sampling below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country code is worked out once and then kept. It comes from
                                // the telephony network country ISO when a context, the phone
                                // service and a non-empty ISO are all present, and otherwise from
                                // the default locale's country. Both go through
                                // CountryCodes.normalize.
                                if (networkMonitor.countryCode == null) {
                                    Context context2 = networkMonitor.context;
                                    String handlerTag = HandlerUtils.tag;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    if (context2 != null
                                            && (telephonyManager = (TelephonyManager) context2.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = CountryCodes.normalize(networkCountryIso);
                                    } else {
                                        countryCode = CountryCodes.normalize(Locale.getDefault().getCountry());
                                    }
                                    networkMonitor.countryCode = countryCode;
                                }
                                networkMonitor.bitrateEstimate = networkMonitor.initialBitrate(networkType);
                                long now = SystemClock.elapsedRealtime();
                                // Elapsed time is counted only while transfers are active. For
                                // example, with sampleStart 5000 and now 5750, two active
                                // transfers report 750 ms and none reports 0. The long difference
                                // is narrowed to int.
                                int elapsed = networkMonitor.activeTransfers > 0 ? (int) (now - networkMonitor.sampleStart) : 0;
                                networkMonitor.report(networkMonitor.sampleBytes, elapsed, networkMonitor.bitrateEstimate);
                                // After reporting, the sample window restarts at now. All byte and
                                // time totals are zeroed, and the sample buffer is emptied with
                                // its position set back to -1.
                                networkMonitor.sampleStart = now;
                                networkMonitor.sampleBytes = 0L;
                                networkMonitor.totalBytes = 0L;
                                networkMonitor.totalElapsed = 0L;
                                CellBuffer cellBuffer = networkMonitor.samples;
                                ((ArrayList) cellBuffer.entries).clear();
                                cellBuffer.position = -1;
                                cellBuffer.count = 0;
                                cellBuffer.total = 0;
                            }
                        }
                    }
                    return;
                } catch (Throwable th10) {
                    throw rethrowUnchecked(th10);
                }
            case 11:
                try {
                    ((CounterOwner) this.target).pendingCount--;
                    return;
                } catch (Throwable th11) {
                    throw rethrowUnchecked(th11);
                }
            case 12:
                LayoutRefresher layoutRefresher = (LayoutRefresher) this.target;
                try {
                    layoutRefresher.relayout();
                    return;
                } catch (Throwable th12) {
                    throw rethrowUnchecked(th12);
                }
            case 13:
                InvalidatingView invalidatingView = (InvalidatingView) this.target;
                try {
                    invalidatingView.invalidate();
                    return;
                } catch (Throwable th13) {
                    throw rethrowUnchecked(th13);
                }
            case 14:
                SurfaceRefresher surfaceRefresher = (SurfaceRefresher) this.target;
                try {
                    surfaceRefresher.redraw();
                    return;
                } catch (Throwable th14) {
                    throw rethrowUnchecked(th14);
                }
            case 15:
                LifecycleState2 lifecycleState2 = (LifecycleState2) this.target;
                try {
                    LifecycleRegistry lifecycleRegistry = lifecycleState2.registry;
                    // ON_PAUSE is sent when resumedCount is zero. ON_STOP follows only when
                    // startedCount is zero and a pause has been sent, in this run or an earlier
                    // one, so a stop is never sent before its pause.
                    if (lifecycleState2.resumedCount == 0) {
                        lifecycleState2.pauseSent = true;
                        lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (lifecycleState2.startedCount == 0 && lifecycleState2.pauseSent) {
                        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                        lifecycleState2.stopSent = true;
                        return;
                    }
                    return;
                } catch (Throwable th15) {
                    throw rethrowUnchecked(th15);
                }
            case 16:
                try {
                    ServiceHelper.execute((ServiceHelper) this.target);
                    return;
                } catch (Throwable th16) {
                    throw rethrowUnchecked(th16);
                }
            case 17:
                LiveDataHolder liveDataHolder = (LiveDataHolder) this.target;
                try {
                    boolean hasActiveObservers = liveDataHolder.hasActiveObservers();
                    // compareAndSet lets only the first run get past. That run calls
                    // CoroutineLauncher.launch only if observers were active when checked, and
                    // later runs never launch.
                    if (liveDataHolder.started.compareAndSet(false, true) && hasActiveObservers) {
                        CoroutineLauncher.launch(liveDataHolder.owner.getCoroutineScope(), liveDataHolder.launchContext, null, new SuspendInvokeContinuation2(liveDataHolder, null, 0), 2);
                        return;
                    }
                    return;
                } catch (Throwable th17) {
                    throw rethrowUnchecked(th17);
                }
            case 18:
                try {
                    ((SessionCloser) this.target).close();
                    return;
                } catch (Throwable th18) {
                    throw rethrowUnchecked(th18);
                }
            case 19:
                SideSheetTask sideSheetTask = (SideSheetTask) this.target;
                try {
                    // posted is cleared before anything else. When an animation state exists and
                    // advance returns true, settle is called again with the same target state;
                    // only otherwise is the h == 2 branch taken.
                    sideSheetTask.posted = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetTask.behavior;
                    AnimationState animationState = sideSheetBehavior.i;
                    if (animationState != null && animationState.advance()) {
                        sideSheetTask.settle(sideSheetTask.targetState);
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(sideSheetTask.targetState);
                    }
                    return;
                } catch (Throwable th19) {
                    throw rethrowUnchecked(th19);
                }
            case 20:
                // Requests the soft keyboard for this view with flags 0. The boolean result of
                // showSoftInput is ignored.
                View view = (View) this.target;
                try {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                } catch (Throwable th20) {
                    throw rethrowUnchecked(th20);
                }
            case 21:
                VideoRenderer videoRenderer = (VideoRenderer) this.target;
                try {
                    int counter = VideoRenderer.counter;
                    Surface surface = videoRenderer.surface;
                    if (surface != null) {
                        // Every listener's player drops the surface before the surface is
                        // released. CopyOnWriteArrayList iteration works on a snapshot, so
                        // listeners added meanwhile are not visited.
                        for (RenderListener renderListener : (CopyOnWriteArrayList<RenderListener>) videoRenderer.listeners) {
                            renderListener.player.setSurface(null);
                        }
                    }
                    SurfaceTexture surfaceTexture = videoRenderer.surfaceTexture;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Both fields are nulled afterwards, so a second run finds nothing to release.
                    videoRenderer.surfaceTexture = null;
                    videoRenderer.surface = null;
                    return;
                } catch (Throwable th21) {
                    throw rethrowUnchecked(th21);
                }
            case 22:
                DeepLinkRequest deepLinkRequest = (DeepLinkRequest) this.target;
                try {
                    AbstractMap map2 = (EntryMap) deepLinkRequest.entries;
                    // Same as kind 1 but over DeepLinkRequest.entries; a null map applies nothing.
                    if (map2 != null) {
                        for (PreviewSettings previewSettings : (Collection<PreviewSettings>) map2.values()) {
                            previewSettings.apply();
                        }
                        return;
                    }
                    return;
                } catch (Throwable th22) {
                    throw rethrowUnchecked(th22);
                }
            case 23:
                FlowProducer flowProducer = (FlowProducer) this.target;
                try {
                    flowProducer.start();
                    return;
                } catch (Throwable th23) {
                    throw rethrowUnchecked(th23);
                }
            case 24:
                OverlayHost overlayHost = (OverlayHost) this.target;
                try {
                    View overlay = overlayHost.overlay;
                    ViewParent parent = overlay.getParent();
                    // An overlay with no parent, or with a parent that is not a ViewGroup, is left
                    // where it is.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(overlay);
                    }
                    return;
                } catch (Throwable th24) {
                    throw rethrowUnchecked(th24);
                }
            case 25:
                InputConnectionState inputConnectionState = (InputConnectionState) this.target;
                try {
                    Handler3 handler3 = inputConnectionState.handler;
                    inputConnectionState.pendingTask = null;
                    BlockList blockList = inputConnectionState.commands;
                    View view2 = inputConnectionState.view;
                    // When this view is not focused but no other text editor has focus, the batch
                    // is still processed.
                    if (!view2.isFocused()) {
                        View focusedView = view2.getRootView().findFocus();
                        // Another text editor holds the focus, so the queued commands are dropped
                        if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                            blockList.clear();
                            return;
                        }
                    }
                    Object[] items = blockList.items;
                    int size = blockList.size;
                    Boolean showKeyboard = null;
                    // Replays the queued commands in order, with the last one winning. StartInput
                    // and StopInput set both showKeyboard and bool. ShowKeyboard and HideKeyboard
                    // change showKeyboard only while bool is not FALSE, so after a StopInput they
                    // are ignored until the next StartInput. For example, [StopInput,
                    // ShowKeyboard] leaves bool FALSE and showKeyboard false.
                    for (int i = 0; i < size; i++) {
                        KeyboardInputCommand command = (KeyboardInputCommand) items[i];
                        switch (command) {
                            case StartInput:
                                showKeyboard = Boolean.TRUE;
                                bool = showKeyboard;
                                break;
                            case StopInput:
                                showKeyboard = Boolean.FALSE;
                                bool = showKeyboard;
                                break;
                            case ShowKeyboard:
                            case HideKeyboard:
                                if (!ObjectsUtil.areEqual(bool, Boolean.FALSE)) {
                                    showKeyboard = command == KeyboardInputCommand.ShowKeyboard;
                                }
                                break;
                            default:
                                // A command not listed calls fail and ends the job before the list
                                // is cleared.
                                ExtractorFactory.fail();
                                return;
                        }
                    }
                    blockList.clear();
                    // restartInput runs before show or hide when the batch ended with input
                    // started, and after it when input ended stopped. For example, [StartInput,
                    // HideKeyboard] restarts then hides, and [StopInput] hides then restarts.
                    if (ObjectsUtil.areEqual(bool, Boolean.TRUE)) {
                        ((InputMethodManager) ((Lazy) handler3.inputMethodManager).getValue()).restartInput((View) handler3.view);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((InputMethodController) ((Holder) handler3.controller).value).show();
                        } else {
                            ((InputMethodController) ((Holder) handler3.controller).value).hide();
                        }
                    }
                    if (ObjectsUtil.areEqual(bool, Boolean.FALSE)) {
                        ((InputMethodManager) ((Lazy) handler3.inputMethodManager).getValue()).restartInput((View) handler3.view);
                    }
                    return;
                } catch (Throwable th25) {
                    throw rethrowUnchecked(th25);
                }
            case 26:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    // All executors are told to stop before any wait begins, so they wind down
                    // together. Each wait then lasts at most one second, so three executors that
                    // do not stop wait up to about three seconds in total.
                    for (ExecutorService service : (ArrayList<ExecutorService>) arrayList) {
                        service.shutdownNow();
                    }
                    for (ExecutorService service : (ArrayList<ExecutorService>) arrayList) {
                        service.awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                } catch (Throwable th26) {
                    throw rethrowUnchecked(th26);
                }
            case 27:
                try {
                    HandlerThread handlerThread = (HandlerThread) this.target;
                    handlerThread.quit();
                    // quit stops the thread's looper, then the caller waits up to 1000 ms for the
                    // thread to end. An interrupt during join leaves through rethrowUnchecked.
                    handlerThread.join(1000L);
                    return;
                } catch (Throwable th27) {
                    throw rethrowUnchecked(th27);
                }
            case 28:
                ExecutorService executorService = (ExecutorService) this.target;
                try {
                    // Same stop-then-wait as kind 26, for a single executor, bounded at one
                    // second.
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                } catch (Throwable th28) {
                    throw rethrowUnchecked(th28);
                }
            default:
                try {
                    // Every kind other than 0 to 28 lands here and needs a TipView target.
                    TipView.d((TipView) this.target);
                    return;
                } catch (Throwable th29) {
                    throw rethrowUnchecked(th29);
                }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...) to end
        // a branch; the method never returns.
        throw (T) thrown;
    }

    /**
     * Fixes kind 4, with only the message stored as target.
     */
    public TaskRunnable(PlayerComponent playerComponent, PlayerMessage playerMessage) {
        this.kind = 4;
        this.target = playerMessage;
    }

    /**
     * Fixes kind 3 with the component as target.
     */
    public TaskRunnable(PlayerComponent playerComponent, int i) {
        this.kind = 3;
        this.target = playerComponent;
    }
}
