/*
 * Exposes Bouncy Castle's Base64 encoding as b, which writes the encoded bytes of the given slice
 * to the stream and returns how many it wrote.
 */
package Q6;

import org.bouncycastle.util.encoders.Base64Encoder;

import java.io.IOException;
import java.io.OutputStream;

public class a_2 extends Base64Encoder {
    public int b(byte[] data, int off, int length, OutputStream out) throws IOException {
        return encode(data, off, length, out);
    }
}
