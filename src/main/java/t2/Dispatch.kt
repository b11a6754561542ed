package t2

import A2.z_2
import w2.d_2

/** A scheduler's event store. */
interface q_2

/** A scheduler's work queue. */
interface s_2

/** A scheduler built from its parts. */
class p_2(
    @JvmField val a: d_2,
    @JvmField val b: d_2,
    @JvmField val c: d_2,
    @JvmField val d: d_2,
    @JvmField val e: q_2,
    @JvmField val f: s_2,
    @JvmField val g: z_2
)
