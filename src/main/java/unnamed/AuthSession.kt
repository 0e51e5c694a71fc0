package unnamed

import io.github.jan.supabase.SupabaseClient

/** The signed-in Supabase client, as the repositories that read its session name it. */
typealias AuthSession = SupabaseClient
