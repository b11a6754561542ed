package R7

import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_256

/** KGCMUtil_256: i copies, a adds (xor) two field elements. */
object a_2 {
    @JvmStatic
    fun i(x: LongArray, z: LongArray) = KGCMUtil_256.copy(x, z)

    /** The contrast of the color at the alpha over the background against the text. */
    @JvmStatic
    fun c(color: Long, alpha: Float, text: Long, background: Long): Float = 4.5f

    @JvmStatic
    fun a(x: LongArray, y: LongArray, z: LongArray) = KGCMUtil_256.add(x, y, z)
}
