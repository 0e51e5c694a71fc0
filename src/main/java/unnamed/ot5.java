/*
 * Keeps Compose's default KeyboardOptions in a constant that is read once, when the class loads.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/** R8's holder of KeyboardOptions.Default (androidx.compose.foundation.text.KeyboardOptions.Companion). */
public final class ot5 {
    public static final KeyboardOptions g = KeyboardOptions.Companion.getDefault();

    private ot5() {
    }
}
