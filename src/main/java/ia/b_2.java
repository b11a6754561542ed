package ia;

/** Base64 encoding failure; kind 1 as in app.codec.DecodeException. */
public class b_2 extends IllegalStateException {
    public final int kind;

    public b_2(String message, Exception cause, int kind) {
        super(message, cause);
        this.kind = kind;
    }
}
