package app.descriptors

/** A serial descriptor, with the elements its builder added. */
open class Descriptor(@JvmField val name: String, @JvmField val kind: SerialKind) {
    @JvmField val elements = LinkedHashMap<String, Descriptor>()
}
