/*
 * Turns one edited value from the filter studio into a view-model update, choosing the action by
 * the fixed kind given at construction. Kinds 0–4 and 17 forward the value to the category,
 * temperature or tint setters. Kinds 5–16 each rewrite one numeric field of the current
 * FilterEntity from filterState and pass the copy to setFilter. Kinds 18, 20 and every unlisted
 * kind wrap the value in a recipe update, and kind 19 starts a background task for a picked Uri.
 * Each branch casts select to the type it expects, so a kind paired with the wrong value type
 * throws.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.database.FilterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Routes a value edited in the filter studio to the view model; edits are ignored while read-only.
open class FilterEditCallback(
    val viewModel: FilterStudioViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(select: Any?) {
        val vm = viewModel
        when (kind) {
            // Kinds 0 and 17 both call setCategory, kinds 1 and 3 both call setTemperature, and
            // kinds 2 and 4 both call setTint, so each pair behaves identically here.
            0 -> vm.setCategory(select as String)
            1 -> vm.setTemperature(select as Float)
            2 -> vm.setTint(select as Float)
            3 -> vm.setTemperature(select as Float)
            4 -> vm.setTint(select as Float)
            // Kinds 5 to 16 share one pattern that differs only in the field replaced by copy, so
            // a new field needs a new kind number and its own branch.
            5 -> {
                // The cast runs before the read-only check, so a non-Float value throws even when
                // the edit would be skipped.
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(saturation = floatValue)
                    // An edit that sets a field to the value it already holds leaves the copy
                    // equal to the current entity, so setFilter is not called. For example,
                    // saturation 0.5 applied to an entity whose saturation is 0.5 does nothing.
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            6 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(vibrance = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            7 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(exposure = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            8 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(brightness = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            9 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(contrast = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            10 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(highlights = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            11 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(shadows = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            12 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(whites = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            13 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(blacks = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            14 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(fade = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            15 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(vignette = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            16 -> {
                val floatValue = select as Float
                if (!(vm.isReadOnly.value as Boolean)) {
                    val value = vm.filterState.value as FilterEntity
                    val entity = value.copy(grain = floatValue)
                    if (entity != value) {
                        vm.setFilter(entity)
                    }
                }
            }
            17 -> vm.setCategory(select as String)
            // Kinds 18 and 20 do not edit filterState here but pass the float to updateRecipe with
            // a fixed tag. This method makes no read-only check for them.
            18 -> vm.updateRecipe(FloatFilterUpdate(select as Float, 17))
            19 -> {
                // A null Uri leaves everything unchanged.
                val uri = select as Uri?
                if (uri != null) {
                    if (!(vm.isReadOnly.value as Boolean)) {
                        // The syncId is read before launching, so the task targets the filter that
                        // was current when the Uri arrived, even if filterState changes
                        // afterwards.
                        val id = (vm.filterState.value as FilterEntity).syncId
                        // The task runs in viewModelScope on Dispatchers.IO, so it is cancelled
                        // along with the view model and does not block the calling thread.
                        vm.viewModelScope.launch(
                            Dispatchers.IO,
                            block = FilterUriTask(vm, uri, id, null, 9),
                        )
                    }
                }
            }
            // Kind 20 mirrors kind 18 but uses tag 18. Any other kind, including negative values
            // and values above 20, reaches the last branch, which expects a Boolean and sends it
            // with tag 16.
            20 -> vm.updateRecipe(FloatFilterUpdate(select as Float, 18))
            else -> vm.updateRecipe(BooleanFilterUpdate(select as Boolean, 16))
        }
    }
}
