package unnamed;

public abstract class ImageGeometry {
    // maps any angle onto 0, 90, 180 or 270; other angles become 0
    public static final int normalizeRotation(int rotation) {
        // The second modulo keeps negative angles in range. For example, -90 % 360 is -90, +360
        // gives 270, and % 360 leaves 270.
        int normalized = ((rotation % 360) + 360) % 360;
        if (normalized == 90) {
            return 90;
        }
        if (normalized == 180) {
            return 180;
        }
        return normalized == 270 ? 270 : 0;
    }

    /**
     * Walks the f chain starting from the node's a.f. It returns null at once when the first
     * child's d shares no bit with mask, and stops with null at a child whose c has bit 2.
     */
    public static final or6 firstChildOfKind(tv2 node, int mask) {
        or6 child = ((or6) node).a.f;
        if (child != null && (child.d & mask) != 0) {
            for (; child != null; child = child.f) {
                int kind = child.c;
                if ((kind & 2) != 0) {
                    return null;
                }
                if ((kind & mask) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    public static final PhotoSettings aspectRatio(int width, int height, int rotation) {
        // A non-positive size falls back to 4:3. A quarter turn swaps the sides; for example,
        // 1920x1080 at 90 gives (1080, 1920).
        return (width <= 0 || height <= 0) ? new PhotoSettings(4, 3) : normalizeRotation(rotation) % 180 != 0 ? new PhotoSettings(height, width) : new PhotoSettings(width, height);
    }
}
