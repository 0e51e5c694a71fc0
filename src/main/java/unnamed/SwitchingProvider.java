/*
 * Builds objects on demand for a camera pipeline and for the app's view models. Two integers pick
 * what to build: providerGroup selects the outer branch of get() and caseIndex selects the object
 * within it. Groups 0 and 1 are handled inline in get(), group 2 goes to createInstance(), and any
 * other group value builds a view model. Each branch casts component and holder to the types its
 * group expects and reads sibling providers from them, so one get() can recurse through other
 * SwitchingProvider instances that share a holder. Group 2 case 8 creates a SessionProviders
 * holder, fills it with group 1 providers and then resolves one of them, which ties the two camera
 * groups together.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import com.norvilor.photobooth.data.database.EventDao;
import com.norvilor.photobooth.data.database.FilterDao;
import com.norvilor.photobooth.data.database.FrameDao;
import com.norvilor.photobooth.data.database.LayoutTemplateDao;
import com.norvilor.photobooth.data.database.PhotocardSessionDao;
import com.norvilor.photobooth.data.database.PhotographerFrameDao;
import com.norvilor.photobooth.data.database.PhotographerSessionDao;
import com.norvilor.photobooth.data.database.SessionAssetDao;
import com.norvilor.photobooth.data.database.SessionDao;
import com.norvilor.photobooth.data.database.UploadSessionContractDao;
import com.norvilor.photobooth.data.printer.PrinterDetectionEngine;
import com.norvilor.photobooth.data.printer.thermal.ThermalDiagnosticService;
import com.norvilor.photobooth.data.repository.AccountRepository;
import com.norvilor.photobooth.data.repository.FrameCatalogRepository;
import com.norvilor.photobooth.data.repository.FrameRepository;
import com.norvilor.photobooth.data.repository.PhotoBoothRepository;
import com.norvilor.photobooth.data.repository.PhotocardLayoutRepository;
import com.norvilor.photobooth.data.repository.SettingsRepository;
import com.norvilor.photobooth.data.repository.SupportRepository;
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession;
import com.norvilor.photobooth.domain.printer.PrintUseCase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.github.jan.supabase.SupabaseClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provider that builds its instance by component group and case index.
 */
public final class SwitchingProvider implements Provider2 {
    /**
     * Outer selector read by get(). The values 0, 1 and 2 pick the three camera branches, and
     * every other value, negative ones included, falls through to the view-model branch.
     */
    public final int providerGroup;
    /**
     * Cast on each get() to the type its group expects: CameraGroupComponent for group 0,
     * ScopeComponent for groups 1 and 2, and ComponentRoot for the view-model branch. A component
     * that does not match providerGroup fails with ClassCastException on the first get(), not when
     * the provider is built.
     */
    public final Object component;
    /**
     * Holds the sibling providers and per-instance values a group reads. It is cast to
     * CameraGroupHolder for group 0, SessionProviders for group 1, ProviderRegistry for group 2,
     * and ProviderGroupHolder for the view-model branch.
     */
    public final Object holder;
    /**
     * Inner selector within the chosen group. An index that no case of that group handles makes
     * get() throw AssertionError carrying the index; for example, index 18 with providerGroup 2
     * throws AssertionError(18).
     */
    public final int caseIndex;

    /**
     * The arguments come in a different order from the fields: caseIndex comes before
     * providerGroup. So new SwitchingProvider(sessionComponent, providers, 1, 1) in group 2 case 8
     * means group 1, case 1, the case that builds the "CXCP-Camera2Controller" scope.
     */
    public SwitchingProvider(Object component, Object holder, int caseIndex, int providerGroup) {
        this.providerGroup = providerGroup;
        this.component = component;
        this.holder = holder;
        this.caseIndex = caseIndex;
    }

