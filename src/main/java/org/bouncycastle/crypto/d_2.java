package org.bouncycastle.crypto;

/** A block cipher: hands each call on to a BouncyCastle engine. */
public class d_2 {
    public final BlockCipher engine;

    public d_2(BlockCipher engine) {
        this.engine = engine;
    }

    public int d() {
        return engine.getBlockSize();
    }

    public void init(boolean forEncryption, g_2 params) {
        engine.init(forEncryption, params);
    }

    public int c(int inOff, int outOff, byte[] in, byte[] out) {
        return engine.processBlock(in, inOff, out, outOff);
    }
}
