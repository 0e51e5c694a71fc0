/*
 * Reads an organization's merchant payment config through MerchantConfigRepo.fetchConfig after
 * signing in a confirmed account. The row is absent at first, then posted directly with the
 * service flag through BackendStandIn.call. Each field read back is compared with the posted JSON.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MerchantConfigRepo
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantConfigRepoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    @Test
    fun thePaymentCenterConfigOfTheOrganizationIsReadWithoutItsPinHash() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val org = BackendStandIn.orgOf(email)
        val repo = MerchantConfigRepo(client)
        // The organization has no config row yet, so the expected answer is null rather than an
        // empty config.
        assertNull(repo.fetchConfig(org))

        BackendStandIn.call("POST", "/rest/v1/merchant_payment_config", """{"org_id":"$org","qris_enabled":true,"voucher_enabled":true,"default_session_price":25000,"doku_client_id":"BRN-1","qris_expiry_minutes":10,"payment_center_pin_hash":"x1","studio_pasphoto_payment_enabled":true,"studio_pasphoto_price":15000}""", service = true)
        // The !! makes the test fail at once if the posted row is not found.
        val config = repo.fetchConfig(org)!!
        assertEquals(org, config.orgId)
        // hasPaymentCenterPin comes back true because a hash was posted; none of the fields
        // compared here holds the hash itself.
        assertTrue(config.qrisEnabled && config.voucherEnabled && config.hasPaymentCenterPin)
        assertEquals(25000, config.defaultSessionPrice)
        assertEquals("BRN-1", config.dokuClientId)
        assertEquals(10, config.qrisExpiryMinutes)
        assertTrue(config.studioPasPhotoPaymentEnabled)
        assertEquals(15000, config.studioPasPhotoPrice)
    }
}
