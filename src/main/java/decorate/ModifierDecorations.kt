/*
 * withProperties returns the given modifier as it is, whatever merge and properties hold.
 */
package decorate

import modifier.EmptyModifier

object ModifierDecorations {
    @JvmStatic
    fun withProperties(modifier: EmptyModifier, merge: Boolean, properties: Any?): EmptyModifier = modifier
}
