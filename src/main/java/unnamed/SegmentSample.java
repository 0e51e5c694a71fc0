/*
 * Holds one segment's measurements as immutable public fields; the constructor stores its six
 * arguments as given, with no checks, so nothing here normalises the direction or rejects a null
 * center.
 */
package unnamed;

/**
 * One face-slimming segment as the beauty pass reads it, in units of the long edge: its centre,
 * its size, its axis direction (cosine, sine) and how far across the axis the slimming target
 * lies.
 */
public final class SegmentSample {
    public final NormPoint center;
    public final float width;
    public final float height;
    /**
     * Example: an axis along y gives dirX 0 and dirY 1.
     */
    public final float dirX;
    public final float dirY;
    public final float perpOffset;

    public SegmentSample(NormPoint center, float width, float height, float dirX, float dirY, float perpOffset) {
        this.center = center;
        this.width = width;
        this.height = height;
        this.dirX = dirX;
        this.dirY = dirY;
        this.perpOffset = perpOffset;
    }
}
