/*
 * Holds four cached composable slots with fixed keys, a mutable cached text style, and a helper
 * that builds float bounds from a packed offset and a packed size.
 */
package unnamed;

public abstract class PackedRectUtils {
    public static CachedTextStyle cachedStyle;
    public static final CachedComposable firstSlot = new CachedComposable(-1694567706, false, new ComposableBody(11));
    public static final CachedComposable secondSlot = new CachedComposable(955233158, false, new ComposableBody(12));
    public static final CachedComposable thirdSlot = new CachedComposable(422350359, false, new ComposableBody(13));
    public static final CachedComposable fourthSlot = new CachedComposable(-2106320759, false, new ComposableBody(14));

    // Both longs pack two floats: x/width in the high 32 bits, y/height in the low 32 bits.
    public static final FloatBounds rectFromOffsetAndSize(long offset, long size) {
        // The result is (x, y, x + width, y + height); the mask keeps the low 32 bits. Example:
        // offset (10, 20) and size (30, 40) give (10, 20, 40, 60).
        return new FloatBounds(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat((int) (offset & 4294967295L)));
    }
}
