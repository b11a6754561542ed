package P7

/** A two-argument function (Function2). */
interface e_2 : Function2<Any?, Any?, Any?>
