/*
 * Moves app settings between two booths of one account through
 * UserSettingsSyncRepository.pushSettings, where SyncSide chooses which copy wins. Both booths
 * share one DataStore here, so the test rewrites it between the push and the pull, then reads the
 * result through AppSettingsStore.settings. The pull must copy every synced key and clear keys the
 * cloud row lacks. It must also write the language into the locale_preferences shared preferences.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppSettingsStore
import unnamed.SupabaseModule
import unnamed.SyncSide
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSettingsSyncRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun settingsPushedFromOneBoothAreAppliedOnAnotherBoothOfTheSameAccount() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        // The signed-in user's id is written as lastAccountUserId on both booths before each sync.
        val userId = client.auth.currentUserOrNull()!!.id
        val store = AppSettingsStore(context)

        context.dataStore.edit {
            // Clearing first means only the keys written below exist on this booth.
            it.clear()
            it[AppSettingsStore.lastAccountUserId] = userId
            it[AppSettingsStore.appLanguage] = "id"
            it[AppSettingsStore.homescreenTitle] = "Foto Kita"
            // The literal is larger than Int.MAX_VALUE, so Kotlin types it as Long and the
            // preference key holds a Long.
            it[AppSettingsStore.homescreenPrimaryColor] = 0xFF112233
            it[AppSettingsStore.slideshowLoopCount] = 3
        }
        // SyncSide.LOCAL makes this booth's values the ones sent to the cloud; success is reported
        // as a null error.
        val pushed = UserSettingsSyncRepository(client, store).pushSettings(SyncSide.LOCAL)
        assertEquals(null, pushed.error)

        // Another booth: its own settings, then the account's settings from the cloud.
        context.dataStore.edit {
            it.clear()
            it[AppSettingsStore.lastAccountUserId] = userId
            it[AppSettingsStore.homescreenTagline] = "old tagline"
        }
        // SyncSide.CLOUD makes the cloud row win, so the language, title, colour and loop count
        // are written over this booth's empty values.
        val pulled = UserSettingsSyncRepository(client, store).pushSettings(SyncSide.CLOUD)
        assertEquals(null, pulled.error)
        val prefs = store.settings.first()
        assertEquals("id", prefs[AppSettingsStore.appLanguage])
        assertEquals("Foto Kita", prefs[AppSettingsStore.homescreenTitle])
        assertEquals(0xFF112233, prefs[AppSettingsStore.homescreenPrimaryColor])
        assertEquals(3, prefs[AppSettingsStore.slideshowLoopCount])
        // The cloud row has no tagline, so the booth's is cleared.
        assertNull(prefs[AppSettingsStore.homescreenTagline])
        // Mode 0 is MODE_PRIVATE; the pulled language must also reach selected_language there,
        // outside DataStore.
        assertEquals("id", context.getSharedPreferences("locale_preferences", 0).getString("selected_language", null))
    }
}
