package P7

/** A one-argument function (Function1). */
interface c_2 : Function1<Any?, Any?>
