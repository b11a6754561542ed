/*
 * Wraps a single LinearLayout, which getRoot returns as the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearBinding implements c2.a_2 {

    public final LinearLayout rootView;

    public LinearBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
