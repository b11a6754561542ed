package g0

/** A painter. */
abstract class b_2
