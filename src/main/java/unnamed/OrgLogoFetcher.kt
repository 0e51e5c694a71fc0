/*
 * Looks up one organization's logo URL in the organizations table through the Supabase client held
 * by the repository, filtering on orgId, and yields null when no row matches or the stored value
 * is blank.
 */
package unnamed

import com.norvilor.photobooth.data.repository.OrgLogoRow
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

internal class OrgLogoFetcher(
    private val clientHolder: SubscriptionRepository,
    private val orgId: String,
) {
    /**
     * A thrown Exception is logged and turned into null, so callers see a failed read the same as
     * a missing logo.
     */
    suspend fun fetchLogoUrl(): String? = try {
        clientHolder.supabaseClient.postgrest["organizations"]
            .select(Columns.raw("logo_url")) {
                filter { eq("id", orgId) }
            }
            .decodeList<OrgLogoRow>()
            .firstOrNull()
            ?.logoUrl
            ?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        DebugLog.logFailure("Could not read organization logo: ", e.message, "SubscriptionRepository")
        null
    }
}
