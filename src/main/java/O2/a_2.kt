package O2

/** A factory: create builds its product. */
interface a_2 {
    fun create(): Any
}
