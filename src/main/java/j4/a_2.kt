package j4

/** kotlin.lazy under its shrunk name. */
object a_2 {
    @JvmStatic
    fun w(initializer: () -> Any?): C7.n_2 = object : C7.n_2, Lazy<Any?> by lazy(initializer) {}
}
