/*
 * A DataLengthException subtype built from a message alone.
 */
package org.bouncycastle.crypto;

public class m extends DataLengthException {
    public m(String message) {
        super(message);
    }
}
