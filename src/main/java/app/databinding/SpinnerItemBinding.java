/*
 * Holds a row's title TextView and Spinner under a FrameLayout root, all passed in by the
 * constructor; getRoot returns that root so the caller can place the row.
 */
package app.databinding;

import android.view.View;
import android.widget.*;

/** A titled drop-down row. */
public final class SpinnerItemBinding implements c2.a_2 {
    public final FrameLayout rootView;
    public final TextView tvTitle;
    public final Spinner spinner;

    public SpinnerItemBinding(FrameLayout rootView, TextView tvTitle, Spinner spinner) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.spinner = spinner;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
