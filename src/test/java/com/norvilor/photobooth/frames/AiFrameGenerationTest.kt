/*
 * Runs the whole AI frame generation against BackendStandIn with native graphics, so the returned
 * PNG can be decoded and its pixels checked. The org gets a monthly quota of three tokens. The
 * repository comes from the application component after the component's client is signed in, and
 * generateAiFrame is called with a six-window layout. The test then checks the image size, the
 * see-through windows, the slot JSON and the server token count, and that reconciling leaves
 * nothing pending.
 */
package com.norvilor.photobooth.frames

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository
import com.norvilor.photobooth.data.repository.generateAiFrame
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameDesignInput
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AiFrameGenerationRequest
import unnamed.AiFramePendingStore
import unnamed.AiFramePromptPackage
import unnamed.ApplicationComponentImpl
import unnamed.ApplicationComponentSupplier
import unnamed.CanvasPreset
import unnamed.GuideSlot
import unnamed.LockedFrameLayout
import unnamed.SlotLayout
import unnamed.SlotShape
import unnamed.SuccessResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiFrameGenerationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /** Six 520×420 windows, two columns and three rows, on the 4R canvas. */
    private fun sixWindowLayout(): LockedFrameLayout {
        // Slot i sits at x = 60 + (i % 2) * 560 and y = 90 + (i / 2) * 450. Slot 5 is therefore at
        // (620, 990), and the last row ends at 990 + 420 = 1410.
        val slots = (0 until 6).map { i ->
            GuideSlot(i, 60 + (i % 2) * 560, 90 + (i / 2) * 450, 520, 420, i / 2, SlotShape.RECTANGLE, 0)
        }
        return LockedFrameLayout(CanvasPreset.FOUR_R, SlotLayout.GRID_2X3, slots, 90, 36, false, 0, 1)
    }

    @Test
    fun aFrameIsGeneratedForOneTokenWithItsWindowsPunchedOut() = BackendStandIn.foreground(app) {
        val email = BackendStandIn.confirmedEmail()
        val org = BackendStandIn.orgOf(email)
        BackendStandIn.call("POST", "/admin/v1/ai_frame_tokens", """{"org_id":"$org","monthly_quota":3,"monthly_used":0}""", service = true)
        // The client is signed in through the component's provider, the same component the
        // repository is then taken from.
        val c = ApplicationComponentSupplier(app).get() as ApplicationComponentImpl
        (c.supabaseClientProvider.get() as SupabaseClient).auth.signInWith(Email) { this.email = email; password = "secret123" }
        val repository = c.aiFrameGenerationRepository.get() as AiFrameGenerationRepository

        val layout = sixWindowLayout()
        val design = AiFrameDesignInput("pesta kebun, bunga pastel", "auto", "auto", "BOTTOM", brandName = "Studio Mawar")
        val result = repository.generateAiFrame(
            AiFrameGenerationRequest(
                layout, AiFramePromptPackage(), emptyList(), AiFramePendingGeneration(predictionId = ""), design,
            ),
        )

        val success = result as SuccessResult
        val frame = BitmapFactory.decodeFile(success.localPngPath)
        assertEquals(1200 to 1800, frame.width to frame.height)
        // The artwork stays around the windows; each window is see-through for the photo.
        assertEquals(Color.WHITE, frame.getPixel(30, 30))
        // Each probe is a window's centre: slot 0 at (60 + 260, 90 + 210) and slot 5 at (620 +
        // 260, 990 + 210).
        assertEquals(0, Color.alpha(frame.getPixel(60 + 260, 90 + 210)))
        assertEquals(0, Color.alpha(frame.getPixel(620 + 260, 990 + 210)))
        assertTrue(success.slotDefinitionsJson!!.contains("\"x\":620,\"y\":990,\"w\":520,\"h\":420"))
        // One token was taken on the server, the local status follows it, and nothing is left pending.
        val tokens = BackendStandIn.call("GET", "/rest/v1/ai_frame_tokens?org_id=eq.$org", service = true).jsonArray.single()
        assertEquals(1, tokens.jsonObject["monthly_used"]!!.jsonPrimitive.int)
        // With a quota of three and one token used, reconcilePendingTokens reports two remaining.
        assertEquals(2, repository.reconcilePendingTokens(false)!!.remaining)
        assertNull(AiFramePendingStore.load(app))
    }
}
