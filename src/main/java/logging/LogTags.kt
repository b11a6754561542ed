package logging

/** Log tags. */
object LogTags {
    @JvmStatic
    fun loginTag() = "FavoritesFragment"
}
