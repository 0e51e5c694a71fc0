package com.norvilor.photobooth.data.printer

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.DatagramSocket
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.SocketFactory

@Singleton
class PrinterNetworkBinder @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * A null manager makes every lookup below return null, "unknown" or an unbound result instead
     * of throwing.
     */
    private val connectivityManager =
        runCatching { context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager }
            .getOrNull()

    /**
     * Volatile because the connectivity callback writes this field on another thread than the one
     * reading it.
     */
    @Volatile private var wifiNetwork: Network? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The most recent Wi-Fi network reported replaces any earlier one.
            wifiNetwork = network
        }

        // A late `onLost` for a superseded Network must not wipe a newer
        // `wifiNetwork` stored by its replacement's `onAvailable`.
        override fun onLost(network: Network) {
            if (wifiNetwork == network) wifiNetwork = null
        }
    }

    init {
        runCatching {
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            connectivityManager?.registerNetworkCallback(request, callback)
        }.onFailure {
            // When registration fails, wifiNetwork stays null: WIFI_STA is never chosen and
            // isBound stays false.
            Log.w(TAG, "Could not observe Wi-Fi network; printer sockets stay unbound", it)
        }
    }

    /**
     * Creates a socket bound to the network chosen for [targetHost], or an
     * unbound socket when no network applies or binding fails.
     */
    fun createSocket(targetHost: String? = null): Socket {
        val network = bindTargetFor(targetHost)
            ?: return Socket()
        // This socket is created already tied to that network's interface. When creation fails,
        // the plain unbound socket is used.
        return runCatching { network.socketFactory.createSocket() }
            .getOrElse {
                Log.w(TAG, "Bound socket creation failed; using default route", it)
                Socket()
            }
    }

    /** Opens and connects a socket pinned with [createSocket]. */
    fun connect(host: String, port: Int, timeoutMs: Int): Socket =
        createSocket(host).apply {
            try {
                connect(InetSocketAddress(host, port), timeoutMs)
            } catch (t: Throwable) {
                // Closes the socket before rethrowing so a failed connect does not leak it. Close
                // errors are ignored so the original failure is the one propagated.
                runCatching { close() }
                throw t
            }
        }

    /** Socket factory with the same bind rule as [createSocket]. */
    fun socketFactoryFor(targetHost: () -> String?): SocketFactory = object : SocketFactory() {
        // targetHost is evaluated for each socket, so later sockets follow a changed printer host.
        override fun createSocket(): Socket = this@PrinterNetworkBinder.createSocket(targetHost())

        override fun createSocket(host: String?, port: Int): Socket =
            this@PrinterNetworkBinder.createSocket(host).apply {
                connect(InetSocketAddress(host, port))
            }

        override fun createSocket(host: InetAddress?, port: Int): Socket =
            this@PrinterNetworkBinder.createSocket(host?.hostAddress).apply {
                connect(InetSocketAddress(host, port))
            }

        override fun createSocket(
            host: String?,
            port: Int,
            localHost: InetAddress?,
            localPort: Int,
        ): Socket = this@PrinterNetworkBinder.createSocket(host).apply {
            // The local bind must happen before connect, because a connected socket cannot be
            // bound again.
            bind(InetSocketAddress(localHost, localPort))
            connect(InetSocketAddress(host, port))
        }

        override fun createSocket(
            address: InetAddress?,
            port: Int,
            localAddress: InetAddress?,
            localPort: Int,
        ): Socket = this@PrinterNetworkBinder.createSocket(address?.hostAddress).apply {
            bind(InetSocketAddress(localAddress, localPort))
            connect(InetSocketAddress(address, port))
        }
    }

    /**
     * Opens an HTTP connection bound to the network chosen for the URL's host
     * when possible, otherwise on the default route.
     */
    fun openHttpConnection(url: URL): HttpURLConnection {
        val network = bindTargetFor(url.host) ?: return url.openConnection() as HttpURLConnection
        return runCatching { network.openConnection(url) }
            .getOrElse {
                Log.w(TAG, "Bound HTTP connection failed; using default route", it)
                url.openConnection()
            } as HttpURLConnection
    }

    /** Transport label of the active default network. */
    fun defaultTransportLabel(): String {
        val manager = connectivityManager ?: return "unknown"
        // With no active network, the lookup gives null, which is reported as "none".
        val capabilities = runCatching {
            manager.getNetworkCapabilities(manager.activeNetwork)
        }.getOrNull() ?: return "none"
        // Wi-Fi is checked first, so a network with several transports that include Wi-Fi is
        // labelled "wifi". bindTargetFor compares against that exact string.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** True unless the local network permission is required and not granted. */
    fun hasLocalNetworkAccess(): Boolean =
        !requiresLocalNetworkPermission(
            deviceSdk = Build.VERSION.SDK_INT,
            targetSdk = context.applicationInfo.targetSdkVersion,
        ) || runCatching {
            // A failing permission check is treated as granted.
            context.checkSelfPermission(LOCAL_NETWORK_PERMISSION) == PackageManager.PERMISSION_GRANTED
        }.getOrElse { true }

    /** IPv4 address of the observed Wi-Fi network, or null. */
    fun wifiIpv4(): String? {
        val network = wifiNetwork ?: return null
        return runCatching {
            // Only the first IPv4 link address is used; IPv6 addresses are skipped.
            connectivityManager?.getLinkProperties(network)
                ?.linkAddresses
                ?.firstNotNullOfOrNull { it.address as? Inet4Address }
                ?.hostAddress
        }.getOrNull()
    }

    /** Currently observed Wi-Fi network; do not cache. */
    fun wifiNetworkOrNull(): Network? = wifiNetwork

    /** Subnet-directed broadcast address of the Wi-Fi IPv4 link, or null. */
    fun wifiBroadcastAddress(): InetAddress? {
        val network = wifiNetwork ?: return null
        return runCatching {
            val link = connectivityManager?.getLinkProperties(network) ?: return null
            val linkAddress = link.linkAddresses.firstOrNull { it.address is Inet4Address }
                ?: return null
            val address = linkAddress.address.address
            broadcastFor(address, linkAddress.prefixLength)
        }.getOrNull()
    }

    /**
     * Picks the first IPv4 candidate that lies on an active Wi-Fi subnet,
     * otherwise the first IPv4 candidate.
     */
    fun preferredIpv4Host(candidates: List<InetAddress>): String? {
        val wifiPrefixes = wifiNetwork?.let { network ->
            runCatching {
                connectivityManager?.getLinkProperties(network)
                    ?.linkAddresses
                    .orEmpty()
                    .filter { it.address is Inet4Address }
                    .map {
                        Ipv4Prefix(
                            address = it.address.address,
                            prefixLength = it.prefixLength,
                        )
                    }
            }.getOrNull()
        }.orEmpty()

        return selectBestIpv4(candidates, wifiPrefixes)?.hostAddress
    }

    /** Decides which Android [Network] (if any) should be bound for a target host. */
    enum class BindStrategy {
        /** Target is on a concrete interface's subnet — bind to that interface. */
        ON_LINK,
        /** Leave the default route. */
        UNBOUND,
        /** Bind to the observed Wi-Fi STA network. */
        WIFI_STA,
    }

    private fun bindTargetFor(targetHost: String?): Network? {
        // Hostnames give null here, so only IPv4 literals can select an interface by subnet.
        // Hostnames go straight to the Wi-Fi and default-route rules.
        val address = literalIpv4(targetHost)
        // Prefer the specific interface whose subnet contains the target's IPv4.
        val onLink = address?.let(::onLinkNetworkFor)
        return when (
            chooseBindStrategy(
                hasOnLinkNetwork = onLink != null,
                defaultIsWifi = defaultTransportLabel() == "wifi",
                hasWifiSta = wifiNetwork != null,
            )
        ) {
            BindStrategy.ON_LINK -> onLink
            // wifiNetwork is read again here. If Wi-Fi was lost after the strategy was chosen,
            // this is null and the caller falls back to the default route.
            BindStrategy.WIFI_STA -> wifiNetwork
            // Default network is already Wi-Fi, or no Wi-Fi is observed → leave the default route.
            BindStrategy.UNBOUND -> null
        }
    }

    /** Non-null only for an IPv4 literal. */
    // Digits-and-dots prefilter keeps InetAddress.getByName from doing DNS lookups on hostnames.
    private fun literalIpv4(host: String?): InetAddress? =
        if (!host.isNullOrBlank() && host.all { it.isDigit() || it == '.' }) {
            runCatching { InetAddress.getByName(host) }.getOrNull() as? Inet4Address
        } else null

    /** The network with an IPv4 subnet containing [target]. */
    private fun onLinkNetworkFor(target: InetAddress): Network? {
        val manager = connectivityManager ?: return null
        // The first network whose subnet contains the target wins, in the order the manager lists
        // them. Networks whose properties cannot be read are skipped.
        return runCatching { manager.allNetworks }.getOrNull()?.firstOrNull { network ->
            runCatching {
                manager.getLinkProperties(network)
                    ?.linkAddresses
                    .orEmpty()
                    .any { link ->
                        link.address is Inet4Address &&
                            sameSubnet(link.address.address, target.address, link.prefixLength)
                    }
            }.getOrDefault(false)
        }
    }

    /** Binds a datagram socket to the observed Wi-Fi network, if any. */
    fun bindSocket(socket: DatagramSocket) {
        val network = wifiNetwork ?: return
        // When binding fails, the socket keeps the default route.
        runCatching { network.bindSocket(socket) }
            .onFailure { Log.w(TAG, "Could not bind datagram socket to Wi-Fi", it) }
    }

    /** True after Wi-Fi has been observed. This is about bindability only;
     *  printer discovery must be confirmed separately. */
    val isBound: Boolean get() = wifiNetwork != null

    companion object {
        private const val TAG = "PrinterNetBinder"
        private const val LOCAL_NETWORK_PERMISSION = "android.permission.ACCESS_LOCAL_NETWORK"
        private const val ANDROID_17_SDK = 37

        /**
         * Both the device and the app's target SDK must be at least this level before the
         * permission applies.
         */
        internal fun requiresLocalNetworkPermission(deviceSdk: Int, targetSdk: Int): Boolean =
            deviceSdk >= ANDROID_17_SDK && targetSdk >= ANDROID_17_SDK

        /**
         * Decides the bind strategy from connectivity facts.
         *
         * Precedence:
         *  1. A concrete interface [hasOnLinkNetwork] for the printer's subnet
         *     always wins.
         *  2. Otherwise, a default route that is already Wi-Fi is left alone
         *     ([defaultIsWifi] → [BindStrategy.UNBOUND]).
         *  3. Otherwise bind to a Wi-Fi STA when one is observed
         *     ([hasWifiSta] → [BindStrategy.WIFI_STA]).
         *  4. With neither, leave the default route.
         */
        internal fun chooseBindStrategy(
            hasOnLinkNetwork: Boolean,
            defaultIsWifi: Boolean,
            hasWifiSta: Boolean,
        ): BindStrategy = when {
            hasOnLinkNetwork -> BindStrategy.ON_LINK
            defaultIsWifi -> BindStrategy.UNBOUND
            hasWifiSta -> BindStrategy.WIFI_STA
            else -> BindStrategy.UNBOUND
        }

        /**
         * Chooses the printer host address when multiple identities are known:
         * the first IPv4 candidate on an active Wi-Fi prefix, otherwise the
         * first IPv4 candidate.
         */
        internal fun selectBestIpv4(
            candidates: List<InetAddress>,
            wifiPrefixes: List<Ipv4Prefix>,
        ): Inet4Address? {
            // IPv6 candidates are dropped. A list holding only IPv6 addresses yields null.
            val ipv4 = candidates.mapNotNull { it as? Inet4Address }
            if (ipv4.isEmpty()) return null
            // Candidate order is kept, so the caller's first preference wins among matches.
            return ipv4.firstOrNull { address ->
                wifiPrefixes.any { prefix ->
                    prefix.prefixLength in 0..32 &&
                        sameSubnet(
                            address.address,
                            prefix.address,
                            prefix.prefixLength,
                        )
                }
            } ?: ipv4.first()
        }

        private fun sameSubnet(a: ByteArray, b: ByteArray, prefixLength: Int): Boolean {
            // IPv6 byte arrays and out-of-range prefixes count as "not on the subnet" instead of
            // throwing.
            if (a.size != 4 || b.size != 4 || prefixLength !in 0..32) return false
            var remaining = prefixLength
            for (i in a.indices) {
                // Every prefix bit has matched at this point. A prefix of 0 therefore matches any
                // two IPv4 addresses.
                if (remaining <= 0) return true
                val bits = minOf(8, remaining)
                // Keeps the top bits of one octet. For example, bits = 3 gives 0xFF shl 5 =
                // 0x1FE0, and masking with 0xFF leaves 0xE0.
                val mask = (0xFF shl (8 - bits)) and 0xFF
                if ((a[i].toInt() and mask) != (b[i].toInt() and mask)) return false
                remaining -= bits
            }
            return true
        }

        fun broadcastFor(addr: ByteArray, prefixLength: Int): InetAddress? {
            if (addr.size != 4 || prefixLength !in 0..32) return null
            // Works on a copy so the caller's array is left unchanged.
            val broadcast = addr.copyOf()
            var remaining = prefixLength
            for (i in broadcast.indices) {
                // Once the prefix is used up, bits stays at 0, so the mask is 0 and the whole
                // octet becomes 0xFF.
                val bits = minOf(8, maxOf(0, remaining))
                val mask = when (bits) {
                    0 -> 0
                    else -> (0xFF shl (8 - bits)) and 0xFF
                }
                broadcast[i] = ((broadcast[i].toInt() and mask) or mask.inv().and(0xFF)).toByte()
                remaining -= bits
            }
            return runCatching { InetAddress.getByAddress(broadcast) }.getOrNull()
        }
    }
}
