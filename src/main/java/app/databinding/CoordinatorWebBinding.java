package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds a coordinator screen with a close button, a title, a progress bar and a WebView. Each
 * field is set once in the constructor and is not null-checked here.
 */
public final class CoordinatorWebBinding implements c2.a_2 {

    public final CoordinatorLayout rootView;

    public final ImageButton closeButton;

    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final WebView webView;

    public CoordinatorWebBinding(
            CoordinatorLayout rootView,
            ImageButton closeButton,
            ConstraintLayout contentLayout,
            ProgressBar progressBar,
            TextView titleText,
            WebView webView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
