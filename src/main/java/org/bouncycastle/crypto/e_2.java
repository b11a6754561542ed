/*
 * A buffered cipher that leaves processing and output sizing to subclasses, while g() resets the
 * shared buffer a and its fill count b.
 */
package org.bouncycastle.crypto;

import java.util.Arrays;

/** BufferedBlockCipher: a buffer, its fill, the direction and the cipher. */
public abstract class e_2 {
    public byte[] a;
    public int b;
    public boolean c;
    public d_2 d;

    public abstract int a(byte[] out, int outOff) throws r_2;

    public abstract int b(int len);

    public abstract int c(int len);

    public abstract void d(boolean forEncryption, g_2 params);

    public abstract int e(byte input, byte[] out, int outOff);

    public abstract int f(byte[] in, int inOff, int len, byte[] out, int outOff);

    public void g() {
        // The bytes are wiped, not just the count; a must be set first or Arrays.fill throws.
        Arrays.fill(a, (byte) 0);
        b = 0;
    }
}
