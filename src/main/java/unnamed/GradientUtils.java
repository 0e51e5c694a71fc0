/*
 * Static helpers for gradient setup: they convert color lists to int or packed long arrays, copy
 * optional stop positions into a float array, and check that colors and stops fit together.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class GradientUtils implements ColorMarker {
    public static final int[] toIntArray(final List<ColorValues> colors) {
        final int size = colors.size();
        final int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = ColorEncoder.encodeColor(colors.get(i).a);
        }
        return result;
    }
    /**
     * Only the first list is read, and a null list gives null.
     */
    public static final float[] toFloatArray(List list, List list2) {
        if (list != null) {
            return ListUtils.toFloatArray((Collection) list);
        }
        return null;
    }
    public static final long[] toLongArray(final List<ColorValues> colors) {
        final int size = colors.size();
        final long[] result = new long[size];
        for (int i = 0; i < size; i++) {
            result[i] = ColorSpaceConverter.packColor(colors.get(i).a);
        }
        return result;
    }
    /**
     * Without stops at least two colors are needed, and with stops both lists must be the same
     * size. For example, 3 colors with 2 stops reaches the second message through i80.m.
     */
    public static final void validateColorStops(List list, List list2) {
        if (list2 == null) {
            if (list.size() < 2) {
                i80.m("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (list.size() != list2.size()) {
            i80.m("colors and colorStops arguments must have equal length.");
        }
    }
}
