package helpers

object StringHelpers {
    @JvmStatic
    fun appendAlgorithmName(engine: Any?, builder: StringBuilder, suffix: String): String =
        builder.append(engine?.javaClass?.simpleName).append(suffix).toString()
}
