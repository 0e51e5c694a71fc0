/*
 * Returns the filled CalendarMonth icon vector from the Material icons extension, read through the
 * Icons.Filled object each time the method runs.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CalendarMonthKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.CalendarMonthKt) under the name the app's screens read it by. */
public final class uzd {
    /** Icons.Filled.CalendarMonth: event rows. */
    public static ImageVector e() {
        return CalendarMonthKt.getCalendarMonth(Icons.Filled.INSTANCE);
    }

    private uzd() {
    }
}
