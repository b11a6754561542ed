package app.login

/** Log tag of the carrier screen's error reports. */
object LoginTag {
    @JvmStatic
    fun value() = "CarrierSelectorFragment"
}
