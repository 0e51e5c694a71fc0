/*
 * Works with camera resolution strings of the form WIDTHxHEIGHT with an optional label and fps
 * after "|". The strings are parsed into CameraMode objects, lists are deduplicated and sorted,
 * and a saved value is matched against the available modes. Matching tries an exact key, then the
 * exact size, then the closest pixel count. getPreferences depends on appContext being assigned
 * first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class ResolutionUtils {
    /**
     * Must be set before getPreferences is called. If it is null, the getClass call there throws
     * NullPointerException.
     */
    public static Context appContext;

    public static final PreferenceStore getPreferences() {
        final Context appContext = ResolutionUtils.appContext;
        appContext.getClass();
        // The file name is the package name plus "_preferences", and mode 0 is
        // Context.MODE_PRIVATE. The 14 is passed to PreferenceStore as given.
        final SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", 0);
        return new PreferenceStore(Objects.requireNonNull(sharedPreferences), 14);
    }

    /**
     * Keeps the first mode for each key in input order. Different specs with the same size stay
     * separate, because getKey prefers spec. The survivors are then sorted by a comparator chain
     * built on SortKeySelector(16).
     */
    public static final List distinctResolutions(final List<CameraMode> list) {
        list.getClass();
        final HashSet<String> seenKeys = new HashSet<>();
        final ArrayList<CameraMode> distinct = new ArrayList<>();
        for (final CameraMode cameraMode : list) {
            if (seenKeys.add(getKey(cameraMode))) {
                distinct.add(cameraMode);
            }
        }
        final SortKeySelector selector = new SortKeySelector(16);
        final ComparatorStep byKey = new ComparatorStep(selector, 2);
        final ComparatorStep thenBy = new ComparatorStep(byKey, 3);
        return oz1.n0(distinct, new ComparatorStep(thenBy, 1));
    }

    // expected format: WIDTHxHEIGHT[|label[|fps]]
    public static final CameraMode parseResolution(final String s) {
        s.getClass();
        // Blank input, or input without a positive width and height, returns null.
        final boolean blank = bca.R(s);
        String details = null;
        if (!blank) {
            final fh7 size = parseSize(s);
            if (size != null) {
                final int intValue = ((Number) size.a).intValue();
                final int intValue2 = ((Number) size.b).intValue();
                // For example, "1280x720|Wide|30" splits into "1280x720", "Wide" and "30". The
                // label is part 1 and the fps text is part 2, and missing parts give null.
                final List parts = bca.h0(s, new String[] { "|" }, 0, 6);
                String label = (String) oz1.J(1, parts);
                // A blank label counts as no label.
                if (label == null || bca.R(label)) {
                    label = null;
                }
                final String fpsText = (String) oz1.J(2, parts);
                Integer fps;
                if (fpsText != null) {
                    fps = ica.A(fpsText);
                }
                else {
                    fps = null;
                }
                // The raw string becomes the spec only when it contains "|". A plain "1280x720"
                // keeps a null spec, so getKey falls back to width and height.
                final String spec = bca.E(s, "|", false) ? s : null;
                // Joins the label and the fps with suffix "fps" using a space. For example, "Wide"
                // and 30 give "Wide 30fps", so the name becomes "1280x720 Wide 30fps".
                final String joined = oz1.O(l20.C(new String[] { label, fps != null ? StringBuilderHelper.withSuffix(fps.intValue(), "fps") : null }), " ", null, null, null, 62);
                if (!bca.R(joined)) {
                    details = joined;
                }
                // With no label and no fps, the name comes from StringBuilderAppender.join of
                // width, height and "x".
                return new CameraMode(details != null ? intValue + "x" + intValue2 + " " + details : StringBuilderAppender.join(intValue, intValue2, "x"), intValue, intValue2, null, label, fps, spec, false, 280);
            }
        }
        return null;
    }

    public static final fh7 parseSize(final String s) {
        s.getClass();
        // bca.r0 with "|" is applied to the text, and the result is split on "x". The first two
        // parts are parsed as width and height.
        final List parts = bca.h0(bca.r0(s, "|"), new String[] { "x" }, 0, 6);
        final String widthText = (String) oz1.J(0, parts);
        Integer width;
        if (widthText != null) {
            width = ica.A(widthText);
        }
        else {
            width = null;
        }
        final String heightText = (String) oz1.J(1, parts);
        Integer height;
        if (heightText != null) {
            height = ica.A(heightText);
        }
        else {
            height = null;
        }
        fh7 size;
        // Both values must exist and be above zero. For example, "0x720" gives null.
        if (width != null && height != null && width.intValue() > 0 && height.intValue() > 0) {
            size = new fh7(width, height);
        }
        else {
            size = null;
        }
        return size;
    }

    /**
     * s is the saved value, list holds the available modes, and s2 is the key handed to function1
     * when a reference mode is needed.
     */
    public static final CameraMode selectResolution(final String s, final List<CameraMode> list, final String s2, final ap4 function1) {
        s.getClass();
        list.getClass();
        s2.getClass();
        // With no modes, s is parsed directly. If that fails, the result is whatever function1
        // returns for s2.
        if (list.isEmpty()) {
            CameraMode cameraMode;
            if ((cameraMode = parseResolution(s)) == null) {
                cameraMode = (CameraMode) function1.invoke(s2);
            }
            return cameraMode;
        }
        final List<CameraMode> filterEnabled = filterEnabled(list);
        // matching by size alone only applies to a plain "WIDTHxHEIGHT" value
        final boolean matchBySize = !bca.R(s) && !bca.E(s, "|", false);
        final fh7 size = parseSize(s);
        for (final CameraMode candidate : filterEnabled) {
            // First pass: an exact key match, where the key is the spec or the width and height.
            if (getKey(candidate).equals(s)) {
                return candidate;
            }
        }
        // Second pass: the exact size, only for a plain value without "|".
        if (matchBySize && size != null) {
            final int intValue = ((Number) size.a).intValue();
            final int intValue2 = ((Number) size.b).intValue();
            for (final CameraMode candidate : filterEnabled) {
                if (candidate.width == intValue && candidate.height == intValue2) {
                    return candidate;
                }
            }
        }
        int width;
        int height;
        // The target size comes from s when it parses, otherwise from the reference mode that
        // function1 gives for s2.
        if (size != null) {
            width = ((Number) size.a).intValue();
            height = ((Number) size.b).intValue();
        }
        else {
            final CameraMode reference = (CameraMode) function1.invoke(s2);
            width = reference.width;
            height = reference.height;
        }
        // For example, a target of 1280x720 gives 921600. Candidate 1920x1080 differs by 1152000
        // and 640x480 differs by 614400, so 640x480 is chosen.
        final int targetArea = width * height;
        // closest by pixel count, first one wins on ties
        final Iterator<CameraMode> iterator = filterEnabled.iterator();
        CameraMode closest = null;
        if (iterator.hasNext()) {
            closest = iterator.next();
            if (iterator.hasNext()) {
                int minDiff = Math.abs(closest.width * closest.height - targetArea);
                do {
                    final CameraMode next = iterator.next();
                    final int diff = Math.abs(next.width * next.height - targetArea);
                    if (minDiff > diff) {
                        closest = next;
                        minDiff = diff;
                    }
                } while (iterator.hasNext());
            }
        }
        if (closest == null) {
            return (CameraMode) oz1.G(list);
        }
        return closest;
    }

    /**
     * Returns the enabled modes, or the original list itself when none are enabled. An empty input
     * therefore returns the same empty list.
     */
    public static final List filterEnabled(final List<CameraMode> list) {
        list.getClass();
        final Collection<CameraMode> arrayList = new ArrayList<>();
        final Iterator<CameraMode> iterator = list.iterator();
        while (iterator.hasNext()) {
            final CameraMode next = iterator.next();
            if (next.enabled) {
                arrayList.add(next);
            }
        }
        return !arrayList.isEmpty() ? (List) arrayList : list;
    }

    /**
     * The spec string wins when present, otherwise the key is built from width and height.
     */
    public static final String getKey(final CameraMode cameraMode) {
        cameraMode.getClass();
        String string;
        if ((string = cameraMode.spec) == null) {
            string = StringBuilderAppender.join(cameraMode.width, cameraMode.height, "x");
        }
        return string;
    }
}
