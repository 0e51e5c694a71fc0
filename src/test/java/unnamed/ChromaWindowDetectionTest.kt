/*
 * Runs ChromaMatcher.detectChromaRegions on painted masks against two locked guide slots. Regions
 * close to the guides become the windows, with mode DETECTED. A wrong count, a wrong shape or no
 * mask returns the guides themselves, with LOCKED_FALLBACK and a reason.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** ChromaMatcher: the chroma (magenta) regions of an AI artwork's mask matched to the locked windows. */
class ChromaWindowDetectionTest {
    private val w = 200
    private val h = 300

    /** Two windows stacked in one column, 100×80 each, 20 px apart. */
    private val guides = listOf(
        GuideSlot(0, 50, 40, 100, 80, 0, SlotShape.RECTANGLE, 0),
        GuideSlot(1, 50, 140, 100, 80, 1, SlotShape.RECTANGLE, 0),
    )

    /**
     * Sets 1 in a row-major w × h mask, index y * w + x, for every pixel of each box; a box is
     * given as left, top, right, bottom, with the far edges exclusive.
     */
    private fun mask(vararg boxes: IntArray): ByteArray {
        val m = ByteArray(w * h)
        for ((l, t, r, b) in boxes.map { it.toList() }) for (y in t until b) for (x in l until r) m[y * w + x] = 1
        return m
    }

    @Test
    fun regionsNearTheGuidesBecomeTheWindowsAndAnythingElseFallsBackToTheLockedLayout() {
        // Drawn a few pixels off the guide: the drawn boxes are kept, in slot order.
        val drawn = ChromaMatcher.detectChromaRegions(mask(intArrayOf(54, 44, 152, 122), intArrayOf(48, 146, 150, 224)), w, h, guides)
        assertEquals(DetectionState.DETECTED, drawn.mode)
        assertEquals(listOf(54 to 44, 48 to 146), drawn.slots.map { it.left to it.top })
        // Widths are 152 − 54 = 98 and 150 − 48 = 102: the drawn sizes, not the guides' 100.
        assertEquals(listOf(98, 102), drawn.slots.map { it.width })

        // The two windows drawn as one block joined by a thin bridge: split at the bridge.
        val bridged = mask(intArrayOf(50, 40, 150, 120), intArrayOf(95, 120, 105, 122), intArrayOf(50, 122, 150, 220))
        val split = ChromaMatcher.detectChromaRegions(bridged, w, h, guides)
        assertEquals(DetectionState.DETECTED, split.mode)
        // The top window keeps rows 40 to 119; the lower one starts at 121 and runs 99 rows to
        // 219, so bridge row 120 joins neither window.
        assertEquals(listOf(40 to 80, 121 to 99), split.slots.map { it.top to it.height })

        // One window missing, one drawn far too wide, none at all: the locked windows stay.
        val missing = ChromaMatcher.detectChromaRegions(mask(intArrayOf(50, 40, 150, 120)), w, h, guides)
        assertEquals(DetectionState.LOCKED_FALLBACK, missing.mode)
        assertEquals("expected 2 chroma regions, found 1", missing.reason)
        assertEquals(guides, missing.slots)
        // The first box is 160 × 80, aspect 2.0 against the guide's 1.25, and that box alone sends
        // the whole layout back to the guides.
        val wide = ChromaMatcher.detectChromaRegions(mask(intArrayOf(25, 40, 185, 120), intArrayOf(50, 140, 150, 220)), w, h, guides)
        assertEquals("chroma region aspect ratio deviates too far from the guide", wide.reason)
        val none = ChromaMatcher.detectChromaRegions(null, w, h, guides)
        assertTrue(none.flagged)
        assertEquals("no chroma in artwork", none.reason)
    }
}
