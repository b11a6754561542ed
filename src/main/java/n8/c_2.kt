package n8

import app.descriptors.SerialKind

/** Polymorphic kinds: b is the open one. */
object c_2 {
    @JvmField
    val b = SerialKind.OPEN
}
