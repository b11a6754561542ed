package modes

import org.bouncycastle.crypto.d_2
import params.IvParameters

/** A CBC mode over a block cipher. */
open class ChainedBlockCipher(@JvmField val engine: d_2) {
    open fun init(encrypting: Boolean, params: IvParameters?) {}

    open fun processBlock(inOff: Int, outOff: Int, input: ByteArray, output: ByteArray): Int = engine.d()
}
