package D7

object w_2 {
    /** The empty list. */
    @JvmField
    val c: List<Nothing> = emptyList()
}
