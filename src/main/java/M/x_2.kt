package M

/** d: an effect keyed by a value. */
object x_2 {
    @JvmStatic
    fun d(composer: j_2, effect: Any?, key: Any?) {}

    /** Provides the values to the content. */
    @JvmStatic
    fun a(values: Array<f0_2<*>>, content: Any?, composer: j_2, changed: Int) {}
}
