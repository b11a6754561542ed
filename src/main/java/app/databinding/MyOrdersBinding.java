/*
 * Gives typed access to the order history layout's six views. inflate builds the layout through
 * Views.inflate, looks up each required child by id with Views.find, and passes them all to the
 * constructor. The root is cast to CoordinatorLayout, so the layout's top element must be one. A
 * missing child id makes inflate throw before any binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

/** The order history screen: back button, title, a status filter and the order list. */
public final class MyOrdersBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioGroup statusGroup;
    @NonNull
    public final RecyclerView mainRecyclerView;
    @NonNull
    public final ProgressBar spinner;

    public MyOrdersBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton backButton, @NonNull TextView titleText,
            @NonNull RadioGroup statusGroup, @NonNull RecyclerView mainRecyclerView, @NonNull ProgressBar spinner) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.statusGroup = statusGroup;
        this.mainRecyclerView = mainRecyclerView;
        this.spinner = spinner;
    }

    @NonNull
    public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Views.inflate always inflates the layout detached and only adds the root to parent
        // afterwards, so parent must be non-null whenever attachToParent is true.
        View view = Views.inflate(inflater, R.layout.fragment_my_orders, parent, attachToParent);
        // Each lookup throws a NullPointerException naming the missing id, and the first missing
        // child stops the remaining lookups.
        return new MyOrdersBinding((CoordinatorLayout) view, Views.find(view, R.id.backButton), Views.find(view, R.id.titleText),
                Views.find(view, R.id.statusGroup), Views.find(view, R.id.mainRecyclerView), Views.find(view, R.id.spinner));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
