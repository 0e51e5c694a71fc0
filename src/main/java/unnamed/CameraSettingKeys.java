/*
 * Fixed sets of camera setting names, plus two filters over setting keys and pending job strings.
 * INTERNAL_KEYS and allowedKeys hold the same 27 names: the set serves membership tests, and the
 * list keeps its own order starting with capturetarget. MASTER_KEYS is a two-name subset of both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class CameraSettingKeys {

    public static final Set<String> INTERNAL_KEYS = kotlin.collections.ArraysKt.toSet(new String[]{
            "autoexposuremode",
            "autoexposuremodedial",
            "expmode",
            "iso",
            "aperture",
            "f-number",
            "shutterspeed",
            "exposurecompensation",
            "whitebalance",
            "colortemperature",
            "picturestyle",
            "colorspace",
            "whitebalanceadjusta",
            "whitebalanceadjustb",
            "whitebalanceadjustab",
            "whitebalanceadjustgm",
            "imageformat",
            "imagequality",
            "imagesize",
            "capturetarget",
            "liveviewsize",
            "aspectratio",
            "highisonr",
            "focusmode",
            "afmode",
            "continuousaf",
            "afmethod"
    });

    public static final List<String> allowedKeys = kotlin.collections.CollectionsKt.listOf(new String[]{
            "capturetarget",
            "autoexposuremode",
            "autoexposuremodedial",
            "expmode",
            "aperture",
            "f-number",
            "shutterspeed",
            "iso",
            "exposurecompensation",
            "whitebalance",
            "colortemperature",
            "picturestyle",
            "colorspace",
            "whitebalanceadjusta",
            "whitebalanceadjustb",
            "whitebalanceadjustab",
            "whitebalanceadjustgm",
            "imageformat",
            "imagequality",
            "imagesize",
            "aspectratio",
            "liveviewsize",
            "highisonr",
            "focusmode",
            "afmode",
            "continuousaf",
            "afmethod"
    });

    public static final Set<String> MASTER_KEYS = kotlin.collections.ArraysKt.toSet(new String[]{
            "liveviewsize",
            "capturetarget"
    });

    /**
     * Returns a new list of the names that do not end in batch_timeout and leaves the input
     * untouched; for example [iso, iso_batch_timeout] gives [iso], and an empty input gives an
     * empty list.
     */
    public static ArrayList removeBatchTimeout(List<String> list) {
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            if (!StringUtils.endsWith((String) item, "batch_timeout", false)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    public static boolean hasNoBlockingKeys(List<String> keys, List<String> pendingJobs) {
        // Forces a NullPointerException for a null pendingJobs before any key is checked.
        pendingJobs.getClass();

        // Terminate immediately if a batch timeout is blocking
        for (String key : keys) {
            if (StringUtils.endsWith(key, "batch_timeout", false)) {
                return false;
            }
        }

        // Reached only when no key ends in batch_timeout. A job string that contains
        // :not_connected or :capture_in_flight anywhere also blocks, so keys [iso] with jobs
        // [cam:capture_in_flight] return false, while two empty lists return true.
        for (String job : pendingJobs) {
            if (StringUtils.contains(job, ":not_connected", false) ||
                    StringUtils.contains(job, ":capture_in_flight", false)) {
                return false;
            }
        }

        return true;
    }
}
