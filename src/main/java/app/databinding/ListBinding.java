/*
 * Wraps a RecyclerView in a ConstraintLayout root. The constructor sets only the root and the
 * list. inflate builds the list-screen layout and then fills closeButton and titleText, the only
 * path here that sets them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c2.a_2;

public final class ListBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView itemList;

    public ListBinding(
            @NonNull final ConstraintLayout rootView, @NonNull final RecyclerView itemList) {
        this.rootView = rootView;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * These two fields are neither final nor set by the constructor, so a binding made by calling
     * the constructor directly leaves them null until something assigns them.
     */
    public ImageButton closeButton;
    public TextView titleText;

    /** The list screen form: a close button and a title above the list. */
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = Views.inflate(inflater, R.layout.fragment_list_screen, parent, attachToParent);
        ListBinding binding = new ListBinding((ConstraintLayout) view, Views.find(view, R.id.itemList));
        binding.closeButton = Views.find(view, R.id.closeButton);
        binding.titleText = Views.find(view, R.id.titleText);
        return binding;
    }

    public RecyclerView getMainRecyclerView() {
        return itemList;
    }

    /**
     * Returns the same list as getMainRecyclerView.
     */
    public RecyclerView getBrandsGrid() {
        return itemList;
    }
}
