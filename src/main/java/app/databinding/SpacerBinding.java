/*
 * Holds a row made of two FrameLayouts: the root, which getRoot returns, and the inner spacer
 * layout. Both are found elsewhere and passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.*;

/** A blank row of a set height. */
public final class SpacerBinding implements c2.a_2 {
    public final FrameLayout rootView;
    public final FrameLayout spacerLayout;

    public SpacerBinding(FrameLayout rootView, FrameLayout spacerLayout) {
        this.rootView = rootView;
        this.spacerLayout = spacerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
