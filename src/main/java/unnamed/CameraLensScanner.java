/*
 * Builds a sorted list of FilterKey entries for the lenses of each camera a ProcessCameraProvider
 * reports. scanLenses calls addLensesFor on each available CameraInfo. addLensesFor adds one entry
 * for the camera itself and, for logical multi-camera devices, one entry per physical camera with
 * a different id. Each CameraX query is wrapped so that a thrown error becomes a Failure and falls
 * back to a default: UNKNOWN facing, null focal length, zoom ratio 1.0, rotation 0, a default
 * ZoomRange or an empty set. Errors that escape a whole camera or physical lens are logged, and
 * that item is skipped.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;
import android.util.Pair;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.Result.Failure;

public abstract class CameraLensScanner {
    /**
     * Null-tolerant equality: true when both are the same reference (including both null), or when
     * obj is non-null and equals obj2.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        if (obj == obj2 || (obj != null && obj.equals(obj2))) {
            return true;
        }
        return false;
    }

    /**
     * Maps the CameraX lens facing values 0, 1 and 2 to FRONT, BACK and EXTERNAL; a thrown error,
     * null or any other value gives UNKNOWN.
     */
    public static CameraFacing getFacing(CameraInfo item) {
        Object facingResult;
        try {
            facingResult = item.getLensFacing();
        } catch (Throwable error) {
            facingResult = new Failure(error);
        }
        // A Failure leaves num null, which falls through every check to UNKNOWN.
        boolean failed = facingResult instanceof Failure;
        Integer num = null;
        if (!failed) {
            num = (Integer) facingResult;
        }
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                if (num == null || num.intValue() != 2) {
                    return CameraFacing.UNKNOWN;
                }
                return CameraFacing.EXTERNAL;
            }
            return CameraFacing.BACK;
        }
        return CameraFacing.FRONT;
    }

    /**
     * Returns the first of the camera's available focal lengths, or null when the array is absent
     * or empty or when reading it throws.
     */
    public static Float getFocalLength(Camera2CameraInfo snapshot) {
        Object result;
        try {
            CameraCharacteristics.Key key = CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS;
            key.getClass();
            List list = null;
            Object readCameraCharacteristic = null;
            boolean found = false;
            // An overridden value for the key wins over the camera's own characteristics
            if (list != null) {
                for (Object element : list) {
                    Pair pair = (Pair) element;
                    if (ObjectsUtil.areEqual(pair.first, key)) {
                        readCameraCharacteristic = pair.second;
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                readCameraCharacteristic = snapshot.getCameraCharacteristic(key);
            }
            // A null value means the camera reports no focal lengths, so the result is null.
            float[] focalLengths = (float[]) readCameraCharacteristic;
            if (focalLengths != null) {
                result = ListUtils.firstOrNull(focalLengths);
            } else {
                result = null;
            }
        } catch (Throwable error) {
            result = new Failure(error);
        }
        // A Failure from any step becomes null, so callers only ever see a Float or null.
        return (Float) (result instanceof Failure ? null : result);
    }

    /**
     * Collects entries from every available camera, then sorts them by facing ordinal, zoom type
     * ordinal, camera id and entry id, so the order depends only on these keys.
     */
    public static List scanLenses(ProcessCameraProvider playbackSink) {
        // Throws NullPointerException at once if the provider is null.
        playbackSink.getClass();
        ArrayList arrayList = new ArrayList();
        for (CameraInfo item : playbackSink.getAvailableCameraInfos()) {
            Object outcome;
            // Errors for one camera are caught here so that the remaining cameras are still
            // scanned; entries that camera added before the error stay in the list.
            try {
                addLensesFor(item, arrayList);
                outcome = Unit.INSTANCE;
            } catch (Throwable error) {
                outcome = new Failure(error);
            }
            Throwable failure = ResultKt.exceptionOrNull(outcome);
            if (failure != null) {
                LogHelper.logJoined("Skipping a camera: ", failure.getMessage(), "CameraXLensScanner");
            }
        }
        List sorted = ListUtils2.sortedWith(arrayList, ComparatorUtils.compareBy((Function1) k -> ((FilterKey) k).facing.ordinal(), (Function1) k -> ((FilterKey) k).zoomType.ordinal(), (Function1) k -> ((FilterKey) k).cameraId, (Function1) k -> ((FilterKey) k).getId()));
        Log.d("CameraXLensScanner", "\ud83d\udcf7 " + sorted.size() + " bindable lenses: " + ListUtils2.joinToString((Iterable) sorted, null, null, null, null, 31));
        return sorted;
    }

    /**
     * Appends the logical camera's entry, which has a null physical id, and then one entry for
     * each distinct physical camera, to arrayList.
     */
    public static void addLensesFor(CameraInfo item, ArrayList arrayList) {
        Integer zero = 0;
        Camera2CameraInfo snapshot = Camera2CameraInfo.from(item);
        String cameraId = snapshot.getCameraId();
        CameraFacing facing = getFacing(item);
        Float focalLength = getFocalLength(snapshot);
        Object zoomResult;
        try {
            ZoomState floatValueProvider = item.getZoomState().getValue();
            if (floatValueProvider != null) {
                zoomResult = new ZoomRange(floatValueProvider.getMinZoomRatio(), floatValueProvider.getMaxZoomRatio());
            } else {
                zoomResult = null;
            }
        } catch (Throwable error) {
            zoomResult = new Failure(error);
        }
        // A failed or null zoom state falls back to a default ZoomRange.
        ZoomRange zoomRange = (ZoomRange) (zoomResult instanceof Failure ? null : zoomResult);
        if (zoomRange == null) {
            zoomRange = new ZoomRange();
        }
        Object ratioResult;
        try {
            ratioResult = item.getIntrinsicZoomRatio();
        } catch (Throwable error) {
            ratioResult = new Failure(error);
        }
        Float one = 1.0f;
        // The intrinsic zoom ratio defaults to 1.0 on failure; together with the focal length it
        // picks the lens kind, with no reference focal length for the logical camera.
        float floatValue = ((Number) (ratioResult instanceof Failure ? one : ratioResult)).floatValue();
        ZoomType lensKind = CameraLensUtilsKt.classifyZoomType(floatValue, focalLength, null);
        Object rotationResult;
        try {
            rotationResult = item.getSensorRotationDegrees();
        } catch (Throwable error) {
            rotationResult = new Failure(error);
        }
        // Sensor rotation defaults to 0 degrees when the query throws.
        int intValue = ((Number) (rotationResult instanceof Failure ? zero : rotationResult)).intValue();
        arrayList.add(new FilterKey(cameraId, null, facing, focalLength, floatValue, lensKind, intValue, zoomRange));
        Object multiCameraResult;
        try {
            multiCameraResult = item.isLogicalMultiCameraSupported();
        } catch (Throwable error) {
            multiCameraResult = new Failure(error);
        }
        Boolean no = Boolean.FALSE;
        // Physical cameras are enumerated only when logical multi-camera support is reported as
        // true; a failure counts as false.
        if ((Boolean) (multiCameraResult instanceof Failure ? no : multiCameraResult)) {
            Object physicalResult;
            try {
                physicalResult = item.getPhysicalCameraInfos();
            } catch (Throwable error) {
                physicalResult = new Failure(error);
            }
            // A failed query yields an empty set, so no physical entries are added.
            for (CameraInfo physical : (Set<CameraInfo>) (physicalResult instanceof Failure ? SetsKt.emptySet() : physicalResult)) {
                Object outcome;
                try {
                    physical.getClass();
                    String physicalId = Camera2CameraInfo.from(physical).getCameraId();
                    // Skips the physical camera whose id equals the logical id, so that lens is
                    // not listed twice.
                    if (!ObjectsUtil.areEqual(physicalId, cameraId)) {
                        Float physicalFocalLength = getFocalLength(Camera2CameraInfo.from(physical));
                        // Zoom of the physical lens relative to the logical camera
                        float relativeZoom;
                        // For example, a physical lens of 6.0 mm over a logical 4.0 mm gives 1.5;
                        // a missing focal length or a logical length of 0 falls back to 1.0, which
                        // avoids dividing by zero.
                        if (physicalFocalLength != null && focalLength != null && focalLength > 0.0f) {
                            relativeZoom = physicalFocalLength / focalLength;
                        } else {
                            relativeZoom = 1.0f;
                        }
                        Object facingResult;
                        try {
                            facingResult = getFacing(physical);
                        } catch (Throwable error) {
                            facingResult = new Failure(error);
                        }
                        // If getFacing throws, the logical camera's facing is reused.
                        if (facingResult instanceof Failure) {
                            facingResult = facing;
                        }
                        CameraFacing physicalFacing = (CameraFacing) facingResult;
                        // Classified with the logical focal length as the reference, unlike the
                        // logical entry, which passes null.
                        ZoomType physicalKind = CameraLensUtilsKt.classifyZoomType(relativeZoom, physicalFocalLength, focalLength);
                        Object physicalRotationResult;
                        try {
                            physicalRotationResult = physical.getSensorRotationDegrees();
                        } catch (Throwable error) {
                            physicalRotationResult = new Failure(error);
                        }
                        if (physicalRotationResult instanceof Failure) {
                            physicalRotationResult = zero;
                        }
                        int physicalRotation = ((Number) physicalRotationResult).intValue();
                        // Physical entries get a default ZoomRange rather than a queried one.
                        ZoomRange physicalZoomRange = new ZoomRange();
                        // The entry keeps the logical cameraId and adds the physicalId, which
                        // tells the lenses apart when sorting.
                        arrayList.add(new FilterKey(cameraId, physicalId, physicalFacing, physicalFocalLength, relativeZoom, physicalKind, physicalRotation, physicalZoomRange));
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    outcome = new Failure(error);
                }
                // A failure skips only this physical lens; the loop continues with the rest.
                Throwable failure = ResultKt.exceptionOrNull(outcome);
                if (failure != null) {
                    LogHelper.logJoinedParts("Skipping a physical lens of ", cameraId, ": ", failure.getMessage(), "CameraXLensScanner");
                }
            }
        }
    }
}
