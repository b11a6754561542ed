/*
 * clear sets every byte of the given array to zero, in place.
 */
package util

object ByteArrays {
    @JvmStatic
    fun clear(bytes: ByteArray) = bytes.fill(0)
}
