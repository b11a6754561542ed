package Y

/** The empty modifier. */
object i_2 : k_2 {
    @JvmField
    val c: k_2 = this

    override fun E(other: k_2): k_2 = other
}
