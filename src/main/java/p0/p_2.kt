package p0

/**
 * A layout node laying out its children: V1 is the next place order to hand out, T1 a child's
 * place order (Int.MAX_VALUE while not placed) and U1 the one before the last layout.
 */
open class p_2 {
    @JvmField var V1 = 0
    @JvmField var T1 = Int.MAX_VALUE
    @JvmField var U1 = Int.MAX_VALUE
    @JvmField val Q1 = PlaceState()
    @JvmField val X1 = Coordinator()
    @JvmField val children = ArrayList<p_2>()

    /** The children, as content c and size q. */
    fun l() = Children(children.toTypedArray(), children.size)

    /** Whether the node is attached. */
    open fun s() = true

    /** The z-index changed. */
    open fun x() {}

    /** The layer must be drawn again. */
    open fun p() {}

    /** This node and its subtree are not placed. */
    open fun v() {}

    /** Whether the node was placed (d) and the value of the pass before (e). */
    class PlaceState {
        @JvmField var d = false
        @JvmField var e = false
    }

    class Children(@JvmField val c: Array<Any?>, @JvmField val q: Int)

    /** The inner coordinator: Z() is its measure result, whose d() places the children. */
    open class Coordinator {
        open fun Z() = MeasureResult()
    }

    open class MeasureResult {
        open fun d() {}
    }
}
