package app.adapters;

import android.widget.TextView;

import q1.d_2;

/** The two-way text adapters under the name some bindings import: hands on to app.custom.util.BindingAdapters. */
public final class BindingAdapters {
    private BindingAdapters() {}

    public static void setText(TextView view, CharSequence text) {
        app.custom.util.BindingAdapters.setText(view, text);
    }

    public static String getText(TextView view) {
        return app.custom.util.BindingAdapters.getText(view);
    }

    public static void setTextWatcher(TextView view, d_2 listener) {
        app.custom.util.BindingAdapters.setListener(view, listener);
    }
}
