/*
 * Data-binding text helpers. setText writes only when the value differs, getText reads the text as
 * a String, and setListener reports every change through the listener's q. Skipping equal writes
 * keeps the cursor in place and stops a model update from echoing straight back through the
 * watcher.
 */
package app.custom.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import q1.d_2;

/** Two-way text binding: set the text without moving an equal value, read it, report edits. */
public final class BindingAdapters {
    private BindingAdapters() {}

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Null text counts as empty and clears only a view that is not empty. Otherwise the
        // strings are compared by content, so "abc" against "abc" skips the write.
        if (text == null ? old.length() != 0 : !text.toString().equals(old.toString())) {
            view.setText(text);
        }
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static void setListener(TextView view, d_2 listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change, including changes made by setText.
                listener.q();
            }
        });
    }

    public static void setTextWatcher(TextView view, d_2 listener) {
        setListener(view, listener);
    }
}
