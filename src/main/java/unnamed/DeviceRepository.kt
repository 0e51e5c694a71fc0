/*
 * Holds the Supabase client and the current realtime channel, along with a coroutine scope, a
 * connection-state holder and an event stream with one extra buffer slot.
 */
package unnamed

import android.content.Context
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime

class DeviceRepository(val supabase: SupabaseClient, val store: SingleFlightRefresher, context: Context, ) {
    @Volatile
    var realtimeChannel: RealtimeChannel? = null
    val scope = gy7.d(as2.b.plus(sdd.a()).plus(ErrorHandler(lc2.a, 0)))
    val connectionState = pr8(v9a.a(false))
    val _eventFlow = lv9.b(extraBufferCapacity = 1)
    val events = nr8(_eventFlow)

    suspend fun leaveChannel() {
        // Clearing the field before the suspending removal makes a repeated call return early. A
        // removal failure is only logged.
        val channel = realtimeChannel ?: return
        realtimeChannel = null
        runCatching { supabase.realtime.removeChannel(channel) }
            .onFailure { LogUtils.logPrefixed("removeChannel failed: ", it.message, "DeviceRepository") }
    }
}
