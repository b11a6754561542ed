package T8

/** A name style: c tells whether two names are equal. */
interface d_2 {
    fun c(first: c_2, second: c_2): Boolean
}
