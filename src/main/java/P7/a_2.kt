package P7

/** A function without arguments. */
interface a_2 : Function0<Any?>
