package E

/** A layout modifier: d gives the constraints for the measurable. */
interface v_2 {
    fun d(receiver: o0.r_2, measurable: o0.n_2, constraints: Long): Long
}

/** The placement of a placeable. */
class r_2(@JvmField val placeable: Any?, @JvmField val kind: Int)
