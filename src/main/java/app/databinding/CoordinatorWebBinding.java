/*
 * Binds a screen with a close button, a title, a progress bar and a WebView under a
 * CoordinatorLayout root. inflate inflates the layout, casts its root and finds each child by id
 * before calling the constructor, which stores them in final fields. getLoader and getSpinner
 * return contentLayout and progressBar under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
    /**
     * Casting the inflated view requires a CoordinatorLayout at the top of the layout. The ids are
     * found in the same order as the constructor's parameters, so reordering one list without the
     * other binds views to the wrong fields.
     */
    public static CoordinatorWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = Views.inflate(inflater, R.layout.fragment_browser, parent, attachToParent);
        return new CoordinatorWebBinding((CoordinatorLayout) view, Views.find(view, R.id.closeButton),
                Views.find(view, R.id.contentLayout), Views.find(view, R.id.progressBar),
                Views.find(view, R.id.titleText), Views.find(view, R.id.webView));
    }

    public ConstraintLayout getLoader() {
        return contentLayout;
    }

    public ProgressBar getSpinner() {
        return progressBar;
    }

}
