/*
 * Drives PasPhotoRepository.removeBackground for an organization given a monthly quota of one AI
 * frame token. The repository is built from the signed-in client, one OkHttpClient, the app
 * settings store, and its token and studio storage repositories. A DeviceIdProvider is assigned
 * after construction. A generated JPEG in the capture directory is processed once, which must
 * succeed, write a decodable cutout into the studio directory and use up the quota. A second
 * request is then refused with FrameTokenExhausted.
 */
package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.repository.PasPhotoRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.io.File
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppSettingsStore
import unnamed.AuthRepository
import unnamed.DeviceIdProvider
import unnamed.FrameSuccess
import unnamed.FrameTokenExhausted
import unnamed.SingleFlightRefresher
import unnamed.StudioStorageRepository
import unnamed.SupabaseModule
import unnamed.TokenRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasPhotoRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /** A photo's background removal costs one AI token; with none left the worker refuses. */
    @Test
    fun removingTheBackgroundSpendsOneTokenAndStopsWhenNoneAreLeft() = BackendStandIn.foreground(context) {
        val email = BackendStandIn.confirmedEmail()
        val org = BackendStandIn.orgOf(email)
        // A quota of 1 with nothing used leaves room for exactly one removal, which both calls
        // below depend on.
        BackendStandIn.call("POST", "/admin/v1/ai_frame_tokens", """{"org_id":"$org","monthly_quota":1,"monthly_used":0}""", service = true)
        val client = SupabaseModule.provideSupabaseClient(context)
        client.auth.signInWith(Email) { this.email = email; password = "secret123" }
        val http = OkHttpClient()
        val settings = AppSettingsStore(context)
        val repository = PasPhotoRepository(context, client, http, settings, TokenRepository(settings), StudioStorageRepository(client, http))
        // deviceIdProvider is a settable property; it is set here before the first
        // removeBackground call.
        repository.deviceIdProvider = DeviceIdProvider(AuthRepository(client, SingleFlightRefresher {}, context))

        val photo = File(repository.captureDir(), "pas.jpg")
        // A plain 300×400 image is enough, because the assertions only check that a decodable
        // cutout comes back, not what was cut out.
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val done = repository.removeBackground(photo.path)
        assertTrue(done.toString(), done is FrameSuccess)
        val cutout = File((done as FrameSuccess).cutoutPath)
        assertEquals(repository.studioDirectory, cutout.parentFile)
        assertNotNull(BitmapFactory.decodeFile(cutout.path))
        // The returned count and the stored monthly_used row agree: a quota of 1 with 1 used
        // leaves 0.
        assertEquals(0, done.tokens!!.remaining)
        val tokens = BackendStandIn.call("GET", "/rest/v1/ai_frame_tokens?org_id=eq.$org", service = true).jsonArray.single()
        assertEquals("1", tokens.jsonObject["monthly_used"]!!.jsonPrimitive.content)

        // Another photo needs another token, and there is none left.
        photo.setLastModified(photo.lastModified() - 5_000)
        // The file's modification time was moved back 5 000 ms just before this second request on
        // the same path.
        val refused = repository.removeBackground(photo.path)
        assertTrue(refused.toString(), refused is FrameTokenExhausted)
        // The refused result still carries a token count, and its remaining value is 0.
        assertEquals(0, (refused as FrameTokenExhausted).tokens!!.remaining)
    }
}
