/*
 * Loads products, syncs existing purchases, and writes the sync timestamp to the repository's
 * preferences only after a forced run. The 12-hour window therefore counts from the last forced
 * validation.
 */
package unnamed

import androidx.core.content.edit
import com.norvilor.photobooth.data.repository.BillingRepository

/**
 * Memuat produk lalu menyinkronkan pembelian; validasi backend dipaksa
 * bila sinkronisasi terakhir sudah lebih dari 12 jam yang lalu.
 */
class SilentSubscriptionSync(
    private val repository: BillingRepository
) {
    suspend fun run() {
        repository.loadProducts()
        val now               = System.currentTimeMillis()
        // A missing key reads as 0, so the first run always forces validation.
        val shouldForceValidate = with(BillingRepository) {
            now - repository.prefsLazy.value.getLong(
                "last_silent_subscription_sync_at", 0L
            ) >= 43200000L
        }
        repository.syncExistingPurchases(forceBackendValidation = shouldForceValidate)
        // If syncExistingPurchases throws, the timestamp is not saved, and the next run forces
        // validation again.
        if (shouldForceValidate) {
            with(BillingRepository) {
                repository.prefsLazy.value
                    .edit {
                        putLong(
                            "last_silent_subscription_sync_at", now
                        )
                    }
            }
        }
    }
}
