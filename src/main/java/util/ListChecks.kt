package util

object ListChecks {
    /** Not null and not empty. */
    @JvmStatic
    fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
}
