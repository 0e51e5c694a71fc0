/*
 * Samples one cubic curve against another at 101 evenly spaced inputs. The samples are stored in a
 * table once, at class load. lookup then reads progress and slope by linear steps between
 * neighbouring samples. The static block only writes progressTable, and lookup only reads it,
 * returning a FlingResult of distance and velocity.
 */
package unnamed;

public abstract class CubicBezierEasing {
    /**
     * Entry i holds the output curve's value at the parameter where the input curve reaches i/100.
     * Entry 100 is set to exactly 1.
     */
    public static final float[] progressTable = new float[101];

    static {
        float[] inverseTable = new float[101];
        // low and inverseLow are not reset for each sample. Targets only grow, so each search
        // starts from the previous sample's parameter, which stays a valid lower bound while the
        // curve rises with t.
        float low = 0.0f;
        float inverseLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            // Bisection for the curve parameter whose x matches the sampled time
            float high = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                // value is the cubic 3t(1-t)^2·0.175 + 3t^2(1-t)·0.35 + t^3. It is evaluated at
                // the bracket's midpoint and accepted within 1e-5 of the target.
                t = (high - low) / 2.0f + low;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float value = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(value - target) < 0.00001d) {
                    break;
                }
                if (value > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // At the found t, the sample stores a second cubic, 3t(1-t)^2·0.5 + 3t^2(1-t) + t^3.
            progressTable[i] = (oneMinusT * 0.5f + t) * weight + cube;
            float inverseHigh = 1.0f;
            float s;
            float oneMinusS;
            float inverseWeight;
            float inverseCube;
            // This runs the same bisection with the two cubics swapped, filling inverseTable,
            // which is local to this block.
            while (true) {
                s = (inverseHigh - inverseLow) / 2.0f + inverseLow;
                oneMinusS = 1.0f - s;
                inverseWeight = s * 3.0f * oneMinusS;
                inverseCube = s * s * s;
                float value = (oneMinusS * 0.5f + s) * inverseWeight + inverseCube;
                if (Math.abs(value - target) < 0.00001d) {
                    break;
                }
                if (value > target) {
                    inverseHigh = s;
                    continue;
                }
                inverseLow = s;
            }
            inverseTable[i] = (s * 0.35000002f + oneMinusS * 0.175f) * inverseWeight + inverseCube;
        }
        // Index 100 gets no search and is fixed at 1, so the last table segment ends exactly at 1.
        inverseTable[100] = 1.0f;
        progressTable[100] = 1.0f;
    }

    public static FlingResult lookup(float f) {
        float velocity = 0.0f;
        float distance = 1.0f;
        // The input is clamped to [0,1] and truncated to a sample index. For f = 0.257, i = 25,
        // start = 0.25, and velocity is (table[26] - table[25]) divided by about 0.01.
        float fCoerceIn = RangesKt.coerceIn(f, 0.0f, 1.0f);
        int i = (int) (100.0f * fCoerceIn);
        // At f = 1, i is 100 and there is no entry 101. The guard skips the slope step and returns
        // the defaults, distance 1 and velocity 0.
        if (i < 100) {
            float start = i / 100.0f;
            int i2 = i + 1;
            float[] table = progressTable;
            float startValue = table[i];
            velocity = (table[i2] - startValue) / ((i2 / 100.0f) - start);
            // distance comes from interpolate, given the clamped input, the segment start, its
            // slope and its starting value.
            distance = StringFormatter.interpolate(fCoerceIn, start, velocity, startValue);
        }
        return new FlingResult(distance, velocity);
    }
}
