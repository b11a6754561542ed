/*
 * Helpers for the binding classes: find returns a required child by id or throws naming the id,
 * and inflate builds a layout detached, then optionally adds it to parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/** The lookups that generated view bindings make: a required child by id, and inflate-then-attach. */
public final class Views {
    public static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated view, not parent, as the result, while parent still
        // supplies its layout params.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }
}
