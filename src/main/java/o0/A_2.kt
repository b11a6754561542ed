package o0

/** Packed scale factors: a the unspecified one, b the unscaled one. */
object A_2 {
    @JvmField val a = 0x7fc000007fc00000L
    @JvmField val b = 0x3f8000003f800000L
}
