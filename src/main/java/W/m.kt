package W

import java.util.concurrent.atomic.AtomicReference

/**
 * The snapshot state: a the thread's current snapshot, b the lock, e the apply observers (and e()
 * an advance), g the global snapshot.
 */
object m {
    @JvmField val a = Current()
    @JvmField val b = Any()
    @JvmField val e = ArrayList<Any?>()
    @JvmField val g = AtomicReference<Any?>(b_2())

    @JvmStatic
    fun e(block: Any?) {}

    /** The snapshot of the thread: o reads it, v sets it. */
    class Current {
        private val local = ThreadLocal<Any?>()

        fun o(): Any? = local.get()

        fun v(value: Any?) = local.set(value)
    }
}

/** Advance blocks: q and d. */
object l_2 {
    @JvmField val q = Any()
    @JvmField val d = Any()
}

/** The global snapshot: f_2 its modified states. */
class b_2 : g_2() {
    @JvmField var f_2: MutableSet<Any?>? = null
}

/** A mutable snapshot. */
open class c_2 : g_2()

/** A snapshot with a read observer, over a parent. */
class d_2(@JvmField val parent: c_2?, @JvmField val readObserver: P7.c_2) : g_2()
