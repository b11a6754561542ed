package a;

import android.widget.TextView;

import app.custom.util.BindingAdapters;

/** Obfuscated TextViewBindingAdapter: N sets the text, O reports edits to an inverse listener. */
public final class a_2 {
    private a_2() {}

    public static void N(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }

    public static void O(TextView view, q1.d_2 listener) {
        BindingAdapters.setListener(view, listener);
    }
}
