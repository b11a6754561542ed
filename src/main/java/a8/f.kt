package a8

/** A cancellable continuation. */
interface f {
    fun resumeWith(result: Any?)
}
