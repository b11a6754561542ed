/*
 * Subclass of Bouncy Castle's SHA-512 digest, adding nothing to the parent's behaviour.
 */
package digests;

public class Sha512Digest extends org.bouncycastle.crypto.digests.SHA512Digest {
}
