/*
 * Tags a modifier with a string that UI tests can find the node by; the tag changes neither layout
 * nor drawing.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** R8's holder of Compose's test tag modifier (androidx.compose.ui.platform.TestTagKt.testTag). */
public final class zkd {
    public static Modifier v(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    private zkd() {
    }
}
