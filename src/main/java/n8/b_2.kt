package n8

import app.descriptors.Descriptor
import kotlin.reflect.KClass

/** A descriptor together with the class it describes. */
class b_2(@JvmField val original: Descriptor, @JvmField val kClass: KClass<*>) : Descriptor(original.name, original.kind)
