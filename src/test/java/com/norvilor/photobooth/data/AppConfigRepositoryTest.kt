/*
 * Checks that AppConfigRepository reads the maintenance_mode and min_app_version rows of the
 * backend's app_config table into appConfigFlow. It also checks that a refresh without force is
 * skipped soon after a fetch. Both rows are inserted with the service key before the repository is
 * built, so the first forced refresh must see them.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.repository.AppConfigRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        // Starting the backend here publishes its URL before SupabaseModule first reads the
        // backend settings.
        BackendStandIn.start()
    }

    @Test
    fun theRemoteConfigTurnsOnMaintenanceAndAForcedUpdateAndIsFetchedAtMostHourly() = BackendStandIn.foreground(context) {
        BackendStandIn.call("POST", "/rest/v1/app_config", """{"key":"maintenance_mode","value":{"enabled":true,"estimatedEnd":"2030-01-01T10:00:00Z"}}""", service = true)
        BackendStandIn.call("POST", "/rest/v1/app_config", """{"key":"min_app_version","value":{"android":"9.1.0","forceUpdate":true}}""", service = true)
        val repo = AppConfigRepository(SupabaseModule.provideSupabaseClient(context), context)

        // refresh returns true when it fetched and updated the flow; the forced call ignores any
        // earlier fetch time.
        assertTrue(repo.refresh(force = true))
        // The flow's value is read right after the refresh returns, so the refresh must have
        // updated it before returning.
        val config = repo.appConfigFlow.value
        assertTrue(config.maintenanceMode.enabled)
        assertEquals("2030-01-01T10:00:00Z", config.maintenanceMode.estimatedEnd)
        assertEquals("9.1.0", config.minAppVersion.android)
        assertTrue(config.minAppVersion.forceUpdate)
        // Within the hour the backend is not asked again.
        assertFalse(repo.refresh())
    }
}
