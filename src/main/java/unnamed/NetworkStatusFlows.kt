package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The kind of link the device's default network runs over. */
enum class NetworkType { NONE, WIFI, CELLULAR, ETHERNET, OTHER }

/**
 * The device's connectivity as flows, kept current by a callback on the default network: whether a
 * network with internet access is up, and what kind of link it is. One instance lives for the app.
 */
class NetworkStatusFlows(context: Context) {
    val isOnline = MutableStateFlow(false)
    val networkType = MutableStateFlow(NetworkType.NONE)

    /** The same link kind as [networkType]. */
    val connectionType: StateFlow<NetworkType> get() = networkType

    /** The online flag, as a flow that emits only on a change. */
    val status: Flow<Boolean> get() = isOnline

    /** The online flag itself. */
    val state: MutableStateFlow<Boolean> get() = isOnline

    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    init {
        val manager = connectivity
        if (manager != null) {
            update(manager.getNetworkCapabilities(manager.activeNetwork))
            try {
                manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        update(capabilities)
                    }

                    override fun onLost(network: Network) {
                        update(null)
                    }
                })
            } catch (e: RuntimeException) {
                // Without the callback the values stay as first read.
            }
        }
    }

    private fun update(capabilities: NetworkCapabilities?) {
        isOnline.value = capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        networkType.value = when {
            capabilities == null -> NetworkType.NONE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.OTHER
        }
    }
}
