package Q

/** An empty persistent map. */
object c_2 {
    @JvmField
    val q: Map<Any?, Any?> = emptyMap()
}
