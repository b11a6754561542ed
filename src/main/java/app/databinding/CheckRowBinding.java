/*
 * Pairs a CheckBox with its FrameLayout root. There is no getter beyond getRoot, so callers use
 * the public checkBox field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import c2.a_2;

public final class CheckRowBinding implements a_2 {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout rootView;

    public CheckRowBinding(@NonNull final FrameLayout rootView, @NonNull final CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
