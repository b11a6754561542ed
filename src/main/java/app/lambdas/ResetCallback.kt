package app.lambdas

/** After the profile refresh, reports the save as done to the callback. */
class ResetCallback(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = callback.invoke(true)
}
