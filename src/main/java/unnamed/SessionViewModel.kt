/*
 * Keeps the support screen's state in a mutable state flow and exposes it read-only as uiState.
 * The first state holds the resolved language, four FAQ entries read from string resources, and
 * empty lists. Two init tasks start when the object is created, and refresh starts a load task
 * unless one is already running. onSupportLoaded merges a loaded snapshot and applyFilter
 * recomputes filteredCameras. Both copy the current value and write it back.
 */
package unnamed

import android.content.Context
import com.ourbooth.app.R
import com.norvilor.photobooth.data.repository.AppConfigRepository
import com.norvilor.photobooth.domain.model.SupportInfo

/**
 * ViewModel for the support page.
 */
class SessionViewModel(
    context: Context,
    val repository: SupportSnapshotLoader,
    val dataRepository: AppConfigRepository,
) : BaseViewModel() {

    /**
     * Checked by refresh, so at most one load started there runs at a time.
     */
    var loadJob: CoroutineJob? = null
    var pendingJob: CoroutineJob? = null

    // Only Indonesian ("id" or the legacy "in") is kept; every other language falls back to English
    val language: String = (
        context.getSharedPreferences("locale_preferences", 0)
            .getString("selected_language", "en") ?: "en"
        ).let { saved -> if (saved != "id" && saved != "in") "en" else "id" }

    /**
     * The FAQ texts are read from resources once, here, so they follow the context's configuration
     * at the time of construction.
     */
    val _uiState = StateFlowFactory.create(
        SupportUiState(
            language,
            true,
            false,
            false,
            "",
            null,
            EmptyItems.INSTANCE,
            EmptyItems.INSTANCE,
            EmptyItems.INSTANCE,
            CollectionUtilsKt.listOfOrEmpty(
                SupportFaq(
                    id = "camera-not-detected",
                    question = context.getString(R.string.support_faq_camera_not_detected_question),
                    answer = context.getString(R.string.support_faq_camera_not_detected_answer),
                ),
                SupportFaq(
                    id = "printer-not-printing",
                    question = context.getString(R.string.support_faq_printer_not_printing_question),
                    answer = context.getString(R.string.support_faq_printer_not_printing_answer),
                ),
                SupportFaq(
                    id = "offline-use",
                    question = context.getString(R.string.support_faq_offline_use_question),
                    answer = context.getString(R.string.support_faq_offline_use_answer),
                ),
                SupportFaq(
                    id = "report-problem",
                    question = context.getString(R.string.support_faq_report_problem_question),
                    answer = context.getString(R.string.support_faq_report_problem_answer),
                ),
            ),
            null,
            false,
            false,
            null,
            null,
            SupportInfo(),
        ),
    )
    val uiState = ReadOnlyStateHolder(_uiState)

    init {
        // The two SupportInitTask instances differ only in their last argument, 0 or 1, and both
        // run in the view-model scope.
        CoroutineLauncher.launch(ViewModelScopes.of(this), block = SupportInitTask(this, null, 0))
        CoroutineLauncher.launch(ViewModelScopes.of(this), block = SupportInitTask(this, null, 1))
    }

    fun applyFilter(keyword: String, selectedCategoryId: String) {
        // The filter runs over the full cameras list, not the previous filtered list, so a looser
        // keyword brings hidden cameras back.
        val newState = _uiState.value.copy(
            isFiltering = false,
            filteredCameras = SupportFilter.filter(keyword, selectedCategoryId, _uiState.value.cameras),
        )
        _uiState.updateState(null, newState)
    }

    fun onSupportLoaded(result: SupportLoadResult) {
        // The selected category is kept only if the new snapshot still has a category with that
        // id. For example, if "x" was selected and the new categories lack "x", the selection
        // becomes null and the filter ignores the category.
        val nextCategory = _uiState.value.selectedSupportCategoryId
            ?.takeIf { id -> result.snapshot.categories.any { category -> category.id == id } }
        // The current search query is applied again, so the visible list still matches the
        // screen's search and category after a reload.
        val filtered = SupportFilter.filter(
            _uiState.value.supportSearchQuery,
            nextCategory,
            result.snapshot.cameras,
        )
        val newState = _uiState.value.copy(
            selectedSupportCategoryId = nextCategory,
            categories = result.snapshot.categories,
            cameras = result.snapshot.cameras,
            filteredCameras = filtered,
            isCached = result.isCached,
            lastUpdatedMillis = result.lastUpdatedMillis,
        )
        _uiState.updateState(null, newState)
    }

    fun refresh() {
        // Returns early while a load job is active. An absent or finished job lets a new load
        // start.
        if (loadJob?.isActive() == true) return
        loadJob = CoroutineLauncher.launch(ViewModelScopes.of(this), block = SupportRefreshTask(this, null, 4))
    }
}
