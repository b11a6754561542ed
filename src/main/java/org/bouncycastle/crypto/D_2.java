package org.bouncycastle.crypto;

/** Signer: takes the message by update, then signs (f) or verifies (d). */
public interface D_2 {
    void init(boolean forSigning, g_2 params);

    void update(byte b);

    void update(byte[] in, int off, int len);

    byte[] f();

    boolean d(byte[] signature);
}
