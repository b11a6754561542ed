package core

/** The log tag of the app's screens. */
object AppContext {
    @JvmStatic
    fun get() = "HomeFragment"
}
