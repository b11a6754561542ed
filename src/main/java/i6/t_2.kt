package i6

/** A result. */
class t_2
