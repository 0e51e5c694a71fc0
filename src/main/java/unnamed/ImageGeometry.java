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

    public static final PhotoSettings aspectRatio(int width, int height, int rotation) {
        // A non-positive size falls back to 4:3. A quarter turn swaps the sides; for example,
        // 1920x1080 at 90 gives (1080, 1920).
        return (width <= 0 || height <= 0) ? new PhotoSettings(4, 3) : normalizeRotation(rotation) % 180 != 0 ? new PhotoSettings(height, width) : new PhotoSettings(width, height);
    }

    /** The same size as shown, under the name the camera's callers use. */
    public static PhotoSettings sizeForRotation(int width, int height, int rotation) {
        return aspectRatio(width, height, rotation);
    }
}
