package M0;

import app.errors.ErrorText;

public final class c_2 {
    public static String k(Throwable e, StringBuilder prefix) {
        return ErrorText.appendMessage(e, prefix);
    }
}
