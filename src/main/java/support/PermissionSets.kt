/*
 * Static helpers that treat one context element as a whole context: each fold applies the
 * operation once to the initial value and the element, minusKey pairs the element with another
 * context, and matchesAll tests only that element.
 */
package support

import callback.Action2
import element.CombinedContext
import element.ContextElement
import element.ElementContext

object PermissionSets {
    @JvmStatic
    fun foldForward(element: ContextElement, initial: Any?, operation: Action2) = operation(initial, element)

    /**
     * Passes element first and initial second, the reverse of foldForward.
     */
    @JvmStatic
    fun foldBackward(element: ContextElement, initial: Any?, operation: Action2) = operation(element, initial)

    @JvmStatic
    fun minusKey(element: ContextElement, other: ElementContext): ElementContext = CombinedContext(element, other)

    @JvmStatic
    fun matchesAll(element: ContextElement, predicate: (Any?) -> Boolean) = predicate(element)
}
