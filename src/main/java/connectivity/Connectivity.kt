package connectivity

import android.net.ConnectivityManager
import android.net.Network

/** Told when the device goes on or off line. */
interface ConnectivityListener {
    fun onConnectivityChanged(isConnected: Boolean)
}

interface ConnectivityMonitor {
    fun register(): Boolean

    fun unregister()
}

/** The network callback of a monitor ([owner]). */
class DefaultNetworkCallback(val owner: Any) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {}

    override fun onLost(network: Network) {}
}
