package g1

/** A callback with two notifications, b and e. */
interface e0_2 {
    fun b()
    fun e()
}
