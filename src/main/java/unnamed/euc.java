/*
 * Holds the no-op visual transformation, read once when the class loads. It shows a text field's
 * input exactly as typed, with no masking or reformatting.
 */
package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

/** Compose text's identity visual transformation (androidx.compose.ui.text.input.VisualTransformation.None) under the name the app's text fields read it by. */
public final class euc {
    public static final VisualTransformation A0 = VisualTransformation.Companion.getNone();

    private euc() {
    }
}
