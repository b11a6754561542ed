package element

/** A chain of modifier elements. */
interface ElementContext

/** One modifier element. */
interface ContextElement : ElementContext {
    fun foldContext(action2: callback.Action2, obj: Any?): Any?

    fun minusContextKey(other: ElementContext): ElementContext

    fun foldElement(action2: callback.Action2, obj: Any?): Any?

    fun isActive(): Boolean
}

/** Two elements, outer first. */
class CombinedContext(val outer: ElementContext, val inner: ElementContext) : ElementContext

/** The test an element passes to count as active: every element does. */
object ActiveCheck : (Any?) -> Boolean {
    override fun invoke(element: Any?) = true
}
