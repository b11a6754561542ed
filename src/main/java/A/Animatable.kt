package A

/** An animated value: d holds its current value. */
class n_2(initial: Any?) {
    @JvmField val d = M.y0_2(initial)
}

/** An animatable: c its state. */
class d_2(initial: Any?, @JvmField val converter: Any?, @JvmField val label: Any?) {
    @JvmField val c = n_2(initial)
}

/** Converters: c the dp one. */
object k0_2 {
    @JvmField val c = Any()
}
