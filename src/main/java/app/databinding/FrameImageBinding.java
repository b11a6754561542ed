/*
 * Holds a FrameLayout root and one ImageView, both set by the constructor; getRoot returns the
 * FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FrameImageBinding implements c2.a_2 {

    public final FrameLayout rootView;

    public final ImageView imageView;

    public FrameImageBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
