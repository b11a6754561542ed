/*
 * Adapts BouncyCastle's PKCS7Padding to the app's BlockPadding interface by handing each call to
 * one private instance. The only change is on reading the pad count: a corrupt pad block raises
 * r_2 instead of InvalidCipherTextException.
 */
package androidx.lifecycle;

import cipher.BlockPadding;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.r_2;

import java.security.SecureRandom;

/** Kind 6: PKCS7 padding (BouncyCastle's); kinds 10 to 13: digest cloners of DigestRegistry. */
public final class s0_2 implements BlockPadding {
    public final int kind;
    private final PKCS7Padding pkcs7 = new PKCS7Padding();

    public s0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int padCount(byte[] in) throws r_2 {
        try {
            return pkcs7.padCount(in);
        } catch (InvalidCipherTextException e) {
            // Only the message is carried over to r_2, not the original exception as a cause.
            throw new r_2(e.getMessage());
        }
    }

    @Override
    public int addPadding(byte[] in, int inOff) {
        return pkcs7.addPadding(in, inOff);
    }

    @Override
    public void init(SecureRandom random) {
        pkcs7.init(random);
    }
}
