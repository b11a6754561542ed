package lazy

/** A lazily computed value (kotlin.Lazy). */
interface LazyProduct : C7.n_2
