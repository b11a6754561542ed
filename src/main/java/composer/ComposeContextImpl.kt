/*
 * A base composer whose hooks all do nothing by default: shouldSkip answers false and consume
 * returns null. Subclasses may override any hook. The public fields applier, inserting and reusing
 * start as null, false and false.
 */
package composer

/** The composer implementation. */
open class ComposeContextImpl : ComposeContext {
    @JvmField var applier: Any? = null
    @JvmField var inserting: Boolean = false
    @JvmField var reusing: Boolean = false

    open fun shouldSkip(): Boolean = false
    open fun skipToGroupEnd() {}
    open fun startGroup(key: Int) {}
    open fun consume(local: Any?): Any? = null
    open fun startNode() {}
    open fun createNode(factory: Any?) {}
    open fun useNode() {}
    open fun endNode() {}
}
