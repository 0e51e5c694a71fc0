/*
 * Immutable record of one timestamped sample: uptime, a position and pan offset held as longs, a
 * scale factor and a pressure value. toString renders the position and pan offset through
 * OffsetFormatter.
 */
package unnamed;

public final class HistoricalChange {
    public final long panOffset;
    public final long pressure;
    public final long position;
    public final float scaleFactor;
    public final long uptimeMillis;

    public HistoricalChange(long j, long j2, float f, long j3, long j4) {
        this.uptimeMillis = j;
        this.position = j2;
        this.scaleFactor = f;
        this.panOffset = j3;
        this.pressure = j4;
    }

    /**
     * StringBuilders.create seeds the text with the uptime, the two labels and the formatted
     * position. The pressure field does not appear in the output.
     */
    public final String toString() {
        String positionText = OffsetFormatter.describe(this.position);
        String panOffsetText = OffsetFormatter.describe(this.panOffset);
        StringBuilder sb = StringBuilders.create(this.uptimeMillis, "HistoricalChange(uptimeMillis=", ", position=", positionText);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(panOffsetText);
        sb.append(")");
        return sb.toString();
    }
}
