package P7

/** A three-argument function (Function3). */
interface f : Function3<Any?, Any?, Any?, Any?>
