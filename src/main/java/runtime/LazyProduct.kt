package runtime

/** A lazily computed value (kotlin.Lazy). */
interface LazyProduct : lazy.LazyProduct
