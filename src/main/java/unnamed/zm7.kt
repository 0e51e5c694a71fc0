/*
 * Delegates masking to a password transformation; since equals accepts any zm7 and hashCode is the
 * same for all, two zm7 instances always compare equal.
 */
package unnamed

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** Compose's PasswordVisualTransformation (each character shown as a bullet) under the name the app builds it by: `new zm7()`. */
class zm7 : VisualTransformation by PasswordVisualTransformation() {
    override fun equals(other: Any?) = other is zm7

    override fun hashCode() = PasswordVisualTransformation().hashCode()
}
