package p8

import kotlinx.serialization.descriptors.SerialDescriptor

/** Marks the elements read for [descriptor]; [readIfAbsent] says whether an absent one is read as null. */
class q_2(@JvmField val descriptor: SerialDescriptor, @JvmField val readIfAbsent: (SerialDescriptor, Int) -> Boolean)
