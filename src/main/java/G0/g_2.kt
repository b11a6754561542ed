package G0

/** Integer bounds: left a, top b, right c, bottom d. */
class g_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
