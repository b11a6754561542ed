package G7

/** A coroutine context element. */
interface h_2 {
    val key: Any?
}
