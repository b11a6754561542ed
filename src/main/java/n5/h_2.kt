package n5

/** A dismiss callback: a receives the reason. */
interface h_2 {
    fun a(reason: Int)
}
