/*
 * Runs one of two billing tasks chosen by kind. Kind 0 waits three seconds and then connects the
 * billing client, if one exists, with a repository callback. Any other kind re-syncs existing
 * purchases without feedback.
 */
package unnamed

import com.norvilor.photobooth.data.repository.BillingRepository

class PurchaseRestoreJob(val repository: BillingRepository, val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                delay(3000L)
                repository.billingClient?.connect(RepositoryCallback(repository, 8))
            }
            else -> {
                val purchaseEventState = repository.purchaseEventState
                repository.syncExistingPurchases(showFeedback = false)
                // A Success state left after the sync is passed to swapState along with a Failed
                // state carrying the restore notice.
                if (purchaseEventState.value is PurchaseUiState.Success) {
                    purchaseEventState.swapState(
                        null,
                        PurchaseUiState.Failed(
                            "Pembelian sebelumnya sedang dipulihkan. Jika item sudah aktif di akun Anda, tidak perlu membeli lagi."
                        )
                    )
                }
            }
        }
    }
}
