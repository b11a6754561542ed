/*
 * A view binding that looks up three children by id under a given root. The children are the retry
 * button of an error panel, and the dismiss button and search view of a search toolbar.
 * findChildViewById returns null for an id it cannot find rather than throwing, so bind works on
 * either layout. Callers must check the field they need before using it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds either an error panel (retryButton) or the search toolbar (dismissButton, searchView);
 * the views of the other shape stay null.
 */
public final class ErrorLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    public final Button retryButton;
    public final ImageButton dismissButton;
    public final SearchView searchView;

    private ErrorLayoutBinding(View rootView) {
        this.rootView = rootView;
        retryButton = ViewBindings.findChildViewById(rootView, R.id.retryButton);
        dismissButton = ViewBindings.findChildViewById(rootView, R.id.dismiss_button);
        searchView = ViewBindings.findChildViewById(rootView, R.id.search_view);
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View view) {
        return new ErrorLayoutBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
