package app.products.internal

/**
 * Kinds 0 to 3 return Unit. Any other kind, such as tagProvider's 4, returns the simple name of
 * NoOpCallback.
 */
class NoOpAction(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        else -> "NoOpCallback"
    }

    companion object {
        val noOp = NoOpAction(0)
        val cartCallback = NoOpAction(3)
        val emptyAction = NoOpAction(2)
        val tagProvider = NoOpAction(4)
        val emptyCallback = NoOpAction(1)
        @JvmField
        val instance = tagProvider
    }
}
