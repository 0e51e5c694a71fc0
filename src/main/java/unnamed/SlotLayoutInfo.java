/*
 * Holds a start and an end position as longs, together with a Density and an Easing.
 */
package unnamed;

public final class SlotLayoutInfo {
    public final Density density;
    public final long start;
    public final long end;
    public final Easing lineInfo;

    /**
     * start and end come first here, though the fields declare density first.
     */
    public SlotLayoutInfo(long start, long end, Density density, Easing easing) {
        this.density = density;
        this.start = start;
        this.end = end;
        this.lineInfo = easing;
    }
}
