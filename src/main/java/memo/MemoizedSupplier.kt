package memo

open class MemoizedSupplier
