/*
 * Buffers input into block-sized chunks for a wrapped cipher and applies a BlockPadding at the
 * end. The last block is padded when encrypting, and the padding is stripped after decrypting. The
 * init call d must come first, since it sets the direction and initializes both padding and
 * cipher. A full block is passed on only once more input arrives, so the final call a always has
 * the last block to pad or unpad.
 */
package cipher;

import androidx.lifecycle.s0_2;

import l9.P_2;

import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.e_2;
import org.bouncycastle.crypto.g_2;
import org.bouncycastle.crypto.m;
import org.bouncycastle.crypto.r_2;
import org.bouncycastle.crypto.w_2;

public final class PaddedBlockCipherWrapper extends e_2 {
    public final BlockPadding padding;

    public PaddedBlockCipherWrapper(d_2 cipher) {
        this(cipher, new s0_2(6));
    }

    public PaddedBlockCipherWrapper(d_2 cipher, BlockPadding padding) {
        this.d = cipher;
        this.padding = padding;
        this.a = new byte[cipher.d()];
        this.b = 0;
    }

    @Override
    public int b(int len) {
        // This gives the final output size: buffered plus new bytes rounded up to a whole block.
        // With block 16, 5 buffered and 11 new, the total of 16 gives 32 when encrypting, adding a
        // whole padding block, and 16 when decrypting.
        int total = len + this.b;
        int rem = total % this.a.length;
        if (rem == 0) {
            return this.c ? total + this.a.length : total;
        }
        return total + this.a.length - rem;
    }

    @Override
    public int c(int len) {
        int total = len + this.b;
        int rem = total % this.a.length;
        if (rem == 0) {
            // An exact multiple holds back one block for the final call, so 32 bytes give 16 here.
            return Math.max(0, total - this.a.length);
        }
        return total - rem;
    }

    @Override
    public void d(boolean forEncryption, g_2 params) {
        this.c = forEncryption;
        g();
        d_2 engine;
        if (params instanceof P_2) {
            P_2 withRandom = (P_2) params;
            // A P_2 splits into its c field for the padding and its d field for the cipher; any
            // other params give the padding null.
            this.padding.init(withRandom.c);
            engine = this.d;
            params = withRandom.d;
            engine.init(forEncryption, params);
        } else {
            this.padding.init(null);
            engine = this.d;
            engine.init(forEncryption, params);
        }
    }

    @Override
    public int e(byte input, byte[] output, int outOff) {
        int result = 0;
        // Passing the full buffer only on the next byte keeps the last block for the final call.
        if (this.b == this.a.length) {
            result = this.d.c(0, outOff, this.a, output);
            this.b = 0;
        }
        byte[] buffer = this.a;
        int i = this.b;
        this.b = i + 1;
        buffer[i] = input;
        return result;
    }

    @Override
    public int f(byte[] in, int inOff, int len, byte[] out, int outOff) {
        if (len < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }
        int blockSize = this.d.d();
        int result = c(len);
        if (result > 0 && outOff + result > out.length) {
            throw new w_2("output buffer too short");
        }
        int resultLen = 0;
        int gapLen = this.a.length - this.b;

        if (len > gapLen) {
            System.arraycopy(in, inOff, this.a, this.b, gapLen);
            resultLen = this.d.c(0, outOff, this.a, out);
            this.b = 0;
            len -= gapLen;
            inOff += gapLen;
            // Using strictly greater keeps the last full block buffered. With block 16, an empty
            // buffer and 32 bytes, one block is processed and 16 bytes stay, returning 16 as c(32)
            // predicts.
            while (len > this.a.length) {
                resultLen += this.d.c(inOff, outOff + resultLen, in, out);
                len -= blockSize;
                inOff += blockSize;
            }
        }

        System.arraycopy(in, inOff, this.a, this.b, len);
        this.b += len;
        return resultLen;
    }

    @Override
    public int a(byte[] out, int outOff) throws r_2 {
        int blockSize = this.d.d();
        int resultLen;

        if (this.c) {
            if (this.b == blockSize) {
                // A full buffer is sent before the padded block, so two blocks of space are
                // needed; input ending on a block boundary therefore yields an extra block of
                // padding.
                if (blockSize * 2 + outOff > out.length) {
                    g();
                    throw new w_2("output buffer too short");
                }
                resultLen = this.d.c(0, outOff, this.a, out);
                this.b = 0;
            } else {
                resultLen = 0;
            }
            this.padding.addPadding(this.a, this.b);
            resultLen += this.d.c(0, outOff + resultLen, this.a, out);
            g();
            return resultLen;
        }

        if (this.b == blockSize) {
            // The last block is decrypted in place and the padding count is taken off its length;
            // for example, 16 with a count of 4 copies 12 bytes. The finally block runs g() even
            // when padCount throws.
            int len = this.d.c(0, 0, this.a, this.a);
            this.b = 0;
            try {
                resultLen = len - this.padding.padCount(this.a);
                System.arraycopy(this.a, 0, out, outOff, resultLen);
                return resultLen;
            } finally {
                g();
            }
        } else {
            g();
            throw new m("last block incomplete in decryption");
        }
    }
}
