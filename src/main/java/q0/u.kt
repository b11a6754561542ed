package q0

/** Locals: a the configuration, b the context. */
object u {
    @JvmField val a = Any()
    @JvmField val b = Any()
}
