package Y

/** A modifier: E chains another one after it. */
interface k_2 {
    fun E(other: k_2): k_2
}
