/*
 * Swaps BouncyCastle's decode argument order so callers pass the stream first; the result is the
 * number of bytes written.
 */
package app.base64;

import org.bouncycastle.util.encoders.Base64Encoder;

import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec extends Base64Encoder {
    public int decode(OutputStream out, String data) throws IOException {
        return decode(data, out);
    }
}
