package org.bouncycastle.crypto

/** A signer: d verifies, f signs. */
interface D_2 {
    fun init(forSigning: Boolean, params: g_2?)

    fun update(input: Byte)

    fun update(input: ByteArray?, offset: Int, length: Int)

    fun d(signature: ByteArray?): Boolean

    fun f(): ByteArray
}
