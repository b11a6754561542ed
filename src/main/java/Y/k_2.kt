package Y

/** A modifier: E chains another one after it. */
interface k_2 {
    fun E(other: k_2): k_2 = if (other === i_2) this else CombinedModifier(this, other)
}

/** Two modifiers chained: outer, then inner. */
class CombinedModifier(@JvmField val outer: k_2, @JvmField val inner: k_2) : k_2
