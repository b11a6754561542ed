package n7

/** Obfuscated date listener: [h] receives the chosen year, zero-based month and day. */
interface c_2 {
    fun h(year: Int, month: Int, dayOfMonth: Int)
}
