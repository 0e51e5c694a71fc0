/*
 * Measures one child and, when the inherited enabled flag is set and a positive minimum size is
 * read from a composition local, enlarges the reported width and height to at least that size.
 * Centering offsets for the child are stored under two line keys in a lazily created alignment
 * map. The final size, the map and the child's measure result are then passed to the layout as a
 * placement block.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentModifier extends ModifierNode implements ModifierTrait, IntrinsicMeasurePolicy {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        float padding = ((Dp) PortraitPrintUtils.readCompositionLocal(this, LayoutKeys.minimumSize)).value;
        // A negative minimum is clamped to zero; NaN is left as is and is handled by the checks
        // below.
        if(padding<0.0f) padding = 0.0f;
        Measure measure = measurable.measure(constraints);
        int offsetY = 0;
        // Enforcement needs the enabled flag, a value that is not NaN and a size strictly above
        // zero, so a zero minimum leaves the child's size unchanged.
        boolean enforce = enabled && !Float.isNaN(padding) && Dp.compare(padding, 0.0f)>0;
        int size = !Float.isNaN(padding) ? measureScope.roundToPx(padding) : 0;
        int width = measure.width;
        if (enforce) {
            width = Math.max(width, size);
        }
        int height = measure.height;
        if (enforce) {
            height = Math.max(height, size);
        }
        if (enforce) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            LineKey lineKey = LayoutKeys.horizontalKey;
            // The offset is half the gap between minimum and child, rounded: a size of 48 with a
            // child width of 40 gives round(8 / 2) = 4, and a wider child gives a negative value
            // that becomes 0.
            int roundToInt = Math.round((size - measure.width) / 2.0f);
            if (roundToInt < 0) {
                roundToInt = 0;
            }

            linkedHashMap.put(lineKey, Integer.valueOf(roundToInt));
            CallbackAdapter callbackAdapter = LayoutKeys.verticalKey;
            int roundToInt2 = Math.round((size - measure.height) / 2.0f);
            if (roundToInt2 >= 0) {
                offsetY = roundToInt2;
            }

            linkedHashMap.put(callbackAdapter, Integer.valueOf(offsetY));
        }
        // The map is kept in the field and never cleared, so offsets written by an earlier
        // enforced pass are still passed when enforcement is later off.
        Map map = this.alignmentLines;
        if (map == null) {
            map = Alignment.EMPTY;
        }

        final int finalWidth = width;
        final int finalHeight = height;
        final Measure measure2 = measure;

        return measureScope.layout(
                finalWidth,
                finalHeight,
                map,
                new PlacementBlock( finalWidth, finalHeight, measure2));
    }
}
