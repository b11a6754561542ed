package N

/** A scope map: x keys, y value sets, q order, d size; z finds a key, F takes out its values. */
class d_2 {
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
    @JvmField var q: Any? = null
    @JvmField var d: Int = 0

    fun z(key: Any?): Int = -1

    fun F(index: Int): Iterable<Any?> = emptyList()
}
