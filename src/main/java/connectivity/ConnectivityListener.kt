package connectivity

interface ConnectivityListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
