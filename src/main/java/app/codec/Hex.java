/*
 * Converts between bytes and hexadecimal text with a shared M1_2 codec built with 7. decode walks
 * the string itself, joining each two significant characters into one byte through the codec's q
 * table. decodeLimited and decodeText pass a range to the codec's b method, and encode writes two
 * characters per byte from its d table. Every failure becomes a DecodeException: kind 0 for
 * decoding and kind 1 for encoding.
 */
package app.codec;

import app.errors.ErrorText;
import app.strings.ByteStrings;

import com.google.android.gms.internal.measurement.M1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Hex {

    final public static M1_2 codec = new M1_2(7);

    public static byte[] decode(String str) {
        ByteArrayOutputStream baout = new ByteArrayOutputStream();
        try {
            M1_2 c = codec;
            byte[] decoded = new byte[36];
            int finish;
            // drop trailing characters that the codec ignores
            for (finish = str.length(); finish > 0 && M1_2.i(str.charAt(finish - 1)); finish--) {
            }
            int pos = 0;
            int bytesWritten = 0;
            while (pos < finish) {
                // Skips characters for which M1_2.i is true before the high character; the loop at
                // 882 does the same before the low one.
                for (; pos < finish && M1_2.i(str.charAt(pos)); pos++) {
                }
                int next = pos + 1;
                char highChar = str.charAt(pos);
                byte[] table = (byte[]) c.q;
                byte high = table[highChar];
                for (; next < finish && M1_2.i(str.charAt(next)); next++) {
                }
                // Continues after the low character. In "0aff", pairs (0,1) and (2,3) give two
                // bytes, each equal to high << 4 | low.
                pos = next + 1;
                byte low = table[str.charAt(next)];
                // A negative table entry for either character makes the whole string fail with an
                // IOException, which is rewrapped below.
                if ((high | low) < 0) {
                    throw new IOException("invalid characters encountered in Hex string");
                }
                decoded[bytesWritten++] = (byte) (high << 4 | low);
                // Decoded bytes are gathered 36 at a time; a full buffer is flushed and refilled
                // from slot 0.
                if (bytesWritten == 36) {
                    baout.write(decoded);
                    bytesWritten = 0;
                }
            }
            // Flushes the leftover: 40 bytes write 36 in the loop and 4 here.
            if (bytesWritten > 0) {
                baout.write(decoded, 0, bytesWritten);
            }
        } catch (Exception exception) {
            throw new DecodeException(
                ErrorText.appendMessage(exception, new StringBuilder("exception decoding Hex string: ")), exception, 0);
        }
        return baout.toByteArray();
    }

    public static byte[] decodeLimited(int length, String str) {
        try {
            M1_2 c = codec;

            // Hands the first length characters to the codec's b method; its failures are wrapped
            // like decode's.
            return c.b(str, 0, length);
        } catch (Exception exception) {
            throw new DecodeException(
                ErrorText.appendMessage(exception, new StringBuilder("exception decoding Hex string: ")), exception, 0);
        }
    }

    public static byte[] decodeText(String str) {
        try {
            M1_2 c = codec;

            // Same as decodeLimited over the whole string.
            return c.b(str, 0, str.length());
        } catch (Exception exception) {
            throw new DecodeException(
                ErrorText.appendMessage(exception, new StringBuilder("exception decoding Hex string: ")), exception, 0);
        }
    }

    public static byte[] encode(byte[] data, int off, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            M1_2 c = codec;
            byte[] bf = new byte[72];
            while (length > 0) {
                // Works in chunks of at most 36 bytes, which fill up to 72 characters of bf; a
                // length of 40 writes 72 characters and then 8. A length of zero or less returns
                // an empty array.
                int ready = Math.min(36, length);
                int m = off + ready;
                int mc = 0;
                while (off < m) {
                    int v = data[off++];
                    int j = mc + 1;
                    byte[] table = (byte[]) c.d;
                    // The & 255 removes sign extension, so byte -1 becomes 255, whose high nibble
                    // 15 and low nibble 15 both index entry 15 of d.
                    bf[mc] = table[(v & 255) >>> 4];
                    mc = j + 1;
                    bf[j] = table[v & 15];
                }
                out.write(bf, 0, mc);
                length -= ready;
                off = m;
            }
        } catch (Exception exception) {
            throw new DecodeException(
                ErrorText.appendMessage(exception, new StringBuilder("exception encoding Hex string: ")), exception, 1);
        }
        return out.toByteArray();
    }

    public static String encodeToString(byte[] data, int offset, int length) {
        // Turns encode's output bytes into a String with ByteStrings.fromBytes.
        return ByteStrings.fromBytes(encode(data, offset, length));
    }
}
