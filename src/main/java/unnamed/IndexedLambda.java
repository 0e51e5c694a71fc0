/*
 * Implements many unrelated one-argument callbacks in one class. The constructor stores two
 * captured objects and a case index, and invoke casts the captures and its argument to the types
 * the chosen case expects before running that case's body. The cases cover lifecycle attachment,
 * pager scrolling, popup positioning, screen registration, frame selection, statement binding,
 * layout placement, outline drawing, byte-channel bridging, camera settings and USB receiver
 * registration. Most cases return UnitValue.INSTANCE, and the rest return a built object, a
 * DisposeAction or the result of a forwarded call. If a capture or the argument has the wrong type
 * for the index, invoke fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;
import android.view.TextureView;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FrameEntity;

import io.github.jan.supabase.auth.AuthenticatedSupabaseApi;
import io.github.jan.supabase.auth.AuthenticatedSupabaseApiKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.BufferViewJvmKt;
import io.ktor.util.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* Single-argument callback holding two captured values; the behaviour is chosen by index. */
public final class IndexedLambda implements Lambda1 {

    /**
     * First captured value; its runtime type depends on index, and each case casts it to what that
     * case needs.
     */
    public final Object first;

    public final int index;

    public final Object second;

    public IndexedLambda(Object obj, int i, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // These locals are declared ahead of the switch for single cases: builtInCameraSource for
        // case 27, match for case 28, and wide for case 12, which starts as wide and may be
        // cleared.
        BuiltInCameraSource builtInCameraSource = null;
        Object match = null;
        int wide = 1;

        switch (i) {
            case 0:
                ((ActionCallback) this.first).register((QrisCallable) this.second);
                return UnitValue.INSTANCE;
            case 1:
                Listener listener = (Listener) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Only ON_RESUME attaches the listener; every other lifecycle event is ignored and
                // still yields UnitValue.
                if ((LifecycleEvent) obj == LifecycleEvent.ON_RESUME) {
                    listener.attach(accessibilityManager);
                }
                return UnitValue.INSTANCE;
            case 2:
                PagerLayoutNode pagerLayoutNode = (PagerLayoutNode) this.first;
                Painter2 painter = (Painter2) this.second;
                long velocity = ((Constraints3) obj).packedValue;
                // The packed value is multiplied by -1 in right-to-left horizontal layouts, so the
                // pager receives a mirrored delta there. The next line then reads the x part from
                // the high 32 bits or the y part from the low 32 bits.
                long scaled = OffsetMath.scale(pagerLayoutNode.isRtlHorizontal() ? -1.0F : 1.0F, velocity);
                // Take the y component for vertical orientation, otherwise the x component
                float delta = Float.intBitsToFloat((int) (pagerLayoutNode.orientation == Scheduler.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // The dispatcher's result, not the raw delta, is handed to applyDelta.
                Painter2.applyDelta(painter, pagerLayoutNode.dispatcher.dispatch(delta));
                return UnitValue.INSTANCE;
            case 3:
                SourceFlow flow = (SourceFlow) this.first;
                ViewScopedCollector collector = (ViewScopedCollector) this.second;
                return new MappedFlow(flow, new CollectorAdapter(collector, 3));
            case 4:
                Popup popup = (Popup) this.first;
                PositionProvider positionProvider = (PositionProvider) this.second;
                popup.setPositionProvider(positionProvider);
                // The provider is set before updatePosition, so the recalculation uses the new
                // provider rather than the previous one.
                popup.updatePosition();
                return new Modifier4(0);
            case 5:
                ((LayoutNodes) this.first).applyModifier(((MergeableVisitor) obj).combineWith((MergeableVisitor) this.second));
                return UnitValue.INSTANCE;
            case 6:
                AppState appState = (AppState) this.first;
                Context context = (Context) this.second;
                Scope3 scope3 = (Scope3) obj;
                // Calling getClass is used as a null check: a null argument throws
                // NullPointerException before any screen is registered.
                scope3.getClass();
                HomeScreenLambda homeContent = new HomeScreenLambda(appState, 1, context);
                // Registers the "photocard_home" destination, whose content is built from the
                // captured state and context. The "photocard_result" destination is then
                // registered with the same call shape and content built from the state alone.
                Screen.show(scope3, "photocard_home", null, null, null, null, null, new ComposableBlock(2056343326, true, homeContent), 254);
                ResultScreenLambda resultContent = new ResultScreenLambda(appState, 0);
                Screen.show(scope3, "photocard_result", null, null, null, null, null, new ComposableBlock(972403989, true, resultContent), 254);
                return UnitValue.INSTANCE;
            case 7:
                AppViewModel appViewModel = (AppViewModel) this.first;
                StateHolder5 stateHolder5 = (MutableStateHolder) this.second;
                FrameEntity frameEntity = (FrameEntity) obj;
                frameEntity.getClass();
                // The frame is considered only when the currently active event equals the event
                // held in the captured state.
                if (ObjectsUtil.areEqual(appViewModel.activeEvent.state.getValue(), (EventEntity) stateHolder5.getValue())) {
                    FrameSelection selection = appViewModel.currentSelection();
                    if (selection != null) {
                        List frames = selection.frames;
                        if (frames != null) {
                            Iterable iterable = (Iterable) frames;
                            // An empty frame list skips the search. Otherwise the loop returns
                            // early if no frame shares the argument's id, and falls through to
                            // selectFrame on the first match. For example, with frames of ids 3
                            // and 7, selecting id 7 matches and id 5 returns without selecting.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator it = iterable.iterator();
                                do {
                                    if (!it.hasNext()) {
                                        return UnitValue.INSTANCE;
                                    }
                                } while (((FrameEntity) it.next()).getId() != frameEntity.getId());
                                appViewModel.selectFrame(frameEntity);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 8:
                AuthenticatedSupabaseApi authenticatedSupabaseApi = (AuthenticatedSupabaseApi) this.first;
                return AuthenticatedSupabaseApiKt.a(authenticatedSupabaseApi, (Lambda1) this.second, (HttpRequestBuilder) obj);
            case 9:
                ColumnBuffer columnBuffer = (ColumnBuffer) this.first;
                Lambda1 function1 = (Lambda1) this.second;
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                supportDatabase.getClass();
                // The statement is compiled from the buffer's name string before any values are
                // bound.
                BoundStatement statement = supportDatabase.compileStatement(columnBuffer.name);
                int iLength = columnBuffer.intValues.length;
                // Bind indices start at 1, so slot 0 of each value array is never read. The type
                // code per slot picks the binder: 1 long, 2 double, 3 string, 4 blob and 5 null.
                // Any other code leaves that parameter unbound.
                for (int i4 = 1; i4 < iLength; i4++) {
                    switch (columnBuffer.intValues[i4]) {
                        case 1:
                            statement.bindLong(i4, columnBuffer.longValues[i4]);
                            break;
                        case 2:
                            statement.bindDouble(columnBuffer.doubleValues[i4], i4);
                            break;
                        case 3:
                            String str2 = columnBuffer.stringValues[i4];
                            // A null string or, below, a null blob throws NullPointerException
                            // here rather than being bound as SQL NULL, which only type code 5
                            // does.
                            str2.getClass();
                            statement.bindString(i4, str2);
                            break;
                        case 4:
                            byte[] bArr = columnBuffer.bytesValues[i4];
                            bArr.getClass();
                            statement.bindBlob(i4, bArr);
                            break;
                        case 5:
                            statement.bindNull(i4);
                            break;
                    }
                }
                // The caller's function receives the fully bound statement, and its result becomes
                // this callback's result.
                return function1.invoke(statement);
            case 10:
                LazyNode lazyNode = (LazyNode) this.first;
                LazyNodeFactory lazyNodeFactory = (LazyNodeFactory) this.second;
                UnitValue unitValue = UnitValue.INSTANCE;
                // The job is cancelled and cleared, then any pending waiter is completed with
                // UnitValue and cleared. A second invocation therefore finds both null and only
                // re-assigns null.
                CancellableJob job = lazyNode.job;
                if (job != null) {
                    job.cancel();
                }
                lazyNode.job = null;
                FilterRepository filterRepository = lazyNodeFactory.pending;
                if (filterRepository != null) {
                    filterRepository.complete(unitValue);
                }
                lazyNodeFactory.pending = null;
                return unitValue;
            case 11:
                BackDispatcher backDispatcher = (BackDispatcher) this.first;
                BackCallback backCallback = (BackCallback) this.second;
                backDispatcher.addCallback(backCallback);
                // The callback is added immediately, and the returned DisposeAction keeps both the
                // dispatcher and the callback.
                return new DisposeAction(backDispatcher, 0, backCallback);
            case 12:
                MeasuredItem badge = (MeasuredItem) this.first;
                MeasuredItem anchor = (MeasuredItem) this.second;
                AbstractPlaceable scope = (AbstractPlaceable) obj;
                int badgeWidth = badge.width;
                float f = 6.0F;
                // A badge no wider than toPx(6) counts as narrow and uses offsets 6 and 6, while a
                // wider one uses 12 and 14. For example, if toPx(6) is 12, a badge 20 wide keeps
                // wide set.
                if (badgeWidth <= scope.toPx(6.0F)) {
                    wide = 0;
                }
                float f1 = wide != 0 ? 12.0F : 6.0F;
                float f2 = wide != 0 ? 14.0F : f;
                AbstractPlaceable.place(scope, anchor, 0, 0);
                // The badge's x is the smaller of the anchor width minus toPx(f1) and the END
                // alignment value minus the badge width. For example, with an anchor 100 wide and
                // toPx(12) of 24, the first term is 76.
                int min = Math.min(anchor.width - scope.toPx(f1), (int) scope.alignmentValue(AlignmentLineKeys.END, Float.POSITIVE_INFINITY) - badge.width);
                int negativeHeight = -badge.height;
                // The badge's y is the larger of toPx(f2) minus the badge height and the START
                // alignment value. For example, with a badge 20 high and toPx(14) of 28, y is at
                // least 8.
                AbstractPlaceable.place(scope, badge, min, Math.max(scope.toPx(f2) + negativeHeight, (int) scope.alignmentValue(AlignmentLineKeys.START, Float.NEGATIVE_INFINITY)));
                return UnitValue.INSTANCE;
            case 13:
                ExposureSettings exposureSettings = (ExposureSettings) this.first;
                Lambda1 function12 = (Lambda1) this.second;
                ExposureSettings exposureSettings2 = (ExposureSettings) obj;
                // The callback fires only when the new settings differ from the captured ones, so
                // re-delivering the same value does nothing.
                if (!ObjectsUtil.areEqual(exposureSettings, exposureSettings2)) {
                    function12.invoke(exposureSettings2);
                }
                return UnitValue.INSTANCE;
            case 14:
                MeasuredItem item = (MeasuredItem) this.first;
                BlockGraphicsLayerModifier layerModifier = (BlockGraphicsLayerModifier) this.second;
                AbstractPlaceable.placeWithLayer((AbstractPlaceable) obj, item, 0, 0, layerModifier.layerBlock, 4);
                return UnitValue.INSTANCE;
            case 15:
                OutlineShape outline = (OutlineShape) this.first;
                FillBrush brush = (FillBrush) this.second;
                DrawingScope drawingScope = (DrawingScope) obj;
                // The content is drawn first, so the outline is painted on top of it.
                drawingScope.drawContent();
                DrawScopeCustom.drawOutline(drawingScope, outline, brush, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            case 16:
                ShapeHolder shapeHolder = (ShapeHolder) this.first;
                FillBrush brush2 = (FillBrush) this.second;
                DrawingScope drawingScope2 = (DrawingScope) obj;
                drawingScope2.drawContent();
                // Same as the previous case, except the outline is read from the holder at draw
                // time instead of being captured.
                DrawScopeCustom.drawOutline(drawingScope2, shapeHolder.outline, brush2, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            case 17:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) this.first;
                RequestDescriptor requestDescriptor = (RequestDescriptor) this.second;
                ((RequestRegistry) subscriptionHandle.registry).remove(requestDescriptor);
                return UnitValue.INSTANCE;
            case 18:
                return BufferViewJvmKt.a((Buffer2) this.first, (WritableByteChannel) this.second, (ByteBuffer) obj);
            case 19:
                return ByteChannelsKt.a((ByteWriteChannel) this.first, (ByteWriteChannel) this.second, (Throwable) obj);
            case 20:
                return ByteChannelsKt.b((ByteChannel) this.first, (ByteChannel) this.second, (Throwable) obj);
            case 21:
                ImageView2 imageView2 = (ImageView2) this.first;
                ScaleMode scaleMode = (ScaleMode) this.second;
                ((Context) obj).getClass();
                imageView2.setScaleType(scaleMode);
                return imageView2;
            case 22:
                ScaleMode scaleType = (ScaleMode) this.first;
                Lambda1 function13 = (Lambda1) this.second;
                ImageView2 imageView22 = (ImageView2) obj;
                imageView22.getClass();
                // The scale type is written only when it differs, but the runnable is posted on
                // every invocation.
                if (imageView22.getScaleType() != scaleType) {
                    imageView22.setScaleType(scaleType);
                }
                imageView22.post(new ScaleCallbackRunnable(imageView22, function13));
                return UnitValue.INSTANCE;
            case 23:
                CameraPreviewHolder previewHolder = (CameraPreviewHolder) this.first;
                CameraConfig cameraConfig = (CameraConfig) this.second;
                TextureView textureView = (TextureView) obj;
                textureView.getClass();
                // The view is stored on the holder before the preview callback runs, so the
                // callback can already read it there.
                previewHolder.previewView = textureView;
                ((Lambda1) previewHolder.callbacks.onPreviewView).invoke(textureView);
                StringBuilderAppender.log("✅ Built-in camera preview started with rotation: ", cameraConfig.rotation, "°", "PHOTOKIOSKCAM");
                return UnitValue.INSTANCE;
            case 24:
                IntRange2 intRange2 = (IntRange2) this.first;
                ((PagerController) this.second).setPage(RangeUtils.coerceIn(CoroutineUtilsKt.roundFloatToInt((Float) obj), intRange2));
                return UnitValue.INSTANCE;
            case 25:
                Context context2 = (Context) this.first;
                UsbPermissionReceiver2 usbPermissionReceiver2 = (UsbPermissionReceiver2) this.second;
                ((Receiver) obj).getClass();
                IntentFilter intentFilter = new IntentFilter();
                // The receiver listens for both permission actions. The returned DisposeAction
                // keeps the context and the receiver.
                intentFilter.addAction("com.example.photobooth.USB_PERMISSION_CAMERA");
                intentFilter.addAction("com.serenegiant.USB_PERMISSION");
                ReceiverCompat.registerReceiver(context2, usbPermissionReceiver2, intentFilter, 2);
                return new DisposeAction(context2, 1, usbPermissionReceiver2);
            case 26:
                CameraController3 controller = (CameraController3) this.first;
                MutableStateHolder stateHolder = (MutableStateHolder) this.second;
                ((Receiver) obj).getClass();
                // Nothing is registered here; only a DisposeAction over the controller and the
                // state holder is returned.
                return new DisposeAction(controller, 3, stateHolder);
            case 27:
                PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel) this.first;
                CameraController3 cameraController3 = (CameraController3) this.second;
                String str3 = (String) obj;
                str3.getClass();
                StateFlowHolder settingsFlow = photoBoothViewModel.cameraSettings;
                Object current;
                CameraSettings updated;
                // Retry until the extension mode is stored without a concurrent change
                do {
                    current = settingsFlow.getValue();
                    // The copy replaces the extension-mode argument with the requested string. It
                    // is built again from the newest value on each retry, so other fields changed
                    // concurrently are not lost.
                    updated = CameraSettings.copy((CameraSettings) current, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                            null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                            str3, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, false, null, null, null,
                            null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435453);
                } while (!settingsFlow.compareAndSet(current, updated));
                // The background block is launched only after the new settings are stored.
                ExecutorRegistry.runLifecycleBlock(ViewModelScopeKt.scopeOf(photoBoothViewModel), null, null, new BacklightOnTapProcessor(photoBoothViewModel, str3, null, 2), 3);
                // Only a built-in camera source is rebound; for any other controller, only the
                // stored setting changes.
                if (cameraController3 instanceof BuiltInCameraSource) {
                    builtInCameraSource = (BuiltInCameraSource) cameraController3;
                }
                if (builtInCameraSource != null) {
                    String mode = "NONE";
                    // An unsupported request falls back to "NONE". For example, a mode missing
                    // from supportedModes resolves to "NONE", while "NONE" itself is always
                    // accepted.
                    if (str3.equals("NONE") || ((List) builtInCameraSource.supportedModes.getValue()).contains(str3)) {
                        mode = str3;
                    }
                    // The source rebinds only when the resolved mode actually changes, so
                    // repeating the current mode does nothing.
                    if (!ObjectsUtil.areEqual(builtInCameraSource.extensionMode, mode)) {
                        builtInCameraSource.extensionMode = mode;
                        Log.d("BuiltInCamera", "✨ Extension mode → " + mode + " (rebinding)");
                        builtInCameraSource.rebind("extension:".concat(mode));
                    }
                }
                return UnitValue.INSTANCE;
            case 28:
                List list = (List) this.first;
                Context context3 = (Context) this.second;
                String str4 = (String) obj;
                str4.getClass();
                // Picks the first camera mode whose key equals the argument, leaving match null if
                // none does.
                for (Object next : list) {
                    if (ResolutionUtils.getKey((CameraMode) next).equals(str4)) {
                        match = next;
                        break;
                    }
                }
                CameraMode cameraMode = (CameraMode) match;
                String modeName;
                // Falls back to "this" when no mode matched or the matched mode has no display
                // name, so the message always has a name to show.
                if (cameraMode == null || (modeName = cameraMode.displayName) == null) {
                    modeName = "this";
                }
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(context3, context3.getString(R.string.camera_studio_usb_unsupported_mode, modeName), 1).show();
                return UnitValue.INSTANCE;
            default:
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.first;
                Map map = (Map) this.second;
                DslrSetting dslrSetting = (DslrSetting) obj;
                dslrSetting.getClass();
                // The setting's name is looked up in the first map and the option found is looked
                // up in the second. For example, if both lookups hit, that label is returned; if
                // either misses, the setting's own label is returned instead.
                DslrOption option = (DslrOption) linkedHashMap.get(dslrSetting.name);
                String label;
                if (option != null) {
                    label = (String) map.get(option);
                    if (label != null) {
                        return label;
                    }
                }
                label = dslrSetting.label;
                return label;
        }
    }
}
