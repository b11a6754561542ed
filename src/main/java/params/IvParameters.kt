package params

import org.bouncycastle.crypto.g_2

/** Parameters with an IV. */
class IvParameters(@JvmField val parameters: g_2?, iv: ByteArray, offset: Int, length: Int) : g_2 {
    @JvmField
    val iv: ByteArray = iv.copyOfRange(offset, offset + length)
}
