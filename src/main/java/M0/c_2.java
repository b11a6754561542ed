package M0;

import app.errors.ErrorText;

public final class c_2 {
    public static String k(Throwable e, StringBuilder prefix) {
        return ErrorText.appendMessage(e, prefix);
    }

    /** Whether the whole of {@code input} matches {@code regex}. */
    public static boolean v(String regex, String label, CharSequence input) {
        return java.util.regex.Pattern.compile(regex).matcher(input).matches();
    }
}
