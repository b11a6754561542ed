package q0

/** y: the inspector info. */
object j_2 {
    @JvmField val y = Any()
}
