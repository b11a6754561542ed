/*
 * stringDescriptor builds a kotlinx.serialization primitive STRING descriptor under the given
 * serial name. Every SerialDescriptor member is delegated to PrimitiveSerialDescriptor, and the
 * result also carries this program's Descriptor type.
 */
package descriptors

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

interface Descriptor : SerialDescriptor

/** A primitive string descriptor under [name]. */
fun stringDescriptor(name: String): Descriptor =
    object : Descriptor, SerialDescriptor by PrimitiveSerialDescriptor(name, PrimitiveKind.STRING) {}
