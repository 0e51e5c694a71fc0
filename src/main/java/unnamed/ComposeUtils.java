/*
 * Holds two shared static instances and two helpers. One returns a composition reference, or calls
 * throwError with "Inconsistent composition" when it is null. The other scans a text's annotation
 * ranges for a link.
 */
package unnamed;

import java.util.List;

public abstract class ComposeUtils {
    public static final ActionFunction actionFunction = new ActionFunction(6);
    public static final ListHolder listHolder = new ListHolder(2);

    public static final PointerId requireComposition(PointerId composition) {
        if (composition == null) {
            composition = null;
        }

        if (composition != null) {
            return composition;
        }
        PointerKeyTag.throwError("Inconsistent composition");
        Assertions2.fail();
        return null;
    }

    // True when a link annotation covers any part of the text.
    public static final boolean hasLinkAnnotation(InsetsInput input) {
        int length = input.text.length();
        List annotations = input.annotations;
        if (annotations != null) {
            int size = annotations.size();

            for (int i = 0; i < size; ++i) {
                Range range = (Range) annotations.get(i);
                // The range [0, length) covers the whole text, so any link range that overlaps it
                // counts; a null annotation list gives false.
                if (range.item instanceof LinkAnnotation && AnnotationRanges.intersects(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }

        return false;
    }
}
