/*
 * Decodes a Base64 string to bytes with a shared Base64Codec. Any failure is wrapped in a
 * DecodeException of kind 0 that keeps the cause and prefixes its message with "unable to decode
 * base64 string: ".
 */
package app.codec;

import app.base64.Base64Codec;
import app.errors.ErrorText;

import java.io.ByteArrayOutputStream;

public abstract class Base642 {

    final public static Base64Codec decoder = new Base64Codec();

    public static byte[] decode(String str) {
        // This is only the buffer's starting size, taking 3 bytes per 4 characters: 8 characters
        // give 6. A null str throws here, before the try.
        int length = str.length() / 4 * 3;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(length);
        try {
            decoder.decode(baos, str);
        } catch (Exception exception) {
            throw new DecodeException(
                ErrorText.appendMessage(exception, new StringBuilder("unable to decode base64 string: ")), exception, 0);
        }
        return baos.toByteArray();
    }
}
