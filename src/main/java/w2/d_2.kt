package w2

/** A provided dependency. */
interface d_2
