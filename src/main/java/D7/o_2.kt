package D7

/** Collection helpers under their shrunk name. */
object o_2 {
    /** toList */
    @JvmStatic
    fun C0(items: Iterable<*>): List<Any?> = items.toList()

    /** firstOrNull */
    @JvmStatic
    fun r0(items: List<*>): Any? = items.lastOrNull()

    @JvmStatic
    fun l0(items: List<*>): Any? = items.firstOrNull()
}
