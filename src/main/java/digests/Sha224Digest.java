/*
 * Subclass of Bouncy Castle's SHA-224 digest, adding nothing to the parent's behaviour.
 */
package digests;

public class Sha224Digest extends org.bouncycastle.crypto.digests.SHA224Digest {
}
