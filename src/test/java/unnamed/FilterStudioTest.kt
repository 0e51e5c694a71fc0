/*
 * Drives FilterStudioViewModel over a freshly emptied database as the studio screen would: open
 * loads the editor, edits go through the view model's setters and callbacks, and save locks
 * editing before saveFilter. Results are read back from the DAO, from the view model's flows and
 * from its events channel, where each save ends in FilterSaved or SaveFailed.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.domain.filters.FilterCurves
import kotlinx.coroutines.flow.first
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filter library and Filter Studio through the studio's view model over the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterStudioTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        AppDatabase.resetInstance()
        context.deleteDatabase("ourbooth_database")
        db = AppDatabase.getDatabase(context)
    }

    @After
    fun close() {
        db.close()
        AppDatabase.resetInstance()
    }

    /** The studio opened on [filterId] (null: a new filter), as the route's effect asks for it. */
    private suspend fun FilterStudioViewModel.open(filterId: Int?) {
        // Each open bumps filterImportCount and passes the new value; a null id goes as -1 in the
        // second argument.
        filterImportCount += 1
        loadFilterEditor(filterId, filterId ?: -1, filterImportCount)
    }

    /** The save button: edits are locked while the save runs. */
    private suspend fun FilterStudioViewModel.save() {
        // isReadOnly is set before saveFilter runs; the tests expect it to be false again once a
        // save has ended, whether it succeeded or failed.
        isReadOnly.value = true
        saveFilter(filterState.value)
    }

    @Test
    fun theLibraryListsDefaultsFirstThenEnabledThenDisabledFilters() = BackendStandIn.foreground(context) {
        val dao = db.filterDao()
        val vm = FilterStudioViewModel(dao, SavedStateHandle(), context)
        for (name in listOf("Cool", "Warm")) {
            vm.open(null)
            vm.setName(name)
            vm.save()
        }
        val saved = dao.getAllCustomFiltersSnapshot().filter { !it.isDefault }.associateBy { it.displayName }
        dao.setFilterEnabled(saved.getValue("Cool").id, false)
        // A built-in preset can't be deleted.
        val preset = dao.getDefaultFiltersSnapshot().first()
        dao.softDeleteFilter(preset.id)

        // Waiting for Cool to show as disabled means the list read below reflects the last write.
        val library = vm.filtersFlow.first { list -> list.any { it.displayName == "Cool" && !it.isEnabled } }
        // takeWhile counts only the leading defaults, so a preset that is missing or listed after
        // a custom filter fails this check.
        assertEquals(FilterEntity.BUILT_IN_FILTERS.size, library.takeWhile { it.isDefault }.size)
        assertEquals(listOf("Warm", "Cool"), library.filter { !it.isDefault }.map { it.displayName })
        assertTrue(dao.getFilterById(preset.id)!!.isEnabled)
    }

    @Test
    fun aPresetIsEditedAsACopyAndSavedAsANewFilter() = BackendStandIn.foreground(context) {
        val dao = db.filterDao()
        val vm = FilterStudioViewModel(dao, SavedStateHandle(), context)
        vm.initJob.join()
        val preset = dao.getDefaultFiltersSnapshot().single { it.presetKey == "golden_hour" }
        vm.open(preset.id)
        assertTrue(vm.hasUnsavedChangesFlow.value)
        // Opened from a preset, the state is an unsaved copy: id 0, not a default, and already
        // marked as changed.
        assertEquals(0 to false, vm.filterState.value.id to vm.filterState.value.isDefault)

        FilterEditCallback(vm, 8).invoke(12f) // light: brightness
        FilterEditCallback(vm, 1).invoke(40f) // colour: temperature
        vm.adjustHsl("red", h = 150f) // clamped to 100
        // Starting from the identity curve, point 2 of the RGB channel is set to 0.6, which is
        // read back as master[2] after the save.
        vm.updateRecipe(FilterChannelUpdate(FilterCurves.IDENTITY, 2, 0.6f, mutableStateOf("RGB")))
        FilterEditCallback(vm, 21).invoke(true) // beauty on
        vm.save()

        assertEquals(FilterStudioEvent.FilterSaved, vm.events.receive())
        assertFalse(vm.isReadOnly.value)
        val saved = dao.getFilterById(vm.filterState.value.id)!!
        assertEquals(listOf(12f, 40f), listOf(saved.brightness, saved.temperature))
        val envelope = FilterCodec.parseFilterEnvelope(saved.hslAdjustments)!!
        assertEquals(100.0, JSONObject(envelope.legacyHsl!!).getJSONObject("red").getDouble("h"), 0.0)
        assertEquals(0.6f, envelope.recipe.curves.master[2])
        assertTrue(envelope.recipe.beauty.enabled)
        // The preset still has its own 28, so the 40 went only to the copy.
        assertEquals(28f, dao.getFilterById(preset.id)!!.temperature)
    }

    @Test
    fun aMissingFilterClosesTheStudioAndSavingAFilterDeletedMeanwhileFails() = BackendStandIn.foreground(context) {
        val dao = db.filterDao()
        val vm = FilterStudioViewModel(dao, SavedStateHandle(), context)
        vm.open(9999)
        assertTrue(vm.isSavingFlow.value) // load failed: the screen closes
        vm.open(null)
        vm.save()
        // Drains the first save's event, so the next receive gets the failing save's event.
        vm.events.receive()
        // The row is removed while the view model still holds its id, so the next save targets a
        // missing row.
        dao.hardDelete(vm.filterState.value.id)
        vm.setName("Gone")
        vm.save()

        assertEquals(SaveFailed("Filter no longer exists"), vm.events.receive())
        assertFalse(vm.isReadOnly.value)
    }

    @Test
    fun aPickedCubeFileIsImportedListedByItsTitleAndSetOnTheFilter() = BackendStandIn.foreground(context) {
        val vm = FilterStudioViewModel(db.filterDao(), SavedStateHandle(), context)
        vm.open(null)
        val cube = File(context.cacheDir, "warm.cube").apply {
            // Row i holds the bits of i, red the lowest: row 5 is 1 0 1, so the table maps each
            // corner to itself.
            writeText("TITLE \"Warm\"\nLUT_3D_SIZE 2\n" + (0 until 8).joinToString("\n") { "${it and 1} ${it shr 1 and 1} ${it shr 2}" })
        }
        FilterEditCallback(vm, 19).invoke(Uri.fromFile(cube))

        // The state flow is awaited until the recipe carries a lutID, since the import may land
        // after the callback returns.
        val recipe = vm.filterStateFlow.first { FilterCodec.extractRecipe(it).lutID != null }.let(FilterCodec::extractRecipe)
        // luts pairs the imported id with the TITLE read from the file.
        assertEquals(listOf(recipe.lutID to "Warm"), vm.luts.first { it.isNotEmpty() })
    }
}
