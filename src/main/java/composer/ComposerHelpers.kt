/*
 * failInvalidApplier always throws IllegalStateException; updateNode leaves the composer
 * unchanged.
 */
package composer

object ComposerHelpers {
    @JvmStatic
    fun failInvalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    @JvmStatic
    fun updateNode(composer: ComposeContext, setter: Any?, value: Any?) {}
}
