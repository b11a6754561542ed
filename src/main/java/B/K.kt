package B

/** The indication's local: a its key. */
object K {
    @JvmField val a = M.a0_2<Any?>()
}
