/*
 * Two state flows are fed from the system's default network. The constructor reads the active
 * network's capabilities once, then registers a callback whose capability changes and losses both
 * go through update. update always rewrites the online flag and the link name together. Until the
 * first update they read false and "none", and they stay that way if the connectivity service is
 * unavailable. The extra getters return the same flow instances, not copies.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The print and upload screens' name for the same network monitor. */
typealias ConnectivityState = NetworkStatusFlows

/**
 * Whether the device is online and over which link ("wifi", "cellular", "ethernet", "other" or
 * "none"), from the system's default network. One app-wide instance (the Hilt graph's
 * `networkStatusFlowsProvider`); callers read [isOnline] under the names [online] and [onlineState]
 * and [connectionType] under [networkType].
 */
class NetworkStatusFlows(context: Context) {
    /**
     * Null when the service cannot be obtained; the init block then neither reads nor registers
     * anything.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val _isOnline = MutableStateFlow(false)
    val isOnline: StateFlow<Boolean> = _isOnline.asStateFlow()
    val online: StateFlow<Boolean> get() = isOnline
    val onlineState: StateFlow<Boolean> get() = isOnline
    /** The online flag under the name the start's network watch reads. */
    val status: StateFlow<Boolean> get() = isOnline

    private val _connectionType = MutableStateFlow("none")
    val connectionType: StateFlow<String> = _connectionType.asStateFlow()
    val networkType: StateFlow<String> get() = connectionType

    /**
     * The first read fills the flows before any callback fires. Without it, a device already
     * online would report offline until its network changed. No active network yields null
     * capabilities, which update turns into offline and "none".
     */
    init {
        connectivityManager?.let { manager ->
            update(manager.getNetworkCapabilities(manager.activeNetwork))
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update(capabilities)
                override fun onLost(network: Network) = update(null)
            })
        }
    }

    /**
     * Online means the capabilities declare internet access, not that it was validated. Transports
     * are checked in a fixed order, wifi then cellular then ethernet, so a network that has both
     * wifi and cellular reports "wifi". A network with none of the three still online reads
     * "other".
     */
    private fun update(capabilities: NetworkCapabilities?) {
        _isOnline.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        _connectionType.value = when {
            capabilities == null -> "none"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}
