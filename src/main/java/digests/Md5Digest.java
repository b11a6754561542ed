/*
 * Subclass of Bouncy Castle's MD5 digest, adding nothing to the parent's behaviour.
 */
package digests;

public class Md5Digest extends org.bouncycastle.crypto.digests.MD5Digest {
}
