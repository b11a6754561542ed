/*
 * Writes a PemObject as text: a BEGIN line with its type, the encoded content in lines of at most
 * 64 characters, then an END line. Type, headers and content are read directly, so headers and
 * content must not be null.
 */
package pem;

import M0.c_2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Writer;
import java.util.Iterator;

public final class PemWriter extends BufferedWriter {
    public char[] buffer;

    /**
     * Create a new PemWriter
     *
     * @param out Output stream
     */
    public PemWriter(Writer out) {
        super(out);
        // Its length of 64 sets the width of each content line.
        buffer = new char[64];
    }

    public void writeObject(PemObject pemObject) {
        try {
            String type = pemObject.type;
            write("-----BEGIN " + type + "-----");
            newLine();
            if (!pemObject.headers.isEmpty()) {
                Iterator iterator = pemObject.headers.iterator();
                if (iterator.hasNext()) {
                    c8.a_2.x(iterator.next());
                    throw null;
                }
                newLine();
            }
            byte[] content = pemObject.content;
            int contentLength = content.length;
            Q6.a_2 encoder = ia.a_2.a;
            // The initial capacity (n + 2) / 3 * 4 is the base64 length of n bytes; for example,
            // 100 bytes give 136.
            ByteArrayOutputStream stream = new ByteArrayOutputStream((contentLength + 2) / 3 * 4);
            try {
                encoder.b(content, 0, contentLength, stream);
            } catch (Exception e) {
                throw new ia.b_2(c_2.k(e, new StringBuilder("exception encoding base64 string: ")), e, 1);
            }
            byte[] bytes = stream.toByteArray();
            int count = 0;
            // Each pass copies up to 64 encoded bytes as chars and writes them as one line, so 136
            // characters make lines of 64, 64 and 8. Empty content writes no lines between BEGIN
            // and END.
            for (int pos = 0; pos < bytes.length; pos += count) {
                char[] cArr = this.buffer;
                int length = cArr.length;
                count = 0;
                while (count != length) {
                    int len = pos + count;
                    if (len < bytes.length) {
                        cArr[count] = (char) bytes[len];
                        count++;
                    } else {
                        break;
                    }
                }
                write(this.buffer, 0, count);
                newLine();
            }
            write("-----END " + type + "-----");
            newLine();
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from the writer, is rethrown as the same
            // object without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
