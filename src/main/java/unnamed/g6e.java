/*
 * Returns a new 20-element array on every call, laid out row by row. Callers may therefore change
 * their copy without affecting each other, and the ones on the diagonal leave colors unchanged.
 */
package unnamed;

/** Compose graphics' default colour matrix (androidx.compose.ui.graphics.ColorMatrix(), the 4x5 identity, as its float array) under the name the app's looks start from. */
public final class g6e {
    public static float[] a() {
        return new float[] {
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F };
    }

    private g6e() {
    }
}
