package G0

/** A length in dp (c). */
class d_2(@JvmField val c: Float)
