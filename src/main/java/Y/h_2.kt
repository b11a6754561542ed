package Y

/** c: a predicate. */
object h_2 {
    @JvmField val c = Any()
}
