/*
 * Bouncy Castle SHA-3 digest; bits picks its output length, such as 256.
 */
package digests;

public class SizedDigest extends org.bouncycastle.crypto.digests.SHA3Digest {
    public SizedDigest(int bits) {
        super(bits);
    }
}
