/*
 * Keeps the views of a list section: a title, a content container, an action button, a
 * RecyclerView, a progress bar and a text view stored as emptyView. All come from the constructor,
 * and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final TextView titleView;
	public final ConstraintLayout contentLayout;
	public final Button actionButton;
	public final RecyclerView recyclerView;
	public final ProgressBar progressBar;
	public final TextView emptyView;

	/**
	 * The last parameter, view, is stored as emptyView.
	 */
	public ItemListBinding(ConstraintLayout rootView, TextView titleView, ConstraintLayout contentLayout, Button actionButton, RecyclerView recyclerView, ProgressBar progressBar, TextView view) {
		this.rootView = rootView;
		this.titleView = titleView;
		this.contentLayout = contentLayout;
		this.actionButton = actionButton;
		this.recyclerView = recyclerView;
		this.progressBar = progressBar;
		this.emptyView = view;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

    /**
     * Three getters alias fields: getButtonSeeMore returns titleView, which is a TextView, and
     * getButtonRetry and getSpinner return actionButton and progressBar.
     */
    public TextView getButtonSeeMore() {
        return titleView;
    }

    public Button getButtonRetry() {
        return actionButton;
    }

    public ProgressBar getSpinner() {
        return progressBar;
    }
}
