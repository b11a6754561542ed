package e3

/** c: the shared instance. */
object B_2 {
    @JvmField val c = Any()
}
