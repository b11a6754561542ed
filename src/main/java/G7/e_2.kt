package G7

/** A continuation. */
interface e_2<in T> : kotlin.coroutines.Continuation<T>
