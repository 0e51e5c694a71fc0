/*
 * Glue between the filter studio and shared types. Aliases and one-line extensions give existing
 * classes the names the studio uses. Small function objects each carry one slider, switch or
 * file-pick action into the recipe or the view model. The recipe updaters return copies, so each
 * is a pure step from one FilterRecipe to the next.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.domain.filters.FilterRecipe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.SharingStarted
import kotlin.coroutines.Continuation

// Names the filter studio's files use, joined to the real types and written where missing.

/** The studio keeps its draft filter (and the id it loaded) in the view model's saved state. */
typealias DraftStore = SavedStateHandle

/**
 * Forwards to set, so a value stored here is read back with get or as a flow under the same key.
 */
fun SavedStateHandle.put(key: String, value: Any?) = set(key, value)

object FlowStartPolicies {
    /** Shared while the screen collects, kept 5 s across a configuration change. */
    @JvmField
    val standard: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}

/** Turns a decoded photo upright from its EXIF orientation (1 = as stored). */
object BitmapOrientation {
    fun rotate(bitmap: Bitmap, orientation: Int): Bitmap = BitmapUtils.applyExifOrientation(bitmap, orientation)
}

/** A `.cube` file's TITLE line. */
val CubeLut.title: String get() = name

/** Waits until the default filter pack is in the database. */
internal suspend fun Deferred<Unit>.awaitReady() = await()

/** What the filter studio tells its screen after a save. */
interface SaveResult

object FilterStudioEvent {
    /**
     * FilterSaved is one shared object, while SaveFailed builds a new result for each message.
     */
    object FilterSaved : SaveResult

    /**
     * The suppression lets the function keep a capitalised name, so callers write
     * FilterStudioEvent.SaveFailed(message) as if it were a constructor.
     */
    @Suppress("FunctionName")
    fun SaveFailed(message: String): SaveResult = unnamed.SaveFailed(message)
}

/** A recipe slider's new value; the kind names the slider (17 look intensity, 18 LUT strength). */
class FloatFilterUpdate(val value: Float, val kind: Int) : (FilterRecipe) -> FilterRecipe {
    /**
     * Any kind other than 17 sets lutIntensity, not only 18.
     */
    override fun invoke(recipe: FilterRecipe): FilterRecipe = when (kind) {
        17 -> recipe.copy(intensity = value)
        else -> recipe.copy(lutIntensity = value)
    }
}

/** A recipe switch's new state; kind 16 is the beauty switch. */
class BooleanFilterUpdate(val value: Boolean, val kind: Int) : (FilterRecipe) -> FilterRecipe {
    /**
     * kind is never read here, so every instance sets the beauty switch whatever its kind.
     */
    override fun invoke(recipe: FilterRecipe): FilterRecipe = recipe.copy(beauty = recipe.beauty.copy(enabled = value))
}

/**
 * Work started on a picked file; kind 9 imports a `.cube` LUT and gives it to the filter whose
 * syncId was current at the pick, if that filter is still the one being edited.
 */
class FilterUriTask(
    val viewModel: FilterStudioViewModel,
    val uri: Uri,
    val syncId: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A failed import is logged and ends the task with nothing changed. Otherwise the LUT list is
     * reloaded before the recipe is touched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val lut = try {
            FilterLutCache.INSTANCE.importLut(viewModel.appContext, uri)
        } catch (e: Exception) {
            Log.e("FilterStudioVM", "Unable to import LUT", e)
            return
        }
        viewModel.reloadLuts()
        // The id's value is cast to String; any other type throws ClassCastException.
        val lutId = lut.id.value as String
        // Compares against the syncId captured at pick time. If the user moved to another filter
        // during the import, the LUT still joins the list but is not assigned.
        if ((viewModel.filterState.value as FilterEntity).syncId == syncId) {
            viewModel.updateRecipe { it.copy(lutID = lutId) }
        }
    }
}

/** The slider callbacks of the studio's sections: FilterEditCallback under the name those files use. */
class FilterValueSetter(viewModel: FilterStudioViewModel, kind: Int) : FilterEditCallback(viewModel, kind)
