package M

/** c: a state holding the value. */
object x0_2 {
    @JvmStatic
    fun c(value: Any?, composer: j_2): Any = b0_2().also { it.value = value }
}
