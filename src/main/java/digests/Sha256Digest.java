/*
 * Subclass of Bouncy Castle's SHA-256 digest, adding nothing to the parent's behaviour.
 */
package digests;

public class Sha256Digest extends org.bouncycastle.crypto.digests.SHA256Digest {
}
