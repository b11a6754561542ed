package p0

import java.util.IdentityHashMap
import java.util.TreeSet

/** Nodes kept in the order [m] gives. */
class K(order: m) : TreeSet<p_2>(order)

/** An order of nodes, by their identity. */
class m(@JvmField val kind: Int) : Comparator<p_2> {
    private val ties = IdentityHashMap<p_2, Long>()

    override fun compare(a: p_2, b: p_2): Int {
        if (a === b) return 0
        val c = System.identityHashCode(a).compareTo(System.identityHashCode(b))
        return if (c != 0) c else tie(a).compareTo(tie(b))
    }

    private fun tie(n: p_2): Long = synchronized(ties) { ties.getOrPut(n) { ties.size.toLong() } }
}
