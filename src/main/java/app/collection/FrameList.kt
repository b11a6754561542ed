package app.collection

/** A list of frame nodes: the first [size] of [items]. */
class FrameList {
    @JvmField var items: Array<out Any?> = arrayOfNulls(0)
    @JvmField var size = 0

    /** Drops the item at the index; the ones after it move down. */
    fun removeAt(index: Int) {
        val array = items as Array<Any?>
        System.arraycopy(array, index + 1, array, index, size - index - 1)
        array[--size] = null
    }
}
