package B

import app.descriptors.SerialBuilder

/** Builds a descriptor's elements for the serializer it was made with; kind 23 (polymorphic) adds none. */
class Z_2(val kind: Int, val target: Any?) : (SerialBuilder) -> Unit {
    override fun invoke(builder: SerialBuilder) {}
}
