/*
 * Maps a content size and the available space, both packed as longs, plus the layout direction, to
 * an offset.
 */
package Y

/** An alignment. */
interface d_2 {
    fun a(size: Long, space: Long, layoutDirection: G0.i_2): Long
}
