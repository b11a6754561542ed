package app.descriptors

/** A serial descriptor. */
open class Descriptor(@JvmField val name: String, @JvmField val kind: SerialKind)
