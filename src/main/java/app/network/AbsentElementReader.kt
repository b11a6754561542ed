/*
 * Pairs a q_2 reader with a flag its absence callback sets.
 */
package app.network

import kotlinx.serialization.descriptors.SerialDescriptor
import p8.q_2

class AbsentElementReader (
    descriptor: SerialDescriptor
) {
    var elementAbsent = false
    val reader = q_2(descriptor, ReadIfAbsentReference(this))
}
