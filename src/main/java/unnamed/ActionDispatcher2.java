/*
 * Bundles many small UI and background actions into one Function0. Each constructor stores up to
 * three captured values in payloadB, payloadC and payloadD, together with a switchId. invoke()
 * casts the payloads back to the types the selected case expects and runs that action. Which slot
 * holds which value depends on the constructor, so a case works only when it was built with the
 * matching constructor and id. For example, the CheckResult constructor fixes id 19 and the List
 * constructor fixes id 26. Most cases return UnitValue.INSTANCE; a few return a computed value
 * such as a Boolean, a resolved item, bounds or a stream.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.printer.thermal.BluetoothThermalTransport;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instances are immutable once built, so invoke can run repeatedly with the same captured values.
 */
public final class ActionDispatcher2 implements Function0 {
    /**
     * Selects the branch in invoke; any id without its own case, including ids above 28, falls
     * through to the default branch.
     */
    public final int switchId;
    public final Object payloadD;
    public final Object payloadB;
    public final Object payloadC;

    /**
     * Fixes id 19 and puts the callback in payloadD, the result in payloadB and the state in
     * payloadC, which is the layout that case 19 reads.
     */
    public ActionDispatcher2(Function1 function1, CheckResult result, MutableState mutableState) {
        this.switchId = 19;
        this.payloadD = function1;
        this.payloadB = result;
        this.payloadC = mutableState;
    }

    /**
     * Unlike the next constructor, this one stores the second argument in payloadD and the state
     * holder in payloadC.
     */
    public ActionDispatcher2(Object object, Object object2, StateHolder5 stateHolder5, int n) {
        this.switchId = n;
        this.payloadB = object;
        this.payloadD = object2;
        this.payloadC = stateHolder5;
    }

    /**
     * Generic layout: first argument to payloadB, second to payloadC, third to payloadD, used by
     * most ids.
     */
    public ActionDispatcher2(Object object, Object object2, Object object3, int n) {
        this.switchId = n;
        this.payloadB = object;
        this.payloadC = object2;
        this.payloadD = object3;
    }

    /**
     * Fixes id 26: the list goes to payloadC, the action source to payloadD, and the fallback
     * function to payloadB.
     */
    public ActionDispatcher2(List list, ActionSource actionSource, Function0 function0) {
        this.switchId = 26;
        this.payloadC = list;
        this.payloadD = actionSource;
        this.payloadB = function0;
    }

    /**
     * Fixes id 15 with the view model in payloadC, the callback in payloadB and the photo booth
     * view model in payloadD.
     */
    public ActionDispatcher2(DashboardViewModel dashboardViewModel, Function0 function0, PhotoBoothViewModel photoBoothViewModel) {
        this.switchId = 15;
        this.payloadC = dashboardViewModel;
        this.payloadB = function0;
        this.payloadD = photoBoothViewModel;
    }

