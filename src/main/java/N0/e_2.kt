package N0

/** Snapshot state observer: f the observer list, c the on-changed callback. */
class e_2(@JvmField val f: Any, @JvmField val c: Any)
