package modifierutil

object ModifierUtils {
    @JvmStatic
    fun withAlpha(modifier: Any?, alpha: Float): Any? = modifier

    /** The content that applies the modifier to a new node. */
    @JvmStatic
    fun materializerOf(modifier: Any?): Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }
}
