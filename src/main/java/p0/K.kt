package p0

import java.util.TreeSet

/** Nodes kept in the order [m] gives. */
class K(order: m) : TreeSet<p_2>(order)

/** An order of nodes, by their identity. */
class m(@JvmField val kind: Int) : Comparator<p_2> {
    override fun compare(a: p_2, b: p_2) = System.identityHashCode(a).compareTo(System.identityHashCode(b))
}
