package connectivity

import android.net.ConnectivityManager

class DefaultNetworkCallback(val monitor: ConnectivityMonitor) : ConnectivityManager.NetworkCallback()
