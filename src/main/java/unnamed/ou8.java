/*
 * Holds the zero Rect and copies a Rect with chosen edges replaced.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * R8's holder of Compose geometry's Rect.Zero and Rect.copy with its defaults mask (bit 0 left,
 * bit 1 top, bit 2 right, bit 3 bottom kept from the rect); the top, which the callers never set,
 * is always kept.
 */
public final class ou8 {
    public static final Rect e = Rect.Companion.getZero();

    public static Rect b(Rect rect, float left, float right, float bottom, int defaults) {
        // Example: rect (0, 10, 100, 200) with left 5, right 50, bottom 150 and mask 4 gives (5,
        // 10, 100, 150).
        return new Rect((defaults & 1) != 0 ? rect.getLeft() : left, rect.getTop(),
                (defaults & 4) != 0 ? rect.getRight() : right, (defaults & 8) != 0 ? rect.getBottom() : bottom);
    }

    private ou8() {
    }
}
