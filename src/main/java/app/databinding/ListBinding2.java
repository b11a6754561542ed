/*
 * Binds a list screen under a CoordinatorLayout root with a close button, a content layout, a
 * RecyclerView, a progress bar and a title. inflate checks the required views one at a time and
 * throws, naming the first one that is missing. Three of the checked views are not kept. Two
 * getters search the tree by id on each call rather than returning a stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ListBinding2 implements c2.a_2 {
    public final CoordinatorLayout rootView;

    public final ImageButton closeButton;

    public final ConstraintLayout contentLayout;

    public final RecyclerView listView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public ListBinding2(CoordinatorLayout rootView, ImageButton closeButton,
            ConstraintLayout contentLayout, RecyclerView listView, ProgressBar progressBar,
            TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching to root, so the caller must add the view itself. Before each
     * check, the expected id is stored in id. When a check returns null, the nested ifs fall
     * through with id still naming that view. For example, if the RecyclerView check fails, the
     * message names the RecyclerView's resource.
     */
    public static ListBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(2131558476, root, false);
        // Id of the view being looked up, reported if it is missing
        int id = 2131361975;
        // The AppBarLayout, the TextView checked at the fifth step and the Toolbar must be
        // present, but they are not passed to the constructor.
        if ((AppBarLayout) T2.i_2.m(view, 2131361975) != null) {
            id = 2131361988;
            ImageButton button = (ImageButton) T2.i_2.m(view, 2131361988);
            if (button != null) {
                id = 2131362412;
                ConstraintLayout layout = (ConstraintLayout) T2.i_2.m(view, 2131362412);
                if (layout != null) {
                    id = 2131362420;
                    RecyclerView list = (RecyclerView) T2.i_2.m(view, 2131362420);
                    if (list != null) {
                        id = 2131362633;
                        if ((TextView) T2.i_2.m(view, 2131362633) != null) {
                            id = 2131362741;
                            ProgressBar pb = (ProgressBar) T2.i_2.m(view, 2131362741);
                            if (pb != null) {
                                id = 2131362835;
                                TextView tv = (TextView) T2.i_2.m(view, 2131362835);
                                if (tv != null) {
                                    id = 2131362855;
                                    if ((Toolbar) T2.i_2.m(view, 2131362855) != null) {
                                        // Reached only when all seven checks pass. The cast
                                        // requires a CoordinatorLayout at the top of the layout.
                                        return new ListBinding2((CoordinatorLayout) view, button, layout, list, pb, tv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    public ConstraintLayout getLoader() {
        return contentLayout;
    }

    public RecyclerView getMainRecyclerView() {
        return listView;
    }

    public ProgressBar getSpinner() {
        return progressBar;
    }

    /**
     * Looks up the id in rootView's tree on every call, and findViewById returns null when no view
     * has that id. The same holds for getSecondaryText.
     */
    public com.google.android.material.textfield.TextInputLayout getVoucher() { return rootView.findViewById(app.R.id.voucher); }

    public TextView getSecondaryText() { return rootView.findViewById(app.R.id.secondary_text); }
}
