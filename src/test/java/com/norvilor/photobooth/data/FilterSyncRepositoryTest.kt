/*
 * Checks that custom filters travel between two local databases of the same signed-in account
 * through FilterSyncRepository.syncNow. syncNow's result counts uploaded, downloaded and
 * tombstoned rows and lists errors. Each test signs in a fresh confirmed account inside
 * BackendStandIn.foreground. It then models separate booths by wiping and reopening the Room
 * database between syncs, so only the cloud copy links them.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.repository.FilterSyncRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterSyncRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs at construction, so BackendStandIn is started before any test body; JUnit 4 builds a
     * new instance for each test method, so this runs once per test.
     */
    init {
        BackendStandIn.start()
    }

    /**
     * The cached singleton is dropped before the file is deleted, so getDatabase opens a new empty
     * database rather than returning the old instance.
     */
    private fun freshDatabase(): AppDatabase {
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        return AppDatabase.getDatabase(context)
    }

    @Test
    fun aCustomFilterMadeOnOneBoothReachesAnotherBoothOfTheSameAccount() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }

        // The first booth holds only the new filter, so exactly one row is waiting to upload.
        val first = freshDatabase()
        val made = FilterEntity(displayName = "Warm Film", saturation = 1.3f, temperature = 12f)
        first.filterDao().insertFilter(made)
        val sent = FilterSyncRepository(client, first.filterDao()).syncNow()
        assertEquals(listOf<String>(), sent.errors)
        assertEquals(1, sent.uploaded)
        // Synced rows are not sent again.
        assertEquals(0, FilterSyncRepository(client, first.filterDao()).syncNow().uploaded)
        first.close()

        // The second booth starts empty, so the single downloaded row can only be the filter the
        // first booth sent. It is looked up by the syncId the entity already carried before it was
        // inserted.
        val second = freshDatabase()
        assertEquals(1, FilterSyncRepository(client, second.filterDao()).syncNow().downloaded)
        val got = second.filterDao().getFilterBySyncId(made.syncId)!!
        assertEquals("Warm Film", got.displayName)
        assertEquals(1.3f, got.saturation, 0f)
        assertEquals(12f, got.temperature, 0f)
        second.close()
        AppDatabase.resetInstance()
    }

    @Test
    fun aCustomFilterDeletedOnAnotherBoothIsRemovedHereOnTheNextSync() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val db = freshDatabase()
        val made = FilterEntity(displayName = "Cool Film")
        db.filterDao().insertFilter(made)
        assertEquals(1, FilterSyncRepository(client, db.filterDao()).syncNow().uploaded)
        // The other booth's delete leaves a tombstone in the cloud.
        client.postgrest.from("filters").update(buildJsonObject { put("is_deleted", true) }) { filter { eq("sync_id", made.syncId) } }

        // The next sync sees the cloud row flagged is_deleted and counts it as tombstoned. The
        // local row is removed outright rather than flagged, so looking it up by syncId gives
        // null.
        assertEquals(1, FilterSyncRepository(client, db.filterDao()).syncNow().tombstoned)
        assertNull(db.filterDao().getFilterBySyncId(made.syncId))
        db.close()
        AppDatabase.resetInstance()
    }
}
