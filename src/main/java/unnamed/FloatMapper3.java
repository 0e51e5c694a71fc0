/*
 * Maps a float through source.a and returns 0 for NaN. It records in source.e and source.f whether
 * the mapped result was positive or negative.
 */
package unnamed;

public final class FloatMapper3 implements cd9 {
    public final it2 source;

    public FloatMapper3(it2 source) {
        this.source = source;
    }

    @Override
    public final float a(float value) {
        if (Float.isNaN(value)) return 0f;

        it2 state = source;

        float result = ((Number) state.a.invoke(value)).floatValue();
        state.e.setValue(result > 0f);
        state.f.setValue(result < 0f);

        return result;
    }
}
