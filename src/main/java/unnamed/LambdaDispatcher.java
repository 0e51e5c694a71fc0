/*
 * Runs one of many small actions chosen by an integer kind against a single target object, so a
 * single Function0 type can stand in for many callbacks. Each case casts target to the type it
 * expects, does its work, and returns a value or Unit. Any kind without its own case falls to the
 * default branch. invoke catches every Throwable and rethrows it unchanged through sneakyThrow, so
 * checked exceptions such as those from MessageDigest or file access escape without being
 * declared.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ourbooth.app.R;
import com.norvilor.photobooth.MainActivity;
import com.norvilor.photobooth.data.database.FilterEntity;

import io.ktor.http.content.MultipartJvmKt;
import io.ktor.http.content.PartData;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Objects;

public final class LambdaDispatcher implements Function0 {
    // Selects which action runs on the target.
    public final int kind;
    /**
     * The case chosen by kind decides which type this is cast to; a mismatched pair fails with
     * ClassCastException inside invoke.
     */
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Opens the delegate with the name ":memory:".
                    return ((MultiRoleDelegate) this.target).open(":memory:");
                case 1:
                    return ((LegacyTextFieldState) this.target).current();
                case 2:
                    return new TextLayoutInput(0.0f, ((Scheduler) this.target));
                case 3:
                    // Builds a content key: SHA-256 over both data arrays, each passed with its
                    // own tag byte (1 and 3). Only the first 16 digest bytes are joined, with no
                    // separator, and prefixed with "cube:"; each byte is turned into text by the
                    // given transform.
                    CubeLut cubeLut = (CubeLut) this.target;
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    CubeLut.updateDigest(messageDigest, cubeLut.primaryData, (byte) 1);
                    CubeLut.updateDigest(messageDigest, cubeLut.secondaryData, (byte) 3);
                    byte[] digest = messageDigest.digest();
                    digest.getClass();
                    return "cube:".concat(ListUtils2.joinToString((Iterable) ListUtils.take(16, digest), "", null, null, new JsonConfigBlock(24), 30));
                case 4:
                    return ((FrameEditContext) this.target).create();
                case 5:
                    ((ChannelHandle) this.target).close();
                    return UnitValue.INSTANCE;
                case 6:
                    DiagnosticsViewModel diagnosticsViewModel = (DiagnosticsViewModel) this.target;
                    // Launches the diagnostics coroutine in the view model's own scope, so it ends
                    // with that scope.
                    CoroutineLauncher.launch(ViewModelScopeKt.scopeOf(diagnosticsViewModel), null, null, new ModifierAction2(diagnosticsViewModel, null, 18), 3);
                    return UnitValue.INSTANCE;
                case 7:
                    // Starts the job and returns whatever start returns.
                    return ((CancellableJob) (Continuation3) this.target).start();
                case 8:
                    ((AccountViewModel) this.target).setAvatarUri(null);
                    return UnitValue.INSTANCE;
                case 9:
                    FilterStudioViewModel filterStudioViewModel = (FilterStudioViewModel) this.target;
                    MutableStateFlow mutableStateFlow = filterStudioViewModel.isReadOnly;
                    // Saves only when there are unsaved changes, no save is running and the screen
                    // is not read-only.
                    if (((Boolean) filterStudioViewModel.hasUnsavedChanges.getValue()).booleanValue() && !((Boolean) filterStudioViewModel.isSaving.getValue()).booleanValue() && !((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                        FilterEntity filterEntity = (FilterEntity) filterStudioViewModel.filterState.getValue();
                        // Flips isReadOnly from false to true before launching, so a repeat call
                        // in the same state fails the check above and starts no second save.
                        mutableStateFlow.compareAndSet(Boolean.FALSE, Boolean.TRUE);
                        CoroutineScope2 scope = ViewModelScopeKt.scopeOf(filterStudioViewModel);
                        CoroutineDispatcher coroutineDispatcher = DefaultsHolder2.defaultTheme;
                        // The save runs on the IO dispatcher with the filter value read just
                        // above.
                        CoroutineLauncher.launch(scope, IoDispatcher.instance, null, new SaveFilterCoroutine(filterStudioViewModel, filterEntity, null), 2);
                    }
                    return UnitValue.INSTANCE;
                case 10:
                    ((CollapsedStateImpl) this.target).update();
                    return UnitValue.INSTANCE;
                case 11:
                    Context context = ((FrameCatalogCache) this.target).appContext;
                    context.getClass();
                    // Uses the application context to open shared preferences under the name
                    // frame_catalog_cache_v1.
                    return RoleAdapter.openSafePrefs(context, "frame_catalog_cache_v1");
                case 12:
                    ((LimitsViewModel) this.target).pendingState.assign(null);
                    return UnitValue.INSTANCE;
                case 13:
                    DatabaseConfig databaseConfig = (DatabaseConfig) this.target;
                    Context dbContext = databaseConfig.context;
                    String name = databaseConfig.name;
                    // With a name and noBackup set, the database goes into the no-backup
                    // directory. Example: name "a.db" gives the absolute path of that directory
                    // plus /a.db. Otherwise the name is passed as is, null included.
                    // requireNonNull throws if the directory is null.
                    DatabaseOpenHelper databaseOpenHelper = (name == null || !databaseConfig.noBackup) ? new DatabaseOpenHelper(dbContext, databaseConfig.name, new MultiTypeHolder(24), databaseConfig.version, databaseConfig.options) : new DatabaseOpenHelper(dbContext, new File(Objects.requireNonNull(dbContext.getNoBackupFilesDir()), name).getAbsolutePath(), new MultiTypeHolder(24), databaseConfig.version, databaseConfig.options);
                    // Write-ahead logging follows the config.
                    databaseOpenHelper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                    return databaseOpenHelper;
                case 14: {
                    CameraCapability capability = ((StreamSpecProvider) this.target).capability();
                    // Starts at 3, so IMAGE_FORMAT keeps 3. The other listed cases map
                    // DYNAMIC_RANGE to 0, FPS_RANGE to 1, VIDEO_STABILIZATION to 2 and
                    // RECORDING_QUALITY to 4.
                    int index = 3;
                    switch (capability) {
                        case DYNAMIC_RANGE:
                            index = 0;
                            break;
                        case FPS_RANGE:
                            index = 1;
                            break;
                        case VIDEO_STABILIZATION:
                            index = 2;
                            break;
                        case IMAGE_FORMAT:
                            break;
                        case RECORDING_QUALITY:
                            index = 4;
                            break;
                        default:
                            // Any other capability reports the unmatched branch and then returns
                            // null.
                            ExtractorFactory.noWhenBranchMatched();
                            return null;
                    }
                    return index;
                }
                case 15:
                    // True only above 1.01, so a ratio of 1.005 counts as not zoomed.
                    return Boolean.valueOf(((ZoomStateHolder) this.target).zoomState.ratio() > 1.01f);
                case 16:
                    ((BinaryLambda) this.target).invoke(null, null);
                    return UnitValue.INSTANCE;
                case 17:
                    return Integer.valueOf(((DraftInfo) this.target).items.size());
                case 18:
                    Http2Connection http2Connection = (Http2Connection) this.target;
                    http2Connection.getClass();
                    try {
                        // Writes a control frame with the arguments 2, 0 and false.
                        http2Connection.frameWriter.writeControlFrame(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // If the write fails, the connection is closed with PROTOCOL_ERROR as both
                        // error codes, along with the exception.
                        http2Connection.closeWithError(errorCode, errorCode, e);
                    }
                    return UnitValue.INSTANCE;
                case 19:
                    return Animations.fromContext(((CoroutineScope) this.target).getCoroutineContext());
                case 20:
                    // Looks up the input method service through the owner view's context; the cast
                    // needs owner to be a View.
                    Object systemService = ((View) ((Handler3) this.target).owner).getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                case 21:
                    // Same lookup as the case above, but through the delegate's primary view.
                    Object inputService = ((View) ((MultiRoleDelegate) this.target).primary).getContext().getSystemService("input_method");
                    inputService.getClass();
                    return (InputMethodManager) inputService;
                case 22:
                    LayoutPassState layoutPassState = ((LayoutNodes) this.target).layoutDelegate;
                    // Marks the measure pass invalid, and the lookahead pass as well when there is
                    // one.
                    layoutPassState.measurePass.invalidated = true;
                    ChildLayoutState childLayoutState = layoutPassState.lookaheadPass;
                    if (childLayoutState != null) {
                        childLayoutState.childInvalidated = true;
                    }
                    return UnitValue.INSTANCE;
                case 23:
                    FlowCollectorState flowCollectorState = (FlowCollectorState) this.target;
                    // The scope is disposed only while the job value is false and a scope exists.
                    if (!((Boolean) flowCollectorState.job.getValue()).booleanValue()) {
                        CoroutineScopeRef coroutineScopeRef = flowCollectorState.scope;
                        if (coroutineScopeRef != null) {
                            coroutineScopeRef.dispose();
                        }
                    }
                    return UnitValue.INSTANCE;
                case 24:
                    return new BaseInputConnection(((EditorInputSession) this.target).view, false);
                case 25:
                    EntryMapTracker entryMapTracker = (EntryMapTracker) ((StoreHolder) this.target).store.tracker;
                    // Nothing happens while the tracker is pending. Otherwise a second entry is
                    // reported as an error but still goes on: the tracker is cleared and marked
                    // active again.
                    if (!entryMapTracker.isPending) {
                        if (entryMapTracker.isActive) {
                            ComposeLogger.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        entryMapTracker.clear();
                        entryMapTracker.isActive = true;
                    }
                    return UnitValue.INSTANCE;
                case 26:
                    MainActivity mainActivity = (MainActivity) this.target;
                    int flags = MainActivity.DEFAULT_FLAGS;
                    try {
                        mainActivity.stopLockTask();
                        // Shows a short toast (duration 0) after lock task mode stops.
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.toast_kiosk_disabled), 0).show();
                    } catch (Exception e) {
                        // Any failure in stopping or in the toast is printed and swallowed, so the
                        // call still returns Unit.
                        e.printStackTrace();
                    }
                    return UnitValue.INSTANCE;
                case 27:
                    // True for every visibility except Hidden.
                    return Boolean.valueOf(((Visibility) ((ValueState) ((VisibilityHolder) this.target).anchoredState.currentValue).getValue()) != Visibility.Hidden);
                case 28:
                    NodeRegistry nodeRegistry = (NodeRegistry) this.target;
                    // Cleared before the pending lists are walked.
                    nodeRegistry.updateScheduled = false;
                    HashSet hashSet = new HashSet();
                    NodeOffset insertedLayoutNodes = nodeRegistry.insertedLayoutNodes;
                    if (insertedLayoutNodes != null) {
                        Object[] layoutNodeItems = insertedLayoutNodes.content;
                        int layoutNodeCount = insertedLayoutNodes.size;
                        for (int index = 0; index < layoutNodeCount; index++) {
                            LayoutNodes layoutNode = (LayoutNodes) layoutNodeItems[index];
                            NodeOffset layoutNodeKeys = nodeRegistry.layoutNodeKeys;
                            if (layoutNodeKeys == null) {
                                layoutNodeKeys = new NodeOffset();
                                nodeRegistry.layoutNodeKeys = layoutNodeKeys;
                            }
                            // Keys sit in a parallel list at the same index as the node; the key
                            // list is created empty on first use.
                            OffsetHolder key = (OffsetHolder) layoutNodeKeys.itemAt(index);
                            ModifierNode2 headNode = (ModifierNode2) layoutNode.nodes.head;
                            // Only nodes whose head is attached are notified.
                            if (headNode.isAttached) {
                                NodeRegistry.notifyConsumers(headNode, key);
                            }
                        }
                        // Both the node list and its key list are emptied once walked, so each
                        // insertion is handled once.
                        insertedLayoutNodes.clear();
                        NodeOffset layoutNodeKeys = nodeRegistry.layoutNodeKeys;
                        if (layoutNodeKeys != null) {
                            layoutNodeKeys.clear();
                        }
                    }
                    // Plain modifier nodes follow the same steps as the layout nodes above.
                    NodeOffset insertedNodes = nodeRegistry.insertedNodes;
                    if (insertedNodes != null) {
                        Object[] nodeItems = insertedNodes.content;
                        int nodeCount = insertedNodes.size;
                        for (int index = 0; index < nodeCount; index++) {
                            ModifierNode2 node = (Disposable) nodeItems[index];
                            NodeOffset nodeKeys = nodeRegistry.nodeKeys;
                            if (nodeKeys == null) {
                                nodeKeys = new NodeOffset();
                                nodeRegistry.nodeKeys = nodeKeys;
                            }
                            OffsetHolder key = (OffsetHolder) nodeKeys.itemAt(index);
                            if (node.isAttached) {
                                NodeRegistry.notifyConsumers(node, key);
                            }
                        }
                        insertedNodes.clear();
                        NodeOffset nodeKeys = nodeRegistry.nodeKeys;
                        if (nodeKeys != null) {
                            nodeKeys.clear();
                        }
                    }
                    for (Object item : hashSet) {
                        ((Disposable) item).update();
                    }
                    return UnitValue.INSTANCE;
                default:
                    // Every kind with no case of its own, including negative values, treats target
                    // as a multipart file item.
                    return MultipartJvmKt.a((PartData.FileItem) this.target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
