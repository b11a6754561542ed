package G7

/** A coroutine context: D gets the element for a key. */
interface i_2 {
    fun D(key: Any?): Any?
}
