/*
 * Keeps the path fill type as a plain int constant for vector-building code to pass where Compose
 * expects a PathFillType.
 */
package unnamed;

/**
 * Compose vector default path fill type (androidx.compose.ui.graphics.vector's DefaultFillType,
 * PathFillType.NonZero) as the int that the app's vector icons read; Java cannot name the inline
 * class's value, so it stands here as NonZero's value, 0.
 */
public final class pjb {
    public static final int a = 0;

    private pjb() {
    }
}
