package p8

import app.descriptors.Descriptor

/** Descriptor helpers. */
object L_2 {
    /** The hash of a descriptor: its name together with its type parameters. */
    @JvmStatic
    fun d(descriptor: Descriptor, typeParameters: Array<Descriptor>): Int =
        31 * descriptor.name.hashCode() + typeParameters.contentHashCode()
}
