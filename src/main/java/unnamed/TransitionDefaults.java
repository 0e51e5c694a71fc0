/*
 * Constant defaults: a tint of 1.0 in all four components and a map from alignment pairs to float
 * values.
 */
package unnamed;

import java.util.Map;

public abstract class TransitionDefaults {

    public static final FloatBounds DEFAULT_TINT = new FloatBounds(1.0f, 1.0f, 1.0f, 1.0f);
    /**
     * Every listed pair maps to 1.0 except alignmentPair0 at 0.01 and alignmentPair2 and
     * alignmentPair3 at 0.4; unlisted pairs have no entry.
     */
    public static final Map DEFAULT_VALUES = MapUtils.toMap(new IntPair2(AlignmentPairs.alignmentPair1, Float.valueOf(1.0f)), new IntPair2(AlignmentPairs.alignmentPair7, Float.valueOf(1.0f)), new IntPair2(AlignmentPairs.alignmentPair6, Float.valueOf(1.0f)), new IntPair2(AlignmentPairs.alignmentPair0, Float.valueOf(0.01f)), new IntPair2(AlignmentPairs.alignmentPair8, Float.valueOf(1.0f)), new IntPair2(AlignmentPairs.alignmentPair4, Float.valueOf(1.0f)), new IntPair2(AlignmentPairs.alignmentPair5, Float.valueOf(1.0f)), new IntPair2(AlignmentPairs.alignmentPair2, Float.valueOf(0.4f)), new IntPair2(AlignmentPairs.alignmentPair3, Float.valueOf(0.4f)));
}