    @Override
    public final Object invoke() {
        // Each case reads the slots through these locals: obj is payloadD, obj2 is payloadC and
        // obj3 is payloadB.
        int n = this.switchId;
        boolean bl = false;
        Object object = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.payloadD;
        Object obj2 = this.payloadC;
        Object obj3 = this.payloadB;
        switch (n) {
            // Builds a StyleResult from the lazily resolved list scope in payloadB, the ColorStyle
            // in payloadC and the VisualState in payloadD. The ZipJob pairs the palette flow's
            // current range with that scope, read at invoke time.
            default: {
                LazyValue lazyValue = (LazyValue)obj3;
                ColorStyle colorStyle = (ColorStyle)obj2;
                VisualState visualState = (VisualState)obj;
                LazyListScope dynamicLazyColumnItemProvider = (LazyListScope)lazyValue.getValue();
                ZipJob zipJob = new ZipJob((IntRange2)colorStyle.paletteHolder.flow.getValue(), dynamicLazyColumnItemProvider);
                return new StyleResult(colorStyle, dynamicLazyColumnItemProvider, visualState, zipJob);
            }
            case 28: {
                BooleanRef booleanRef = (BooleanRef)obj3;
                ConnectivityManager connectivityManager = (ConnectivityManager)obj2;
                NetworkStateCallback networkStateCallback = (NetworkStateCallback)obj;
                // The shared BooleanRef gates the teardown; when it is false, nothing is logged
                // and no callback is unregistered.
                if (booleanRef.value) {
                    WorkLogger.get().debug(ConstraintTrackingHelper.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkStateCallback);
                }
                return unitValue;
            }
            case 27: {
                MutableState mutableState = (MutableState)obj3;
                // Yields true only when all five checks pass: the flag state is true, the
                // lifecycle is at least RESUMED, and the activity is neither finishing nor
                // destroyed and currently has window focus.
                if ((Boolean)mutableState.getValue() && ((Lifecycle)obj2).getState().isAtLeast(LifecycleState.RESUMED) && !((Activity)obj).isFinishing() && !((Activity)obj).isDestroyed() && ((Activity)obj).hasWindowFocus()) {
                    bl = true;
                }
                return bl;
            }
            case 26: {
                // Looks up an action item from the source's actions using the captured list;
                // getOrNull yields null instead of throwing when nothing matches.
                ActionItem actionItem = (ActionItem)CollectionUtils.getOrNull(((ActionSource)obj).getActions(), (List)obj2);
                Function0 function0 = (Function0)obj3;
                ActionItem actionItem2 = actionItem;
                // Exactly one function runs: the found item's callback when both the item and its
                // callback are non-null, otherwise the fallback from payloadB.
                if (actionItem2 != null) {
                    Function0 function02 = actionItem2.callback;
                    if (function02 != null) {
                        function0 = function02;
                    }
                }
                function0.invoke();
                return unitValue;
            }
            case 25: {
                Context context = (Context)obj3;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)obj2;
                EventEntity eventEntity = ((EventHolder)obj).event;
                AppActionLambda appActionLambda = new AppActionLambda(context, 2);
                // The coroutine body receives the context-bound lambda, the context and the event
                // read from the holder at invoke time; mask 3 leaves the first two optional launch
                // arguments at their defaults.
                CoroutineLauncher.launch$default(coroutineScopeHolder, null, null, new MultiTaskSuspendLambda(appActionLambda, context, eventEntity, null, 23), 3);
                return unitValue;
            }
            case 24: {
                Context context = (Context)obj3;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)obj;
                // Takes a snapshot of the dashboard's events list when the action fires, so later
                // state changes do not reach this launch.
                List events = ((DashboardUiState)((StateHolder5)obj2).getValue()).events;
                AppActionLambda appActionLambda = new AppActionLambda(context, 1);
                CoroutineLauncher.launch$default(coroutineScopeHolder, null, null, new MultiTaskSuspendLambda(appActionLambda, events, context, null, 22), 3);
                return unitValue;
            }
            case 23: {
                FrameEntity frameEntity = (FrameEntity)obj3;
                Context context = (Context)obj2;
                ((MutableState)obj).setValue(Boolean.FALSE);
                String imagePath = frameEntity.getImagePath();
                // A null or blank path shows the empty-path toast without attempting a save;
                // otherwise the boolean from saveToGallery picks the success or failure toast,
                // each shown for the long duration (1).
                if (imagePath != null && !StringUtils.isBlank(imagePath)) {
                    if (FrameDownloader.saveToGallery(context, frameEntity.getDisplayName(), frameEntity.getImagePath())) {
                        Toast.makeText((Context)context, (CharSequence)"\u2705 Bingkai berhasil disimpan ke Galeri", (int)1).show();
                    } else {
                        Toast.makeText((Context)context, (CharSequence)"\u274c Gagal mengunduh bingkai", (int)1).show();
                    }
                } else {
                    Toast.makeText((Context)context, (CharSequence)"\u274c Path bingkai kosong", (int)1).show();
                }
                return unitValue;
            }
            case 22: {
                PhotographerFrameEntity photographerFrameEntity = (PhotographerFrameEntity)obj3;
                Context context = (Context)obj2;
                ((MutableState)obj).setValue(Boolean.FALSE);
                // Only length is checked here, so a path made of spaces still reaches
                // saveToGallery, whereas case 23 sends blank paths to the empty-path toast.
                if (photographerFrameEntity.getOverlayPath().length() > 0) {
                    if (FrameDownloader.saveToGallery(context, photographerFrameEntity.getDisplayName(), photographerFrameEntity.getOverlayPath())) {
                        Toast.makeText((Context)context, (CharSequence)"\u2705 Bingkai berhasil disimpan ke Galeri", (int)1).show();
                    } else {
                        Toast.makeText((Context)context, (CharSequence)"\u274c Gagal mengunduh bingkai", (int)1).show();
                    }
                } else {
                    Toast.makeText((Context)context, (CharSequence)"\u274c Path bingkai kosong", (int)1).show();
                }
                return unitValue;
            }
            case 21: {
                PhotographerFrameViewModel photographerFrameViewModel = (PhotographerFrameViewModel)obj3;
                PhotographerFrameEntity photographerFrameEntity = (PhotographerFrameEntity)obj2;
                MutableState mutableState = (MutableState)obj;
                // The coroutine is launched in the view model's scope and the state is set to null
                // right away, without waiting for that coroutine to finish.
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelScope(photographerFrameViewModel), null, null, new ViewModelLambda(photographerFrameViewModel, photographerFrameEntity, null, 0), 3);
                mutableState.setValue(null);
                return unitValue;
            }
            case 20: {
                LimitsViewModel limitsViewModel = (LimitsViewModel)obj3;
                FrameEntity frameEntity = (FrameEntity)obj2;
                MutableState mutableState = (MutableState)obj;
                // Same pattern as case 21: work is queued in the view model scope, then the state
                // is cleared immediately.
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelScope(limitsViewModel), null, null, new CoroutineBody(limitsViewModel, frameEntity, null, 12), 3);
                mutableState.setValue(null);
                return unitValue;
            }
            case 19: {
                Function1 function1 = (Function1)obj;
                CheckResult checkResult = (CheckResult)obj3;
                MutableState mutableState = (MutableState)obj2;
                // The callback receives the result's value before the state is cleared, so it
                // still runs while the state holds its old value.
                function1.invoke(checkResult.value);
                mutableState.setValue(null);
                return unitValue;
            }
            case 18: {
                DslrCameraSource dslrCameraSource = (DslrCameraSource)obj3;
                String string = (String)obj2;
                String string2 = (String)obj;
                // The setConfig result is returned whether or not a restart follows.
                boolean configResult = dslrCameraSource.configStore.setConfig(string, string2);
                Set restartKeys = PcFormatKeys.RESTART_KEYS;
                // Lower-casing with Locale.ROOT makes the lookup case-insensitive and independent
                // of the device locale, so "ISO" and "iso" hit the same restart key.
                String lowerCaseKey = string.toLowerCase(Locale.ROOT);
                // The restart happens after the value is stored, so the restarted source picks up
                // the new setting.
                if (restartKeys.contains(lowerCaseKey)) {
                    dslrCameraSource.restart();
                }
                return configResult;
            }
            case 17: {
                CoroutineScope coroutineScope = (CoroutineScope)obj3;
                AppEvent appEvent = (AppEvent)obj2;
                Context context = (Context)obj;
                // Fire-and-forget: the action returns unit as soon as the coroutine is queued in
                // the supplied scope.
                CoroutineLauncher.launch$default(coroutineScope, null, null, new CoroutineBody(appEvent, context, null, 0), 3);
                return unitValue;
            }
            case 16: {
                DashboardViewModel dashboardViewModel = (DashboardViewModel)obj3;
                EventEntity eventEntity = (EventEntity)obj2;
                MutableState mutableState = (MutableState)obj;
                // The event id is read on the calling thread before launch, so the coroutine only
                // needs the long value.
                long l = eventEntity.getId();
                CloseableScope closeableScope = ViewModelScopes.getViewModelScope(dashboardViewModel);
                SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                // Mask 2 defaults only the second launch argument, so the IO dispatcher passed
                // first takes effect; the state is cleared without waiting for the deletion work.
                CoroutineLauncher.launch$default(closeableScope, IoScheduler.IO, null, new DeleteEventCoroutine(dashboardViewModel, l, null), 2);
                mutableState.setValue(null);
                return unitValue;
            }
            case 15: {
                DashboardViewModel dashboardViewModel = (DashboardViewModel)obj2;
                Function0 function0 = (Function0)obj3;
                PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel)obj;
                // An active subscription runs the callback from payloadB; otherwise only preview
                // is enabled and the callback is skipped.
                if (dashboardViewModel.subscriptionRepository.isActive()) {
                    function0.invoke();
                } else {
                    photoBoothViewModel.setPreviewEnabled(true);
                }
                return unitValue;
            }
            case 14: {
                EventConfig eventConfig = (EventConfig)obj3;
                Context context = (Context)obj2;
                Function1 function1 = (Function1)obj;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(eventConfig.date);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, so January is 0) and
                // DAY_OF_MONTH, so the dialog opens on the configured date.
                new DatePickerDialog(context, new DatePickListener(calendar, function1, eventConfig), calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return unitValue;
            }
            case 13: {
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode)obj3;
                ZeroAnimator zeroAnimator = (ZeroAnimator)obj2;
                MeasureConstraints measureConstraints = (MeasureConstraints)obj;
                RequestList requestList = bringIntoViewNode.pendingRequests;
                // Drains settled requests from the end of the queue: each request whose bounds are
                // null or already satisfied is removed and resumed with unit, and the loop stops
                // at the first request whose bounds are not satisfied, or when the queue is empty.
                while (true) {
                    InputQueue inputQueue = (InputQueue)requestList.queue;
                    int n2 = inputQueue.count;
                    if (n2 == 0) {
                        break;
                    }
                    if (n2 == 0) {
                        ElementIndexErrors.throwEmptyError("MutableVector is empty.");
                        return object;
                    }
                    n2--;
                    FloatBounds floatBounds = (FloatBounds)((RequestDescriptor)inputQueue.items[n2]).bounds.invoke();
                    // A null bounds result counts as satisfied, so such a request is resumed
                    // rather than blocking the drain.
                    if (floatBounds == null ? false : !BringIntoViewNode.isSatisfied$default(bringIntoViewNode, floatBounds, 0L, 0L, 3)) {
                        break;
                    }
                    InputQueue inputQueue2 = (InputQueue)requestList.queue;
                    ((RequestDescriptor)inputQueue2.removeAt(inputQueue2.count - 1)).continuation.resumeWith(unitValue);
                }
                // The refresh flag clears only when the current bounds exist and are already
                // satisfied; otherwise it stays set for a later pass.
                if (bringIntoViewNode.needsRefresh) {
                    FloatBounds floatBounds2 = (FloatBounds)bringIntoViewNode.boundsProvider.invoke();
                    if (floatBounds2 != null && BringIntoViewNode.isSatisfied$default(bringIntoViewNode, floatBounds2, 0L, 0L, 3)) {
                        bringIntoViewNode.needsRefresh = false;
                    }
                }
                // The new scroll target is written into the animator after the queue is trimmed,
                // so it reflects only the requests still pending.
                zeroAnimator.value = bringIntoViewNode.computeScrollTarget(measureConstraints, 0L);
                object = unitValue;
                return object;
            }
            case 12: {
                ScopeHolder scopeHolder = (ScopeHolder)obj3;
                ItemSource itemSource = (ItemSource)obj2;
                BuildContext buildContext = (BuildContext)obj;
                ItemResolver itemResolver = scopeHolder.resolver;
                itemResolver.getClass();
                List items = itemSource.getItems();
                // Resolves using the config key and the item list as of this call.
                return itemResolver.resolve(buildContext.config.key, items);
            }
            case 11: {
                BinaryLambda binaryLambda = (BinaryLambda)obj3;
                DslrSetting dslrSetting = (DslrSetting)obj2;
                Object[] objectArray = new Object[1];
                Animatable2 animatable2 = (Animatable2)obj;
                String name = dslrSetting.name;
                Locale locale = Locale.US;
                objectArray[0] = animatable2.getFloatValue();
                // Formats with four significant digits in the US locale so the decimal separator
                // is always a dot; 0.123456 becomes "0.1235" and 12345.6 becomes "1.235e+04".
                binaryLambda.invoke(name, String.format(locale, "%.4g", Arrays.copyOf(objectArray, 1)));
                return unitValue;
            }
            case 10: {
                PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel)obj3;
                BuiltInCameraSource builtInCameraSource = (BuiltInCameraSource)obj;
                StateHolder5 stateHolder5 = (StateHolder5)obj2;
                ScaleValue scaleValue;
                // The camera's live scale wins when a camera exists and its flow holds a value;
                // otherwise the value comes from the state holder.
                if (builtInCameraSource == null || (scaleValue = (ScaleValue)builtInCameraSource.scaleHolder.stateFlow.getValue()) == null) {
                    scaleValue = (ScaleValue)stateHolder5.getValue();
                }
                float f = scaleValue.scale;
                MutableStateFlow mutableStateFlow = photoBoothViewModel.mutableSettings;
                Object obj4;
                AdminUiState adminUiState;
                // Compare-and-set loop: it retries until no other writer changed the settings
                // between the read and the swap. In the copy masks, the second mask (0xBFFFFFFF)
                // has only bit 30 cleared, so only the scale argument replaces its field and every
                // other field keeps its current value.
                do {
                    obj4 = mutableStateFlow.getValue();
                    adminUiState = AdminUiState.copy$default((AdminUiState)obj4, false, null, null, 0.0f, null, 0.0f, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0f, 0.0f, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0f, false, null, 0, 0.0f, null, f, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null,
                            null, null, null, false, 0, 0, 0.0f, 0, false, false, -1, -1073741825, 268435455);
                } while (!mutableStateFlow.compareAndSet(obj4, adminUiState));
                // The coroutine is launched after the state update, so it runs with the value
                // already published.
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelScope(photoBoothViewModel), null, null, new ScaleJobCoroutine(photoBoothViewModel, f, null, 1), 3);
                return unitValue;
            }
            case 9: {
                BuiltInCameraSource builtInCameraSource = (BuiltInCameraSource)obj3;
                PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel)obj2;
                FloatState floatState = (FloatState)obj;
                // With a camera present, the slider value is passed through its adjust before use;
                // without one, the raw value is applied.
                float f = builtInCameraSource != null ? builtInCameraSource.adjust(floatState.getFloatValue()) : floatState.getFloatValue();
                MutableStateFlow mutableStateFlow = photoBoothViewModel.mutableSettings;
                Object obj6;
                AdminUiState adminUiState;
                // Same retry loop as case 10, but the cleared bit 28 in the second mask makes only
                // the f argument in that position take effect.
                do {
                    obj6 = mutableStateFlow.getValue();
                    adminUiState = AdminUiState.copy$default((AdminUiState)obj6, false, null, null, 0.0f, null, 0.0f, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0f, 0.0f, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0f, false, null, 0, f, null, 0.0f, null, null,
                            null, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null,
                            null, null, null, false, 0, 0, 0.0f, 0, false, false, -1, -268435457, 268435455);
                } while (!mutableStateFlow.compareAndSet(obj6, adminUiState));
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelScope(photoBoothViewModel), null, null, new ScaleJobCoroutine(photoBoothViewModel, f, null, 0), 3);
                return unitValue;
            }
            case 8: {
                FrameSource frameSource = (FrameSource)obj3;
                FloatBounds floatBounds = FrameSource.resolveBounds(frameSource, (NodeCoordinator)obj2, (ProcessingCallbacks)obj);
                // When no bounds can be resolved, null is returned and the offset is not computed.
                if (floatBounds != null) {
                    BringIntoViewNode bringIntoViewNode = frameSource.bringIntoViewNode;
                    // An unspecified packed position means the node has not been placed yet; the
                    // state check reports that misuse before an offset is computed.
                    if (PackedIntSize.isUnspecified(bringIntoViewNode.pendingPosition, -1L)) {
                        Preconditions2.checkState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping both packed sign bits negates the offset
                    object = floatBounds.translate(bringIntoViewNode.computeOffset(floatBounds, bringIntoViewNode.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return object;
            }
            case 7: {
                ExpandableState expandableState = (ExpandableState)obj3;
                CoroutineScope coroutineScope = (CoroutineScope)obj2;
                ExpandableState expandableState2 = (ExpandableState)obj;
                // The toggle is launched only if the anchor check accepts the Expanded value; the
                // result is true either way.
                if ((Boolean)expandableState.anchorFn.invoke(ExpandValue.Expanded)) {
                    CoroutineLauncher.launch$default(coroutineScope, null, null, new ToggleExpandCoroutine(expandableState2, null, 4), 3);
                }
                return true;
            }
            case 6: {
                // Delegates to the transport companion with the context, adapter and socket
                // captured in the three slots.
                return BluetoothThermalTransport.Companion.openStream((Context)obj3, (BluetoothAdapter)obj2, (BluetoothSocket)obj);
            }
            case 5: {
                // Delegates to the transport with the shared reference, the byte payload and the
                // transport instance, and returns its result unchanged.
                return BluetoothThermalTransport.writeWithProgress((AtomicReference)obj3, (byte[])obj2, (BluetoothThermalTransport)obj);
            }
            case 4: {
                DispatcherRunner dispatcherRunner = (DispatcherRunner)obj3;
                CoroutineScope coroutineScope = (CoroutineScope)obj2;
                MutableState mutableState = (MutableState)obj;
                // Does nothing when the runner is idle; otherwise it queues the coroutine and
                // clears the flag in the same call.
                if (dispatcherRunner.isRunning()) {
                    CoroutineLauncher.launch$default(coroutineScope, null, null, new SuspendBlock(dispatcherRunner, null, 3), 3);
                    mutableState.setValue(Boolean.FALSE);
                }
                return unitValue;
            }
            case 3: {
                CompletionCallback2 completionCallback2 = (CompletionCallback2)obj3;
                RequestBuilder requestBuilder = (RequestBuilder)obj2;
                IntRef intRef = (IntRef)obj;
                // The success callback runs before the pending counter changes.
                completionCallback2.onSuccess();
                AtomicInteger atomicInteger = requestBuilder.pending;
                int n3 = intRef.value;
                int n2;
                // decrement only while bits 27-30 still hold the expected id
                do {
                    n2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(n2, (n2 >>> 27 & 15) == n3 ? n2 - 1 : n2));
                return unitValue;
            }
            case 2: {
                AppViewModel appViewModel = (AppViewModel)obj3;
                String string = (String)obj2;
                AppState appState = (AppState)obj;
                // The timer is cancelled on every path, before the blank check.
                appViewModel.cancelTimer();
                // A blank session string skips the sync launch, but the screen still returns home
                // below.
                if (!StringUtils.isBlank(string)) {
                    CloseableScope closeableScope = ViewModelScopes.getViewModelScope(appViewModel);
                    SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                    CoroutineLauncher.launch$default(closeableScope, IoScheduler.IO, null, new SyncSessionCoroutine(appViewModel, string, null, 0), 2);
                }
                BoothScreenHelper.returnToHome(appViewModel, appState);
                return unitValue;
            }
            case 1: {
                PhotocardViewModel photocardViewModel = (PhotocardViewModel)obj3;
                StateHolder5 connectionState = (MutableState)obj2;
                MutableState mutableState = (MutableState)obj;
                // A new session starts only while the observed status is Connected; the flag is
                // set to true before startNewSession runs.
                if ((ConnectionStatus)connectionState.getValue() instanceof Connected) {
                    mutableState.setValue(Boolean.TRUE);
                    photocardViewModel.startNewSession();
                }
                return unitValue;
            }
            case 0: {
                Function0 function0 = (Function0)obj3;
                StateHolder5 stateHolder5 = (StateHolder5)obj2;
                Function1 function12 = (Function1)obj;
                // A null selection skips the conversion and the callback, but function0 still runs
                // below.
                Long l = (Long)stateHolder5.getValue();
                if (l != null) {
                    long l2 = l;
                    // Reading the picked millis in UTC recovers the calendar date the picker
                    // meant. The second calendar uses the default zone, and clear() zeroes every
                    // field, including milliseconds, before the date is set.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    calendar.setTimeInMillis((long)l2);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.clear();
                    // Rebuilds the same date at 12:00:00 local time, so a UTC midnight value for a
                    // given day becomes local noon on that day, and zone offsets up to twelve
                    // hours keep the date unchanged.
                    calendar2.set(calendar.get(1), calendar.get(2), calendar.get(5), 12, 0, 0);
                    function12.invoke(calendar2.getTimeInMillis());
                }
                function0.invoke();
                return unitValue;
            }
        }
    }
}
