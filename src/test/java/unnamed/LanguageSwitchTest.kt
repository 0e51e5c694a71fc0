/*
 * Saves a language through AppSettingsStore and checks that LocaleHelper.applySavedLocale returns
 * a context in that language, switching to Indonesian and then back to English. The JVM default
 * locale is restored after the test because applying a locale may change it for later tests.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSwitchTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val defaultLocale = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(defaultLocale)

    @Test
    fun switchingTheLanguageGivesTheAppAContextInThatLanguage() = runBlocking {
        val store = AppSettingsStore(context)
        // With nothing saved yet, the context is English.
        assertEquals("en", LocaleHelper.getLanguageCode(LocaleHelper.applySavedLocale(context)))

        // The stored code is "in", and getLanguageCode reports the same language as "id".
        store.setAppLanguage("in")
        assertEquals("id", LocaleHelper.getLanguageCode(LocaleHelper.applySavedLocale(context)))

        store.setAppLanguage("en")
        assertEquals("en", LocaleHelper.getLanguageCode(LocaleHelper.applySavedLocale(context)))
    }
}
