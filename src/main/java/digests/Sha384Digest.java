/*
 * Subclass of Bouncy Castle's SHA-384 digest, adding nothing to the parent's behaviour.
 */
package digests;

public class Sha384Digest extends org.bouncycastle.crypto.digests.SHA384Digest {
}
