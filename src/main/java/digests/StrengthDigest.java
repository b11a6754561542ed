/*
 * Bouncy Castle SHAKE digest; bits gives its security strength, such as 128 or 256.
 */
package digests;

public class StrengthDigest extends org.bouncycastle.crypto.digests.SHAKEDigest {
    public StrengthDigest(int bits) {
        super(bits);
    }
}
