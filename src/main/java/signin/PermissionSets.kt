package signin

/** The log tag of the account screen's handlers. */
object PermissionSets {
    @JvmStatic
    fun current() = "AccountFragment"
}
