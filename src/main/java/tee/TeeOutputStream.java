/*
 * Output stream that copies every write, flush and close to two streams in turn: primary first,
 * then secondary. No exception is caught. If a call on primary fails, the same call never reaches
 * secondary, and the two streams can end up holding different data.
 */
package tee;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TeeOutputStream extends OutputStream {
    public final OutputStream primary;
    public final OutputStream secondary;

    /**
     * The primary parameter must be a FilterOutputStream, but the field keeps it only as a plain
     * OutputStream.
     */
    public TeeOutputStream(FilterOutputStream primary, OutputStream secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void close() throws IOException {
        // If closing primary throws, secondary is left open.
        this.primary.close();
        this.secondary.close();
    }

    @Override
    public final void flush() throws IOException {
        this.primary.flush();
        this.secondary.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        this.primary.write(i);
        this.secondary.write(i);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        this.primary.write(bArr);
        this.secondary.write(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Both streams get the same array, offset and length, so bytes i through i + i2 - 1 are
        // written twice.
        this.primary.write(bArr, i, i2);
        this.secondary.write(bArr, i, i2);
    }
}
