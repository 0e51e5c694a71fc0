/*
 * Selects the annotations of a CameraFrame that fall in a character range, passing each
 * annotation's item through an optional FunctionDispatch predicate. filterAnnotations takes one of
 * three paths. Only the partial-range path calls isRangeOverlapping, and only that path clamps the
 * kept ranges and rebases them to the range start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationRanges {

  public static final CameraFrame EMPTY = new CameraFrame("");

    // Returns the annotations overlapping [start, end), optionally filtered, with their ranges
    // clamped and shifted to the start; null for an empty range or when there are no annotations.
    public static final List filterAnnotations(CameraFrame annotatedString, int start, int end, FunctionDispatch predicate) {
        // This check runs before the annotations are read, so an empty range yields null even when
        // a collapsed annotation sits at start.
        if (start == end) {
            return null;
        }
        List annotations = annotatedString.annotations;
        if (annotations == null) {
            return null;
        } else if (start == 0 && end >= annotatedString.text.length()) {
            if (predicate == null) {
                return annotations;
            }
            ArrayList filtered = new ArrayList(annotations.size());
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                Object obj = annotations.get(i);
                if ((Boolean) predicate.invoke(((AnnotatedRange) obj).item)) {
                    filtered.add(obj);
                }
            }
            return filtered;
        } else {
            ArrayList arrayList = new ArrayList(annotations.size());
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                AnnotatedRange annotatedRange = (AnnotatedRange) annotations.get(i);
                boolean booleanValue = predicate != null ? (Boolean) predicate.invoke(annotatedRange.item) : true;
                if (booleanValue) {
                    int rangeStart = annotatedRange.start;
                    int rangeEnd = annotatedRange.end;
                    if (isRangeOverlapping(start, end, rangeStart, rangeEnd)) {
                        String tag = annotatedRange.tag;
                        AnnotationItem item = (AnnotationItem) annotatedRange.item;
                        // Example: range [5, 10) and annotation [3, 8) give coerceIn results 5 and
                        // 8, and subtracting 5 yields [0, 3).
                        arrayList.add(new AnnotatedRange(item, RangesKt.coerceIn(annotatedRange.start, start, end) - start, RangesKt.coerceIn(rangeEnd, start, end) - start, tag));
                    }
                }
            }
            return arrayList;
        }
    }


    /**
     * True for a half-open overlap, or when either range is collapsed (start equals end) and both
     * begin at the same position. Example: [2, 5) and [5, 8) only touch and give false, while [3,
     * 3) against [3, 7) gives true.
     */
    public static final boolean isRangeOverlapping(int start, int end, int rangeStart, int rangeEnd) {
        return start < rangeEnd & rangeStart < end | (start == end | rangeStart == rangeEnd) & start == rangeStart;
    }

}
