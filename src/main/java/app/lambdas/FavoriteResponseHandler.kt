package app.lambdas

/** Answer of a favourite call: the callback gets true when no error came back. */
class FavoriteResponseHandler(val kind: Int, val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(error: Any?) = callback(error == null)
}
