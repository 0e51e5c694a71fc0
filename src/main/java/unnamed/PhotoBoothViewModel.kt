/*
 * Holds the photo booth's admin settings and purchase state, and hands user edits to background
 * coroutines. Each setter first validates or clamps its input. It then updates the settings
 * StateFlow synchronously, so the UI sees the change at once, and launches a block on
 * viewModelScope that gets this view model, the value and an integer selector. Billing and session
 * flows are exposed straight from their repositories, while the connection and device flows are
 * turned into StateFlows here. Construction launches three blocks, makes sure the shared billing
 * client exists and is connecting, then launches a fourth.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.norvilor.photobooth.data.database.FrameDao
import com.norvilor.photobooth.data.repository.BillingRepository
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoBoothViewModel(
    val appContext: Context,
    val settingsRepository: AppSettingsStore,
    val cameraRepository: UserSettingsSyncRepository,
    val frameDao: FrameDao,
    val sessionRepository: SubscriptionRepository,
    val billingRepository: BillingRepository,
    val deviceMonitor: OrgLogoStore
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and this
     * class never assigns it.
     */
    lateinit var attachment: ViewModelAttachment

    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so brief gaps such as a configuration change do not restart it. The value
     * reads false until the first emission.
     */
    val connectionState: StateFlow<Boolean> = settingsRepository.connectionFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * Guards splitAndFormatDomains: while true, further calls return without launching anything.
     * Nothing in this class sets it back to false.
     */
    val _busyState = MutableStateFlow(false)
    val busyState: StateFlow<Boolean> = _busyState.asStateFlow()

    val _pendingMessage = MutableStateFlow<String?>(null)
    val pendingMessage: StateFlow<String?> = _pendingMessage.asStateFlow()

    /**
     * Every setter replaces this state with update and a copy. update retries a compare-and-set,
     * so two setters racing on different fields do not drop each other's change.
     */
    val _settingsState = MutableStateFlow(AdminUiState())
    val settingsState: StateFlow<AdminUiState> = _settingsState.asStateFlow()

    init {
        // These blocks are separate coroutines and may interleave. The billing setup below runs
        // synchronously in the constructor before the fourth block is launched.
        viewModelScope.launch(block = AppInit(this, null))
        viewModelScope.launch(block = PollingAction(this, null, 0))
        viewModelScope.launch(block = PollingAction(this, null, 1))

        // A client that exists but is not ready is replaced, not reused. The new client is stored
        // in the holder before startConnection, so launchPurchase sees it even while it is still
        // connecting.
        val client = billingRepository.billingClientHolder
        if (client != null && client.isReady) {
            Log.d("BillingRepository", "BillingClient already connected")
        } else {
            val newClient = BillingClient.newBuilder(billingRepository.context)
                .setListener(billingRepository)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            billingRepository.billingClientHolder = newClient
            newClient.startConnection(MultiTypeHolder(billingRepository, 8))
        }

        // Launched only after the billing client holder has been filled.
        viewModelScope.launch(block = PollingAction(this, null, 2))
    }

    /**
     * Plain references to repository flows without stateIn, so their sharing and initial values
     * are whatever the repositories define.
     */
    val purchaseStatus = billingRepository.productsState
    val billingState = billingRepository.oneTimeProductsState
    val productDetails = billingRepository.purchaseEventState
    val selectedFrame = sessionRepository.subscriptionFlow
    val sizeFlow = sessionRepository.entitlementsFlow
    val qualityFlow = sessionRepository.refreshEventFlow

    init {
        // Accessed for its side effect; the value itself is not used.
        sessionRepository.sessionEvents
    }

    /**
     * Reads PurchaseUiState(null, null) until the store emits, and uses the same five-second
     * keep-alive as connectionState.
     */
    val usbDeviceFlow: StateFlow<PurchaseUiState> = deviceMonitor.subscriptionFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = PurchaseUiState(null, null)
    )
    val purchaseFlow = billingRepository.purchaseResultState

    fun scope(): CoroutineScope = viewModelScope

    /** Resolution for the given camera type, falling back to a per-type default. */
    fun resolutionFor(cameraType: String): String {
        // Locale.ROOT keeps the uppercasing stable under locales such as Turkish. For example,
        // "dslr" becomes DSLR, and a blank cameraResDslr then gives "1920x1080". An unknown type
        // like "phone" picks "" and falls through to cameraResolutionExact, which may itself be
        // blank.
        val state = _settingsState.value
        val resolution = when (cameraType.uppercase(Locale.ROOT)) {
            "BUILTIN" -> state.cameraResBuiltin
            "DSLR" -> state.cameraResDslr
            "USB" -> state.cameraResUsb
            else -> ""
        }
        if (resolution.isNotBlank()) return resolution
        return when (cameraType.uppercase(Locale.ROOT)) {
            "USB" -> "1280x720"
            "DSLR" -> "1920x1080"
            else -> state.cameraResolutionExact
        }
    }

    /**
     * The cached product price wins. Otherwise the one-time product's formattedPrice is used. The
     * result is null when neither source has the id or the product has no one-time offer.
     */
    fun productPrice(productId: String): String? {
        val billing = billingRepository
        val cachedPrice = billing.cachedProduct(productId)?.price
        if (cachedPrice != null) return cachedPrice
        return billing.oneTimeProductDetailsList.value
            .firstOrNull { it.productId == productId }
            ?.oneTimePurchaseOfferDetails
            ?.formattedPrice
    }

    /** Starts the purchase flow for the given product. */
    fun launchPurchase(activity: Activity, productId: String) {
        val billing = billingRepository
        // A product without an offer passes an empty token on to BillingFlowTask unchanged.
        val offerToken = billing.offerFor(productId)?.offerToken ?: ""
        val events = billing.purchaseEventFlow
        val client = billing.billingClientHolder
        // The product is looked up in productDetailsList first, then in the one-time list, and the
        // first match wins if an id appears twice. Loading is emitted before the launch, and the
        // flow runs on the repository's scope, not viewModelScope.
        if (client != null && client.isReady) {
            val details = billing.productDetailsList.value.firstOrNull { it.productId == productId }
                ?: billing.oneTimeProductDetailsList.value.firstOrNull { it.productId == productId }
            if (details == null) {
                events.value = ErrorEventState("Product not found: $productId")
                return
            }
            events.value = LoadingEventState
            billing.scope.launch(
                block = BillingFlowTask(billing, productId, activity, details, offerToken, null, 6)
            )
            return
        }
        // Reached when there is no client yet or it has not finished connecting. No purchase is
        // attempted.
        events.value = ErrorEventState("Billing not ready. Please try again.")
    }

    /**
     * Returns the Job so the caller can join or cancel it.
     */
    fun isConnectionUnreadyDueToErrorState(): Job =
        viewModelScope.launch(block = PollingAction(this, null, 4))

    fun filterOutProductResult() {
        // Resets the purchase event so that an error or result already shown is not shown again.
        billingRepository.purchaseEventFlow.value = DefaultEventState
    }

    fun splitAndFormatDomains(captureMethod: Boolean) {
        // Returning early drops repeated calls made while BusyStateTask is pending. Setting the
        // flag before the launch covers taps that arrive before the coroutine starts.
        if (_busyState.value) return
        _busyState.value = true
        viewModelScope.launch(block = BusyStateTask(captureMethod, this, null))
    }

    /** Enabling this mode always switches the second one off. */
    fun setFirstExclusiveMode(enabled: Boolean) {
        _settingsState.update { it.copy(firstExclusiveMode = enabled, secondExclusiveMode = false) }
        // Only enabling launches the side effect; disabling changes state alone.
        if (enabled) {
            viewModelScope.launch(block = SettingsSideEffect(this, null, 6))
        }
    }

    /** Enabling this mode always switches the first one off. */
    fun setSecondExclusiveMode(enabled: Boolean) {
        // No coroutine is launched here, so this change lives only in the in-memory state.
        _settingsState.update { it.copy(firstExclusiveMode = false, secondExclusiveMode = enabled) }
    }

    fun buildMondrianPreviewDrawable(captureMode: String) {
        _settingsState.update { it.copy(captureMode = captureMode) }
        viewModelScope.launch(block = LocaleUpdater(this, captureMode, null, 1))
    }

    fun createMouseWheelPreview(cameraResolution: String, negLabelText: String) {
        // Every branch sets the exact resolution and switches the mode to MANUAL. Known types also
        // keep a per-type value: "usb" with "640x480" fills cameraResUsb, so resolutionFor("USB")
        // then returns "640x480".
        _settingsState.update {
            when (cameraResolution.uppercase(Locale.ROOT)) {
                "DSLR" -> it.copy(cameraResolutionExact = negLabelText, cameraResolutionMode = "MANUAL", cameraResDslr = negLabelText)
                "BUILTIN" -> it.copy(cameraResolutionExact = negLabelText, cameraResolutionMode = "MANUAL", cameraResBuiltin = negLabelText)
                "USB" -> it.copy(cameraResolutionExact = negLabelText, cameraResolutionMode = "MANUAL", cameraResUsb = negLabelText)
                else -> it.copy(cameraResolutionExact = negLabelText, cameraResolutionMode = "MANUAL")
            }
        }
        // The coroutine receives cameraResolution as passed, not uppercased.
        viewModelScope.launch(block = ResolutionUpdateAction(this, cameraResolution, negLabelText, null))
    }

    fun addMouseWheelOption(posLabelText: String) {
        _settingsState.update { it.copy(deviceName = posLabelText) }
        viewModelScope.launch(block = LocaleUpdater(this, posLabelText, null, 0))
    }

    fun buildFilterTabs(posLabelText: String) {
        _settingsState.update { it.copy(deviceType = posLabelText) }
        viewModelScope.launch(block = LocaleUpdater(this, posLabelText, null, 6))
    }

    fun toggleArrow(posLabelText: String) {
        _settingsState.update { it.copy(captureMethod = posLabelText) }
        viewModelScope.launch(block = LocaleUpdater(this, posLabelText, null, 8))
    }

    /** Set Live Photo preset; unknown values fall back to MEDIUM. */
    fun clearResolutionCache(settingsLevel: String) {
        val validPresets = setOf("HIGH", "MEDIUM", "LOW", "DISABLED")
        // The match is case-sensitive, so "high" is not in the set and becomes MEDIUM.
        val safePreset = if (settingsLevel in validPresets) settingsLevel else "MEDIUM"
        _settingsState.update { it.copy(livePhotoPreset = safePreset) }
        viewModelScope.launch(block = LocaleUpdater(this, safePreset, null, 10))
    }

    /** Set Live Photo bitrate; unknown values fall back to BITRATE_4M. */
    fun clearApkBitrateCaches(settingsBitrate: String) {
        val validBitrates = setOf("BITRATE_2M", "BITRATE_4M", "BITRATE_6M", "BITRATE_8M", "BITRATE_10M")
        // For example, "BITRATE_5M" is not listed and is stored as BITRATE_4M.
        val safeBitrate = if (settingsBitrate in validBitrates) settingsBitrate else "BITRATE_4M"
        _settingsState.update { it.copy(livePhotoBitrate = safeBitrate) }
        viewModelScope.launch(block = LocaleUpdater(this, safeBitrate, null, 11))
    }

    fun addThirdOptionToPopupWindow(printGape: String) {
        // Stored as given, with no check against a fixed set, unlike the preset and bitrate.
        _settingsState.update { it.copy(livePhotoStyle = printGape) }
        viewModelScope.launch(block = LocaleUpdater(this, printGape, null, 12))
    }

    fun addSecondOptionToPopupWindow(livePhotoFps: String) {
        _settingsState.update { it.copy(livePhotoFps = livePhotoFps) }
        viewModelScope.launch(block = LocaleUpdater(this, livePhotoFps, null, 13))
    }

    /** Value is clamped to 70..100. */
    fun addPositiveNegativeSet(quota: Int) {
        // For example, 65 becomes 70 and 120 becomes 100.
        val safeQuota = quota.coerceIn(70, 100)
        _settingsState.update { it.copy(retakeQuota = safeQuota) }
        viewModelScope.launch(block = LevelUpdateAction(this, safeQuota, null, 2))
    }

    /** Value is clamped to 0.5..3.0; non-finite input falls back to 0.75. */
    fun addSingleOptionToWindow(autoDelay: Float) {
        // The isFinite check is needed because coerceIn returns NaN unchanged: both comparisons
        // with NaN are false. So NaN becomes 0.75, while 5.0 becomes 3.0.
        val safeDelay = if (autoDelay.isFinite()) autoDelay.coerceIn(0.5f, 3.0f) else 0.75f
        _settingsState.update { it.copy(autoDelay = safeDelay) }
        viewModelScope.launch(block = ScaleJobCoroutine(this, safeDelay, null, 2))
    }

    /** Value is clamped to 1..5. */
    fun addKeyValue(resolutionIndex: Int) {
        // For example, 0 becomes 1 and 9 becomes 5.
        val safeIndex = resolutionIndex.coerceIn(1, 5)
        _settingsState.update { it.copy(resolutionIndex = safeIndex) }
        viewModelScope.launch(block = LevelUpdateAction(this, safeIndex, null, 3))
    }

    /** Value is clamped to 70..100. */
    fun addInputFilter(sharpness: Int) {
        // Uses the same 70..100 range as retakeQuota, but a different selector for the coroutine.
        val safeSharp = sharpness.coerceIn(70, 100)
        _settingsState.update { it.copy(sharpness = safeSharp) }
        viewModelScope.launch(block = LevelUpdateAction(this, safeSharp, null, 4))
    }
}
