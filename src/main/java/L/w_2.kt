package L

/** The ripple theme's local: a its key. */
object w_2 {
    @JvmField val a = M.a0_2<Any?>()
}
