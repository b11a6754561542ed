package p0

/** A layout node entity that knows its measured size, q (packed). */
open class x_2(V1: Any?) : B_2(V1) {
    @JvmField var q = 0L
}
