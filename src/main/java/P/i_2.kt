package P

/** d: the initial value. */
object i_2 {
    @JvmField val d = Any()
}
