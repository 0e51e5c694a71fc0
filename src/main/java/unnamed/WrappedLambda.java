/*
 * One callback class whose kind, fixed at construction, selects among 29 numbered cases and a
 * default. Each case casts receiver, captured and the invoke argument to its own types. Several
 * kinds register a lifecycle observer or back callback and return a Callback2 or
 * LifecycleDisposable built from those same objects. Most others forward the argument to a view
 * model, DAO or selection manager and return iab.a, while cases 12 and 25 to 28 return whatever
 * the helper they call returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.work.impl.model.Preference;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.SessionAssetDao_Impl;
import com.norvilor.photobooth.data.database.SessionAssetEntity;
import com.norvilor.photobooth.data.database.SessionDao_Impl;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.printer.PrintableImageResolver;
import com.norvilor.photobooth.domain.printer.BitmapSource;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.Json;

public final class WrappedLambda implements ap4 {
    public final int kind;
    public final Object captured;
    public final Object receiver;

    /**
     * The first argument is stored as receiver and the third as captured; every case relies on
     * this split when casting.
     */
    public WrappedLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Used only for kind 1: the view model becomes captured and the context becomes receiver,
     * which is how case 1 reads them.
     */
    public WrappedLambda(CameraViewModel viewModel, Context context) {
        this.kind = 1;
        this.captured = viewModel;
        this.receiver = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                w46 owner = (w46) this.receiver;
                CameraViewModel viewModel = (CameraViewModel) this.captured;
                // Cases 0, 3 and 6 share one shape: an adapter of type 5, 6 or 7 wraps the
                // captured object and is added to the owner's lifecycle, and the returned
                // Callback2 carries the owner and that same observer.
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(viewModel, 5);
                owner.getLifecycle().a(observer);
                return new Callback2(owner, 18, observer);
            }
            case 1: {
                CameraViewModel viewModel = (CameraViewModel) this.captured;
                Context context = (Context) this.receiver;
                int copies = (Integer) obj;
                viewModel.printCopies(copies);
                // Duration 0 is Toast.LENGTH_SHORT; the toast appears after printCopies, e.g.
                // "Sending 2 copy(ies) to printer..." for 2.
                Toast.makeText(context, "Sending " + copies + " copy(ies) to printer...", 0).show();
                return iab.a;
            }
            case 2: {
                op4 callback = (op4) this.receiver;
                String key = (String) this.captured;
                String value = (String) obj;
                // The callback takes the new value first and the captured key second.
                callback.invoke(value, key);
                return iab.a;
            }
            case 3: {
                w46 owner = (w46) this.receiver;
                PhotocardRepository repository = (PhotocardRepository) this.captured;
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(repository, 6);
                owner.getLifecycle().a(observer);
                return new Callback2(owner, 20, observer);
            }
            case 4: {
                PhotocardRepository repository = (PhotocardRepository) this.receiver;
                String id = (String) this.captured;
                Holder2 holder = (Holder2) obj;
                repository.events.a(new CompositionEndEvent(id, holder));
                return iab.a;
            }
            case 5: {
                InstantShootViewModel viewModel = (InstantShootViewModel) this.receiver;
                tw6 state = (tw6) this.captured;
                Boolean enabled = (Boolean) obj;
                boolean z = enabled;
                // Without a camera the toggle is skipped, but the state below is still updated.
                Camera camera = viewModel.cameraManager.camera;
                if (camera != null) {
                    u9a toggleState = camera.toggleState;
                    toggleState.k(null, enabled);
                }
                // Stores the opposite of the incoming flag, e.g. true stores false.
                state.setValue(!z);
                return iab.a;
            }
            case 6: {
                w46 owner = (w46) this.receiver;
                InstantShootViewModel viewModel = (InstantShootViewModel) this.captured;
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(viewModel, 7);
                owner.getLifecycle().a(observer);
                return new Callback2(owner, 21, observer);
            }
            case 7: {
                Bitmap bitmap = (Bitmap) this.receiver;
                InstantShootViewModel viewModel = (InstantShootViewModel) this.captured;
                FileOutputStream fileOutputStream = (FileOutputStream) obj;
                Paint paint = InstantShootViewModel.sharedPaint;
                Object result = null;
                // Writes JPEG at the view model's quality into the given stream; if compress
                // returns false, Preconditions2.checkFailed is called and result stays null should
                // that call return.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, viewModel.jpegQuality, fileOutputStream)) {
                    result = iab.a;
                } else {
                    Preconditions2.checkFailed("Check failed.");
                }
                return result;
            }
            case 8: {
                InstantShootViewModel viewModel = (InstantShootViewModel) this.receiver;
                String id = (String) this.captured;
                PhotographerCompositeSpec spec = (PhotographerCompositeSpec) obj;
                viewModel.events.b(new PhotographerComposeStepEvent(id, spec));
                return iab.a;
            }
            case 9: {
                fg4 filter = (fg4) this.receiver;
                n68 holder = (n68) this.captured;
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                un onTouchEvent = holder.a;
                // Action 0 is MotionEvent.ACTION_DOWN; only on that action does the handler's
                // Boolean result set filter.c to Dispatching or NotDispatching, and later actions
                // are forwarded with their result ignored.
                if (actionMasked == 0) {
                    if (onTouchEvent == null) {
                        vj5.q("onTouchEvent");
                        throw null;
                    }
                    filter.c = ((Boolean) onTouchEvent.invoke(event)).booleanValue() ? m68.Dispatching : m68.NotDispatching;
                } else {
                    if (onTouchEvent == null) {
                        vj5.q("onTouchEvent");
                        throw null;
                    }
                    onTouchEvent.invoke(event);
                }
                return iab.a;
            }
            case 10: {
                qf0 dispatcher = (qf0) this.receiver;
                w42 backCallback = (w42) this.captured;
                // Adds the back callback to the dispatcher and returns a Callback2 holding both.
                dispatcher.a(backCallback);
                return new Callback2(dispatcher, 22, backCallback);
            }
            case 11: {
                s88 dao = (s88) this.receiver;
                Preference preference = (Preference) this.captured;
                x89 connection = (x89) obj;
                // Inserts the captured preference through dao.b on the connection passed in.
                dao.b.insert(connection, preference);
                return iab.a;
            }
            case 12:
                return PrintableImageResolver.compressBitmapSource((PrintableImageResolver) this.receiver, (BitmapSource) this.captured, (FileOutputStream) obj);
            case 13: {
                ClientHandle handle = (ClientHandle) this.receiver;
                tw6 mutableState = (tw6) this.captured;
                String newText = (String) obj;
                // Starts a ViewModelLambda carrying the new text on the scope from knb.a(handle),
                // then sets the state to false.
                azd.c(knb.a(handle), null, null, new ViewModelLambda(handle, newText, null, 7), 3);
                mutableState.setValue(Boolean.FALSE);
                return iab.a;
            }
            case 14: {
                FilterStudioViewModel vm = (FilterStudioViewModel) this.receiver;
                BeautyParam param = (BeautyParam) this.captured;
                float value = (Float) obj;
                vm.update(new MultiCaseAction(param, value, 3));
                return iab.a;
            }
            case 15: {
                FilterStudioViewModel vm2 = (FilterStudioViewModel) this.receiver;
                Adjuster adjuster = (Adjuster) this.captured;
                float value2 = (Float) obj;
                // Adjustments are dropped while isBusy is true.
                if (!(Boolean) vm2.isBusy.getValue()) {
                    FilterEntity current = (FilterEntity) vm2.filter.getValue();
                    Json json = FilterCodec.JSON;
                    // The settings are decoded from the current filter, changed by the adjuster
                    // and encoded into a new entity; setFilter runs only when vj5.g reports the
                    // new entity differs from current.
                    FilterEntity filterEntity = FilterCodec.writeSettings(current, adjuster.set(FilterCodec.readSettings(current), value2));
                    if (!vj5.g(filterEntity, current)) {
                        vm2.setFilter(filterEntity);
                    }
                }
                return iab.a;
            }
            case 16: {
                e62 target = (e62) this.receiver;
                ow6 listener = (ow6) this.captured;
                // The target always receives the value first; a null listener is simply skipped.
                target.A(obj);
                if (listener != null) {
                    listener.a(obj);
                }
                return iab.a;
            }
            case 17: {
                ju8 owner = (ju8) this.receiver;
                Throwable cause = (Throwable) this.captured;
                Throwable runnerCause = (Throwable) obj;
                Throwable closeCause = null;
                Object suppressed = null;
                // Under owner.c's lock, a null cause leaves closeCause null whatever runnerCause
                // is. Otherwise cause becomes closeCause, and a runnerCause that is not a
                // CancellationException is first passed with it to hzc.a. For example, an
                // IOException cause with a CancellationException runner cause stores the
                // IOException alone.
                synchronized (owner.c) {
                    if (cause != null) {
                        if (runnerCause != null) {
                            if (!(runnerCause instanceof CancellationException)) {
                                closeCause = runnerCause;
                                suppressed = closeCause;
                            }
                            if (suppressed != null) {
                                hzc.a(cause, closeCause);
                            }
                        }
                        closeCause = cause;
                    }
                    // The cause is stored before the state moves to ShutDown, and both happen
                    // inside the lock.
                    owner.e = closeCause;
                    owner.u.j(gu8.ShutDown);
                }
                return iab.a;
            }
            case 18: {
                w46 owner = (w46) this.receiver;
                LifecycleStateTracker tracker = (LifecycleStateTracker) this.captured;
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(tracker, 8);
                // Registration needs both the owner and its lifecycle; with an owner but a null
                // lifecycle nothing is registered, and the tracker state is not changed either.
                if (owner != null) {
                    h46 lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.a(observer);
                    }
                }
                // Without an owner the tracker is treated as resumed
                if (owner == null) {
                    f46 event = f46.ON_RESUME;
                    tracker.state = event.getTargetState();
                    tracker.refresh();
                }
                // The disposable receives the owner, which may be null, together with the same
                // observer and tracker.
                return new LifecycleDisposable(owner, observer, tracker, 5);
            }
            case 19: {
                StateHolder holder = (StateHolder) this.receiver;
                StateBox previous = (StateBox) this.captured;
                StateBox statebox2 = (StateBox) obj;
                // Pairs the captured previous box with the incoming one, so the holder's state
                // records both.
                StateUpdate newStatebox = new StateUpdate(previous, statebox2);
                holder.state.setValue(newStatebox);
                return iab.a;
            }
            case 20: {
                String label = (String) this.receiver;
                yo4 action = (yo4) this.captured;
                oi9 semantics = (oi9) obj;
                ks5[] properties = mi9.a;
                ni9 key = li9.u;
                ks5 property = mi9.a[11];
                Float value = 1.0F;
                // Sets li9.u to 1.0f, adds the label only when it is non-null, and registers the
                // action wrapped in InvokeAction under ai9.b.
                semantics.c(key, value);
                if (label != null) {
                    mi9.g(semantics, label);
                }
                InvokeAction onAction = new InvokeAction(17, action);
                semantics.c(ai9.b, new a4(null, onAction));
                return iab.a;
            }
            case 21: {
                vd9 scroller = (vd9) this.receiver;
                wd9 source = (wd9) this.captured;
                u73 event = (u73) obj;
                // When event.b is true the direction is -1 instead of 1; a Horizontal source
                // passes 1 rather than 2 to y57.a, and the scaled result goes to scroller.a(1,
                // ...).
                float direction = event.b ? -1.0F : 1.0F;
                long j = event.a;
                scroller.a(1, y57.h(direction, source.d == gb7.Horizontal ? y57.a(0.0F, 1, j) : y57.a(0.0F, 2, j)));
                return iab.a;
            }
            case 22: {
                tc2 scope = (tc2) this.receiver;
                FrameListenerHolder holder = (FrameListenerHolder) this.captured;
                yq text = (yq) obj;
                azd.c(scope, null, xc2.UNDISPATCHED, new ViewModelLambda(holder, text, null, 18), 1);
                return iab.a;
            }
            case 23: {
                mh9 manager = (mh9) this.receiver;
                ap4 onSelectionChange = (ap4) this.captured;
                kg9 selection = (kg9) obj;
                // The manager takes the new selection before the outside callback sees it.
                manager.o(selection);
                onSelectionChange.invoke(selection);
                return iab.a;
            }
            case 24: {
                mh9 selectionController = (mh9) this.receiver;
                Context context2 = (Context) this.captured;
                dra menu = (dra) obj;
                // menu.a() runs before and after the two items are added.
                menu.a();
                nra copy = nra.Copy;
                // Copy is enabled exactly when selectionController.k() returns true.
                boolean canCopy = selectionController.k();
                MenuAction onAction = new MenuAction(selectionController, 7);
                xx0.f(menu, context2.getResources(), copy, canCopy, new MenuCallbacks(onAction, null, 0));
                nra selectAll2 = nra.SelectAll;
                vh9 registrar = selectionController.a;
                ArrayList selections = registrar.e(selectionController.m());
                // True when every non-empty selectable is already fully selected
                boolean z;
                check: {
                    if (!selections.isEmpty()) {
                        int size = selections.size();
                        for (int i = 0; i < size; i++) {
                            zu6 key = (zu6) selections.get(i);
                            yq annotatedText = key.e();
                            if (annotatedText.b.length() != 0) {
                                kg9 paragraphSelection = (kg9) registrar.a().e(key.a);
                                // A selectable counts as fully selected when the distance between
                                // the two selection ends equals its text length: with text of
                                // length 10, ends 0 and 10 pass, while ends 2 and 10 give 8 and
                                // fail. A missing selection also fails.
                                if (paragraphSelection == null || Math.abs(paragraphSelection.a.b - paragraphSelection.b.b) != annotatedText.b.length()) {
                                    z = false;
                                    break check;
                                }
                            }
                        }
                    }
                    // An empty list, or one in which every selectable has empty text, also arrives
                    // here and so disables Select All.
                    z = true;
                }
                // Select All is enabled only while some non-empty selectable is not fully
                // selected.
                boolean someSelected = !z;
                MenuAction onAction2 = new MenuAction(selectionController, 8);
                MenuAction menuAction = new MenuAction(selectionController, 9);
                xx0.f(menu, context2.getResources(), selectAll2, someSelected, new MenuCallbacks(menuAction, onAction2, 0));
                menu.a();
                return iab.a;
            }
            case 25:
                // Cases 25 to 28 hand the captured entity or list and the connection to the
                // matching DAO write helper and return its result.
                return SessionAssetDao_Impl.writeAsset((SessionAssetDao_Impl) this.receiver, (SessionAssetEntity) this.captured, (x89) obj);
            case 26:
                return SessionAssetDao_Impl.writeAssets((SessionAssetDao_Impl) this.receiver, (List) this.captured, (x89) obj);
            case 27:
                return SessionDao_Impl.writeSessions((SessionDao_Impl) this.receiver, (List) this.captured, (x89) obj);
            case 28:
                return SessionDao_Impl.writeSession((SessionDao_Impl) this.receiver, (SessionEntity) this.captured, (x89) obj);
            default: {
                c28 placeable = (c28) this.receiver;
                py9 node = (py9) this.captured;
                // Places the captured placeable at offset 0, 0 in the given scope with node.J0.
                b28.p((b28) obj, placeable, 0, 0, node.J0, 4);
                return iab.a;
            }
        }
    }
}
