/*
 * Exposes Compose's empty Modifier as one object under several field names.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Compose's empty [Modifier] (Modifier.Companion) under the name the app's composables hold it by;
 * every Modifier operation hands on to the companion itself.
 */
object ModifierCompanion : Modifier by Modifier {
    /**
     * Every field holds this same object, so any two compare equal by identity.
     */
    @JvmField val a: ModifierCompanion = this
    @JvmField val instance: ModifierCompanion = this
    @JvmField val companion: ModifierCompanion = this
    @JvmField val Default: ModifierCompanion = this
    @JvmField val EMPTY: ModifierCompanion = this
}
