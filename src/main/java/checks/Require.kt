package checks

object Require {
    @JvmStatic
    fun notEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Must not be null or empty" }
        return value
    }
}
