/*
 * Builds user-facing labels and zoom presets for a list of cameras. groupCameraLabels applies a
 * chain of labelling functions, starting with labelByFacing, and passes only cameras whose label
 * still collides on to the next rule, then makes every label unique with a numeric suffix.
 * classifyZoomType and formatZoomRatio turn raw ratios into a lens category and display text.
 * findCameraById resolves a requested id through several fallbacks, and zoomStepsInRange picks at
 * most six preset ratios for a zoom range from the shared zoomSteps table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class CameraLensUtilsKt {
    public static Object sharedState;
    /**
     * Preset ratios that zoomStepsInRange adds when they fall strictly inside a lens's range; that
     * method's loop bound of 7 equals this array's length, so both must change together.
     */
    public static final float[] zoomSteps = {0.5f, 0.6f, 1.0f, 2.0f, 3.0f, 5.0f, 10.0f};

    /**
     * Returns a map from each camera's getId() to a unique label; an empty list returns an empty
     * map without running any rule.
     */
    public static Map groupCameraLabels(List list, String frontLabel, String backLabel, String externalLabel, String unknownLabel, String ultraWideLabel, String telephotoLabel) {
        if (list.isEmpty()) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(list.size());
        // Rule order matters: facing comes first, then three IndexLabelRule passes with indexes 0
        // to 2, each also given the zoom-type and facing labels.
        List listListOfOrEmpty = CollectionUtilsKt.listOfOrEmpty((Function1) key -> labelByFacing(frontLabel, backLabel, externalLabel, unknownLabel, (FilterKey) key), new IndexLabelRule(ultraWideLabel, telephotoLabel, 0, frontLabel, backLabel, externalLabel, unknownLabel), new IndexLabelRule(ultraWideLabel, telephotoLabel, 1, frontLabel, backLabel, externalLabel, unknownLabel), new IndexLabelRule(ultraWideLabel, telephotoLabel, 2, frontLabel, backLabel, externalLabel, unknownLabel));
        List<FilterKey> list2 = list;
        int i = 0;
        // Each pass refines only the cameras whose label is still shared; the last pass labels everything left.
        for (Object obj : listListOfOrEmpty) {
            int i2 = i + 1;
            Function1 labelFunction = (Function1) obj;
            Iterable iterable = (Iterable) list2;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Object obj2 : iterable) {
                String key = (String) labelFunction.invoke((FilterKey) obj2);
                Object arrayList = linkedHashMap2.get(key);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    linkedHashMap2.put(key, arrayList);
                }
                ((List) arrayList).add(obj2);
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : linkedHashMap2.entrySet()) {
                String str = (String) ((Map.Entry) obj3).getKey();
                List list3 = (List) ((Map.Entry) obj3).getValue();
                // A label is final when only one camera carries it, or on the last rule whatever
                // the collisions; e.g. with two back cameras and one front, the front one is
                // labelled on the first pass and the two back ones go on to the next rule.
                if (list3.size() == 1 || i == listListOfOrEmpty.size() - 1) {
                    List<FilterKey> list4 = list3;
                    for (FilterKey filterKey : list4) {
                        linkedHashMap.put(filterKey.getId(), str);
                    }
                } else {
                    ListUtils2.addAll(arrayList2, (Iterable) list3);
                }
            }
            // Stops early once every camera has a final label, so the remaining rules are skipped.
            if (arrayList2.isEmpty()) {
                break;
            }
            list2 = arrayList2;
            i = i2;
        }
        Set<String> linkedHashSet = new LinkedHashSet<>();
        for (FilterKey filterKey2 : (List<FilterKey>) list) {
            String str2 = (String) linkedHashMap.get(filterKey2.getId());
            // A camera with no entry falls back to its own id as its label.
            if (str2 == null) {
                str2 = filterKey2.getId();
            }
            String str3 = str2;
            // Duplicates are resolved in list order: the first keeps the plain label and later
            // ones get " (2)", " (3)" and so on, always built from the unsuffixed str3 so suffixes
            // never stack; e.g. three cameras labelled Back become Back, Back (2), Back (3), and a
            // suffix already taken is skipped.
            int i3 = 2;
            while (!linkedHashSet.add(str2)) {
                str2 = str3 + " (" + i3 + ')';
                i3++;
            }
            linkedHashMap.put(filterKey2.getId(), str2);
        }
        return linkedHashMap;
    }

    /**
     * Maps the camera's facing to the matching label argument, in the order front, back, external,
     * unknown.
     */
    public static final String labelByFacing(String str, String str2, String str3, String str4, FilterKey filterKey) {
        switch (filterKey.facing) {
            case FRONT:
                return str;
            case BACK:
                return str2;
            case EXTERNAL:
                return str3;
            case UNKNOWN:
                return str4;
            default:
                na3.a();
                return null;
        }
    }

    /**
     * Returns the first label for ultra-wide lenses, the second for telephoto, and null for
     * standard ones.
     */
    public static final String labelByZoomType(String str, String str2, FilterKey filterKey) {
        switch (filterKey.zoomType) {
            case ULTRA_WIDE:
                return str;
            case STANDARD:
                break;
            case TELEPHOTO:
                return str2;
            default:
                na3.a();
                break;
        }
        return null;
    }

    public static ZoomType classifyZoomType(float f, Float f2, Float f3) {
        // The first argument decides when it is finite, positive and not within 0.01 of 1.0: below
        // 0.85 is ultra-wide and above 1.6 is telephoto, e.g. 0.6 gives ULTRA_WIDE; a value near
        // 1.0, zero, negative, NaN or infinite falls through to the second argument.
        if (Math.abs(f) <= Float.MAX_VALUE && f > 0.0f && Math.abs(f - 1.0f) > 0.01f) {
            return f < 0.85f ? ZoomType.ULTRA_WIDE : f > 1.6f ? ZoomType.TELEPHOTO : ZoomType.STANDARD;
        }
        if (f2 != null) {
            Float fValueOf = f2;
            if (!(Math.abs(fValueOf.floatValue()) <= Float.MAX_VALUE) || !(fValueOf.floatValue() > 0.0f)) {
                fValueOf = null;
            }
            if (fValueOf != null) {
                float fFloatValue = fValueOf.floatValue();
                // With a valid third argument, the second is divided by it and the same 0.85/1.6
                // thresholds apply, e.g. 2.2 / 4.4 = 0.5 gives ULTRA_WIDE; otherwise the second
                // argument alone is compared with 2.5 and 8.5.
                if (f3 != null && Math.abs(f3.floatValue()) <= Float.MAX_VALUE && f3.floatValue() > 0.0f) {
                    float fFloatValue2 = fFloatValue / f3.floatValue();
                    return fFloatValue2 < 0.85f ? ZoomType.ULTRA_WIDE : fFloatValue2 > 1.6f ? ZoomType.TELEPHOTO : ZoomType.STANDARD;
                }
                return fFloatValue < 2.5f ? ZoomType.ULTRA_WIDE : fFloatValue > 8.5f ? ZoomType.TELEPHOTO : ZoomType.STANDARD;
            }
        }
        // When neither argument is usable, the result defaults to STANDARD.
        return ZoomType.STANDARD;
    }

    public static String formatZoomRatio(float f) {
        if (Math.abs(f) <= Float.MAX_VALUE && f > 0.0f) {
            // Rounds to one decimal and prints whole values without decimals: 2.04 rounds to 2.0
            // and goes to withSuffix as 2, while 0.55 becomes 0.6 and is formatted as 0.6× with
            // Locale.US, so the separator is always a period.
            float fRound = Math.round(f * 10.0f) / 10.0f;
            return Math.abs(fRound - ((float) Math.round(fRound))) < 0.05f ? StringFormatUtils.withSuffix(Math.round(fRound), "×") : String.format(Locale.US, "%.1f×", Arrays.copyOf(new Object[]{Float.valueOf(fRound)}, 1));
        }
        // Zero, negative, NaN and infinite ratios are shown as 1×.
        return "1×";
    }

    /**
     * Resolves a camera for a possibly null or padded id: an exact match on getId(), then a match
     * on the id field among cameras with no parentId, then the first front-facing camera, and
     * finally the list's last element. A blank id skips both id searches.
     */
    public static FilterKey findCameraById(String str, List cameras) {
        String strTrim = str != null ? StringUtils.trim(str).toString() : null;
        if (strTrim == null) {
            strTrim = "";
        }
        if (strTrim.length() > 0) {
            Object obj = null;
            Iterator it = cameras.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (ObjectsUtil.areEqual(((FilterKey) next).getId(), strTrim)) {
                    obj = next;
                    break;
                }
            }
            FilterKey filterKey = (FilterKey) obj;
            if (filterKey != null) {
                return filterKey;
            }
            Object obj2 = null;
            Iterator it2 = cameras.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                FilterKey filterKey2 = (FilterKey) next2;
                // This pass compares the raw id field rather than getId() and accepts only cameras
                // whose parentId is null.
                if (ObjectsUtil.areEqual(filterKey2.id, strTrim) && filterKey2.parentId == null) {
                    obj2 = next2;
                    break;
                }
            }
            FilterKey filterKey3 = (FilterKey) obj2;
            if (filterKey3 != null) {
                return filterKey3;
            }
        }
        Object obj3 = null;
        Iterator it3 = cameras.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Object next3 = it3.next();
            if (((FilterKey) next3).facing == CameraFacing.FRONT) {
                obj3 = next3;
                break;
            }
        }
        FilterKey filterKey4 = (FilterKey) obj3;
        return filterKey4 == null ? (FilterKey) ListUtils2.last(cameras) : filterKey4;
    }

    /**
     * Returns sorted, distinct ratios for the range, or an empty list unless max exceeds min by
     * more than 0.01.
     */
    public static List zoomStepsInRange(ZoomRange zoomRange) {
        float f = zoomRange.max;
        float f2 = zoomRange.min;
        if (f > 0.01f + f2) {
            Float[] initialSteps = new Float[0];
            TreeSet sortedSteps = new TreeSet();
            ArraysKt.toCollection(initialSteps, sortedSteps);
            // The TreeSet sorts and drops duplicates, and every value is rounded to one decimal
            // before insertion; e.g. a min of 0.96 rounds to 1.0 and merges with the 1.0 preset.
            sortedSteps.add(Math.round(f2 * 10.0f) / 10.0f);
            sortedSteps.add(Math.round(f * 10.0f) / 10.0f);
            ArrayList stepsInRange = new ArrayList();
            for (int i = 0; i < 7; i++) {
                float step = zoomSteps[i];
                // Presets equal to min or max are left out here, since both endpoints are already
                // added.
                if (step > f2 && step < f) {
                    stepsInRange.add(Float.valueOf(step));
                }
            }
            for (Number number : (ArrayList<Number>) stepsInRange) {
                sortedSteps.add(Math.round(number.floatValue() * 10.0f) / 10.0f);
            }
            List sorted = ListUtils2.toList(sortedSteps);
            if (sorted.size() <= 6) {
                return sorted;
            }
            // Keep the first and last step and sample four evenly spaced steps in between.
            List middle = sorted.subList(1, sorted.size() - 1);
            // Example: a range of 0.5 to 10 gives seven steps, 0.5, 0.6, 1, 2, 3, 5, 10; the
            // middle five give a stride of 1.25, indices 0, 1, 2, 3 pick 0.6, 1, 2, 3, and the
            // result is 0.5, 0.6, 1, 2, 3, 10.
            float stride = middle.size() / 4.0f;
            IntRange range = RangesKt.until(0, 4);
            ArrayList sampled = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = (int) (((IntIterator) iterator).nextInt() * stride);
                int lastIndex = middle.size() - 1;
                // The clamp keeps the index inside middle, and distinct below removes any repeated
                // picks.
                if (index > lastIndex) {
                    index = lastIndex;
                }
                sampled.add(Float.valueOf(((Number) middle.get(index)).floatValue()));
            }
            return ListUtils2.toList(ListUtils2.distinct(ListUtils2.plus(ListUtils2.plus((Collection) CollectionUtilsKt.singletonList(ListUtils2.first(sorted)), sampled), (Iterable) CollectionUtilsKt.singletonList(ListUtils2.last(sorted)))));
        }
        return EmptyList.INSTANCE;
    }
}
