package sdkinternal

object SdkChecks {
    @JvmStatic
    fun ensureInitialized() {}
}
