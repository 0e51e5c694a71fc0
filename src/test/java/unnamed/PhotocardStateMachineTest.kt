/*
 * Drives CameraStateMachine through a photocard round, one event at a time, checking whether
 * applyPhotocardEvent accepts each event (true) or refuses it (false). The tests also read the
 * state the machine publishes on stateFlow. The first test goes through connect, four shots, the
 * capture limit, a photo choice for cards A and B, the "gen-1" cards and then the sheet. The
 * second test retakes a photo that a card already holds. Events tagged with an older generation id
 * are refused.
 */
package unnamed

import android.app.Application
import com.norvilor.photobooth.domain.photocard.CameraStateReady
import com.norvilor.photobooth.domain.photocard.CaptureAdvanceEvent
import com.norvilor.photobooth.domain.photocard.CaptureBeginEvent
import com.norvilor.photobooth.domain.photocard.CaptureLimitEvent
import com.norvilor.photobooth.domain.photocard.CompositeStartEvent
import com.norvilor.photobooth.domain.photocard.CompositionStartEvent
import com.norvilor.photobooth.domain.photocard.ConnectAcceptedEvent
import com.norvilor.photobooth.domain.photocard.ConnectRequestEvent
import com.norvilor.photobooth.domain.photocard.CropEvent
import com.norvilor.photobooth.domain.photocard.FinalizeEvent
import com.norvilor.photobooth.domain.photocard.FinalizedState
import com.norvilor.photobooth.domain.photocard.ImageSource
import com.norvilor.photobooth.domain.photocard.SlotSwitchEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotocardStateMachineTest {

    /**
     * A photo takes two events with the same request id, begin and then advance, and the machine
     * must accept both.
     */
    private fun CameraStateMachine.shoot(requestId: String) {
        assertTrue(applyPhotocardEvent(CaptureBeginEvent(requestId)))
        assertTrue(applyPhotocardEvent(CaptureAdvanceEvent(requestId)))
    }

    @Test
    fun aRoundOfFourPhotosGivesTwoCardsAndOneSheet() {
        val machine = CameraStateMachine(1)
        // The connection is accepted before it is requested, in that order.
        assertTrue(machine.applyPhotocardEvent(ConnectAcceptedEvent))
        assertTrue(machine.applyPhotocardEvent(ConnectRequestEvent))
        // The sheet is refused until the fourth photo is in.
        for (shot in 1..3) machine.shoot("shot-$shot")
        // After three shots the capture limit is refused.
        assertFalse(machine.applyPhotocardEvent(CaptureLimitEvent))
        machine.shoot("shot-4")
        assertTrue(machine.applyPhotocardEvent(CaptureLimitEvent))
        // In Selection, the second and third fields hold the photo indexes of cards A and B, null
        // while no photo is chosen, as the retake test shows.
        assertEquals(Selection(4, null, null, com.norvilor.photobooth.domain.photocard.ImportSource.CAPTURE), machine.stateFlow.value)

        // Putting photo 2 into card B after card A took it leaves card A empty.
        assertTrue(machine.applyPhotocardEvent(SlotSwitchEvent(UiEventType.A, 2)))
        // Card B takes photo 2 from card A, which leaves card A empty, so compositing is refused
        // until card A gets photo 0.
        assertTrue(machine.applyPhotocardEvent(SlotSwitchEvent(UiEventType.B, 2)))
        assertFalse(machine.applyPhotocardEvent(CompositeStartEvent("gen-1")))
        assertTrue(machine.applyPhotocardEvent(SlotSwitchEvent(UiEventType.A, 0)))
        assertTrue(machine.applyPhotocardEvent(CompositeStartEvent("gen-1")))

        // A card of an older generation is dropped; the sheet waits for both cards.
        assertFalse(machine.applyPhotocardEvent(CardAdvanced("gen-0", UiEventType.A, ImageSource("old.png"))))
        // The current generation's card A is accepted, but the sheet still needs card B.
        assertTrue(machine.applyPhotocardEvent(CardAdvanced("gen-1", UiEventType.A, ImageSource("a.png"))))
        assertFalse(machine.applyPhotocardEvent(CompositionStartEvent("gen-1")))
        assertTrue(machine.applyPhotocardEvent(CardAdvanced("gen-1", UiEventType.B, ImageSource("b.png"))))
        // Once both cards are in, the state is CameraStateReady, whose first image is card A's.
        assertEquals(ImageSource("a.png"), (machine.stateFlow.value as CameraStateReady).first)
        assertTrue(machine.applyPhotocardEvent(CompositionStartEvent("gen-1")))
        assertTrue(machine.applyPhotocardEvent(FinalizeEvent("gen-1", "sheet.jpg", "JPEG")))
        // The 0 and 2 are the photo indexes of cards A and B, followed by both card images, the
        // sheet file and its format.
        assertEquals(FinalizedState(0, 2, "a.png", "b.png", "sheet.jpg", "JPEG"), machine.stateFlow.value)
    }

    @Test
    fun aRetakeReplacesOnePhotoAndKeepsTheOtherCard() {
        val machine = CameraStateMachine(1)
        // The setup steps are not checked here; the first test already covers them.
        machine.applyPhotocardEvent(ConnectAcceptedEvent)
        machine.applyPhotocardEvent(ConnectRequestEvent)
        for (shot in 1..4) machine.shoot("shot-$shot")
        machine.applyPhotocardEvent(CaptureLimitEvent)
        machine.applyPhotocardEvent(SlotSwitchEvent(UiEventType.A, 2))
        machine.applyPhotocardEvent(SlotSwitchEvent(UiEventType.B, 0))

        // Photo 2 is the one card A holds, so the retake replaces it.
        assertTrue(machine.applyPhotocardEvent(CropEvent(2)))
        machine.shoot("retake")
        // Card A is cleared to null, card B keeps photo 0, and the round still counts 4 photos.
        assertEquals(Selection(4, null, 0, com.norvilor.photobooth.domain.photocard.ImportSource.CAPTURE), machine.stateFlow.value)
    }
}
