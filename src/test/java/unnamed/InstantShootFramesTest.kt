/*
 * Writes the built-in instant-shoot frames into a freshly created app database and reads them back
 * through PhotographerFrameViewModel, which gets only the frame DAO. Each test deletes the
 * database file and resets the cached instance first, so no rows are left over from earlier tests.
 * The check covers the localized names of all four frames and the slot geometry of the bordered
 * portrait frame.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The instant-shoot booth's frame list, with the built-in frames stored as the booth stores them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstantShootFramesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // The cached instance is reset and the file deleted so that getDatabase starts this test
        // from an empty store.
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        db = AppDatabase.getDatabase(context)
    }

    @After
    fun close() {
        db.close()
        // Resetting after close keeps the next test from receiving this closed instance.
        AppDatabase.resetInstance()
    }

    @Test
    fun theFrameListShowsTheStoredFramesWithTheirSlots() = BackendStandIn.foreground(context) {
        val dao = db.photographerFrameDao()
        // builtinFrames' result is cast unchecked, so a list of another element type would fail
        // only when an element is read.
        @Suppress("UNCHECKED_CAST")
        val builtins = BuiltinFrames.builtinFrames(context) as List<PhotographerFrameEntity>
        // Each frame is stored with id 0 rather than its built-in id, so what the view model lists
        // comes from the stored rows.
        for (frame in builtins) dao.insertFrame(frame.copy(id = 0))
        val viewModel = PhotographerFrameViewModel(dao)
        // The collector gives frames a subscriber for the whole wait; first on its own only waits
        // until the list holds all four frames.
        val collector = launch { viewModel.frames.collect {} }
        val frames = viewModel.frames.first { it.size == 4 }
        // Cancelled so the test's scope, which waits for its children, can finish.
        collector.cancel()

        val names = listOf(R.string.instant_shoot_builtin_no_frame, R.string.instant_shoot_builtin_white_border,
            R.string.instant_shoot_builtin_no_frame_portrait, R.string.instant_shoot_builtin_white_border_portrait)
            .map { context.getString(it) }
        // Compared as sets, so the order of the list is not checked.
        assertEquals(names.toSet(), frames.map { it.displayName }.toSet())
        // The bordered portrait frame: one slot inset 120 px on a 2400x3600 canvas.
        val bordered = frames.single { it.displayName == names[3] }
        val slot = Json.decodeFromString(PhotoSlot.serializer(), bordered.slotDefinition)
        // The inset is the same on every side: 120 + 2160 + 120 = 2400 across, and 120 + 3360 +
        // 120 = 3600 down.
        assertEquals(listOf(120, 120, 2160, 3360), listOf(slot.x, slot.y, slot.w, slot.h))
        assertEquals(2400 to 3600, bordered.canvasWidth to bordered.canvasHeight)
        // slotDefinitions must be non-null and must hold that same single slot as a JSON list.
        assertEquals(listOf(slot), Json.decodeFromString<List<PhotoSlot>>(bordered.slotDefinitions!!))
    }
}
