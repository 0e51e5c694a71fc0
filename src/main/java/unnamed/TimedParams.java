/*
 * An immutable set of five values, with start, end and duration in milliseconds plus volume and
 * pitch. It is built from a builder and can be turned back into one with toBuilder. equals and
 * hashCode use all five fields.
 */
package unnamed;

public final class TimedParams {
    public final long startMs;
    public final long endMs;
    public final long durationMs;
    public final float volume;
    public final float pitch;

    static {
        // When the class loads, it builds one instance from a fresh builder and calls
        // MediaUtils.fieldKey for indexes 0 through 4.
        new TimedParams(new TimedParamsBuilder());
        MediaUtils.fieldKey(0);
        MediaUtils.fieldKey(1);
        MediaUtils.fieldKey(2);
        MediaUtils.fieldKey(3);
        MediaUtils.fieldKey(4);
    }

    public TimedParams(TimedParamsBuilder builder) {
        long start = builder.startMs;
        long end = builder.endMs;
        long duration = builder.durationMs;
        float volume = builder.volume;
        float pitch = builder.pitch;
        this.startMs = start;
        this.endMs = end;
        this.durationMs = duration;
        this.volume = volume;
        this.pitch = pitch;
    }

    public final TimedParamsBuilder toBuilder() {
        // Copies all five fields, so a builder produced here and passed back to the constructor
        // holds the same field values.
        TimedParamsBuilder builder = new TimedParamsBuilder(0);
        builder.startMs = this.startMs;
        builder.endMs = this.endMs;
        builder.durationMs = this.durationMs;
        builder.volume = this.volume;
        builder.pitch = this.pitch;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedParams)) {
            return false;
        }
        TimedParams timedParams = (TimedParams) obj;
        // Floats are compared with ==, so 0.0f and -0.0f count as equal.
        return this.startMs == timedParams.startMs && this.endMs == timedParams.endMs && this.durationMs == timedParams.durationMs && this.volume == timedParams.volume && this.pitch == timedParams.pitch;
    }

    @Override
    public final int hashCode() {
        long start = this.startMs;
        long end = this.endMs;
        long duration = this.durationMs;
        float volume = this.volume;
        // Both zero volumes hash to 0, which matches the == comparison in equals, so values that
        // compare equal hash the same.
        int hashCode = volume != 0.0f ? Float.floatToIntBits(volume) : 0;
        float pitch = this.pitch;
        // Folds each long into an int by XORing its high and low halves, then combines all five
        // parts with the usual ×31 chain in field order.
        return (((((((((int) (start ^ (start >>> 32))) * 31) + ((int) (end ^ (end >>> 32)))) * 31) + ((int) (duration ^ (duration >>> 32)))) * 31) + hashCode) * 31) + (pitch != 0.0f ? Float.floatToIntBits(pitch) : 0);
    }
}
