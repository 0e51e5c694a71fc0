/*
 * Tells whether two packed IntSize values are equal by comparing their longs, which hold width and
 * height together.
 */
package unnamed;

/** Compose unit's packed-size comparison (androidx.compose.ui.unit.IntSize equals of two packed values) under the name the app's layout code calls. */
public final class hi5 {
    public static boolean b(long first, long second) {
        return first == second;
    }

    private hi5() {
    }
}
