/*
 * Subclass of Bouncy Castle's SHA-1 digest, adding nothing to the parent's behaviour.
 */
package digests;

public class Sha1Digest extends org.bouncycastle.crypto.digests.SHA1Digest {
}
