package G0

/** A packed integer offset. */
class f(@JvmField val a: Long)
