/*
 * An InvalidCipherTextException subtype built from a message; G_2.e and e_2.a declare it.
 */
package org.bouncycastle.crypto;

public class r_2 extends InvalidCipherTextException {
    public r_2(String message) {
        super(message);
    }
}
