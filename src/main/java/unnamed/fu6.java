/*
 * Keeps the standard alignments as static constants, read once at class load and split by kind.
 * Two-axis Alignment values serve boxes, Vertical values serve rows and Horizontal values serve
 * columns. The class also builds filled text field colors from a color scheme and a set of
 * selection colors.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.ui.Alignment;

/**
 * R8's holder of the Compose UI alignments (androidx.compose.ui.Alignment.Companion) under the
 * names the app's layouts use, and of Material 3's default text field colors
 * (androidx.compose.material3.TextFieldDefaults).
 */
public final class fu6 {
    public static final Alignment b = Alignment.Companion.getTopStart();
    public static final Alignment c = Alignment.Companion.getTopCenter();
    public static final Alignment d = Alignment.Companion.getTopEnd();
    public static final Alignment f = Alignment.Companion.getCenter();
    public static final Alignment A = Alignment.Companion.getCenterEnd();
    public static final Alignment B = Alignment.Companion.getBottomStart();
    public static final Alignment H = Alignment.Companion.getBottomCenter();
    public static final Alignment L = Alignment.Companion.getBottomEnd();
    /**
     * Vertical values place children along a row's cross axis. Using one where a two-axis
     * Alignment is expected does not compile.
     */
    public static final Alignment.Vertical M = Alignment.Companion.getTop();
    public static final Alignment.Vertical Q = Alignment.Companion.getCenterVertically();
    /**
     * Start and End follow layout direction, so they swap sides in right-to-left layouts.
     */
    public static final Alignment.Horizontal Y = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Z = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal x0 = Alignment.Companion.getEnd();

    /** The filled text field colors of a color scheme and text selection colors. */
    public static TextFieldColors v(ColorScheme colorScheme, TextSelectionColors selectionColors) {
        // Reads nothing from the composition itself: the caller supplies both the scheme and the
        // selection colors.
        return TextFieldDefaults.INSTANCE.defaultTextFieldColors$material3(colorScheme, selectionColors);
    }

    private fu6() {
    }
}
