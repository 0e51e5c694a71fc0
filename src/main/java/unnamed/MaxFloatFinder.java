/*
 * Computes, on demand, the largest value of one metric over the paragraph entries in
 * builder.items: kind 0 uses each entry's maximum intrinsic width, any other kind its layout
 * height. The list is read when invoke runs, not when the finder is built, so it reflects later
 * changes to the list.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxFloatFinder implements Function0 {

    public final int kind;
    public final RequestBuilder builder;

    public MaxFloatFinder(RequestBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Returned when the list is empty, since best then stays null.
        float fallback = 0.0F;
        Object best = null;
        int index = 1;
        RequestBuilder builder = this.builder;
        switch (kind) {
            case 0:
                {
                    ArrayList items = (ArrayList) builder.items;
                    if (!items.isEmpty()) {
                        best = items.get(0);
                        float maxValue = ((ParagraphIntrinsicInfo) best).intrinsics.getMaxIntrinsicWidth();
                        int last = items.size() - 1;
                        // Scans the remaining indices 1 to last; a single-entry list skips the
                        // loop and its only entry wins.
                        if (1 <= last) {
                            while (true) {
                                Object candidate = items.get(index);
                                float value = ((ParagraphIntrinsicInfo) candidate).intrinsics.getMaxIntrinsicWidth();
                                // Float.compare(...) < 0 replaces best only on a strictly larger
                                // value, so ties keep the earliest entry; Float.compare orders NaN
                                // above every number, so a NaN value would be chosen. Example:
                                // widths 3, 7, 7 select index 1.
                                if (Float.compare(maxValue, value) < 0) {
                                    best = candidate;
                                    maxValue = value;
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo it = (ParagraphIntrinsicInfo) best;
                    // The metric is read again from the chosen entry instead of reusing maxValue.
                    return it != null ? it.intrinsics.getMaxIntrinsicWidth() : fallback;
                }
            // Same scan as kind 0 but comparing layout heights; it serves every kind other than 0.
            default:
                {
                    ArrayList items = (ArrayList) builder.items;
                    if (!items.isEmpty()) {
                        best = items.get(0);
                        float maxValue = ((ParagraphIntrinsicInfo) best).intrinsics.layout.getHeight();
                        int last = items.size() - 1;
                        if (1 <= last) {
                            while (true) {
                                Object candidate = items.get(index);
                                float value = ((ParagraphIntrinsicInfo) candidate).intrinsics.layout.getHeight();
                                if (Float.compare(maxValue, value) < 0) {
                                    best = candidate;
                                    maxValue = value;
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo it = (ParagraphIntrinsicInfo) best;
                    return it != null ? it.intrinsics.layout.getHeight() : fallback;
                }
        }
    }
}
