package M

/** The composer implementation: w = skipping, J = skip to group end, O/p = start/end group. */
open class v_2 : j_2 {
    open fun w(): Boolean = false
    open fun J() {}
    open fun O(key: Int) {}
    open fun p(changed: Boolean) {}
    open fun P(key: Int) {}
    open fun e(value: Any?): Boolean = true
    open fun f(value: Boolean): Boolean = true
    open fun v(): Boolean = false
    open fun I() {}
    open fun L() {}
    open fun q() {}
    open fun x(): Any? = i_2.a
    open fun X(value: Any?) {}
    open fun i(key: Any?): Any? = null
    open fun r(): Scope? = null

    /** A restart scope: d the block to run again. */
    class Scope {
        @JvmField var d: Any? = null
    }
}
