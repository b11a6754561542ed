/*
 * Wraps app.databinding.ListBinding under the same simple name in this package. It renames the
 * item list to the main recycler view and passes the close button and title text straight through.
 * inflate always passes false for attaching, so parent only lends layout params. getRoot returns
 * the wrapped root, so both bindings share one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The list screen form of app.databinding.ListBinding, under the name the vouchers screen uses. */
public final class ListBinding implements ViewBinding {
    private final app.databinding.ListBinding binding;

    private ListBinding(app.databinding.ListBinding binding) {
        this.binding = binding;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return new ListBinding(app.databinding.ListBinding.inflate(inflater, parent, false));
    }

    public ImageButton getCloseButton() {
        return binding.closeButton;
    }

    public TextView getTitleText() {
        return binding.titleText;
    }

    public RecyclerView getMainRecyclerView() {
        return binding.itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return binding.getRoot();
    }
}
