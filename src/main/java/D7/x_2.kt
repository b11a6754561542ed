package D7

object x_2 {
    /** The empty map. */
    @JvmField
    val c: Map<Any?, Any?> = emptyMap()
}
