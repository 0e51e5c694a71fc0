package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PrintKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.outlined.PrintKt) under the name the app's screens read it by. */
public final class o20 {
    /** Icons.Outlined.Print: printer section and printer checks. */
    public static ImageVector e() {
        return PrintKt.getPrint(Icons.Outlined.INSTANCE);
    }

    private o20() {
    }
}
