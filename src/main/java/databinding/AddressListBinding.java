/*
 * Wraps the shared coordinator-and-list layout binding and exposes its views under the addresses
 * screen's names: the action button becomes the add action, and the list view becomes the main
 * recycler view. The empty text passes through unchanged. getRoot returns the wrapped binding's
 * root, so both bindings share one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.CoordinatorRecyclerBinding;

/** The addresses screen, read through the names the addresses fragment uses. */
public final class AddressListBinding implements ViewBinding {
    private final CoordinatorRecyclerBinding binding;

    private AddressListBinding(CoordinatorRecyclerBinding binding) {
        this.binding = binding;
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Attaching is always false, so parent only supplies layout params, and the root stays
        // detached until the caller adds it.
        return new AddressListBinding(CoordinatorRecyclerBinding.inflate(inflater, parent, false));
    }

    public Button getAddAction() {
        return binding.actionButton;
    }

    public TextView getEmptyText() {
        return binding.emptyText;
    }

    public RecyclerView getMainRecyclerView() {
        return binding.listView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return binding.getRoot();
    }
}
