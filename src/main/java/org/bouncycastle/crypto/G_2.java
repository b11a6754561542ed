package org.bouncycastle.crypto;

/** Wrapper: wraps (a) and unwraps (e) keys. */
public interface G_2 {
    void init(boolean forWrapping, g_2 params);

    String getAlgorithmName();

    byte[] a(byte[] in, int inLen);

    byte[] e(byte[] in, int inLen) throws r_2;
}
