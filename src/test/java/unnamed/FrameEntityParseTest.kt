/*
 * Checks CollectionUtilsKt.parseFrameEntity on PhotographerFrameEntity rows. A non-empty
 * slotDefinitions list wins over the single slot and is renumbered by order. printSize is matched
 * by name, with PaperSize.DEFAULT for unknown names. Unreadable slot JSON throws
 * IllegalArgumentException naming the frame.
 */
package unnamed

import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.domain.printer.PaperSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameEntityParseTest {
    private fun frame(slots: String?, single: String, printSize: String) = PhotographerFrameEntity(
        displayName = "Pesta", overlayPath = "/f.png", slotDefinition = single,
        slotDefinitions = slots, printSize = printSize,
    )

    @Test
    fun slotListWinsIsRenumberedAndThePrintSizeIsLookedUpByName() {
        val spec = CollectionUtilsKt.parseFrameEntity(frame(
            """[{"id":1,"x":0,"y":0,"w":10,"h":10,"order":5},{"id":2,"x":10,"y":0,"w":10,"h":10,"order":2}]""",
            """{"id":9,"x":0,"y":0,"w":1,"h":1}""", "A4"))
        assertEquals(listOf(1, 2), spec.photoSlots.map { it.id })
        // Orders 5 and 2 become 1 and 0 by rank, while the list keeps its original id order.
        assertEquals(listOf(1, 0), spec.photoSlots.map { it.order })
        assertEquals(PaperSize.A4, spec.printSpec)
        assertNull(spec.qrSlot)
    }

    @Test
    fun anEmptyListFallsBackToTheSingleSlotAndAnUnknownSizeToTheDefault() {
        // An empty list counts as no list, so the single slot, with id 9, is used.
        val spec = CollectionUtilsKt.parseFrameEntity(frame("[]", """{"id":9,"x":0,"y":0,"w":1,"h":1,"order":0}""", "9R"))
        assertEquals(listOf(9), spec.photoSlots.map { it.id })
        assertEquals(PaperSize.DEFAULT, spec.printSpec)
    }

    @Test
    fun unreadableSlotsFailNamingTheFrame() {
        // Both slot strings are broken, so neither source can supply a slot.
        val error = runCatching { CollectionUtilsKt.parseFrameEntity(frame("not json", "{", "4R")) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException && error.message!!.contains("'Pesta'"))
    }
}
