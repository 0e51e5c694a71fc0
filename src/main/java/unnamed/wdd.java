package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.GroupsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icon (androidx.compose.material.icons.filled.GroupsKt) under the name the app's screens read it by. */
public final class wdd {
    /** Icons.Filled.Groups: support community card. */
    public static ImageVector d() {
        return GroupsKt.getGroups(Icons.Filled.INSTANCE);
    }

    private wdd() {
    }
}
