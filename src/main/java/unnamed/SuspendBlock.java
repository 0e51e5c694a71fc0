/*
 * Runs one of twenty-eight small coroutine bodies, chosen by the label fixed at construction, each
 * acting on the single object the instance captured. A stored instance serves as a template:
 * invoke calls create to copy the label and captured object into a fresh instance bound to the
 * caller's completion, then runs that copy's invokeSuspend with the unit value. invokeSuspend
 * switches on the label; the bodies cover purchase state, camera and session shutdown, cache
 * upkeep, project file cleanup, gallery export, print rotation, text-classifier setup and camera
 * graph startup. No body suspends, so each finishes within the call that starts it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Trace;
import android.provider.MediaStore;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.work.WorkerParameters;

import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository;
import com.norvilor.photobooth.data.repository.BillingRepository;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationFiles;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationProject;
import com.norvilor.photobooth.utils.CrashLogger;
import com.norvilor.photobooth.utils.gallery.GalleryExportWorker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.Json;

public final class SuspendBlock extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Picks the body invokeSuspend runs: 0 to 26 each have a case and every other value takes the
     * default body, which create rebuilds with 27.
     */
    public final int label;
    /**
     * The one object the body works on; its expected type differs per label and is checked by the
     * casts in create, so a label paired with the wrong type throws ClassCastException when a copy
     * is made. Labels 5 and 24 accept null here and test for it before use.
     */
    public final Object captured;

    /**
     * Stores the label and captured object unchanged; the constructor near the end takes the same
     * values with completion first and is used by create for labels 11 and 26.
     */
    public SuspendBlock(Object captured, Continuation2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.captured = captured;
    }

    /**
     * Ignores value: the scope, emitter or unit handed to invoke is never read by any body. Each
     * call returns a new instance so one template can be started many times, each run owning its
     * own completion, and the per-label cast makes the copy fail early if captured has the wrong
     * type.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        int label = this.label;
        Object captured = this.captured;
        switch (label) {
            case 0: {
                return new SuspendBlock((PhotoBoothViewModel) captured, completion, 0);
            }
            case 1: {
                return new SuspendBlock((AiFrameGenerationRepository) captured, completion, 1);
            }
            case 2: {
                return new SuspendBlock((Store) captured, completion, 2);
            }
            case 3: {
                return new SuspendBlock((DispatcherRunner) captured, completion, 3);
            }
            case 4: {
                return new SuspendBlock((BillingRepository) captured, completion, 4);
            }
            case 5: {
                return new SuspendBlock((BuiltInCameraSource) captured, completion, 5);
            }
            case 6: {
                return new SuspendBlock((CameraController3) captured, completion, 6);
            }
            case 7: {
                return new SuspendBlock((CounterState2) captured, completion, 7);
            }
            case 8: {
                return new SuspendBlock((MediaActionSound) captured, completion, 8);
            }
            case 9: {
                return new SuspendBlock((ConnectionManager) captured, completion, 9);
            }
            case 10: {
                return new SuspendBlock((RenderSink) captured, completion, 10);
            }
            case 11: {
                // Same result as the other cases, only built through the constructor that takes
                // completion first.
                return new SuspendBlock(completion, (PageCacheSource) captured, 11);
            }
            case 12: {
                return new SuspendBlock((DiskLruCache) captured, completion, 12);
            }
            case 13: {
                return new SuspendBlock((FilterStudioViewModel) captured, completion, 13);
            }
            case 14: {
                return new SuspendBlock((LinkedHashMap) captured, completion, 14);
            }
            case 15: {
                return new SuspendBlock((FlashCaptureTask) captured, completion, 15);
            }
            case 16: {
                return new SuspendBlock((DecorationCleanupTask) captured, completion, 16);
            }
            case 17: {
                return new SuspendBlock((GalleryExportWorker) captured, completion, 17);
            }
            case 18: {
                return new SuspendBlock((File) captured, completion, 18);
            }
            case 19: {
                return new SuspendBlock((ExposureController) captured, completion, 19);
            }
            case 20: {
                return new SuspendBlock((FrameCounter) captured, completion, 20);
            }
            case 21: {
                return new SuspendBlock((InstantShootViewModel) captured, completion, 21);
            }
            case 22: {
                return new SuspendBlock((TextClassificationHelper) captured, completion, 22);
            }
            case 23: {
                return new SuspendBlock((ErrorHolder) captured, completion, 23);
            }
            case 24: {
                return new SuspendBlock((CaptureSession) captured, completion, 24);
            }
            case 25: {
                return new SuspendBlock((SerialCodec) captured, completion, 25);
            }
            case 26: {
                return new SuspendBlock(completion, (CameraUseCase) captured, 26);
            }
            default: {
                // Every label not listed above, including 27 and anything larger or negative,
                // lands here and the copy is fixed at 27, so repeated copies stay on the default
                // body.
                return new SuspendBlock((CoroutineSharedState) captured, completion, 27);
            }
        }
    }

    /**
     * Casts the receiver to the type its body is declared for, an Emitter2 for label 20, a
     * UnitValue for label 23 and a CoroutineScope otherwise, though create then drops it. Labels
     * 1, 12, 17, 18, 21, 22 and 25 return what their body produces; every other label discards it
     * and returns the unit value.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int label = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        switch (label) {
            case 0: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                return ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
            }
            case 2: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                return ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
            }
            case 13: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                return ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
            }
            case 18: {
                return ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
            }
            case 19: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 20: {
                ((SuspendBlock)create((Emitter2) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 21: {
                return ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
            }
            case 22: {
                return ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
            }
            case 23: {
                ((SuspendBlock)create((UnitValue) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            case 25: {
                return ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
            }
            case 26: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SuspendBlock)create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Each body first calls throwOnFailure so a failed result passed in on resumption is rethrown
     * before any work is done; bodies then return their value directly and none hands back the
     * suspended marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a body, including the checked IOException that getCanonicalFile can
        // raise in label 16, leaves through rethrowUnchecked unchanged and unwrapped.
        try {
            int label = this.label;
            // Starts as null and is the return value of labels 21 and 22, so their early exits
            // yield null.
            Object value = null;
            switch (label) {
                case 0: {
                    // Label 0 forwards to the view model's restorePurchases and reports only the
                    // unit value back.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((PhotoBoothViewModel) this.captured).restorePurchases();
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Json json = AiFramePendingStore.pendingJson;
                    // Label 1 returns the stored pending AI frame generation, or null when none is
                    // stored.
                    Context context = ((AiFrameGenerationRepository) this.captured).context;
                    AiFramePendingGeneration generation = AiFramePendingStore.readPendingGeneration(context);
                    if (generation != null) {
                        // 86400000 ms is 24 × 60 × 60 × 1000, one day. A record created 25 hours
                        // ago gives 90000000, which is greater, so the stored record is deleted
                        // and null returned; at exactly 24 hours the difference is not greater and
                        // the record is still returned.
                        if (System.currentTimeMillis() - generation.getCreatedAtMillis() > 86400000L) {
                            AiFramePendingStore.deletePendingGeneration(context);
                            return null;
                        }
                        return generation;
                    }
                    return null;
                }
                case 2: {
                    // Label 2 stores a StateLambda built with 8 under the support_community key of
                    // the captured Store.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((Store) this.captured).set("support_community", new StateLambda(8));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((DispatcherRunner) this.captured).run();
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 4 publishes a PurchaseFailure carrying a fixed user-facing message
                    // about a subscription already registered to the user's store account, by
                    // passing null and that failure to k on purchaseEventState.
                    u9a purchaseState = ((BillingRepository) this.captured).purchaseEventState;
                    PurchaseFailure failure = new PurchaseFailure("Langganan ini sudah terdaftar di akun Google Play Anda. Kalau pembayaran terakhir gagal, perbarui metode pembayaran di halaman langganan Google Play yang baru dibuka.");
                    // getClass() here is only a null check: a missing purchaseEventState throws
                    // NullPointerException before k is reached. The same idiom recurs on other
                    // locals below.
                    purchaseState.getClass();
                    purchaseState.k(null, failure);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 5 tolerates a null captured source and then does nothing.
                    BuiltInCameraSource source = (BuiltInCameraSource) this.captured;
                    if (source != null) {
                        source.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CameraController3 controller = (CameraController3) this.captured;
                    BuiltInCameraSource source;
                    // Label 6 closes the controller only when it is a BuiltInCameraSource; any
                    // other CameraController3 is left open and the body still returns normally.
                    if (controller instanceof BuiltInCameraSource) {
                        source = (BuiltInCameraSource) controller;
                    } else {
                        source = null;
                    }
                    if (source != null) {
                        source.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CounterState2 counter = (CounterState2) this.captured;
                    // Label 7 adds one to the count through the getter and setter, so 4 becomes 5.
                    counter.setCount(counter.getCount() + 1);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // 0 is MediaActionSound.SHUTTER_CLICK.
                    try {
                        ((MediaActionSound) this.captured).play(0);
                    } catch (Exception e) {
                        // the shutter sound is best-effort
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    // Label 9 switches the captured connection manager on.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((ConnectionManager) this.captured).setEnabled(true);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    RenderSink.flush((RenderSink) this.captured);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 11 closes the camera graph holder of the captured PageCacheSource when
                    // one is set; with none, nothing happens.
                    CameraGraphHolder holder = ((PageCacheSource) this.captured).graphHolder;
                    if (holder != null) {
                        holder.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 12 works under the cache object's own monitor, so it can't interleave
                    // with other code synchronized on the same cache, and returns at once if the
                    // cache isn't initialized yet or is already closed.
                    DiskLruCache cache = (DiskLruCache) this.captured;
                    synchronized (cache) {
                        if (!cache.initialized || cache.closed) {
                            return UnitValue.INSTANCE;
                        }
                        // The two steps sit in separate try blocks so an IOException from Q, which
                        // only sets Y to true, does not stop the threshold check that follows.
                        try {
                            cache.Q();
                        } catch (IOException e) {
                            cache.Y = true;
                        }
                        try {
                            // The second step runs only once H reaches 2000: at 1999 it is
                            // skipped, at 2000 it runs. If it throws IOException, Z is set and
                            // journalWriter is replaced by a new JournalWriter over a fresh yp0.
                            if (cache.H >= 2000) {
                                cache.Y();
                            }
                        } catch (IOException e) {
                            cache.Z = true;
                            yp0 sink = new yp0();
                            cache.journalWriter = new JournalWriter(sink);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((FilterStudioViewModel) this.captured).loadCubeLuts();
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 14 walks a map from file path to text. An entry whose path equals its
                    // text is skipped; every other file is handed to FileUtils2.modify with a
                    // MultiActionLambda holding the text.
                    Iterator entries = ((LinkedHashMap) this.captured).entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key = (String) entry.getKey();
                        String text = (String) entry.getValue();
                        // The job is checked before each file, so cancellation stops the loop
                        // between files and the files already handled stay changed.
                        ContextChecks.ensureActive(getContext());
                        if (!ObjectsUtil.equal(key, text)) {
                            FileUtils2.modify(new File(key), new MultiActionLambda(text, 2));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 15 clears the flash sink when present; the debug line is written
                    // whenever LogUtils reports level 3, the Log.DEBUG priority, as loggable for
                    // CXCP, even when there was no sink to clear.
                    FrameSink sink = ((FlashCaptureTask) this.captured).flashSink;
                    if (sink != null) {
                        sink.clear();
                    }
                    if (LogUtils.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Json json = FrameDecorationFiles.json;
                    String[] sources = new String[2];
                    DecorationCleanupTask task = (DecorationCleanupTask) this.captured;
                    // Label 16 deletes a decoration project file together with its editor JSON and
                    // the sibling directory named from FileCopier.nameWithoutExtension of the file
                    // followed by _assets.
                    File file = new File(task.path);
                    File assetsDir = new File(file.getParentFile(), FileCopier.nameWithoutExtension(file).concat("_assets"));
                    FrameDecorationProject project = task.project;
                    // The paths checked are the artwork path, the source artwork path and each
                    // decoration's image path, in that order; the list always holds at least the
                    // two artwork entries.
                    sources[0] = project.getArtworkPath();
                    sources[1] = project.getSourceArtworkPath();
                    ArrayList list = ListUtils.asList(sources);
                    Iterable<FrameDecoration> decorations = (Iterable) project.getDecorations();
                    ArrayList list1 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(decorations, 10));
                    for (FrameDecoration decoration : decorations) {
                        list1.add(decoration.getImagePath());
                    }
                    ArrayList list2 = ListUtils2.plus(list, list1);
                    // Deletion happens only when every one of those paths has the assets directory
                    // as its direct parent. The loop returns early, deleting nothing, at the first
                    // path whose canonical parent differs, for example an artwork stored elsewhere
                    // or one nested in a subfolder of the assets directory.
                    scan: {
                        if (!list2.isEmpty()) {
                            Iterator iterator = list2.iterator();
                            String s;
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                                s = (String) iterator.next();
                            } while (ObjectsUtil.equal(new File(s).getCanonicalFile().getParentFile(), assetsDir.getCanonicalFile()));
                            return UnitValue.INSTANCE;
                        }
                    }
                    // Removal order is the whole assets directory, then the editor JSON derived
                    // from the project path, then the project file itself; the delete results are
                    // not checked.
                    FileCopier.deleteRecursively(assetsDir);
                    String path = file.getPath();
                    path.getClass();
                    FrameDecorationFiles.editorJsonFile(path).delete();
                    file.delete();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    // Label 17 copies the files listed in the worker input into the shared gallery
                    // and tallies each as exported, skipped, missing or failed. The three
                    // singleton outcomes are matched with equals further down; any other outcome
                    // must be an ExportFailure.
                    Object missingResult = ExportMissing.INSTANCE;
                    Object skippedResult = ExportSkipped.INSTANCE;
                    Object exportedResult = ExportDone.INSTANCE;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    BaseWorker worker = (GalleryExportWorker) this.captured;
                    WorkerParameters params = worker.workerParams;
                    // A missing album or session is replaced by an empty string before it reaches
                    // sanitize along with its fallback name.
                    String album = params.b.getString("album");
                    if (album == null) {
                        album = "";
                    }
                    String session = params.b.getString("session");
                    if (session == null) {
                        session = "";
                    }
                    Data data = params.b;
                    data.getClass();
                    // paths is accepted only as an Object[] whose elements all cast to String; a
                    // missing key, any other type or a non-String element gives null, which
                    // becomes the empty list, so the loop exports nothing and the run ends on the
                    // no-failure branch.
                    Object paths = data.a.get("paths");
                    String[] sources;
                    if (paths instanceof Object[]) {
                        try {
                            int length = ((Object[]) paths).length;
                            sources = new String[length];
                            for (int index = 0; index < length; ++index) {
                                sources[index] = (String) ((Object[]) paths)[index];
                            }
                        } catch (ClassCastException e) {
                            sources = null;
                        }
                    } else {
                        sources = null;
                    }
                    List list;
                    if (sources != null) {
                        list = ListUtils.asList(sources);
                    } else {
                        list = null;
                    }
                    List list1 = list == null ? EmptyList.a : list;
                    ContentResolver contentResolver = worker.appContext.getContentResolver();
                    ArrayList list2 = new ArrayList();
                    int exported = 0;
                    int skipped = 0;
                    int missing = 0;
                    boolean retryable = false;
                    // Files are handled one at a time and each normally gets one outcome; a
                    // failure on one file ends only that file's decide block, and the next file is
                    // still processed.
                    for (String sourcePath : (List<String>) list1) {
                        contentResolver.getClass();
                        File file = new File(sourcePath);
                        Object outcome;
                        decide: {
                            // Not a regular file, or 0 bytes long, counts as missing rather than
                            // failed, so such entries never cause a retry; the same holds when the
                            // name yields no MIME type.
                            if (!file.isFile() || file.length() <= 0L) {
                                outcome = missingResult;
                            } else {
                                CompiledPattern compiled = ExportNames.pattern;
                                String name = file.getName();
                                name.getClass();
                                String mimeType = ExportNames.mimeTypeOf(name);
                                if (mimeType == null) {
                                    outcome = missingResult;
                                } else {
                                    // The target folder is a fixed DCIM subfolder plus the
                                    // sanitized album and a trailing slash; the relative_path
                                    // query below matches it as written, while the pre-29 branch
                                    // trims the slash before building a File.
                                    String folder = StringFormatter2.join("DCIM/OurBooth/", ExportNames.sanitize(album, "Sessions"), "/");
                                    String name2 = file.getName();
                                    name2.getClass();
                                    String sessionTag = ExportNames.sanitize(session, "session");
                                    // extension is the text after the last dot, or empty when
                                    // there is none; base is the text before it, or the whole
                                    // name. For IMG_1.JPG that gives JPG and IMG_1.
                                    String extension = StringUtils.substringAfterLast('.', name2, "");
                                    String base = StringUtils.substringBeforeLast('.', name2, name2);
                                    // The stem drops every match of ExportNames.pattern from base
                                    // and turns each underscore into a hyphen.
                                    String stem = StringUtils.replace(ExportNames.pattern.replace(base, ""), '_', '-');
                                    String extensionSuffix;
                                    if (extension.length() == 0) {
                                        extensionSuffix = "";
                                    } else {
                                        // Locale.ROOT keeps the lowercasing independent of the
                                        // device locale, so an extension like GIF becomes gif
                                        // rather than a dotless-i form under a Turkish locale; the
                                        // suffix then reads .gif.
                                        String lowered = extension.toLowerCase(Locale.ROOT);
                                        lowered.getClass();
                                        extensionSuffix = ".".concat(lowered);
                                    }
                                    prefix: {
                                        // A stem starting with layout, or equal to composite,
                                        // ignoring case, is renamed final; Layout-2 and COMPOSITE
                                        // both become final.
                                        if (!StringEndsKt.startsWith(stem, "layout", true) && !stem.equalsIgnoreCase("composite")) {
                                            if (StringEndsKt.startsWith(stem, "ourbooth_", true)) {
                                                int index = StringUtils.indexOf(stem, '_', 0, 6);
                                                if (index != -1) {
                                                    ++index;
                                                    stem = stem.substring(index, stem.length());
                                                }
                                                stem = "photo_".concat(stem);
                                            } else {
                                                // A stem made only of digits gets photo_ in front,
                                                // so 0042 becomes photo_0042; a stem holding any
                                                // non-digit is kept as it is; an empty stem becomes
                                                // photo.
                                                if (stem.length() > 0) {
                                                    int index = 0;
                                                    while (true) {
                                                        if (index >= stem.length()) {
                                                            stem = "photo_".concat(stem);
                                                            break prefix;
                                                        }
                                                        if (!Character.isDigit(stem.charAt(index))) {
                                                            break;
                                                        }
                                                        ++index;
                                                    }
                                                }
                                                if (stem.length() == 0) {
                                                    stem = "photo";
                                                }
                                            }
                                        } else {
                                            stem = "final";
                                        }
                                    }
                                    // The session tag and an underscore are prefixed unless the
                                    // name already starts with them: if sanitize yields final.jpg
                                    // and the tag is s1, the name becomes s1_final.jpg, while
                                    // s1_final.jpg would stay unchanged.
                                    String publishName = ExportNames.sanitize(stem.concat(extensionSuffix), "photo");
                                    if (!StringEndsKt.startsWith(publishName, sessionTag.concat("_"), false)) {
                                        publishName = StringFormatter2.join(sessionTag, "_", publishName);
                                    }
                                    publish: {
                                        // Below API 29 the file is copied straight into public
                                        // external storage and then registered with a _data row;
                                        // from 29 on it is written through a pending MediaStore
                                        // row under relative_path, the column and is_pending flag
                                        // that scoped storage brought in with API 29.
                                        if (Build.VERSION.SDK_INT < 29) {
                                            File dir = new File(Environment.getExternalStorageDirectory(), StringUtils.trimEnd(folder, '/'));
                                            File target = new File(dir, publishName);
                                            // An existing target of the same byte length is taken
                                            // as already exported and counted as skipped without
                                            // comparing contents; any other state leads to a fresh
                                            // copy.
                                            if (!target.isFile() || target.length() != file.length()) {
                                                // Bytes go to a hidden dot-prefixed .partial file in
                                                // the same directory and are renamed onto the target
                                                // only after both streams close, so an interrupted
                                                // copy never appears under the published name.
                                                File partial = new File(dir, StringFormatter2.join(".", publishName, ".partial"));
                                                Exception e;
                                                copyFailed: {
                                                    FileInputStream stream;
                                                    try {
                                                        // A directory that is missing and can't be created
                                                        // fails this file with false as the first
                                                        // ExportFailure argument, so it never asks for a
                                                        // retry.
                                                        if (!dir.isDirectory() && !dir.mkdirs()) {
                                                            outcome = new ExportFailure(false, new IOException("Cannot create " + dir.getAbsolutePath()));
                                                            break decide;
                                                        }
                                                        stream = new FileInputStream(file);
                                                    } catch (Exception e1) {
                                                        e = e1;
                                                        break copyFailed;
                                                    }
                                                    Throwable e1;
                                                    copy: {
                                                        write: {
                                                            FileOutputStream stream1;
                                                            try {
                                                                stream1 = new FileOutputStream(partial);
                                                            } catch (Throwable e2) {
                                                                e1 = e2;
                                                                break write;
                                                            }
                                                            // If the copy throws, the output stream goes through
                                                            // CloseableUtils.closeSuppressed with that error,
                                                            // and the error is then carried out to the input
                                                            // stream the same way before the partial file is
                                                            // deleted.
                                                            try {
                                                                StreamUtils.copy(stream, stream1);
                                                            } catch (Throwable e2) {
                                                                try {
                                                                    throw e2;
                                                                } catch (Throwable e3) {
                                                                    try {
                                                                        CloseableUtils.closeSuppressed(stream1, e2);
                                                                        throw e3;
                                                                    } catch (Throwable e4) {
                                                                        e1 = e4;
                                                                        break copy;
                                                                    }
                                                                }
                                                            }
                                                            try {
                                                                stream1.close();
                                                            } catch (Throwable e2) {
                                                                e1 = e2;
                                                                break write;
                                                            }
                                                            ContentValues values;
                                                            Uri uri;
                                                            try {
                                                                stream.close();
                                                                // A failed rename throws IOException, which leads to
                                                                // the partial file being deleted and a retryable
                                                                // failure.
                                                                if (!partial.renameTo(target)) {
                                                                    throw new IOException("Cannot publish " + publishName);
                                                                }
                                                                // The copy keeps the source's modification time, and
                                                                // datetaken is that same time in milliseconds, so
                                                                // both reflect the source rather than the export
                                                                // moment.
                                                                target.setLastModified(file.lastModified());
                                                                boolean video = StringEndsKt.startsWith(mimeType, "video/", false);
                                                                values = new ContentValues();
                                                                values.put("_data", target.getAbsolutePath());
                                                                values.put("_display_name", publishName);
                                                                values.put("mime_type", mimeType);
                                                                values.put("datetaken", Long.valueOf(file.lastModified()));
                                                                uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                                            } catch (Exception e2) {
                                                                e = e2;
                                                                break copyFailed;
                                                            }
                                                            Object inserted;
                                                            try {
                                                                // A throwing insert is wrapped in Failure2; a failed
                                                                // row only logs a warning, because the file is
                                                                // already in place, and the outcome stays exported.
                                                                inserted = contentResolver.insert(uri, values);
                                                            } catch (Throwable e2) {
                                                                inserted = new Failure2(e2);
                                                            }
                                                            try {
                                                                Throwable e2 = ResultUtils.exceptionOrNull(inserted);
                                                                if (e2 != null) {
                                                                    Log.w("GalleryExporter", "MediaStore row for " + publishName + " not added: " + e2.getMessage());
                                                                }
                                                                break publish;
                                                            } catch (Exception e2) {
                                                                e = e2;
                                                                break copyFailed;
                                                            }
                                                        }
                                                    }
                                                    Throwable e2 = e1;
                                                    try {
                                                        throw e2;
                                                    } catch (Throwable e3) {
                                                        try {
                                                            CloseableUtils.closeSuppressed(stream, e2);
                                                            throw e3;
                                                        } catch (Exception e4) {
                                                            e = e4;
                                                        }
                                                    }
                                                }
                                                // Any failure along the copy path removes the
                                                // partial file. It is retryable when it is an
                                                // IOException other than FileNotFoundException: an
                                                // IOException from a full disk asks for a retry,
                                                // while a source that vanished and threw
                                                // FileNotFoundException does not.
                                                partial.delete();
                                                outcome = new ExportFailure(e instanceof IOException && !(e instanceof FileNotFoundException), e);
                                                break decide;
                                            }
                                        } else {
                                            Uri contentUri;
                                            // Videos go to the video collection and everything
                                            // else to images, both on the primary external volume;
                                            // the choice rests only on the MIME type starting with
                                            // video/.
                                            if (StringEndsKt.startsWith(mimeType, "video/", false)) {
                                                contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                                                contentUri.getClass();
                                            } else {
                                                contentUri = MediaStore.Images.Media.getContentUri("external_primary");
                                                contentUri.getClass();
                                            }
                                            Object lookup;
                                            query: {
                                                Throwable e;
                                                queryFailed: {
                                                    Cursor cursor;
                                                    try {
                                                        // A row with the same relative_path and display name
                                                        // means the file was exported before, so it is
                                                        // counted as skipped; contents are not compared.
                                                        cursor = contentResolver.query(contentUri, new String[]{"_id"}, "relative_path = ? AND _display_name = ?", new String[]{folder, publishName}, null);
                                                    } catch (Throwable e1) {
                                                        e = e1;
                                                        break queryFailed;
                                                    }
                                                    cursorDone: {
                                                        boolean moveToFirst;
                                                        if (cursor != null) {
                                                            try {
                                                                moveToFirst = cursor.moveToFirst();
                                                            } catch (Throwable e1) {
                                                                try {
                                                                    throw e1;
                                                                } catch (Throwable e2) {
                                                                    try {
                                                                        CloseableUtils.closeSuppressed(cursor, e1);
                                                                        throw e2;
                                                                    } catch (Throwable e3) {
                                                                        e = e3;
                                                                        break cursorDone;
                                                                    }
                                                                }
                                                            }
                                                            try {
                                                                cursor.close();
                                                            } catch (Throwable e1) {
                                                                e = e1;
                                                                break cursorDone;
                                                            }
                                                        } else {
                                                            moveToFirst = false;
                                                        }
                                                        try {
                                                            lookup = moveToFirst;
                                                            break query;
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                        }
                                                    }
                                                }
                                                // A failed query becomes Failure2 and is then
                                                // treated as no match, so a lookup error leads to a
                                                // fresh insert instead of failing the file.
                                                lookup = new Failure2(e);
                                            }
                                            Boolean falseValue = Boolean.FALSE;
                                            if (lookup instanceof Failure2) {
                                                lookup = falseValue;
                                            }
                                            if (!(Boolean) lookup) {
                                                ContentValues values = new ContentValues();
                                                values.put("_display_name", publishName);
                                                values.put("mime_type", mimeType);
                                                values.put("relative_path", folder);
                                                // is_pending 1 keeps the row hidden from other apps
                                                // while its bytes are written; it is set back to 0
                                                // only after both streams have closed.
                                                values.put("is_pending", Integer.valueOf(1));
                                                values.put("datetaken", Long.valueOf(file.lastModified()));
                                                Uri uri;
                                                try {
                                                    uri = contentResolver.insert(contentUri, values);
                                                    // A null uri from insert fails the file as
                                                    // retryable; a thrown exception is retryable only
                                                    // when it is an IOException.
                                                    if (uri == null) {
                                                        outcome = new ExportFailure(true, new IOException("MediaStore refused " + publishName));
                                                        break decide;
                                                    }
                                                } catch (Exception e) {
                                                    outcome = new ExportFailure(e instanceof IOException, e);
                                                    break decide;
                                                }
                                                Exception e;
                                                writeRow: {
                                                    OutputStream stream;
                                                    try {
                                                        stream = contentResolver.openOutputStream(uri, "w");
                                                        // A null stream is turned into an IOException so it
                                                        // follows the same cleanup as other write errors.
                                                        if (stream == null) {
                                                            throw new IOException("No output stream for " + publishName);
                                                        }
                                                    } catch (Exception e1) {
                                                        e = e1;
                                                        break writeRow;
                                                    }
                                                    Throwable e1;
                                                    copyRow: {
                                                        FileInputStream stream1;
                                                        try {
                                                            stream1 = new FileInputStream(file);
                                                        } catch (Throwable e2) {
                                                            e1 = e2;
                                                            break copyRow;
                                                        }
                                                        try {
                                                            StreamUtils.copy(stream1, stream);
                                                        } catch (Throwable e2) {
                                                            try {
                                                                throw e2;
                                                            } catch (Throwable e3) {
                                                                try {
                                                                    CloseableUtils.closeSuppressed(stream1, e2);
                                                                    throw e3;
                                                                } catch (Throwable e4) {
                                                                    e1 = e4;
                                                                    break copyRow;
                                                                }
                                                            }
                                                        }
                                                        try {
                                                            stream1.close();
                                                        } catch (Throwable e2) {
                                                            e1 = e2;
                                                            break copyRow;
                                                        }
                                                        try {
                                                            stream.close();
                                                            ContentValues values1 = new ContentValues();
                                                            values1.put("is_pending", Integer.valueOf(0));
                                                            contentResolver.update(uri, values1, null, null);
                                                            break publish;
                                                        } catch (Exception e2) {
                                                            e = e2;
                                                            break writeRow;
                                                        }
                                                    }
                                                    try {
                                                        throw e1;
                                                    } catch (Throwable e2) {
                                                        try {
                                                            CloseableUtils.closeSuppressed(stream, e1);
                                                            throw e2;
                                                        } catch (Exception e3) {
                                                            e = e3;
                                                        }
                                                    }
                                                }
                                                // Any write failure deletes the pending row so no
                                                // empty or half-written entry remains; an error from
                                                // that delete is ignored and the original error is
                                                // what the file reports.
                                                try {
                                                    contentResolver.delete(uri, null, null);
                                                } catch (Throwable e1) {
                                                    // ignored
                                                }
                                                outcome = new ExportFailure(e instanceof IOException, e);
                                                break decide;
                                            }
                                        }
                                        // an identical copy is already published
                                        outcome = skippedResult;
                                        break decide;
                                    }
                                    // Reached only through break publish, after a completed copy.
                                    outcome = exportedResult;
                                }
                            }
                        }
                        // Each file adds to one counter or, on failure, to the failure list with
                        // its name and cause; a single retryable failure is enough to mark the
                        // whole run retryable.
                        if (outcome.equals(exportedResult)) {
                            ++exported;
                            BoxingUtils.box(exported - 1);
                        } else if (outcome.equals(skippedResult)) {
                            ++skipped;
                            BoxingUtils.box(skipped - 1);
                        } else if (outcome.equals(missingResult)) {
                            ++missing;
                            BoxingUtils.box(missing - 1);
                        } else {
                            if (!(outcome instanceof ExportFailure)) {
                                ExtractorFactory.fail();
                                return null;
                            }
                            String name = new File(sourcePath).getName();
                            ExportFailure failure = (ExportFailure) outcome;
                            Exception cause = failure.cause;
                            list2.add(new IntPair2(name, cause));
                            if (failure.retryable) {
                                retryable = true;
                            }
                        }
                    }
                    // One info line reports album, session, the three counts, the failure count
                    // and params.c.
                    int size = list2.size();
                    int attempt = params.c;
                    StringBuilder builder = StringBuilderFactory.create("album=", album, " session=", session, " exported=");
                    StringBuilderFactory.appendPair(exported, skipped, " skipped=", " missing=", builder);
                    StringBuilderFactory.appendPair(missing, size, " failed=", " attempt=", builder);
                    Log.i("GalleryExportWorker", builder.append(attempt).toString());
                    g76 result1;
                    // With no failures, an ok diagnostic is logged only when at least one file was
                    // exported, then g76.a() is returned. With a retryable failure and params.c
                    // below 3, Retry is returned: values 0, 1 and 2 retry, and at 3 the run takes
                    // the last branch, which logs a failure diagnostic and also returns g76.a().
                    if (list2.isEmpty()) {
                        if (exported > 0) {
                            Thread.UncaughtExceptionHandler handler = CrashLogger.crashHandler;
                            // The JSON payload is built by hand, giving {"count":3} for three
                            // exported files.
                            CrashLogger.logCaptureDiag("gallery_export_ok", "{\"count\":" + exported + "}", null);
                        }
                        result1 = g76.a();
                    } else if (retryable && params.c < 3) {
                        result1 = new Retry();
                    } else {
                        IntPair2 firstFailure = (IntPair2) ListUtils2.first(list2);
                        String firstName = (String) firstFailure.name;
                        Throwable firstError = (Throwable) firstFailure.error;
                        Thread.UncaughtExceptionHandler handler = CrashLogger.crashHandler;
                        int size1 = list2.size();
                        // Double quotes in the file name become apostrophes so the hand-built JSON
                        // stays well formed; attempts is params.c plus one, so 4 on the run where
                        // params.c is 3.
                        String escaped = StringEndsKt.replace(firstName, "\"", "'", false);
                        int nextAttempt = params.c + 1;
                        CrashLogger.logCaptureDiag("gallery_export_failed", StringBuilderFactory.format(size1, "{\"failed\":", exported, ",\"exported\":", ",\"first\":\"").append(escaped).append("\",\"attempts\":").append(nextAttempt).append("}").toString(), firstError);
                        result1 = g76.a();
                    }
                    return result1;
                }
                case 18: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 18 returns FileHelper.readPngInfo for the captured file, which invoke
                    // passes back to its caller.
                    return FileHelper.readPngInfo((File) this.captured);
                }
                case 19: {
                    // Label 19 releases the captured exposure controller.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((ExposureController) this.captured).release();
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    // Label 20 adds one to the frame counter each time it runs.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((FrameCounter) this.captured).counter.incrementAndGet();
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 21 returns the path to print. A stored print path is reused when it is
                    // set, differs from the composite and still exists on disk; with no composite
                    // path, or a composite file that is gone, null is returned.
                    InstantShootViewModel viewModel = (InstantShootViewModel) this.captured;
                    String tag = viewModel.tag;
                    u9a printPathFlow = viewModel.printPath;
                    String path = (String) viewModel.compositePath.getValue();
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists()) {
                            String storedPath = (String) printPathFlow.getValue();
                            value = storedPath;
                            // Otherwise a new print image is made when the composite is landscape,
                            // and the composite path itself is returned when no rotation applies
                            // or rotation fails.
                            if (value == null || value.equals(path) || !new File(storedPath).exists()) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Bounds-only decoding reads the width and height without
                                // allocating pixels, so the orientation check costs no bitmap
                                // memory.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(path, options);
                                int outWidth = options.outWidth;
                                composite: {
                                    if (outWidth > 0) {
                                        int outHeight = options.outHeight;
                                        // Only landscape images are rotated: 1800×1200 turns 90
                                        // degrees into 1200×1800, while 1200×1800 or a square is
                                        // printed as is. A non-positive size, as reported for a
                                        // file that can't be decoded, also skips rotation.
                                        if (outHeight > 0 && outWidth > outHeight) {
                                            Throwable e;
                                            rotate: {
                                                Bitmap bitmap1;
                                                File file1;
                                                FileOutputStream stream;
                                                try {
                                                    Bitmap bitmap2 = BitmapFactory.decodeFile(path);
                                                    if (bitmap2 == null) {
                                                        break composite;
                                                    }
                                                    Matrix matrix = new Matrix();
                                                    matrix.postRotate(90.0f);
                                                    // The original bitmap is recycled right after the
                                                    // rotated copy exists, so the two full-size bitmaps
                                                    // overlap only briefly.
                                                    bitmap1 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
                                                    bitmap1.getClass();
                                                    bitmap2.recycle();
                                                    // The print file is written next to the composite,
                                                    // named from printNamePrefix plus _print.jpg, at
                                                    // printQuality JPEG quality; a compress call
                                                    // returning false is turned into an exception so it
                                                    // takes the failure path.
                                                    file1 = new File(file.getParentFile(), viewModel.printNamePrefix.getValue() + "_print.jpg");
                                                    stream = new FileOutputStream(file1);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break rotate;
                                                }
                                                try {
                                                    if (!bitmap1.compress(Bitmap.CompressFormat.JPEG, viewModel.printQuality, stream)) {
                                                        throw new IllegalStateException("Check failed.");
                                                    }
                                                } catch (Throwable e1) {
                                                    try {
                                                        throw e1;
                                                    } catch (Throwable e2) {
                                                        try {
                                                            CloseableUtils.closeSuppressed(stream, e1);
                                                            throw e2;
                                                        } catch (Throwable e3) {
                                                            e = e3;
                                                            break rotate;
                                                        }
                                                    }
                                                }
                                                try {
                                                    stream.close();
                                                    Log.d(tag, "\ud83d\udda8\ufe0f Print rotation: " + options.outWidth + "\u00d7" + options.outHeight + " \u2192 " + bitmap1.getWidth() + "\u00d7" + bitmap1.getHeight());
                                                    bitmap1.recycle();
                                                    // On success the new path is passed to j on
                                                    // printPath before being returned.
                                                    printPathFlow.j(file1.getAbsolutePath());
                                                    return file1.getAbsolutePath();
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                }
                                            }
                                            // Any failure while decoding, rotating or writing only
                                            // logs a warning and falls through to return the
                                            // composite path.
                                            DebugLog.warn("\u26a0\ufe0f Print rotation failed, printing composite as-is: ", e.getMessage(), tag);
                                        }
                                    }
                                }
                                value = path;
                            }
                        }
                    }
                    return value;
                }
                case 22: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 22 creates a text classification session for the helper's widget kind,
                    // stores it on the helper and returns it; any other kind reaches
                    // ExtractorFactory.fail() and returns null.
                    TextClassificationHelper helper = (TextClassificationHelper) this.captured;
                    Context context = helper.context;
                    TextWidgetType kind = helper.widgetType;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    String s;
                    switch (kind) {
                        case EditableText: {
                            // edittext and textview are the platform's
                            // TextClassifier.WIDGET_TYPE_EDITTEXT and WIDGET_TYPE_TEXTVIEW values.
                            s = "edittext";
                            break;
                        }
                        case StaticText: {
                            s = "textview";
                            break;
                        }
                        default: {
                            ExtractorFactory.fail();
                            return value;
                        }
                    }
                    // createTextClassificationSession needs API 28; the context carries the app's
                    // package name and the widget type chosen above.
                    TextClassifier classifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), s).build());
                    value = classifier;
                    helper.textClassifier = classifier;
                    return value;
                }
                case 23: {
                    // Label 23 clears the stored error on the captured holder.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((ErrorHolder) this.captured).error = null;
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CaptureSession session = (CaptureSession) this.captured;
                    if (session != null) {
                        CaptureSessionListener listener = session.listener;
                        if (listener != null) {
                            // Label 24 reports SESSION_ERROR_SURFACE_NEEDS_RESET to the session's
                            // listener; a null session or listener makes it a no-op.
                            listener.onError(session, SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Label 25 returns the keys of every entry in the backing SharedPreferences,
                    // reached through casts that throw ClassCastException if the store is not a
                    // PrefsWrapper.
                    return ((SharedPreferences) ((PrefsWrapper) (PrefsSource) ((SerialCodec) this.captured).store).prefs).getAll().keySet();
                }
                case 26: {
                    // Label 26 lives in its own method, which performs the same throwOnFailure
                    // check first.
                    return startCameraGraph(result);
                }
                default: {
                    // The default body runs the shared state's callback.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((ProcessingCallbacks)((CoroutineSharedState) this.captured).callback).invoke();
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw at the call site only lets the method end
            // without a return statement.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable, checked or not, is thrown
     * as it is without a wrapper, while the signature lets callers treat it as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same fields as the first constructor, taken with completion first.
     */
    public SuspendBlock(Continuation2 completion, Object captured, int label) {
        super(2, completion);
        this.label = label;
        this.captured = captured;
    }

    /**
     * Label 26: when the use-case camera is already closed it only logs; otherwise it records a
     * new graph as current, starts a graph, and when the capture session state is ready hands the
     * surfaces to the surface manager, which accepts them at most once.
     */
    private final Object startCameraGraph(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Skipping here keeps a closed camera from building or starting a graph; the method still
        // returns the unit value.
        if (((CameraUseCase)this.captured).closeFlag.isClosed()) {
            if (LogUtils.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
            }
        } else {
            CameraGraphInstance graph = ((CameraUseCase)this.captured).graphHolder.createGraph();
            ComponentHolder holder = ((CameraUseCase)this.captured).graphHolder;
            CameraGraphRef graphRef = holder.graphRef;
            graphRef.graph = holder.createGraph();
            GraphState graphState = holder.stateHolder;
            CameraGraphInstance newGraph = holder.createGraph();
            // Under the state lock, a current state other than CLOSED is taken through CLOSING and
            // then CLOSED before the new graph is recorded, and the new graph is itself recorded
            // as CLOSED whatever the old state was.
            synchronized (graphState.lock) {
                if (LogUtils.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Camera graph updated from " + graphState.currentGraph + " to " + newGraph);
                }
                GraphLifecycle state = graphState.currentState;
                GraphLifecycle closed = GraphLifecycle.CLOSED;
                if (state != closed) {
                    graphState.transitionTo(GraphLifecycle.CLOSING, null);
                    graphState.transitionTo(closed, null);
                }
                graphState.currentGraph = newGraph;
                graphState.currentState = closed;
            }
            // A graph whose closed flag is already set is refused through GraphErrors.fail with a
            // message naming it, and null is returned in place of the unit value.
            if (graph.closed.isSet()) {
                GraphErrors.fail("Cannot start ", graph, " after calling close()");
                return null;
            }
            // The trace section named after the graph brackets the start; beginSection and
            // endSection must run on the same thread, which they do here.
            Trace.beginSection(graph + "#start");
            Log.i("CXCP", "Starting " + graph);
            GraphRuntime runtime = graph.runtime;
            runtime.getClass();
            Log.d("CXCP", runtime + " onGraphStarting");
            // STARTING is published to status first, then each registered listener is told with
            // its own source object.
            runtime.status.j(GraphStatus.STARTING);
            for (GraphListenerEntry listener : (List<GraphListenerEntry>) runtime.listeners) {
                listener.target.onStatusChanged(listener.source(), GraphStatus.STARTING);
            }
            ViewModelOwner session = graph.session;
            // The session starts while its lock is held, so it doesn't overlap other code locking
            // the same object.
            synchronized (session.lock) {
                session.start();
            }
            Trace.endSection();
            Map surfaces = (Map) ((CameraUseCase)this.captured).graphHolder.surfaceMap.getValue();
            CameraUseCase camera = (CameraUseCase) this.captured;
            CaptureSessionState sessionState = (CaptureSessionState) camera.sessionState.getValue();
            CaptureSession session2;
            // A session is used only when the state reports ready; then the first binding that is
            // not one of the configured outputs is looked up and its stream id fetched.
            if (((SessionStatus) sessionState.status.getValue()).isReady()) {
                session2 = (CaptureSession) sessionState.sessionRef.getValue();
            } else {
                session2 = null;
            }
            if (session2 != null) {
                List list = Collections.unmodifiableList(session2.config.outputs);
                list.getClass();
                List list1 = session2.bindings();
                list1.getClass();
                Iterator iterator = ((Iterable) list1).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (list.contains((Listener) candidate));
                Listener candidateBinding = (Listener) candidate;
                if (candidateBinding != null) {
                    StreamId streamId = (StreamId) ListUtils2.firstOrNull(camera.graphHolder.streamIdsFor((Collection) CollectionUtilsKt.listOf(candidateBinding)));
                }
            }
            if (LogUtils.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
            }
            // Surfaces are set up only when the session state is ready at this point; otherwise an
            // error is logged at level 6, the Log.ERROR priority, and no setup happens.
            if (((SessionStatus) ((CaptureSessionState) ((CameraUseCase)this.captured).sessionState.getValue()).status.getValue()).isReady()) {
                SurfaceManager surfaceManager = (SurfaceManager) ((CameraUseCase)this.captured).surfaceManager.getValue();
                surfaceManager.getClass();
                CaptureSessionState capture = (CaptureSessionState) ((CameraUseCase)this.captured).sessionState.getValue();
                capture.getClass();
                surfaces.getClass();
                FilterRepository job;
                // Setup is one-shot under the manager lock: a session already stored, a stop
                // already recorded or a pending value each throw IllegalStateException.
                synchronized (surfaceManager.lock) {
                    if (surfaceManager.session != null) {
                        throw new IllegalStateException("Surfaces should only be set up once!");
                    }
                    if (surfaceManager.stopped != null) {
                        throw new IllegalStateException("Surfaces being setup after stopped!");
                    }
                    if (surfaceManager.pending != null) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object value5 = capture.deferrables.getValue();
                    value5.getClass();
                    List list = (List) value5;
                    decide: {
                        try {
                            // Usage counts on the deferrable surfaces are raised before setup is
                            // launched. If any surface is already closed, an UploadFailureBlock
                            // with the capture state and exception is launched in the manager's
                            // scope, the job is a completed FALSE, and no session is stored.
                            DeferrableSurfaces.incrementUsage(list);
                        } catch (SurfaceClosedException av) {
                            if (LogUtils.isLoggable(5, "CXCP")) {
                                Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                            }
                            CoroutineLauncher.launch(surfaceManager.scope.coroutineScope, null, null, new UploadFailureBlock(capture, av, null, 25), 3);
                            job = DeferredFactory.completed(Boolean.FALSE);
                            break decide;
                        }
                        // Otherwise setup runs asynchronously in the manager's scope with the
                        // capture state, manager, surface list, surface map and graph.
                        Deferred deferred = CoroutineLauncher.async(surfaceManager.scope.coroutineScope, null, null, new MultiTaskCoroutine(capture, surfaceManager, list, surfaces, graph, null, 11), 3);
                        job = deferred;
                        // ReleaseOnComplete receives the same list that was incremented, and
                        // storing the deferred as session makes any second call fail the once-only
                        // check.
                        job.invokeOnCompletion(new ReleaseOnComplete(7, list));
                        surfaceManager.session = deferred;
                    }
                }
                // BooleanPredicate is attached to whichever job was chosen, so it runs for both
                // the async setup and the already-completed FALSE case.
                job.invokeOnCompletion(BooleanPredicate.INSTANCE);
            } else {
                if (LogUtils.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                }
            }
            CameraSyncHandle syncHandle = ((CameraUseCase)this.captured).syncHandle;
            if (syncHandle != null) {
                synchronized (((CloseableResource) syncHandle).lock) {
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
