/*
 * Collects named element descriptors in insertion order. element stores one descriptor; reusing a
 * name replaces the earlier descriptor but keeps its original position.
 */
package app.descriptors

/** Collects a class descriptor's elements. */
class SerialBuilder {
    @JvmField
    val elements = LinkedHashMap<String, Descriptor>()

    companion object {
        @JvmStatic
        fun element(builder: SerialBuilder, name: String, descriptor: Descriptor) {
            builder.elements[name] = descriptor
        }
    }
}
