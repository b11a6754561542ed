/*
 * Inflates the fragment_list layout and checks that four required child views exist before
 * wrapping the root and three of them in a binding. A missing view ends the search at once and
 * throws with that view's resource name. The three-argument inflate adds the attach step on top of
 * the two-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public final class FragmentListBinding implements c2.a_2 {

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_list, parent, false);

        int id;
        // Each step stores the id it is about to look up in id before the lookup, so a break out
        // of this block leaves id naming exactly the first view that was not found.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) T2.i_2.m(root, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) T2.i_2.m(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            // text_title must be present for the inflate to succeed, but the binding does not keep
            // it.
            id = R.id.text_title;
            TextView title = (TextView) T2.i_2.m(root, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) T2.i_2.m(root, id);
            if (progressBar == null) {
                break missingId;
            }
            // The layout's root is cast to CoordinatorLayout, so a root of another type throws
            // ClassCastException here.
            return new FragmentListBinding((CoordinatorLayout) root,
                    contentLayout, recyclerView, progressBar);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout root;

    public FragmentListBinding(CoordinatorLayout root, ConstraintLayout contentLayout,
                               RecyclerView recyclerView, ProgressBar progressBar) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with attach false and then adds the root itself, so parent must be non-null
     * whenever attachToParent is true.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FragmentListBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    public ProgressBar getLoader() {
        return progressBar;
    }

    public RecyclerView getMainRecyclerView() {
        return recyclerView;
    }

}
