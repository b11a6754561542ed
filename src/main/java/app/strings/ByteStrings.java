/*
 * Turns a byte array into a String through Bouncy Castle's Strings.fromByteArray.
 */
package app.strings;

import org.bouncycastle.util.Strings;

public final class ByteStrings {
    public static String fromBytes(byte[] bytes) {
        return Strings.fromByteArray(bytes);
    }
}
