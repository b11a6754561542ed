package connectivity

interface ConnectivityMonitor {
    fun register(): Boolean

    fun unregister()
}
