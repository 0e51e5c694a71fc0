/*
 * Holds frame, template and quota state for a screen as StateFlows in viewModelScope. Building the
 * view model starts two coroutines, one that seeds default frames and one that seeds layout
 * templates. The quota flow joins the live operator frame count from the DAO with the cap last
 * stored by refreshLimits. Because of this, the count stays current without calling refreshLimits
 * again.
 */
package unnamed

import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.database.LayoutTemplateDao
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LimitsViewModel(
    private val frameDao: FrameDao,
    val templateDao: LayoutTemplateDao,
    frameSyncRepository: FrameSyncRepository,
    private val repository: SubscriptionRepository,
) : ViewModel() {

    /**
     * Lazily starts collecting at the first subscriber and then keeps collecting for the life of
     * the scope. It shows an empty list until the DAO emits.
     */
    val frames = frameDao.getAllFrames()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    init {
        // Shares the templates flow in the view model scope; the result is not kept
        templateDao.getAllTemplates()
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    }

    /**
     * This mutable flow is passed to ClientsideFramesSeeder as well. frameCountsFlow exposes it
     * read-only.
     */
    val limitsStateHolder = MutableStateFlow(FrameSyncState(false, false, null, null, null, null, false, false))
    val frameCountsFlow = limitsStateHolder.asStateFlow()

    private val _limitsState = MutableStateFlow(FrameQuotaState())

    /**
     * The observed count always overwrites currentFrames from _limitsState, so refreshLimits only
     * has to set maxFrames and tierName.
     */
    val limitsState = combine(
        frameDao.observeOperatorFrameCount(),
        _limitsState
    ) { count, quota ->
        quota.copy(currentFrames = count)
    }.stateIn(viewModelScope, SharingStarted.Lazily, FrameQuotaState())

    private val pendingState = MutableStateFlow<String?>(null)
    val pendingDeleteIds = pendingState.asStateFlow()

    init {
        viewModelScope.launch {
            // The reason text is set only when seed() reports more than zero imported frames.
            if (ClientsideFramesSeeder(frameDao, limitsStateHolder).seed() > 0) {
                limitsStateHolder.update { state -> state.copy(lastReason = "Imported default clientside frames") }
            }
        }
        viewModelScope.launch {
            // Runs in its own coroutine, so template seeding does not wait for frame seeding. The
            // seeder receives the view model itself.
            LayoutTemplateSeeder(this@LimitsViewModel).seedTemplates()
        }
    }

    /**
     * If the repository throws, returns the stored quota unchanged. Otherwise the cap comes from a
     * positive maxFrames first, then the tier name. For example, tier "Basic" with maxFrames 0
     * gives 100. The returned currentFrames is the stored value, not the live count.
     */
    suspend fun refreshLimits(forceRefresh: Boolean): FrameQuotaState {
        val entitlements = runCatching {
            if (forceRefresh) {
                repository.refreshEntitlementsIfNeeded()
            } else {
                repository.getEntitlements()
            }
        }.getOrNull() ?: return _limitsState.value

        val state = _limitsState.value
        val tier = entitlements.planTier
        val limit = when {
            entitlements.maxFrames > 0 -> entitlements.maxFrames
            tier?.trim()?.lowercase() == "starter" -> 50
            tier?.trim()?.lowercase() == "pro" -> 150
            tier?.trim()?.lowercase() == "basic" -> 100
            tier?.trim()?.lowercase() == "trial" -> 5
            else -> 0
        }
        val updated = state.copy(
            maxFrames = limit,
            tierName = entitlements.planTier,
        )
        // Setting this value makes limitsState re-emit the new cap combined with the current
        // count.
        _limitsState.value = updated
        return updated
    }
}
