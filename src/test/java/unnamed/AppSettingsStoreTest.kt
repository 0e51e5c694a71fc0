/*
 * Checks AppSettingsStore against the app's preferences DataStore and the locale SharedPreferences
 * file under Robolectric. The tests cover a language written through the store, the clamping and
 * exact matching of raw stored values, and the string-list codec.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun languageWrittenThroughTheStoreIsReadBackAndMirroredForTheLocale() = runBlocking {
        val store = AppSettingsStore(context)
        store.setAppLanguage("in")
        // valueFlow4 returns the code exactly as it was written, and only the mirrored copy
        // differs.
        assertEquals("in", store.valueFlow4.first())
        // The locale file keeps the normalized code.
        val locale = context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
        assertEquals("id", locale.getString("selected_language", null))
    }

    @Test
    fun storedQualityIsClampedAndAStoredSessionUuidMustMatchExactly() = runBlocking {
        val store = AppSettingsStore(context)
        // The values are written straight into the DataStore, bypassing the setters, so any clamp
        // comes from the read side: 50 is read back as 70.
        context.dataStore.edit {
            it[AppSettingsStore.outputJpegQualityV2] = 50
            it[AppSettingsStore.autoPrintedSessionUuid] = "abc"
        }
        assertEquals(70, store.valueFlow22.first())
        assertTrue(store.isAutoPrintedSession("abc"))
        assertFalse(store.isAutoPrintedSession("ABC"))
    }

    @Test
    fun stringListsParseFromJsonOrCommasAndEncodeTrimmed() {
        // Text that parses as a JSON array keeps its commas. "[a,b" has no closing bracket, so it
        // is split on commas and blanks are dropped. Encoding trims entries and drops blank ones.
        assertEquals(listOf("a,b"), AppSettingsStore.parseStringList("[\"a,b\"]"))
        assertEquals(listOf("[a", "b"), AppSettingsStore.parseStringList("[a,b"))
        assertEquals(listOf("a", "b", "c"), AppSettingsStore.parseStringList(" a, b,,c "))
        assertEquals("[\"a\",\"b\"]", AppSettingsStore.encodeStringList(listOf(" a ", "", "b")))
    }
}
