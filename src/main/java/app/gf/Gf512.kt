package app.gf

import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_512

/** KGCMUtil_512: copy and add (xor) of field elements. */
object Gf512 {
    @JvmStatic fun copy(x: LongArray, z: LongArray) = KGCMUtil_512.copy(x, z)
    @JvmStatic fun add(x: LongArray, y: LongArray, z: LongArray) = KGCMUtil_512.add(x, y, z)
}
