package B

/** A border stroke. */
class h_2
