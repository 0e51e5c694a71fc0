/*
 * Either loads a store's payment configuration or, for any nonzero mode, its sub-account tier, and
 * writes the outcome into owner.state. The config path marks loading, stores the result, remembers
 * the store id, starts a readiness check and calls onConfigLoaded. Any exception in that path
 * becomes a fixed error message.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.model.SubAccountStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads payment configuration (QRIS + Voucher) for a store when [mode] is 0,
 * otherwise its sub-account tier status.
 *
 * Updates [PaymentConfigViewModel.state] with loading, success, and error states.
 */
class PaymentConfigLoadJob(
    private val storeId: String,
    private val owner: PaymentConfigViewModel,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) {
            try {
                // Clears any earlier error so that a retry doesn't keep showing the old message
                // while loading.
                owner.state.update { it.copy(isLoading = true, error = null) }

                val config = owner.configRepo.fetchConfig(storeId)

                // Set only after fetchConfig returns without throwing. On failure, currentStoreId
                // keeps its previous value.
                owner.currentStoreId = storeId
                owner.state.update {
                    // A null config is replaced by a default PaymentConfig(storeId), so
                    // state.config is non-null after a successful load.
                    it.copy(
                        isLoading = false,
                        isLoaded = true,
                        config = config ?: PaymentConfig(storeId)
                    )
                }

                Log.d("PaymentConfigVM", "✅ Config loaded: qris=${config?.isQrisEnabled}, voucher=${config?.isVoucherEnabled}")

                if (storeId.isNotBlank()) {
                    // Launched rather than awaited, so onConfigLoaded runs before readiness is
                    // known. A blank store id skips the check.
                    owner.viewModelScope.launch { owner.checkReadiness(storeId) }
                }

                owner.onConfigLoaded()

            } catch (e: Exception) {
                Log.e("PaymentConfigVM", "❌ Failed to load config: ${e.message}", e)
                owner.state.update {
                    it.copy(
                        isLoading = false,
                        isLoaded = false,
                        error = "Gagal memuat konfigurasi pembayaran"
                    )
                }
            } finally {
                // Runs after both success and failure. It clears pendingStoreId only if it still
                // names this store, leaving a newer pending store untouched.
                if (owner.pendingStoreId == storeId) {
                    owner.pendingStoreId = null
                }
            }
        } else {
            try {
                val tierStatus: SubAccountStatusResponse = withContext(Dispatchers.IO) { owner.qrisClient.fetchSubAccountStatus(storeId) }
                owner.state.update { it.copy(canChooseMode = tierStatus.canChooseMode, subMerchantTier = tierStatus.tier) }
            } catch (e: Exception) {
                DebugLog.warn("loadTierStatus failed: ", e.message, "PaymentConfigVM")
                // Only canChooseMode is reset here. subMerchantTier keeps whatever value it had
                // before.
                owner.state.update { it.copy(canChooseMode = false) }
            }
        }
    }
}
