package M

/** A recomposer: d lock, l state, h queued changes, s() the continuation to resume. */
open class m0_2 {
    @JvmField val d: Any = Any()
    @JvmField val l: y0_2 = y0_2(h0_2.Inactive)
    @JvmField val h: MutableList<Set<*>> = ArrayList()
    open fun s(): a8.f? = null
}
