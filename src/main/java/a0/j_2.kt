/*
 * A modifier that holds a painter and its drawing settings. Chaining uses the interface default,
 * which returns this when the other is the empty modifier and otherwise wraps both.
 */
package a0

/** A painter element. */
class j_2(
    @JvmField val painter: g0.b_2,
    @JvmField val sizeToIntrinsics: Boolean,
    @JvmField val alignment: Y.d_2,
    @JvmField val contentScale: o0.d_2,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: l6.c_2?
) : Y.k_2 {
    override fun E(other: Y.k_2): Y.k_2 = super.E(other)
}
