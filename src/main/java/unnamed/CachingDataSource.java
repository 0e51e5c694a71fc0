/*
 * Wraps a position calculator with a single-entry memo of the last call's inputs and result.
 */
package unnamed;

public final class CachingDataSource implements PositionProvider {
    public PackedIntSize lastStart;
    public ex5 lastSource;
    public PackedIntSize lastEnd;
    public ai5 lastResult;
    public final PositionProvider2 delegate;

    public CachingDataSource(PositionProvider2 delegate) {
        this.delegate = delegate;
    }

    // Reuses the previous result while both packed sizes and the source match the last call.
    @Override
    public final long calculatePosition(long j, long j2, ei5 layoutDirection, ex5 source) {
        // The memo holds one entry only. The first call, or any mismatch, runs the delegate and
        // overwrites all four cached fields. The source is compared by reference, and both packed
        // sizes are compared with equalsPacked.
        PackedIntSize packedIntSize;
        ai5 cachedResult = this.lastResult;
        if (cachedResult != null) {
            PackedIntSize packedIntSize2 = this.lastStart;
            if ((packedIntSize2 == null ? false : PackedIntSize.equalsPacked(packedIntSize2.packedValue, j)) && this.lastSource == source && (packedIntSize = this.lastEnd) != null ? PackedIntSize.equalsPacked(packedIntSize.packedValue, j2) : false) {
                return cachedResult.a;
            }
        }
        long calculatePosition = this.delegate.calculatePosition(j, j2, layoutDirection, source);
        this.lastStart = new PackedIntSize(j);
        this.lastSource = source;
        this.lastEnd = new PackedIntSize(j2);
        // The result is boxed in its own object, so a null lastResult reliably means nothing has
        // been cached yet.
        this.lastResult = new ai5(calculatePosition);
        return calculatePosition;
    }
}
