/*
 * Marker subtype of BouncyCastle's CipherParameters that adds no members.
 */
package org.bouncycastle.crypto;

public interface g_2 extends CipherParameters {
}
