package app.lambdas

/** Answer of a favourite call: the callback gets true when no error came back. */
class FavoriteResponseHandler(val kind: Int, val callback: (Any?) -> Unit) : (Any?) -> Unit {
    // Kind 7 (search suggestions) hands the answer itself on.
    override fun invoke(error: Any?) = if (kind == 7) callback(error) else callback(error == null)
}
