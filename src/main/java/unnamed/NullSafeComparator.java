/*
 * Comparator that defers to a delegate and breaks its ties between UsbPreviewMode entries, by fps
 * for kind 0 and by stream format otherwise.
 */
package unnamed;

import java.util.Comparator;

public final class NullSafeComparator implements Comparator {

    public final int kind;
    public final Comparator delegate;

    public NullSafeComparator(Comparator delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        Comparator delegate = this.delegate;
        switch (kind) {
            // The tie-break compares b's fps with a's, treating null as 0, so higher fps sorts
            // first: a = 30 and b = 60 give compareValues(60, 30) > 0, placing b before a.
            case 0: {
                int compare = ((NullSafeComparator) delegate).compare(a, b);
                if (compare == 0) {
                    Integer zero = 0;
                    Integer secondFps = ((UsbPreviewMode) b).fps;
                    Integer secondValue = secondFps == null ? zero : secondFps;
                    Integer firstFps = ((UsbPreviewMode) a).fps;
                    return ComparatorUtils.compareValues(secondValue, firstFps != null ? firstFps : zero);
                }
                return compare;
            }
            // The tie-break compares whether each streamFormat is empty, b against a; because
            // false sorts before true, an entry with an empty format sorts first.
            default: {
                int compare = ((SwitchableComparator) delegate).compare(a, b);
                return compare == 0
                        ? ComparatorUtils.compareValues(Boolean.valueOf(((UsbPreviewMode) b).streamFormat.equals("")), Boolean.valueOf(((UsbPreviewMode) a).streamFormat.equals("")))
                        : compare;
            }
        }
    }
}
