/*
 * Bundles several unrelated callback roles behind four untyped slots, first to fourth, whose
 * contents depend on the constructor used. Each method casts the slots to the types its own
 * constructor stored, so it only works on an instance built that way. The roles include a keyed
 * lookup building lt1 entries, an HTTP callback that streams a ZIP export part to a temp file and
 * resumes a continuation, and delayed task removal on a Handler. It also holds an ActionMode
 * bridge caching mode and menu wrappers, per-dimension animation vectors, a view-model store
 * lookup and a parent-chain test.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class CallbackHub implements mt1, rf9, e7, TimeProvider, y11 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Leaves all four slots null.
     */
    public CallbackHub(int unused) {
    }

    @Override
    public final lt1 findEntry(tt1 classId) {
        classId.getClass();
        // fourth holds a LinkedHashMap from class id to bl8; a missing id returns null without
        // calling third.
        bl8 entry = (bl8) ((LinkedHashMap) this.fourth).get(classId);
        if (entry == null) {
            return null;
        }
        // third is applied to classId to get the ConstantsHolder2 that completes the entry
        // alongside first and second.
        return new lt1((oy6) this.first, entry, (ry0) this.second, (ConstantsHolder2) ((BooleanPredicate) this.third).invoke(classId));
    }

    @Override
    public final void onFailure(q11 call, IOException e) {
        // first is the continuation; it is resumed with the failure only if its state s() is not
        // already a ResumableFailure.
        SuspendLambdaBase2 continuation = (SuspendLambdaBase2) this.first;
        if (continuation.s() instanceof ResumableFailure) {
            return;
        }
        continuation.resumeWith(new Failure2(e));
    }

    @Override
    public final void onResponse(q11 call, HttpResponse2 response) {
        SuspendLambdaBase2 continuation = (SuspendLambdaBase2) this.first;
        g19 body = response.A;
        File tempFile = null;
        try {
            // Slots for this callback: second is the target directory, third the user id the
            // export started for, and fourth the api used to check that this user is still
            // current.
            File directory = (File) this.second;
            String userId = (String) this.third;
            WeddingStudioApi api = (WeddingStudioApi) this.fourth;
            try {
                // An unsuccessful response fails with a WorkspaceException carrying response.d and
                // a user-facing message.
                if (!response.y0) {
                    throw new WorkspaceException(response.d, "export", "Ekspor belum berhasil. Perbarui galeri lalu coba lagi.");
                }
                AuthConfig2 contentInfo = body.w();
                // Requires body info whose field c passes bca.E against zip; without it no temp
                // file is created.
                if (contentInfo == null || !bca.E(contentInfo.c, "zip", false)) {
                    throw new IllegalStateException("Server belum mengirim berkas ZIP.");
                }
                // Needs more than 160 MiB (167,772,160 bytes) of usable space; exactly that amount
                // is rejected because of <=.
                if (directory.getUsableSpace() <= 160 * 1048576) {
                    throw new IllegalStateException("Kosongkan ruang perangkat sebelum ekspor.");
                }
                tempFile = File.createTempFile("wedding-album-", ".zip", directory);
                InputStream inputStream = body.b();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(Objects.requireNonNull(tempFile));
                    try {
                        byte[] buffer = new byte[32768];
                        long total = 0L;
                        boolean finished = false;
                        // Copies in 32 KiB reads while the continuation has not turned into a
                        // ResumableFailure and the api still reports the same user. If either
                        // changes, the loop exits with finished false.
                        while (!(continuation.s() instanceof ResumableFailure) && userId.equals(api.currentUserId())) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                finished = true;
                                break;
                            }
                            total += read;
                            // The 128 MiB limit (134,217,728 bytes) is checked before writing, so
                            // the chunk that crosses it is never written. For example, 134,201,344
                            // plus a full 32,768 read gives 134,234,112 and throws.
                            if (total > 134217728L) {
                                throw new IllegalStateException("Bagian album terlalu besar. Coba ekspor melalui web.");
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        // Stopped before the end of the body: the call was cancelled or the user changed
                        if (!finished) {
                            throw new CancellationException();
                        }
                    } catch (Throwable writeError) {
                        // Passes the stream and the error to CloseableUtils.b, then rethrows so
                        // the error still reaches the outer handler.
                        CloseableUtils.b(fileOutputStream, writeError);
                        throw writeError;
                    }
                    fileOutputStream.close();
                } catch (Throwable readError) {
                    CloseableUtils.b(inputStream, readError);
                    throw readError;
                }
                inputStream.close();
                String cursor = HttpResponse2.b(response, "X-Export-Next-Cursor");
                // The next-page cursor from X-Export-Next-Cursor is kept only when present, not
                // bca.R and at most 4096 characters; otherwise null is passed on.
                String nextCursor = cursor != null && !bca.R(cursor) && cursor.length() <= 4096 ? cursor : null;
                continuation.f(new ExportPart(tempFile, nextCursor), kf0.B);
            } catch (Throwable responseError) {
                CloseableUtils.b(response, responseError);
                throw responseError;
            }
            response.close();
        } catch (Exception e) {
            if (tempFile != null) {
                tempFile.delete();
            }
            if (continuation.s() instanceof ResumableFailure) {
                return;
            }
            continuation.resumeWith(new Failure2(e));
        }
    }

    /**
     * Stores the four slots as given, with no checks; the method the instance serves decides what
     * each slot must hold.
     */
    public CallbackHub(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Starts with d20 instances in first and fourth, an empty SparseArray in second and a ke6 in
     * third.
     */
    public CallbackHub() {
        this.first = new d20(0);
        this.second = new SparseArray<>();
        this.third = new ke6(null);
        this.fourth = new d20(0);
    }

    /**
     * Takes the runnable registered for task out of the map in fourth under the lock on third.
     * Outside the lock, it removes that runnable from the Handler held in first's target; an
     * unknown task does nothing.
     */
    public void cancelScheduledRemoval(d9a task) {
        task.getClass();
        Runnable runnable;
        synchronized (this.third) {
            runnable = (Runnable) ((LinkedHashMap) this.fourth).remove(task);
        }
        if (runnable != null) {
            ((Handler) ((MultiTypeHolder) this.first).target).removeCallbacks(runnable);
        }
    }

    @Override
    public final boolean onActionItemClicked(f7 actionMode, MenuItem item) {
        // Each click wraps the item in a new cn6, while the mode wrapper comes from the cached
        // list.
        return ((ActionMode.Callback) this.first).onActionItemClicked(getWrapper(actionMode), new cn6((Context) this.second, (zja) item));
    }

    @Override
    public final void onDestroyActionMode(f7 actionMode) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(getWrapper(actionMode));
    }

    @Override
    public final boolean onPrepareActionMode(f7 actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        sia wrapper = getWrapper(actionMode);
        ly9 menus = (ly9) this.fourth;
        // Menus are wrapped once: the un6 stored in fourth under the original menu is reused on
        // later calls, so prepare and create share one wrapper per menu.
        Menu menu2 = (Menu) menus.get(menu);
        if (menu2 == null) {
            menu2 = new un6((Context) this.second, (qm6) menu);
            menus.put(menu, menu2);
        }
        return callback.onPrepareActionMode(wrapper, menu2);
    }

    public void scheduleRemoval(d9a task) {
        task.getClass();
        // Records the runnable for task under the lock shared with cancelScheduledRemoval,
        // replacing any earlier entry for the same task. It then posts the runnable on the Handler
        // with a 5,400,000 ms delay, which is 90 minutes.
        TaskRunnable4 taskRunnable = new TaskRunnable4(this, 18, task);
        synchronized (this.third) {
            Runnable runnable = (Runnable) ((LinkedHashMap) this.fourth).put(task, taskRunnable);
        }
        ((Handler) ((MultiTypeHolder) this.first).target).postDelayed(taskRunnable, 5400000L);
    }

    @Override
    public final boolean onCreateActionMode(f7 actionMode, qm6 menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        sia wrapper = getWrapper(actionMode);
        ly9 menus = (ly9) this.fourth;
        Menu menu2 = (Menu) menus.get(menu);
        if (menu2 == null) {
            menu2 = new un6((Context) this.second, menu);
            menus.put(menu, menu2);
        }
        return callback.onCreateActionMode(wrapper, menu2);
    }

    @Override
    public final FloatSeries computeValue(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        // Animation slots: first converts each dimension via get(i), and second caches the value
        // vector. That vector is created once as a copy of initialValue and then overwritten in
        // place, so each call returns the same object.
        FloatSeries vector = (FloatSeries) this.second;
        if (vector == null) {
            vector = initialValue.copy();
            this.second = vector;
        }
        // The loop length comes from the cached vector, so later calls are sized by the first
        // call's inputs.
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            FloatSeries current = (FloatSeries) this.second;
            if (current != null) {
                current.fill(((IndexedSource) this.first).get(i).e(initialValue.getFloat(i), targetValue.getFloat(i), initialVelocity.getFloat(i), playTimeNanos), i);
            } else {
                ObjectsUtil.throwUninitialized("valueVector");
                throw null;
            }
        }
        FloatSeries result = (FloatSeries) this.second;
        if (result != null) {
            return result;
        }
        ObjectsUtil.throwUninitialized("valueVector");
        throw null;
    }

    @Override
    public final FloatSeries computeEndVelocity(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        // End-velocity results live in fourth, copied from initialVelocity on first use and
        // refilled per dimension from d.
        FloatSeries vector = (FloatSeries) this.fourth;
        if (vector == null) {
            vector = initialVelocity.copy();
            this.fourth = vector;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            FloatSeries current = (FloatSeries) this.fourth;
            if (current != null) {
                current.fill(((IndexedSource) this.first).get(i).d(initialValue.getFloat(i), targetValue.getFloat(i), initialVelocity.getFloat(i)), i);
            } else {
                ObjectsUtil.throwUninitialized("endVelocityVector");
                throw null;
            }
        }
        FloatSeries result = (FloatSeries) this.fourth;
        if (result != null) {
            return result;
        }
        ObjectsUtil.throwUninitialized("endVelocityVector");
        throw null;
    }

    public final sia getWrapper(f7 mode) {
        // third holds the wrapper list, and a mode is matched by identity against b. A new sia is
        // appended when none matches, so the list grows by one per distinct mode.
        ArrayList wrappers = (ArrayList) this.third;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            sia wrapper = (sia) wrappers.get(i);
            if (wrapper != null && wrapper.b == mode) {
                return wrapper;
            }
        }
        sia created = new sia((Context) this.second, mode);
        wrappers.add(created);
        return created;
    }

    @Override
    public final long getDurationNanos(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        // The duration is the largest per-dimension value from b: dimensions taking 300 ms and 500
        // ms give 500 ms, and zero dimensions give 0.
        int size = initialValue.size();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((IndexedSource) this.first).get(i).b(initialValue.getFloat(i), targetValue.getFloat(i), initialVelocity.getFloat(i)));
        }
        return duration;
    }

    @Override
    public final FloatSeries computeVelocity(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        // Velocity results live in third with the same lazy copy-and-reuse as the value vector,
        // filled from c at playTimeNanos.
        FloatSeries vector = (FloatSeries) this.third;
        if (vector == null) {
            vector = initialVelocity.copy();
            this.third = vector;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            FloatSeries current = (FloatSeries) this.third;
            if (current != null) {
                current.fill(((IndexedSource) this.first).get(i).c(initialValue.getFloat(i), targetValue.getFloat(i), initialVelocity.getFloat(i), playTimeNanos), i);
            } else {
                ObjectsUtil.throwUninitialized("velocityVector");
                throw null;
            }
        }
        FloatSeries result = (FloatSeries) this.third;
        if (result != null) {
            return result;
        }
        ObjectsUtil.throwUninitialized("velocityVector");
        throw null;
    }

    public CallbackHub(k74 callBack) {
        // Wraps callBack in cw5 and delegates to the IndexedSource constructor.
        this(new cw5(callBack, 23));
    }

    public CallbackHub(IndexedSource vectorConvertor) {
        this.first = vectorConvertor;
    }

    public CallbackHub(pnb store, ViewModelFactory factory, Resolver defaultCreationExtras) {
        store.getClass();
        factory.getClass();
        defaultCreationExtras.getClass();
        this.first = store;
        this.second = factory;
        this.third = defaultCreationExtras;
        // fourth serves as the lock in getOrCreateViewModel.
        this.fourth = new wm7(6);
    }

    public hnb getOrCreateViewModel(xq5 modelClass, String key) {
        modelClass.getClass();
        hnb viewModel;
        // Lookup, creation and the store update all happen under one lock, so two callers with the
        // same key cannot both create a model.
        synchronized ((wm7) this.fourth) {
            viewModel = (hnb) ((pnb) this.first).a.get(key);
            // An existing instance accepted by modelClass.n is returned. A ua9 factory with a
            // non-null lifecycle d first has vud.a called with its registry e.
            if (modelClass.n(viewModel)) {
                ViewModelFactory factory = (ViewModelFactory) this.second;
                if (factory instanceof ua9) {
                    ua9 savedStateFactory = (ua9) factory;
                    viewModel.getClass();
                    h46 lifecycle = savedStateFactory.d;
                    if (lifecycle != null) {
                        pa9 registry = savedStateFactory.e;
                        registry.getClass();
                        vud.a(viewModel, registry, lifecycle);
                    }
                }
                viewModel.getClass();
            } else {
                Resolver extras = new jv6((Resolver) this.third);
                f37 keyEntry = onb.b;
                extras.a.put(keyEntry, key);
                ViewModelFactory factory = (ViewModelFactory) this.second;
                factory.getClass();
                try {
                    // Creation falls back on AbstractMethodError: first with modelClass and
                    // extras, then with gpd.b(modelClass) and extras, then with gpd.b(modelClass)
                    // alone.
                    viewModel = factory.create(modelClass, extras);
                } catch (AbstractMethodError unsupported) {
                    try {
                        viewModel = factory.create(gpd.b(modelClass), extras);
                    } catch (AbstractMethodError legacyOnly) {
                        viewModel = factory.create(gpd.b(modelClass));
                    }
                }
                pnb store = (pnb) this.first;
                store.getClass();
                viewModel.getClass();
                // The new model replaces any previous one under the key, and the replaced model
                // has clear$lifecycle_viewmodel called.
                hnb previous = (hnb) store.a.put(key, viewModel);
                if (previous != null) {
                    previous.clear$lifecycle_viewmodel();
                }
            }
        }
        return viewModel;
    }

    public boolean hasInChain(b13 store) {
        // Walks a parent chain, comparing second with equals, then moving to the parent in first;
        // the search ends with false at a null parent.
        if (((b13) this.second).equals(store)) {
            return true;
        }
        CallbackHub parent = (CallbackHub) this.first;
        return parent != null && parent.hasInChain(store);
    }
}
