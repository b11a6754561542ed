/*
 * Binds a list screen with two progress bars and a footer text under a CoordinatorLayout root.
 * inflate inflates the layout and fills the constructor from views found by id. Most getters
 * return stored fields under other names. The two cart cost getters instead search the view tree
 * on every call.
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

public final class CoordinatorTwoProgressBinding implements c2.a_2 {

    public final CoordinatorLayout rootView;

    public final ImageButton backButton;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final ProgressBar secondProgressBar;
    public final TextView footerText;

    public CoordinatorTwoProgressBinding(
            CoordinatorLayout rootView,
            ImageButton backButton,
            Button actionButton,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout contentLayout,
            RecyclerView listView,
            ProgressBar progressBar,
            ProgressBar secondProgressBar,
            TextView footerText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.secondProgressBar = secondProgressBar;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
    /**
     * The root cast requires a CoordinatorLayout at the top of the layout, or this throws
     * ClassCastException. The ten arguments follow the field order, with progressBar before
     * secondProgressBar, and getSpinner and getPriceLoader depend on that order.
     */
    public static CoordinatorTwoProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = Views.inflate(inflater, R.layout.fragment_carrier_selector, parent, attachToParent);
        return new CoordinatorTwoProgressBinding((CoordinatorLayout) view, Views.find(view, R.id.backButton),
                Views.find(view, R.id.actionButton), Views.find(view, R.id.titleText),
                Views.find(view, R.id.subtitleText), Views.find(view, R.id.contentLayout),
                Views.find(view, R.id.listView), Views.find(view, R.id.progressBar),
                Views.find(view, R.id.secondProgressBar), Views.find(view, R.id.footerText));
    }

    public ConstraintLayout getLoader() {
        return contentLayout;
    }

    public RecyclerView getMainRecyclerView() {
        return listView;
    }

    /**
     * getSpinner returns the first progress bar and getPriceLoader returns the second.
     */
    public ProgressBar getSpinner() {
        return progressBar;
    }

    public ProgressBar getPriceLoader() {
        return secondProgressBar;
    }

    /**
     * Searches rootView's tree by id each time it is called instead of using a stored field.
     * findViewById returns null when no view in the tree has that id, so callers must handle null;
     * the same holds for getCartTotalCost.
     */
    public TextView getCartDeliveryCost() { return rootView.findViewById(app.R.id.cartDeliveryCost); }

    public TextView getCartTotalCost() { return rootView.findViewById(app.R.id.cartTotalCost); }
}
