package viewmodel

/** Host of NoInternetFragment: its retry buttons land here. */
interface NoInternetFragmentListener {
    fun onRetry()
}
