package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.repository.PaymentPolicyRepository
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Decides whether the queue tile should render its Start button as
 * enabled or disabled, and publishes the org's pasphoto / photocard
 * price snapshots.
 *
 * For a Pro org, `enabled` is true only if cached prices exist for the
 * org. A non-Pro org that may start a session is enabled without prices.
 */
class PaymentReadinessViewModel(

    val repository: PaymentPolicyRepository,

    val auth: AuthRepository,

    val subscriptions: SubscriptionRepository,

    val orgRepository: OrgRepository,
) : ViewModel() {

    val _uiState = MutableStateFlow(PaymentReadinessState())
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // refresh is not suspending, so this only queues the first read onto viewModelScope.
        viewModelScope.launch { refresh() }
    }

    /**
     * Re-reads the subscription and the cached prices for the active org
     * and republishes the readiness state.
     */
    fun refresh() {
        val currentUser: UserInfo? = auth.currentUser()
        val userId = currentUser?.id
        val sub: SubscriptionInfo? = subscriptions.subscriptionFlow.value
        val orgId = sub?.orgId.orEmpty()
        val isPro = sub?.isPro == true
        // Each call first resets the state to carry only isPro, so every early return below drops
        // any previous enabled flag and prices.
        _uiState.value = PaymentReadinessState(isPro = isPro)

        // No user, a blank org id, no subscription, or a denied session start leaves the
        // isPro-only state in place.
        if (userId == null || orgId.isBlank() || sub == null || !subscriptions.canStartSession()) {
            return
        }
        val orgState = orgRepository.refreshState(orgId)
        // Any restriction on the org stops the refresh here, leaving the start button at its
        // default state.
        if (orgState?.restriction != null) return
        // A non-Pro org is enabled without looking at cached prices. Both tags are marked
        // fromCloud = false.
        if (!sub.isPro) {
            val pasphotoTag = PriceTag(fromCloud = false)
            val photocardTag = PriceTag(fromCloud = false)
            _uiState.value = PaymentReadinessState(
                enabled = true,
                pasphotoPrice = pasphotoTag,
                photocardPrice = photocardTag,
            )
            return
        }
        val cached = repository.getCachedPrices(orgId)
        // enabled depends only on whether a cached object exists, not on whether either price is
        // present or enabled.
        val paymentReady = cached != null

        // Per-category snapshot; a missing price falls back to the defaults.
        val pasphoto = cached?.pasphoto
        // A missing category falls back to PriceTag(), which uses the defaults rather than a cloud
        // value.
        val pasphotoTag = if (pasphoto != null) PriceTag(
            price = pasphoto.price,
            enabled = pasphoto.enabled,
            fromCloud = true,
        ) else PriceTag()
        val photocard = cached?.photocard
        val photocardTag = if (photocard != null) PriceTag(
            price = photocard.price,
            enabled = photocard.enabled,
            fromCloud = true,
        ) else PriceTag()

        _uiState.value = PaymentReadinessState(
            enabled = paymentReady,
            isPro = isPro,
            pasphotoPrice = pasphotoTag,
            photocardPrice = photocardTag,
        )
    }
}
