package app.codec;

/**
 * An IllegalStateException that carries a kind code and a cause; the codecs here pass kind 0 when
 * decoding and kind 1 when encoding.
 */
public final class DecodeException extends IllegalStateException {

    public final int kind;

    public Throwable cause;

    public DecodeException(String msg) {
        super(msg);
        kind = 2;
    }

    @Override
    public final Throwable getCause() {
        // Every kind returns the same cause field, which is null after the one-argument
        // constructor.
        switch (kind) {
            case 0:
                return cause;
            case 1:
                return cause;
            default:
                return cause;
        }
    }

    /**
     * Stores the exception as the cause that getCause later returns.
     */
    public DecodeException(String msg, Exception ex, int kind) {
        super(msg);
        this.kind = kind;
        cause = ex;
    }
}
