package unnamed

import io.github.jan.supabase.SupabaseClient
import okhttp3.OkHttpClient

/**
 * The name the Hilt graph and the print outbox give the booth API payment client: the same client
 * as [DokuQrisClient], whose callers (the payment view models) take it under that name.
 */
class PaymentApiClient(supabaseClient: SupabaseClient, httpClient: OkHttpClient) :
    DokuQrisClient(supabaseClient, httpClient)
