package l6

/** A color filter. */
class c_2
