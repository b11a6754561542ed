package adapters;

import android.widget.TextView;

import binding.Listener;

/**
 * The address form's two-way text binding: set the text (an equal value is left in place), read it
 * back, and report each edit to a binding.Listener. All three hand on to
 * app.custom.util.BindingAdapters.
 */
public final class BindingAdapters {
    private BindingAdapters() {}

    public static void setText(TextView view, CharSequence text) {
        app.custom.util.BindingAdapters.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return app.custom.util.BindingAdapters.getText(view);
    }

    public static void bindTextWatcher(TextView view, Listener listener) {
        app.custom.util.BindingAdapters.setListener(view, listener);
    }
}
