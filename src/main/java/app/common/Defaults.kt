package app.common

object Defaults {
    /** An empty list. */
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
