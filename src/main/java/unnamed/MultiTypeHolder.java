/*
 * One adapter class serves many unrelated roles: each instance stores a single untyped target, and
 * the kind number given at construction decides what that target is. Each interface method casts
 * target to the one type its role needs, so a method called on an instance built for another kind
 * fails with ClassCastException. The int constructor builds role-specific targets itself, the
 * (Object, int) constructor wraps a supplied one, and the Context constructor builds sign-in
 * storage for the process-wide singleton returned by getInstance. The two remaining roles carry
 * more logic. buildStreamSpec checks which bound use cases a camera feature needs, and
 * resolveFeatureGroup searches for a supported feature combination.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public final class MultiTypeHolder implements CompletionListener, BitmapMemoryCache, HttpCallback, WindowInsetsListener, MenuHoverListener, ViewComponentBuilder, ClassFinder, ImagePlane, ValueMapper, ValueConsumer, DependencySource {
    /**
     * Process-wide holder created lazily by getInstance and guarded by the class monitor.
     */
    public static MultiTypeHolder instance;
    /**
     * Chooses the role; after construction only toString reads it.
     */
    public final int kind;
    /**
     * Not final: view() replaces it, so a builder-role instance changes its target after
     * construction.
     */
    public Object target;
    /**
     * Fallback message-info source for the default constructor branch when reflection cannot
     * supply one.
     */
    public static final BasicInfoFactory sharedDefault = new BasicInfoFactory(1);

    /**
     * Sets only kind and leaves target null, for roles whose target is later supplied through
     * view().
     */
    public MultiTypeHolder(int i, boolean z) {
        this.kind = i;
    }

    public MultiTypeHolder(int i) {
        this.kind = i;
        // Kinds 4, 5, 10, 12, 16, 18, 19 and 24 each get a dedicated target: for example, kind 4's
        // AtomicLong is read by isCurrentId and kind 19's NodeSet by addNode, removeNode and
        // toString. Every other kind, including unlisted numbers, builds the composite
        // message-info source.
        switch (i) {
            case 4:
                this.target = new AtomicLong();
                return;
            case 5:
                this.target = new AtomicInteger(0);
                return;
            case 10:
                this.target = new TaskHolder(25);
                return;
            case 12:
                this.target = new HashMap();
                return;
            case 16:
                // The state cell starts in the uninitialized state, which updateState replaces
                // with the first data it receives.
                this.target = StateCells.create(UninitializedState.INSTANCE);
                return;
            case 18:
                // Handler.createAsync makes a main-thread handler whose messages are asynchronous
                // and so are not held back by synchronization barriers.
                this.target = Handler.createAsync(Looper.getMainLooper());
                return;
            case 19:
                NodeComparator comparator = NodeComparators.DEPTH_ORDER;
                this.target = new NodeSet(comparator);
                return;
            case 24:
                this.target = null;
                return;
            default:
                ExtensionTable extensionRegistry = ExtensionTable.EMPTY;
                // Two sources are ordered with the generated-code source first and the
                // descriptor-based or shared source second.
                MessageInfoSource[] array = new MessageInfoSource[2];
                array[0] = BasicInfoFactory.GENERATED;
                // Falls back to the shared factory when the descriptor-based one is not on the classpath.
                MessageInfoSource sharedInstance = MultiTypeHolder.sharedDefault;
                try {
                    Class<?> clsForName = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    // getInstance is looked up as a static no-argument method, so it is invoked
                    // with a null receiver. Any exception along the way, from a missing class to a
                    // failed invoke, leaves sharedDefault in place.
                    Method method = clsForName.getDeclaredMethod("getInstance", new Class[0]);
                    sharedInstance = (MessageInfoSource) method.invoke(null, new Object[0]);
                } catch (Exception unused) {
                }
                array[1] = sharedInstance;
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = array;
                Charset charset = Encodings.UTF_8;
                this.target = composite;
                return;
        }
    }

    public MultiTypeHolder(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    /**
     * Builds kind 0 around the sign-in storage for the context. If a default account key is
     * stored, this constructor reads the options JSON kept under a key derived from that account
     * and parses it. A parse failure is swallowed, so construction never fails on corrupt stored
     * options.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 0;
        SignInStorage storage = SignInStorage.getInstance(context);
        this.target = storage;
        // initialize runs before the first read from the store.
        storage.initialize();
        String accountKey = storage.getFromStore("defaultGoogleSignInAccount");
        // TextUtils.isEmpty is true for both null and "", so neither reaches the derived-key
        // lookup.
        if (!TextUtils.isEmpty(accountKey)) {
            String optionsJson = storage.getFromStore(SignInStorage.storeKey("googleSignInOptions", accountKey));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.a(optionsJson);
                } catch (SignInParseException unused) {
                }
            }
        }
    }

    // Returns the use cases a feature needs when none of them is among the bound ones, else null.
    public static UseCaseRequirement buildStreamSpec(CameraFeature useCase, List surfaceConfigs) {
        // Four flags are computed by separate scans, each stopping at its first match: hasCapture
        // for capture, hasPreviewOrVideo for preview or video, hasStreamUseCase for preview,
        // analysis or video, and hasVideo for video alone. Example: an FPS_RANGE feature with only
        // a CaptureUseCase bound leaves hasStreamUseCase false, so the result is a requirement
        // naming preview, video capture and image analysis.
        Iterable iterable = surfaceConfigs;
        boolean isCollection = iterable instanceof Collection;
        boolean hasCapture = false;
        // An empty Collection skips the scan and leaves its flag false, so with no bound use cases
        // every recognised feature type produces a requirement. Iterables that are not Collections
        // are always scanned.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((BoundUseCase) it.next()) instanceof CaptureUseCase) {
                    hasCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                BoundUseCase bound = (BoundUseCase) it2.next();
                if ((bound instanceof PreviewUseCase) || UseCaseChecks.isVideoCapture(bound)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasStreamUseCase = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                BoundUseCase bound = (BoundUseCase) it3.next();
                if ((bound instanceof PreviewUseCase) || (bound instanceof AnalysisUseCase) || UseCaseChecks.isVideoCapture(bound)) {
                    hasStreamUseCase = true;
                    break;
                }
            }
        }
        boolean hasVideo = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it4 = iterable.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                if (UseCaseChecks.isVideoCapture((BoundUseCase) it4.next())) {
                    hasVideo = true;
                    break;
                }
            }
        }
        // Each feature type needs at least one use case from its own set, and requiredUseCases
        // stays null when a matching one is already bound.
        FeatureType featureType = useCase.getFeatureType();
        String requiredUseCases = null;
        if (featureType == FeatureType.IMAGE_FORMAT) {
            String captureName = UseCaseKind.IMAGE_CAPTURE.toString();
            if (!hasCapture) {
                requiredUseCases = captureName;
            }
        } else if (featureType == FeatureType.DYNAMIC_RANGE) {
            String names = UseCaseKind.PREVIEW + "" + UseCaseKind.VIDEO_CAPTURE;
            if (!hasPreviewOrVideo) {
                requiredUseCases = names;
            }
        } else if (featureType == FeatureType.FPS_RANGE) {
            String names = UseCaseKind.PREVIEW + "" + UseCaseKind.VIDEO_CAPTURE + "" + UseCaseKind.IMAGE_ANALYSIS;
            if (!hasStreamUseCase) {
                requiredUseCases = names;
            }
        } else if (featureType == FeatureType.VIDEO_STABILIZATION) {
            // The cast assumes every VIDEO_STABILIZATION feature is a StabilizationFeature. Modes
            // other than PREVIEW and ON leave requiredUseCases null, so they never produce a
            // requirement.
            StabilizationMode mode = ((StabilizationFeature) useCase).mode;
            if (mode == StabilizationMode.PREVIEW) {
                String names = UseCaseKind.PREVIEW + "" + UseCaseKind.VIDEO_CAPTURE + "" + UseCaseKind.IMAGE_ANALYSIS;
                if (!hasStreamUseCase) {
                    requiredUseCases = names;
                }
            } else if (mode == StabilizationMode.ON) {
                String videoName = UseCaseKind.VIDEO_CAPTURE.toString();
                if (!hasVideo) {
                    requiredUseCases = videoName;
                }
            }
        } else if (featureType == FeatureType.RECORDING_QUALITY) {
            String videoName = UseCaseKind.VIDEO_CAPTURE.toString();
            if (!hasVideo) {
                requiredUseCases = videoName;
            }
        } else {
            // Any feature type outside the five handled above is passed to
            // WhenErrors.noBranchMatched.
            WhenErrors.noBranchMatched();
        }
        if (requiredUseCases != null) {
            return new UseCaseRequirement(requiredUseCases, useCase);
        }
        return null;
    }

    /**
     * Lazily creates the singleton from the application context, so the stored holder keeps no
     * shorter-lived context. The inner synchronized block takes the same monitor again, which Java
     * allows because monitors are reentrant, so it cannot deadlock.
     */
    public static MultiTypeHolder getInstance(Context context) {
        Class<MultiTypeHolder> cls = MultiTypeHolder.class;
        MultiTypeHolder holder;
        synchronized (cls) {
            Context applicationContext = context.getApplicationContext();
            synchronized (cls) {
                holder = instance;
                if (holder == null) {
                    holder = new MultiTypeHolder(applicationContext);
                    instance = holder;
                }
            }
        }
        return holder;
    }

    /**
     * Closes the target whatever the cause, including a null cause for normal completion.
     */
    @Override
    public final void onCompletion(Throwable cause) {
        ((CloseableSource) this.target).close();
    }

    /**
     * Does work only when the insets differ from the last ones recorded, and always returns the
     * insets unchanged. A positive top inset turns on the status-bar background. The layout skips
     * drawing only when there is neither that background nor a view background. Every change ends
     * in requestLayout.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsImpl impl = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            boolean drawBackground = insets.getTopInset() > 0;
            coordinatorLayout.mDrawStatusBarBackground = drawBackground;
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null);
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewState = ViewSupport.viewState;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final FoundClass findClass(FindRequest request) {
        FragmentProvider provider = (FragmentProvider) this.target;
        QualifiedName packageName = request.packageName;
        ArrayList arrayList = new ArrayList();
        provider.collectFragments(packageName, arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PackagePart part = (PackagePart) it.next();
            if (part instanceof FinderBackedPart) {
                FoundClass found = ((FinderBackedPart) part).finder.findClass(request);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public final ByteBuffer getBuffer() {
        // This method and the two stride getters delegate directly to the wrapped Image.Plane.
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public final Object apply(Object t) {
        Void input = (Void) t;
        return (MappedValue) this.target;
    }

    /**
     * Cancels everything posted with this menu as token, including the delayed hover runnable from
     * postDelayedCallback.
     */
    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final ViewComponent build() {
        // The target must already be a View set through view(); build checks that before creating
        // the component.
        BuilderChecks.requireInstance((View) this.target, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public final void accept(Object t) {
        Void input = (Void) t;
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final CacheValue get(CacheKey key) {
        return null;
    }

    @Override
    public final int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public final void set(CacheKey key, Bitmap bitmap, Map map) {
        ((WeakBitmapCache) this.target).set(key, bitmap, map, BitmapSizes.allocationSize(bitmap));
    }

    @Override
    public final int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public final void addNode(LayoutNodeRef node) {
        // Unattached nodes are sent to StateChecks.fail before the depth-ordered set is touched;
        // removeNode applies the same check.
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) this.target).add(node);
    }

    @Override
    public final void postDelayedCallback(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenu) showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        ShownMenu nextMenu = index < showingMenus.size() ? (ShownMenu) showingMenus.get(index) : null;
        handler.postAtTime(new HoverRunnable(this, nextMenu, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    public final void stopTicking() {
        ((CancellableTask) ((TaskHolder) this.target).task).cancel(null);
    }

    public final void flushPending() {
        ((PendingWork) this.target).getClass();
    }

    public final StoreState getValue() {
        // Returns the current state held in the kind-16 state cell.
        return (StoreState) ((StateCell) this.target).getValue();
    }

    /**
     * Recursively tries every subset of availabilitySpecs from index i onward, preferring to
     * include earlier specs, and returns the first supported combination. Example: specs [a, b]
     * are tried as {a, b}, {a}, {b} and then {}, so up to 2^n leaves are checked. At a leaf, the
     * request's own features are merged with the chosen ones. The leaf rejects the set if two
     * features share a type or any feature is unsupported, and then runs the group validation.
     */
    public final ResolveResult resolveFeatureGroup(FeatureResolveRequest featureGroupResolverRequest, ArrayList availabilitySpecs, int i, List features) {
        if (i >= availabilitySpecs.size()) {
            // The LinkedHashSet keeps the request's features first, in order, and drops
            // duplicates.
            LinkedHashSet resolvedFeatures = SetOps.plus((Set) featureGroupResolverRequest.features, (Iterable) features);
            CameraLog.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + resolvedFeatures + ", useCases = " + (List) featureGroupResolverRequest.useCases);
            // Only the number of items is taken from resolvedFeatures here, and 10 is the default
            // it uses.
            ArrayList featureTypes = new ArrayList(CollectionOps.sizeOrDefault(resolvedFeatures, 10));
            Iterator it = resolvedFeatures.iterator();
            while (it.hasNext()) {
                featureTypes.add(((CameraFeature) it.next()).getFeatureType());
            }
            // Only distinct feature types are checked, so each type is counted once against the
            // whole feature set.
            Iterator it2 = ((Iterable) IterableOps.toList(IterableOps.toSet(featureTypes))).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    CameraInfoState cameraInfo = (CameraInfoState) this.target;
                    // The selection passed to validation is rebuilt rather than reused for the
                    // success result.
                    FeatureSelection selection = new FeatureSelection(resolvedFeatures, 1);
                    Iterator it3 = resolvedFeatures.iterator();
                    while (it3.hasNext()) {
                        CameraFeature feature = (CameraFeature) it3.next();
                        if (!feature.isSupportedBy(cameraInfo, featureGroupResolverRequest)) {
                            CameraLog.debug("CameraInfoInternal", feature + " is not supported.");
                            return UnsupportedResult.INSTANCE;
                        }
                    }
                    try {
                        FeatureGroupChecks.validate(cameraInfo, featureGroupResolverRequest, selection);
                    } catch (IllegalArgumentException | CameraCheckException e) {
                        if (CameraLog.isLoggable(3, "CameraInfoInternal")) {
                            Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                        }
                        return UnsupportedResult.INSTANCE;
                    }
                    return new SupportedResult(new FeatureSelection(resolvedFeatures, 1));
                }
                // Two features of the same type cannot be combined.
                FeatureType featureType = (FeatureType) it2.next();
                ArrayList sameType = new ArrayList();
                for (Object candidate : resolvedFeatures) {
                    if (((CameraFeature) candidate).getFeatureType() == featureType) {
                        sameType.add(candidate);
                    }
                }
                if (sameType.size() > 1) {
                    return UnsupportedResult.INSTANCE;
                }
            }
        } else {
            int next = i + 1;
            // Includes spec i first, and falls back to the branch without it only when that path
            // finds nothing supported.
            ResolveResult withSpec = resolveFeatureGroup(featureGroupResolverRequest, availabilitySpecs, next, IterableOps.plus((Collection) features, availabilitySpecs.get(i)));
            if (withSpec instanceof SupportedResult) {
                return withSpec;
            }
            return resolveFeatureGroup(featureGroupResolverRequest, availabilitySpecs, next, features);
        }
    }

    @Override
    public final Iterable collectDependencies(Object t) {
        ClassMapper mapper = (ClassMapper) this.target;
        ClassSymbol classDescriptor = (ClassSymbol) t;
        Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        Iterable iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList();
        for (TypeRef supertype : (Iterable<TypeRef>) iterable) {
            ClassifierSymbol superDeclarationDescriptor = supertype.getConstructor().getDeclarationDescriptor();
            ClassSymbol declarationFromCompiledSources = null;
            ClassifierSymbol original = superDeclarationDescriptor != null ? superDeclarationDescriptor.getOriginal() : null;
            ClassSymbol declaringClassDescriptor = original instanceof ClassSymbol ? (ClassSymbol) original : null;
            if (declaringClassDescriptor != null) {
                declarationFromCompiledSources = mapper.map(declaringClassDescriptor);
                if (declarationFromCompiledSources == null) {
                    declarationFromCompiledSources = declaringClassDescriptor;
                }
            }
            if (declarationFromCompiledSources != null) {
                arrayList.add(declarationFromCompiledSources);
            }
        }
        return arrayList;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        PendingContinuation continuation = (PendingContinuation) this.target;
        if (continuation.getState() instanceof CancelledState) {
            return;
        }
        continuation.resumeWith(new FailureResult(e));
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        PendingContinuation continuation = (PendingContinuation) this.target;
        HttpBody responseBody = response.body;
        Exception failure;
        try {
            HttpResponse bufferedResponse;
            try {
                ResponseBuilder builder = response.newBuilder();
                BufferedBody emptyBody = HttpBody.EMPTY;
                byte[] bytes = responseBody.bytes();
                MediaKind contentType = responseBody.contentType();
                ByteSink sink = new ByteSink();
                sink.write(bytes.length, bytes);
                long length = bytes.length;
                builder.body = new BufferedBody(contentType, length, sink);
                bufferedResponse = builder.build();
            } catch (Throwable th) {
                CloseHelpers.closeFinally(response, th);
                throw th;
            }
            response.close();
            // The original response is closed before resuming, once its bytes are copied.
            continuation.resume(bufferedResponse, CancelHandlers.IGNORE);
            return;
        } catch (Exception e) {
            failure = e;
        }
        if (continuation.getState() instanceof CancelledState) {
            return;
        }
        continuation.resumeWith(new FailureResult(failure));
    }

    /**
     * Marks billing as disconnected and launches a reconnect task in the repository's scope.
     */
    public final void onBillingDisconnected() {
        Log.w("BillingRepository", "⚠️ BillingClient disconnected");
        com.norvilor.photobooth.data.repository.BillingRepository repository = (com.norvilor.photobooth.data.repository.BillingRepository) this.target;
        StateCell connected = repository.connected;
        Boolean value = Boolean.FALSE;
        connected.updateState(null, value);
        Launcher.launch(repository.scope, null, null, new BillingReconnectTask(repository, null, 0), 3);
    }

    /**
     * Response code 0 marks the client connected, sets availability to AVAILABLE and launches the
     * purchase query task. Any other code marks it disconnected. Only codes 3 and -2 also set
     * UNAVAILABLE, so other failures leave availability as it was.
     */
    public final void onBillingSetupFinished(BillingOutcome result) {
        com.norvilor.photobooth.data.repository.BillingRepository repository = (com.norvilor.photobooth.data.repository.BillingRepository) this.target;
        StateCell availability = repository.availability;
        StateCell connected = repository.connected;
        if (result.responseCode == 0) {
            Log.d("BillingRepository", "✅ BillingClient connected");
            Boolean value = Boolean.TRUE;
            connected.updateState(null, value);
            availability.setValue(BillingAvailability.AVAILABLE);
            Launcher.launch(repository.scope, null, null, new BillingQueryTask(repository, null), 3);
            return;
        }
        LogFormat.logJoined("❌ BillingClient connection failed: ", result.debugMessage, "BillingRepository");
        Boolean value = Boolean.FALSE;
        connected.updateState(null, value);
        int code = result.responseCode;
        if (code == 3 || code == -2) {
            availability.setValue(BillingAvailability.UNAVAILABLE);
        }
    }

    public final void removeListener(RegisteredListener listener) {
        // Persistent listeners are never removed. Removal locks the list so it cannot race with
        // other code that also locks the list.
        if (listener.persistent) {
            return;
        }
        ListenerRegistry registry = (ListenerRegistry) this.target;
        synchronized ((ArrayList) registry.listeners) {
            ((ArrayList) registry.listeners).remove(listener);
        }
    }

    public final void reportError(BillingOutcome errorCode, String message) {
        ((EventSink) this.target).post(new ErrorEvent(Objects.requireNonNull(errorCode), message));
    }

    public final boolean isCurrentId(long id) {
        // True only when the id equals the kind-4 counter's current value.
        return ((AtomicLong) this.target).get() == id;
    }

    @Override
    public final String toString() {
        // Only kind 19 overrides toString, showing the node set's contents; all other kinds use
        // Object's form.
        switch (this.kind) {
            case 19:
                return ((NodeSet) this.target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void trimMemory(int i) {
    }

    public final boolean removeNode(LayoutNodeRef node) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) this.target).remove(node);
    }

    /**
     * Nested classes are resolved recursively: the outer class is resolved first and the simple
     * name is then looked up in its member scope. Top-level classes are resolved through the first
     * package the index finds for the package name. Null is returned whenever any step finds
     * nothing.
     */
    public final ClassSymbol resolveDeclaringType(JavaClassRef classId) {
        QualifiedName packageName = classId.getPackageName();
        if (packageName == null || ClassOrigin.SOURCE != null) {
            Class declaringClass = classId.klass.getDeclaringClass();
            JavaClassRef outerClassId = declaringClass != null ? new JavaClassRef(declaringClass) : null;
            if (outerClassId != null) {
                ClassSymbol outerClass = resolveDeclaringType(outerClassId);
                ScopeView memberScope = outerClass != null ? outerClass.getMemberScope() : null;
                ClassifierSymbol declaredDescriptor = memberScope != null ? memberScope.getClassifier(classId.getName(), LookupSource.FROM_JAVA_LOADER) : null;
                if (declaredDescriptor instanceof ClassSymbol) {
                    return (ClassSymbol) declaredDescriptor;
                }
            } else if (packageName != null) {
                LazyPackage lazyPackage = (LazyPackage) IterableOps.firstOrNull(CollectionOps.listOfNotNull(((PackageIndex) this.target).find(packageName.asString())));
                if (lazyPackage != null) {
                    JavaResolver resolver = lazyPackage.components.resolver;
                    return resolver.resolveClass(classId.getName(), classId);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
        view.getClass();
        this.target = view;
        return this;
    }

    /**
     * Compare-and-set loop that retries whenever another thread changes the cell between the read
     * and the swap. Read-failed or uninitialized states are replaced outright. Data is replaced
     * only by a strictly newer version, and final states are kept. A transient state is reported
     * through Failures.fail.
     */
    public final void updateState(StoreState data) {
        StateCell stateCell = (StateCell) this.target;
        Object value;
        StoreState next;
        do {
            value = stateCell.getValue();
            next = (StoreState) value;
            if (next instanceof ReadFailedState) {
                next = data;
            } else if (Equality.areEqual(next, UninitializedState.INSTANCE)) {
                next = data;
            } else if (next instanceof DataState) {
                // Only a newer version replaces the current data.
                if (data.version <= ((DataState) next).version) {
                    // In a do-while, continue jumps to the condition, which swaps the value with
                    // itself. Example: current version 3 and incoming version 3 leave the state
                    // unchanged and end the loop unless another thread changed the cell.
                    continue;
                }
                next = data;
            } else if (next instanceof FinalState) {
                continue;
            } else if (!(next instanceof TransientState)) {
                WhenErrors.noBranchMatched();
                return;
            } else {
                Failures.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                return;
            }
        } while (!stateCell.compareAndSet(value, next));
    }

    /**
     * Holds both this object's monitor and the storage lock while clearing.
     * SharedPreferences.apply updates memory at once and writes to disk in the background.
     */
    public final synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) this.target;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }
}
