package o0

/** A measure scope: t lays out a result. */
interface r_2 {
    fun t(width: Int, height: Int, alignmentLines: Map<Any?, Any?>, placement: E.r_2): p_2
}

/** A measurable: c measures it. */
interface n_2 {
    fun c(constraints: Long): Placeable

    /** A measured child: c its width, d its height. */
    class Placeable(@JvmField val c: Int, @JvmField val d: Int)
}

/** A measure result. */
interface p_2
