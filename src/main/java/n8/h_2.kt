package n8

import app.descriptors.Descriptor
import app.descriptors.SerialKind

/** A class descriptor with the descriptors of its type parameters, k. */
open class h_2(name: String, kind: SerialKind, @JvmField val k: Array<Descriptor>) : Descriptor(name, kind)