    /**
     * Factory for group 2. Being private, it is reached only through get() when providerGroup is
     * 2. Here holder is always treated as a ProviderRegistry and component as a ScopeComponent.
     * Most cases construct a new object on every call, so whether callers share one instance
     * depends on how the provider is wrapped where it is stored.
     */
    private final Object createInstance() {
        int caseIndex = this.caseIndex;
        // Loop counter for the second sampling loop of case 11. That loop has no initializer, so
        // the counter must start at zero here.
        int i = 0;
        switch (caseIndex) {
            // Gathers sixteen dependencies and passes them positionally to CameraCoordinator.
            // cameraContext and cameraDelegate are read straight from roleDelegate fields.
            // configSource comes from the component, and everything else comes from registry
            // providers, so resolving this case runs each of those providers first.
            case 0:
                {
                    ProviderRegistry registry = (ProviderRegistry) this.holder;
                    CameraContext cameraContext = (CameraContext) registry.roleDelegate.cameraContext;
                    CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) registry.characteristicsProvider.get();
                    SessionController sessionController = (SessionController) ((ProviderRegistry) this.holder).sessionProvider.get();
                    // This is a second get() on sessionProvider. The third and fourth constructor
                    // arguments are the same object only if that provider hands back one shared
                    // instance.
                    SessionController sessionController1 = (SessionController) ((ProviderRegistry) this.holder).sessionProvider.get();
                    PriceTable priceTable = (PriceTable) ((ProviderRegistry) this.holder).priceTableProvider.get();
                    CaptureSetup captureSetup = (CaptureSetup) ((ProviderRegistry) this.holder).captureSetupProvider.get();
                    ViewModelOwner owner = (ViewModelOwner) ((ProviderRegistry) this.holder).ownerProvider.get();
                    CachedFrameRenderer renderer = (CachedFrameRenderer) ((ProviderRegistry) this.holder).rendererProvider.get();
                    FramePool framePool = (FramePool) ((ProviderRegistry) this.holder).framePoolProvider.get();
                    ConfigSource configSource = (ConfigSource) ((Provider2) ((ScopeComponent) this.component).bridgeProvider).get();
                    ProviderRegistry registry1 = (ProviderRegistry) this.holder;
                    // cameraDelegate is read from roleDelegate through a fresh local, registry1.
                    // It is the same holder cast again, so it sees the same roleDelegate as
                    // cameraContext above.
                    CameraDelegate cameraDelegate = (CameraDelegate) registry1.roleDelegate.cameraDelegate;
                    ScopedRunner runner = (ScopedRunner) registry1.runnerProvider.get();
                    StateMachine stateMachine = (StateMachine) ((ProviderRegistry) this.holder).machineProvider.get();
                    ListenerRegistry listenerRegistry = (ListenerRegistry) ((ProviderRegistry) this.holder).listenerRegistryProvider.get();
                    ScopeHandle scope = (ScopeHandle) ((ProviderRegistry) this.holder).scopeProvider.get();
                    ZoomController zoomController = (ZoomController) ((ProviderRegistry) this.holder).zoomProvider.get();
                    return new CameraCoordinator(cameraContext, characteristics, sessionController, sessionController1,
                            priceTable, captureSetup, owner, renderer, framePool, configSource, cameraDelegate, runner,
                            stateMachine, listenerRegistry, scope, zoomController);
                }
            // Looks up the camera for this context: infoSource.resolver.find is called with the
            // context's camera id, and its result is returned unchanged. The getClass() calls
            // throw NullPointerException when the info source or the camera id is null, so a
            // missing value fails before the lookup runs.
            case 1:
                {
                    ProviderRegistry registry = (ProviderRegistry) this.holder;
                    CameraContext cameraContext = (CameraContext) registry.roleDelegate.cameraContext;
                    CameraInfoSource infoSource = (CameraInfoSource) registry.infoSourceProvider.get();
                    infoSource.getClass();
                    String cameraId = cameraContext.cameraId;
                    cameraId.getClass();
                    return infoSource.resolver.find(cameraId);
                }
            // Hands back the CameraInfoSource already held by the component's camera registry
            // instead of constructing one. requireNonNullReturn makes a registry without a source
            // fail here rather than later in a caller.
            case 2:
                {
                    CameraRegistry cameraRegistry = (CameraRegistry) ((Provider2) ((ScopeComponent) this.component).cameraRegistryProvider).get();
                    CameraRoleConfig roleConfig = ((ProviderRegistry) this.holder).roleDelegate;
                    ResolutionPolicy resolutionPolicy = (ResolutionPolicy) ((Provider2) ((ScopeComponent) this.component).resolutionPolicyProvider).get();
                    cameraRegistry.getClass();
                    resolutionPolicy.getClass();
                    CameraInfoSource source = cameraRegistry.source;
                    ProvidesChecks.requireNonNullReturn(source);
                    return source;
                }
            // SessionController receives a single FrameListener and a List of listeners as
            // separate arguments. The bridge and backend come from the component, while the
            // delegate and context come from roleDelegate.
            case 3:
                {
                    CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) ((ScopeComponent) this.component).coroutineBridgeProvider).get();
                    ProviderRegistry registry = (ProviderRegistry) this.holder;
                    CameraRoleConfig roleConfig = registry.roleDelegate;
                    CameraDelegate cameraDelegate = (CameraDelegate) roleConfig.cameraDelegate;
                    CameraContext cameraContext = (CameraContext) roleConfig.cameraContext;
                    FrameListener frameListener = (FrameListener) registry.frameListenerProvider.get();
                    List listeners = (List) ((ProviderRegistry) this.holder).listenersProvider.get();
                    CameraBackend backend = (CameraBackend) ((Provider2) ((ScopeComponent) this.component).backendProvider).get();
                    return new SessionController(bridge, cameraDelegate, cameraContext, frameListener, listeners, backend);
                }
            case 4:
                return new FrameListener();
            // Builds the listener list in a fixed order: the frame listener at index 0, the
            // renderer at index 1, then every entry of cameraContext.extraListeners. With two
            // extra listeners the list has four entries. ArrayList.addAll throws
            // NullPointerException on a null collection, so the context must carry at least an
            // empty one.
            case 5:
                {
                    ProviderRegistry registry = (ProviderRegistry) this.holder;
                    CameraContext cameraContext = (CameraContext) registry.roleDelegate.cameraContext;
                    FrameListener frameListener = (FrameListener) registry.frameListenerProvider.get();
                    CachedFrameRenderer renderer = (CachedFrameRenderer) ((ProviderRegistry) this.holder).rendererProvider.get();
                    // getClass() on each resolved value throws NullPointerException when a
                    // provider returned null, so a missing listener or renderer stops here instead
                    // of landing in the list.
                    frameListener.getClass();
                    renderer.getClass();
                    ArrayList list = CollectionUtilsKt.mutableArrayListOf(new ListenerSlot[]{frameListener});
                    list.add(renderer);
                    list.addAll((Collection) cameraContext.extraListeners);
                    return list;
                }
            case 6:
                {
                    // CachedFrameRenderer is constructed from the price table and the frame pool.
                    // The characteristics holder and clock calibrator are still resolved and
                    // null-checked first, so their providers run before the renderer exists.
                    PriceTable priceTable = (PriceTable) ((ProviderRegistry) this.holder).priceTableProvider.get();
                    FramePool framePool = (FramePool) ((ProviderRegistry) this.holder).framePoolProvider.get();
                    CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) ((ProviderRegistry) this.holder).characteristicsProvider.get();
                    ClockCalibrator clockCalibrator = (ClockCalibrator) ((ProviderRegistry) this.holder).clockProvider.get();
                    priceTable.getClass();
                    framePool.getClass();
                    characteristics.getClass();
                    clockCalibrator.getClass();
                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                    key.getClass();
                    // The lookup goes through CharacteristicsLookup, so the characteristics holder
                    // must implement that type or the cast throws ClassCastException. A null
                    // timestamp source is allowed and skips the intValue() call.
                    Integer timestampSource = (Integer) ((CharacteristicsLookup) characteristics).get(key);
                    if (timestampSource != null) {
                        timestampSource.intValue();
                    }
                    return new CachedFrameRenderer(priceTable, framePool);
                }
            // PriceTable receives ownerProvider itself, not a resolved owner, so no owner is built
            // while the price table is being built. Case 8, which builds a ViewModelOwner, asks
            // for the price table before it finishes. The CodecAndJsonUtil callback is created
            // fresh on every call.
            case 7:
                {
                    Object defaults = PriceTable.DEFAULT;
                    CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) ((ProviderRegistry) this.holder).characteristicsProvider.get();
                    CameraContext cameraContext = (CameraContext) ((ProviderRegistry) this.holder).roleDelegate.cameraContext;
                    ((CoroutineBridge2) ((Provider2) ((ScopeComponent) this.component).coroutineBridgeProvider).get()).getClass();
                    CodecAndJsonUtil callback = new CodecAndJsonUtil(26);
                    CachedProvider ownerProvider = ((ProviderRegistry) this.holder).ownerProvider;
                    return new PriceTable(characteristics, cameraContext, callback, ownerProvider);
                }
            // Builds a per-session graph in three steps. First a CameraCore bundles this
            // registry's values. Then a new SessionProviders holder is wired with nine group 1
            // SwitchingProvider instances. Finally the ViewModelOwner is resolved from that holder
            // and registered with the info source. Each call builds a new holder and a new set of
            // providers.
            case 8:
                {
                    ProviderRegistry registry = (ProviderRegistry) this.holder;
                    CameraRoleConfig roleConfig = registry.roleDelegate;
                    CameraDelegate cameraDelegate = (CameraDelegate) roleConfig.cameraDelegate;
                    CameraContext cameraContext = (CameraContext) roleConfig.cameraContext;
                    CameraInfoSource infoSource = (CameraInfoSource) registry.infoSourceProvider.get();
                    ResolutionPolicy resolutionPolicy = (ResolutionPolicy) ((Provider2) ((ScopeComponent) this.component).resolutionPolicyProvider).get();
                    SessionController sessionController = (SessionController) ((ProviderRegistry) this.holder).sessionProvider.get();
                    PriceTable priceTable = (PriceTable) ((ProviderRegistry) this.holder).priceTableProvider.get();
                    CaptureSetup captureSetup = (CaptureSetup) ((ProviderRegistry) this.holder).captureSetupProvider.get();
                    // All five inputs are null-checked before anything is built, so a missing
                    // dependency fails before the core or the holder exists and nothing is
                    // registered with the info source.
                    infoSource.getClass();
                    resolutionPolicy.getClass();
                    sessionController.getClass();
                    priceTable.getClass();
                    captureSetup.getClass();
                    ComponentRef componentRef = infoSource.componentRef;
                    // infoSource is passed as both the first and the last argument. Group 1 reads
                    // the core back by slot: second as CameraDelegate, third as CameraContext,
                    // fourth as SessionController, fifth as PriceTable, sixth as CaptureSetup and
                    // twentySeventh as CameraInfoSource. The values stored here must keep those
                    // types in those slots, or the casts in group 1 throw.
                    CameraCore core = new CameraCore(infoSource, cameraDelegate, cameraContext, sessionController, priceTable, captureSetup, infoSource);
                    // componentRef.component becomes the component of every group 1 provider
                    // below. The session objects therefore resolve their shared dependencies
                    // through the info source's component, not through this.component.
                    ScopeComponent sessionComponent = (ScopeComponent) componentRef.component;
                    SessionProviders providers = new SessionProviders();
                    providers.component = sessionComponent;
                    providers.core = core;
                    // Only four of the nine providers are wrapped with ProviderCache.of: scope,
                    // session controller, capture listener and controller. The five request,
                    // reprocess and frame-capture providers must stay bare SwitchingProvider
                    // instances, because group 1 case 3 casts them back to SwitchingProvider.
                    providers.scopeProvider = ProviderCache.of(new SwitchingProvider(sessionComponent, providers, 1, 1));
                    providers.sessionControllerProvider = ProviderCache.of(new SwitchingProvider(sessionComponent, providers, 2, 1));
                    providers.requestWrapperProvider = new SwitchingProvider(sessionComponent, providers, 4, 1);
                    providers.requestWrapperAltProvider = new SwitchingProvider(sessionComponent, providers, 5, 1);
                    providers.secondRequestWrapperProvider = new SwitchingProvider(sessionComponent, providers, 6, 1);
                    providers.reprocessProvider = new SwitchingProvider(sessionComponent, providers, 7, 1);
                    providers.frameCaptureProvider = new SwitchingProvider(sessionComponent, providers, 8, 1);
                    // captureListenerProvider and controllerProvider are assigned last. The
                    // controller is resolved only after every field is set, because group 1 case 0
                    // reads scopeProvider, sessionControllerProvider and captureListenerProvider,
                    // and case 3 reads the five bare providers. Resolving any earlier would reach
                    // fields that are not yet assigned.
                    providers.captureListenerProvider = ProviderCache.of(new SwitchingProvider(sessionComponent, providers, 3, 1));
                    providers.controllerProvider = ProviderCache.of(new SwitchingProvider(sessionComponent, providers, 0, 1));
                    // Resolving the controller runs group 1 case 0, which in turn resolves the
                    // scope, the CameraSessionController and the capture listener from this same
                    // holder.
                    ViewModelOwner controller = (ViewModelOwner) ((Provider2) providers.controllerProvider).get();
                    // The add to infoSource.controllers is made while holding infoSource.lock, so
                    // it is serialized with any other block that synchronizes on that same object.
                    synchronized (infoSource.lock) {
                        infoSource.controllers.add(controller);
                    }
                    ProvidesChecks.requireNonNullReturn(controller);
                    return controller;
                }
            // CaptureSetup receives the price table and, separately, its streamState field as read
            // at this moment. Like case 7, it gets the owner as a provider rather than an
            // instance.
            case 9:
                {
                    PriceTable priceTable = (PriceTable) ((ProviderRegistry) this.holder).priceTableProvider.get();
                    CachedProvider ownerProvider = ((ProviderRegistry) this.holder).ownerProvider;
                    GraphOptions graphOptions = (GraphOptions) ((Provider2) ((ScopeComponent) this.component).graphOptionsProvider).get();
                    priceTable.getClass();
                    ownerProvider.getClass();
                    graphOptions.getClass();
                    StreamState streamState = priceTable.streamState;
                    return new CaptureSetup(priceTable, ownerProvider, graphOptions, streamState);
                }
            case 10:
                return new FramePool();
            case 11:
                {
                    // Samples clock read latency three times per clock; the minima are not used further.
                    long minNanoDelta = Long.MAX_VALUE;
                    long minRealtimeDelta = Long.MAX_VALUE;
                    // Each pass times one System.currentTimeMillis() call, bracketed by two
                    // elapsedRealtimeNanos() reads, and keeps the smallest gap. For example, gaps
                    // of 1200, 900 and 1100 ns leave minRealtimeDelta at 900.
                    for (int attempt = 0; attempt < 3; attempt++) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        System.currentTimeMillis();
                        long delta = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                        if (delta < minRealtimeDelta) {
                            minRealtimeDelta = delta;
                        }
                    }
                    // The second pass times an elapsedRealtimeNanos() read bracketed by
                    // System.nanoTime(). It reuses i from its initial zero and runs three times,
                    // like the first loop.
                    for (; i < 3; i++) {
                        long nanoTime = System.nanoTime();
                        SystemClock.elapsedRealtimeNanos();
                        long delta = System.nanoTime() - nanoTime;
                        if (delta < minNanoDelta) {
                            minNanoDelta = delta;
                        }
                    }
                    return new ClockCalibrator();
                }
            case 12:
                {
                    // ScopedRunner here and StateMachine in case 15 take the same three inputs in
                    // the same order: listener registry, session controller, scope.
                    ListenerRegistry listenerRegistry = (ListenerRegistry) ((ProviderRegistry) this.holder).listenerRegistryProvider.get();
                    SessionController sessionController = (SessionController) ((ProviderRegistry) this.holder).sessionProvider.get();
                    ScopeHandle scope = (ScopeHandle) ((ProviderRegistry) this.holder).scopeProvider.get();
                    return new ScopedRunner(listenerRegistry, sessionController, scope);
                }
            case 13:
                return new ListenerRegistry();
            case 14:
                {
                    // Builds the graph scope. A NoCatchExceptionHandler wraps the component's job,
                    // the bridge's dispatcher gets a "CXCP-Graph" label added, and both go to
                    // Alpha.createScope, whose result is wrapped by FlowHelper.wrap. Group 1 case
                    // 1 follows the same recipe with a different label.
                    CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) ((ScopeComponent) this.component).coroutineBridgeProvider).get();
                    CancellableFuture job = (CancellableFuture) ((Provider2) ((ScopeComponent) this.component).jobProvider).get();
                    // Both values are null-checked before the handler is created, so a missing job
                    // fails before any scope object exists.
                    bridge.getClass();
                    job.getClass();
                    NoCatchExceptionHandler handler = new NoCatchExceptionHandler(job);
                    BaseDispatcher dispatcher = bridge.dispatcher;
                    Object labelKey = CoroutineLabel.KEY;
                    return FlowHelper.wrap(Alpha.createScope(handler, dispatcher.plus(new CoroutineLabel("CXCP-Graph"))));
                }
            case 15:
                {
                    ListenerRegistry listenerRegistry = (ListenerRegistry) ((ProviderRegistry) this.holder).listenerRegistryProvider.get();
                    SessionController sessionController = (SessionController) ((ProviderRegistry) this.holder).sessionProvider.get();
                    ScopeHandle scope = (ScopeHandle) ((ProviderRegistry) this.holder).scopeProvider.get();
                    return new StateMachine(listenerRegistry, sessionController, scope);
                }
            case 16:
                {
                    Object defaults = ZoomController.DEFAULT;
                    // All four inputs come from registry providers. The zoom controller therefore
                    // works with whatever session controller and frame listener those providers
                    // hand out, the same providers case 0 draws on for the coordinator.
                    SessionController sessionController = (SessionController) ((ProviderRegistry) this.holder).sessionProvider.get();
                    CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) ((ProviderRegistry) this.holder).characteristicsProvider.get();
                    TorchController torchController = (TorchController) ((ProviderRegistry) this.holder).torchProvider.get();
                    FrameListener frameListener = (FrameListener) ((ProviderRegistry) this.holder).frameListenerProvider.get();
                    return new ZoomController(sessionController, characteristics, torchController, frameListener);
                }
            case 17:
                return new TorchController();
            default:
                // Reached for indices 18 and above and for negative ones. The index is carried in
                // the AssertionError so the bad value shows in the stack trace.
                throw new AssertionError(caseIndex);
        }
    }

    /**
     * Dispatches first on providerGroup, then on caseIndex. Groups 0 and 1 assign result inside
     * their inner switch and return it afterwards, so a case that breaks without assigning returns
     * null. Group 2 delegates to createInstance(), and every other group builds and returns a view
     * model.
     */
    @Override
    public final Object get() {
        int providerGroup = this.providerGroup;
        // Stays null on the paths that break without assigning: a failed metadata injection in
        // group 0 case 4, a null characteristics holder in group 0 case 9, and an extension
        // session below API 31 in group 1 case 3.
        Object result = null;
        int caseIndex = this.caseIndex;
        Object component = this.component;
        Object holder = this.holder;
        switch (providerGroup) {
            // Builds per-camera objects for caseIndex 0 to 31. Most cases read sibling providers
            // from CameraGroupHolder. A few read slots of the component's CameraCore, and several
            // read the plain cameraRef field.
            case 0:
                {
                    CameraGroupComponent groupComponent = (CameraGroupComponent) component;
                    CameraGroupHolder groupHolder = (CameraGroupHolder) holder;
                    switch (caseIndex) {
                        case 0:
                            {
                                // cameraRef is a plain holder field, and getClass() makes a null
                                // reference fail before any provider is resolved.
                                CameraRef cameraRef = groupHolder.cameraRef;
                                cameraRef.getClass();
                                // One of the five resolved inputs is a KeyedSource, the type case
                                // 1 builds, so resolving this monitor can pull in the whole
                                // keyed-source graph first.
                                KeyedSource keyedSource = (KeyedSource) groupHolder.keyedSourceProvider.get();
                                CameraSetupSource setupSource = (CameraSetupSource) groupHolder.cameraSetupProvider.get();
                                SensorSource sensorSource = (SensorSource) groupHolder.sensorSourceProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                CameraDeviceSource deviceSource = (CameraDeviceSource) groupHolder.cameraDeviceSourceProvider.get();
                                result = new CameraStateMonitor(cameraRef, keyedSource, setupSource, sensorSource, executorSource, deviceSource);
                                break;
                            }
                        case 1:
                            {
                                // core and core1 are the same groupComponent.core read twice. This
                                // core's slots are read as fourth = CameraMetadataSource, sixth =
                                // SensorInfo, twentySeventh = CameraBehavior and second = Context.
                                // That is a different meaning from the slots of the CameraCore
                                // that group 2 case 8 fills.
                                CameraCore core = groupComponent.core;
                                CameraCore core1 = groupComponent.core;
                                CameraMetadataSource metadataSource = (CameraMetadataSource) core.fourth;
                                ProvidesChecks.requireNonNullReturn(metadataSource);
                                SensorInfo sensorInfo = (SensorInfo) core1.sixth;
                                ProvidesChecks.requireNonNullReturn(sensorInfo);
                                // A new ThreadHelper is created on each call and bound to this
                                // same component and holder.
                                ThreadHelper threadHelper = new ThreadHelper(groupComponent, groupHolder, false, 9);
                                SurfaceSource surfaceSource = (SurfaceSource) groupHolder.surfaceSourceProvider.get();
                                QuirkHolder quirkHolder = (QuirkHolder) groupHolder.quirkHolderProvider.get();
                                // Collects nine per-camera components to be turned into a set
                                // below. quirkHolderProvider is resolved a second time here, after
                                // it was already resolved for the quirkHolder argument.
                                TypedPairList components = new TypedPairList(2, (byte) 0);
                                components.add(groupHolder.imageSourceHolderProvider.get());
                                components.add(groupHolder.torchSourceProvider.get());
                                components.add(groupHolder.focusSourceProvider.get());
                                components.add(groupHolder.requestSourceProvider.get());
                                components.add(groupHolder.exposureSourceProvider.get());
                                components.add(groupHolder.torchStateProvider.get());
                                components.add(groupHolder.quirkHolderProvider.get());
                                components.add(groupHolder.sensorGroupProvider.get());
                                components.add(groupHolder.threadRunnerHolderProvider.get());
                                ArrayList items = components.items;
                                // Converts the list into an immutable set: no items gives the
                                // shared empty set, one item gives a singleton, and more gives an
                                // unmodifiable HashSet. With nine entries where two are the same
                                // object, the set holds eight, and iteration order no longer
                                // follows the order of the adds.
                                Set set = items.isEmpty() ? Collections.EMPTY_SET
                                        : items.size() == 1 ? Collections.singleton(items.get(0))
                                        : Collections.unmodifiableSet(new HashSet<>(items));
                                ControlAdapter controlAdapter = (ControlAdapter) groupHolder.controlAdapterProvider.get();
                                CameraDeviceSource deviceSource = (CameraDeviceSource) groupHolder.cameraDeviceSourceProvider.get();
                                // configProvider, executorSourceProvider and cameraSetupProvider
                                // are passed as providers rather than resolved, so KeyedSource
                                // decides when, and whether, they run.
                                CachedProvider configProvider = groupHolder.configProvider;
                                Provider2 executorSourceProvider = groupHolder.executorSourceProvider;
                                Provider2 cameraSetupProvider = groupHolder.cameraSetupProvider;
                                ProcessorSource processorSource = (ProcessorSource) groupHolder.processorSourceProvider.get();
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                CameraBehavior behavior = (CameraBehavior) core1.twentySeventh;
                                CameraLimitsHolder limits = (CameraLimitsHolder) groupHolder.limitsProvider.get();
                                Context context = (Context) core1.second;
                                // The app-level context is derived from the core's Context through
                                // CameraAppContext.FACTORY and is passed alongside the raw
                                // Context.
                                CameraAppContext appContext = CameraAppContext.FACTORY.from(context);
                                // KeyedSource takes seventeen positional arguments. Several
                                // neighbouring ones share a role, such as the three providers, so
                                // reordering them needs a matching change in the constructor.
                                result = new KeyedSource(metadataSource, sensorInfo, threadHelper, surfaceSource, quirkHolder, set,
                                        controlAdapter, deviceSource, configProvider, executorSourceProvider, cameraSetupProvider,
                                        processorSource, sessionSource, behavior, limits, context, appContext);
                                break;
                            }
                        case 2:
                            {
                                // The null check makes a missing session source fail here, before
                                // SessionSurfaceSource wraps it.
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                sessionSource.getClass();
                                result = new SessionSurfaceSource(sessionSource);
                                break;
                            }
                        case 3:
                            {
                                // SessionSource, which most later cases take as an input, needs
                                // only the camera reference and the characteristics.
                                CameraRef cameraRef = groupHolder.cameraRef;
                                cameraRef.getClass();
                                CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) groupHolder.characteristicsProvider.get();
                                result = new SessionSource(cameraRef, characteristics);
                                break;
                            }
                        case 4:
                            {
                                // metadataSource comes from slot fourth of the component's core
                                // and must be non-null before injection is attempted.
                                CameraMetadataSource metadataSource = (CameraMetadataSource) groupComponent.core.fourth;
                                ProvidesChecks.requireNonNullReturn(metadataSource);
                                CameraRef cameraRef = groupHolder.cameraRef;
                                cameraRef.getClass();
                                // Applies metadata overrides for this camera id. If injection
                                // throws DoNotDisturbException, the error is logged under tag
                                // "CXCP" at priority 6, the value of Log.ERROR, when that level is
                                // enabled. result then stays null, so this get() returns null
                                // instead of throwing.
                                try {
                                    result = MetadataOverride.inject(metadataSource.metadata(), cameraRef.cameraId);
                                    break;
                                } catch (DoNotDisturbException e) {
                                    if (LogUtils.isLoggable(6, "CXCP")) {
                                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                                    }
                                    break;
                                }
                            }
                        case 5:
                            {
                                // QuirkHolder combines the characteristics with the request
                                // source, executor source and session limits resolved from the
                                // same holder.
                                CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) groupHolder.characteristicsProvider.get();
                                RequestSource requestSource = (RequestSource) groupHolder.requestSourceProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                SessionLimits sessionLimits = (SessionLimits) groupHolder.sessionLimitsProvider.get();
                                result = new QuirkHolder(characteristics, requestSource, executorSource, sessionLimits);
                                break;
                            }
                        case 6:
                            {
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                QuirkAccess quirkAccess = (QuirkAccess) groupHolder.quirkAccessProvider.get();
                                quirkAccess.getClass();
                                // Chooses the flash policy. The camera's own quirks are checked
                                // first for ImageCaptureFailWithAutoFlashQuirk, then the
                                // process-wide QuirkRegistry is asked for
                                // CrashWhenTakingPhotoWithAutoFlashAEModeQuirk. Either one present
                                // gives QUIRK_WORKAROUND. STANDARD applies only when the registry
                                // lookup returns null and the camera quirk is absent.
                                boolean imageCaptureFails = quirkAccess.quirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                                FlashPolicy flashPolicy = QuirkRegistry.instance().find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || imageCaptureFails
                                        ? FlashPolicy.QUIRK_WORKAROUND : FlashPolicy.STANDARD;
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                result = new RequestSource(sessionSource, flashPolicy, executorSource);
                                break;
                            }
                        case 7:
                            {
                                // QuirkAccess is the object whose quirks() set drives the policy
                                // choices in cases 6, 15 and 17 and is copied into CameraIdHolder
                                // in case 27.
                                CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) groupHolder.characteristicsProvider.get();
                                ResolutionSource resolutionSource = (ResolutionSource) groupHolder.resolutionSourceProvider.get();
                                result = new QuirkAccess(characteristics, resolutionSource);
                                break;
                            }
                        case 8:
                            {
                                // ResolutionSource receives the stream configuration map exactly
                                // as its provider returns it, without a null check.
                                StreamConfigurationMap map = (StreamConfigurationMap) groupHolder.streamConfigMapProvider.get();
                                SizeProvider sizeProvider = (SizeProvider) groupHolder.sizesProvider.get();
                                result = new ResolutionSource(map, sizeProvider);
                                break;
                            }
                        case 9:
                            {
                                // Reads SCALER_STREAM_CONFIGURATION_MAP through
                                // CharacteristicsLookup. When the characteristics holder is null,
                                // result stays null and get() returns null. The lookup itself may
                                // also yield null.
                                CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) groupHolder.characteristicsProvider.get();
                                if (characteristics != null) {
                                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                                    key.getClass();
                                    result = (StreamConfigurationMap) ((CharacteristicsLookup) characteristics).get(key);
                                }
                                break;
                            }
                        case 10:
                            {
                                CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) groupHolder.characteristicsProvider.get();
                                StreamConfigurationMap map = (StreamConfigurationMap) groupHolder.streamConfigMapProvider.get();
                                // SizeProvider is constructed from the characteristics alone.
                                result = new SizeProvider(characteristics);
                                break;
                            }
                        case 11:
                            {
                                // Builds the per-camera use-case scope on the executor held in
                                // slot third of the component's core. It combines a supervisor
                                // job, a dispatcher made from that executor, and a label ending in
                                // the camera id: for camera id "1" the label is "CXCP-UseCase-1".
                                // The scope, the raw executor and the dispatcher all go into
                                // ExecutorSource.
                                CameraRef cameraRef = groupHolder.cameraRef;
                                cameraRef.getClass();
                                Executor executor = ((ExecutorHolder) groupComponent.core.third).executor;
                                // A null executor fails here, before ExecutorDispatchers.from is
                                // asked to wrap it.
                                executor.getClass();
                                ExecutorDispatcher dispatcher = ExecutorDispatchers.from(executor);
                                WrappedScope scope = FlowHelper.wrap(Alpha.createScope(JobFactory.supervisor(), dispatcher).plus(new CoroutineLabel("CXCP-UseCase-" + cameraRef.cameraId)));
                                result = new ExecutorSource(scope, executor, dispatcher);
                                break;
                            }
                        case 12:
                            result = new SessionLimits();
                            break;
                        case 13:
                            {
                                // ImageSourceHolder wraps whatever imageSourceProvider returns;
                                // case 14 is the one that constructs an ImageSource.
                                ImageSource imageSource = (ImageSource) groupHolder.imageSourceProvider.get();
                                result = new ImageSourceHolder(imageSource);
                                break;
                            }
                        case 14:
                            {
                                // ImageSource depends on the session source, the executor source
                                // and the session limits of this holder.
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                SessionLimits sessionLimits = (SessionLimits) groupHolder.sessionLimitsProvider.get();
                                result = new ImageSource(sessionSource, executorSource, sessionLimits);
                                break;
                            }
                        case 15:
                            {
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                RequestSource requestSource = (RequestSource) groupHolder.requestSourceProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                TorchState torchState = (TorchState) groupHolder.torchStateProvider.get();
                                QuirkAccess quirkAccess = (QuirkAccess) groupHolder.quirkAccessProvider.get();
                                quirkAccess.getClass();
                                // Chooses the 3A torch policy: USE_TORCH_FOR_3A when the camera's
                                // quirks include TorchFlashRequiredFor3aUpdateQuirk, otherwise
                                // NO_TORCH_FOR_3A. The policy then goes to TorchSource with the
                                // session, request, executor and torch-state inputs.
                                TorchFor3aPolicy torchPolicy = quirkAccess.quirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class)
                                        ? FlashStrategies.USE_TORCH_FOR_3A : DefaultStrategies.NO_TORCH_FOR_3A;
                                result = new TorchSource(sessionSource, requestSource, executorSource, torchState, torchPolicy);
                                break;
                            }
                        case 16:
                            {
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                RequestSource requestSource = (RequestSource) groupHolder.requestSourceProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                // TorchState uses the same session, request and executor sources
                                // as TorchSource, resolved through the same holder providers.
                                result = new TorchState(sessionSource, requestSource, executorSource);
                                break;
                            }
                        case 17:
                            {
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                QuirkAccess quirkAccess = (QuirkAccess) groupHolder.quirkAccessProvider.get();
                                quirkAccess.getClass();
                                // Chooses the autofocus region transform:
                                // CodecAndJsonUtil.AF_REGION_FLIP when
                                // AfRegionFlipHorizontallyQuirk is among the camera's quirks,
                                // otherwise NO_FLIP.
                                AfRegionTransform afRegionTransform = quirkAccess.quirks().contains(AfRegionFlipHorizontallyQuirk.class)
                                        ? CodecAndJsonUtil.AF_REGION_FLIP : AfRegionPolicies.NO_FLIP;
                                RequestSource requestSource = (RequestSource) groupHolder.requestSourceProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                // threadRunner() is a method call on the holder, not a provider
                                // lookup; case 20 calls the same method.
                                ThreadRunner threadRunner = groupHolder.threadRunner();
                                result = new FocusSource(sessionSource, afRegionTransform, requestSource, executorSource, threadRunner);
                                break;
                            }
                        case 18:
                            {
                                // ExposureSource depends on the torch source, so resolving it
                                // builds the TorchSource and its inputs first.
                                TorchSource torchSource = (TorchSource) groupHolder.torchSourceProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                result = new ExposureSource(torchSource, executorSource);
                                break;
                            }
                        case 19:
                            result = new SensorGroup();
                            break;
                        case 20:
                            {
                                // Wraps the holder's threadRunner() result in a new
                                // ThreadRunnerHolder on every call.
                                ThreadRunner threadRunner = groupHolder.threadRunner();
                                result = new ThreadRunnerHolder(threadRunner);
                                break;
                            }
                        case 21:
                            {
                                ControlState controlState = (ControlState) groupHolder.controlStateProvider.get();
                                ExecutorSource executorSource = (ExecutorSource) groupHolder.executorSourceProvider.get();
                                SessionLimits sessionLimits = (SessionLimits) groupHolder.sessionLimitsProvider.get();
                                // The three getClass() checks run before ControlAdapter is
                                // constructed, so a null ControlState, ExecutorSource or
                                // SessionLimits stops here with NullPointerException.
                                controlState.getClass();
                                executorSource.getClass();
                                sessionLimits.getClass();
                                result = new ControlAdapter(controlState, executorSource, sessionLimits);
                                break;
                            }
                        case 22:
                            result = new ControlState();
                            break;
                        case 23:
                            result = new CameraDeviceSource();
                            break;
                        case 24:
                            {
                                // CameraSetup gathers eleven inputs. deviceNameSource is a plain
                                // holder field, not a provider, so every get() on this holder
                                // passes the same value.
                                SessionSource sessionSource = (SessionSource) groupHolder.sessionSourceProvider.get();
                                CameraRef cameraRef = groupHolder.cameraRef;
                                cameraRef.getClass();
                                CameraDeviceSource deviceSource = (CameraDeviceSource) groupHolder.cameraDeviceSourceProvider.get();
                                FocusState focusState = (FocusState) groupHolder.focusStateProvider.get();
                                TaskKeys taskKeys = (TaskKeys) groupHolder.taskKeysProvider.get();
                                FocusSource focusSource = (FocusSource) groupHolder.focusSourceProvider.get();
                                QuirkAccess quirkAccess = (QuirkAccess) groupHolder.quirkAccessProvider.get();
                                ProcessorSource processorSource = (ProcessorSource) groupHolder.processorSourceProvider.get();
                                ResolutionSource resolutionSource = (ResolutionSource) groupHolder.resolutionSourceProvider.get();
                                CaptureFormat captureFormat = (CaptureFormat) groupHolder.captureFormatProvider.get();
                                DeviceNameSource deviceNameSource = groupHolder.deviceNameSource;
                                result = new CameraSetup(sessionSource, cameraRef, deviceSource, focusState, taskKeys, focusSource,
                                        quirkAccess, processorSource, resolutionSource, captureFormat, deviceNameSource);
                                break;
                            }
                        case 25:
                            {
                                // FocusState takes the thread-runner and image-source holders plus
                                // the torch state and quirk holder, all resolved from this holder.
                                ThreadRunnerHolder threadRunnerHolder = (ThreadRunnerHolder) groupHolder.threadRunnerHolderProvider.get();
                                ImageSourceHolder imageSourceHolder = (ImageSourceHolder) groupHolder.imageSourceHolderProvider.get();
                                TorchState torchState = (TorchState) groupHolder.torchStateProvider.get();
                                QuirkHolder quirkHolder = (QuirkHolder) groupHolder.quirkHolderProvider.get();
                                result = new FocusState(threadRunnerHolder, imageSourceHolder, torchState, quirkHolder);
                                break;
                            }
                        case 26:
                            result = new TaskKeys();
                            break;
                        case 27:
                            {
                                // The camera id here comes from cameraIdProvider, while case 28
                                // reads it from cameraRef. CameraIdHolder stores the id together
                                // with the quirk set returned at this moment.
                                String cameraId = (String) groupHolder.cameraIdProvider.get();
                                QuirkAccess quirkAccess = (QuirkAccess) groupHolder.quirkAccessProvider.get();
                                cameraId.getClass();
                                quirkAccess.getClass();
                                result = new CameraIdHolder(cameraId, quirkAccess.quirks());
                                break;
                            }
                        case 28:
                            {
                                // Returns the camera id string itself rather than an object built
                                // around it. requireNonNullReturn rejects a null id.
                                CameraRef cameraRef = groupHolder.cameraRef;
                                cameraRef.getClass();
                                result = cameraRef.cameraId;
                                ProvidesChecks.requireNonNullReturn(result);
                                break;
                            }
                        case 29:
                            {
                                // metadataOverride() is called on the component on each get(), and
                                // its result is wrapped in a new CaptureFormat.
                                MetadataOverride metadataOverride = groupComponent.metadataOverride();
                                result = new CaptureFormat(metadataOverride);
                                break;
                            }
                        case 30:
                            {
                                // CameraLimitsHolder mixes holder providers with two slots of the
                                // component's core: twentySeventh as CameraBehavior and fifth as
                                // CameraRoleConfig. sessionConfig() is a holder method rather than
                                // a provider.
                                TaskKeys taskKeys = (TaskKeys) groupHolder.taskKeysProvider.get();
                                SessionLimits sessionLimits = (SessionLimits) groupHolder.sessionLimitsProvider.get();
                                CameraRef cameraRef = groupHolder.cameraRef;
                                cameraRef.getClass();
                                QuirkAccess quirkAccess = (QuirkAccess) groupHolder.quirkAccessProvider.get();
                                SurfaceSource surfaceSource = (SurfaceSource) groupHolder.surfaceSourceProvider.get();
                                SessionConfig sessionConfig = groupHolder.sessionConfig();
                                CameraCharacteristicsHolder characteristics = (CameraCharacteristicsHolder) groupHolder.characteristicsProvider.get();
                                CameraCore core = groupComponent.core;
                                CameraBehavior behavior = (CameraBehavior) core.twentySeventh;
                                CameraRoleConfig roleConfig = (CameraRoleConfig) core.fifth;
                                result = new CameraLimitsHolder(taskKeys, sessionLimits, cameraRef, quirkAccess, surfaceSource,
                                        sessionConfig, characteristics, behavior, roleConfig);
                                break;
                            }
                        case 31:
                            // CameraLifecycle receives thirteen resolved components in a fixed
                            // positional order. Seven of them are among the nine that case 1
                            // collects into its set.
                            result = new CameraLifecycle((SessionSource) groupHolder.sessionSourceProvider.get(),
                                    (ImageSourceHolder) groupHolder.imageSourceHolderProvider.get(),
                                    (TorchSource) groupHolder.torchSourceProvider.get(),
                                    (FocusSource) groupHolder.focusSourceProvider.get(),
                                    (ExposureSource) groupHolder.exposureSourceProvider.get(),
                                    (TorchState) groupHolder.torchStateProvider.get(),
                                    (QuirkHolder) groupHolder.quirkHolderProvider.get(),
                                    (ThreadRunnerHolder) groupHolder.threadRunnerHolderProvider.get(),
                                    (SurfaceSource) groupHolder.surfaceSourceProvider.get(),
                                    (ControlAdapter) groupHolder.controlAdapterProvider.get(),
                                    (KeyedSource) groupHolder.keyedSourceProvider.get(),
                                    (ExecutorSource) groupHolder.executorSourceProvider.get(),
                                    (SensorGroup) groupHolder.sensorGroupProvider.get());
                            break;
                        default:
                            // Reached for indices 32 and above and for negative ones.
                            throw new AssertionError(caseIndex);
                    }
                    // Returns whatever the case left in result, which is null on the case 4 and
                    // case 9 paths that do not assign it.
                    return result;
                }
            // Builds session-level objects for a SessionProviders holder. core is the CameraCore
            // built in group 2 case 8, and component is the session component taken from the info
            // source there.
            case 1:
                {
                    ScopeComponent scopeComponent = (ScopeComponent) component;
                    SessionProviders providers = (SessionProviders) holder;
                    CameraCore core = (CameraCore) providers.core;
                    switch (caseIndex) {
                        case 0:
                            {
                                // Builds the ViewModelOwner from seventeen inputs drawn from three
                                // places: this holder's own providers (scope, session controller,
                                // capture listener), the component's providers, and slots of the
                                // core. When created by group 2 case 8, scopeComponent and
                                // providers.component are the same object, so the SessionState
                                // inputs resolve through the same component as the rest.
                                ScopeHandle scope = (ScopeHandle) ((Provider2) providers.scopeProvider).get();
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                GraphRegistry graphRegistry = (GraphRegistry) ((Provider2) scopeComponent.graphRegistryProvider).get();
                                CameraContext cameraContext = (CameraContext) core.third;
                                SessionController sessionController = (SessionController) core.fourth;
                                CaptureSetup captureSetup = (CaptureSetup) core.sixth;
                                // These holder providers map to cases 1, 2 and 3 of this group, as
                                // wired in group 2 case 8, so resolving the owner runs those cases
                                // first.
                                CameraSessionController cameraSessionController = (CameraSessionController) ((Provider2) providers.sessionControllerProvider).get();
                                CaptureListener captureListener = (CaptureListener) ((Provider2) providers.captureListenerProvider).get();
                                ScopeComponent sessionComponent = (ScopeComponent) providers.component;
                                CoroutineBridge2 sessionBridge = (CoroutineBridge2) ((Provider2) sessionComponent.coroutineBridgeProvider).get();
                                CameraContext sessionContext = (CameraContext) core.third;
                                PriceTable priceTable = (PriceTable) core.fifth;
                                CameraBackend sessionBackend = (CameraBackend) ((Provider2) sessionComponent.backendProvider).get();
                                GraphRegistry sessionGraphRegistry = (GraphRegistry) ((Provider2) sessionComponent.graphRegistryProvider).get();
                                // A new SessionState is constructed on each call instead of coming
                                // from a provider, so two owners built here would not share one.
                                SessionState sessionState = new SessionState(sessionBridge, sessionContext, priceTable, sessionBackend, sessionGraphRegistry);
                                SessionStateProvider stateProvider = (SessionStateProvider) ((Provider2) scopeComponent.sessionStateProvider).get();
                                GraphOptions graphOptions = (GraphOptions) ((Provider2) scopeComponent.graphOptionsProvider).get();
                                CameraBackend backend = (CameraBackend) ((Provider2) scopeComponent.backendProvider).get();
                                CameraStatusMonitor statusMonitor = (CameraStatusMonitor) ((Provider2) scopeComponent.statusMonitorProvider).get();
                                CameraDelegate cameraDelegate = (CameraDelegate) core.second;
                                CameraInfoSource infoSource = (CameraInfoSource) core.twentySeventh;
                                // priceTable1 is the same core.fifth value already used for
                                // SessionState; it is read again for the owner's own argument.
                                PriceTable priceTable1 = (PriceTable) core.fifth;
                                ExportSettings exportSettings = (ExportSettings) ((Provider2) scopeComponent.exportSettingsProvider).get();
                                result = new ViewModelOwner(scope, bridge, graphRegistry, cameraContext, sessionController, captureSetup,
                                        cameraSessionController, captureListener, sessionState, stateProvider, graphOptions, backend,
                                        statusMonitor, cameraDelegate, infoSource, priceTable1, exportSettings);
                                break;
                            }
                        case 1:
                            {
                                // Same scope recipe as group 2 case 14: a NoCatchExceptionHandler
                                // over the component's job, the bridge's dispatcher and a label,
                                // here "CXCP-Camera2Controller". Group 2 case 8 stores this
                                // provider as scopeProvider, wrapped with ProviderCache.of.
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                CancellableFuture job = (CancellableFuture) ((Provider2) scopeComponent.jobProvider).get();
                                bridge.getClass();
                                job.getClass();
                                result = FlowHelper.wrap(Alpha.createScope(new NoCatchExceptionHandler(job), bridge.dispatcher.plus(new CoroutineLabel("CXCP-Camera2Controller"))));
                                break;
                            }
                        case 2:
                            {
                                // The controller factory is handed over as a provider, not
                                // resolved, so CameraSessionController can create controllers
                                // later. The camera id comes from the core's CameraContext slot.
                                Provider2 controllerFactoryProvider = (Provider2) scopeComponent.controllerFactoryProvider;
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                CameraContext cameraContext = (CameraContext) core.third;
                                CancellableFuture job = (CancellableFuture) ((Provider2) scopeComponent.jobProvider).get();
                                // The provider, the bridge and the job are each null-checked
                                // before the controller is constructed.
                                controllerFactoryProvider.getClass();
                                bridge.getClass();
                                job.getClass();
                                String cameraId = cameraContext.cameraId;
                                result = new CameraSessionController(controllerFactoryProvider, bridge, cameraId, job);
                                break;
                            }
                        case 3:
                            {
                                // These casts require the five fields to hold bare
                                // SwitchingProvider instances, which is why group 2 case 8 leaves
                                // them unwrapped.
                                SwitchingProvider requestWrapperProvider = (SwitchingProvider) providers.requestWrapperProvider;
                                SwitchingProvider requestWrapperAltProvider = (SwitchingProvider) providers.requestWrapperAltProvider;
                                SwitchingProvider secondRequestWrapperProvider = (SwitchingProvider) providers.secondRequestWrapperProvider;
                                SwitchingProvider reprocessProvider = (SwitchingProvider) providers.reprocessProvider;
                                SwitchingProvider frameCaptureProvider = (SwitchingProvider) providers.frameCaptureProvider;
                                CameraContext cameraContext = (CameraContext) core.third;
                                requestWrapperProvider.getClass();
                                requestWrapperAltProvider.getClass();
                                secondRequestWrapperProvider.getClass();
                                reprocessProvider.getClass();
                                frameCaptureProvider.getClass();
                                // Picks the capture listener by session mode. Mode 2 on API 31 or
                                // newer resolves frameCaptureProvider (case 8, FrameCapture). Mode
                                // 2 below API 31 reports an error and leaves result null. Every
                                // other mode resolves reprocessProvider (case 7, ReprocessHelper).
                                // Each returned object must be a CaptureListener or the cast
                                // throws.
                                if (cameraContext.sessionMode == 2) {
                                    // Extension sessions need Android S (API 31) or newer.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        result = (CaptureListener) frameCaptureProvider.get();
                                        break;
                                    }
                                    // ErrorReporter.report is called and the method goes on
                                    // without throwing, so on older devices
                                    // captureListenerProvider yields null for extension sessions.
                                    ErrorReporter.report("Cannot use Extension sessions below Android S");
                                    break;
                                }
                                result = (CaptureListener) reprocessProvider.get();
                                break;
                            }
                        case 4:
                            {
                                // Cases 4 and 6 build RequestWrapper from the same bridge, price
                                // table and context and differ only in the final integer: 0 here,
                                // 1 in case 6.
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                PriceTable priceTable = (PriceTable) core.fifth;
                                CameraContext cameraContext = (CameraContext) core.third;
                                result = new RequestWrapper(bridge, priceTable, cameraContext, 0);
                                break;
                            }
                        case 5:
                            {
                                // RequestWrapperAlt takes the price table first and the bridge
                                // second, the reverse of RequestWrapper's argument order.
                                PriceTable priceTable = (PriceTable) core.fifth;
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                result = new RequestWrapperAlt(priceTable, bridge);
                                break;
                            }
                        case 6:
                            {
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                PriceTable priceTable = (PriceTable) core.fifth;
                                CameraContext cameraContext = (CameraContext) core.third;
                                result = new RequestWrapper(bridge, priceTable, cameraContext, 1);
                                break;
                            }
                        case 7:
                            {
                                // ReprocessHelper is the capture listener that case 3 picks for
                                // every session mode other than 2.
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                CameraContext cameraContext = (CameraContext) core.third;
                                PriceTable priceTable = (PriceTable) core.fifth;
                                result = new ReprocessHelper(bridge, cameraContext, priceTable);
                                break;
                            }
                        case 8:
                            {
                                // FrameCapture, the listener for mode 2 sessions on API 31 and up,
                                // also needs the component's frame source and graph registry.
                                CoroutineBridge2 bridge = (CoroutineBridge2) ((Provider2) scopeComponent.coroutineBridgeProvider).get();
                                CameraContext cameraContext = (CameraContext) core.third;
                                PriceTable priceTable = (PriceTable) core.fifth;
                                FrameSource frameSource = (FrameSource) ((Provider2) scopeComponent.frameSourceProvider).get();
                                GraphRegistry graphRegistry = (GraphRegistry) ((Provider2) scopeComponent.graphRegistryProvider).get();
                                result = new FrameCapture(bridge, cameraContext, priceTable, frameSource, graphRegistry);
                                break;
                            }
                        default:
                            // Only indices 0 to 8 are handled for this group.
                            throw new AssertionError(caseIndex);
                    }
                    return result;
                }
            case 2:
                // Group 2 has its own method, which throws AssertionError for indices outside 0 to
                // 17.
                return createInstance();
            default:
                {
                    // Reached for every providerGroup other than 0, 1 and 2. Each case constructs
                    // a new view model on each get(), pulling dependencies from the root
                    // component's providers, which decide whether those dependencies are shared.
                    // The holder supplies per-instance values such as stateHandle and, in case 10,
                    // its own root reference.
                    ProviderGroupHolder groupHolder = (ProviderGroupHolder) holder;
                    ComponentRoot root = (ComponentRoot) component;
                    BaseViewModel viewModel;
                    switch (caseIndex) {
                        case 0:
                            {
                                // LogoutViewModel needs the auth, subscription and device
                                // repositories plus the user session.
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                DeviceRepository deviceRepository = (DeviceRepository) root.deviceRepositoryProvider.get();
                                UserSession userSession = (UserSession) root.userSessionProvider.get();
                                viewModel = new LogoutViewModel(authRepository, subscriptionRepository, deviceRepository, userSession);
                                break;
                            }
                        case 1:
                            {
                                // PaymentStatusViewModel pairs the payment client with the
                                // subscription repository.
                                PaymentApiClient paymentApiClient = (PaymentApiClient) root.paymentApiClientProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                viewModel = new PaymentStatusViewModel(paymentApiClient, subscriptionRepository);
                                break;
                            }
                        case 2:
                            {
                                // CameraConfigRepository is stored in a BaseViewModel variable, so
                                // it must extend that type. Its Context comes from the Hilt
                                // ApplicationContextModule, like the other context-taking cases.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                SettingsRepository settingsRepository = (SettingsRepository) root.settingsRepositoryProvider.get();
                                FrameDao frameDao = (FrameDao) root.frameDaoProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                FrameRepository frameRepository = (FrameRepository) root.frameRepositoryProvider.get();
                                UserSession userSession = (UserSession) root.userSessionProvider.get();
                                viewModel = new CameraConfigRepository(context, preferenceStore, settingsRepository, frameDao,
                                        subscriptionRepository, frameRepository, userSession);
                                break;
                            }
                        case 3:
                            {
                                // AppViewModel takes twenty-four inputs, the largest set in this
                                // branch. stateHandle comes from the holder and every other input
                                // from root, including the Supabase client and the print policy
                                // session.
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                FrameDao frameDao = (FrameDao) root.frameDaoProvider.get();
                                FilterDao filterDao = (FilterDao) root.filterDaoProvider.get();
                                EventDao eventDao = (EventDao) root.eventDaoProvider.get();
                                SessionDao sessionDao = (SessionDao) root.sessionDaoProvider.get();
                                SupabaseClient client = (SupabaseClient) root.supabaseClientProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                PaymentApiClient paymentApiClient = (PaymentApiClient) root.paymentApiClientProvider.get();
                                EventSyncRepository eventSyncRepository = (EventSyncRepository) root.eventSyncRepositoryProvider.get();
                                CloudSyncOrchestrator syncOrchestrator = (CloudSyncOrchestrator) root.cloudSyncOrchestratorProvider.get();
                                SupportRepository supportRepository = (SupportRepository) root.supportRepositoryProvider.get();
                                EpsonEscprJpegPolicySession session = (EpsonEscprJpegPolicySession) root.epsonPolicySessionProvider.get();
                                LogoutState logoutState = (LogoutState) root.logoutStateProvider.get();
                                NetworkStatusFlows networkStatus = (NetworkStatusFlows) root.networkStatusProvider.get();
                                UploadManager uploadManager = (UploadManager) root.uploadManagerProvider.get();
                                LogoutDeferrer logoutDeferrer = (LogoutDeferrer) root.logoutDeferrerProvider.get();
                                SessionSyncClient sessionSyncClient = (SessionSyncClient) root.sessionSyncClientProvider.get();
                                SessionImporter sessionImporter = (SessionImporter) root.sessionImporterProvider.get();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                BoothConfigRepository boothConfigRepository = (BoothConfigRepository) root.boothConfigRepositoryProvider.get();
                                AccountRepository accountRepository = (AccountRepository) root.accountRepositoryProvider.get();
                                SessionPolicyStore sessionPolicyStore = (SessionPolicyStore) root.sessionPolicyStoreProvider.get();
                                StateHandle stateHandle = groupHolder.stateHandle;
                                viewModel = new AppViewModel(preferenceStore, frameDao, filterDao, eventDao, sessionDao, client,
                                        subscriptionRepository, authRepository, paymentApiClient, eventSyncRepository, syncOrchestrator,
                                        supportRepository, session, logoutState, networkStatus, uploadManager, logoutDeferrer,
                                        sessionSyncClient, sessionImporter, context, boothConfigRepository, accountRepository,
                                        sessionPolicyStore, stateHandle);
                                break;
                            }
                        case 4:
                            {
                                // DeviceViewModel takes seventeen inputs, all from root, including
                                // the device registration, the frame sync context and the starter
                                // event deduplicator. The application context comes last.
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                DeviceRegistration deviceRegistration = (DeviceRegistration) root.deviceRegistrationProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                EventSyncRepository eventSyncRepository = (EventSyncRepository) root.eventSyncRepositoryProvider.get();
                                FrameSyncContext frameSyncContext = (FrameSyncContext) root.frameSyncContextProvider.get();
                                CloudSyncOrchestrator syncOrchestrator = (CloudSyncOrchestrator) root.cloudSyncOrchestratorProvider.get();
                                EventDao eventDao = (EventDao) root.eventDaoProvider.get();
                                FrameDao frameDao = (FrameDao) root.frameDaoProvider.get();
                                SessionDao sessionDao = (SessionDao) root.sessionDaoProvider.get();
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                AppSettingsHolder appSettings = (AppSettingsHolder) root.appSettingsProvider.get();
                                StarterEventDeduplicator deduplicator = (StarterEventDeduplicator) root.starterEventDeduplicatorProvider.get();
                                LogoutState logoutState = (LogoutState) root.logoutStateProvider.get();
                                NetworkStatusFlows networkStatus = (NetworkStatusFlows) root.networkStatusProvider.get();
                                LogoutDeferrer logoutDeferrer = (LogoutDeferrer) root.logoutDeferrerProvider.get();
                                UploadManager uploadManager = (UploadManager) root.uploadManagerProvider.get();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                viewModel = new DeviceViewModel(authRepository, deviceRegistration, subscriptionRepository,
                                        eventSyncRepository, frameSyncContext, syncOrchestrator, eventDao, frameDao, sessionDao,
                                        preferenceStore, appSettings, deduplicator, logoutState, networkStatus, logoutDeferrer,
                                        uploadManager, context);
                                break;
                            }
                        case 5:
                            {
                                // ConfigViewModel and ConfigViewModel2 in case 6 both take the
                                // subscription repository, paired with the booth config repository
                                // here and the merchant config repo there.
                                BoothConfigRepository boothConfigRepository = (BoothConfigRepository) root.boothConfigRepositoryProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                viewModel = new ConfigViewModel(boothConfigRepository, subscriptionRepository);
                                break;
                            }
                        case 6:
                            {
                                MerchantConfigRepo merchantConfigRepo = (MerchantConfigRepo) root.merchantConfigRepoProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                viewModel = new ConfigViewModel2(merchantConfigRepo, subscriptionRepository);
                                break;
                            }
                        case 7:
                            {
                                // RegistrationViewModel depends on nothing but the application
                                // context.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                viewModel = new RegistrationViewModel(context);
                                break;
                            }
                        case 8:
                            {
                                // SessionListViewModel takes fifteen inputs, seven of them DAOs,
                                // plus the session archive and storage cleaner.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                EventDao eventDao = (EventDao) root.eventDaoProvider.get();
                                FrameDao frameDao = (FrameDao) root.frameDaoProvider.get();
                                SessionDao sessionDao = (SessionDao) root.sessionDaoProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                EventSyncRepository eventSyncRepository = (EventSyncRepository) root.eventSyncRepositoryProvider.get();
                                PhotographerFrameDao photographerFrameDao = (PhotographerFrameDao) root.photographerFrameDaoProvider.get();
                                PhotographerSessionDao photographerSessionDao = (PhotographerSessionDao) root.photographerSessionDaoProvider.get();
                                SessionAssetDao sessionAssetDao = (SessionAssetDao) root.sessionAssetDaoProvider.get();
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                StarterEventDeduplicator deduplicator = (StarterEventDeduplicator) root.starterEventDeduplicatorProvider.get();
                                SessionArchive sessionArchive = (SessionArchive) root.sessionArchiveProvider.get();
                                PhotocardSessionDao photocardSessionDao = (PhotocardSessionDao) root.photocardSessionDaoProvider.get();
                                StorageCleaner storageCleaner = (StorageCleaner) root.storageCleanerProvider.get();
                                viewModel = new SessionListViewModel(context, eventDao, frameDao, sessionDao, subscriptionRepository,
                                        authRepository, eventSyncRepository, photographerFrameDao, photographerSessionDao,
                                        sessionAssetDao, preferenceStore, deduplicator, sessionArchive, photocardSessionDao,
                                        storageCleaner);
                                break;
                            }
                        case 9:
                            {
                                // DiagnosticsViewModel combines the application context with
                                // network status flows and the Supabase client.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                NetworkStatusFlows networkStatus = (NetworkStatusFlows) root.networkStatusProvider.get();
                                SupabaseClient client = (SupabaseClient) root.supabaseClientProvider.get();
                                viewModel = new DiagnosticsViewModel(context, networkStatus, client);
                                break;
                            }
                        case 10:
                            {
                                // Unlike the other cases, this one builds a helper object itself:
                                // a GalleryShareStore created on each call from the Supabase
                                // client read through groupHolder.root rather than root.
                                // groupHolder.getClass() makes a null holder fail before that
                                // read.
                                groupHolder.getClass();
                                GalleryShareStore shareStore = new GalleryShareStore((SupabaseClient) groupHolder.root.supabaseClientProvider.get());
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                viewModel = new GallerySharingViewModel(shareStore, authRepository, subscriptionRepository);
                                break;
                            }
                        case 11:
                            {
                                // PollingViewModel needs only the printer checker.
                                PrinterChecker printerChecker = (PrinterChecker) root.printerCheckerProvider.get();
                                viewModel = new PollingViewModel(printerChecker);
                                break;
                            }
                        case 12:
                            {
                                // PaymentViewModel and PaymentViewModel2 in case 20 share the
                                // payment client and auth repository; only this one also gets the
                                // voucher service.
                                PaymentApiClient paymentApiClient = (PaymentApiClient) root.paymentApiClientProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                VoucherService voucherService = (VoucherService) root.voucherServiceProvider.get();
                                viewModel = new PaymentViewModel(paymentApiClient, authRepository, voucherService);
                                break;
                            }
                        case 13:
                            {
                                // CollectionViewModel takes the filter DAO, the preference store
                                // and the application context.
                                FilterDao filterDao = (FilterDao) root.filterDaoProvider.get();
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                viewModel = new CollectionViewModel(filterDao, preferenceStore, context);
                                break;
                            }
                        case 14:
                            {
                                FilterDao filterDao = (FilterDao) root.filterDaoProvider.get();
                                // stateHandle is a plain holder field, so every view model built
                                // through the same holder receives the same handle. This case,
                                // case 3 and case 21 use it.
                                StateHandle stateHandle = groupHolder.stateHandle;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                viewModel = new FilterStudioViewModel(filterDao, stateHandle, context);
                                break;
                            }
                        case 15:
                            {
                                // FrameCatalogViewModel depends only on the frame catalog
                                // repository.
                                FrameCatalogRepository frameCatalogRepository = (FrameCatalogRepository) root.frameCatalogRepositoryProvider.get();
                                viewModel = new FrameCatalogViewModel(frameCatalogRepository);
                                break;
                            }
                        case 16:
                            {
                                // LimitsViewModel combines frame and layout-template DAOs with the
                                // frame sync context and the subscription repository.
                                FrameDao frameDao = (FrameDao) root.frameDaoProvider.get();
                                LayoutTemplateDao layoutTemplateDao = (LayoutTemplateDao) root.layoutTemplateDaoProvider.get();
                                FrameSyncContext frameSyncContext = (FrameSyncContext) root.frameSyncContextProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                viewModel = new LimitsViewModel(frameDao, layoutTemplateDao, frameSyncContext, subscriptionRepository);
                                break;
                            }
                        case 17:
                            {
                                // SupportViewModel takes the device monitor, session policy store
                                // and payment client; SupportViewModel2 in case 27 uses a
                                // different set.
                                DeviceMonitor deviceMonitor = (DeviceMonitor) root.deviceMonitorProvider.get();
                                SessionPolicyStore sessionPolicyStore = (SessionPolicyStore) root.sessionPolicyStoreProvider.get();
                                PaymentApiClient paymentApiClient = (PaymentApiClient) root.paymentApiClientProvider.get();
                                viewModel = new SupportViewModel(deviceMonitor, sessionPolicyStore, paymentApiClient);
                                break;
                            }
                        case 18:
                            {
                                // PhotoBoothViewModel shares its print use case, upload manager
                                // and session sync client with the photocard and instant-shoot
                                // view models in cases 21 and 23.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                PhotoBoothRepository photoBoothRepository = (PhotoBoothRepository) root.photoBoothRepositoryProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                PrintUseCase puc = (PrintUseCase) root.printUseCaseProvider.get();
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                UploadManager uploadManager = (UploadManager) root.uploadManagerProvider.get();
                                SessionSyncClient sessionSyncClient = (SessionSyncClient) root.sessionSyncClientProvider.get();
                                PickedMediaImporter mediaImporter = (PickedMediaImporter) root.pickedMediaImporterProvider.get();
                                viewModel = new PhotoBoothViewModel(context, photoBoothRepository, subscriptionRepository, puc,
                                        preferenceStore, uploadManager, sessionSyncClient, mediaImporter);
                                break;
                            }
                        case 19:
                            {
                                // PaymentConfigViewModel draws on five root providers, combining
                                // voucher, merchant and payment sources with auth and
                                // subscription.
                                VoucherService voucherService = (VoucherService) root.voucherServiceProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                MerchantConfigRepo merchantConfigRepo = (MerchantConfigRepo) root.merchantConfigRepoProvider.get();
                                PaymentApiClient paymentApiClient = (PaymentApiClient) root.paymentApiClientProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                viewModel = new PaymentConfigViewModel(voucherService, subscriptionRepository, merchantConfigRepo,
                                        paymentApiClient, authRepository);
                                break;
                            }
                        case 20:
                            {
                                PaymentApiClient paymentApiClient = (PaymentApiClient) root.paymentApiClientProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                viewModel = new PaymentViewModel2(paymentApiClient, authRepository);
                                break;
                            }
                        case 21:
                            {
                                // PhotocardViewModel takes twelve inputs. Its two DAOs go in as
                                // dao (photocard session) and dao1 (session asset), at the third
                                // and ninth positions.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                StateHandle stateHandle = groupHolder.stateHandle;
                                PhotocardSessionDao dao = (PhotocardSessionDao) root.photocardSessionDaoProvider.get();
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                PhotocardLayoutRepository layoutRepository = (PhotocardLayoutRepository) root.photocardLayoutRepositoryProvider.get();
                                FrameStorageClient frameStorageClient = (FrameStorageClient) root.frameStorageClientProvider.get();
                                PrintUseCase puc = (PrintUseCase) root.printUseCaseProvider.get();
                                UploadManager uploadManager = (UploadManager) root.uploadManagerProvider.get();
                                SessionAssetDao dao1 = (SessionAssetDao) root.sessionAssetDaoProvider.get();
                                SessionSyncClient sessionSyncClient = (SessionSyncClient) root.sessionSyncClientProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                PickedMediaImporter mediaImporter = (PickedMediaImporter) root.pickedMediaImporterProvider.get();
                                viewModel = new PhotocardViewModel(context, stateHandle, dao, preferenceStore, layoutRepository,
                                        frameStorageClient, puc, uploadManager, dao1, sessionSyncClient, subscriptionRepository,
                                        mediaImporter);
                                break;
                            }
                        case 22:
                            {
                                // PhotographerFrameViewModel needs only the photographer frame
                                // DAO.
                                PhotographerFrameDao dao = (PhotographerFrameDao) root.photographerFrameDaoProvider.get();
                                viewModel = new PhotographerFrameViewModel(dao);
                                break;
                            }
                        case 23:
                            // The ten arguments are resolved inline. Java evaluates them left to
                            // right, so the root providers run in the order written.
                            viewModel = new InstantShootViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule),
                                    (PhotographerFrameDao) root.photographerFrameDaoProvider.get(),
                                    (PhotographerSessionDao) root.photographerSessionDaoProvider.get(),
                                    (FilterDao) root.filterDaoProvider.get(), (PreferenceStore) root.preferenceStoreProvider.get(),
                                    (FrameStorageClient) root.frameStorageClientProvider.get(),
                                    (PrintUseCase) root.printUseCaseProvider.get(), (UploadManager) root.uploadManagerProvider.get(),
                                    (SessionSyncClient) root.sessionSyncClientProvider.get(),
                                    (SubscriptionRepository) root.subscriptionRepositoryProvider.get());
                            break;
                        case 24:
                            {
                                // ClientHandle is the only case here that asks for the Application
                                // through provideApplication instead of a Context. Printer
                                // detection, thermal diagnostics and the print policy session all
                                // come from root.
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(root.applicationContextModule);
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                PrinterDetectionEngine engine = (PrinterDetectionEngine) root.printerDetectionEngineProvider.get();
                                PrinterHelper printerHelper = (PrinterHelper) root.printerHelperProvider.get();
                                AssistantClient assistantClient = (AssistantClient) root.assistantClientProvider.get();
                                ThermalDiagnosticService service = (ThermalDiagnosticService) root.thermalDiagnosticServiceProvider.get();
                                EpsonEscprJpegPolicySession session = (EpsonEscprJpegPolicySession) root.epsonPolicySessionProvider.get();
                                PrintUseCase puc = (PrintUseCase) root.printUseCaseProvider.get();
                                viewModel = new ClientHandle(application, preferenceStore, engine, printerHelper, assistantClient,
                                        service, session, puc);
                                break;
                            }
                        case 25:
                            {
                                // SyncViewModel takes nineteen inputs. Its four DAOs are named dao
                                // to dao3 and are, in order, session, event, session asset and
                                // upload session contract.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                PreferenceStore preferenceStore = (PreferenceStore) root.preferenceStoreProvider.get();
                                SessionDao dao = (SessionDao) root.sessionDaoProvider.get();
                                EventDao dao1 = (EventDao) root.eventDaoProvider.get();
                                SessionHolder sessionHolder = (SessionHolder) root.sessionHolderProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                FrameStorageClient frameStorageClient = (FrameStorageClient) root.frameStorageClientProvider.get();
                                SupabaseClient client = (SupabaseClient) root.supabaseClientProvider.get();
                                NetworkStatusFlows networkStatus = (NetworkStatusFlows) root.networkStatusProvider.get();
                                PrintUseCase puc = (PrintUseCase) root.printUseCaseProvider.get();
                                AssistantClient assistantClient = (AssistantClient) root.assistantClientProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                UploadManager uploadManager = (UploadManager) root.uploadManagerProvider.get();
                                SessionAssetDao dao2 = (SessionAssetDao) root.sessionAssetDaoProvider.get();
                                UploadSessionContractDao dao3 = (UploadSessionContractDao) root.uploadSessionContractDaoProvider.get();
                                DeviceMonitor deviceMonitor = (DeviceMonitor) root.deviceMonitorProvider.get();
                                SessionPolicyStore sessionPolicyStore = (SessionPolicyStore) root.sessionPolicyStoreProvider.get();
                                PrintLedgerStore printLedgerStore = (PrintLedgerStore) root.printLedgerStoreProvider.get();
                                LogoutState logoutState = (LogoutState) root.logoutStateProvider.get();
                                viewModel = new SyncViewModel(context, preferenceStore, dao, dao1, sessionHolder, subscriptionRepository,
                                        frameStorageClient, client, networkStatus, puc, assistantClient, authRepository, uploadManager,
                                        dao2, dao3, deviceMonitor, sessionPolicyStore, printLedgerStore, logoutState);
                                break;
                            }
                        case 26:
                            {
                                // AccountViewModel combines the account, auth, subscription and
                                // booth config repositories.
                                AccountRepository accountRepository = (AccountRepository) root.accountRepositoryProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                BoothConfigRepository boothConfigRepository = (BoothConfigRepository) root.boothConfigRepositoryProvider.get();
                                viewModel = new AccountViewModel(accountRepository, authRepository, subscriptionRepository, boothConfigRepository);
                                break;
                            }
                        case 27:
                            {
                                // SupportViewModel2 takes the application context, a support
                                // snapshot loader and the support repository.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                SupportSnapshotLoader snapshotLoader = (SupportSnapshotLoader) root.supportSnapshotLoaderProvider.get();
                                SupportRepository supportRepository = (SupportRepository) root.supportRepositoryProvider.get();
                                viewModel = new SupportViewModel2(context, snapshotLoader, supportRepository);
                                break;
                            }
                        case 28:
                            {
                                // SessionAssetsViewModel pairs the session asset DAO with the
                                // upload manager and network status flows.
                                SessionAssetDao dao = (SessionAssetDao) root.sessionAssetDaoProvider.get();
                                UploadManager uploadManager = (UploadManager) root.uploadManagerProvider.get();
                                NetworkStatusFlows networkStatus = (NetworkStatusFlows) root.networkStatusProvider.get();
                                viewModel = new SessionAssetsViewModel(dao, uploadManager, networkStatus);
                                break;
                            }
                        case 29:
                            {
                                // WeddingViewModel takes the wedding studio API, auth and
                                // subscription repositories, and the application context.
                                WeddingStudioApi weddingStudioApi = (WeddingStudioApi) root.weddingStudioApiProvider.get();
                                AuthRepository authRepository = (AuthRepository) root.authRepositoryProvider.get();
                                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) root.subscriptionRepositoryProvider.get();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(root.applicationContextModule);
                                viewModel = new WeddingViewModel(weddingStudioApi, authRepository, subscriptionRepository, context);
                                break;
                            }
                        default:
                            // Only indices 0 to 29 are handled in this branch.
                            throw new AssertionError(caseIndex);
                    }
                    // Every path through this branch either assigns viewModel or throws, so the
                    // returned value is the view model the chosen case built.
                    return viewModel;
                }
        }
    }
}
