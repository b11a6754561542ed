package o0

/** A size-changed callback d and the last size it was given, q (packed). */
class t_2(@JvmField val d: (G0.h_2) -> Any?) {
    @JvmField var q = Long.MIN_VALUE
}
