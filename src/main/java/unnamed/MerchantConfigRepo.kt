/*
 * Queries Supabase Postgrest for the merchant payment config of one organization and maps the
 * first returned row to the model. It returns null when no row matches and also when the request
 * or decoding throws, logging the error message first.
 */
package unnamed

import com.norvilor.photobooth.data.repository.MerchantPaymentConfigDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest

class MerchantConfigRepo(val client: SupabaseClient) {
    suspend fun fetchConfig(orgId: String): MerchantPaymentConfig? {
        return try {
            client.postgrest["merchant_payment_config"]
                .select {
                    filter { eq("org_id", orgId) }
                    // A single row is fetched, so at most one config is decoded.
                    limit(1)
                }
                .decodeList<MerchantPaymentConfigDto>()
                .firstOrNull()
                ?.toModel()
        } catch (e: Exception) {
            DebugLog.error("Failed to get config: ", e.message, "MerchantConfigRepo")
            null
        }
    }
}
