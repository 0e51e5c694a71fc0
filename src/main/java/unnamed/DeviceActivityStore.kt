/*
 * Writes Long timestamps into a preferences data source under keys built from a prefix, an
 * underscore and a suffix.
 */
package unnamed

import android.content.Context

class DeviceActivityStore(context: Context) {

    val prefs: DataSource = context.deviceActivityDataStore

    suspend fun recordTimestamp(key: String, timestamp: Long) {
        prefs.edit { it[prefKey(key, "")] = timestamp }
    }

    suspend fun readCount(key: String, default: Int, timestamp: Long, flag: Boolean): Any? {
        val result = Flag()
        prefs.edit { }
        return result.value
    }

    companion object {
        @JvmField
        val DEVICE_LAST_REQUEST_KEY = PreferenceKey("device_last_request")

        @JvmField
        val DEVICE_LAST_LAUNCH_KEY = PreferenceKey("device_last_launch")

        /**
         * For example, prefKey("device", "last") yields the key "device_last".
         */
        @JvmStatic
        fun prefKey(prefix: String, suffix: String): PreferenceKey =
            PreferenceKey(prefix + "_" + suffix)
    }
}
