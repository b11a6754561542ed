package M

/** The composer implementation: w = skipping, J = skip to group end, O/p = start/end group. */
open class v_2 : j_2 {
    open fun w(): Boolean = false
    open fun J() {}
    open fun O(key: Int) {}
    open fun p(changed: Boolean) {}
}
