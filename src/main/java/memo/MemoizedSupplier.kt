package memo

import suppliers.ValueSupplier

/** Gets its value once, from [supplier]. */
class MemoizedSupplier(supplier: () -> Any?) : ValueSupplier {
    private val value by lazy(supplier)

    override fun get(): Any? = value
}
