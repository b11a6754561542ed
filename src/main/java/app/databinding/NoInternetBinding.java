/*
 * Binds the no-connection layout. inflate inflates it via Views.inflate, finds the required retry
 * button by id, and wraps the same root in an ErrorLayoutBinding through its bind method, so the
 * error panel's views are looked up from the whole screen's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.R;

/** The no-connection screen: a retry button inside its error panel. */
public final class NoInternetBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    public NoInternetBinding(@NonNull View rootView, @NonNull Button retryButton, @NonNull ErrorLayoutBinding errorLayout) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = Views.inflate(inflater, R.layout.fragment_no_internet, parent, attachToParent);
        // Arguments are evaluated left to right, so a missing retryButton throws from Views.find
        // before ErrorLayoutBinding.bind is reached.
        return new NoInternetBinding(view, Views.find(view, R.id.retryButton), ErrorLayoutBinding.bind(view));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
