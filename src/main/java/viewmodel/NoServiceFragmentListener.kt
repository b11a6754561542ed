package viewmodel

/** Host of NoServiceFragment: its confirm and retry buttons land here. */
interface NoServiceFragmentListener {
    fun onRetry()
}
