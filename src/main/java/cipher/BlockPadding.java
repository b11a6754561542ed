/*
 * Adds padding to a final block, counts the padding after decryption, and takes randomness through
 * init.
 */
package cipher;

import java.security.SecureRandom;

import org.bouncycastle.crypto.r_2;

public interface BlockPadding {
    int padCount(byte[] in) throws r_2;

    int addPadding(byte[] in, int inOff);

    void init(SecureRandom random);
}
