package app.reflect

/** Builds a new object. */
interface ObjectFactory {
    fun newInstance(): Any
}
