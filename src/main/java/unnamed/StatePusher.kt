/*
 * Lets Java pass a transform typed as Any to DataStore's edit, which runs it on a mutable copy of
 * the preferences and stores the result.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore's preferences edit (androidx.datastore.preferences.core.edit). */
object StatePusher {
    /**
     * A transform that isn't a suspend function of MutablePreferences fails the cast as soon as
     * edit is called.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun edit(store: DataStore<Preferences>, transform: Any): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}
