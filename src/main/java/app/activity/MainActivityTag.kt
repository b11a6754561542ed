package app.activity

/** Log tag of the activity. */
object MainActivityTag {
    @JvmStatic
    fun value() = "MainActivity"
}
