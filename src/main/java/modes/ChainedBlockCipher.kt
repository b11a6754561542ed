/*
 * Runs the engine held by d_2 in BouncyCastle's CBC mode, forwarding init and block calls.
 */
package modes

import org.bouncycastle.crypto.d_2
import org.bouncycastle.crypto.g_2
import org.bouncycastle.crypto.modes.CBCBlockCipher

/** Cipher block chaining over [engine]: hands on to BouncyCastle's. */
class ChainedBlockCipher(@JvmField val engine: d_2) {
    /**
     * Built once, so chaining carries from block to block until init resets it.
     */
    private val cbc = CBCBlockCipher.newInstance(engine.engine)

    fun init(forEncryption: Boolean, params: g_2?) = cbc.init(forEncryption, params)

    fun processBlock(inOff: Int, outOff: Int, input: ByteArray, out: ByteArray) = cbc.processBlock(input, inOff, out, outOff)
}
