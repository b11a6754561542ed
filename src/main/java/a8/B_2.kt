package a8

/** A deferred value: A registers a completion handler. */
interface B_2 {
    fun A(handler: Any?): Any?
}
