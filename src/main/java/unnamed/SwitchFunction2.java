/*
 * One Function1 implementation that dispatches on id. The object passed at construction is held as
 * target, and each invoke casts target and the argument to the types its branch needs. Ids 0 to 28
 * select explicit branches, and every other id falls to the default branch, which attaches a
 * TextureView to a camera preview. A target or argument of the wrong type for an id throws
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.TextureView;
import android.view.inputmethod.InputConnection;

import com.norvilor.photobooth.data.database.EventEntity;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.MimesKt;
import io.ktor.http.cio.MultipartEvent;

import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SwitchFunction2 implements Function1 {
    public final int id;
    public final Object target;

    public SwitchFunction2(Object obj, int i, Object obj2) {
        this.id = i;
        this.target = obj;
    }

    public SwitchFunction2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        float f = 0.0f;
        float f2;
        float dp;
        long size;
        switch (this.id) {
            // Null-checks the event, then asks the codec to apply the screen background with no
            // third argument.
            case 0:
                AppScreen appScreen = (AppScreen) this.target;
                EventEntity eventEntity = (EventEntity) obj;
                eventEntity.getClass();
                return ScreenBackgroundCodec.withBackground(eventEntity, appScreen, null);
            // Ids 1 through 6 forward the target together with a Throwable argument, such as a
            // completion cause, to library helpers and return whatever those helpers produce.
            case 1:
                return HttpClient.o((HttpClient) this.target, (Throwable) obj);
            case 2:
                return HttpClientConfig.e((HttpClientPlugin) this.target, (HttpClient) obj);
            case 3:
                return HttpClientKt.a((HttpClientEngine) this.target, (Throwable) obj);
            case 4:
                return HttpRequestLifecycleKt.b((RenderMarker) this.target, (Throwable) obj);
            case 5:
                return HttpRequestLifecycleKt.a((Disposable) this.target, (Throwable) obj);
            case 6:
                return HttpRequestRetryKt.b((HttpRequestBuilder) this.target, (Throwable) obj);
            // Builds the clip region for a strip along the bottom edge of the shape and draws it
            // behind the content.
            case 7:
                ShapeDrawer shapeDrawer = (ShapeDrawer) this.target;
                SharedFlowFactory sharedFlowFactory = (SharedFlowFactory) obj;
                f2 = ((DpValue) shapeDrawer.thickness.current()).value;
                // Converts the current thickness from dp to pixels, for example 2 dp at density 3
                // gives 6 px.
                dp = sharedFlowFactory.density() * f2;
                Brush outlinePath = PathUtils.newPath();
                CardShape cardShape = shapeDrawer.shape;
                CardShape cardShape2;
                if (cardShape != null) {
                    cardShape2 = cardShape;
                } else {
                    // Without an explicit shape, one is derived from the base shape of the current
                    // settings.
                    cardShape2 = CardShapes.create(((SettingsHolder) PortraitPrintUtils.currentValue(shapeDrawer, LocalContentColor.key)).baseShape, 5);
                }
                Outline outline = cardShape2.createOutline(sharedFlowFactory.scope.size(), sharedFlowFactory.scope.getLayoutDirection(), sharedFlowFactory);
                // Only round, cut and generic outlines can be added to the path; any other outline
                // calls fail and the branch returns null.
                if (outline instanceof ShapeRound) {
                    Brush.addRound(outlinePath, ((ShapeRound) outline).value);
                } else if (outline instanceof ShapeCut) {
                    Brush.addCut(outlinePath, ((ShapeCut) outline).value);
                } else if (!(outline instanceof Shape)) {
                    ExtractorFactory.fail();
                    return null;
                } else {
                    Brush.addShape(outlinePath, ((Shape) outline).value);
                }
                Brush stripPath = PathUtils.newPath();
                // The size packs width in the high 32 bits and height in the low 32 bits, both as
                // float bits. With height 100 and a 6 px thickness, the strip spans y 94 to 100
                // across the full width.
                float intBitsToFloat = Float.intBitsToFloat((int) (sharedFlowFactory.scope.size() & 4294967295L)) - dp;
                size = sharedFlowFactory.scope.size();
                f = Float.intBitsToFloat((int) (size >> 32));
                size = sharedFlowFactory.scope.size();
                float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 4294967295L));
                PathDirection direction = PathDirection.CounterClockwise;
                // A NaN bound is only reported; the rectangle is still set afterwards.
                if (Float.isNaN(0.0f) || Float.isNaN(intBitsToFloat) || Float.isNaN(f) || Float.isNaN(intBitsToFloat2)) {
                    PathUtils.reportError("Invalid rectangle, make sure no value is NaN");
                }
                // The RectF is created on first use and reused on later calls for the same path
                // object.
                RectF rectF = stripPath.rect;
                if (rectF == null) {
                    rectF = new RectF();
                    stripPath.rect = rectF;
                }
                rectF.set(0.0f, intBitsToFloat, f, intBitsToFloat2);
                Path path = stripPath.path;
                RectF rectF2 = stripPath.rect;
                rectF2.getClass();
                path.addRect(rectF2, PathUtils.nativeDirection(direction));
                Brush clipPath = PathUtils.newPath();
                // The strip and the shape outline are combined with mode 1 into a fresh path,
                // which the draw lambda receives along with the drawer.
                clipPath.combine(stripPath, outlinePath, 1);
                return sharedFlowFactory.drawBehind(new SuspendLambdaDispatch(clipPath, 5, shapeDrawer));
            // Closes and clears the state's input connection before dropping the state, so it is
            // not left open after removal.
            case 8:
                Flow3 flow3 = (Flow3) this.target;
                InputState inputState = (InputState) obj;
                InputConnection inputConnection = inputState.connection;
                if (inputConnection != null) {
                    inputConnection.closeConnection();
                    inputState.connection = null;
                }
                BlockList blockList = flow3.states;
                Object[] objArr = blockList.content;
                int i2 = blockList.size;
                while (true) {
                    if (i >= i2) {
                        i = -1;
                        break;
                    }
                    // Linear search by equality; only the first match is removed, and no match
                    // leaves the list unchanged.
                    if (ObjectsUtil.areEqual((Callback) objArr[i], inputState)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    blockList.removeAt(i);
                }
                // The empty callback runs whenever the list ends up empty after this call, even if
                // nothing was removed.
                if (blockList.size == 0) {
                    flow3.onEmpty.invoke();
                }
                return UnitValue.INSTANCE;
            // Fetches or creates the "AESCMAC" registry entry. putIfAbsent guarantees that racing
            // callers all end up with the single stored supplier. The value returned is a new
            // EmptyContentHost.
            case 9:
                StateHolder6 stateHolder6 = (StateHolder6) this.target;
                ((SecretKey) obj).getClass();
                HttpRequest2 httpRequest2 = stateHolder6.store;
                EmptyContentHost contentHost = new EmptyContentHost();
                ConcurrentHashMap registry = (ConcurrentHashMap) httpRequest2.registry;
                Object entry = registry.get("AESCMAC");
                if (entry == null) {
                    AlgorithmSupplier algorithmSupplier = new AlgorithmSupplier("AESCMAC", 1);
                    CachedSupplier cachedSupplier = new CachedSupplier(algorithmSupplier);
                    entry = registry.putIfAbsent("AESCMAC", cachedSupplier);
                    if (entry == null) {
                        entry = cachedSupplier;
                    }
                }
                EntrySupplier entrySupplier = (EntrySupplier) entry;
                return contentHost;
            case 10:
                return ((IndexMapper) this.target).map((Integer) obj);
            // Handles a drag delta and returns the part it consumed. The delta is negated, and a
            // direction the state cannot scroll in consumes 0.
            case 11:
                DragState dragState = (DragState) this.target;
                float sign = 0.0f;
                f2 = -((Float) obj);
                if ((!(f2 < 0.0f) || dragState.canScrollForward()) && (!(f2 > 0.0f) || dragState.canScrollBackward())) {
                    // Entry requires any leftover pending scroll to be within half a pixel;
                    // otherwise it throws.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Preconditions2.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    dragState.pendingScroll = f2 + dragState.pendingScroll;
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        dp = dragState.pendingScroll;
                        // Only whole pixels are applied to the layout; fractions stay pending for
                        // the next call.
                        int g = CoroutineUtilsKt.roundToInt(dp);
                        // Shifting in place succeeds only if the main layout can shift and, when
                        // one exists, the approach layout can too. Otherwise a full remeasure is
                        // forced.
                        LineRange lineRange = ((LineRange) dragState.layoutInfoState.getValue()).shifted(g, dragState.hasLookahead ^ true);
                        Object obj2;
                        if (lineRange != null) {
                            LineRange lineRange2 = dragState.approachLayout;
                            if (lineRange2 != null) {
                                lineRange2 = lineRange2.shifted(g, true);
                                if (lineRange2 != null) {
                                    dragState.approachLayout = lineRange2;
                                    obj2 = lineRange;
                                } else {
                                    obj2 = null;
                                }
                            } else {
                                obj2 = lineRange;
                            }
                        } else {
                            obj2 = null;
                        }
                        if (obj2 != null) {
                            dragState.applyMeasureResult(lineRange, dragState.hasLookahead, true);
                            dragState.invalidator.setValue(UnitValue.INSTANCE);
                            // Prefetch gets the amount actually applied, which is the rounded-out
                            // delta minus what is still pending.
                            dragState.notifyPrefetch(dp - dragState.pendingScroll, lineRange);
                        } else {
                            LayoutNodes layoutNodes = dragState.remeasurement;
                            if (layoutNodes != null) {
                                layoutNodes.forceRemeasure();
                            }
                            dragState.notifyPrefetch(dp - dragState.pendingScroll, dragState.layoutInfo());
                        }
                    }
                    // Example: with 10.3 of delta and 10.3 still pending, the consumed value
                    // becomes 0 and pending is cleared. The caller is told nothing was consumed.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        f2 -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    }
                    sign = f2;
                }
                return Float.valueOf(-sign);
            case 12:
                return new ScopedAction((CoroutineSource) this.target, 13);
            case 13:
                return new ScopedAction((LifecycleSource) this.target, 15);
            case 14:
                Navigator navigator = (Navigator) this.target;
                return navigator.resolve((Integer) obj, navigator.config);
            // Same drag handling as id 11, with two differences. It sets userScrolled before
            // accumulating, and it rounds with Math.round.
            case 15:
                ColorStyle colorStyle = (ColorStyle) this.target;
                float sign2 = 0.0f;
                f2 = -((Float) obj);
                if ((!(f2 < 0.0f) || colorStyle.canScrollForward()) && (!(f2 > 0.0f) || colorStyle.canScrollBackward())) {
                    if (!(Math.abs(colorStyle.pendingScroll) <= 0.5f)) {
                        Preconditions2.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    colorStyle.userScrolled = true;
                    colorStyle.pendingScroll = f2 + colorStyle.pendingScroll;
                    if (Math.abs(colorStyle.pendingScroll) > 0.5f) {
                        dp = colorStyle.pendingScroll;
                        int round = Math.round(dp);
                        ShiftableLayout chartScale = ((ShiftableLayout) colorStyle.layoutInfoState.getValue()).shifted(round, colorStyle.hasLookahead ^ true);
                        ShiftableLayout shiftableLayout2;
                        if (chartScale != null) {
                            ShiftableLayout shiftableLayout = colorStyle.approachLayout;
                            if (shiftableLayout != null) {
                                shiftableLayout = shiftableLayout.shifted(round, true);
                                if (shiftableLayout != null) {
                                    colorStyle.approachLayout = shiftableLayout;
                                    shiftableLayout2 = chartScale;
                                } else {
                                    shiftableLayout2 = null;
                                }
                            } else {
                                shiftableLayout2 = chartScale;
                            }
                        } else {
                            shiftableLayout2 = null;
                        }
                        if (shiftableLayout2 != null) {
                            colorStyle.applyMeasureResult(chartScale, colorStyle.hasLookahead, true);
                            colorStyle.invalidator.setValue(UnitValue.INSTANCE);
                            colorStyle.notifyPrefetch(dp - colorStyle.pendingScroll, chartScale);
                        } else {
                            LayoutNodes layoutNodes2 = colorStyle.remeasurement;
                            if (layoutNodes2 != null) {
                                layoutNodes2.forceRemeasure();
                            }
                            colorStyle.notifyPrefetch(dp - colorStyle.pendingScroll, colorStyle.layoutInfo());
                        }
                    }
                    if (!(Math.abs(colorStyle.pendingScroll) <= 0.5f)) {
                        f2 -= colorStyle.pendingScroll;
                        colorStyle.pendingScroll = 0.0f;
                    }
                    sign2 = f2;
                }
                return Float.valueOf(-sign2);
            case 16:
                Validator validator = (Validator) this.target;
                // A null validator accepts every value.
                return validator != null ? validator.test(obj) : true;
            case 17:
                ObserverGate observerGate = (ObserverGate) this.target;
                // Returns the gate's current value and ignores the argument.
                return observerGate.value;
            case 18:
                StateWrapper stateWrapper = (StateWrapper) this.target;
                // Maps the argument with the wrapper's own mapper before storing it.
                stateWrapper.setValue(stateWrapper.mapper.apply(obj));
                return UnitValue.INSTANCE;
            case 19:
                return ((ItemResolver) this.target).resolve((Integer) obj);
            case 20:
                return MimesKt.a((ContentType) this.target, (String) obj);
            // Shows the dialog immediately and returns an action object that holds the dialog.
            case 21:
                Dialog dialog = (AppDialog) this.target;
                dialog.show();
                return new ScopedAction(dialog, 16);
            case 22:
                return MultipartEvent.MultipartPart.a((MultipartEvent.MultipartPart) this.target, (Throwable) obj);
            case 23:
                StateSetter stateSetter = (StateSetter) this.target;
                StateValue stateValue = (StateValue) obj;
                stateSetter.state.setValue(stateValue);
                return UnitValue.INSTANCE;
            // Resolves the entry's destination through the navigator. A null destination or a null
            // navigation result gives null. The same destination reuses the existing entry; a
            // different one gets a new entry whose arguments have that destination's defaults
            // added.
            case 24:
                ComposeNavigatorBase composeNavigatorBase = (ComposeNavigatorBase) this.target;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                navBackStackEntry.getClass();
                NavDestination navDestination = navBackStackEntry.destination;
                if (navDestination == null) {
                    navDestination = null;
                }
                if (navDestination == null) {
                    return null;
                }
                navBackStackEntry.arguments();
                NavDestination c = composeNavigatorBase.navigate(navDestination);
                if (c == null) {
                    return null;
                }
                if (c.equals(navDestination)) {
                    return navBackStackEntry;
                }
                return composeNavigatorBase.state().createEntry(c, c.addDefaultArguments(navBackStackEntry.arguments()));
            case 25:
                Expected expected = (Expected) this.target;
                // Compares by identity, not equals, so an equal but distinct object yields FALSE.
                if (((ComponentPair) obj).second == expected) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 26:
                ((NodeOffset) this.target).handle((NodeEvent) obj);
                // Always reports the event as handled after passing it on.
                return Boolean.TRUE;
            case 27:
                return ObjectSerializer.b((ObjectSerializer) this.target, (ClassSerialDescriptorBuilder) obj);
            case 28:
                // Converts a drag distance into whole steps, for example 27 with step size 10
                // gives 2.7 and rounds to 3. That is added to the current value, clamped, and
                // pushed to the target.
                SmoothValueUpdater smoothValueUpdater = (SmoothValueUpdater) this.target;
                float floatValue = (Float) obj;
                ActionSource actionSource = smoothValueUpdater.source;
                float p = actionSource.stepSize();
                float f6 = 0.0f;
                // A zero step size yields zero steps instead of dividing by zero.
                if (p != 0.0f) {
                    f6 = floatValue / ((float) actionSource.stepSize());
                }
                floatValue = f6;
                actionSource.target.update(actionSource.clamp(actionSource.current() + CoroutineUtilsKt.roundToInt(floatValue)));
                return UnitValue.INSTANCE;
            default:
                InstantShootViewModel instantShootViewModel = (InstantShootViewModel) this.target;
                TextureView textureView = (TextureView) obj;
                // Null-checks the view before attaching it to the camera preview.
                textureView.getClass();
                instantShootViewModel.cameraPreview.attach(textureView);
                return UnitValue.INSTANCE;
        }
    }
}
