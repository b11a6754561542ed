package sdk

object SdkSettings {
    /** Whether the SDK sends crash reports; nothing here takes them. */
    @JvmStatic
    fun isReportingEnabled() = false
}
