package Y

/** A composed modifier element: d builds the real modifier with a composer. */
abstract class g_2(@JvmField val d: P7.f) : j_2
