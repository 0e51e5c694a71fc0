/*
 * Builds a Supabase client from BuildConfig's URL and publishable key, with Auth, Postgrest,
 * Storage and Realtime installed. Each call creates a new client.
 */
package unnamed

import android.content.Context
import com.norvilor.photobooth.BuildConfig
import io.github.jan.supabase.SupabaseClient
import com.russhwolf.settings.SharedPreferencesSettings
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.SettingsCodeVerifierCache
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage

/** Creates the app's one Supabase client, on the backend that BuildConfig names. */
object SupabaseModule {
    @JvmStatic
    fun provideSupabaseClient(context: Context): SupabaseClient =
        createSupabaseClient(BuildConfig.SUPABASE_URL, BuildConfig.SUPABASE_PUBLISHABLE_KEY) {
            install(Auth) {
                sessionManager = AuthSessionManager(context)
                // The PKCE code verifier lives in a private SharedPreferences file, so it survives
                // a process restart between opening sign-in and handling the callback.
                codeVerifierCache = SettingsCodeVerifierCache(
                    SharedPreferencesSettings(context.getSharedPreferences("supabase_code_verifier", Context.MODE_PRIVATE))
                )
                // Scheme and host together form the deep-link redirect that sign-in returns
                // through.
                scheme = "io.kioskly.app"
                host = "login-callback"
            }
            install(Postgrest)
            install(Storage)
            install(Realtime)
        }
}
