/*
 * Checks, on the plain JVM without Robolectric, how SessionFiles names an event folder and how it
 * keeps the first owner written to one.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SessionFilesTest {
    @Test
    fun eventFolderNameIsASafeSlugAndTheDate() {
        // The date is formatted the same way in the test, so the expectation follows the machine's
        // time zone; epoch 0 falls on different days east and west of UTC.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(0L))
        // The name is trimmed, "&" and "!" are dropped, and word gaps become single hyphens: "Rock
        // & Roll Night!" gives "Rock-Roll-Night".
        assertEquals("Rock-Roll-Night-$day", SessionFiles.buildEventFolderName(0L, "  Rock & Roll Night! "))
        // When no characters are left, the fallback name "Event" is used.
        assertEquals("Event-$day", SessionFiles.buildEventFolderName(0L, "!!!"))
    }

    @Test
    fun theFirstOwnerWrittenToAnEventFolderStays() {
        val folder = File(Files.createTempDirectory("event").toFile(), "Party-2026-01-01")
        // A blank owner leaves nothing to read back.
        SessionFiles.writeOwner(folder, "   ")
        assertNull(SessionFiles.readOwner(folder))
        SessionFiles.writeOwner(folder, " org-1 ")
        SessionFiles.writeOwner(folder, "org-2")
        // The first owner is kept, trimmed, and the later "org-2" is ignored.
        assertEquals("org-1", SessionFiles.readOwner(folder))
        SessionFiles.deleteSilently(folder)
        assertEquals(false, folder.exists())
    }
}
