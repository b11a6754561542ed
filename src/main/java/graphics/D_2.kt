package graphics

/** A transform origin: the x and y fractions packed in one long (x in the high 32 bits). */
class D_2(@JvmField val a: Long)
