/*
 * Returns the outlined bug-report icon; the library getter builds the vector once and returns the
 * same one afterwards, so calling it during each recomposition is cheap.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.BugReportKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.BugReportKt) under the name the app's screens read it by. */
public final class xyd {
    /** Icons.Outlined.BugReport: the diagnostics settings. */
    public static ImageVector b() {
        return BugReportKt.getBugReport(Icons.Outlined.INSTANCE);
    }

    private xyd() {
    }
}
