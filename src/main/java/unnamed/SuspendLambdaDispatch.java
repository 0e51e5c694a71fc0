/*
 * Packs many small one-argument callbacks into a single Function1: each instance stores a case
 * number and two captured objects, and invoke casts those objects and its argument to the types
 * that case needs before running that case's body. The cases cover persisting folder access,
 * capping text input, placing layout children, measuring grid spans, registering objects with
 * disposal handles, shaping navigation options, checking permissions and clamping a page number.
 * Many cases return UnitValue.INSTANCE; others return a computed value or a disposal object. A
 * case number paired with the wrong captured types fails with ClassCastException at its first
 * cast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.norvilor.photobooth.data.database.LayoutTemplateDao_Impl;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendLambdaDispatch implements Function1 {
    /**
     * Chooses the branch of invoke; any value outside 0 to 28 runs the page-clamping default
     * branch.
     */
    public final int caseId;
    /**
     * Captured object whose real type depends on caseId; each branch casts it before use, so a
     * mismatch throws ClassCastException when invoke runs.
     */
    public final Object ownerRef;
    /**
     * Second captured object, cast per branch the same way; it can also be a plain value, such as
     * the fallback label of case 2 or the entry added in case 10.
     */
    public final Object payloadRef;

    public SuspendLambdaDispatch(Object owner, int caseId, Object payload) {
        this.caseId = caseId;
        this.ownerRef = owner;
        this.payloadRef = payload;
    }

    /**
     * Preset for case 24; the Context is stored as ownerRef and the state as payloadRef, opposite
     * to the parameter order, to match that branch's casts.
     */
    public SuspendLambdaDispatch(MutableState mutableState, Context context) {
        this.caseId = 24;
        this.payloadRef = mutableState;
        this.ownerRef = context;
    }

    /**
     * Runs the branch selected by caseId with the captured objects and arg; branches that only
     * cause side effects return UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        final Object owner = this.ownerRef;
        final Object payload = this.payloadRef;
        switch (this.caseId) {
            // Handles a picked folder Uri; a null Uri returns at once without doing anything.
            case 0:
                Context folderContext = (Context) owner;
                DashboardViewModel dashboardViewModel = (DashboardViewModel) payload;
                Uri uri = (Uri) arg;
                if (uri != null) {
                    ContentResolver contentResolver = folderContext.getContentResolver();
                    contentResolver.getClass();
                    Object permissionResult;
                    try {
                        // Flag 3 combines the read (1) and write (2) URI grants so both persist;
                        // any Throwable becomes a FailureResult2 instead of escaping.
                        contentResolver.takePersistableUriPermission(uri, 3);
                        permissionResult = unitValue;
                    } catch (Throwable th) {
                        permissionResult = new FailureResult2(th);
                    }
                    Throwable failure = ResultUtils.exceptionOf(permissionResult);
                    // A failure is only logged: the URI string is still saved and the toast is
                    // still shown.
                    if (failure != null) {
                        Log.w("SafFolderAccess", "takePersistableUriPermission failed for " + uri, failure);
                    }
                    String folderUri = uri.toString();
                    folderUri.getClass();
                    // Saving is launched in the view model's scope rather than awaited, so the
                    // toast is shown without waiting for it.
                    CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(dashboardViewModel), null, null, new DashboardSuspendBlock(dashboardViewModel, folderUri, null, 1), 3);
                    Toast.makeText(folderContext, "Folder akses tersimpan. Buka event untuk lihat sesi lama.", 1).show();
                }
                return unitValue;
            // Caps edited text at 40 characters before storing it, then mirrors the stored text
            // into the layout state.
            case 1:
                ClassicTextLayoutState layoutState = (ClassicTextLayoutState) owner;
                MutableState fieldState = (MutableState) payload;
                ExposureSettings exposureSettings = (ExposureSettings) arg;
                exposureSettings.getClass();
                AnnotatedText content = exposureSettings.content;
                String truncated = StringExtensions.takeFirst(40, content.text);
                // Only when truncation changed the text is the value rebuilt, with a collapsed
                // range at the new length, e.g. 40 for a 50-character paste, which puts the cursor
                // at the end.
                if (!truncated.equals(content.text)) {
                    int length = truncated.length();
                    exposureSettings = ExposureSettings.copy(exposureSettings, truncated, TextRanges.pack(length, length), 4);
                }
                fieldState.setValue(exposureSettings);
                // Reads back from fieldState rather than the local, so the layout state gets
                // exactly the stored text.
                String currentText = ((ExposureSettings) fieldState.getValue()).content.text;
                layoutState.getClass();
                currentText.getClass();
                layoutState.textState.setValue(currentText);
                return unitValue;
            // Returns a label: below the threshold the captured fallback, otherwise the rounded
            // value as text; e.g. with threshold 1, 0.5 gives the fallback and 1.0 gives rounded
            // text, and NaN fails the < test and so takes the rounded branch.
            case 2:
                ThresholdLabel thresholdLabel = (ThresholdLabel) owner;
                String fallbackLabel = (String) payload;
                float floatValue = ((Float) arg).floatValue();
                return !(floatValue < thresholdLabel.threshold) ? String.valueOf(CoroutineUtilsKt.round(floatValue)) : fallbackLabel;
            case 3:
                // Starts a progress update for the captured source with the int argument and
                // returns without waiting for it.
                CoroutineLauncher.launch((CoroutineScope) owner, null, null, new ProgressUpdateContinuation((ActionSource) payload, ((Integer) arg).intValue(), null, 0), 3);
                return unitValue;
            case 4:
                // Delegates to the captured header's parameter helper together with its encoding
                // and the given parameter.
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) owner, (HeaderValueEncoding) payload, (HeaderValueParam) arg);
            case 5:
                Brush brush = (Brush) owner;
                AnimatedFillNode fillNode = (AnimatedFillNode) payload;
                ContentDrawScope contentDrawScope = (ContentDrawScope) arg;
                // Content is drawn before the fill, so the animated colour layer covers it; the
                // colour is the animation's current packed value at draw time.
                contentDrawScope.drawContent();
                Animatable animatable = fillNode.colorAnimation;
                animatable.getClass();
                long color = ((ColorValues) animatable.currentValue()).packedValue;
                DrawingScope.drawPatternWithDefaults(contentDrawScope, brush, new SolidColor(color), 0.0f, null, 60);
                return unitValue;
            case 6:
                ListenerHost listenerHost = (ListenerHost) owner;
                HostedListener hostedListener = (HostedListener) payload;
                Receiver receiver = (Receiver) arg;
                // Registers first, then marks the host attached; the returned DisposeAction (11)
                // holds the host and the listener for the caller to run later.
                listenerHost.listeners.register(hostedListener);
                listenerHost.attached.setValue(Boolean.TRUE);
                return new DisposeAction(listenerHost, 11, hostedListener);
            case 7:
                // Returns whatever the template insert returns for the captured list on this
                // connection session.
                return LayoutTemplateDao_Impl.runInsertTemplates((LayoutTemplateDao_Impl) owner, (List) payload, (ConnectionSession) arg);
            case 8:
                GridSpanLayout spanLayout = (GridSpanLayout) owner;
                GridSlotMeasurer slotMeasurer = (GridSlotMeasurer) payload;
                // The line's count serves as its first item index and its storage as the list of
                // GridItemSpan values.
                BitmapPoolCache line = spanLayout.lineAt((Integer) arg);
                int itemIndex = line.count;
                List spans = (List) line.storage;
                ArrayList arrayList = new ArrayList(spans.size());
                int spanCount = ((Collection) spans).size();
                int startSlot = 0;
                // Each pair is (item index, constraints for the span starting at the running slot
                // total); e.g. first index 6 with spans [2, 1] yields (6, childConstraints(0, 2))
                // and then (7, childConstraints(2, 1)).
                for (int k = 0; k < spanCount; k++) {
                    // The narrowing cast keeps the low 32 bits of the packed span.
                    int span = (int) ((GridItemSpan) spans.get(k)).packedValue;
                    arrayList.add(new IntPair2(Integer.valueOf(itemIndex), new Constraints(slotMeasurer.childConstraints(startSlot, span))));
                    itemIndex++;
                    startSlot += span;
                }
                return arrayList;
            case 9:
                GridSlotMeasurer slotMeasurer2 = (GridSlotMeasurer) owner;
                GridItemFactory itemFactory = (GridItemFactory) payload;
                int intValue = ((Integer) arg).intValue();
                GridSpanLayout spanLayout2 = slotMeasurer2.spanLayout;
                int slotCount = spanLayout2.slotCount;
                int itemSpan = spanLayout2.spanOf(intValue);
                // Builds the item at the given index starting at slot 0 and covering its own span,
                // with child constraints sized for that span.
                return itemFactory.createItem(intValue, 0, itemSpan, itemFactory.defaultSlot, slotMeasurer2.childConstraints(0, itemSpan));
            case 10:
                MapBackedRegistry mapBackedRegistry = (MapBackedRegistry) owner;
                Receiver receiver2 = (Receiver) arg;
                // The payload itself is the entry; the returned DisposeAction (12) carries the
                // same object.
                mapBackedRegistry.entries.add(payload);
                return new DisposeAction(mapBackedRegistry, 12, payload);
            case 11:
                // Builds a registry from the captured parent and config plus the map passed in.
                return new MapBackedRegistry((RegistryParent) owner, (Map) arg, (RegistryConfig) payload);
            case 12:
                List children = (List) owner;
                ChildPlacementInfo placementInfo = (ChildPlacementInfo) payload;
                AbstractPlaceable abstractPlaceable = (AbstractPlaceable) arg;
                // Pairs each child with an optional offset provider; a null result places nothing.
                ArrayList placements = PlacementUtils.pairWithOffsets(children, (Function0) placementInfo.offsetsProvider);
                if (placements != null) {
                    int placementCount = placements.size();
                    for (int k = 0; k < placementCount; k++) {
                        IntPair2 intPair2 = (IntPair2) placements.get(k);
                        PlaceableChild child = (PlaceableChild) intPair2.first;
                        Function0 function0 = (Function0) intPair2.second;
                        // A child without a provider is placed at packed 0L, which is offset (0,
                        // 0).
                        AbstractPlaceable.placeAtPacked(abstractPlaceable, child, function0 != null ? ((IntOffset) function0.invoke()).packedValue : 0L);
                    }
                }
                return unitValue;
            case 13:
                AuthViewModel authViewModel = (AuthViewModel) owner;
                MutableState dialogState = (MutableState) payload;
                String email = (String) arg;
                email.getClass();
                // The dialog is closed before the reset request is sent.
                dialogState.setValue(Boolean.FALSE);
                authViewModel.sendPasswordReset(email);
                return unitValue;
            // Updates the counter with the argument first, then resets the auth UI state.
            case 14:
                ((CounterState2) payload).update((Integer) arg);
                ((AuthViewModel) owner).resetUiState();
                return unitValue;
            // Queues the value paired with the captured channel; nothing is sent here.
            case 15:
                ((PendingSendQueue) owner).pending.add(new ValueWithOwner((SendChannel) payload, arg));
                return unitValue;
            // Releases the camera lock held by the request's holder.
            case 16:
                ((CameraLock) owner).release(((CameraLockRequest) payload).lockHolder);
                return unitValue;
            // Every target gets its enter and exit animations cleared, and only graph targets get
            // further pop rules.
            case 17:
                NavDestination navDestination = (NavDestination) owner;
                NavGraphResolver navGraphResolver = ((AppState) payload).navGraphResolver;
                NavigationOptions navigationOptions = (NavigationOptions) arg;
                navigationOptions.getClass();
                AnimationSpec animationSpec = navigationOptions.animations;
                animationSpec.enterAnim = 0;
                animationSpec.exitAnim = 0;
                if (navDestination instanceof NavGraph) {
                    int defaultId = NavDestination.DEFAULT_ID;
                    Iterator ancestors = NavHierarchy.ancestorsOf(navDestination).iterator();
                    // If any ancestor of the target equals the current destination's parent, the
                    // options keep only the cleared animations and gain no pop rule.
                    while (ancestors.hasNext()) {
                        NavDestination ancestor = (NavDestination) ancestors.next();
                        NavDestination current = navGraphResolver.currentDestination();
                        if (ObjectsUtil.areEqual(ancestor, current != null ? current.parent : null)) {
                            return unitValue;
                        }
                    }
                    int startId = NavGraph.START_ID;
                    NavGraph graph = navGraphResolver.graph();
                    // Otherwise pops up to the last element of the sequence generated from the
                    // root graph by NavGraphPredicate(4), launching single-top without restoring
                    // state.
                    NavDestination lastDestination = (NavDestination) SequenceUtils.last(SequenceUtils.generate(new NavGraphPredicate(4), graph));
                    navigationOptions.popUpTo(lastDestination.identity.id);
                    navigationOptions.restoreState = false;
                    navigationOptions.launchSingleTop = true;
                }
                return unitValue;
            case 18:
                EntryTracker entryTracker = (EntryTracker) owner;
                TrackedEntry trackedEntry = (TrackedEntry) payload;
                Receiver receiver3 = (Receiver) arg;
                // Tracks the entry, then returns an EntryDisposer (17) for it.
                EntryTracker.track(entryTracker, trackedEntry);
                return new EntryDisposer(trackedEntry, 17);
            case 19:
                StateHolder5 stateHolder = (StateHolder5) owner;
                ComposeNavigator composeNavigator = (ComposeNavigator) payload;
                Receiver receiver4 = (Receiver) arg;
                // Only builds the DisposeAction (15); no setup happens when this runs.
                return new DisposeAction(stateHolder, 15, composeNavigator);
            case 20:
                AppState appState = (AppState) owner;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) payload;
                Receiver receiver5 = (Receiver) arg;
                appState.getClass();
                lifecycleOwner.getClass();
                NavGraphResolver navGraphResolver2 = appState.navGraphResolver;
                LifecycleObserverAdapter observer = navGraphResolver2.lifecycleObserver;
                // The observer moves only when the owner changed: it is removed from the previous
                // owner's lifecycle, if there is one, before it is added to the new one, so repeat
                // calls with the same owner add nothing.
                if (!lifecycleOwner.equals(navGraphResolver2.lifecycleOwner)) {
                    LifecycleOwner previousOwner = navGraphResolver2.lifecycleOwner;
                    if (previousOwner != null) {
                        Lifecycle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    navGraphResolver2.lifecycleOwner = lifecycleOwner;
                    lifecycleOwner.getLifecycle().addObserver(observer);
                }
                // Returns a fresh Modifier4(4) on every call, whether or not the owner changed.
                return new Modifier4(4);
            case 21:
                JobHandle jobHandle = (JobHandle) owner;
                ExtendedCallback callback = (ExtendedCallback) payload;
                EmittedValue emittedValue = (EmittedValue) arg;
                // The job is cancelled before the value is offered to the producer.
                jobHandle.cancel(null);
                ((ChannelProducerImpl) callback).trySend_JP2dKIU(emittedValue);
                return unitValue;
            case 22:
                OffsetNode offsetNode = (OffsetNode) owner;
                PlaceableChild child2 = (PlaceableChild) payload;
                AbstractPlaceable abstractPlaceable2 = (AbstractPlaceable) arg;
                boolean rtlAware = offsetNode.rtlAware;
                float x = offsetNode.x;
                // rtlAware selects relative placement; either way the dp offsets are rounded to
                // whole pixels by roundToPx.
                if (rtlAware) {
                    AbstractPlaceable.placeRelativeOffset(abstractPlaceable2, child2, abstractPlaceable2.roundToPx(x), abstractPlaceable2.roundToPx(offsetNode.y));
                } else {
                    abstractPlaceable2.placeWithAlpha(child2, abstractPlaceable2.roundToPx(x), abstractPlaceable2.roundToPx(offsetNode.y), 0.0f);
                }
                return unitValue;
            case 23:
                OffsetPxModifierNode offsetPxModifierNode = (OffsetPxModifierNode) owner;
                PlaceableChild child3 = (PlaceableChild) payload;
                AbstractPlaceable abstractPlaceable3 = (AbstractPlaceable) arg;
                // The offset is recomputed against the current placement scope on each placement
                // pass.
                long offset = ((IntOffset) offsetPxModifierNode.offset.invoke(abstractPlaceable3)).packedValue;
                if (offsetPxModifierNode.rtlAware) {
                    // x is the high 32 bits and y the low 32 bits of the packed offset; e.g.
                    // 0x0000000A00000014 gives x 10 and y 20, and a negative y keeps its sign
                    // through the int cast.
                    AbstractPlaceable.placeRelativeWithLayer(abstractPlaceable3, child3, (int) (offset >> 32), (int) (offset & 4294967295L), null, 12);
                } else {
                    AbstractPlaceable.placeWithLayer(abstractPlaceable3, child3, (int) (offset >> 32), (int) (offset & 4294967295L), null, 12);
                }
                return unitValue;
            case 24:
                MutableState permissionState = (MutableState) payload;
                Context context = (Context) owner;
                ((Map) arg).getClass();
                context.getClass();
                // checkSelfPermission returns 0, PERMISSION_GRANTED, for a granted permission.
                boolean cameraGranted = ReceiverCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.CAMERA") == 0;
                boolean storageAccess = DrawScopeExtensions.hasStorageAccess(context);
                // Below API 33 there is no runtime notification permission, so it counts as
                // granted.
                int notificationsGranted = Build.VERSION.SDK_INT < 33
                        || ReceiverCompat.checkSelfPermission(context.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") == 0 ? 1 : 0;
                permissionState.setValue(new PermissionStatus(cameraGranted, storageAccess, notificationsGranted != 0));
                return unitValue;
            case 25:
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) owner;
                PollingViewModel pollingViewModel = (PollingViewModel) payload;
                ((Receiver) arg).getClass();
                // Creates a new observer on each call and returns a DisposeAction (17) holding the
                // owner and that observer.
                LifecycleObserverAdapter pollingObserver = new LifecycleObserverAdapter(pollingViewModel, 4);
                lifecycleOwner3.getLifecycle().addObserver(pollingObserver);
                return new DisposeAction(lifecycleOwner3, 17, pollingObserver);
            case 26:
                PaddingNode paddingNode = (PaddingNode) owner;
                PlaceableChild child4 = (PlaceableChild) payload;
                AbstractPlaceable abstractPlaceable4 = (AbstractPlaceable) arg;
                boolean paddingRtlAware = paddingNode.rtlAware;
                float start = paddingNode.start;
                // Same placement rule as case 22, with the padding start and top used as the
                // offset.
                if (paddingRtlAware) {
                    AbstractPlaceable.placeRelativeOffset(abstractPlaceable4, child4, abstractPlaceable4.roundToPx(start), abstractPlaceable4.roundToPx(paddingNode.top));
                } else {
                    abstractPlaceable4.placeWithAlpha(child4, abstractPlaceable4.roundToPx(start), abstractPlaceable4.roundToPx(paddingNode.top), 0.0f);
                }
                return unitValue;
            case 27:
                Function2 function2 = (Function2) owner;
                LayoutStateHolder layoutStateHolder = (LayoutStateHolder) payload;
                // Passes the tap position and the layout bounds read at tap time to the captured
                // callback.
                function2.invoke(((TapEvent) arg).position, layoutStateHolder.layoutState().bounds);
                return unitValue;
            case 28:
                StateHolder5 placementState = (MutableState) owner;
                ArrayList placeables = (ArrayList) payload;
                AbstractPlaceable abstractPlaceable5 = (AbstractPlaceable) arg;
                PlacementBlock placementBlock = new PlacementBlock(placeables, 3);
                // placementActive stays true only while the block places the captured placeables.
                abstractPlaceable5.placementActive = true;
                placementBlock.invoke(abstractPlaceable5);
                abstractPlaceable5.placementActive = false;
                // Reads the state after placement; the value itself is discarded.
                placementState.getValue();
                return unitValue;
            // Every other caseId lands here: the requested page is clamped to the limit's max from
            // above only, e.g. with max 5 a request of 8 becomes 5, 3 stays 3, and negative values
            // pass through.
            default:
                PageController pageController = (PageController) owner;
                PageLimit pageLimit = (PageLimit) payload;
                int requested = ((Integer) arg).intValue();
                int max = ((FixedPageLimit) pageLimit).max;
                pageController.setPage(requested > max ? max : requested);
                return unitValue;
        }
    }
}
