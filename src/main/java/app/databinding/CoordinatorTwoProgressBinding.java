package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same views as CoordinatorRecyclerBinding, plus a second progress bar; the last text is named
 * footerText.
 */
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

    /**
     * Argument order matters: progressBar and secondProgressBar share a type, as do the two texts,
     * so a swap still compiles.
     */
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
}
