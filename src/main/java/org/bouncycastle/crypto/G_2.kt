package org.bouncycastle.crypto

/** A key wrapper. */
interface G_2 {
    fun init(forWrapping: Boolean, params: g_2?)

    fun getAlgorithmName(): String

    fun a(input: ByteArray?, length: Int): ByteArray

    fun e(input: ByteArray?, length: Int): ByteArray
}
