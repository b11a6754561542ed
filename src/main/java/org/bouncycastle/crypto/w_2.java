/*
 * An OutputLengthException subtype built from a message alone.
 */
package org.bouncycastle.crypto;

public class w_2 extends OutputLengthException {
    public w_2(String message) {
        super(message);
    }
}
