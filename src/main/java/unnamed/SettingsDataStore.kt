/*
 * Ties the app's settings to one Preferences DataStore reached through Context.dataStore, and lets
 * Java callers pass an edit block as an untyped object.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one settings file ("settings" Preferences DataStore). AppSettingsStore and the code
 * that edits settings through it all read and write this same store.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Returns the same instance as context.dataStore: the top-level delegate creates the DataStore
 * once and hands it back on later reads.
 */
fun preferencesStore(context: Context): DataStore<Preferences> = context.dataStore

/** [transform] is a suspend block taking the MutablePreferences to edit (a SuspendLambda from Java too). */
@Suppress("UNCHECKED_CAST")
suspend fun updatePreferences(store: DataStore<Preferences>, transform: Any): Preferences =
    store.edit(transform as suspend (MutablePreferences) -> Unit)
