/*
 * Finds faces in a bitmap with a landmark detector and turns each one into a FaceMesh built from
 * its box, head angles and landmarks. It then tries to sharpen each mesh with a second,
 * contour-tracing pass on a padded, rescaled crop around the face. detectFaces drives the whole
 * flow: it downsizes the input, waits up to five seconds for detection, refines each face against
 * a shared time budget and hands the meshes to RenderUtils.renderSegments. Results are cached per
 * bitmap and per source key. A temporary bitmap is recycled only after its detection task has
 * finished. Coordinates are normalized by the longer side of the analyzed bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceContour;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceLandmark;
import com.google.mlkit.vision.common.InputImage;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class FaceLandmarkAnalyzer {
    /**
     * Total time in ms for one detectFaces call; refineFace gets whatever is left of it after
     * detection and after the faces handled before it.
     */
    private static final long FACE_PROCESSING_BUDGET_MS = 5000L;
    /**
     * With less than this many ms remaining, refineFace returns the mesh it was given without
     * running contour detection.
     */
    private static final long MIN_REFINEMENT_BUDGET_MS = 100L;
    /**
     * When faceCache reaches this size it is cleared entirely before the next entry is added.
     */
    private static final int FACE_CACHE_LIMIT = 12;
    /**
     * At most one detection-failure warning is logged per this many ms.
     */
    private static final long MODELS_MISSING_LOG_THROTTLE_MS = 30_000L;
    /**
     * A contour face must overlap the landmark face's box by more than this
     * intersection-over-union ratio to be used.
     */
    private static final float MIN_CONTOUR_FACE_OVERLAP = 0.35f;
    /**
     * Time of the last failure warning; 0 means none has been logged yet.
     */
    public static long lastMissingModelLogMs;
    public static final FaceLandmarkAnalyzer INSTANCE = new FaceLandmarkAnalyzer();
    /**
     * Keyed by bitmap identity and held weakly, so entries go away with their bitmaps; an entry
     * counts only while the bitmap's generation id is unchanged.
     */
    public static final WeakHashMap faceCache = new WeakHashMap();
    /**
     * Keyed by source strings such as those from fileKey; only non-EMPTY results are stored here,
     * so a failed analysis of a source can be retried.
     */
    public static final BoundedLinkedMap sourceCache = new BoundedLinkedMap(0.75f, 16, 2, true);
    /**
     * Each detector is created on the first getValue and then reused by every later call.
     */
    public static final Lazy faceDetector;
    public static final Lazy contourDetector;

    static {
        // One detector finds faces with their landmarks, the other traces their contours.
        faceDetector = LazyKt.lazy(() -> FaceDetection.getClient(new FaceDetectorOptions.Builder().setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL).build()));
        contourDetector = LazyKt.lazy(() -> FaceDetection.getClient(new FaceDetectorOptions.Builder().setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL).build()));
    }

    /**
     * Returns landmark i as a NormPoint by dividing both pixel coordinates by f, the longer side
     * of the analyzed bitmap, or null when the detector did not report that landmark. Example: a
     * landmark at (480, 360) with f = 960 becomes (0.5, 0.375).
     */
    public static final NormPoint getLandmarkPoint(Face faceDetection, float f, int i) {
        FaceLandmark faceLandmark = faceDetection.getLandmark(i);
        if (faceLandmark != null) {
            PointF pointF = faceLandmark.getPosition();
            if (pointF != null) {
                return new NormPoint(pointF.x / f, pointF.y / f);
            }
        }
        return null;
    }

    /**
     * Runs the contour detector on a crop around one face and rebuilds the mesh from its contours;
     * j is the remaining budget in ms. Returns the given mesh unchanged when time is short, the
     * crop is empty, no contour face overlaps enough, the outline has too few points or anything
     * throws.
     */
    public static FaceMesh refineFace(Bitmap bitmap, Face faceDetection, FaceMesh faceMesh, long j) {
        if (j < MIN_REFINEMENT_BUDGET_MS) {
            return faceMesh;
        }
        Rect rect = faceDetection.getBoundingBox();
        rect.getClass();
        // Pads the box by 22% of its longer side on every side, then clamps it to the bitmap.
        // Example: a 100x200 box at left 300, top 200 in a 960x720 bitmap gets 44 px of padding,
        // giving a 188x288 crop from (256, 156) to (444, 444).
        int roundFloatToInt = MathKt.roundToInt(Math.max(rect.width(), rect.height()) * 0.22f);
        int max = Math.max(0, rect.left - roundFloatToInt);
        int max2 = Math.max(0, rect.top - roundFloatToInt);
        int min = Math.min(bitmap.getWidth(), rect.right + roundFloatToInt);
        int min2 = Math.min(bitmap.getHeight(), rect.bottom + roundFloatToInt);
        // A box lying wholly outside the bitmap leaves an empty or inverted crop, which
        // createBitmap would reject.
        if (min <= max || min2 <= max2) {
            return faceMesh;
        }
        int cropWidth = min - max;
        int cropHeight = min2 - max2;
        Bitmap crop = Bitmap.createBitmap(bitmap, max, max2, cropWidth, cropHeight);
        crop.getClass();
        // Scales the crop so its longer side nears 480 px, but never by more than 1.6x; larger
        // crops are shrunk. Example: 188x288 gives min(1.6, 1.667) = 1.6, so 301x461.
        float upscale = Math.min(1.6f, 480.0f / Math.max(crop.getWidth(), crop.getHeight()));
        Bitmap bitmap2 = Bitmap.createScaledBitmap(crop,
                Math.max(1, MathKt.roundToInt(crop.getWidth() * upscale)),
                Math.max(1, MathKt.roundToInt(crop.getHeight() * upscale)), true);
        bitmap2.getClass();
        // createBitmap and createScaledBitmap may return their input, so the crop is recycled only
        // when it is a distinct bitmap that nothing else still uses.
        if (crop != bitmap2 && crop != bitmap) {
            crop.recycle();
        }
        // Per-axis factors that map crop pixels back to the source bitmap: source x = crop x *
        // width + max. Example: 188 / 301 is about 0.625.
        float width = (float) cropWidth / bitmap2.getWidth();
        float height = (float) cropHeight / bitmap2.getHeight();
        // Contour points are divided by the same longer side that detectFaces uses, so both meshes
        // share one normalized space.
        float max3 = Math.max(bitmap.getWidth(), bitmap.getHeight());
        Task detectAsync = null;
        try {
            FaceDetector provider = (FaceDetector) contourDetector.getValue();
            long createdAt = SystemClock.elapsedRealtime();
            InputImage imageInput = InputImage.fromBitmap(bitmap2, 0);
            detectAsync = ((com.google.mlkit.vision.face.FaceDetector) provider).process(imageInput);
            // Waits no longer than the remaining budget or 2 s; a timeout throws and is handled by
            // the catch below.
            List list = (List) Tasks.await(detectAsync, Math.min(j, 2000L), TimeUnit.MILLISECONDS);
            list.getClass();
            // Pick the contour face that overlaps the original face bounds the most.
            Iterator it = list.iterator();
            Object best = null;
            if (it.hasNext()) {
                best = it.next();
                if (it.hasNext()) {
                    // The first face's ratio is computed only when there is a second face to
                    // compare; a single face is chosen directly and then checked against the
                    // threshold below.
                    float overlapRatio = overlapRatio(max, width, max2, height, rect, (Face) best);
                    do {
                        Object next = it.next();
                        float overlapRatio2 = overlapRatio(max, width, max2, height, rect, (Face) next);
                        // Only a strictly greater ratio wins, so on ties the earlier face is kept.
                        if (Float.compare(overlapRatio, overlapRatio2) < 0) {
                            overlapRatio = overlapRatio2;
                            best = next;
                        }
                    } while (it.hasNext());
                }
            }
            Face faceDetection3 = (Face) best;
            Face faceDetection4 = null;
            if (faceDetection3 != null
                    && overlapRatio(max, width, max2, height, rect, faceDetection3) > MIN_CONTOUR_FACE_OVERLAP) {
                faceDetection4 = faceDetection3;
            }
            if (faceDetection4 == null) {
                return faceMesh;
            }
            // Contour type 1 must yield at least 20 points, or the refinement is dropped.
            ArrayList contourPoints = getContourPoints(faceDetection4, max, width, max3, max2, height, 1);
            if (contourPoints.size() < 20) {
                return faceMesh;
            }
            // Contour types 6 and 7 each become their own region, but only if they have at least 8
            // points.
            Iterable copy = (Iterable) ListUtils.listOfNotNull(new List[]{
                    getContourPoints(faceDetection4, max, width, max3, max2, height, 6),
                    getContourPoints(faceDetection4, max, width, max3, max2, height, 7)});
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : copy) {
                if (((List) obj2).size() >= 8) {
                    arrayList.add(obj2);
                }
            }
            // Types 2 with 3 and types 4 with 5 are joined end to end into two segments, each kept
            // only with at least 3 points; a missing contour adds no points.
            Iterable copy2 = (Iterable) ListUtils.listOfNotNull(new List[]{
                    CollectionsKt.plus((java.util.Collection) getContourPoints(faceDetection4, max, width, max3, max2, height, 2),
                            getContourPoints(faceDetection4, max, width, max3, max2, height, 3)),
                    CollectionsKt.plus((java.util.Collection) getContourPoints(faceDetection4, max, width, max3, max2, height, 4),
                            getContourPoints(faceDetection4, max, width, max3, max2, height, 5))});
            ArrayList arrayList2 = new ArrayList(ListUtils.collectionSizeOrDefault(copy2, 10));
            for (List segment : (Iterable<List>) copy2) {
                arrayList2.add(CollectionsKt.toList((Iterable) segment));
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : arrayList2) {
                if (((List) obj3).size() >= 3) {
                    arrayList3.add(obj3);
                }
            }
            // The last argument joins contour types 8 and 11 into a single list of points.
            return FaceMesh.build(faceMesh, contourPoints, arrayList, arrayList3,
                    CollectionsKt.toList((Iterable) CollectionsKt.plus((java.util.Collection) getContourPoints(faceDetection4, max, width, max3, max2, height, 8),
                            getContourPoints(faceDetection4, max, width, max3, max2, height, 11))));
        } catch (Exception e) {
            // Any failure, including a detector timeout, keeps the pose-based mesh built from
            // landmarks.
            Log.d("FilterBeauty", "Contour refinement unavailable; retaining pose-aware landmarks", e);
            return faceMesh;
        } finally {
            // The scaled crop is released once detection no longer needs it.
            if (bitmap2 != bitmap) {
                // If the detector is still running after a timeout, recycling waits for its
                // completion listener, which runs inline on the completing thread.
                if (detectAsync != null && !detectAsync.isComplete()) {
                    detectAsync.addOnCompleteListener((Executor) Runnable::run, new BitmapRecycler(bitmap2, 1));
                } else {
                    bitmap2.recycle();
                }
            }
        }
    }

    /**
     * Recycles the bitmap unless it is already recycled; detectionTask must be non-null.
     */
    public static final void recycleBitmapWhenDone(Bitmap bitmap, Task detectionTask) {
        detectionTask.getClass();
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Maps a contour face's box from crop space to source space, using offset i and scale f on x
     * and offset i2 and scale f2 on y, then returns its intersection over union with rect. The
     * union is floored at 1 to avoid dividing by zero. Example: a crop box 0..100 square at scale
     * 0.5 with offsets 300 and 200 maps to 300..350 by 200..250; against rect 300..400 by 200..400
     * the overlap is 2500 and the union is 20000, so the ratio is 0.125.
     */
    public static final float overlapRatio(int i, float f, int i2, float f2, Rect rect, Face faceDetection) {
        Rect rect2 = faceDetection.getBoundingBox();
        rect2.getClass();
        float f3 = rect2.left * f + i;
        float f4 = rect2.right * f + i;
        float f5 = rect2.top * f2 + i2;
        float f6 = rect2.bottom * f2 + i2;
        float horizontal = Math.max(0.0f, Math.min(f4, rect.right) - Math.max(f3, rect.left));
        float max = Math.max(0.0f, Math.min(f6, rect.bottom) - Math.max(f5, rect.top)) * horizontal;
        int rectWidth = rect.width();
        float width = (f6 - f5) * (f4 - f3) + rect.height() * rectWidth - max;
        return max / (width < 1.0f ? 1.0f : width);
    }

    /**
     * Returns the points of contour type i4 mapped into source pixels as (x * f + i, y * f3 + i2)
     * and then divided by f2, or an empty list when the contour is absent. Example: crop point
     * (100, 50) with scale 0.625, offsets 256 and 156 and f2 = 960 becomes about (0.332, 0.195).
     */
    public static final ArrayList getContourPoints(Face faceDetection, int i, float f, float f2, int i2,
            float f3, int i4) {
        FaceContour contourSegment = faceDetection.getContour(i4);
        Object list;
        if (contourSegment != null) {
            list = contourSegment.getPoints();
        } else {
            list = null;
        }
        Iterable list3 = (Iterable) (list == null ? java.util.Collections.emptyList() : list);
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(list3, 10));
        for (PointF pointF : (Iterable<PointF>) list3) {
            arrayList.add(new NormPoint((pointF.x * f + i) / f2, (pointF.y * f3 + i2) / f2));
        }
        return arrayList;
    }

    /**
     * Builds a key from the absolute path, size and modification time, so replacing or editing the
     * file yields a different key; a missing file gives length 0 and time 0 rather than failing.
     */
    public static String fileKey(String str) {
        str.getClass();
        File file = new File(str);
        return file.getAbsolutePath() + "|" + file.length() + "|" + file.lastModified();
    }

    /**
     * Returns rendered face data for the bitmap. It checks the source cache by str first, then the
     * bitmap cache, and runs detection only if both miss; a null str skips the source cache. The
     * method is synchronized, so only one caller at a time uses the shared caches and detectors
     * through it.
     */
    public final synchronized BilinearSampler detectFaces(Bitmap bitmap, String str) {
        bitmap.getClass();
        if (str != null) {
            BilinearSampler cached = (BilinearSampler) sourceCache.get(str);
            if (cached != null) {
                Log.d("FilterTiming", "face_ms=0 cached=source");
                return cached;
            }
        }
        CacheEntry2 entry = (CacheEntry2) faceCache.get(bitmap);
        // A changed generation id means the pixels were modified after analysis, so the entry is
        // stale and detection runs again.
        if (entry != null && entry.generationId == bitmap.getGenerationId()) {
            // A bitmap-cache hit also fills the source cache, so later calls with the same str
            // stop at the first lookup.
            if (str != null && entry.sampler != BilinearSampler.EMPTY) {
                sourceCache.put(str, entry.sampler);
            }
            Log.d("FilterTiming", "face_ms=0 cached=true");
            return entry.sampler;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Limits the longer side to 960 px. Example: 4000x3000 gives 0.24 and a 960x720 copy,
        // while 800x600 is copied at full size.
        float min = Math.min(1.0f, 960.0f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap bitmap2;
        if (min < 1.0f) {
            bitmap2 = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, MathKt.roundToInt(bitmap.getWidth() * min)),
                    Math.max(1, MathKt.roundToInt(bitmap.getHeight() * min)), true);
        } else {
            // A copy rather than the input itself, so the finally block can recycle bitmap2
            // without touching the caller's bitmap.
            bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        float max = Math.max(bitmap2.getWidth(), bitmap2.getHeight());
        Task detectAsync = null;
        BilinearSampler renderSegments;
        try {
            FaceDetector provider = (FaceDetector) faceDetector.getValue();
            long createdAt = SystemClock.elapsedRealtime();
            InputImage imageInput = InputImage.fromBitmap(bitmap2, 0);
            detectAsync = ((com.google.mlkit.vision.face.FaceDetector) provider).process(imageInput);
            List list = (List) Tasks.await(detectAsync, 5L, TimeUnit.SECONDS);
            list.getClass();
            // At most the first 16 detected faces are turned into meshes.
            Iterable faces = (Iterable) ListUtils.take((Iterable) list, 16);
            ArrayList arrayList = new ArrayList();
            for (Face faceDetection : (Iterable<Face>) faces) {
                Rect rect = faceDetection.getBoundingBox();
                rect.getClass();
                // Builds the mesh in normalized space from the box center and size, the three head
                // angles and six landmarks; a null result drops that face.
                FaceMesh buildArrowPath = ArrowUtils.buildFaceMesh(
                        new NormPoint(rect.exactCenterX() / max, rect.exactCenterY() / max),
                        rect.width() / max, rect.height() / max, faceDetection.getHeadEulerAngleY(), faceDetection.getHeadEulerAngleZ(),
                        faceDetection.getHeadEulerAngleX(),
                        ListUtils.asList(new NormPoint[]{getLandmarkPoint(faceDetection, max, 4),
                                getLandmarkPoint(faceDetection, max, 10)}),
                        getLandmarkPoint(faceDetection, max, 6), getLandmarkPoint(faceDetection, max, 5),
                        getLandmarkPoint(faceDetection, max, 11), getLandmarkPoint(faceDetection, max, 0));
                // Each face gets the budget left over after detection and after the faces before
                // it, so later faces may skip refinement.
                FaceMesh refineFace = buildArrowPath == null ? null : refineFace(bitmap2, faceDetection,
                        buildArrowPath, FACE_PROCESSING_BUDGET_MS - (SystemClock.elapsedRealtime() - elapsedRealtime));
                if (refineFace != null) {
                    arrayList.add(refineFace);
                }
            }
            int size = list.size();
            int size2 = arrayList.size();
            int i = 0;
            // Counts meshes with non-empty dense regions; the count is used only in the log line.
            if (!arrayList.isEmpty()) {
                for (Object faceMesh : arrayList) {
                    if (!((Collection) ((FaceMesh) faceMesh).denseRegions).isEmpty() && ++i < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            Log.d("FilterBeauty", "faces=" + size + " accepted=" + size2 + " dense=" + i);
            renderSegments = RenderUtils.renderSegments(arrayList, bitmap.getWidth(), bitmap.getHeight());
            // Clearing every entry at the limit keeps the cache bounded without tracking age.
            if (faceCache.size() >= FACE_CACHE_LIMIT) {
                faceCache.clear();
            }
            faceCache.put(bitmap, new CacheEntry2(bitmap.getGenerationId(), renderSegments));
            if (str != null && renderSegments != BilinearSampler.EMPTY) {
                sourceCache.put(str, renderSegments);
            }
        } catch (Exception e) {
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            long lastLog = lastMissingModelLogMs;
            // Any failure returns EMPTY without caching, so the next call retries; the warning is
            // limited to one per throttle window.
            if (lastLog == 0L || elapsedRealtime2 - lastLog > MODELS_MISSING_LOG_THROTTLE_MS) {
                Log.w("FilterBeauty", "Face analysis unavailable; preserving source detail", e);
                lastMissingModelLogMs = elapsedRealtime2;
            }
            renderSegments = BilinearSampler.EMPTY;
        } finally {
            Log.d("FilterTiming", "face_ms=" + (SystemClock.elapsedRealtime() - elapsedRealtime) + " cached=false");
            // The upload bitmap is released once detection no longer needs it.
            if (detectAsync != null && !detectAsync.isComplete()) {
                detectAsync.addOnCompleteListener((Executor) Runnable::run, new BitmapRecycler(bitmap2, 0));
            } else if (!bitmap2.isRecycled()) {
                bitmap2.recycle();
            }
        }
        return renderSegments;
    }
}
