package p0

/**
 * A drawing node with a draw cache Y1 and its parameters Z1; a2 says the cache must be built
 * again.
 */
open class w_2 {
    @JvmField var Y1: Cache? = null
    @JvmField var Z1: Any? = null
    @JvmField var a2 = false

    /** A draw cache: its scope c, and the block d that fills the scope's draw result. */
    class Cache(@JvmField val c: Scope, @JvmField val d: (Scope) -> Any?)

    /** The scope's parameters c and its draw result d. */
    class Scope {
        @JvmField var c: Any? = null
        @JvmField var d: Any? = null
    }
}
