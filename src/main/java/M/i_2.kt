package M

/** a: the empty-slot marker. */
object i_2 {
    @JvmField val a = Any()
}
