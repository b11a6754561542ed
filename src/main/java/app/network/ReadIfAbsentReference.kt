/*
 * Reports whether a descriptor element counts as absent and records that answer on the shared
 * AbsentElementReader.
 */
package app.network

import kotlinx.serialization.descriptors.SerialDescriptor

class ReadIfAbsentReference (
    val reader: AbsentElementReader
) : (SerialDescriptor, Int) -> Boolean {
    override fun invoke(desc: SerialDescriptor, index: Int): Boolean {
        // True only for a required element whose type is nullable; optional elements and
        // non-nullable ones give false.
        val s = !desc.isElementOptional(index) && desc.getElementDescriptor(index).isNullable
        reader.elementAbsent = s
        return s
    }
}
