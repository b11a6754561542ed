package app.errors;

/** ErrorFormatter under the name the codecs call. */
public final class ErrorText {
    public static String appendMessage(Throwable e, StringBuilder prefix) {
        return ErrorFormatter.format(e, prefix);
    }
}
