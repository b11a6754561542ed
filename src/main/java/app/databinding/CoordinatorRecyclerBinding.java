/*
 * Binds a list screen whose root is a CoordinatorLayout. inflate inflates the layout, finds each
 * child by id and passes them to the constructor, which keeps them in final fields. getLoader and
 * getMainRecyclerView return contentLayout and listView under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CoordinatorRecyclerBinding implements c2.a_2 {

    public final CoordinatorLayout rootView;

    public final ImageButton backButton;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final TextView emptyText;

    /**
     * Keeps each view exactly as passed; no lookups happen here.
     */
    public CoordinatorRecyclerBinding(
            CoordinatorLayout rootView,
            ImageButton backButton,
            Button actionButton,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout contentLayout,
            RecyclerView listView,
            ProgressBar progressBar,
            TextView emptyText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
    /**
     * The inflated root is cast to CoordinatorLayout, so a layout with any other root type throws
     * ClassCastException. The ids are looked up in the constructor's parameter order: back button,
     * action button, title, subtitle, content layout, list, progress bar, empty text. Swapping two
     * of them would bind the wrong view to a field.
     */
    public static CoordinatorRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = Views.inflate(inflater, R.layout.fragment_addresses, parent, attachToParent);
        return new CoordinatorRecyclerBinding((CoordinatorLayout) view, Views.find(view, R.id.backButton),
                Views.find(view, R.id.actionButton), Views.find(view, R.id.titleText),
                Views.find(view, R.id.subtitleText), Views.find(view, R.id.contentLayout),
                Views.find(view, R.id.listView), Views.find(view, R.id.progressBar),
                Views.find(view, R.id.emptyText));
    }

    public ConstraintLayout getLoader() { return contentLayout; }

    public RecyclerView getMainRecyclerView() { return listView; }
}
