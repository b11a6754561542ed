package a8

object v_2 {
    /** The job key. */
    @JvmField
    val d: Any = Any()
}
