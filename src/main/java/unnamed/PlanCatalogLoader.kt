/*
 * Reads subscription plans from the Supabase "plans" table, selecting only the listed columns and
 * decoding each row into a PlanCatalogEntry.
 */
package unnamed

import com.norvilor.photobooth.data.repository.PlanCatalogEntry
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/** The plan catalog is read by the subscription repository. */
typealias PlanCatalogLoader = SubscriptionRepository

internal suspend fun PlanCatalogLoader.loadPlans(): List<PlanCatalogEntry> =
    supabaseClient.postgrest["plans"].select(
        columns = Columns.raw(
            "id,name,display_name,tier,interval,price,max_devices,features,google_play_product_id,is_active",
        ),
    ) {
        // Only rows with is_active set to true come back, so inactive plans are filtered out by
        // the query.
        filter {
            eq("is_active", true)
        }
    }.decodeList()
