package p0

/** d: the initializer of a lazy node order. */
object f {
    @JvmField
    val d: () -> m = { m(2) }
}
