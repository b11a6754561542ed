package app.errors

object ErrorFormatter {
    /** The prefix followed by the error's message. */
    @JvmStatic
    fun format(e: Throwable, prefix: StringBuilder): String = prefix.append(e.message).toString()
}
